/*
 * Shows one shop item's detail page and sends the user on to buy it on its source platform. Item
 * data first arrives as JSON in the launch bundle and is drawn by intvar. For platforms other than
 * "tbk", the server detail request replaces that bean and redraws it, while "tbk" items only fetch
 * recommendations. Buy and coupon taps go through go(), which picks a per-platform link request;
 * gointent opens the reply, or the Kepler SDK does for "jd". Lifecycle callbacks, click handlers
 * and the event-bus subscriber share platform, goodsItemBean, tb_oauth and clickTBKAction, which
 * together track a "tbk" login round trip.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.shop.CouponItem;
import com.lorrabex.bbpig.databean.shop.GoodsDetailBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsListBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.databean.shop.GoodsUrlBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsUrlDataBean;
import com.lorrabex.bbpig.databean.shop.TBKpwdBaseBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsYAdapter;
import com.google.gson.Gson;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.TBKUtils;
import mylibrary.myview.GoodsShareView;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.LoadingDialog3;
import mylibrary.myview.myviewpager.ShopImageSlideshow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
@Route(path = "/shop/GoodsDetailActivity")
public class GoodsDetailActivity extends MyBaseActivity2 {

    /**
     * Set to this activity at the start of onCreate; dialogs, API calls, drawable lookups and
     * route starts all use it.
     */
    private Context mContext;

    /**
     * Keys read from the launch bundle in init; callers must put the item id, platform, mall id
     * and the item's JSON under these names.
     */
    public static String GOODSID = "goods_id";
    public static String PLATFROM = "platform";
    public static String MALLID = "mall_id";
    public static String GOODSBEAN = "goods_bean";

    @BindView(R.id.status_bar_View2)
    View statusBarView2;
    @BindView(R.id.mImageSlideshow)
    ShopImageSlideshow mImageSlideshow;
    @BindView(R.id.title_TextView)
    TextView titleTextView;
    @BindView(R.id.price_tag_TextView)
    TextView priceTagTextView;
    @BindView(R.id.price_TextView)
    TextView priceTextView;
    @BindView(R.id.act_price_TextView)
    TextView actPriceTextView;
    @BindView(R.id.num_TextView)
    TextView numTextView;
    @BindView(R.id.coupon_LinearLayout)
    LinearLayout couponLinearLayout;
    @BindView(R.id.coupon_price_TextView)
    TextView couponPriceTextView;
    @BindView(R.id.coupon_name_TextView)
    TextView couponNameTextView;
    @BindView(R.id.coupon_time_TextView)
    TextView couponTimeTextView;
    @BindView(R.id.top_reward_TextView)
    TextView topRewardTextView;
    @BindView(R.id.reward_TextView)
    TextView rewardTextView;
    @BindView(R.id.share_hints_TextView)
    TextView shareHintsTextView;
    @BindView(R.id.platfrom_ImageView)
    ImageView platfromImageView;
    @BindView(R.id.m_GoodsShareView)
    GoodsShareView mGoodsShareView;
    @BindView(R.id.m_recommend_GridView)
    MyGridView mRecommendGridView;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.bottomLinearLayout)
    LinearLayout bottomLinearLayout;
    @BindView(R.id.getcoupon_LinearLayout)
    LinearLayout getcouponLinearLayout;
    @BindView(R.id.buy_LinearLayout)
    LinearLayout buyLinearLayout;
    @BindView(R.id.buy_hint_TextView)
    TextView buyHintTextView;
    @BindView(R.id.vip_LinearLayout)
    LinearLayout vipLinearLayout;
    @BindView(R.id.up_svip_TextView)
    TextView upSvipTextView;
    @BindView(R.id.header_LinearLayout)
    RelativeLayout headerLinearLayout;
    @BindView(R.id.head_title_left)
    ImageView headTitleLeft;
    @BindView(R.id.head_title_right)
    ImageView headTitleRight;
    @BindView(R.id.copy_TextView)
    TextView copyTextView;
    @BindView(R.id.home_TextView)
    TextView homeTextView;
    @BindView(R.id.share_linearlayout)
    LinearLayout shareLinearlayout;

    /**
     * Filled from the launch bundle, and an empty goodsid closes the page in init. intvar later
     * overwrites platform from the bean, and its value decides the detail request, the logo, the
     * copy/home button and the link request in go().
     */
    private String goodsid = "";
    private String platform= "";
    private String mall_id = "";
    /**
     * Cached authorization flag from UserDataSave, re-read in onResume and after a user-info
     * event; the share click compares it with "1" to decide whether the "tbk" login step runs
     * first.
     */
    private String tb_oauth;
    /**
     * Item currently shown. It starts as the bean parsed from the launch JSON and is replaced by
     * the server detail when that reply carries data. While it is null, intvar draws nothing and
     * go() does nothing.
     */
    private GoodsListItemBean goodsItemBean;
    /**
     * Gallery image URLs fed to the slideshow and sent to the zoom page on a tap; intvar clears
     * and refills it only when the bean has images.
     */
    private ArrayList<String> listimgs= new ArrayList<>();
    /**
     * Backing list of goodsYAdapter; both recommendation replies clear and refill it and then
     * notify the adapter.
     */
    private List<GoodsListItemBean> list_recommends = new ArrayList<>();
    private GoodsYAdapter goodsYAdapter;

    /**
     * Tracks the "tbk" login round trip. It is 0 at start and is set to the nonzero action a
     * TBKUtils callback reports. onResume moves it from 1 to 2 after asking for a user-info
     * refresh, and the event handler checks for 2 before showing the success toast.
     */
    private int clickTBKAction = 0;
    /**
     * Window width in pixels, set in init; it sizes the square header and sets where the
     * status-bar fade starts while scrolling.
     */
    private int  screenW = 0;

    @Override
    public void setPageBody(ViewGroup mBody) {
        // Inflates goods_detail into the body container supplied by the base class.
        setLayout(R.layout.goods_detail, mBody);
    }

    /**
     * Left empty: the back, share and other header buttons are bound from goods_detail instead.
     */
    @Override
    public void setPageTitle(ViewGroup mHead) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Views must be bound before init and intvar, since both write to them. init must run
        // before intvar because it parses the bean that intvar draws.
        ButterKnife.bind(this);
        // Registers this activity with the event helper so onEvenMessage receives posts; onDestroy
        // undoes it with MyEventUntil.finish.
        MyEventUntil.creat(this);
        init();
        initaction();
        intvar();
        // For "tbk" items no detail request is made: the page keeps the bean from the launch
        // bundle and only loads recommendations by goodsid. Every other platform fetches the full
        // detail, which also carries recommendations.
        if(!platform.equals("tbk")){
            getGoodsDetail();
        }else{
            getDetailRecommendGoods(goodsid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a login finished in another screen is seen before the
        // next share tap.
        tb_oauth = new UserDataSave().get_tb_oauth();
        // A value of 1 left by a TBKUtils callback means the user came back from the login step.
        // The refresh request is posted once and the state moves to 2, so a later resume does not
        // post it again; onEvenMessage then waits for the reply.
        if(clickTBKAction == 1){
            MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
            clickTBKAction = 2;
        }
        // The copy-command button is offered only for "tbk"; other platforms get the home button
        // in its place.
        if(platform.equals("tbk")){
            copyTextView.setVisibility(View.VISIBLE);
            homeTextView.setVisibility(View.GONE);
        }else{
            copyTextView.setVisibility(View.GONE);
            homeTextView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each destroy sets the close flag in OnlyOneDataSave to true, then unregisters from
        // events to match the registration in onCreate.
        new OnlyOneDataSave().settimeuntil_isclose(true);
        MyEventUntil.finish(this);
    }

    /**
     * 获取初始化数据
     */
    public void init(){
        clickTBKAction = 0;
        // The extras bundle is stored under the route path string as its key, and each value
        // inside it may be absent; a missing bundle leaves the empty-string defaults.
        Bundle mBundle= getIntent().getBundleExtra("/shop/GoodsDetailActivity");
        if(mBundle!=null){
            goodsid= mBundle.getString(GOODSID);
            platform= mBundle.getString(PLATFROM);
            mall_id= mBundle.getString(MALLID);
            String goodsbean =  mBundle.getString(GOODSBEAN);
            // The bean arrives as JSON text; if that text is empty, goodsItemBean stays null and
            // intvar shows nothing until the detail request answers.
            if(!StringUtil.isEmpty(goodsbean)){
                Gson gson = new Gson();
                goodsItemBean = gson.fromJson(goodsbean,GoodsListItemBean.class);
            }
        }
        // Without an item id nothing can be loaded, so the page is finished.
        if(StringUtil.isEmpty(goodsid)){
            finish();
            return;
        }
        MyViewUntil.setViewStatusBarHeight(mContext,statusBarView2);
        screenW= MyViewUntil.get_windows_width(mContext);
        // Header height is set to the screen width, making the image area square; for example, on
        // a 1080-pixel-wide screen the header is 1080 by 1080.
        ViewGroup.LayoutParams params= headerLinearLayout.getLayoutParams();
        params.height= screenW;
        headerLinearLayout.setLayoutParams(params);

        // The adapter holds list_recommends, so later replies only need to refill that list and
        // notify the adapter.
        goodsYAdapter = new GoodsYAdapter(mContext,list_recommends,true);
        mRecommendGridView.setAdapter(goodsYAdapter);
    }

    public void initaction(){
        scrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldX, int oldY)
            {
                // Parallax: the slideshow moves down by half the scroll offset using integer
                // division, so y = 101 gives 50.
                mImageSlideshow.setTranslationY(y/2);
                // The status-bar background fades in near the end of the square header. With
                // screenW = 1080 the alpha is 0 at y = 880 and reaches 1 at y = 1180; outside that
                // range the quotient is passed on as computed.
                statusBarView2.setAlpha((y-screenW + 200)/300f);
            }
        });

        mImageSlideshow.setOnItemClickListener(new ShopImageSlideshow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the zoom page only once gallery URLs have been loaded; the tapped position
                // becomes the starting index there.
                if(listimgs!=null && listimgs.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_zoomable_index", position);
                    bundle.putStringArrayList("extra_zoomable_paths", listimgs);
                    MyArouterUntil.start(mContext, "/other/ZoomableActivity", bundle);
                }
            }
        });
    }

    /**
     * 刷新界面
     */
    public void intvar(){
        // Does nothing while no bean is known. Otherwise each field is drawn from the bean, and
        // sections with missing data are hidden rather than shown empty.
        if(goodsItemBean != null){
            List<String> gallery_urls = goodsItemBean.getGallery_urls();
            // An item without gallery images keeps whatever slideshow content was set before.
            if(gallery_urls != null && gallery_urls.size()>0){
                listimgs.clear();
                listimgs.addAll(gallery_urls);
                mImageSlideshow.setStringList(listimgs);
                mImageSlideshow.commit();
            }

            String goods_name = goodsItemBean.getGoods_name();
            titleTextView.setText("     "+goods_name);

            String price = goodsItemBean.getMin_price();
            priceTextView.setText(""+ StringUtil.string_to_price(price));

            String actprice = goodsItemBean.getOriginal_price();
            actPriceTextView.setText("￥"+StringUtil.string_to_price(actprice));

            String sales = goodsItemBean.getSales_tip();
            // Sales text is shown only when present; otherwise the count view is hidden.
            if(StringUtil.isEmpty(sales)){
                numTextView.setVisibility(View.GONE);
            }else{
                numTextView.setText(sales+"人已购买");
                numTextView.setVisibility(View.VISIBLE);
            }

            String maxcommission= goodsItemBean.getMaxcommission();
            topRewardTextView.setText("最高可返￥"+ StringUtil.string_to_price(maxcommission));

            String upcommission= goodsItemBean.getUpcommission();
            String commission= goodsItemBean.getCommission();
            rewardTextView.setText("返￥"+ StringUtil.string_to_price(commission));

            // Members whose stored role type converts to 1 or more see the upcommission amount and
            // no upgrade prompt; everyone else sees commission and the upgrade row. For example,
            // role "1" shows upcommission and role "0" shows commission.
            if(StringUtil.string_to_int(new UserDataSave().get_role_type())>=1){
                shareHintsTextView.setText("￥"+ StringUtil.string_to_price(upcommission));
                buyHintTextView.setText("￥"+ StringUtil.string_to_price(upcommission));
                vipLinearLayout.setVisibility(View.GONE);
            }else{
                shareHintsTextView.setText("￥"+ StringUtil.string_to_price(commission));
                buyHintTextView.setText("￥"+ StringUtil.string_to_price(commission));
                vipLinearLayout.setVisibility(View.VISIBLE);
            }

            String coupon_discount = goodsItemBean.getCoupon_discount();
            // A coupon counts only when the discount is neither empty nor the text "0". The price
            // label then reads as after-coupon, and the coupon box is filled from the coupon
            // object if one exists. Otherwise the box is hidden and the label reads as
            // after-discount.
            if(!StringUtil.isEmpty(coupon_discount) && !coupon_discount.equals("0")){
                couponLinearLayout.setVisibility(View.VISIBLE);
                priceTagTextView.setText("券后");
                CouponItem couponItem = goodsItemBean.getCoupon();
                if(couponItem!=null){
                    couponPriceTextView.setText(""+couponItem.getDiscount());
                    // Start and end times are formatted as month-day and joined with a dash.
                    String start_time= StringUtil.getStrTime_md(couponItem.getStart_time());
                    String end_time= StringUtil.getStrTime_md(couponItem.getEnd_time());
                    couponTimeTextView.setText(start_time+"-"+end_time);
                }
            }else{
                couponLinearLayout.setVisibility(View.GONE);
                priceTagTextView.setText("折后");
            }

            // Overwrites the launch platform with the bean's. Concatenating with "" turns a null
            // platform into the text "null", which falls to the default logo.
            platform= goodsItemBean.getPlatform()+"";
            switch (platform){
                case "tbk":
                    String user_type= goodsItemBean.getUser_type()+"";
                    // For "tbk", user_type "1" picks the tm logo and any other value picks the tb
                    // logo.
                    if(user_type.equals("1")){
                        platfromImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_tm));
                    }else{
                        platfromImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_tb));
                    }
                    break;
                case "pdd":
                    platfromImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_pdd));
                    break;
                case "jd":
                    platfromImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_jd));
                    break;
                case "vip":
                    platfromImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_vip));
                    break;
                case "suning":
                    platfromImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_suning));
                    break;
                default:
                    platfromImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.shop_logo_defualt));
                    break;
            }
        }
    }

    /**
     * 获取商品详情数据
     */
    public void getGoodsDetail(){
        // Sends goodsid, mall_id and platform from the launch bundle; every callback closes the
        // loading dialog so it can't stay up after the request ends, whatever the outcome.
        ShopApi.getInstance().getGoodsDetail(mContext, goodsid, mall_id, platform, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsDetailBaseBean baseBean=  gson.fromJson(str_back,GoodsDetailBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                // getData may be null. In that case the earlier bean is kept and the earlier views
                // remain.
                if(baseBean.getData() != null){
                    goodsItemBean = baseBean.getData();
                }
                // The redraw runs here because the detail reply may change the platform, coupon
                // and commission fields that intvar shows.
                intvar();
                List<GoodsListItemBean>recommends= baseBean.getRecommends();
                // An empty or missing recommendation list leaves the grid as it was.
                if(recommends!=null && recommends.size()>0){
                    list_recommends.clear();
                    list_recommends.addAll(recommends);
                    goodsYAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * 获取淘宝客口令
     */
    public void getTBKpwb(final String url , final  String goodsid,final String title){
        // A separate loading dialog class is used here, and all three callbacks close that same
        // class.
        LoadingDialog3.getInstance(mContext,"口令生成中");
        ShopApi.getInstance().getTBKpwb(mContext, url,goodsid,title, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                LoadingDialog3.Dialogcancel();
                Gson gson = new Gson();
                TBKpwdBaseBean baseBean=  gson.fromJson(str_back,TBKpwdBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                // The returned command text is passed with a confirmation message to
                // StringUtil.copy.
                String pwb = baseBean.getPwd()+"";
                StringUtil.copy(mContext,pwb,"口令已复制");
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog3.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog3.Dialogcancel();
            }
        });
    }

    /**
     * 根据平台获取商品链接并跳转
     */
    private void go(){
        // Needs both the item and a platform; an unknown platform matches no case and nothing
        // happens. Each case first checks the fields its link request needs, so a missing field
        // silently skips the request.
        if(goodsItemBean == null || StringUtil.isEmpty(platform)){
            return;
        }
        switch (platform){
            case "tbk":
                String url= goodsItemBean.getUrl();
                if(!StringUtil.isEmpty(url)){
                    getTBKUrl(url);
                }
                break;
            case "pdd":
                String goods_id= goodsItemBean.getGoods_id();
                String type= goodsItemBean.getType();
                String pid= goodsItemBean.getPid();
                // pdd needs goods id, type and pid together, and they are passed in the order id,
                // pid, type to match getPDDUrl's parameters.
                if(!StringUtil.isEmpty(goods_id)&&!StringUtil.isEmpty(type)&&!StringUtil.isEmpty(pid)){
                    getPDDUrl(goods_id,pid,type);
                }
                break;
            case "jd":
                String jdurl= goodsItemBean.getUrl();
                String coupon_url= goodsItemBean.getCoupon_url();
                if(!StringUtil.isEmpty(jdurl)){
                    // Only the item url is required; coupon_url is passed even when empty.
                    getJDUrl(jdurl,coupon_url);
                }
                break;
            case "vip":
                String vip_goods_id= goodsItemBean.getGoods_id();
                if(!StringUtil.isEmpty(vip_goods_id)){
                    getVIPUrl(vip_goods_id);
                }
                break;
            case "suning":
                String suning_goods_id= goodsItemBean.getGoods_id();
                String suning_mall_id= goodsItemBean.getMall_id();
                if(!StringUtil.isEmpty(suning_goods_id)){
                    // The bean's mall id is passed even when empty; only the goods id is required.
                    getSuningUrl(suning_goods_id,suning_mall_id);
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * 获取淘宝客链接
     */
    public void getTBKUrl(final String url){
        LoadingDialog.getInstance(mContext);
        // goodsid here is the field from the launch bundle, not an id from the bean. The reply
        // goes to gointent, which chooses between an app link and a web page.
        ShopApi.getInstance().getTBKUrl(mContext,url,goodsid, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsUrlBaseBean baseBean=  gson.fromJson(str_back,GoodsUrlBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                GoodsUrlDataBean bean= baseBean.getData();
                gointent(bean);
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * 获取京东商品链接
     */
    public void getJDUrl(final String url,String coupon_url){
        LoadingDialog.getInstance(mContext);
        ShopApi.getInstance().getJDUrl(mContext,url,coupon_url, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsUrlBaseBean baseBean=  gson.fromJson(str_back,GoodsUrlBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                GoodsUrlDataBean bean= baseBean.getData();
                // Unlike gointent, the jd reply falls back to the Kepler SDK rather than the
                // in-app web view when there is no schema URL.
                if(bean!=null){
                    LoadingDialog.Dialogcancel();
                    String coupon_url= bean.getSchema_url();
                    String misi_url= bean.getUrl();
                    // The schema URL is tried first as an app link. If starting it throws, for
                    // instance because no installed app handles it, the plain url is opened
                    // instead with a generic view intent.
                    if(!StringUtil.isEmpty(coupon_url)){
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(""+coupon_url));
                            mContext.startActivity(intent);
                        }catch (Exception e){
                            //无法唤起对应App时改用网页链接打开
                            if(!StringUtil.isEmpty(misi_url)){
                                Uri uri = Uri.parse(misi_url);
                                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                mContext.startActivity(intent);
                            }
                        }
                    }else if(!StringUtil.isEmpty(misi_url)){
                        openjdurl(misi_url);
                    }
                }else{
                    LoadingDialog.Dialogcancel();
                }
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    private void openjdurl(final String url) {
        // Empty attach parameters are passed to the Kepler web view service; only the status
        // callback reacts to the outcome.
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            public void onStatus(final int status, final String msg) {
                //开发者需要在这个回调里处理相应的逻辑
                if (status == 3) {
                    if(!StringUtil.isEmpty(url)){
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        mContext.startActivity(intent);
                    }
                }
                else if (status == 4)
                    MyLog.i("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                else if (status == 2)
                    MyLog.i("呼起协议异常 ,code=" + status);
                else if (status == 0) {

                } else if (status == -1100)
                    MyLog.i(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url);
            }
        };
        // The url handed in is both the page opened by Kepler and the fallback used in the status
        // callback.
        KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, url, keplerAttachParameter, openAppAction);

    }

    /**
     * 获取拼多多商品链接
     */
    public void getPDDUrl(String goods_id,String pid,String type){
        LoadingDialog.getInstance(mContext);
        // Arguments follow the order goods_id, pid, type as given by go().
        ShopApi.getInstance().getPDDUrl(mContext,goods_id,pid,type, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsUrlBaseBean baseBean=  gson.fromJson(str_back,GoodsUrlBaseBean.class);
                if (baseBean == null) {
                    LoadingDialog.Dialogcancel();
                    return;
                }
                GoodsUrlDataBean bean= baseBean.getData();
                gointent(bean);
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * 获取唯品会商品链接
     */
    public void getVIPUrl(String goods_id){
        LoadingDialog.getInstance(mContext);
        // Only the goods id is sent for vip; the reply is opened by gointent.
        ShopApi.getInstance().getVIPUrl(mContext,goods_id, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsUrlBaseBean baseBean=  gson.fromJson(str_back,GoodsUrlBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                GoodsUrlDataBean bean= baseBean.getData();
                gointent(bean);
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * 获取苏宁商品链接
     */
    public void getSuningUrl(String goods_id,String mall_id){
        LoadingDialog.getInstance(mContext);
        // The reply is opened by gointent in the same way as the tbk, pdd and vip replies.
        ShopApi.getInstance().getSuningUrl(mContext,goods_id,mall_id, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsUrlBaseBean baseBean=  gson.fromJson(str_back,GoodsUrlBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                GoodsUrlDataBean bean= baseBean.getData();
                gointent(bean);
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * Shared opener for the tbk, pdd, vip and suning replies; a null bean, or both URLs empty,
     * does nothing. A schema URL is tried first, and on any exception from starting it the web url
     * goes to an external view intent. With no schema URL, the web url is opened inside the app
     * through the MyWebViewActivity route under its URL key.
     */
    private void gointent(GoodsUrlDataBean bean){
        if(bean != null){
            String coupon_url= bean.getSchema_url();
            String misi_url= bean.getUrl();
            if(!StringUtil.isEmpty(coupon_url)){
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(""+coupon_url));
                    mContext.startActivity(intent);
                }catch (Exception e){
                    //无法唤起对应App时改用网页链接打开
                    if(!StringUtil.isEmpty(misi_url)){
                        Uri uri = Uri.parse(misi_url);
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        mContext.startActivity(intent);
                    }
                }
            }else if(!StringUtil.isEmpty(misi_url)){
                MyLog.i("url:"+misi_url);
                Bundle mbunle = new Bundle();
                mbunle.putString(MyWebViewActivity.URL,misi_url);
                MyArouterUntil.start(mContext, "/base/MyWebViewActivity", mbunle);
            }
        }
    }

    /**
     * 获取推荐商品
     */
    public void getDetailRecommendGoods(String goods_id){
        // Used only for "tbk" items. No loading dialog is shown, and errors and failures are
        // ignored, leaving the grid unchanged.
        ShopApi.getInstance().getDetailRecommendGoods(mContext,goods_id, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str_back) throws Exception {
                Gson gson = new Gson();
                GoodsListBean baseBean=  gson.fromJson(str_back,GoodsListBean.class);
                if (baseBean == null) {
                    return;
                }
                List<GoodsListItemBean> recommends = baseBean.getData();
                // A reply with no items keeps the earlier grid instead of clearing it.
                if(recommends!=null && recommends.size()>0){
                    list_recommends.clear();
                    list_recommends.addAll(recommends);
                    goodsYAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    @OnClick({R.id.head_title_left,R.id.buy_LinearLayout,R.id.getcoupon_LinearLayout,R.id.up_svip_TextView
            ,R.id.home_TextView,R.id.head_title_right,R.id.copy_TextView,R.id.share_linearlayout})
    public void onViewClicked(View view) {
        // All listed views route through this switch; the buy and coupon areas both call go().
        switch (view.getId()) {
            case R.id.home_TextView:
                MyEventUntil.post(MyEventConfig.MAINACTIVTY_HOME);
                MyArouterUntil.start(mContext, "/base/MainActivity");
                break;
            case R.id.head_title_left:
                finish();
                break;
            case R.id.head_title_right:
            case R.id.share_linearlayout:
                // Sharing a "tbk" item requires the stored authorization to be "1"; otherwise
                // TBKUtils runs its login step first. On callback action 0 the share card is
                // filled right away. Any other action is stored in clickTBKAction so that onResume
                // and the event handler can finish the round trip.
                if(platform.equals("tbk") && !tb_oauth.equals("1")){
                    TBKUtils tbkUtils = new TBKUtils(this,new TBKUtils.LoginCallBacklisnter() {
                        @Override
                        public void OnAtion(int action) {
                            if(action == 0){
                                if(mGoodsShareView!=null && goodsItemBean!=null){
                                    mGoodsShareView.setItemBean(goodsItemBean,false);
                                }
                            }else{
                                clickTBKAction = action;
                            }
                        };
                    });
                    tbkUtils.goToLogin();
                }else{
                    if(mGoodsShareView!=null && goodsItemBean!=null){
                        mGoodsShareView.setItemBean(goodsItemBean,false);
                    }
                }
                break;
            case R.id.getcoupon_LinearLayout:
                go();
                break;
            case R.id.buy_LinearLayout:
                go();
                break;
            case R.id.up_svip_TextView:
                MyArouterUntil.start(mContext,"/user/VipMemberActivity");
                break;
            case R.id.copy_TextView:
                // Copying the command always goes through the TBKUtils login step first, even when
                // tb_oauth is already "1". On action 0, the command is requested only when url,
                // goods id and title are all non-empty.
                TBKUtils tbkUtils = new TBKUtils(this,new TBKUtils.LoginCallBacklisnter() {
                    @Override
                    public void OnAtion(int action) {
                        if(action == 0){
                            if(goodsItemBean == null){
                                return;
                            }
                            String url= goodsItemBean.getUrl();
                            String goods_id= goodsItemBean.getGoods_id();
                            String goods_title = goodsItemBean.getGoods_name();
                            if(!StringUtil.isEmpty(url)&& !StringUtil.isEmpty(goods_id)&& !StringUtil.isEmpty(goods_title)){
                                getTBKpwb(url,goods_id,goods_title);
                            }
                        }else{
                            clickTBKAction = action;
                        }
                    };
                });
                tbkUtils.goToLogin();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage mEvent) {
        // Only REFRESH_get_USERINFO is handled; other event codes are ignored.
        switch (mEvent.getCode()) {
            case MyEventConfig.REFRESH_get_USERINFO:
                // The loading dialog is closed before the error check, so it does not stay up
                // after a failed refresh.
                LoadingDialog.Dialogcancel();
                if(mEvent.getError()==1){
                    return;
                }
                tb_oauth = new UserDataSave().get_tb_oauth();
                // The toast appears only when this page started the login round trip (state 2) and
                // the refreshed flag is now "1".
                if(clickTBKAction == 2 && tb_oauth.equals("1")){
                    ToastUtil.toastShow(mContext,"授权成功");
                }
                break;
        }
    }
}
