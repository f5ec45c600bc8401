/*
 * Runs the invite-friends screen: it shows team earnings, a scrolling share feed, a friend ranking
 * and a banner list, and routes taps to other screens. onCreate binds the views, then init wires
 * the two list adapters and the scroll-driven title fade, and only then are the three requests
 * sent. Each request has its own callback, and each one fills either text views or a list that an
 * adapter already holds. The share callback also stores a link and a rules URL for onViewClicked
 * to use later. The ranking keeps the full list apart from the shown list, which has at most ten
 * rows until "more" is tapped.
 */
package com.lorrabex.bbpig.module.welfare.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.base.HomeBannerBean;
import com.lorrabex.bbpig.databean.base.HomeBannerDataBean;
import com.lorrabex.bbpig.databean.userinfobean.FriendsRankBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.FriendsRankDataBean;
import com.lorrabex.bbpig.databean.welfare.ShareShowDataBaseBean;
import com.lorrabex.bbpig.databean.welfare.ShareShowDataBean;
import com.lorrabex.bbpig.module.welfare.adapter.FriendsRankAdapter;
import com.lorrabex.bbpig.module.welfare.adapter.TeamBannerAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.MyViewFlipperViewTxt;

/**
 * <p>
 * 功能：邀请好友赚钱
 */

@Route(path = "/welfare/TeamActivity")
public class TeamActivity extends MyBaseActivity2 {

    /**
     * Set to this in onCreate; used for requests, adapters and navigation.
     */
    private Context mContext;

