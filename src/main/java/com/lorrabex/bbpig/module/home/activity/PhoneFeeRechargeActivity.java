/*
 * Runs the phone top-up screen. The user types or picks a mobile number, and the server returns
 * denominations, coupons and payment methods for it. Tapping a denomination opens a payment dialog
 * that creates an order and hands it to the WeChat SDK or to AlixPayActivity. A valid number in
 * the field leads to cancelOrder, whose success reloads the configuration through
 * getRechargeConfig. Payment results arrive as EventBus messages that set paySueccess, and
 * onResume uses isGoPay and paySueccess to decide whether the pending order must be cancelled.
 * Banner, notice and ad views are loaded once in onCreate and do not depend on the number.
 */
package com.lorrabex.bbpig.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.base.HomeBannerBean;
import com.lorrabex.bbpig.databean.base.HomeBannerDataBean;
import com.lorrabex.bbpig.databean.base.MyCouponDataBean;
import com.lorrabex.bbpig.databean.base.PayTypeBean;
import com.lorrabex.bbpig.databean.base.RechargeConfigBaseBean;
import com.lorrabex.bbpig.databean.base.RechargeConfigCouponBean;
import com.lorrabex.bbpig.databean.base.RechargeConfigDataBean;
import com.lorrabex.bbpig.databean.base.RechargeConfigSubBean;
import com.lorrabex.bbpig.databean.pay.AlipayBean;
import com.lorrabex.bbpig.databean.pay.PayOrderBaseBean;
import com.lorrabex.bbpig.databean.pay.WxpayBean;
import com.lorrabex.bbpig.databean.userinfobean.NoticeBean;
import com.lorrabex.bbpig.databean.userinfobean.NoticeItemBean;
import com.lorrabex.bbpig.module.home.adapter.BannerAdapter;
import com.lorrabex.bbpig.module.home.adapter.RechargeSubAdapter;
import com.lorrabex.bbpig.module.user.activity.alixpay.AlixPayActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.httpuntil.OrderApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.AdBannerView;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyViewFlipperViewTxtImg;
import mylibrary.myview.SueccessView;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.RechargeCouponDialog;
import mylibrary.myview.mydialogview.SelectedPayDialog;
import mylibrary.permission.UsesPermission;
import mylibrary.permission.com_hjq_permissions.Permission;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through ARouter at this path; init reads its extras from a Bundle stored under the same
 * path string.
 */
@Route(path = "/home/PhoneFeeRechargeActivity")
public class PhoneFeeRechargeActivity extends MyBaseActivity {

    @Override
    public void setPageTitle(ViewGroup titleView) {
    }

    @Override
    public void setPageBody(ViewGroup contentView) {
        // The view ids bound by the fields below come from this layout.
        setLayout(R.layout.phone_fee_recharge, contentView);
    }

    /**
     * View fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.number_ClearEditText)
    ClearEditText numberClearEditText;
    @BindView(R.id.phone_contacts_ImageView)
    ImageView phoneContactsImageView;
    @BindView(R.id.m_GridView)
    MyGridView mGridView;
    @BindView(R.id.sub_price_TextView)
    TextView subPriceTextView;
    @BindView(R.id.fill_price_TextView)
    TextView fillPriceTextView;
    @BindView(R.id.limittime_TextView)
    TextView limittimeTextView;
    @BindView(R.id.user_coupon_RelativeLayout)
    RelativeLayout usercouponRelativeLayout;
    @BindView(R.id.banner_listview)
    MyListView bannerListview;
    @BindView(R.id.content_RelativeLayout)
    RelativeLayout contentRelativeLayout;
    @BindView(R.id.m_SueccessView)
    SueccessView mSueccessView;
    @BindView(R.id.mAdBannerView)
    AdBannerView mAdBannerView;
    @BindView(R.id.phone_company_TextView)
    TextView phoneCompanyTextView;
    @BindView(R.id.coupon_centr_ImageView)
    ImageView couponCentrImageView;
    private BannerAdapter bannerAdapter;
    @BindView(R.id.more_coupon_ImageView)
    ImageView moreCouponImageView;
    @BindView(R.id.MyViewFlipperViewTxtImg)
    MyViewFlipperViewTxtImg MyViewFlipperViewTxtImg;
    @BindView(R.id.slow_GridView)
    MyGridView slowGridView;
    @BindView(R.id.slow_LinearLayout)
    LinearLayout slowLinearLayout;
    @BindView(R.id.title_TextView)
    TextView titleTextView;
    @BindView(R.id.slow_recharge_LinearLayout)
    LinearLayout slowRechargeLinearLayout;
    @BindView(R.id.close_couponcentr_ImageView)
    ImageView closeCouponcentrImageView;
    @BindView(R.id.coupon_centr_LinearLayout)
    LinearLayout couponCentrLinearLayout;
    @BindView(R.id.right_view)
    View rightView;
    @BindView(R.id.coupon_bac_ImageView)
    ImageView couponBacImageView;

    /**
     * Set in onCreate; used as the context for the APIs, adapters and dialogs.
     */
    private Context mContext;

