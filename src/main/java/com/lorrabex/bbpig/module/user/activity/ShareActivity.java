/*
 * Builds the invite-friends screen. It fetches share poster templates and turns each one into a
 * local PNG that combines the template background, a QR code of the share URL and the invite code.
 * The saved PNGs are shown as zoomable ViewPager pages. onCreate lays out the pager, then
 * getShareMoudle fills list_datas and the share fields. checkedCompleteFile reuses cached files or
 * starts a download through getBacBitmap, then getAndSaveImage, falling back to getQRcodeBitmap. A
 * cache hit or a finished save sends message 101, which makes initvar rebuild the pages from
 * whatever files exist at that moment. The submit button passes the shown file's path to the share
 * route.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.ShareDataMuodleBean;
import com.lorrabex.bbpig.databean.userinfobean.ShareDataMuodleItemBean;
import com.lorrabex.bbpig.databean.userinfobean.ShareDataQrcodeXYBean;
import com.lorrabex.bbpig.databean.userinfobean.ShareDataTxtXYBean;
import com.lorrabex.bbpig.module.base.adapter.MyViewPagerAdapter;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.ImageUtil;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.myviewpager.CustomViewPager;
import mylibrary.myview.myviewpager.animationlibrary.ZoomPagerTranformer;
import mylibrary.zxing.encoding.EncodingHandler;

/**
 * 邀请好友
 * */
