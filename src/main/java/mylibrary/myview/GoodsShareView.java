/*
 * Builds a shareable product poster from one goods item and hands the saved image to a share
 * screen. setItemBean fills the labels and loads the goods image with Glide. Once the image is
 * set, handler message 101 requests a share link from ShopApi. setQRBitmap encodes the returned
 * link as a QR code, lays the view out again, draws it into a bitmap and saves it under directory
 * plus MyConfig.APP_GOODS_SHARE_PATH. When the save completes, message 102 opens
 * "/base/WXEntryActivity" with that file path, the isHasLoad flag and any extra image URLs set
 * through setImgs.
 */
package mylibrary.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyApplication;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.databean.shop.GoodsUrlBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsUrlDataBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.ImageUtil;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog3;
import mylibrary.zxing.encoding.EncodingHandler;

public class GoodsShareView extends LinearLayout {
    private TextView mPlartmTextView;
    private TextView mGoodsNameTextView;
    private TextView mPriceTextView;
    private TextView mPriceNextTextView;
    private TextView mPriceTagTextView;
    private TextView mActPriceTextView;
    private TextView mNumTextView;

    private TextView mCouponDescTextView;
    private LinearLayout mCouponLinearLayout;

    private ImageView mGoodsImageView;
    private ImageView mCodeImageView;

    private Context mContext;
    private GoodsListItemBean item;
    /**
     * These request fields start as "" and are overwritten in setItemBean with "" + value, so a
     * null bean value becomes the four-letter text "null", not an empty string.
     */
    private String platform = "";
    private String goods_id = "";
    private String mall_id = "";
    private String goods_name = "";
    private String url = "";
    private String coupon_url = "";

    /**
     * Forwarded to the share screen as is_has_load, 1 for true and 0 for false.
     */
    private boolean isHasLoad = false;
    /**
     * Filled in onFinishInflate; the same directory plus MyConfig.APP_GOODS_SHARE_PATH is both the
     * save target and the file checked before sharing.
     */
    private String directory = "";

    /**
     * Snapshot of the whole view taken after the QR code is set; shareSingleImage saves it only
     * when it is non-null.
     */
    private Bitmap bitmap_res;
    /**
     * Extra image URLs, added to the share bundle only when the list is non-null and non-empty.
     */
    private ArrayList<String> imgs;

    /**
     * Inflates no layout and sets no orientation; the child views are looked up in
     * onFinishInflate, which Android calls when this view is inflated from XML.
     */
    public GoodsShareView(Context context) {
        super(context);
        this.mContext = context;
    }