    /**
     * Bundle key for a coupon id passed in by the caller; its value pre-selects that coupon when
     * the config is loaded.
     */
    public static String COUPON_ID = "selected_coupon_id";
    /**
     * Coupon id sent with each getRechargeConfig request. It starts from the launch bundle, and
     * initCoupon overwrites it with the coupon actually shown, so later reloads keep the same
     * coupon selected.
     */
    public String selected_coupon_id = "";
    /**
     * Main denominations for mGridView; refilled in place on each config load so serviceAdapter
     * keeps the same list instance.
     */
    private List<RechargeConfigSubBean> list_subsets = new ArrayList<>();
    /**
     * Slow denominations for slowGridView, refilled in place like the main list so
     * slowServiceAdapter stays attached to it.
     */
    private List<RechargeConfigSubBean> list_slowsubsets = new ArrayList<>();
    /**
     * Payment methods from the last config that carried any; passed to SelectedPayDialog on each
     * tap.
     */
    private List<PayTypeBean> list_paytypes = new ArrayList<>();
    /**
     * Owned coupons from the last config response; searched by getSelectCouponIndex.
     */
    private List<MyCouponDataBean> list_usercoupons = new ArrayList<>();
    private RechargeSubAdapter serviceAdapter;
    private RechargeSubAdapter slowServiceAdapter;
    /**
     * True until the first successful config load. While it is true, a valid number set in the
     * field does not call cancelOrder, so init's initial setText does not start a second cancel
     * alongside the one in onCreate.
     */
    private boolean isFrist = true;
    /**
     * Set when the user confirms a payment method; onResume reads it and clears it.
     */
    private boolean isGoPay = false;
    private List<BannerItemBean> list_banners = new ArrayList<>();
    /**
     * Field length after the last watcher pass; a new length not larger than this counts as a
     * deletion.
     */
    int lastContentLength = 0;
    boolean isDelete = false;
    /**
     * Set by paySeccss on a success event; tells onResume not to cancel the order.
     */
    boolean paySueccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initaction and init, which both touch the views.
        ButterKnife.bind(this);
        // Registers this activity for onEvenMessage; MyEventUntil.finish in onDestroy undoes it.
        MyEventUntil.creat(this);
        mContext = this;
        isFrist = true;
        // Read before initaction installs the layout listener that sizes rightView from it.
        screen_height = MyViewUntil.get_windows_height(mContext);
        // The watcher is installed before init sets the saved phone, and isFrist keeps that
        // setText from calling cancelOrder.
        initaction();
        init();
        // The first config load goes through cancelOrder: its success handler reads the number
        // from the field and calls getRechargeConfig.
        cancelOrder();
        getRechargeGG();
        getBanner();
        if (mAdBannerView != null) {
            mAdBannerView.startLoad();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a payment with no success event cancels the pending order, which then
        // reloads the config. Both flags are reset on every return from a payment.
        if (isGoPay) {
            if (paySueccess != true) {
                cancelOrder();
            }
            isGoPay = false;
            paySueccess = false;
        }
        // buyCouponShow starts as "1", so before any config load the coupon-centre banner shows. A
        // banner hidden with its close button shows again on each resume while the value is "1".
        if (buyCouponShow.equals("1")) {
            couponCentrLinearLayout.setVisibility(View.VISIBLE);
        }else {
            couponCentrLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Views are released before MyEventUntil.finish and super.onDestroy.
        if (mAdBannerView != null) {
            mAdBannerView.finish();
        }
        if (mSueccessView != null) {
            mSueccessView.finish();
        }
        MyEventUntil.finish(this);
        super.onDestroy();
    }

    public void init() {
        // Extras arrive inside a Bundle keyed by the route path, not as plain intent extras; with
        // no bundle the coupon id stays empty.
        Bundle bundle = getIntent().getBundleExtra("/home/PhoneFeeRechargeActivity");
        if (bundle != null) {
            selected_coupon_id = bundle.getString(COUPON_ID);
        }
        mSueccessView.setOtherRelativeLayout(contentRelativeLayout);
        titleCentr.setText("充值中心");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("充值记录");

        String phone = new UserDataSave().getphone();
        // Setting the saved phone here already runs the text watcher installed by initaction.
        numberClearEditText.setText(StringUtil.PhoneAddSpace(phone));
        phoneContactsImageView.setVisibility(View.VISIBLE);

        serviceAdapter = new RechargeSubAdapter(mContext, list_subsets);
        mGridView.setAdapter(serviceAdapter);

        slowServiceAdapter = new RechargeSubAdapter(mContext, list_slowsubsets);
        slowGridView.setAdapter(slowServiceAdapter);

        bannerAdapter = new BannerAdapter(mContext, list_banners);
        bannerListview.setAdapter(bannerAdapter);
        // Created once per activity with the stored app id and registered before gopay can send a
        // payment request through it.
        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(this, new ConfigDataSave().getwxappid(), true);
            mWeixinAPI.registerApp(new ConfigDataSave().getwxappid());
        }
        // Starts the repeating scale animation on the coupon-centre icon.
        startanim(couponCentrImageView);
    }

