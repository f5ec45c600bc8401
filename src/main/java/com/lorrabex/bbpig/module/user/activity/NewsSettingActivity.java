/*
 * Lets the user switch individual push-message types on and off. onCreate attaches the adapter to
 * list_datas, makes each row toggle its setting, and loads the config from the server. A toggle
 * sends the opposite status for that row's field and, on success, reloads the whole config so the
 * rows show the server's state. onResume checks the system notification permission each time and
 * hides the list while notifications are off. The notification row opens a dialog that leads to
 * the system settings.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.base.NewsSettingBaseBean;
import com.lorrabex.bbpig.databean.base.NewsSettingDataBean;
import com.lorrabex.bbpig.module.user.adapter.NewsSettingAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.PermissionUtil;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.TextDialog;

@Route(path = "/user/NewsSettingActivity")
public class NewsSettingActivity extends MyBaseActivity {
    private Context mContext;

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_centr)
    TextView titleCentr;

    @BindView(R.id.notification_RelativeLayout)
    RelativeLayout notificationRelativeLayout;
    @BindView(R.id.notification_TextView)
    TextView notificationTextView;

    @BindView(R.id.m_ListView)
    ListView mListView;

    private NewsSettingAdapter newsSettingAdapter;
    /**
     * Shared with the adapter and replaced only when the server returns a non-empty config.
     */
    private List<NewsSettingDataBean> list_datas = new ArrayList<>();


    @Override
    public void setPageTitle(ViewGroup view) {
        setLayout(R.layout.title_base, view);
    }

    @Override
    public void setPageBody(ViewGroup view) {
        setLayout(R.layout.news_setting, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before titleCentr and mListView are used on the next lines.
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("消息设置");
        newsSettingAdapter = new NewsSettingAdapter(mContext, list_datas);
        mListView.setAdapter(newsSettingAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list_datas directly, which matches the order the adapter
                // shows.
                NewsSettingDataBean bean = list_datas.get(position);
                if (bean != null) {
                    // String concatenation makes any value comparable. Status "1" sends "0", and
                    // anything else, including null shown as "null", sends "1".
                    final String status = "" + bean.getStatus();
                    final String field = "" + bean.getField();
                    if (status.equals("1")) {
                        setPushNews(field, "0");
                    } else {
                        setPushNews(field, "1");
                    }
                }
            }
        });
        getPushNewsConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the system settings updates the label and
        // the list's visibility.
        refreshNotification();
    }

    /**
     * 刷新通知栏是否显示
     */
    public void refreshNotification() {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(mContext);
        // Reads whether notifications are enabled for this app as a whole, not for any one push
        // type.
        boolean isEnable = managerCompat.areNotificationsEnabled();
        if (isEnable) {
            notificationTextView.setText("已开启");
            mListView.setVisibility(View.VISIBLE);
        } else {
            notificationTextView.setText("已关闭");
            mListView.setVisibility(View.GONE);
        }
    }

    /**
     * 打开通知栏设置页面
     */
    public void setNotification() {
        TextDialog dialog = new TextDialog(mContext, "提示", "为更好的为您提供服务，请保持您的通知权限处于打开状态", "去设置", new TextDialog.confrimclickeventLisnter() {
            @Override
            public void seccuss(Dialog dialogView, String msg) {
                // The dialog is dismissed before leaving for the settings screen.
                dialogView.dismiss();
                // 判断 Android 版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // android 8.0引导
                    Intent intent = new Intent();
                    // On Android 8.0 and later this opens the app's own notification page. The
                    // package name goes in the platform extra, and the uid is added as "app_uid".
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);
                } else {
                    //其他版本调整权限设置页面
                    PermissionUtil.toPermissionSetting(NewsSettingActivity.this);
                }
            }

            @Override
            public void finished() {

            }
        });
        dialog.show();
    }

    public void setPushNews(String field, String status) {
        // Each callback below cancels this dialog.
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().setPushNews(mContext, field, status, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                LoadingDialog.Dialogcancel();
                // The config is refetched instead of flipping the row locally, so the list
                // reflects what the server stored.
                getPushNewsConfig();
                ToastUtil.toastShow(mContext, "设置成功");
            }

            @Override
            public void onError(String error_code, String msg) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    public void getPushNewsConfig() {
        UserApi.getInstance().getPushNewsConfig(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                // Also cancels the dialog that setPushNews opened when this reload follows a
                // toggle.
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                NewsSettingBaseBean settingBaseBean = gson.fromJson(response, NewsSettingBaseBean.class);
                if (settingBaseBean == null) return;
                List<NewsSettingDataBean> hideDataBeans = settingBaseBean.getConfig();
                // A null or empty config leaves the previous rows in place.
                if (hideDataBeans != null && hideDataBeans.size() > 0) {
                    list_datas.clear();
                    list_datas.addAll(hideDataBeans);
                    newsSettingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error_code, String msg) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * The back arrow closes the screen, and the notification row offers the permission dialog.
     */
    @OnClick({R.id.title_left, R.id.notification_RelativeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.notification_RelativeLayout:
                setNotification();
                break;
        }
    }

}