    public GoodsShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.goods_share_dialog, this);
    }

    /**
     * Called from setQRBitmap after the snapshot is taken and its save has been started, not after
     * the file write completes.
     */
    public interface OnLoadFinishLisnter {
        void loadFinish();
    }

    private OnLoadFinishLisnter onLoadFinishLisnter;

    public void setOnLoadFinishLisnter(OnLoadFinishLisnter onLoadFinishLisnter) {
        this.onLoadFinishLisnter = onLoadFinishLisnter;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        directory = AppStoragePath.getDownloadPath();
        mPlartmTextView = findViewById(R.id.plartm_TextView);
        mGoodsNameTextView = findViewById(R.id.goods_name_TextView);
        mPriceTextView = findViewById(R.id.price_TextView001);
        mPriceNextTextView = findViewById(R.id.price_next_TextView);
        mPriceTagTextView = findViewById(R.id.price_tag_TextView);
        mActPriceTextView = findViewById(R.id.act_price_TextView001);
        mNumTextView = findViewById(R.id.num_TextView001);
        mCouponDescTextView = findViewById(R.id.coupon_desc_TextView);
        mCouponLinearLayout = findViewById(R.id.coupon_LinearLayout001);
        mGoodsImageView = findViewById(R.id.goods_ImageView);
        mCodeImageView = findViewById(R.id.code_ImageView);
        // Replaces the default of 300 with the pixel size of dp_90; the QR code is encoded as an
        // imgW by imgW square.
        imgW = MyViewUntil.dimen2px(mContext, R.dimen.dp_90);
    }


    /**
     * 分享后台的图片
     */
    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * 参数赋值
     */
    public void setItemBean(GoodsListItemBean item, boolean isHasLoad) {
        if (item != null) {
            // Shows the loading text while the poster is built; the Dialogcancel calls on the
            // later paths close it.
            LoadingDialog3.getInstance(mContext, "海报生成中");
            this.isHasLoad = isHasLoad;
            this.item = item;
            // These fields are kept for getShopShareurl, which posts them after the image loads.
            goods_name = "" + this.item.getGoods_name();
            platform = "" + this.item.getPlatform();
            goods_id = "" + this.item.getGoods_id();
            mall_id = "" + this.item.getMall_id();
            url = "" + this.item.getUrl();
            coupon_url = "" + this.item.getCoupon_url();

            mGoodsNameTextView.setText("" + goods_name);

            String proce = "" + this.item.getMin_price();
            // The formatted price is split at the decimal point into a large integer part and a
            // smaller fraction part; if it gave "19.90", the labels read "19" and ".90". ss[1]
            // needs a point in the formatted text.
            String[] ss = StringUtil.string_to_price(proce).split("\\.");

            mPriceTextView.setText("" + ss[0]);
            mPriceNextTextView.setText("." + ss[1]);
            proce = this.item.getOriginal_price();
            mActPriceTextView.setText("原价 ￥" + StringUtil.string_to_price(proce));

            String sales_tip = this.item.getSales_tip();
            // An empty sales tip hides the monthly-sales label instead of showing a bare prefix.
            if (StringUtil.isEmpty(sales_tip)) {
                mNumTextView.setVisibility(GONE);
            } else {
                mNumTextView.setVisibility(VISIBLE);
                mNumTextView.setText("月销" + sales_tip);
            }
            String coupon_discount = this.item.getCoupon_discount();
            // Only a non-empty discount other than "0" shows the coupon box and the "券后" tag; "5"
            // shows "5元券". An empty or "0" discount hides the box and uses "折后".
            if (!StringUtil.isEmpty(coupon_discount)) {
                if (!coupon_discount.equals("0")) {
                    mPriceTagTextView.setText("券后");
                    mCouponLinearLayout.setVisibility(VISIBLE);
                    mCouponDescTextView.setText(coupon_discount + "元券");
                } else {
                    mCouponLinearLayout.setVisibility(GONE);
                    mPriceTagTextView.setText("折后");
                }
            } else {
                mCouponLinearLayout.setVisibility(GONE);
                mPriceTagTextView.setText("折后");
            }

            // Maps the platform code to a display label; for "tbk" a user_type of "1" picks one
            // label and any other value picks the other. Unknown codes, including "null", fall to
            // the default.
            switch (platform) {
                case "tbk":
                    String user_type = "" + this.item.getUser_type();
                    if (user_type.equals("1")) {
                        mPlartmTextView.setText("天猫");
                    } else {
                        mPlartmTextView.setText("淘宝");
                    }
                    break;
                case "jd":
                    mPlartmTextView.setText("京东");
                    break;
                case "pdd":
                    mPlartmTextView.setText("拼多多");
                    break;
                case "vip":
                    mPlartmTextView.setText("唯品会");
                    break;
                case "suning":
                    mPlartmTextView.setText("苏宁");
                    break;
                default:
                    mPlartmTextView.setText("贝贝猪");
                    break;
            }
            // This local url shadows the field; the field still holds the item link that
            // getShopShareurl sends.
            String url = "" + this.item.getGoods_image_url();
            if (!StringUtil.isEmpty(url)) {
                MyLog.i("url====" + url);
                // Glide is bound to the application instance, so the load follows the application
                // lifecycle rather than an activity's.
                Glide.with(MyApplication.getInstance())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    mGoodsImageView.setImageBitmap(resource);
                                    // The share-link request starts only after the goods image has
                                    // been set. A failed or empty image load never reaches it, and
                                    // only ends the spinner.
                                    handler.sendEmptyMessageDelayed(101, 100);
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // A failed image load closes the dialog and builds no poster.
                                LoadingDialog3.Dialogcancel();
                            }
                        });

            } else {
                // With no image URL, no link is fetched and no poster is produced.
                LoadingDialog3.Dialogcancel();
            }
        }
    }

    //------------------获取商品二维码------------------------------------
    private void getShopShareurl() {
        // Sends the fields captured in setItemBean; the callback drives the rest of the chain.
        ShopApi.getInstance().getShopShareurl(mContext, goods_id, mall_id, goods_name, url, coupon_url, platform, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String getdata) throws Exception {
                GoodsUrlBaseBean base = new Gson().fromJson(getdata, GoodsUrlBaseBean.class);
                // A null parse result returns at once, before the Dialogcancel below.
                if (base == null) return;
                GoodsUrlDataBean goodsUrlDataBean = base.getData();
                if (goodsUrlDataBean != null) {
                    String url = goodsUrlDataBean.getUrl();

                    // setQRBitmap sets the QR code, takes the snapshot and starts the save inside
                    // this callback, before the dialog is closed on the next line.
                    setQRBitmap(url);
                }
                // Runs whether or not the response carried data.
                LoadingDialog3.Dialogcancel();
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                LoadingDialog3.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog3.Dialogcancel();
            }
        });
    }

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * this view. Message 101 means the image is loaded, so fetch the link; 102 means the poster
     * file was saved, so open the share screen.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 101:
                    getShopShareurl();
                    break;

                case 102:
                    // Must match the path passed to ImageUtil.saveMyBitmap in shareSingleImage.
                    File file = new File(directory + MyConfig.APP_GOODS_SHARE_PATH);
                    // If the file is missing, no share screen opens, but the dialog is still
                    // closed below.
                    if (file.exists()) {
                        String img_path = file.getAbsolutePath();
                        Bundle bundle = new Bundle();
                        bundle.putString("img_path", img_path);
                        bundle.putInt("share_action",0);
                        if (isHasLoad) {
                            bundle.putInt("is_has_load", 1);
                        } else {
                            bundle.putInt("is_has_load", 0);
                        }
                        if (imgs != null && imgs.size() > 0){
                            bundle.putStringArrayList("imgs",imgs);

                        }
                        MyArouterUntil.start_bottom_in(mContext, "/base/WXEntryActivity", bundle);
                    }
                    LoadingDialog3.Dialogcancel();
                    break;
            }
        }
    };

    //------------------设置二维码------------------------------------
    private int imgW = 300;

    private void setQRBitmap(String url) {

        Bitmap logoBitmap;
        //二维码logo
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_qr);
        // The logo bitmap is passed with the link and imgW for both sides; a null result skips the
        // snapshot, the save and the listener.
        Bitmap mBitmap = EncodingHandler.createQRCode(url, imgW, imgW, logoBitmap);
        if (mBitmap != null) {
            mCodeImageView.setImageBitmap(mBitmap);
            // The re-layout runs before the snapshot so the new QR bitmap is already laid out when
            // the view is drawn in this same call.
            refreshView();
            bitmap_res = viewSaveToImage();
            shareSingleImage();

            if (onLoadFinishLisnter != null){
                onLoadFinishLisnter.loadFinish();
            }
        }
    }

    /**
     * 重新对控件进行测量
     */
    private void refreshView() {
        // Re-measures at the current measured size with EXACTLY, so the size stays the same and
        // only the children are laid out again. A view never measured gives 0 by 0, and
        // viewConversionBitmap then returns null.
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
                MeasureSpec.EXACTLY);

        measure(w, h);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /*
     * 将view保存到bitmap
     */
    private Bitmap viewSaveToImage() {
        // The drawing-cache settings wrap the capture and the cache is destroyed afterwards; the
        // pixels come from draw() onto a new bitmap in viewConversionBitmap.
        setDrawingCacheEnabled(true);
        setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bmp = viewConversionBitmap();
        destroyDrawingCache();
        return bmp;
    }

    private Bitmap viewConversionBitmap() {
        int w = this.getWidth();
        int h = this.getHeight();

        // A zero width or height returns null, so no file is saved, yet setQRBitmap still calls
        // the listener.
        if (w > 0 && h > 0){
            // ARGB_8888 uses 4 bytes per pixel; a 720 by 1280 view needs 3,686,400 bytes.
            Bitmap bmp = Bitmap.createBitmap(w, h,
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            // The white fill makes transparent parts of the view come out white in the saved
            // image.
            c.drawColor(Color.WHITE);
            // Lays the view out at the origin so drawing starts at the canvas corner, whatever its
            // position in the parent.
            this.layout(0, 0, w, h);
            this.draw(c);
            return bmp;
        }else {
            return null;
        }

    }

    /**
     * 分享单张图片
     */
    private void shareSingleImage() {
        if (bitmap_res != null) {
            // The write reports back by callback; over() posts message 102 after 100 ms, while
            // error() does nothing, so no share screen opens.
            ImageUtil.saveMyBitmap(mContext, directory + MyConfig.APP_GOODS_SHARE_PATH, bitmap_res, new ImageUtil.FileSaveCompleteListener() {

                @Override
                public void over() {
                    handler.sendEmptyMessageDelayed(102,100);
                }

                @Override
                public void error() {

                }
            });
        }
    }
}