    @BindView(R.id.top_bac_ImageView)
    ImageView topBacImageView;
    @BindView(R.id.m_FlipperView)
    MyViewFlipperViewTxt mFlipperView;
    @BindView(R.id.todayincome_team_TextView)
    TextView todayincomeTeamTextView;
    @BindView(R.id.allincome_team_TextView)
    TextView allincomeTeamTextView;
    @BindView(R.id.friends_num_TextView)
    TextView friendsNumTextView;
    @BindView(R.id.share_TextView)
    TextView shareTextView;
    @BindView(R.id.banner_ListView)
    MyListView bannerListView;
    @BindView(R.id.m_ListView)
    MyListView mListView;
    @BindView(R.id.more_TextView)
    TextView moreTextView;
    @BindView(R.id.m_ScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.bac_View)
    View bacView;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_LinearLayout)
    LinearLayout titleLinearLayout;

    /**
     * Stays empty until the share request succeeds; while empty, the share tap opens the plain
     * share screen instead.
     */
    private String share_link = "";
    /**
     * Stays empty until the share request succeeds; while empty, the rules tap does nothing.
     */
    private String rules_url = "";

    //banner数据
    private TeamBannerAdapter teamBannerAdapter;
    /**
     * Same list instance held by teamBannerAdapter; callbacks refill it in place and notify, so it
     * must never be reassigned.
     */
    private List<BannerItemBean> list_banners = new ArrayList<>();

    //排行榜数据
    private FriendsRankAdapter rankAdapter;
    /**
     * Rows the ranking adapter actually shows: the first ten of list_alldatas, or all of them
     * after "more" is tapped.
     */
    private List<FriendsRankDataBean> list_datas = new ArrayList<>();
    /**
     * Complete ranking from the last non-empty response; it decides whether "more" is offered.
     */
    private List<FriendsRankDataBean> list_alldatas = new ArrayList<>();


    @Override
    public void setPageTitle(ViewGroup layout_title) {

    }

    @Override
    public void setPageBody(ViewGroup layout_body) {
        setLayout(R.layout.team, layout_body);
    }

    //=================================super
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Runs after super.onCreate, so the body layout must already be in the window by then,
        // because ButterKnife throws if a required id is not found.
        ButterKnife.bind(this);

        // Must come before the requests, since their callbacks call notifyDataSetChanged on
        // adapters created in init.
        init();

        getShareData();
        getFriendsPointRank();
        getBanner();
    }

    //=================================myself
    public void init() {
        MyViewUntil.setViewStatusBarHeight(mContext, statusBarView);

        rankAdapter = new FriendsRankAdapter(mContext, list_datas);
        mListView.setAdapter(rankAdapter);
        teamBannerAdapter = new TeamBannerAdapter(mContext,list_banners);
        bannerListView.setAdapter(teamBannerAdapter);

        mScrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView v, int l, int t, int oldl, int oldt) {
                // Fades the title background in over the first 200 pixels of scroll; t=100 gives
                // 0.5, and t=300 gives 1.5, which is capped at 1.
                float alpha = ((float)t)/200;
                bacView.setAlpha(alpha > 1 ? 1 : alpha);
                statusBarView.setAlpha(alpha > 1 ? 1 : alpha);
            }
        });

    }

    //======================================网络请求
    /**
     * 获取排行榜
     */
    public void getFriendsPointRank() {
        HomeApi.getInstance().getFriendsPointRank(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String resultData) throws Exception {
                FriendsRankBaseBean baseBean = new Gson().fromJson(
                        resultData,
                        FriendsRankBaseBean.class);
                // If parsing yields no object, nothing on screen changes.
                if (baseBean==null){
                    return;
                }
                List<FriendsRankDataBean> listDatas = baseBean.getData();
                // A missing or empty list keeps the rows already shown.
                if (listDatas!=null&&listDatas.size() > 0) {
                    list_alldatas.clear();
                    list_alldatas.addAll(listDatas);

                    list_datas.clear();
                    // For example, 25 entries show rows 0 to 9 and 7 entries show all 7; addAll
                    // copies the subList view into list_datas.
                    if (list_alldatas.size() > 10) {
                        list_datas.addAll(list_alldatas.subList(0, 10));
                    } else {
                        list_datas.addAll(list_alldatas);
                    }
                    rankAdapter.notifyDataSetChanged();
                }
                // This is checked even when the response list was empty, so it reflects the list
                // kept from an earlier response.
                if (list_alldatas.size()>10){
                    moreTextView.setVisibility(View.VISIBLE);
                }else {
                    moreTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure() throws Exception {

            }

            @Override
            public void onError(String code, String msg) throws Exception {

            }
        });
    }

    /**
     * 获取分享内容
     */
    public void getShareData(){
        HomeApi.getInstance().getShareData(mContext, "2", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String resultData) throws Exception {
                ShareShowDataBaseBean baseBean = new Gson().fromJson(
                        resultData,
                        ShareShowDataBaseBean.class);
                if (baseBean==null){
                    return;
                }
                // Stored for onViewClicked; a null from the getter would still count as empty
                // there only if StringUtil.isEmpty treats null as empty.
                share_link = baseBean.getLink();
                rules_url = baseBean.getRule_url();

                String incomeStr = baseBean.getIncome_moneys();
                // Both amounts pass through StringUtil.string_to_price before display.
                String income_moneys = StringUtil.string_to_price(incomeStr);
                allincomeTeamTextView.setText(""+income_moneys);
                String todayIncomeStr = baseBean.getToday_income_moneys();
                String today_income_moneys = StringUtil.string_to_price(todayIncomeStr);
                todayincomeTeamTextView.setText(""+today_income_moneys);

                // Appending "" turns the count into a String, so the CharSequence overload of
                // setText is chosen rather than the one that takes a resource id.
                friendsNumTextView.setText(baseBean.getFans_num()+"");

                List<ShareShowDataBean> shareDatas = baseBean.getData();
                // The flipper is shown only when there is at least one entry to cycle through.
                if (shareDatas!=null&&shareDatas.size()!=0){
                    mFlipperView.setVisibility(View.VISIBLE);
                    mFlipperView.startFlipping(shareDatas);
                }else {
                    mFlipperView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure() throws Exception {

            }

            @Override
            public void onError(String code, String msg) throws Exception {

            }
        });
    }

    public void getBanner(){
        HomeApi.getInstance().getBanner(mContext, "12", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String resultData) throws Exception {
                HomeBannerBean baseBean = new Gson().fromJson(
                        resultData,
                        HomeBannerBean.class);
                if (baseBean==null){
                    return;
                }

                // Each missing layer (bean, data, banner list) returns early and leaves the
                // current banners in place.
                HomeBannerDataBean bannerDataBean = baseBean.getData();
                if (bannerDataBean==null){
                    return;
                }
                List<BannerItemBean> listBanners = bannerDataBean.getBanners();
                if (listBanners==null||listBanners.size()<=0){
                    return;
                }

                list_banners.clear();
                list_banners.addAll(listBanners);
                teamBannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() throws Exception {

            }

            @Override
            public void onError(String code, String msg) throws Exception {

            }
        });
    }

    //=============================================用户操作
    @OnClick({R.id.friends_num_TextView, R.id.share_TextView, R.id.rules_TextView, R.id.title_left,R.id.more_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friends_num_TextView:
                //好友列表
                MyArouterUntil.start(mContext, "/user/MyFriendsActivity");
                break;
            case R.id.share_TextView:
                //分享
                if (StringUtil.isEmpty(share_link)){
                    MyArouterUntil.start(mContext, "/user/ShareActivity");
                    return;
                }
                PushArouterUntil.startIntent(mContext,share_link,null,null);
                break;
            case R.id.rules_TextView:
                //邀请规则
                if (StringUtil.isEmpty(rules_url)){
                    return;
                }
                // The rules page opens in the web view screen, with the URL passed under
                // MyWebViewActivity.URL.
                Bundle bundle = new Bundle();
                bundle.putString(MyWebViewActivity.URL, rules_url);
                MyArouterUntil.start(mContext,"/base/MyWebViewActivity",bundle);
                break;
            case R.id.more_TextView:
                // Expands the ranking to the full list once and hides "more"; with ten or fewer
                // entries the tap does nothing.
                if (list_alldatas.size()>10) {
                    list_datas.clear();
                    list_datas.addAll(list_alldatas);
                    rankAdapter.notifyDataSetChanged();
                    moreTextView.setVisibility(View.GONE);
                }
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }
}
