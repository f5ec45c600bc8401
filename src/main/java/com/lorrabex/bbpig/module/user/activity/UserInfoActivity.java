/*
 * Shows and edits the user's profile: nickname, gender, avatar and join time. Every displayed
 * value is read from UserDataSave; readCache runs at creation and again after each successful
 * profile update. Gender changes go from a dialog straight to resetUserInfo. The avatar goes
 * through the camera permission request, the image picker, uploadImage, and then resetUserInfo
 * with the uploaded image's address. The nickname is edited on another screen and re-read when
 * that screen returns, and a loading dialog covers each network step until its chain ends.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.ImageItem0Bean;
import com.lorrabex.bbpig.databean.userinfobean.UploadImgBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.UserBase;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.dataSave.UserDataSave;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.BaseFileApi;
import mylibrary.httpuntil.FileApi;
import mylibrary.httpuntil.HttpUntilS;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.permission.UsesPermission;
import mylibrary.permission.com_hjq_permissions.Permission;

import okhttp3.MultipartBody;

@Route(path = "/user/UserInfoActivity")
public class UserInfoActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.user_photo_SimpleDraweeView)
    SimpleDraweeView userPhotoSimpleDraweeView;
    @BindView(R.id.people_photo)
    LinearLayout peoplePhoto;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.nick_name_layout)
    LinearLayout nickNameLayout;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_sex_layout)
    LinearLayout userSexLayout;
    @BindView(R.id.user_jion)
    TextView userJion;

    private File mPhotographFile;
    private File mAlbumFile;
    private String mPhotographPath;
    /**
     * Reused for each picker result; onActivityResult clears it before refilling it.
     */
    private List<String> listPaths = new ArrayList<>();
    private Context mContext;

    /**
     * AVATAR is the image picker's request code and NICKNAME the nickname screen's.
     */
    private static final int AVATAR = 101;
    private static final int NICKNAME = 4;
    /**
     * Holds the first entry of the last upload response; only its get_orig() value is passed on.
     */
    private ImageItem0Bean imageItemBean;

    @Override
    public void setPageTitle(ViewGroup titleBase) {
        setLayout(R.layout.title_base, titleBase);
    }

    @Override
    public void setPageBody(ViewGroup body) {
        setLayout(R.layout.activity_user_info, body);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;

        // init and readCache both write to bound views, so they must run after ButterKnife.bind.
        init();
        readCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void init() {
        titleCentr.setText("用户信息");
        String joined_at = new UserDataSave().getJoined_at();
        // The join time is stored as a timestamp string and shown only after
        // StringUtil.stampToDate_ymdhm converts it.
        userJion.setText("" + StringUtil.stampToDate_ymdhm(joined_at));
    }

    /**
     * Sends a profile update carrying either an avatar or a sex value, with null for the remaining
     * four optional fields. On success the parsed user replaces the cached one and readCache
     * redraws the page; on error or failure only the loading dialog is closed, so the screen keeps
     * its previous values.
     */
    public void resetUserInfo(String avatar, String sex) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().resetUserInfo(mContext, avatar, null,
                sex, null, null, null,
                new BaseApi.ApiCallback() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        LoadingDialog.Dialogcancel();
                        UserBase bean = new Gson().fromJson(response, UserBase.class);

                        // Gson returns null for an empty body, and then the cache is left as it
                        // was; the dialog is already closed at this point.
                        if (bean == null) return;
                        new UserDataSave().setUserinfo(bean.getUser());
                        readCache();

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) throws Exception {
                        LoadingDialog.Dialogcancel();
                    }

                    @Override
                    public void onFailure() throws Exception {
                        LoadingDialog.Dialogcancel();
                    }
                });
    }


    /**
     * Wraps the picked paths in one multipart body and uploads it. On success the first returned
     * entry is stored and its get_orig() value goes to resetUserInfo. The loading dialog opened
     * here stays up through that chained call, which closes it when it completes.
     */
    public void uploadImage(List<String> listPaths) {
        LoadingDialog.getInstance(mContext);
        MultipartBody body = HttpUntilS.ToMultipartBody("1", listPaths);
        if (body == null) return;
        FileApi.getInstance().uploadImage(mContext, body,
                new BaseFileApi.ApiCallback() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        UploadImgBaseBean bean = new Gson().fromJson(response, UploadImgBaseBean.class);
                        if (bean == null) {
                            LoadingDialog.Dialogcancel();
                            return;
                        }
                        List<ImageItem0Bean> data = bean.getData();
                        // A missing or empty data list ends the chain here, since there is no
                        // image address to save.
                        if (data == null || data.size() < 1) {
                            LoadingDialog.Dialogcancel();
                            return;
                        }

                        // Only the first entry is used, however many the response holds.
                        imageItemBean = data.get(0);
                        resetUserInfo(imageItemBean.get_orig(), null);

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) throws Exception {
                        LoadingDialog.Dialogcancel();
                    }

                    @Override
                    public void onFailure() throws Exception {
                        LoadingDialog.Dialogcancel();
                    }
                });
    }

    /**
     * Redraws nickname, gender label and avatar from the cached user; it works whenever the views
     * are bound, and callers rely on it after each cache update.
     */
    public void readCache() {
        String nick_name = new UserDataSave().getNickName();
        nickName.setText(nick_name);

        // Gender codes "1" and "2" select the male and female labels, and any other string,
        // including an empty one, shows the undisclosed label; chooseSex sends the same two codes.
        switch (new UserDataSave().getGender()) {
            case "1":
                userSex.setText("男");
                break;
            case "2":
                userSex.setText("女");
                break;
            default:
                userSex.setText("保密");
                break;
        }

        String avatarString = "" + new UserDataSave().getThumb();

        // When no thumbnail is cached, the avatar view is left untouched and keeps what it showed
        // before.
        if (!StringUtil.isEmpty(avatarString)) {
            ImageLoaderUtils.getInstance().setImage(userPhotoSimpleDraweeView,
                    avatarString, 5);
        }

    }

    /**
     * Shows a full-width dialog with male, female and cancel options; the first two dismiss it and
     * send gender code "1" or "2", and cancel only dismisses it.
     */
    private void chooseSex() {
        final Dialog dialog = new Dialog(mContext, R.style.dialogBase);  //自定义dialog

        View view = (getLayoutInflater()).inflate(R.layout.user_sex_dialog, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The inflated root is widened to the screen width in pixels so the dialog spans the
        // display.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        dialog.show();

        TextView man = dialog.findViewById(R.id.user_sex_man);
        TextView woman = dialog.findViewById(R.id.user_sex_woman);
        TextView sex_cancel = dialog.findViewById(R.id.user_sex_cancel);

        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                resetUserInfo(null, "1");
            }
        });

        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                resetUserInfo(null, "2");
            }
        });

        sex_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the picker in single-pick mode with a camera option, passing 1, 1, 400, 400 to doCrop
     * and using the app cache path; the result comes back to onActivityResult under AVATAR.
     */
    private void choosePicture() {
        ImagePicker imagePicker = new ImagePicker();
        imagePicker.pickType(ImagePickType.SINGLE)
                .maxNum(9)
                .needCamera(true)
                .cachePath(AppStoragePath.getCachePath())
                .doCrop(1, 1, 400, 400)
                .displayer(new GlideImagePickerDisplayer())
                .start(this, AVATAR);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for any result code, so the nickname is re-read even when the edit screen ends
        // without RESULT_OK.
        if (requestCode == NICKNAME) {
            String name = new UserDataSave().getNickName();
            nickName.setText(name);
        }

        //选取图片返回路径
        if (resultCode == Activity.RESULT_OK && requestCode == AVATAR) {
            listPaths.clear();
            // The picker returns its selection as a parcelable list under "ImageBeans"; the paths
            // are collected in that order.
            List<ImageBean> result = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean bean : result) {
                String path = bean.getImagePath();
                listPaths.add(path);
            }
            // An empty selection uploads nothing.
            if (listPaths.size() < 1) return;
            uploadImage(listPaths);
        }
    }

    /**
     * Requests the camera permission group and opens the picker only from onTrue; the other two
     * callbacks do nothing, so a denial leaves the screen as it was.
     */
    public void reqPermission() {
        new UsesPermission(this, Permission.Group.CAMERAs) {
            @Override
            protected void onTrue(@NonNull final ArrayList<String> grantedList) {
                choosePicture();
            }

            @Override
            protected void onFalse(@NonNull ArrayList<String> deniedList, @NonNull ArrayList<String> deniedForeverList, @NonNull ArrayList<String> noExplainList) {

            }

            @Override
            protected void onComplete(@NonNull ArrayList<String> grantedList, @NonNull ArrayList<String> deniedList, @NonNull ArrayList<String> deniedForeverList, @NonNull ArrayList<String> noExplainList, @NonNull ArrayList<String> nowGrantedList) {

            }
        };
    }

    @OnClick({R.id.nick_name_layout, R.id.title_left, R.id.people_photo, R.id.user_sex_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nick_name_layout:
                // The nickname label is refreshed on return under NICKNAME.
                MyArouterUntil.start(this, "/user/ModifyNickNameActivity", NICKNAME);
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.people_photo:
                reqPermission();
                break;
            case R.id.user_sex_layout:
                chooseSex();
                break;
        }
    }

}
