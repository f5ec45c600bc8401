/*
 * Shows a store page for monthly coupon packages and takes payment for the chosen one.
 * getCouponList loads the packages and payment methods from the server, and it sets effect_time
 * and isEffect. Selecting a package through setSelectItem stores it in currentCentrDataBean, and
 * initShowVar and initShowList then derive the price summary and the per-month coupon list from
 * these shared fields. A purchase runs pay, then buyCoupon, then gopay, which hands off to WeChat
 * or to the Alipay screen, and a success event from the event bus shows the success view.
 * Separately, a Handler loop shows recent purchase notices one by one at random 10–15 second gaps.
 */
package com.lorrabex.bbpig.module.home.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import com.lorrabex.bbpig.databean.base.CouponCentrBaseBean;
import com.lorrabex.bbpig.databean.base.CouponCentrDataBean;
import com.lorrabex.bbpig.databean.base.CouponShowDataBean;
import com.lorrabex.bbpig.databean.base.PayTypeBean;
import com.lorrabex.bbpig.databean.pay.AlipayBean;
import com.lorrabex.bbpig.databean.pay.PayOrderBaseBean;
import com.lorrabex.bbpig.databean.pay.WxpayBean;
import com.lorrabex.bbpig.databean.userinfobean.NoticeBean;
import com.lorrabex.bbpig.databean.userinfobean.NoticeItemBean;
import com.lorrabex.bbpig.module.home.adapter.CouponCentrAdapter;
import com.lorrabex.bbpig.module.home.adapter.CouponShowAdapter;
import com.lorrabex.bbpig.module.user.activity.alixpay.AlixPayActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.SueccessView;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.SelectedPayDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed by path so other screens can open it through MyArouterUntil; its layout is inflated
 * through setPageBody rather than setContentView.
 */
