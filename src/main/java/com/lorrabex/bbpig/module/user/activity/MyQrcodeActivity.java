/*
 * Shows the user's invite code and a QR code built from the stored share link, and lets the user
 * copy the code or long-press the QR image to save it. init does all the setup once: it reads both
 * values from UserDataSave and encodes the link into a square bitmap, passing the logo_qr image to
 * EncodingHandler. That bitmap is kept in bitmap_res for the long-press save. The saved file goes
 * into the app download directory, named with the MD5 of the link plus ".jpg".
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myuntil.ImageUtil;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.zxing.encoding.EncodingHandler;

@Route(path = "/user/MyQrcodeActivity")
public class MyQrcodeActivity extends MyBaseActivity {
    private Context mContext;
    private String directory;//APP下载SD卡地址
    /**
     * Edge length in pixels of the QR bitmap; init replaces the 600 default with the dp_200
     * dimension converted for the screen.
     */
    private int imgW = 600;
    private Bitmap bitmap_res;
    private String shareurl = "";
    private String inviteCode = "";
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.m_qrcode_ImageView)
    ImageView mQrcodeImageView;
    @BindView(R.id.copy_invite_code_TextView)
    TextView copyInviteCodeTextView;
    @BindView(R.id.invite_code_TextView)
    TextView inviteCodeTextView;


    @Override
    public void setPageTitle(ViewGroup v) {
        setLayout(R.layout.title_base, v);
    }

    @Override
    public void setPageBody(ViewGroup v) {
        setLayout(R.layout.my_qr_code, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        titleCentr.setText("邀请口令");
        directory = (AppStoragePath.getDownloadPath());
        imgW = MyViewUntil.dimen2px(mContext, R.dimen.dp_200);

        titleLayout.setBackgroundResource(R.color.trspanet);
        // From Android M (API 23) the status bar strip is transparent like the title bar; on older
        // versions it gets main_color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            statusBarView.setBackgroundResource(R.color.trspanet);
        else
            statusBarView.setBackgroundResource(R.color.main_color);

        inviteCode = new UserDataSave().getinvite_code();
        // The code label is hidden when no invite code is stored.
        if (!StringUtil.isEmpty(inviteCode)) {
            inviteCodeTextView.setVisibility(View.VISIBLE);
            inviteCodeTextView.setText("" + inviteCode);
        } else
            inviteCodeTextView.setVisibility(View.GONE);
        // If the share link is empty or encoding throws, the failure is only logged: the image
        // stays blank and bitmap_res keeps its earlier value.
        try {
            shareurl = "" + new UserDataSave().get_share_qrcode();
            if (!StringUtil.isEmpty(shareurl)) {
                String content = shareurl;
                Bitmap mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo_qr);
                bitmap_res = EncodingHandler.createQRCode(content, imgW, imgW, mBitmap);

                mQrcodeImageView.setImageBitmap(bitmap_res);
            }
        } catch (Exception e) {
            Log.e("MyQrcodeActivity", "QR code creation failed", e);
        }

        mQrcodeImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LoadingDialog.getInstance(mContext);//加载
                // Hashing the link gives a stable file name, so saving the same link again targets
                // the same path in directory.
                final String fileName = MD5Tools.toMD5(shareurl) + ".jpg";
                // The loading dialog opened above is dismissed in both callbacks; only success
                // shows the toast.
                ImageUtil.saveMyBitmap(mContext, directory + "/" + fileName, bitmap_res, new ImageUtil.FileSaveCompleteListener() {
                    @Override
                    public void over() {
                        ToastUtil.toastShow(mContext, "图片已保存到系统图库");
                        LoadingDialog.Dialogcancel();
                    }

                    @Override
                    public void error() {
                        LoadingDialog.Dialogcancel();
                    }
                });
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });
    }

    @OnClick({R.id.title_left, R.id.copy_invite_code_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.copy_invite_code_TextView:
                // Copying is skipped when no invite code is stored, so the button then does
                // nothing.
                if (!StringUtil.isEmpty(inviteCode))
                    StringUtil.copy(mContext, inviteCode, "复制成功");
                break;
        }
    }
}
