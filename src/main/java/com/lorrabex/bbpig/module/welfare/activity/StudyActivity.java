/*
 * Shows a paged list of study items for one category, filtered by one of three type tabs, and
 * shares an item's image. onCreate binds the views and registers for events, init reads the
 * category id and title from the launch bundle, initaction wires pull-to-refresh and load-more,
 * and setSelect(0) loads the first page of type "0". Every page request goes through getStudyList,
 * whose callbacks fill list_datas, the list the adapter displays. A share event stores its payload
 * in sendDataBean, MyTask downloads the small image into directory, and goShare opens the share
 * screen with the local path, or with an empty path when there is no image.
 */
package com.lorrabex.bbpig.module.welfare.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.databean.userinfobean.SendDataBean;
import com.lorrabex.bbpig.databean.welfare.StudyDataItemBean;
import com.lorrabex.bbpig.databean.welfare.StudyListBaseBean;
import com.lorrabex.bbpig.module.welfare.adapter.StudyItemXAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under "/welfare/StudyActivity"; init reads its extras bundle from the intent under
 * this same string.
 */
@Route(path = "/welfare/StudyActivity")
public class StudyActivity extends MyBaseActivity {


    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    @BindView(R.id.type0_TextView)
    TextView type0TextView;
    @BindView(R.id.type1_TextView)
    TextView type1TextView;
    @BindView(R.id.type2_TextView)
    TextView type2TextView;
    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    private Context mContext;

    /**
     * 1-based page of the last request: set to 1 on refresh and tab change, raised by one on
     * load-more, and lowered again when that load-more fails.
     */
    private int page = 1;
    /**
     * The "more" value of the last response; zero makes onLoadingMore stop without sending a
     * request.
     */
    private int more = 0;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private List<StudyDataItemBean> list_datas = new ArrayList<>();
    private StudyItemXAdapter studyItemXAdapter;

    public static String CAT_ID = "cat_id";
    private String cat_id = "";
    /**
     * "0", "1" or "2" for the selected tab, sent as the type argument of each request.
     */
    private String type = "0";
    public static String TITLE = "title";
    private String title = "";
    private String directory = "";//保存的文件夹
    /**
     * Payload of the last share event; goShare does nothing while it is null.
     */
    private SendDataBean sendDataBean;

    @Override
    public void setPageTitle(ViewGroup viewGroup) {
        setLayout(R.layout.title_base, viewGroup);
    }

    @Override
    public void setPageBody(ViewGroup viewGroup) {
        setLayout(R.layout.activity_study_main, viewGroup);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Views must be bound before init, which uses them; MyEventUntil.creat is paired with
        // MyEventUntil.finish in onDestroy.
        ButterKnife.bind(this);
        MyEventUntil.creat(this);
        init();
        initaction();
        // Highlights the first tab and also starts the first page load.
        setSelect(0);
    }