@Route(path = "/home/CouponCentrActivity")
public class CouponCentrActivity extends MyBaseActivity2 {
    //View
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.back_ImageView)
    ImageView backImageView;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.top_bac_View)
    View topBacView;
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.coupon_centr_mid_bac003)
    ImageView couponCentrMidBac003;
    @BindView(R.id.desc_TextView002)
    TextView descTextView002;
    @BindView(R.id.content_RelativeLayout)
    RelativeLayout contentRelativeLayout;
    @BindView(R.id.submit_RelativeLayout)
    RelativeLayout submitRelativeLayout;
    @BindView(R.id.desc_TextView001)
    TextView descTextView001;
    @BindView(R.id.bottom_LinearLayout)
    LinearLayout bottomLinearLayout;
    @BindView(R.id.toast_content_TextView)
    TextView toastContentTextView;
    @BindView(R.id.toast_LinearLayout)
    LinearLayout toastLinearLayout;
    @BindView(R.id.m_SueccessView)
    SueccessView mSueccessView;
    @BindView(R.id.m_GridView)
    MyGridView mGridView;
    @BindView(R.id.show_GridView)
    MyGridView showGridView;
    @BindView(R.id.sumit_title_TextView)
    TextView sumitTitleTextView;
    @BindView(R.id.sumit_price_TextView)
    TextView sumitPriceTextView;
    @BindView(R.id.sumit_oldprice_TextView)
    TextView sumitOldpriceTextView;
    @BindView(R.id.header_SimpleDraweeView)
    SimpleDraweeView headerSimpleDraweeView;
    @BindView(R.id.earn_price_TextView)
    TextView earnPriceTextView;
    @BindView(R.id.coupon_zhekou_TextView)
    TextView couponZhekouTextView;
    @BindView(R.id.oldprice_TextView)
    TextView oldpriceTextView;
    @BindView(R.id.more_title_TextView)
    TextView moreTitleTextView;
    @BindView(R.id.more_tag_ImageView)
    ImageView moreTagImageView;
    @BindView(R.id.more_LinearLayout)
    LinearLayout moreLinearLayout;
    //Data
    private Context mContext;
    /**
     * Packages from the server, one grid cell each; the adapter holds this same list, so it is
     * cleared and refilled in place, never reassigned.
     */
    public List<CouponCentrDataBean> list_datas = new ArrayList<>();
    /**
     * Coupons derived for the selected package, one per month, rebuilt by initShowList.
     */
    public List<CouponShowDataBean> list_showdatas = new ArrayList<>();
    /**
     * Payment methods from the last coupon-list response, passed to the pay dialog; kept as is
     * when the server sends none.
     */
    public List<PayTypeBean> list_pays = new ArrayList<>();
    /**
     * Placeholder until init reads the real window width; used to size the package grid.
     */
    private int screenWidth = 1080;
    /**
     * Horizontal margin in pixels taken off the screen width before the grid width is computed.
     */
    private int defualtGridViewMarg = 0;
    private int broadcastCurrent = 0;   //表示应该显示第几个串
    /**
     * Random spread of the notice interval: nextInt(6) gives 0–5, so gaps run from 10 to 15
     * seconds.
     */
    private int maxTime = 6;            //广播间隔的随机范围
    /**
     * Server time at which the first coupon takes effect; later coupons are offset from it month
     * by month.
     */
    private long effect_time = 0;       //优惠劵时间
    private long cur_time = 0;          //当前时间
    private boolean isEffect = false;   //true表示本月内购买立即生效
    private CouponCentrAdapter centrAdapter;
    private CouponShowAdapter showAdapter;
    private List<NoticeItemBean> list_broadcasts = new ArrayList<>();
    /**
     * Selected package, or null before the first successful list load; pay and both show methods
     * return early while it is null.
     */
    private CouponCentrDataBean currentCentrDataBean;
    private IWXAPI mWeixinAPI;
    /**
     * Set once a payment method is picked so onResume refreshes the package list after returning
     * from the payment app.
     */
    private boolean isGoPay = false;
    @Override
    public void setPageTitle(ViewGroup contentparent) {

    }

    @Override
    public void setPageBody(ViewGroup contentparent) {
        // Inflates the page body into the base activity's content container.
        setLayout(R.layout.coupon_centr,contentparent);
    }

    /**
     * ButterKnife must bind before init, because init and initaction use the bound views; both
     * network loads start only after the adapters exist.
     */
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mContext = this;
        ButterKnife.bind(this);
        MyEventUntil.creat(this);
        init();
        initaction();
        getCouponList();
        getCouponNewsList();
    }

    /**
     * Reloads the packages only on the first resume after a payment attempt, then clears the flag
     * so later resumes do not repeat the request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isGoPay){
            getCouponList();
            isGoPay = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
        // Drops any pending notice message so handleMessage cannot touch views after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        if(mSueccessView != null){
            mSueccessView.finish();
        }
    }

    /**
     * Wires the adapters to the shared lists and reads the status-bar height, margin and screen
     * width that the grid sizing in getCouponList depends on.
     */
    public void init(){
        mSueccessView.setOtherRelativeLayout(contentRelativeLayout);
        MyViewUntil.setViewStatusBarHeight(mContext,statusBarView);
        defualtGridViewMarg = MyViewUntil.dimen2px(mContext, R.dimen.dp_30);
        screenWidth = MyViewUntil.get_windows_width(mContext);
        centrAdapter = new CouponCentrAdapter(mContext,list_datas);
        mGridView.setAdapter(centrAdapter);

        showAdapter = new CouponShowAdapter(mContext,list_showdatas);
        showGridView.setAdapter(showAdapter);

        // Creates and registers the WeChat API once with the app id from ConfigDataSave; gopay
        // calls into this instance.
        if (mWeixinAPI == null){
            mWeixinAPI = WXAPIFactory.createWXAPI(this, new ConfigDataSave().getwxappid(), true);
            mWeixinAPI.registerApp(new ConfigDataSave().getwxappid());
        }
    }

    /**
     * Connects grid taps to selection, the success view's action to the coupon home screen, and
     * scrolling to the header fade.
     */
    public void initaction(){
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                setSelectItem(arg2);
            }
        });
        // Action code 1 posts the finish event for any open coupon home screen before starting a
        // fresh one, so only one stays in the stack.
        mSueccessView.setOnActionCallBack(new SueccessView.OnActionCallBack() {
            @Override
            public void onaction(int actionCode) {
                if(actionCode == 1){
                    MyEventUntil.post(MyEventConfig.FINISH_MyCouponHomeActivity);
                    MyArouterUntil.start(mContext,"/user/MyCouponHomeActivity",true);
                }
            }
        });
        mScrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Header and status bar fade in over the first 200 px of scroll: at t = 100 alpha
                // is 0.5, and from 200 on it is capped at 1.
                float alpha = t / 200f;
                topBacView.setAlpha(alpha > 1f ? 1f : alpha);
                statusBarView.setAlpha(alpha > 1f ? 1f : alpha);
            }
        });
    }

    /**
     * 设置选中的模套
     * @param postion
     */
    private void setSelectItem(int postion){
        // Ignores a position past the end of the list; after the check, exactly one package is
        // marked checked before the summary and the collapsed coupon list are rebuilt.
        if (postion > list_datas.size() - 1){
            return;
        }
        currentCentrDataBean = list_datas.get(postion);
        if (currentCentrDataBean != null){
            for (CouponCentrDataBean bean : list_datas){
                bean.setChecked(false);
            }
            currentCentrDataBean.setChecked(true);
            centrAdapter.notifyDataSetChanged();
            initShowVar();
            initShowList(false);
        }
    }

    /**
     * Fills the discount label, prices and description lines for the selected package; it relies
     * on isEffect having been set by the last list response.
     */
    private void initShowVar(){
        if (currentCentrDataBean != null){
            String show_dis = currentCentrDataBean.getShow_dis();
            if (!StringUtil.isEmpty(show_dis)){
                couponZhekouTextView.setText(show_dis + "折");
            }
            double cost = StringUtil.string_to_double(currentCentrDataBean.getCost());                  //优惠劵的成本价 如5元
            double amount = StringUtil.string_to_double(currentCentrDataBean.getAmount());              //单张优惠劵的面值
            //月份数目
            int months = StringUtil.string_to_int(currentCentrDataBean.getMonths());
            // Full price is one coupon's face value times the months; for example, 12 months at 5
            // yuan with a cost of 40 gives 60 as the old price and 20 saved.
            double oldprice = months * amount;                                                          //数目*面值 代表原价

            sumitPriceTextView.setText("￥" + StringUtil.string_to_price(cost+""));
            earnPriceTextView.setText("省" + StringUtil.string_to_price((oldprice - cost)+"") + "元");
            oldpriceTextView.setText(StringUtil.string_to_price(oldprice+""));
            sumitOldpriceTextView.setText("￥" + StringUtil.string_to_price(oldprice+""));

            // When the first coupon falls in the current month, one coupon is described as usable
            // now and months − 1 as monthly; otherwise all months are monthly and the second line
            // is hidden.
            if (isEffect){
                //立即生效
                sumitTitleTextView.setText("立即购买".trim());
                descTextView001.setVisibility(View.VISIBLE);
                descTextView002.setVisibility(View.VISIBLE);
                descTextView001.setText("1张" + " ￥" + StringUtil.doubleToString_clear0(amount) + "元，立即生效即刻使用");
                descTextView002.setText( (months - 1) + "张" + " ￥" + StringUtil.doubleToString_clear0(amount) +
                        "元，" + (months - 1) + "个月逐月生效");
            }else{
                //逐月生效
                sumitTitleTextView.setText("续购");
                descTextView001.setVisibility(View.VISIBLE);
                descTextView002.setVisibility(View.INVISIBLE);
                descTextView001.setText(months + "张" + " ￥" + StringUtil.doubleToString_clear0(amount) +
                        "元，" + months + "个月逐月生效");
            }

            // The expand control appears only for more than six months, since initShowList shows
            // at most six when collapsed; it always starts in the collapsed state.
            if (months > 6){
                moreLinearLayout.setVisibility(View.VISIBLE);
                moreTagImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.down_next));
                moreTitleTextView.setText("查看全部优惠券");
            }else{
                moreLinearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置展示的优惠劵列表
     * @param isall 是否显示全部
     */
    private void initShowList(boolean isall){
        // Builds one display coupon per month from the selected package, all with the same face
        // value and threshold, and with consecutive effect times.
        if (currentCentrDataBean != null){
            //优惠劵列表
            //月份数目
            int months = StringUtil.string_to_int(currentCentrDataBean.getMonths());
            //优惠劵可用满标准
            String enough = currentCentrDataBean.getEnough();
            //单张优惠劵的面值
            double amount = StringUtil.string_to_double(currentCentrDataBean.getAmount());

            list_showdatas.clear();
            // Six or more months are cut to six unless isall is set, so 12 months collapsed gives
            // 6 items and expanded gives 12; zero months gives an empty list.
            int isallcount = months;
            if (months >= 6){
                if (!isall){
                    isallcount = 6;
                }
            }
            for (int i = 0 ; i < isallcount ; i ++){
                CouponShowDataBean bean = new CouponShowDataBean();
                bean.setAmount(amount+"");
                bean.setEnough(enough+"");
                //1个月时间戳是 2678400
                bean.setEffect_time((effect_time + (2678400 * i)) + "");
                // Only the first coupon gets the tag, and only when it takes effect in the current
                // month.
                if(isEffect && i == 0){
                    bean.setShowTag(true);
                }else{
                    bean.setShowTag(false);
                }
                list_showdatas.add(bean);
            }
            showAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取优惠劵列表信息
     */
    public void getCouponList(){
        // On success, stores the server's effect and current times, replaces the package list and
        // selects the first package, then replaces the payment methods; an empty list leaves the
        // previous data in place.
        HomeApi.getInstance().getCouponList(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                LoadingDialog.Dialogcancel();
                CouponCentrBaseBean baseBean = new Gson().fromJson(data,CouponCentrBaseBean.class);
                if (baseBean == null){
                    return;
                }
                effect_time = StringUtil.string_to_long(baseBean.getEffect_time());
                cur_time = StringUtil.string_to_long(baseBean.getCur_time());
                //判断生效时间与当前时间是否在同一个月
                String str_effect = StringUtil.getStrTime_ym(effect_time+"");
                String str_curtime = StringUtil.getStrTime_ym(cur_time+"");
                // Both times are formatted to year-month strings, so isEffect is true exactly when
                // effect_time and cur_time fall in the same calendar month.
                if (str_effect.equals(str_curtime)){
                    isEffect = true;
                }else{
                    isEffect = false;
                }

                List<CouponCentrDataBean> beans = baseBean.getData();
                if (beans != null){
                    if (beans.size() > 0){
                        list_datas.clear();
                        list_datas.addAll(beans);
                        int mGridViewCount = list_datas.size();
                        // The grid is one row with a column per package, each about a third of the
                        // usable width; with 1080 px, a 90 px margin and 4 packages, the width is
                        // 990 × 4/3 = 1320 px, wider than the screen.
                        int widthGridView = (int) ((screenWidth - defualtGridViewMarg) * (mGridViewCount / 3.f));
                        mGridView.setNumColumns(mGridViewCount);
                        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
                        params.width = widthGridView;
                        mGridView.setLayoutParams(params);
                        //设置默认第一个选中
                        setSelectItem(0);
                    }
                }

                // Payment methods are replaced only when the response carries at least one.
                List<PayTypeBean> payList = baseBean.getPayments();
                if (payList != null){
                    if (payList.size() > 0){
                        list_pays.clear();
                        list_pays.addAll(payList);
                    }
                }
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
     * 获取广播最新购买信息
     */
    public void getCouponNewsList(){
        // Loads recent purchase notices, then resets the rotation to the first one and schedules
        // the first display; an empty or missing list leaves the loop stopped.
        HomeApi.getInstance().getCouponNewsList(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                LoadingDialog.Dialogcancel();
                NoticeBean baseBean = new Gson().fromJson(data,NoticeBean.class);
                if (baseBean == null){
                    return;
                }
                List<NoticeItemBean> beans = baseBean.getData();
                if (beans != null){
                    if (beans.size() > 0){
                        broadcastCurrent = 0;
                        list_broadcasts.clear();
                        list_broadcasts.addAll(beans);
                        sendMsg();
                    }
                }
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
     * 支付
     * @param payType
     */
    public void buyCoupon(String couponId, final String payType){
        // Shows the loading dialog until the order response arrives; each callback path cancels
        // it.
        LoadingDialog.getInstance(mContext);
        HomeApi.getInstance().buyCoupon(mContext, couponId,payType, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data){
                LoadingDialog.Dialogcancel();
                PayOrderBaseBean baseBean = new Gson().fromJson(data,PayOrderBaseBean.class);
                if (baseBean == null){
                    return;
                }
                // payType was captured from the dialog, so the order response is routed to the
                // matching payment path.
                gopay(payType,baseBean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * Only "wxpay.app" and "alipay.app" are acted on; any other type, or a response without the
     * matching payment data, does nothing.
     */
    public void gopay(String paytype, PayOrderBaseBean baseBean){
        switch (paytype){
            case "wxpay.app"://微信
                WxpayBean wxpayBean = baseBean.getWxpay();
                if (wxpayBean == null){
                    return;
                }
                //支付前判断是否有微信
                if (mWeixinAPI.isWXAppInstalled()){
                    // Copies the server-signed order fields into a PayReq one to one; the result
                    // comes back as a bus event handled in onEvenMessage.
                    PayReq req = new PayReq();
                    req.appId = wxpayBean.getAppid();
                    req.partnerId = wxpayBean.getMch_id();
                    req.prepayId = wxpayBean.getPrepay_id();
                    req.nonceStr = wxpayBean.getNonce_str();
                    req.timeStamp = wxpayBean.getTimestamp();
                    req.packageValue = wxpayBean.getPackages();
                    req.sign = wxpayBean.getSign();
                    mWeixinAPI.sendReq(req);
                }else{
                    ToastUtil.toastShow(mContext,R.string.not_weixin);
                }
                break;
            // Alipay is handed off to AlixPayActivity with the server's order string and the PAY
            // type.
            case "alipay.app":      //支付宝
                AlipayBean alipayBean = baseBean.getAlipay();
                if (alipayBean == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(AlixPayActivity.DATA,alipayBean.getOrder_string());
                bundle.putString(AlixPayActivity.TYPE, AlixPayActivity.PAY);
                MyArouterUntil.start(mContext, "/user/AlixPayActivity",bundle);
                break;
        }
    }

    /**
     * 调起支付弹窗
     */
    private void pay(){
        // The dialog shows the selected package's cost and the loaded payment methods; its
        // sueccess callback gets the chosen type string.
        if (currentCentrDataBean == null){
            return;
        }
        Dialog dialog = new SelectedPayDialog(mContext, "￥" + StringUtil.string_to_price(currentCentrDataBean.getCost()+"")
                , "", list_pays,new SelectedPayDialog.OnResultLinstner() {
            @Override
            public void sueccess(String obj) {
                // Marked before the order request so the list refreshes on return even when
                // payment is left unfinished.
                isGoPay = true;
                String coupon_id = "";
                if (currentCentrDataBean != null){
                    coupon_id = currentCentrDataBean.getCoupon_id();
                    if (StringUtil.isEmpty(coupon_id)){
                        coupon_id = "";
                    }
                }
                //支付方式
                buyCoupon(coupon_id,obj);
            }

            @Override
            public void cancel() {

            }
        });
        // Animation style must be set on the window before show to take effect on open.
        dialog.getWindow().setWindowAnimations(R.style.anim_slide_bottom_in_out);
        dialog.show();
    }

    private void sendMsg() {
        //设置10-15s的输出间隔
        Random mRandom = new Random();
        // nextInt(6) + 10 yields 10–15 seconds, converted to milliseconds for the delay.
        int timer = mRandom.nextInt(maxTime)+10;
        handler.sendEmptyMessageDelayed(102,timer*1000);
    }

    /**
     * Created on the main thread, so messages run there and may update views; message 102 shows
     * the next notice.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 102:
                    // The modulo wraps the index; the list is non-empty here, since sendMsg is
                    // only reached after a non-empty load.
                    NoticeItemBean bean = list_broadcasts.get(broadcastCurrent%list_broadcasts.size());
                    ImageLoaderUtils.getInstance().setImage(headerSimpleDraweeView,bean.getAvatar()+"",10);
                    toastContentTextView.setText(bean.getContent() );
                    broadcastCurrent ++;
                    //动画显示
                    startanim(toastLinearLayout);
                    break;
            }
        }
    };

    /**
     * Plays the notice animation, keeps its last frame, and on the end hides the view and either
     * schedules the next notice or reloads the list.
     */
    private void startanim(final LinearLayout mView){
        mView.setVisibility(View.VISIBLE);
        Animation animation =  AnimationUtils.loadAnimation(this, R.anim.home_toast_anim);
        animation.setFillAfter(true);
        mView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mView.setVisibility(View.INVISIBLE);
                // With 3 notices, indices 0, 1, 2 and then 0 again are shown; after the fourth,
                // the counter is 4 > 3, so the list is fetched again instead of scheduling another
                // notice.
                if (broadcastCurrent > list_broadcasts.size()){
                    //重新获取一次接口
                    getCouponNewsList();
                }else{
                    //10-15s之后再次提交消息
                    sendMsg();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the success view with the selected package's cost.
     */
    public void paySeccss(){
        if (mSueccessView != null){
            mSueccessView.setValue("支付成功！",StringUtil.string_to_double(currentCentrDataBean.getCost()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // Tag 1 on the success view means it is showing; Back then hides it and returns
                // without calling super, so that press is not handed to the default handling.
                if(StringUtil.string_to_int(mSueccessView.getTag()+"")==1){
                    mSueccessView.hide();
                    return false;
                }else{
                    return super.onKeyDown(keyCode,event);
                }
            default:
                return super.onKeyDown(keyCode,event);
        }
    }

    /**
     * Runs on the main thread; WeChat and Alipay success codes both end in the same success
     * display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage myEventMessage){
        if(myEventMessage.getCode() == MyEventConfig.WXAPY_PAY_SUCCEED){
            //显示支付成功动画
            paySeccss();
        }else if (myEventMessage.getCode() == MyEventConfig.ALIPAY_PAY_SUCCEED){
            //显示支付成功
            paySeccss();
        }
    }

    /**
     * The title-right entry posts the same finish event as the success action before opening the
     * coupon home screen.
     */
    @OnClick({R.id.back_ImageView, R.id.title_right, R.id.submit_RelativeLayout,R.id.more_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ImageView:
                finish();
                break;
            case R.id.title_right:
                MyEventUntil.post(MyEventConfig.FINISH_MyCouponHomeActivity);
                MyArouterUntil.start(mContext,"/user/MyCouponHomeActivity");
                break;
            case R.id.submit_RelativeLayout:
                pay();
                break;
            case R.id.more_LinearLayout:
                // More than six shown items means the list is expanded, so a tap collapses it to
                // six and resets the label; otherwise it expands to every month.
                if (list_showdatas.size() > 6){
                    initShowList(false);
                    moreTagImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.down_next));
                    moreTitleTextView.setText("查看全部优惠券");
                }else{
                    initShowList(true);
                    moreTagImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.up_next));
                    moreTitleTextView.setText("收起");
                }
                break;
            default:
                break;
        }
    }
}
