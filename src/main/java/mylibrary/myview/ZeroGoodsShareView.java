/*
 * Builds a goods-share poster and hands it to a share screen. setData loads the goods into the
 * adapter's list and forms the share URL from the bean's share URL plus the stored invite code.
 * The handler then runs three delayed steps in order: message 100 refreshes the list and draws the
 * QR code, 101 re-lays-out the view and saves a screenshot of the body under the download path,
 * and 102 opens "/base/WXEntryActivity" with that file. onFinishInflate must run before setData,
 * since it sets the adapter, the download directory and the invite code that setData relies on.
 */
package mylibrary.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.databean.shop.ZeroGoodsShareBaseBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsShareAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.ImageUtil;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myview.mydialogview.LoadingDialog3;
import mylibrary.zxing.encoding.EncodingHandler;

/**
 * 商品分享页面
 */
public class ZeroGoodsShareView extends LinearLayout {

    private Context mContext;
    private ScrollView mMScrollView;
    private LinearLayout mBodyLinearLayout;
    private MyListView mMListView;
    private GoodsShareAdapter shareAdapter;
    private SimpleDraweeView mMSimpleDraweeView;
    private TextView mNickName;
    private TextView mInviteCodeTextView;
    private ImageView mMQrcodeImageView;
    private RelativeLayout mMQrcodeRelativeLayout;

    /**
     * Download directory set in onFinishInflate; the save step and the launch step both build the
     * poster path as this plus MyConfig.APP_ZEROGOODS_SHARE_PATH.
     */
    private String directory = "";
    private Bitmap bitmap_res;
    private List<GoodsListItemBean> list_goods = new ArrayList<>();
    private String shareUrl = "";
    /**
     * Read once in onFinishInflate, then shown in the header and appended to the share URL.
     */
    private String userInviteCode = "";
    /**
     * Side length of the square QR bitmap; the 500 default is replaced in onFinishInflate by dp_88
     * converted to pixels.
     */
    private int imgW = 500;

    /**
     * Each step is posted with a delay so the views changed by one step are drawn before the next
     * step reads them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // The list rows are refreshed here so they are laid out well before the
                    // screenshot taken one second later in message 101.
                    shareAdapter.notifyDataSetChanged();
                    setQRBitmap();
                    break;

                case 101:
                    // Re-layout comes first so child heights reflect the new rows and QR code when
                    // shareSingleImage sums them.
                    refreshView();
                    shareSingleImage();
                    break;

                case 102:
                    File file = new File(directory + MyConfig.APP_ZEROGOODS_SHARE_PATH);
                    if (file.exists()) {
                        String path = file.getAbsolutePath();
                        Bundle bundle = new Bundle();
                        bundle.putString("img_path", path);
                        bundle.putInt("share_action", 0);
                        bundle.putInt("is_has_load", 0);
                        MyArouterUntil.start_bottom_in(mContext, "/base/WXEntryActivity", bundle);
                    }

                    // This message, the save error callback and setData with no goods are the only
                    // places that close the dialog opened in setData.
                    LoadingDialog3.Dialogcancel();
                    break;

            }
        }
    };


    /**
     * Unlike the two-argument constructor, this one inflates no layout and leaves the orientation
     * at its default.
     */
    public ZeroGoodsShareView(Context context) {
        super(context);
        this.mContext = context;
    }


    public ZeroGoodsShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.zero_goods_share_dialog, this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imgW = MyViewUntil.dimen2px(mContext, R.dimen.dp_88);

        mMScrollView = findViewById(R.id.mScrollView);
        mBodyLinearLayout = findViewById(R.id.body_LinearLayout);
        mMListView = findViewById(R.id.m_ListView);
        mMSimpleDraweeView = findViewById(R.id.m_SimpleDraweeView);
        mNickName = findViewById(R.id.nick_name);
        mInviteCodeTextView = findViewById(R.id.invite_code_TextView);
        mMQrcodeImageView = findViewById(R.id.m_qrcode_ImageView);
        mMQrcodeRelativeLayout = findViewById(R.id.m_qrcode_RelativeLayout);


