/*
 * Shows a withdrawal screen where the user picks an amount from a regular or a newcomer grid,
 * picks a payout type, and submits a cash request. getWithdrawalConfig fills the three backing
 * lists on every resume and clears the chosen amount and type when their lists are replaced, while
 * the grid click listeners keep those two choices in fields. Choosing a type whose status is not
 * "1" opens a dialog that either starts WeChat authorization or routes to the Alipay or ID
 * verification pages. Authorization results come back as event bus messages, are bound through
 * authBind, and a successful bind reloads the config. The displayed balance arrives as a
 * REFRESH_get_UserMoney event, answering the REFRESH_UserMoney request posted on create and again
 * after a successful withdrawal.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.base.IncomeInfoDataBean;
import com.lorrabex.bbpig.databean.pay.AlipayLoginBean;
import com.lorrabex.bbpig.databean.userinfobean.WithdrawalConfigBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.WithdrawalConfigMoneyBean;
import com.lorrabex.bbpig.databean.userinfobean.WithdrawalConfigTypesBean;
import com.lorrabex.bbpig.module.user.activity.alixpay.AlixPayActivity;
import com.lorrabex.bbpig.module.user.activity.alixpay.AuthResult;
import com.lorrabex.bbpig.module.user.adapter.WithdrawalServiceAdapter;
import com.lorrabex.bbpig.module.user.adapter.WithdrawalTypeAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myconfig.MyConfig;
import mylibrary.myenum.ENUM_SOCIAL_VENDOR;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyGridView;
import mylibrary.myview.SueccessView;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.NoUseridDialog;
import mylibrary.myview.mydialogview.PayNoBindDialog;
import mylibrary.myview.mydialogview.WithdrawalRulesDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/user/WithdrawalActivity")
public class WithdrawalActivity extends MyBaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.content_RelativeLayout)
    RelativeLayout contentRelativeLayout;
    @BindView(R.id.m_SueccessView)
    SueccessView mSueccessView;

    @BindView(R.id.newpeople_GridView)
    MyGridView newpeopleGridView;
    @BindView(R.id.m_GridView)
    MyGridView mGridView;
    @BindView(R.id.withdraw_GridView)
    MyGridView withdrawGridView;
    @BindView(R.id.confrim_Button)
    TextView confrimButton;
    @BindView(R.id.withdraw_cord_TextView)
    TextView withdrawCordTextView;
    @BindView(R.id.advance_TextView)
    TextView advanceTextView;
    @BindView(R.id.new_money_LinearLayout)
    LinearLayout newMoneyLinearLayout;
    private Context mContext;
    /**
     * Amount chosen from either grid, parsed from the bean's money string. 0 means nothing is
     * chosen, which the confirm button rejects. It is reset to 0 whenever a new regular money list
     * loads.
     */
    private double withdrawalmoney = 0;
    /**
     * Balance taken from the last REFRESH_get_UserMoney event; this class only displays it in
     * advanceTextView.
     */
    private double advance = 0;
    /**
     * Type string of the checked payout row. Empty means none is chosen, and it is cleared
     * whenever the type list reloads.
     */
    private String withdrawaltype = "";
    /**
     * The three lists are handed to the adapters in init and are always refreshed in place with
     * clear and addAll, so the adapters keep seeing the same objects.
     */
    private List<WithdrawalConfigMoneyBean> list_moneys = new ArrayList<>();
    private List<WithdrawalConfigMoneyBean> list_newmoneys = new ArrayList<>();
    private List<WithdrawalConfigTypesBean> list_types = new ArrayList<>();
    private WithdrawalServiceAdapter withdrawalServiceAdapter0;
    private WithdrawalServiceAdapter withdrawalServiceAdapter1;
    private WithdrawalTypeAdapter withdrawalTypeAdapter;
    private IWXAPI mWeixinAPI;
    /**
     * Re-read from UserDataSave on every resume. It gates both the submit button and the Alipay
     * branch of the unbound-type dialog.
     */
    private boolean isAuth;

    @Override
    public void setPageTitle(ViewGroup titleMidli) {

    }

    @Override
    public void setPageBody(ViewGroup bodyMidli) {
        // Inflates the screen body into the container supplied by the base activity; the bound
        // views below come from this layout.
        setLayout(R.layout.withdrawal_dialog, bodyMidli);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before init touches them, and the bus
        // registration must happen before REFRESH_UserMoney is posted, so that any answering
        // balance event can reach onEvenMessage.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MyEventUntil.creat(this);
        mContext = this;
        init();
        initaction();
        MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up bindings or ID verification finished on other pages,
        // but it also discards any amount or type chosen before leaving.
        super.onResume();
        getWithdrawalConfig();
        UserDataSave userDataSave = new UserDataSave();
        isAuth = userDataSave.getIsAuth();
    }

    /**
     * Wires each grid to an adapter over its field list. It also creates and registers the WeChat
     * API with the app id from ConfigDataSave, which weixinLogin and the installed check rely on.
     */
    public void init() {
        mSueccessView.setOtherRelativeLayout(contentRelativeLayout);
        titleCentr.setText("提现");
        titleRight.setText("提现说明");
        titleRight.setVisibility(View.VISIBLE);

        withdrawalServiceAdapter0 = new WithdrawalServiceAdapter(mContext, list_moneys);
        mGridView.setAdapter(withdrawalServiceAdapter0);

        withdrawalServiceAdapter1 = new WithdrawalServiceAdapter(mContext, list_newmoneys);
        newpeopleGridView.setAdapter(withdrawalServiceAdapter1);

        withdrawalTypeAdapter = new WithdrawalTypeAdapter(mContext, list_types);
        withdrawGridView.setAdapter(withdrawalTypeAdapter);
        ConfigDataSave configDataSave_s = new ConfigDataSave();
        String wxappid = configDataSave_s.getwxappid();
        mWeixinAPI = WXAPIFactory.createWXAPI(mContext, wxappid, true);
        mWeixinAPI.registerApp(wxappid);

    }

    private void initaction() {
        // Unchecks every item in both the regular and the newcomer lists before checking the
        // tapped one, so one selection spans both grids. For example, tapping regular item 2 while
        // a newcomer item is checked unchecks the newcomer item and sets withdrawalmoney from item
        // 2.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WithdrawalConfigMoneyBean bean = list_moneys.get(i);
                if (bean != null) {
                    withdrawalmoney = StringUtil.string_to_double(bean.getMoney());
                    for (WithdrawalConfigMoneyBean bean1 : list_moneys) {
                        bean1.setChecked(false);
                    }
                    for (WithdrawalConfigMoneyBean bean1 : list_newmoneys) {
                        bean1.setChecked(false);
                    }
                    bean.setChecked(true);
                    withdrawalServiceAdapter0.notifyDataSetChanged();
                    withdrawalServiceAdapter1.notifyDataSetChanged();
                }
            }
        });
        newpeopleGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WithdrawalConfigMoneyBean bean = list_newmoneys.get(i);
                if (bean != null) {
                    // Concatenating with "" turns any return type into a string, including null
                    // into "null". Only exactly "1" blocks the tap, and the earlier choice then
                    // stays in place.
                    String disabled = bean.getDisabled() + "";
                    if (disabled.equals("1")) {
                        return;
                    }
                    withdrawalmoney = StringUtil.string_to_double(bean.getMoney());
                    for (WithdrawalConfigMoneyBean bean1 : list_moneys) {
                        bean1.setChecked(false);
                    }
                    for (WithdrawalConfigMoneyBean bean1 : list_newmoneys) {
                        bean1.setChecked(false);
                    }
                    bean.setChecked(true);
                    withdrawalServiceAdapter0.notifyDataSetChanged();
                    withdrawalServiceAdapter1.notifyDataSetChanged();
                }
            }
        });
        withdrawGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WithdrawalConfigTypesBean bean = list_types.get(i);
                if (bean != null) {
                    // Status "1" makes the type selectable. Any other status opens
                    // PayNoBindDialog, whose callback receives a type string that decides the next
                    // step.
                    if (bean.getStatus().equals("1")) {
                        for (WithdrawalConfigTypesBean types : list_types) {
                            types.setChecked(false);
                        }
                        bean.setChecked(true);
                        withdrawaltype = bean.getType();
                        withdrawalTypeAdapter.notifyDataSetChanged();
                    } else {
                        Dialog dialog = new PayNoBindDialog(mContext, bean.getType() + "", new PayNoBindDialog.confrimclickeventLisnter() {
                            @Override
                            public void seccuss(String type) {
                                if (type.equals("weixin")) {
                                    // Authorization is only requested when the WeChat app is
                                    // installed. The resulting code is handled in onEvenMessage
                                    // under WEIXIN_LOGIN.
                                    if (mWeixinAPI.isWXAppInstalled()) {
                                        weixinLogin();
                                    } else {
                                        ToastUtil.toastShow(mContext, R.string.not_weixin);
                                    }
                                } else if (type.equals("alipay")) {
                                    // An Alipay binding without ID verification sends the user to
                                    // the ID card page first and shows a toast.
                                    if(isAuth){
                                        MyArouterUntil.start(mContext,"/user/UserAlipayActivity");
                                    }else {
                                        MyArouterUntil.start(mContext,"/user/UserIdCardActivity");
                                        ToastUtil.toastShow(mContext, R.string.not_idcard);
                                    }
                                }
                            }
                        });
                        // The slide animation is set on the dialog window before show so it
                        // applies on entry.
                        dialog.getWindow().setWindowAnimations(R.style.anim_slide_bottom_in_out);
                        dialog.show();
                    }
                }
            }
        });
    }


    /**
     * Each list is replaced only when the response carries it, so a null field leaves the previous
     * contents shown. An empty or missing newcomer list hides its section but leaves the old
     * entries in list_newmoneys. Errors and failures are ignored and the screen keeps its previous
     * state.
     */
    public void getWithdrawalConfig() {
        UserApi.getInstance().getWithdrawalConfig(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String dataJson) throws Exception {
                WithdrawalConfigBaseBean bean = new Gson().fromJson(dataJson, WithdrawalConfigBaseBean.class);
                if (bean == null) {
                    return;
                }
                List<WithdrawalConfigMoneyBean> list = bean.getMoneys();
                if (list != null) {
                    list_moneys.clear();
                    list_moneys.addAll(list);
                    // The old selection pointed into the discarded list, so the amount is cleared
                    // to force a new choice; any checked flags come only from the new beans.
                    withdrawalmoney = 0;
                    withdrawalServiceAdapter0.notifyDataSetChanged();
                }
                List<WithdrawalConfigMoneyBean> list_new = bean.getNewer_money();
                if (list_new != null && list_new.size() > 0) {
                    list_newmoneys.clear();
                    list_newmoneys.addAll(list_new);
                    withdrawalServiceAdapter1.notifyDataSetChanged();
                    newMoneyLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    newMoneyLinearLayout.setVisibility(View.GONE);
                }

                List<WithdrawalConfigTypesBean> list_type = bean.getTypes();
                if (list_type != null) {
                    list_types.clear();
                    list_types.addAll(list_type);
                    // The type is cleared for the same reason as the amount, so a stale type
                    // string is never submitted.
                    withdrawaltype = "";
                    withdrawalTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    /**
     * Sends the chosen type and the amount as text. String concatenation of the double gives, for
     * example, "10.0" for 10. The loading dialog opened here is closed in all three callbacks.
     */
    public void getCash() {
        LoadingDialog.getInstance(mContext);
        new UserApi().getCash(mContext, withdrawaltype, "", "" + withdrawalmoney, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String dataJson) throws Exception {
                LoadingDialog.Dialogcancel();
                if (mSueccessView != null) {
                    // Shows the success view with the submitted amount; its tag is what onKeyDown
                    // checks to decide whether back should only hide it.
                    mSueccessView.setValue("恭喜您，提现成功！", withdrawalmoney);
                }
                // Asks for a fresh balance, which comes back through onEvenMessage under
                // REFRESH_get_UserMoney.
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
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
     * Binds a WeChat or Alipay account using the vendor value and credentials. On success it
     * reloads the config so the type grid is rebuilt from the server's current statuses. Failures
     * are silent.
     */
    public void authBind(String vendor, String authCode, String openId) {
        UserApi.getInstance().authBind(mContext, vendor, authCode, openId, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String dataJson) throws Exception {
                getWithdrawalConfig();
            }

            @Override
            public void onError(String errorCode, String errorMessage) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus so no further events reach this destroyed activity.
        MyEventUntil.finish(this);
        if (mSueccessView != null) {
            mSueccessView.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The tag is read as text and parsed, so a null tag becomes "null". The value 1 means
            // the success view is showing.
            int type = StringUtil.string_to_int(mSueccessView.getTag() + "");
            if (type == 1) {
                mSueccessView.hide();
                // Super is skipped, so the back press only hides the success view instead of
                // closing the screen.
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Runs the token exchange with OkHttp asynchronously, and the callback runs off the main
     * thread. A network failure is ignored. A response missing access_token, expires_in or openid
     * throws JSONException, which is printed, and no bind happens.
     */
    public void getWxData(String url) {
        Request request = new Request.Builder().url(url).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read as a string only once, so it is captured before
                // parsing.
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final String accessToken = jsonObject.getString("access_token");
                    // Fails the parse when the field is missing
                    jsonObject.getString("expires_in");
                    final String openId = jsonObject.getString("openid");
                    // The access token is passed in authBind's auth-code slot, with the numeric
                    // vendor value turned into a string.
                    authBind(ENUM_SOCIAL_VENDOR.WEIXIN.value() + "", accessToken, openId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Builds the exchange URL from the stored app id, the stored secret, the code received from
     * WeChat and grant_type authorization_code, then hands it to getWxData.
     */
    public void event(String code) {
        ConfigDataSave configDataSave = new ConfigDataSave();
        String wxappid = configDataSave.getwxappid();
        String wxappsecret = configDataSave.getwxappsecret();
        getWxData(MyConfig.WEIXIN_LOGIN_URL + "appid=" + wxappid + "&secret=" + wxappsecret + "&code=" + code + "&grant_type=authorization_code");
    }

    /**
     * Requests the snsapi_userinfo scope with a fixed state string. The authorization code later
     * arrives through the event bus, not as a return value here.
     */
    private void weixinLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "ecnative";
        mWeixinAPI.sendReq(req);
    }

    /**
     * Fetches an Alipay login string and, when it is non-empty, opens AlixPayActivity in LOGIN
     * mode with that string. Every callback dismisses the loading dialog.
     */
    public void getAlipayLoginInfo() {
        UserApi.getInstance().getAlipayLoginInfo(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String dataJson) throws Exception {
                LoadingDialog.Dialogcancel();
                AlipayLoginBean alipayLoginBean = new Gson().fromJson(dataJson, AlipayLoginBean.class);
                if (alipayLoginBean == null) {
                    return;
                }
                String alipay = alipayLoginBean.getAlipay();
                if (!StringUtil.isEmpty(alipay)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AlixPayActivity.DATA, alipay);
                    bundle.putString(AlixPayActivity.TYPE, AlixPayActivity.LOGIN);
                    MyArouterUntil.start(mContext, "/user/AlixPayActivity", bundle);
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
     * Runs on the main thread, so views can be updated directly. It handles three codes: a WeChat
     * code to exchange, an Alipay auth result to bind, and a balance update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage even) {
        if (even.getCode() == MyEventConfig.WEIXIN_LOGIN) {
            event(even.getContent());
        } else if (even.getCode() == MyEventConfig.ALIPAY_PAY_LOGINSUCCEED) {
            // An Alipay result is bound only when both the auth code and the Alipay open id are
            // non-empty; otherwise it is dropped without any message.
            AuthResult object = (AuthResult) even.getObject();
            if (object != null) {
                String authcode = object.getAuthCode();
                String openid = object.getAlipayOpenId();
                if (!StringUtil.isEmpty(authcode) && !StringUtil.isEmpty(openid)) {
                    authBind(ENUM_SOCIAL_VENDOR.ALIPAY.value() + "", authcode, openid);
                }
            }

        } else if (even.getCode() == MyEventConfig.REFRESH_get_UserMoney) {
            // An error flag of 1 leaves the previous balance on screen.
            if (even.getError() == 1) {
                return;
            }
            IncomeInfoDataBean object = (IncomeInfoDataBean) even.getObject();
            if (object != null) {
                advance = StringUtil.string_to_double(object.getAdvance());
                // The balance is formatted from its double text. For example, an advance of 12.5
                // is passed as "12.5" to string_to_price.
                advanceTextView.setText(StringUtil.string_to_price(advance + ""));
            }
        }

    }

    @OnClick({R.id.title_left, R.id.confrim_Button, R.id.withdraw_cord_TextView,R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.withdraw_cord_TextView:
                MyArouterUntil.start(mContext,"/user/MyWithdrawalCordActivity");
                break;
            // The checks run in a fixed order: ID verification, then an amount above 0, then a
            // non-empty type. Only when all three pass is getCash called. For example, with an
            // amount chosen but no type, the user gets the type toast and no request is sent.
            case R.id.confrim_Button:
                if(!isAuth){
                    // Without ID verification the user gets a dialog whose confirm opens the ID
                    // card page. The return stops the amount and type checks.
                    Dialog dialog = new NoUseridDialog(mContext, new NoUseridDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss() {
                            MyArouterUntil.start(mContext,"/user/UserIdCardActivity");
                        }
                    });
                    dialog.getWindow().setWindowAnimations(R.style.anim_slide_bottom_in_out);
                    dialog.show();
                    return;
                }
                if (withdrawalmoney <= 0) {
                    ToastUtil.toastShow(this, "请选择金额");
                    return;
                }
                if (StringUtil.isEmpty(withdrawaltype)) {
                    ToastUtil.toastShow(this, "请选择提现方式");
                    return;
                }
                getCash();
                break;
            case R.id.title_right:
                // The title bar's right text opens the withdrawal rules dialog.
                WithdrawalRulesDialog withdrawalRulesDialog = new WithdrawalRulesDialog(mContext);
                withdrawalRulesDialog.show();
                break;
        }
    }


}