    public void init() {
        Bundle bundle = getIntent().getBundleExtra("/welfare/StudyActivity");
        if (bundle != null) {
            cat_id = bundle.getString(CAT_ID);
            title = bundle.getString(TITLE);
        }
        // A missing bundle leaves cat_id as "", so the screen closes before any request is built.
        if (StringUtil.isEmpty(cat_id)) {
            finish();
            return;
        }
        if (!StringUtil.isEmpty(title)) {
            titleCentr.setText(title);
        } else {
            titleCentr.setText("");
        }
        directory = AppStoragePath.getDownloadPath();
        // Enables the load-more gesture on the list, which triggers onLoadingMore.
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);//加载更多
        studyItemXAdapter = new StudyItemXAdapter(mContext, list_datas);
        mListView.setAdapter(studyItemXAdapter);
    }

    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                // A refresh restarts at page 1, and the response then replaces the whole list.
                page = 1;
                getStudyList(page);
            }

            @Override
            public void onLoadingMore() {
                // With no further pages, mark the layout as having no more data and end its
                // loading state without a request.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                page = page + 1;
                getStudyList(page);
            }
        });
    }


    /**
     * The parameter page shadows the field; the error callbacks compare the two to tell whether
     * this request is still the latest load-more.
     */
    public void getStudyList(int page) {
        MyLog.i("page====" + page);
        HomeApi.getInstance().getStudyList(mContext, "" + cat_id, type, "" + page,
                new BaseApi.ApiCallback() {
                    @Override
                    public void onSuccess(String message) throws Exception {
                        mSmoothRefreshLayout.refreshComplete();
                        LoadingDialog.Dialogcancel();
                        // If parsing yields null, the method returns after the refresh state and
                        // the dialog are already closed.
                        StudyListBaseBean baseDataBean = new Gson().fromJson(message, StudyListBaseBean.class);
                        if (baseDataBean == null) return;
                        PagedBean pagedBean = baseDataBean.getPaged();
                        if (pagedBean != null) {
                            // With no paged block in the response, more keeps its previous value.
                            more = pagedBean.getMore();
                        }
                        if (more != 0) {
                            mSmoothRefreshLayout.setEnableNoMoreData(false);
                        } else {
                            mSmoothRefreshLayout.setEnableNoMoreData(true);
                        }
                        List<StudyDataItemBean> data_list = baseDataBean.getData();
                        if (data_list != null) {
                            // For page 2 and later, old items are put in front of the new ones and
                            // the list is refilled with the result. Example: 10 shown, page 2
                            // brings 10, so the list holds the old 10 then the new 10. A null data
                            // list leaves the shown items unchanged.
                            if (page > 1) {
                                data_list.addAll(0, list_datas);
                            }
                            list_datas.clear();
                            list_datas.addAll(data_list);
                            studyItemXAdapter.notifyDataSetChanged();
                        }
                        // The scroll-to-top button is shown only after a load-more; a page-1 load
                        // hides it.
                        if (page > 1) {
                            scorllTopImageView.setVisibility(View.VISIBLE);
                        } else {
                            scorllTopImageView.setVisibility(View.GONE);
                        }
                        mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
                    }

                    @Override
                    public void onError(String noticeMessage, String exception) throws Exception {
                        // Step back only if the field still equals this request's page, so a
                        // refresh or tab switch that already reset it to 1 is left alone. Example:
                        // page moved 2→3, the request for 3 fails, page returns to 2, and the next
                        // load-more asks for 3 again.
                        if (page > 1 && StudyActivity.this.page == page) StudyActivity.this.page--;
                        mSmoothRefreshLayout.refreshComplete();
                        LoadingDialog.Dialogcancel();
                    }

                    @Override
                    public void onFailure() throws Exception {
                        if (page > 1 && StudyActivity.this.page == page) StudyActivity.this.page--;
                        mSmoothRefreshLayout.refreshComplete();
                        LoadingDialog.Dialogcancel();
                    }
                });
    }

    /**
     * Resets all three tabs to normal gray, bolds the chosen one and sets type. A value outside
     * 0–2 leaves type unchanged but still reloads page 1.
     */
    private void setSelect(int i) {
        type0TextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        type1TextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        type2TextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        type0TextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
        type1TextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
        type2TextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
        switch (i) {
            case 0:
                type0TextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                type0TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
                type = "0";
                break;
            case 1:
                type1TextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                type1TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
                type = "1";
                break;
            case 2:
                type2TextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                type2TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
                type = "2";
                break;
        }
        page = 1;
        // Paired with LoadingDialog.Dialogcancel in every request callback.
        LoadingDialog.getInstance(mContext);
        getStudyList(page);
    }

    @OnClick({R.id.type0_TextView, R.id.type1_TextView, R.id.type2_TextView, R.id.title_left, R.id.scorll_top_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.type0_TextView:
                // Tapping the tab that is already selected does not reload.
                if (!type.equals("0")) {
                    setSelect(0);
                }
                break;
            case R.id.type1_TextView:
                if (!type.equals("1")) {
                    setSelect(1);
                }
                break;
            case R.id.type2_TextView:
                if (!type.equals("2")) {
                    setSelect(2);
                }
                break;
            case R.id.scorll_top_ImageView:
                // Jump to the first row and hide the button until the next load-more.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }


    //调用分享
    private void goShare(String path) {
        // Sends the payload as JSON, share_action 1 and the image path, which may be "", to the
        // "/base/WXEntryActivity" route.
        if (sendDataBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("share_data", "" + new Gson().toJson(sendDataBean));
            bundle.putInt("share_action", 1);
            bundle.putString("img_path", path);
            MyArouterUntil.start_bottom_in(mContext, "/base/WXEntryActivity", bundle);
        }
    }

    public void insertImageToSystem(Context context, String imagePath) {
        // Asks the media scanner to index the saved file so it shows up in the system gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(imagePath));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage myEventMessage) {
        // Only SHARE_IMG_URL events are handled. An empty image URL shares at once without a
        // picture; otherwise the image is downloaded first.
        if (myEventMessage.getCode() == MyEventConfig.SHARE_IMG_URL) {
            sendDataBean = (SendDataBean) myEventMessage.getObject();
            if (sendDataBean != null) {
                String url = sendDataBean.getSmallImgUrl();
                MyLog.i("url===" + url);
                if (!StringUtil.isEmpty(url)) {
                    new MyTask().execute(url);
                } else {
                    goShare("");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }


    /**
     * Runs the download off the main thread and returns the local path, or "" if no file exists
     * afterwards; onPostExecute runs on the main thread.
     */
    private class MyTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String... params) {
            String urlPath = params[0];
            File file = null;
            URL url;
            // The cache name comes from MD5Tools.toMD5 of the URL plus ".jpg", so a URL whose file
            // is already in directory is reused without downloading.
            String filename = MD5Tools.toMD5(urlPath);
            file = new File(directory, filename + ".jpg");
            if (!file.exists()) {
                try {
                    url = new URL(urlPath);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    long contentLength = conn.getContentLength();
                    long count = 0;
                    byte[] b = new byte[1024];
                    int len = 0;
                    InputStream inputStream = conn.getInputStream();
                    FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
                    while ((len = inputStream.read(b)) != -1) {
                        fos.write(b, 0, len);
                        count = count + len;
                        // Percent of bytes read so far. Example: 512 of 2048 bytes gives 0.25 ×
                        // 100 = 25.
                        publishProgress((int) ((count / (float) contentLength) * 100));
                        fos.flush();
                    }
                    fos.close();
                    inputStream.close();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Removes a partial file so a later share downloads again instead of reusing a
                    // broken cache entry.
                    file.delete();
                }
            }
            // A failed download shares as a course without a picture does.
            if (!file.exists()) return "";
            // Runs only for a file that exists, whether newly downloaded or already cached.
            insertImageToSystem(mContext, file.getAbsolutePath());
            return "" + file.getAbsolutePath();
        }

        @Override
        protected void onPostExecute(String s) {
            // Closes the dialog before the share screen opens.
            LoadingDialog.Dialogcancel();
            goShare(s);
            super.onPostExecute(s);
        }
    }

}
