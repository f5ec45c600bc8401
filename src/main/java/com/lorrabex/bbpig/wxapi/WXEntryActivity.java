/*
 * Shows a full-screen share sheet that sends a local image or a web link to a WeChat chat, WeChat
 * Moments, QQ or Qzone, and can save a list of remote images to the device. init reads the launch
 * bundle, registers with both SDKs and loads the image to share. For link shares it also parses
 * the JSON payload into sendDataBean, and onViewClicked later picks the image or link variant from
 * action. The activity also receives the SDK results: WeChat responses come through handleIntent
 * and onResp, QQ results through onActivityResult and the IUiListener callbacks, and each of those
 * callbacks ends by finishing the activity. A delayed Handler message waits for layout before
 * taking the thumbnail, and an AsyncTask runs the downloads off the main thread.
 */
package com.lorrabex.bbpig.wxapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.SendDataBean;
import com.google.gson.Gson;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.ImageUtil;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * Routed by this path, and init reads its arguments from a bundle extra stored under the same path
 * string.
 */
@Route(path = "/base/WXEntryActivity")
public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler, IUiListener {

    /**
     * Keys read from the launch bundle in init. SHARE_ACTION 0 selects the image shares and any
     * other value the link shares. IS_HAS_LOAD 1 shows the save button. IMGS holds the URLs that
     * the save button downloads.
     */
    public static final String SHARE_ACTION = "share_action";
    public static final String SHARE_DATA = "share_data";
    public static final String IMG_PATH = "img_path";
    public static final String IS_HAS_LOAD = "is_has_load";
    public static final String IMGS = "imgs";
    /**
     * Upper bound in pixels for each side of the thumbnail built by bmpToByteArray; a smaller
     * source keeps its shorter edge.
     */
    private static final int THUMB_SIZE = 150;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.close_ImageView)
    ImageView closeImageView;
    @BindView(R.id.share_linearlayout)
    LinearLayout shareLinearlayout;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.share_load)
    ImageView shareLoad;
    @BindView(R.id.wechat)
    LinearLayout wechat;
    @BindView(R.id.share_weixin)
    ImageView shareWeixin;
    @BindView(R.id.wx_friends)
    LinearLayout wxFriends;
    @BindView(R.id.share_wx_friends)
    ImageView shareWxFriends;
    @BindView(R.id.qq)
    LinearLayout qq;
    @BindView(R.id.share_qq)
    ImageView shareQq;
    @BindView(R.id.qq_zone)
    LinearLayout qqZone;
    @BindView(R.id.share_qqzone_ly)
    ImageView shareQqzoneLy;
    @BindView(R.id.load)
    LinearLayout load;
    @BindView(R.id.test_ImageView)
    ImageView testImageView;
    /**
     * Created once in init and reused by every WeChat share; finish detaches it.
     */
    private IWXAPI mWeixinAPI;
    private Tencent mTencent;
    /**
     * Thumbnail source. It starts as the bundled logo, or stays null while a path is given until
     * the handler snapshots testImageView. bmpToByteArray is called with needRecycle true, so
     * after one share this bitmap is recycled, and later shares from the same screen skip
     * thumbData because of the isRecycled checks.
     */
    private Bitmap mShareImageSmall;
    /**
     * Full image sent by the WeChat image shares: decoded from path, or the bundled logo when no
     * path is given.
     */
    private Bitmap mBIGShareImage;
    private Context mContext;
    /**
     * Download folder for the save task, taken from AppStoragePath in init and shown in the
     * success toast.
     */
    private String directory = "";
    /**
     * Local file path of the image. The QQ and Qzone image shares send this path rather than a
     * bitmap.
     */
    private String path = "";
    private String shareData = "";
    /**
     * 0 means image shares and any other value means link shares, but only 1 causes shareData to
     * be parsed.
     */
    private int action = 0;
    private int is_has_load = 0;
    /**
     * Set only when action is 1 and shareData is not empty. The link and text share methods read
     * it without a null check, so they depend on that case.
     */
    private SendDataBean sendDataBean;
    /**
     * Remote image URLs for the save button, which starts a download only when this list has at
     * least one entry.
     */
    private ArrayList<String> imgs;

    /**
     * Stretches the window to match the parent in both directions so the dialog-style layout
     * covers the screen. Views are bound before init because init uses load and testImageView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog);
        mContext = this;
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // A missing bundle leaves every field at its default: path and shareData empty, action 0
        // (image share) and is_has_load 0 (save button hidden).
        Bundle bundle = getIntent().getBundleExtra("/base/WXEntryActivity");
        if (bundle != null) {
            path = bundle.getString(IMG_PATH);
            shareData = bundle.getString(SHARE_DATA);
            action = bundle.getInt(SHARE_ACTION);
            is_has_load = bundle.getInt(IS_HAS_LOAD);
            imgs = bundle.getStringArrayList(IMGS);
        }
        // The save row is shown only when is_has_load is exactly 1.
        if (is_has_load == 1) {
            load.setVisibility(View.VISIBLE);
        } else {
            load.setVisibility(View.GONE);
        }
        directory = AppStoragePath.getDownloadPath();
        String weixin_appid = new ConfigDataSave().getwxappid();
        /*将appid传入到微信注册*/
        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(mContext, weixin_appid, true);
            mWeixinAPI.registerApp(weixin_appid);
        }
        // Passing the launch intent lets the WeChat SDK dispatch to onReq or onResp when WeChat
        // opens this activity to return a share or login result.
        mWeixinAPI.handleIntent(getIntent(), this);
        // The QQ app ID comes from MyConfig, while the WeChat ID above is read from
        // ConfigDataSave.
        mTencent = Tencent.createInstance(MyConfig.QQ_APPID, mContext);
        // Without a path, both bitmaps are the same bundled logo, so an image share then sends the
        // logo.
        if (StringUtil.isEmpty(path)) {
            mShareImageSmall = BitmapFactory.decodeResource(getResources(), R.mipmap.logo96);
            mBIGShareImage = BitmapFactory.decodeResource(getResources(), R.mipmap.logo96);
        } else {
            mBIGShareImage = ImageUtil.getDiskBitmap(path);
            // The image is first placed in testImageView so the handler can snapshot the laid-out
            // view as the thumbnail. The 500 ms delay gives layout time to run first.
            testImageView.setImageBitmap(mBIGShareImage);

            handler.sendEmptyMessageDelayed(101, 500);
        }
        // If Gson returns null for the payload, the screen closes at once, since every link share
        // reads sendDataBean.
        if (action == 1 && !StringUtil.isEmpty(shareData)) {
            sendDataBean = new Gson().fromJson(shareData, SendDataBean.class);
            if (sendDataBean == null) {
                finish();
                return;
            }
            // The QQ and Qzone link shares send this URL as their picture, so an empty value is
            // replaced with the default logo URL.
            if (StringUtil.isEmpty(sendDataBean.getSmallImgUrl())) {
                sendDataBean.setSmallImgUrl(MyConfig.LOGO_URL_SMALL + "");
            }

        }

    }

    /**
     * Created as a field initializer, so it already exists when onCreate calls init and init posts
     * to it. It is bound to the thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                MyLog.i("=====" + String.valueOf(mShareImageSmall));
                // While the view cannot be drawn yet, the snapshot is null. The message is then
                // posted again one second later and the logo fills in meanwhile, so a share made
                // before the snapshot still has a thumbnail. This repeats until a snapshot
                // succeeds or onDestroy clears the queue.
                mShareImageSmall = createBitmapFromView(testImageView);
                if (mShareImageSmall == null) {
                    handler.sendEmptyMessageDelayed(101, 1000);
                    mShareImageSmall = BitmapFactory.decodeResource(getResources(), R.mipmap.logo96);
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending 101 messages so the snapshot retry cannot touch views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns a copy of the view's drawing cache, or null when the cache is unavailable, for
     * example while the view has no size. The copy is made before destroyDrawingCache frees the
     * cached bitmap, so the returned bitmap stays usable.
     */
    public static Bitmap createBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap mBmp = view.getDrawingCache();
        Bitmap b = mBmp != null && !mBmp.isRecycled() ? Bitmap.createBitmap(mBmp) : null;
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return b;
    }

    /**
     * Detaches the WeChat API after finishing and plays the bottom slide animation on exit. The
     * SDK result callbacks and the save task all close the screen through here.
     */
    @Override
    public void finish() {
        super.finish();
        if (mWeixinAPI != null) {
            mWeixinAPI.detach();
        }
        overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
    }

    /**
     * 分享网页
     */
    private void shareToWeixin_url() {
        // Sends a link card to a WeChat chat. Title, description and URL have "" appended, so a
        // null field becomes the text "null" instead of throwing.
        if (mWeixinAPI.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = sendDataBean.getWebpageUrl() + "";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = sendDataBean.getTitle() + "";
            msg.description = sendDataBean.getDescription() + "";
            if (mShareImageSmall != null && !mShareImageSmall.isRecycled()) {
                byte[] bytes = bmpToByteArray(mShareImageSmall, true);
                msg.thumbData = bytes;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // WXSceneSession targets a chat; the Moments variants below use WXSceneTimeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            mWeixinAPI.sendReq(req);
        } else {
            ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.not_weixin));
        }
    }

    /**
     * 分享图片
     */
    private void shareToWeixin_img() {
        // Image share to a chat. There is no install check here because onViewClicked checks
        // before calling. When mBIGShareImage is null, nothing is sent and the screen stays open.
        if (mBIGShareImage != null) {
            WXImageObject imageObject = new WXImageObject(mBIGShareImage);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            if (mShareImageSmall != null && !mShareImageSmall.isRecycled()) {
                byte[] bytes = bmpToByteArray(mShareImageSmall, true);
                msg.thumbData = bytes;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            mWeixinAPI.sendReq(req);
        }
    }

    /**
     * 分享网页检测是否安装微信朋友分享圈
     */
    private void shareToFriendLine_url() {
        // Same link card as shareToWeixin_url, posted to Moments.
        if (mWeixinAPI.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = sendDataBean.getWebpageUrl() + "";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = sendDataBean.getTitle() + "";
            if (mShareImageSmall != null && !mShareImageSmall.isRecycled()) {
                byte[] bytes = bmpToByteArray(mShareImageSmall, true);
                msg.thumbData = bytes;
            }
            msg.description = sendDataBean.getDescription() + "";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            mWeixinAPI.sendReq(req);
        } else {
            ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.not_weixin));
        }

    }

    /**
     * 分享图片到微信朋友圈
     */
    private void shareToFriendLine_img() {
        // Same image message as shareToWeixin_img, posted to Moments.
        if (mBIGShareImage != null) {
            WXImageObject imgObj = new WXImageObject(mBIGShareImage);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            if (mShareImageSmall != null && !mShareImageSmall.isRecycled()) {
                byte[] bytes = bmpToByteArray(mShareImageSmall, true);
                msg.thumbData = bytes;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            mWeixinAPI.sendReq(req);
        }
    }

    /**
     * 压缩图片
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Returns JPEG bytes of a square thumbnail, or null when bmp is null or already recycled.
        // With needRecycle true, the source is recycled right after drawing, so callers must not
        // draw it again. The scratch bitmap is also recycled once it is compressed.
        if (bmp != null && !bmp.isRecycled()) {
            // Both sides take the shorter edge, so the thumbnail is a square cropped from the top
            // left. For example, 1080x1920 gives 1080x1080. It is drawn at most THUMB_SIZE on a
            // side, as WeChat refuses a thumbnail over 64 KB.
            int i = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
            int j = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
            // A 120x90 source gives i = j = 90 and side 90, so small images are never enlarged; a
            // 400x300 source gives side 150.
            int side = Math.min(i, THUMB_SIZE);
            // RGB_565 stores no alpha channel.
            Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            while (true) {
                canvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, side, side), null);
                if (needRecycle)
                    bmp.recycle();
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // Quality 100 means no lossy size reduction here; the output size follows from the
                // scaled square and RGB_565.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                bitmap.recycle();
                byte[] result = output.toByteArray();
                try {
                    output.close();
                    return result;
                } catch (Exception e) {
                    i = bmp.getHeight();
                    j = bmp.getHeight();
                }
            }
        }
        return null;
    }


    /**
     * Appends the current time in milliseconds so that requests get distinct transaction IDs. For
     * example, "img" at 1234 ms gives "img1234", and a null type gives "1234".
     */
    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * QQ link share through the SDK. The result returns through onActivityResult into onComplete,
     * onError or onCancel on this activity.
     */
    private void shareUrlToQQ() {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);//分享的类型图文
        params.putString(QQShare.SHARE_TO_QQ_TITLE, sendDataBean.getTitle() + "");//分享的标题
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, sendDataBean.getDescription() + "");// 分享摘要
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, sendDataBean.getWebpageUrl() + "");// 内容地址
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, sendDataBean.getSmallImgUrl() + "");//网络图片地址
        mTencent.shareToQQ(this, params, this);
    }

    /**
     * Qzone takes its pictures as a list, so the single thumbnail URL is wrapped in a one-element
     * list.
     */
    private void shareUrlToQQ_zone() {
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(sendDataBean.getSmallImgUrl() + "");
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);//图文
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, sendDataBean.getTitle() + "");//标题
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, sendDataBean.getDescription() + "");// 摘要
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, sendDataBean.getWebpageUrl() + "");// 内容地址
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);// 图片地址
        mTencent.shareToQzone(this, params, this);
    }

    /**
     * Pure image share to QQ from the local file at path; mBIGShareImage is not used.
     */
    private void shareImgToQQ() {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);// 设置分享类型为纯图片分享
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);//图片地址
        mTencent.shareToQQ(this, params, this);
    }

    /**
     * Sends the local file at path to Qzone through publishToQzone instead of shareToQzone, with
     * the share type given as a bare 3.
     */
    private void shareImgToQQ_zone() {
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(path);//图片地址
        Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, 3);//图片
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);// 图片地址
        mTencent.publishToQzone(this, params, this);
    }


    /**
     * Posts the description as plain text to Moments. Unlike the link shares, the text is not
     * concatenated with "", so a null description is passed on as null.
     */
    private void shareToFriendLine_txt() {
        if (mWeixinAPI.isWXAppInstalled()) {
            //初始化一个WXTextObject对象
            WXTextObject textObj = new WXTextObject();
            textObj.text = sendDataBean.getDescription();

            //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = sendDataBean.getDescription();

            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("text"); //transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

            mWeixinAPI.sendReq(req);
        } else {
            ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.not_weixin));
        }
    }

    /**
     * Same text message sent to a chat. This method checks nothing before sending.
     */
    private void shareToWeixin_txt() {
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = sendDataBean.getDescription();

        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = sendDataBean.getDescription();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        mWeixinAPI.sendReq(req);
    }

    /**
     * Bypasses the QQ SDK with an ACTION_SEND text intent aimed at an explicit component in the QQ
     * app, so no IUiListener callback follows. If that app is absent, startActivity throws
     * ActivityNotFoundException.
     */
    private void shareTxtToQQ() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        shareIntent.putExtra(Intent.EXTRA_TEXT, sendDataBean.getDescription());
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        mContext.startActivity(shareIntent);
    }

    /**
     * Tapping the empty area outside the sheet closes it like the close icon. Each platform button
     * checks its SDK object and that the app is installed, then chooses the image variant for
     * action 0 or the link variant otherwise.
     */
    @OnClick({R.id.empty_view, R.id.close_ImageView, R.id.wechat, R.id.wx_friends, R.id.qq, R.id.qq_zone, R.id.load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.empty_view:
            case R.id.close_ImageView:
                finish();
                break;
            case R.id.wechat:
                if (mWeixinAPI == null) {
                    return;
                }
                if (!mWeixinAPI.isWXAppInstalled()) {
                    ToastUtil.toastShow(mContext, "未安装微信客户端");
                    return;
                }
                if (action == 0) {
                    shareToWeixin_img();
                } else {
                    shareToWeixin_url();
                }

                break;
            case R.id.wx_friends:
                if (mWeixinAPI == null) {
                    return;
                }
                if (!mWeixinAPI.isWXAppInstalled()) {
                    ToastUtil.toastShow(mContext, "未安装微信客户端");
                    return;
                }
                if (action == 0) {
                    shareToFriendLine_img();
                } else {
                    shareToFriendLine_url();
                }

                break;
            case R.id.qq:
                if (mTencent == null) {
                    return;
                }
                if (!mTencent.isQQInstalled(mContext)) {
                    ToastUtil.toastShow(mContext, "未安装qq客户端");
                    return;
                }
                if (action == 0) {
                    shareImgToQQ();
                } else {
                    shareUrlToQQ();
                }

                break;
            case R.id.qq_zone:
                if (mTencent == null) {
                    return;
                }
                if (!mTencent.isQQInstalled(mContext)) {
                    ToastUtil.toastShow(mContext, "未安装qq客户端");
                    return;
                }
                if (action == 0) {
                    shareImgToQQ_zone();
                } else {
                    shareUrlToQQ_zone();
                }

                break;
            case R.id.load:
                // With a null or empty imgs, the save button does nothing and the sheet stays
                // open.
                if (imgs != null && imgs.size() > 0) {
                    // The loading dialog started here is closed by Dialogcancel in onPostExecute.
                    LoadingDialog.getInstance(mContext);
                    MyLoadTask myLoadTask = new MyLoadTask();
                    myLoadTask.execute(imgs);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Login and share results both arrive here. A SendAuth.Resp marks a login, and for any other
     * type the cast fails, which selects the share message instead. On success the login code is
     * posted on the event bus under WEIXIN_LOGIN. Every branch finishes the activity.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //登录或分享成功
                try {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    MyEventUntil.post(MyEventConfig.WEIXIN_LOGIN, resp.code);
                } catch (ClassCastException e) {
                    ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.share_success));
                }

                finish();
                break;
            // A cancel uses the same cast test to choose between the sign-in message and the share
            // message.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                try {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.not_signin));
                } catch (ClassCastException e) {
                    ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.not_share));
                }

                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //分享拒绝
                ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.not_signin));
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.plase_try_again_one));
                finish();
                break;
            default:
                finish();
                break;

        }
    }

    /**
     * A newly delivered intent is also handed to the WeChat SDK, so a response that arrives this
     * way still reaches onResp.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    /**
     * QQ SDK results arrive as activity results. onActivityResultData routes them to this
     * activity's IUiListener methods. For the specific request and result codes checked below,
     * handleResultData is also called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, WXEntryActivity.this);
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103 || resultCode == 11104) {
                Tencent.handleResultData(data, this);
            }
        }
    }

    /**
     * Called by the QQ SDK after a completed share; onError and onCancel below likewise show a
     * message and close the screen.
     */
    @Override
    public void onComplete(Object response) {
        ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.share_success));
        finish();
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.plase_try_again_one));
        finish();
    }

    @Override
    public void onCancel() {
        ToastUtil.toastShow(WXEntryActivity.this, getResources().getString(R.string.not_share));
        finish();
    }

    /**
     * Downloads every URL in the list on a background thread and reports success only if all of
     * them are saved.
     */
    private class MyLoadTask extends AsyncTask<List<String>, Integer, String> {
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(List<String>... params) {
            boolean failed = false;
            for (String str : params[0]) {
                // The file name is the MD5 of the URL plus .jpg, so a given URL always maps to the
                // same file. An existing file is skipped without a network call and counts as
                // success.
                String name = MD5Tools.toMD5(str) + ".jpg";
                String url_str = str;//下载路径
                File file = new File(directory, name);//建立路径
                if (!file.exists()) {
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    FileOutputStream fos = null;
                    boolean saved = false;
                    try {
                        URL url = new URL(url_str);
                        conn = (HttpURLConnection) url.openConnection();
                        // getContentLength returns -1 when the server sends no length, which makes
                        // the progress below negative. onProgressUpdate only calls super, so these
                        // values are never shown.
                        long size = conn.getContentLength();
                        long temp_size = 0;
                        int length;
                        byte[] bs = new byte[1024];
                        is = conn.getInputStream();
                        fos = new FileOutputStream(file.getAbsolutePath());
                        while ((length = is.read(bs)) != -1) {
                            fos.write(bs, 0, length);
                            temp_size += length;
                            // For example, 512 of 2048 bytes gives (512 / 2048) * 100 = 25.
                            int progress = (int) (((float) temp_size / size) * 100f);
                            publishProgress(progress);
                            fos.flush();
                        }
                        fos.close();
                        is.close();
                        saved = true;
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        Utils.closeQuietly(fos);
                        Utils.closeQuietly(is);
                        if (conn != null) {
                            conn.disconnect();
                        }
                        // Only a complete download is passed to the media scanner; a failed one
                        // is deleted so a later save downloads it again.
                        if (saved) {
                            insertImageToSystem(mContext, file.getAbsolutePath());
                        } else {
                            file.delete();
                            failed = true;
                        }
                    }
                }
            }
            // One failed URL makes the result null, but the loop still tries the rest, so some
            // files can be saved even when the retry toast appears.
            if (failed) {
                return null;
            }
            return "下载结束";
        }

        @Override
        protected void onPostExecute(String s) {
            LoadingDialog.Dialogcancel();
            if (s == null) {
                ToastUtil.toastShow(mContext, getResources().getString(R.string.plase_try_again_one));
            } else {
                ToastUtil.toastShow(mContext, "已保存到相册" + directory);
            }
            finish();
            super.onPostExecute(s);
        }
    }

    /**
     * Sends a media-scan broadcast for the saved file so that apps reading the media store can
     * list it.
     */
    public void insertImageToSystem(Context context, String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(imagePath));
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
}