@Route(path = "/user/ShareActivity")
public class ShareActivity extends MyBaseActivity
{
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.mMyViewPager)
    CustomViewPager mMyViewPager;
    @BindView(R.id.PP_hints_TextView)
    TextView PPHintsTextView;
    @BindView(R.id.title_right)
    TextView titleRight;


    /****
     * 相关变量
     */
    private Context mContext;
    /**
     * Shared across templates: a QR built for one poster is kept here and may be drawn into later
     * posters, so the field always holds the most recently encoded QR.
     */
    private Bitmap qrcode_Bitmap; //  分享的二维码图片
    /**
     * Width the current qrcode_Bitmap was encoded at; getAndSaveImage compares a template's
     * requested width against it to decide whether the bitmap can be reused.
     */
    private int qrcode_Bitmap_size; //  分享的二维码图片对应的大小

    /**
     * The adapter wraps this same list, so clearing and refilling it and then calling
     * notifyDataSetChanged is how pages change. After initvar, page i shows the file at list_paths
     * index i.
     */
    private ArrayList<View> views = new ArrayList<>();  //  视图数组
    private MyViewPagerAdapter mAdapter;                //  分享模板数据适配器
    /**
     * Filled by checkedCompleteFile with cache hits, then cleared and refilled by initvar together
     * with views, which keeps both lists in the same order.
     */
    private ArrayList<String> list_paths = new ArrayList<>();      //  照片路径地址数组
    private List<ShareDataMuodleItemBean> list_datas = new ArrayList<>();   //  分享的模板数据列表

    private String invite_code = "";    //  邀请码
    private String user_shareurl = "";      //  分享的url

    /**
     * Cached posters live here, named by the MD5 of update time, share URL and template id, plus
     * ".png".
     */
    private String directory = "";      //  保存目录地址


    /**
     * Updated while the pager scrolls and read on submit; while it is empty, submit does nothing.
     */
    private String selectedImgPath = "";        //  选中的图片路径

    /**
     * The Handler is created while the activity is constructed, so it uses that thread's looper
     * and initvar runs there. Only message 101 has an effect; any other code is ignored.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 101)
            {
                initvar();
            }
        }
    };

    @Override
    public void setPageTitle(ViewGroup title_box)
    {
        this.setLayout(R.layout.title_base, title_box);
    }

    @Override
    public void setPageBody(ViewGroup content_box)
    {
        this.setLayout(R.layout.share_activity_xml, content_box);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Stored before init, which uses it for the screen width; later callbacks cast it to
        // Activity to reach runOnUiThread.
        mContext = this;
        init();

        // Runs after init, so mAdapter and the pager exist before any message 101 can reach
        // initvar.
        getShareMoudle();
    }

    /***
     * 初始化
     */
    public void init()
    {
        directory = AppStoragePath.getDownloadPath();
        titleCentr.setText("邀请好友");
        titleRight.setText("我的粉丝");
        titleRight.setVisibility(View.VISIBLE);

        // The pager gets 85% of the screen width and a height of width / 0.5625, which is a 9:16
        // portrait frame. For example, a 1080 px screen gives 918 px wide and 1632 px high.
        int real_width = (int) (MyViewUntil.get_windows_width(mContext) * 0.85);
        ViewGroup.LayoutParams layoutParams = mMyViewPager.getLayoutParams();
        layoutParams.width = real_width;
        layoutParams.height = (int) (real_width / 0.5625);

        mMyViewPager.setLayoutParams(layoutParams);


        // The adapter is built over the views list itself, which is still empty here; pages appear
        // only after initvar fills views and notifies.
        mAdapter = new MyViewPagerAdapter(views);
        mMyViewPager.setAdapter(mAdapter);


        mMyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Reads list_paths at the position the pager reports on each scroll frame. Because
                // initvar keeps list_paths and views aligned, this is the file behind the reported
                // page.
                selectedImgPath = list_paths.get(position);
            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        mMyViewPager.setPageTransformer(true, new ZoomPagerTranformer());
        // views is still empty at this point, so 0 is passed, which ViewPager raises to its
        // minimum limit of 1.
        mMyViewPager.setOffscreenPageLimit(views.size());
    }


    /**
     * 获取分享模板数据
     */

    public void getShareMoudle()
    {
        UserApi.getInstance().getShareMoudle(mContext, new BaseApi.ApiCallback()
        {
            @Override
            public void onSuccess(String result) throws Exception
            {
                // The loading dialog is dismissed on success, error and failure alike.
                LoadingDialog.Dialogcancel();
                Gson mGson = new Gson();
                // An unparsable or null body returns without changing the share fields or the
                // template list.
                ShareDataMuodleBean dataMuodleBean = mGson.fromJson(result, ShareDataMuodleBean.class);
                if (dataMuodleBean == null)
                {
                    return;
                }

                //  分享的url参数等
                user_shareurl = "" + dataMuodleBean.getShare_url();
                // Concatenating with "" always yields a String; a null value becomes the text
                // "null". Both the share URL and the invite code feed the cache key, the QR
                // content and the drawn text.
                invite_code = "" + dataMuodleBean.getInvite_code();

                //  分享的海报模板列表
                List<ShareDataMuodleItemBean> posters = dataMuodleBean.getPosters();
                // A null or empty poster list leaves the earlier list_datas in place, and those
                // templates are then checked again.
                if (posters != null && posters.size() > 0)
                {
                    list_datas.clear();
                    list_datas.addAll(posters);
                }

                checkedCompleteFile();
            }

            @Override
            public void onError(String errorCode, String msg) throws Exception
            {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception
            {
                LoadingDialog.Dialogcancel();
            }
        });

    }


    /***
     * 检测图片是否完整下载
     */
    private void checkedCompleteFile()
    {
        String id_key, file_name;
        File mFile;
        // Cleared so that only the cache hits from this pass count toward the refresh below.
        list_paths.clear();
        for (ShareDataMuodleItemBean itemBean : list_datas)
        {

            // The key changes whenever the template's update time, its id or the share URL
            // changes, so an edited template gets a new file name and the old file is no longer
            // found.
            id_key = MD5Tools.toMD5(itemBean.getUpdate_tm() + user_shareurl + itemBean.getId());
            file_name = id_key + ".png";
            mFile = new File(directory, file_name);
            if (mFile.exists())
            {
                list_paths.add(mFile.getAbsolutePath());
            } else
            {
                // The missing poster is built asynchronously; its page appears only after its save
                // finishes and message 101 arrives.
                getBacBitmap(itemBean);
            }
        }

        // With at least one cached file, pages are rebuilt after 100 ms. With none, nothing is
        // shown until a download's save completes.
        if (list_paths.size() > 0)
        {
            handler.sendEmptyMessageDelayed(101, 100);
        }

    }


    /**
     * 获取图片
     */
    public void getBacBitmap(final ShareDataMuodleItemBean itemBean)
    {
        String bg_img = itemBean.getImg();
        // A template with an empty image URL is skipped, so it never gets a file or a page.
        if (!StringUtil.isEmpty(bg_img))
        {
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(bg_img))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
            // CallerThreadExecutor runs these callbacks on the thread that delivers the decoded
            // image, so the compositing that follows happens off the UI thread. Saving is moved
            // back to the UI thread with runOnUiThread.
            dataSource.subscribe(new BaseBitmapDataSubscriber()
            {
                @Override
                public void onNewResultImpl(@Nullable Bitmap bitmap)
                {
                    // Builds a Bitmap from the decoded result and passes it on for compositing; a
                    // failed fetch in onFailureImpl does nothing, so that template gets no page.
                    Bitmap output_bitmap = Bitmap.createBitmap(bitmap);
                    if (output_bitmap != null)
                    {
                        getAndSaveImage(output_bitmap,itemBean);
                    }
                }

                @Override
                public void onFailureImpl(DataSource dataSource)
                {

                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    /***
     * 生成二维码，合成并保存
     */

    public void getQRcodeBitmap(final Bitmap bg_bitmap,final ShareDataMuodleItemBean itemBean)
    {
        // Without a share URL no QR or poster is produced for this template.
        if (!StringUtil.isEmpty(user_shareurl))
        {
            try
            {
                ShareDataQrcodeXYBean qrcodeBean = itemBean.getQrcode();
                int qrcode_x_center = 0;    //  二维码中心位置X坐标
                int qrcode_y_center = 0;    //  二维码中心位置Y坐标

                int qrcode_size = 0;        //  二维码大小

                // A template without a qrcode entry uses size 0 and a centre at (0, 0).
                if (qrcodeBean != null)
                {
                    qrcode_x_center = StringUtil.string_to_int(qrcodeBean.getX());
                    qrcode_y_center = StringUtil.string_to_int(qrcodeBean.getY());

                    qrcode_size = StringUtil.string_to_int(qrcodeBean.getW());
                    StringUtil.string_to_int(qrcodeBean.getH());
                }

                // Later templates with the same QR size reuse this bitmap through getAndSaveImage.
                qrcode_Bitmap = EncodingHandler.createQRCode(user_shareurl, qrcode_size);
                // The width is recorded together with the new bitmap so that the next
                // getAndSaveImage call compares against the QR that is actually stored.
                qrcode_Bitmap_size = qrcode_size;
                if (qrcode_Bitmap != null)
                {
                    int yq_txt_x_center = 0;                    //  "我的邀请码"边框中心位置X坐标
                    int yq_txt_y_center = 0;                    //  "我的邀请码"边框中心位置Y坐标

                    float yq_txt_font_size = 0;                 //  "我的邀请码"置文字大小
                    String yq_txt_font_color = "";              //  "我的邀请码"文字颜色

                    ShareDataTxtXYBean yqcodeTxtBean = itemBean.getInvite();
                    if (yqcodeTxtBean != null)
                    {
                        yq_txt_font_color = "" + yqcodeTxtBean.getColor();
                        yq_txt_x_center = StringUtil.string_to_int(yqcodeTxtBean.getX());
                        yq_txt_y_center = StringUtil.string_to_int(yqcodeTxtBean.getY());
                        yq_txt_font_size = StringUtil.string_to_float(yqcodeTxtBean.getFontsize());
                    }

                    // Background, QR, QR centre, invite code and the text colour, size and centre
                    // go to ImageUtil.compoundBitmap. A null result saves nothing.
                    Bitmap bitmap_res = ImageUtil.compoundBitmap(bg_bitmap, qrcode_Bitmap,
                            qrcode_x_center, qrcode_y_center, invite_code, yq_txt_font_color, yq_txt_font_size,
                            yq_txt_x_center, yq_txt_y_center);
                    if (bitmap_res != null)
                    {
                        ((Activity) mContext).runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Uses the same key formula as checkedCompleteFile and initvar, so
                                // the saved file is the one they look for.
                                String id_key = MD5Tools.toMD5(itemBean.getUpdate_tm() + user_shareurl + itemBean.getId());
                                String file_name = id_key + ".png";
                                ImageUtil.saveMyBitmap(mContext, directory+"/"+file_name, bitmap_res, new ImageUtil.FileSaveCompleteListener()
                                {
                                    @Override
                                    public void over()
                                    {
                                        // Each finished save schedules its own rebuild, so several
                                        // downloads trigger several initvar passes, each reading
                                        // the files present at that time.
                                        handler.sendEmptyMessageDelayed(101,100);
                                    }

                                    @Override
                                    public void error()
                                    {

                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e)
            {
                // Any exception in encoding or compositing is logged, and a retry toast is shown
                // on the UI thread, because this method can run on the image pipeline's thread.
                e.printStackTrace();
                ((Activity) mContext).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ToastUtil.toastShow(mContext, "获取数据失败，请重试");
                    }
                });
            }
        }
    }

    /**
     * 合成二维码并保存
     * */
    private void getAndSaveImage(Bitmap bg_bitmap,final ShareDataMuodleItemBean itemBean){
        ShareDataQrcodeXYBean sizeBean = itemBean.getQrcode();
        // Example: the first template with W "200" finds no bitmap and goes to getQRcodeBitmap,
        // which stores a 200-wide QR. The next template with W "200" reuses it here, while one
        // with W "300" falls to the else branch and replaces it. A missing qrcode entry asks for
        // width 0.
        int wanted_size = sizeBean != null ? StringUtil.string_to_int(sizeBean.getW()) : 0;
        if (qrcode_Bitmap != null && qrcode_Bitmap_size == wanted_size)
        {
            ShareDataQrcodeXYBean qrcodeBean = itemBean.getQrcode();
            int qrcode_x_center = 0;    //  二维码中心位置X坐标
            int qrcode_y_center = 0;    //  二维码中心位置Y坐标

            if (qrcodeBean != null)
            {
                qrcode_x_center = StringUtil.string_to_int(qrcodeBean.getX());
                qrcode_y_center = StringUtil.string_to_int(qrcodeBean.getY());
            }

            int yq_txt_x_center = 0;                    //  "我的邀请码"边框中心位置X坐标
            int yq_txt_y_center = 0;                    //  "我的邀请码"边框中心位置Y坐标

            float yq_txt_font_size = 0;                 //  "我的邀请码"置文字大小
            String yq_txt_font_color = "";              //  "我的邀请码"文字颜色

            ShareDataTxtXYBean yqcodeTxtBean = itemBean.getInvite();
            if (yqcodeTxtBean != null)
            {
                yq_txt_font_color = "" + yqcodeTxtBean.getColor();
                yq_txt_x_center = StringUtil.string_to_int(yqcodeTxtBean.getX());
                yq_txt_y_center = StringUtil.string_to_int(yqcodeTxtBean.getY());
                yq_txt_font_size = StringUtil.string_to_float(yqcodeTxtBean.getFontsize());
            }

            final Bitmap bitmap_res = ImageUtil.compoundBitmap(bg_bitmap, qrcode_Bitmap,
                    qrcode_x_center, qrcode_y_center, invite_code, yq_txt_font_color, yq_txt_font_size,
                    yq_txt_x_center, yq_txt_y_center);
            if (bitmap_res != null)
            {
                ((Activity) mContext).runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        String id_key = MD5Tools.toMD5(itemBean.getUpdate_tm() + user_shareurl + itemBean.getId());
                        String file_name = id_key + ".png";
                        ImageUtil.saveMyBitmap(mContext, directory+"/"+file_name, bitmap_res, new ImageUtil.FileSaveCompleteListener()
                        {
                            @Override
                            public void over()
                            {
                                handler.sendEmptyMessageDelayed(101,100);
                            }

                            @Override
                            public void error()
                            {

                            }
                        });
                    }
                });
            }
        }else{
            // No matching QR is cached, so a new one is encoded at this template's width and the
            // poster is composed and saved there.
            getQRcodeBitmap(bg_bitmap,itemBean);
        }
    }


    /**
     * 视图初始化
     */
    public void initvar()
    {
        // Both lists are rebuilt together from disk so their indexes line up page for page.
        views.clear();
        list_paths.clear();
        String id_key,file_name;
        File mFile;
        View view = null;
        SimpleDraweeView mSimpleDraweeView = null;
        for (ShareDataMuodleItemBean itemBean : list_datas)
        {
            // Null templates and templates whose file is not saved yet are skipped, so there can
            // be fewer pages than templates.
            if(itemBean!=null){
                id_key = MD5Tools.toMD5(itemBean.getUpdate_tm() + user_shareurl + itemBean.getId());
                file_name = id_key + ".png";
                mFile = new File(directory, file_name);
                if (mFile.exists()){
                    String localpath = mFile.getAbsolutePath();
                    list_paths.add(localpath);
                    view = LayoutInflater.from(mContext).inflate(R.layout.share_moudle_item, null);
                    mSimpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.mSimpleDraweeView);
                    ImageLoaderUtils.getInstance().setImageLocalFile(mSimpleDraweeView, "" + localpath);
                    views.add(view);
                }
            }
        }

        // Notifying makes the adapter reread the refilled views list.
        mAdapter.notifyDataSetChanged();
        // With two or more pages, the second one is centred so that neighbours show on both sides;
        // a single page is shown as page 0, and with none the pager is left as it is.
        if(views.size()>=2){
            mMyViewPager.setCurrentItem(1);
        }else if(views.size()==1){
            mMyViewPager.setCurrentItem(0);
        }
    }


    @OnClick({R.id.submit_TextView, R.id.title_left, R.id.title_right})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.submit_TextView:      //  提交
                // Nothing is selected until the pager has scrolled at least once.
                if(StringUtil.isEmpty(selectedImgPath)){
                    return;
                }
                File file = new File(selectedImgPath);
                // The cached file can vanish after the pages were built; the pages are then
                // rebuilt from what is left on disk.
                if (!file.exists())
                {
                    ToastUtil.toastShow(mContext,"获取数据失败，请重试");
                    initvar();
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("img_path", selectedImgPath);
                // The image path and a share_action of 0 are handed to the share entry route,
                // which slides in from the bottom.
                bundle.putInt("share_action",0);
                MyArouterUntil.start_bottom_in(mContext, "/base/WXEntryActivity", bundle);
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:      //  我的粉丝
                // The FINISH_myfriends event is posted before the friends screen starts.
                MyEventUntil.post(MyEventConfig.FINISH_myfriends);
                MyArouterUntil.start(mContext, "/user/MyFriendsActivity");
                break;
        }
    }
}