        // Captured here rather than in setData, so a poster built later uses the invite code
        // stored at inflation time.
        userInviteCode = new UserDataSave().getinvite_code();
        String userName = new UserDataSave().getNickName();
        String photoPath = new UserDataSave().getThumb();

        ImageLoaderUtils.getInstance().setImage(mMSimpleDraweeView, "" + photoPath, 3);
        mNickName.setText("" + userName);
        mInviteCodeTextView.setText("邀请码:" + userInviteCode);

        directory = AppStoragePath.getDownloadPath();
        shareAdapter = new GoodsShareAdapter(mContext, list_goods);
        mMListView.setAdapter(shareAdapter);
    }

    public void setData(ZeroGoodsShareBaseBean data) {

        // The dialog opened here stays up across the whole delayed chain.
        LoadingDialog3.getInstance(mContext, "生成海报中");

        // Plain concatenation, so a share URL "abc" and invite code "7" give "abc7".
        shareUrl = data.getShare_url() + userInviteCode;
        List<GoodsListItemBean> list = data.getGoodsList();
        if (list != null && list.size() > 0) {
            // The adapter holds this same list instance, so clearing and refilling it in place is
            // enough for the notify in message 100.
            list_goods.clear();
            list_goods.addAll(list);
            // An empty or null goods list stops here and never schedules the QR or screenshot
            // steps.
            handler.sendEmptyMessageDelayed(100, 100);
        } else {
            LoadingDialog3.Dialogcancel();
        }
    }


    private void setQRBitmap() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_qr);
        // A null QR bitmap ends the chain, since message 101 is only scheduled on success.
        Bitmap bitmap = EncodingHandler.createQRCode(shareUrl, imgW, imgW, logoBitmap);
        if (bitmap != null) {
            mMQrcodeImageView.setImageBitmap(bitmap);
            handler.sendEmptyMessageDelayed(101, 1000);
        }
    }


    private void refreshView() {

        // Measures again at exactly the current size so children pick up content changes without
        // the view itself resizing.
        this.measure(View.MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), View.MeasureSpec.EXACTLY)
                , View.MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        this.layout(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
    }


    public Bitmap getScrollScreenShot() {
        // Starts at 100 pixels of extra height above the summed child heights; children of 400 and
        // 600 pixels give a 1100-pixel bitmap as wide as this view.
        int h = 100;
        Bitmap bitmap;
        //获取实时高度(内容长度改变了,所以高度也是的)
        int count = mBodyLinearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mBodyLinearLayout.getChildAt(i);
            h += child.getHeight();
        }
        if (h > 0) {
            bitmap = Bitmap.createBitmap(getWidth(), h, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // RGB_565 has no alpha, so the bitmap is filled with the page colour first; otherwise
            // areas the scroll view leaves unpainted would stay black.
            canvas.drawColor(ContextCompat.getColor(mContext, R.color.main_bac));// 画进去的背景颜色
            mMScrollView.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    /*
     ***************************************************
     * 单张图片
     ***************************************************
     */
    private void shareSingleImage() {
        // A null screenshot skips the save, so message 102 is not sent.
        bitmap_res = getScrollScreenShot();
        if (bitmap_res != null) {
            ImageUtil.saveMyBitmap(mContext, directory + MyConfig.APP_ZEROGOODS_SHARE_PATH, bitmap_res, new ImageUtil.FileSaveCompleteListener() {
                @Override
                public void over() {
                    // Waits one second before message 102, which checks that the file exists
                    // before launching the share screen.
                    handler.sendEmptyMessageDelayed(102, 1000);
                }

                @Override
                public void error() {
                    LoadingDialog3.Dialogcancel();
                }
            });
        }
    }


}