    public void initaction() {
        numberClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the number in 3-4-4 groups, such as "138 1234 5678" at 13 characters.
                // Typing that reaches length 4, as "1381", inserts a space at index 3 to give "138
                // 1". Reaching length 9, as "138 12345", inserts one at index 8 to give "138 1234
                // 5". A deletion that leaves length 4 or 9, as "138 " from "138 1", also drops the
                // trailing space, leaving "138".
                StringBuffer sb = new StringBuffer(s);
                // The comparison uses <=, so a replacement of equal length is treated as a
                // deletion.
                isDelete = s.length() <= lastContentLength;
                //判断不是删除且输入的长度为 4 9 添加空格
                if (!isDelete && (s.length() == 4 || s.length() == 9)) {
                    if (s.length() == 4) {
                        sb.insert(3, " ");
                    } else {
                        sb.insert(8, " ");
                    }
                    //设置输入框内容
                    setContent(sb);
                }
                //判断是删除且输入的长度为 4 9  删除多一位
                if (isDelete && (s.length() == 4 || s.length() == 9)) {
                    sb.deleteCharAt(sb.length() - 1);
                    //设置输入框内容
                    setContent(sb);
                }
                // setContent re-enters this watcher with the new text, and that nested pass
                // records its own length first. This line then stores the same length, so the next
                // comparison is against the formatted text.
                lastContentLength = sb.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 13 is the full spaced length, so the cursor moves to the end once the number is
                // complete.
                if (s.length() == 13) {
                    numberClearEditText.setSelection(13);
                }

                // After the first config load, a complete valid number cancels any pending order,
                // which reloads the denominations and coupons for that number. Each formatting
                // setText also reaches this check.
                String phone = s.toString().replace(" ", "");
                if (StringUtil.isMobileNO(phone)) {
                    if (!isFrist) {
                        cancelOrder();
                    }
                }
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RechargeConfigSubBean subBean = list_subsets.get(position);
                // speed "1" marks the main grid and "2" the slow grid; rechargeOrderPay sends it
                // with the order.
                speed = "1";
                itemClick(subBean);
            }
        });

        slowGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RechargeConfigSubBean subBean = list_slowsubsets.get(position);
                speed = "2";
                itemClick(subBean);
            }
        });

        slowGridView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int[] location = new int[2];
                slowGridView.getLocationOnScreen(location);
                // Keeps the smallest on-screen top seen for the slow grid and sizes rightView to
                // the screen height minus that top. The field starts at 0, so only a negative top
                // updates it: with a 2000 px screen and a top of -300, rightView becomes 2300 px
                // tall.
                if (location[1] < slowGridView_height) {
                    slowGridView_height = location[1];
                    MyLog.i("get_windows_width===" + MyViewUntil.get_windows_width(mContext));
                    MyLog.i("slowGridView_height===" + slowGridView_height);
                    MyLog.i("screen_height===" + screen_height);
                    MyLog.i("res===" + (screen_height - slowGridView_height));
                    MyViewUntil.setViewHeight(rightView, (screen_height - slowGridView_height));
                }
            }
        });

        mAdBannerView.setResultListener(new AdBannerView.OnResultListener() {
            @Override
            public void sueccess() {

            }

            @Override
            public void error() {
                // When the ad fails to load, its view is removed from the layout.
                if (mAdBannerView != null) {
                    mAdBannerView.setVisibility(View.GONE);
                }
            }
        });
    }

    // 设置号码内容
    private void setContent(StringBuffer sb) {
        numberClearEditText.setText(sb.toString());
        // 设置光标在最后
        numberClearEditText.setSelection(sb.length());
    }

    public void getBanner() {
        // Fills the banner list from the response's data banners. A missing or empty list, an
        // error or a failure leaves the current banners as they are.
        HomeApi.getInstance().getBanner(mContext, "5", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String strResponse) throws Exception {
                Gson gson = new Gson();
                HomeBannerBean bean = gson.fromJson(strResponse, HomeBannerBean.class);
                if (bean == null) {
                    return;
                }
                HomeBannerDataBean bannerDataBean = bean.getData();
                if (bannerDataBean == null) {
                    return;
                }
                List<BannerItemBean> list_bannerbeans = bannerDataBean.getBanners();
                if (list_bannerbeans == null || list_bannerbeans.size() <= 0) {
                    return;
                }
                if (list_bannerbeans != null && list_bannerbeans.size() > 0) {
                    list_banners.clear();
                    list_banners.addAll(list_bannerbeans);
                    bannerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String text) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    public void getRechargeGG() {
        // An empty or missing notice list hides the flipper; errors and failures leave it as it
        // is.
        HomeApi.getInstance().getRechargeGG(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String strResponse) throws Exception {
                Gson gson = new Gson();
                NoticeBean bean = gson.fromJson(strResponse, NoticeBean.class);
                if (bean == null) {
                    return;
                }
                List<NoticeItemBean> data = bean.getData();
                if (data == null || data.size() == 0) {
                    MyViewFlipperViewTxtImg.setVisibility(View.GONE);
                } else {
                    MyViewFlipperViewTxtImg.startFlipping(data);
                }
            }

            @Override
            public void onError(String code, String text) throws Exception {
            }

            @Override
            public void onFailure() throws Exception {
            }
        });
    }

    public void getRechargeConfig(String phone) {
        // Loads, for the number, the main and slow denominations, the claimable and owned coupons,
        // the payment methods, the carrier region and the coupon-centre flag. It sends
        // selected_coupon_id with the request, and each list is replaced only when the response
        // contains it.
        UserApi.getInstance().getRechargeConfig(mContext, phone, selected_coupon_id, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String strResponse) throws Exception {
                LoadingDialog.Dialogcancel();
                // Clears isFrist, so from now on a newly entered valid number triggers
                // cancelOrder.
                isFrist = false;
                Gson gson = new Gson();
                RechargeConfigBaseBean bean = gson.fromJson(strResponse, RechargeConfigBaseBean.class);
                if (bean == null) {
                    return;
                }
                RechargeConfigDataBean configDataBean = bean.getData();
                if (configDataBean == null) {
                    return;
                }
                List<RechargeConfigSubBean> list_subs = configDataBean.getItems();
                if (list_subs != null) {
                    list_subsets.clear();
                    list_subsets.addAll(list_subs);
                    serviceAdapter.notifyDataSetChanged();
                }

                List<RechargeConfigSubBean> list_slow_subs = configDataBean.getSlow_items();
                if (list_slow_subs != null) {
                    list_slowsubsets.clear();
                    list_slowsubsets.addAll(list_slow_subs);
                    slowServiceAdapter.notifyDataSetChanged();
                }
                // Visibility follows the list after the update, and that list keeps its earlier
                // items when the response has none.
                if (list_slowsubsets != null && list_slowsubsets.size() > 0) {
                    slowRechargeLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    slowRechargeLinearLayout.setVisibility(View.GONE);
                }

                //领取代金券交互
                List<RechargeConfigCouponBean> list_confcoupons = configDataBean.getCoupon_list();
                // Claimable coupons open a dialog whose success reloads the config for the same
                // phone, so a newly claimed coupon can show up among the owned ones.
                if (list_confcoupons != null && list_confcoupons.size() > 0) {
                    String coupon_dialog_title = configDataBean.getCoupon_dialog_title() + "";
                    RechargeCouponDialog payDialog = new RechargeCouponDialog(mContext, list_confcoupons, coupon_dialog_title, new RechargeCouponDialog.OnResultLinstner() {
                        @Override
                        public void sueccess() {
                            getRechargeConfig(phone);
                        }
                    });
                    payDialog.show();
                }

                List<MyCouponDataBean> list_usercs = configDataBean.getMember_coupon_list();
                if (list_usercs != null && list_usercs.size() > 0) {
                    list_usercoupons.clear();
                    list_usercoupons.addAll(list_usercs);
                    // The more arrow shows only for two or more owned coupons.
                    if (list_usercoupons.size() >= 2) {
                        moreCouponImageView.setVisibility(View.VISIBLE);
                    } else {
                        moreCouponImageView.setVisibility(View.GONE);
                    }
                    usercouponRelativeLayout.setVisibility(View.VISIBLE);
                    // Picks the coupon matching selected_coupon_id, or the first one; initCoupon
                    // then writes that coupon's id back into selected_coupon_id.
                    couponBean = list_usercs.get(getSelectCouponIndex());
                    initCoupon();
                } else {
                    usercouponRelativeLayout.setVisibility(View.GONE);
                    // With no owned coupons, orders go out with an empty member_coupon_id.
                    couponBean = null;
                }

                List<PayTypeBean> list_payment = configDataBean.getPayments();
                if (list_payment != null) {
                    list_paytypes.clear();
                    list_paytypes.addAll(list_payment);
                }
                String region = configDataBean.getRegion();
                if (StringUtil.isEmpty(region)) {
                    phoneCompanyTextView.setVisibility(View.INVISIBLE);
                } else {
                    phoneCompanyTextView.setVisibility(View.VISIBLE);
                    phoneCompanyTextView.setText(region);
                }
                // Concatenation turns a null flag into the text "null", which is not "1" and so
                // hides the coupon centre.
                buyCouponShow =  configDataBean.getBuy_coupon_show()+"";
                if (buyCouponShow.equals("1")) {
                    couponCentrLinearLayout.setVisibility(View.VISIBLE);
                }else{
                    couponCentrLinearLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String text) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * Makes the tapped denomination the only checked one across both grids and keeps its pay_money
     * for the success view. It then opens SelectedPayDialog with the formatted price after "￥" and
     * the face value. For face value "30", the second text is "（30元话费）".
     */
    private void itemClick(RechargeConfigSubBean subBean) {
        if (subBean != null) {
            for (RechargeConfigSubBean bean : list_subsets) {
                bean.setChecked(false);
            }
            for (RechargeConfigSubBean bean : list_slowsubsets) {
                bean.setChecked(false);
            }
            subBean.setChecked(true);
            String facev = subBean.getFace_value();
            pay_money = StringUtil.string_to_double(subBean.getPay_money());
            serviceAdapter.notifyDataSetChanged();
            slowServiceAdapter.notifyDataSetChanged();
            String phonenumber = "￥" + StringUtil.string_to_price(pay_money + "");
            String phoneprice = "（" + facev + "元话费）";
            SelectedPayDialog payDialog = new SelectedPayDialog(mContext, phonenumber, phoneprice, list_paytypes, new SelectedPayDialog.OnResultLinstner() {
                @Override
                public void sueccess(String code) {
                    // Set as soon as a method is confirmed, ahead of the checks below; the next
                    // onResume cancels the pending order unless a success event arrived first.
                    isGoPay = true;
                    String order_phone = numberClearEditText.getText().toString();
                    String member_coupon_id = "";
                    order_phone = order_phone.replace(" ", "");
                    // The coupon comes from the last config load; an empty id is sent when there
                    // is none or its id is empty.
                    if (couponBean != null) {
                        member_coupon_id = couponBean.getMember_coupon_id();
                        if (StringUtil.isEmpty(member_coupon_id)) {
                            member_coupon_id = "";
                        }
                    }
                    // The checks run in this order: number, payment code, then face value. The
                    // first failure shows a toast and no order is created.
                    if (!StringUtil.isMobileNO(order_phone)) {
                        ToastUtil.toastShow(mContext, "手机号不正确");
                        return;
                    }
                    if (StringUtil.isEmpty(code)) {
                        ToastUtil.toastShow(mContext, "请重新选择支付方式");
                        return;
                    }
                    if (StringUtil.string_to_double(facev) <= 0) {
                        ToastUtil.toastShow(mContext, "请重新选择充值面额");
                        return;
                    }
                    rechargeOrderPay(facev, order_phone, member_coupon_id, code);
                }

                @Override
                public void cancel() {
                    // Closing the dialog without paying unchecks every denomination in both grids.
                    for (RechargeConfigSubBean bean : list_subsets) {
                        bean.setChecked(false);
                    }
                    for (RechargeConfigSubBean bean : list_slowsubsets) {
                        bean.setChecked(false);
                    }
                    serviceAdapter.notifyDataSetChanged();
                    slowServiceAdapter.notifyDataSetChanged();
                }
            });
            payDialog.getWindow().setWindowAnimations(R.style.anim_slide_bottom_in_out);
            payDialog.show();
        }
    }

    /**
     * Returns the index of the owned coupon whose id equals selected_coupon_id, skipping null
     * entries; with no match it returns 0, the first coupon.
     */
    private int getSelectCouponIndex() {
        for (int i = 0; i < list_usercoupons.size(); i++) {
            MyCouponDataBean coupon = list_usercoupons.get(i);
            if (coupon == null) {
                continue;
            }
            if (coupon.getMember_coupon_id().equals(selected_coupon_id)) {
                return i;
            }
        }
        return 0;
    }

    //初始化可用代金券
    private MyCouponDataBean couponBean;

    /**
     * Shows the chosen coupon's amount, title and expiry and records its id as the selection. The
     * +"" turns null values into the text "null".
     */
    private void initCoupon() {
        if (couponBean == null) {
            return;
        }
        selected_coupon_id = couponBean.getMember_coupon_id() + "";
        subPriceTextView.setText(couponBean.getAmount() + "");
        fillPriceTextView.setText(couponBean.getCoupon_title() + "");
        limittimeTextView.setText(couponBean.getExpiry_text() + "");
    }

    private void startanim(ImageView v) {
        v.clearAnimation();
        v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.scale_repeat));
    }

    /**
     * Asks the server to cancel the pending order. Only on success, and only when the field holds
     * a valid number, does it reload the config; an error or failure leaves the current
     * denominations unchanged.
     */
    public void cancelOrder() {
        UserApi.getInstance().cancelOrder(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String strResponse) throws Exception {
                LoadingDialog.Dialogcancel();
                String phone = numberClearEditText.getText().toString();
                phone = phone.replace(" ", "");
                if (StringUtil.isMobileNO(phone)) {
                    getRechargeConfig(phone);
                }
            }

            @Override
            public void onError(String code, String text) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * Shows the loading dialog and creates the order with the face value, number, coupon id,
     * payment code and current speed, then passes the parsed reply to gopay. On an error or
     * failure every denomination is unchecked, so the grids show no selection.
     */
    public void rechargeOrderPay(String facev, String order_phone, String member_coupon_id, String type) {
        LoadingDialog.getInstance(mContext);
        OrderApi.getInstance().rechargeOrderPay(mContext, facev, order_phone, member_coupon_id, type, speed, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String strResponse) {
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                PayOrderBaseBean bean = gson.fromJson(strResponse, PayOrderBaseBean.class);
                if (bean == null) {
                    return;
                }
                gopay(type, bean);
            }

            @Override
            public void onError(String code, String text) {
                LoadingDialog.Dialogcancel();
                for (RechargeConfigSubBean bean : list_subsets) {
                    bean.setChecked(false);
                }
                for (RechargeConfigSubBean bean : list_slowsubsets) {
                    bean.setChecked(false);
                }
                serviceAdapter.notifyDataSetChanged();
                slowServiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                LoadingDialog.Dialogcancel();
                for (RechargeConfigSubBean bean : list_subsets) {
                    bean.setChecked(false);
                }
                for (RechargeConfigSubBean bean : list_slowsubsets) {
                    bean.setChecked(false);
                }
                serviceAdapter.notifyDataSetChanged();
                slowServiceAdapter.notifyDataSetChanged();
            }
        });
    }

    public void gopay(String type, PayOrderBaseBean bean) {
        // Dispatches on the payment code from SelectedPayDialog, and codes other than these two do
        // nothing. The outcome of either branch comes back later as an event handled in
        // onEvenMessage.
        switch (type) {
            case "wxpay.app":
                WxpayBean wxpayBean = bean.getWxpay();
                if (wxpayBean != null) {
                    if (mWeixinAPI.isWXAppInstalled()) {
                        // The server's fields are copied into the PayReq as received and sent
                        // through the API registered in init.
                        PayReq req = new PayReq();
                        req.appId = wxpayBean.getAppid();
                        req.partnerId = wxpayBean.getMch_id();
                        req.prepayId = wxpayBean.getPrepay_id();
                        req.nonceStr = wxpayBean.getNonce_str();
                        req.timeStamp = wxpayBean.getTimestamp();
                        req.packageValue = wxpayBean.getPackages();
                        req.sign = wxpayBean.getSign();
                        mWeixinAPI.sendReq(req);
                    } else {
                        ToastUtil.toastShow(mContext, R.string.not_weixin);
                    }
                }
                break;
            case "alipay.app":
                String data = null;
                AlipayBean alipayBean = bean.getAlipay();
                if (alipayBean == null) {
                    return;
                }
                // The server's order string goes to AlixPayActivity in PAY mode.
                data = alipayBean.getOrder_string();
                Bundle bundle = new Bundle();
                bundle.putString(AlixPayActivity.DATA, data);
                bundle.putString(AlixPayActivity.TYPE, AlixPayActivity.PAY);
                MyArouterUntil.start(mContext, "/user/AlixPayActivity", bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the contact picker started in reqPermission. resultCode is not
        // checked, and a null intent, as on cancel, ends here.
        if (requestCode == 0) {
            if (data == null) {
                return;
            }
            String phoneNumber = getPhoneNumber(data);
            // A null from getPhoneNumber becomes the text "null", which fails the mobile check
            // below, so the field is left alone.
            phoneNumber = phoneNumber + "";
            phoneNumber = phoneNumber.replace(" ", "");
            if (!StringUtil.isMobileNO(phoneNumber)) {
                return;
            }
            // Setting the spaced number runs the watcher, which cancels the order and reloads the
            // config once the first load has finished.
            numberClearEditText.setText(StringUtil.PhoneAddSpace(phoneNumber));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the picked contact's _ID and HAS_PHONE_NUMBER, then queries the phone rows for that
     * contact id. Returns null when the contact has no row, has no number, or a query throws. Both
     * cursors are closed in finally, including on the early return.
     */
    private String getPhoneNumber(Intent data) {
        String phoneNumber = null;
        Cursor cursor = null;
        Cursor phone = null;
        try {
            String[] projections = {
                    ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
            };
            cursor = getContentResolver().query(data.getData(), projections, null, null, null);
            if (cursor == null || cursor.getCount() < 1) {
                return null;
            } else {
                cursor.moveToNext();
                String contactid = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                int hasPhoneNumber = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));

                if (hasPhoneNumber > 0) {
                    phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactid}, null);
                    if (phone != null) {
                        // 取该联系人的最后一个号码
                        while (phone.moveToNext()) {
                            phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                    }
                }
            }
            return phoneNumber;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (phone != null) {
                phone.close();
            }
        }
    }

    /**
     * The contacts icon requests permission before picking, and the coupon row posts
     * FINISH_MyCouponHomeActivity before starting that screen. The close icon hides the coupon
     * centre only until the next onResume while buyCouponShow is "1".
     */
    @OnClick({R.id.phone_contacts_ImageView, R.id.title_left, R.id.title_right, R.id.user_coupon_RelativeLayout, R.id.close_couponcentr_ImageView, R.id.coupon_centr_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_contacts_ImageView:
                reqPermission();
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                MyArouterUntil.start(mContext, "/user/MyRechargeCordActivity");
                break;
            case R.id.user_coupon_RelativeLayout:
                MyEventUntil.post(MyEventConfig.FINISH_MyCouponHomeActivity);
                MyArouterUntil.start(mContext, "/user/MyCouponHomeActivity");
                break;
            case R.id.close_couponcentr_ImageView:
                couponCentrLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.coupon_centr_ImageView:
                MyArouterUntil.start(mContext, "/home/CouponCentrActivity");
                break;
        }
    }

    /**
     * On grant, opens the system contact picker with request code 0, and only when some activity
     * can handle ACTION_PICK; a denial does nothing.
     */
    public void reqPermission() {
        new UsesPermission(this, Permission.Group.CONTACTS) {

            @Override
            protected void onTrue(@NonNull ArrayList<String> grantedPermissions) {
                Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                if (contactIntent.resolveActivity(PhoneFeeRechargeActivity.this.getPackageManager()) != null) {
                    PhoneFeeRechargeActivity.this.startActivityForResult(contactIntent, 0);
                }
            }

            @Override
            protected void onFalse(@NonNull ArrayList<String> grantedPermissions, @NonNull ArrayList<String> deniedPermissions, @NonNull ArrayList<String> doNotAskAgainPermissions) {
            }

            @Override
            protected void onComplete(@NonNull ArrayList<String> grantedPermissions, @NonNull ArrayList<String> deniedPermissions, @NonNull ArrayList<String> allPermissions, @NonNull ArrayList<String> doAskAgainPermissions, @NonNull ArrayList<String> doNotAskAgainPermissions) {
            }
        };
    }

    /**
     * Smallest on-screen top of the slow grid seen by its layout listener; starts at 0.
     */
    private int slowGridView_height = 0;
    /**
     * Window height read in onCreate and used for rightView's height.
     */
    private int screen_height = 0;

    // 找出满足代金券使用门槛的最小面额位置
    private int getminCouponPosition() {
        int valuePosition = 0;
        int value = 0;
        if (couponBean != null) {
            value = StringUtil.string_to_int(couponBean.getEnough());
            int minEnough = 0;
            for (int i = 0; i < list_subsets.size(); i++) {
                int enough = StringUtil.string_to_int(list_subsets.get(i).getFace_value());
                if (enough >= value && (minEnough == 0 || enough < minEnough)) {
                    valuePosition = i;
                    minEnough = enough;
                }
            }
        }
        return valuePosition;
    }

    /**
     * Price of the last tapped denomination, shown by paySeccss on success.
     */
    private double pay_money;

    /**
     * Runs for either payment-success event. Setting paySueccess keeps onResume from cancelling
     * the order that was just paid.
     */
    public void paySeccss() {
        paySueccess = true;
        if (mSueccessView != null) {
            mSueccessView.setValue("支付成功！", pay_money);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the success view's tag reads as 1, Back hides that view instead of going to
            // the base handler, so the screen stays open.
            int tag = StringUtil.string_to_int(mSueccessView.getTag() + "");
            if (tag == 1) {
                mSueccessView.hide();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread. One code closes the screen, both payment-success codes go to
     * paySeccss, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage message) {
        if (message.getCode() == MyEventConfig.FINISH_PhoneFeeRechargeActivity) {
            finish();
        } else if (message.getCode() == MyEventConfig.WXAPY_PAY_SUCCEED) {
            paySeccss();
        } else if (message.getCode() == MyEventConfig.ALIPAY_PAY_SUCCEED) {
            paySeccss();
        }
    }

    /**
     * Created in init and used by gopay to check for the app and send the payment request.
     */
    private IWXAPI mWeixinAPI;
    /**
     * Speed sent with orders: "1" from the main grid and "2" from the slow grid, set on each tap.
     */
    private String speed = "1";
    /**
     * Coupon-centre flag kept as text; it starts as "1" and is replaced by each config load.
     */
    private String buyCouponShow = "1";
}
