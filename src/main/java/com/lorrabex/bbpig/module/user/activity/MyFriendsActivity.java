/*
 * Shows the user's fans: a summary of fan count and two commission incomes, three grade pages in a
 * pager, and a sort selector. The grade labels and the pager are kept in step. Tapping a label
 * highlights it and moves the pager, and swiping highlights the matching label. Picking a sort
 * option stores a code in the static sort_type and posts a refresh event carrying the current page
 * index. onCreate makes one server request for the income figures, and the activity closes on back
 * or on a finish event.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.welfare.ShareIncomeDataBean;
import com.lorrabex.bbpig.module.user.fragment.MyFriendsFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.FriendsTopChoice;
import mylibrary.myview.myviewpager.MyViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/MyFriendsActivity")
public class MyFriendsActivity extends MyBaseActivity {


    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.grade_1_TextView)
    TextView grade1TextView;
    @BindView(R.id.grade_2_TextView)
    TextView grade2TextView;
    @BindView(R.id.grade_3_TextView)
    TextView grade3TextView;
    @BindView(R.id.friends_num_TextView)
    TextView friendsNumTextView;
    @BindView(R.id.income_ad_TextView)
    TextView incomeAdTextView;
    @BindView(R.id.desc_ad_TextView)
    TextView descAdTextView;
    @BindView(R.id.income_shop_TextView)
    TextView incomeShopTextView;
    @BindView(R.id.desc_shop_TextView)
    TextView descShopTextView;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;
    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.m_FriendsTopChoice)
    FriendsTopChoice mFriendsTopChoice;

    private Context mContext;
    /**
     * Index of the page last reported by the pager, starting at the first page; used to skip
     * redundant page moves and sent with refresh events.
     */
    private int currentPage = 0;
    // 当前排序方式，由顶部排序选项决定
    public static String sort_type = "1";


    private List<Fragment> list_fragments = new ArrayList<>();

    @Override
    public void setPageTitle(ViewGroup vg) {
        setLayout(R.layout.title_base, vg);
    }

    @Override
    public void setPageBody(ViewGroup vg) {
        setLayout(R.layout.my_friends, vg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding happens before init, initaction and initPge, which all touch bound views.
        ButterKnife.bind(this);
        MyEventUntil.creat(this);
        init();
        initaction();
        // Listeners are attached before the adapter is set, and the income request is started
        // last.
        initPge();
        getShareIncomeData();
    }

    public void init() {
        // Selects option 0 in direction 1, which the listener below maps to "4", so the code set
        // on the next line matches the initial selection.
        mFriendsTopChoice.setType(0, 1);
        sort_type = "4";
        titleCentr.setText("我的粉丝");

    }

    public void initaction() {

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Highlights the label after a swipe; a label tap reaches here too. Example: on
                // page 0, tapping the second label runs setGrade(1), then setCurrentItem(1)
                // triggers this callback with position 1, so setGrade(1) runs again and
                // currentPage becomes 1.
                if (currentPage != position) { //设置状态
                    setGrade(position);
                }
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        mFriendsTopChoice.setOnTopChoiceItemListener(new FriendsTopChoice.OnTopChoiceItemListener() {
            @Override
            public void resultcallback(int a, int b) {

                // Maps option a and direction b to a sort code: option 0 gives "1" or "4", option
                // 1 gives "3" or "6", option 2 gives "2" or "5", the first when b is 0 and the
                // second otherwise. Any other a changes nothing and posts no refresh.
                switch (a) {
                    case 2: {
                        if (b == 0) {
                            sort_type = "2";

                        } else {
                            sort_type = "5";
                        }
                        // The event carries the index of the page showing when the option was
                        // picked.
                        MyEventUntil.post(MyEventConfig.REFRESH_myfriends_list, currentPage);
                    }
                    break;
                    case 1: {
                        if (b == 0) {
                            sort_type = "3";
                        } else {
                            sort_type = "6";
                        }

                        MyEventUntil.post(MyEventConfig.REFRESH_myfriends_list, currentPage);
                    }
                    break;
                    case 0: {
                        if (b == 0) {
                            sort_type = "1";

                        } else {
                            sort_type = "4";
                        }
                        MyEventUntil.post(MyEventConfig.REFRESH_myfriends_list, currentPage);
                    }
                    break;
                }
            }
        });

    }


    private void initPge() {
        list_fragments.clear();
        mViewPager.removeAllViews();
        // Page index and second argument do not follow the same order: the third page is created
        // with "0".
        list_fragments.add(MyFriendsFragment.newInstance(0, "1"));
        list_fragments.add(MyFriendsFragment.newInstance(1, "2"));
        list_fragments.add(MyFriendsFragment.newInstance(2, "0"));


        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return list_fragments.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return list_fragments.get(arg0);
            }

            // Empty in place of the adapter's default teardown, so page fragments are kept once
            // created.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }

        };
        mViewPager.setAdapter(adapter);
        mViewPager.setScanScroll(true);// 是否支持左右滑动
        // With three pages, a limit of 3 keeps all of them loaded.
        mViewPager.setOffscreenPageLimit(3);
    }


    /**
     * Resets all three labels to dark text on a transparent background, then highlights the one
     * for index; an index other than 0, 1 or 2 leaves all three plain.
     */
    private void setGrade(int index) {
        grade1TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        grade1TextView.setBackgroundResource(R.color.trspanet);
        grade2TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        grade2TextView.setBackgroundResource(R.color.trspanet);
        grade3TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        grade3TextView.setBackgroundResource(R.color.trspanet);
        if (index == 0) {
            grade1TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            grade1TextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
        } else if (index == 1) {
            grade2TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            grade2TextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
        } else if (index == 2) {
            grade3TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            grade3TextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
        }
    }


    public void getShareIncomeData() {
        HomeApi.getInstance().getShareIncomeData(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {

                ShareIncomeDataBean result = new Gson().fromJson(json, ShareIncomeDataBean.class);

                // A response that parses to null leaves the summary text views as the layout set
                // them.
                if (result == null) {
                    return;
                }
                // The count and both incomes pass through the StringUtil converters before
                // display; the count becomes text by concatenation.
                int fans_num = StringUtil.string_to_int(result.getFans_num());    //粉丝数
                String equity_commission_income = StringUtil.string_to_price(result.getEquity_commission_income());    //权益分佣收入
                String order_commission_income = StringUtil.string_to_price(result.getOrder_commission_income());   //订单分佣收入
                friendsNumTextView.setText(fans_num + ""); //粉丝数
                incomeAdTextView.setText(equity_commission_income + "");    //权益分佣收入
                incomeShopTextView.setText(order_commission_income + ""); //订单分佣收入

            }

            // Errors and failures leave the summary untouched and show nothing to the user.
            @Override
            public void onError(String errorCode, String msg) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });

    }


    @OnClick({R.id.title_left, R.id.income_ad_LinearLayout, R.id.income_shop_LinearLayout, R.id.grade_1_TextView, R.id.grade_2_TextView, R.id.grade_3_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.grade_1_TextView:
                setGrade(0);
                // Skips setCurrentItem when already on that page; otherwise the pager callback
                // above updates currentPage.
                if (currentPage != 0) {
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.grade_2_TextView:
                setGrade(1);
                if (currentPage != 1) {
                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.grade_3_TextView:
                setGrade(2);
                if (currentPage != 2) {
                    mViewPager.setCurrentItem(2);
                }
                break;


            case R.id.title_left:  //返回按钮
                finish();
                break;

            case R.id.income_ad_LinearLayout: //分佣详情
                MyArouterUntil.start(mContext, "/welfare/TeamActivity");
                break;

            case R.id.income_shop_LinearLayout: //分佣详情
            {
                Bundle bundle = new Bundle();
                // Passes "13" under MyMoneyCordActivity.TYPE to the record screen opened by route.
                bundle.putString(MyMoneyCordActivity.TYPE, "13");
                MyArouterUntil.start(mContext, "/user/MyMoneyCordActivity", bundle);
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage messageEvent) {
        switch (messageEvent.getCode()) {
            // Lets other screens close this one by posting this code while it is registered.
            case MyEventConfig.FINISH_myfriends:
                finish();
                break;


        }

    }

}
