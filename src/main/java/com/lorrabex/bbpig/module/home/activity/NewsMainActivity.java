package com.lorrabex.bbpig.module.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.base.SystemNewsBaseBean;
import com.lorrabex.bbpig.databean.base.SystemNewsDataBean;
import com.google.gson.Gson;

import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;

/**
 * 消息中心：系统通知、佣金通知、退款通知、新增会员消息
 * 每类取第一页的最新一条，与各列表页存下的标识（OnlyOneDataSave "1".."4"）不同即为未读
 */
@Route(path = "/home/NewsMainActivity")
public class NewsMainActivity extends MyBaseActivity {

    //未读标识，首页和个人中心据此显示红点
    public static int SYSTEM_NEWS_NUM = 0;
    public static int MONEY_NEWS_NUM = 0;
    public static int REFUND_NEWS_NUM = 0;
    public static int NEWFRIENDS_NEWS_NUM = 0;

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.system_news_TextView)
    TextView systemNewsTextView;
    @BindView(R.id.system_news_red_View)
    View systemNewsRedView;
    @BindView(R.id.money_news_TextView)
    TextView moneyNewsTextView;
    @BindView(R.id.money_news_red_View)
    View moneyNewsRedView;
    @BindView(R.id.refund_news_TextView)
    TextView refundNewsTextView;
    @BindView(R.id.refund_news_red_View)
    View refundNewsRedView;
    @BindView(R.id.newfriends_news_TextView)
    TextView newfriendsNewsTextView;
    @BindView(R.id.newfriends_news_red_View)
    View newfriendsNewsRedView;

    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.news_main, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
        titleCentr.setText("消息中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次回到本页（含从列表页返回）都重新检查未读
        UserApi.getInstance().getSystemNewsList(mContext, "1", newsCallback("1"));
        UserApi.getInstance().getMoneyNewsList(mContext, "1", newsCallback("2"));
        UserApi.getInstance().getRefundNewsList(mContext, "1", newsCallback("3"));
        UserApi.getInstance().getNewFriendsNewsList(mContext, "1", newsCallback("4"));
    }

    /**
     * 一类消息第一页的回调，key 即列表页存标识用的 "1".."4"（系统、佣金、退款、新增会员）
     */
    private BaseApi.ApiCallback newsCallback(final String key) {
        return new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                int num = isNew(key, firstContent(data)) ? 1 : 0;
                switch (key) {
                    case "1":
                        SYSTEM_NEWS_NUM = num;
                        break;
                    case "2":
                        MONEY_NEWS_NUM = num;
                        break;
                    case "3":
                        REFUND_NEWS_NUM = num;
                        break;
                    default:
                        NEWFRIENDS_NEWS_NUM = num;
                }
                refreshRed();
            }

            @Override
            public void onError(String code, String msg) throws Exception {
            }

            @Override
            public void onFailure() throws Exception {
            }
        };
    }

    /**
     * 第一条消息的内容（佣金消息多出的字段不用）
     */
    private String firstContent(String data) {
        SystemNewsBaseBean baseBean = new Gson().fromJson(data, SystemNewsBaseBean.class);
        if (baseBean == null) {
            return "";
        }
        List<SystemNewsDataBean> list = baseBean.getData();
        if (list == null || list.isEmpty() || list.get(0) == null) {
            return "";
        }
        return list.get(0).getContent();
    }

    /**
     * 最新一条与列表页存下的标识不同即为未读
     */
    private boolean isNew(String key, String content) {
        if (StringUtil.isEmpty(content)) {
            return false;
        }
        return !content.equals(new OnlyOneDataSave().get(key));
    }

    private void refreshRed() {
        systemNewsRedView.setVisibility(SYSTEM_NEWS_NUM == 0 ? View.GONE : View.VISIBLE);
        moneyNewsRedView.setVisibility(MONEY_NEWS_NUM == 0 ? View.GONE : View.VISIBLE);
        refundNewsRedView.setVisibility(REFUND_NEWS_NUM == 0 ? View.GONE : View.VISIBLE);
        newfriendsNewsRedView.setVisibility(NEWFRIENDS_NEWS_NUM == 0 ? View.GONE : View.VISIBLE);
        //通知首页、个人中心刷新红点
        MyEventUntil.post(MyEventConfig.REFRESH_news);
    }

    @OnClick({R.id.title_left, R.id.system_news_TextView, R.id.money_news_TextView,
            R.id.refund_news_TextView, R.id.newfriends_news_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.system_news_TextView:
                MyArouterUntil.start(mContext, "/home/SystemNewsActivity");
                break;
            case R.id.money_news_TextView:
                MyArouterUntil.start(mContext, "/home/MoneyNewsActivity");
                break;
            case R.id.refund_news_TextView:
                MyArouterUntil.start(mContext, "/home/RefundNewsActivity");
                break;
            case R.id.newfriends_news_TextView:
                MyArouterUntil.start(mContext, "/home/NewFriendsNewsActivity");
                break;
        }
    }
}
