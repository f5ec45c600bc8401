/*
 * Shows order lists in two switchable pagers, selected by grade "1" or "2", each with four status
 * tabs, plus a pop-up list of platform filters. init restores the selected platform from the
 * intent and builds the filter list. initaction records each pager's current tab. initPge and
 * initPge2 fill the pagers. Choosing a filter, or switching pagers through setGrade, updates the
 * static platform and grade fields. It then posts a REFRESH_shoporder_list event carrying the tab
 * index to reload.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.shop.TagBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsPlatfromAdapter;
import com.lorrabex.bbpig.module.shop.fragment.MyFriendsOrderFragment;
import com.lorrabex.bbpig.module.shop.fragment.MyOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyListView;
import mylibrary.myview.myviewpager.MyViewPager;

@Route(path = "/shop/GoodsOrderActivity")
public class GoodsOrderActivity extends MyBaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right)
    ImageView titleRight;

    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.order_1_TextView)
    TextView order1TextView;
    @BindView(R.id.order_2_TextView)
    TextView order2TextView;
    @BindView(R.id.tab1_layout)
    TabLayout tab1Layout;
    @BindView(R.id.mViewPager1)
    MyViewPager mViewPager1;
    @BindView(R.id.hint_LinearLayout)
    LinearLayout hintLinearLayout;
    @BindView(R.id.tab2_layout)
    TabLayout tab2Layout;
    @BindView(R.id.mViewPager2)
    MyViewPager mViewPager2;

    /**
     * Key inside the route-path bundle that carries the platform id to preselect.
     */
    public static String PLATFROM = "platform";
    private Context mContext;

    /**
     * "1" selects the first pager and "2" the second. The field is public and static, so it
     * outlives any instance, and init sets it back to "1" on each creation.
     */
    public static String grade = "1";
    private List<Fragment> list_fragments001 = new ArrayList<>();
    private List<Fragment> list_fragments002 = new ArrayList<>();

    @BindView(R.id.platfrom_MyListView)
    MyListView platfromMyListView;
    @BindView(R.id.platfrom_View)
    View platfromView;
    @BindView(R.id.platfrom_LinearLayout)
    LinearLayout platfromLinearLayout;
    private GoodsPlatfromAdapter platfromAdapter;
    private List<TagBean> list_platfroms = new ArrayList<>();
    /**
     * Id of the checked filter entry, such as "all". The field is static, so it keeps its value
     * between instances unless the intent or a click sets it.
     */
    public static String platform = "";

    /**
     * Current tab of each pager, kept by its onPageSelected, so a filter change refreshes the tab
     * that is showing.
     */
    private int current_index001 = 0, current_index002 = 0;

    @Override
    public void setPageTitle(ViewGroup parent) {
        setLayout(R.layout.title_base_select, parent);
    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.goods_order, parent);
    }

    /**
     * Tab titles shared by both pagers. getPageTitle indexes this array directly, so it must be as
     * long as each fragment list (four).
     */
    String[] topstrings = {"全部", "待返佣", "已到账", "已失效"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        init();
        initaction();
        initPge();
        initPge2();

    }

    public void init() {
        // When no bundle arrives, platform keeps whatever the static field already held.
        Bundle bundle0 = getIntent().getBundleExtra("/shop/GoodsOrderActivity");
        if (bundle0 != null) {
            platform = bundle0.getString(PLATFROM);
        }

        // grade is reset without calling setGrade, so which pager and button look selected at
        // start comes from the layout.
        grade = "1";

        TagBean bean = new TagBean();
        bean.setTitle("全部");
        bean.setId("all");
        bean.setChecked(true);

        TagBean bean1 = new TagBean();
        bean1.setTitle("淘宝");
        bean1.setId("tbk");
        bean1.setChecked(false);

        TagBean bean2 = new TagBean();
        bean2.setTitle("拼多多");
        bean2.setId("pdd");
        bean2.setChecked(false);

        TagBean bean3 = new TagBean();
        bean3.setTitle("京东");
        bean3.setId("jd");
        bean3.setChecked(false);

        TagBean bean4 = new TagBean();
        bean4.setTitle("唯品会");
        bean4.setId("vip");
        bean4.setChecked(false);

        TagBean bean5 = new TagBean();
        bean5.setTitle("苏宁");
        bean5.setId("suning");
        bean5.setChecked(false);

        TagBean bean6 = new TagBean();
        bean6.setTitle("其他");
        bean6.setId("other");
        bean6.setChecked(false);

        list_platfroms.add(bean);
        list_platfroms.add(bean1);
        list_platfroms.add(bean2);
        list_platfroms.add(bean3);
        list_platfroms.add(bean4);
        list_platfroms.add(bean5);
        list_platfroms.add(bean6);
        // Checked state is rebuilt from platform, so the "all" entry checked above stays checked
        // only if platform is "all". Example: platform "pdd" leaves only the third entry checked.
        // A value that matches no id leaves every entry unchecked.
        for (TagBean bean7 : list_platfroms) {
            bean7.setChecked(false);
            if (bean7.getId().equals(platform)) {
                bean7.setChecked(true);
            }
        }
        platfromAdapter = new GoodsPlatfromAdapter(mContext, list_platfroms);
        platfromMyListView.setAdapter(platfromAdapter);
    }

    public void initaction() {


        // Choosing an entry makes it the only checked one, closes the panel, stores its id in
        // platform, and asks the visible pager's current tab to reload.
        platfromMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TagBean bean = list_platfroms.get(position);
                if (bean != null) {
                    for (TagBean bean0 : list_platfroms) {
                        bean0.setChecked(false);
                    }
                    bean.setChecked(true);
                    platfromAdapter.notifyDataSetChanged();
                    platfromLinearLayout.setVisibility(View.GONE);

                    platform = bean.getId();
                    if (grade.equals("1")) {
                        MyEventUntil.post(MyEventConfig.REFRESH_shoporder_list, current_index001);
                    } else {
                        MyEventUntil.post(MyEventConfig.REFRESH_shoporder_list, current_index002);
                    }
                }
            }
        });

        mViewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current_index001 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current_index002 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPge() {
        list_fragments001.clear();
        mViewPager1.removeAllViews();
        // Each fragment gets its tab position and a status string. The tab order here must match
        // topstrings.
        list_fragments001.add(MyOrderFragment.newInstance(0, "0"));
        list_fragments001.add(MyOrderFragment.newInstance(1, "1"));
        list_fragments001.add(MyOrderFragment.newInstance(2, "2"));
        list_fragments001.add(MyOrderFragment.newInstance(3, "-1"));

        FragmentPagerAdapter fragmentPagerAdapter0 = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list_fragments001.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list_fragments001.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return topstrings[position];
            }

            // The body is empty and super is not called, so the pager never detaches these
            // fragments; each keeps its view after being scrolled away.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        };

        mViewPager1.setAdapter(fragmentPagerAdapter0);
        mViewPager1.setScanScroll(true);
        // A limit of 4 is more than the three neighbours any of the four pages can have, so all
        // pages stay loaded.
        mViewPager1.setOffscreenPageLimit(4);
        // Tab labels come from the adapter's getPageTitle.
        tab1Layout.setupWithViewPager(mViewPager1);
    }

    private void initPge2() {
        list_fragments002.clear();
        mViewPager2.removeAllViews();
        list_fragments002.add(MyFriendsOrderFragment.newInstance(0, "0"));
        list_fragments002.add(MyFriendsOrderFragment.newInstance(1, "1"));
        list_fragments002.add(MyFriendsOrderFragment.newInstance(2, "2"));
        list_fragments002.add(MyFriendsOrderFragment.newInstance(3, "-1"));

        FragmentPagerAdapter fragmentPagerAdapter0 = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list_fragments002.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list_fragments002.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return topstrings[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        };
        mViewPager2.setAdapter(fragmentPagerAdapter0);
        mViewPager2.setScanScroll(true);
        mViewPager2.setOffscreenPageLimit(4);
        tab2Layout.setupWithViewPager(mViewPager2);
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.order_1_TextView, R.id.order_2_TextView, R.id.platfrom_View, R.id.hint_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hint_LinearLayout:
                // The help row opens the configured address in the web view screen; if no address
                // is stored, the tap does nothing.
                String url=new ConfigDataSave().get_union_order_answer_url();
                if (StringUtil.isEmpty(url)){
                    return;
                }
                Bundle bundle0=new Bundle();
                bundle0.putString(MyWebViewActivity.URL,url);
                MyArouterUntil.start(mContext, "/base/MyWebViewActivity",bundle0);
                break;
            case R.id.platfrom_View:
                platfromLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.order_1_TextView:
                // Tapping the button that is already selected does nothing, so the tab position
                // and the list are not reset.
                if (!grade.equals("1")) {
                    setGrade(1);
                }
                break;
            case R.id.order_2_TextView:
                if (!grade.equals("2")) {
                    setGrade(2);
                }
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                // The title's right icon toggles the filter panel; choosing an entry or tapping
                // platfrom_View also closes it.
                if (platfromLinearLayout.getVisibility() == View.VISIBLE) {
                    platfromLinearLayout.setVisibility(View.GONE);
                } else {
                    platfromLinearLayout.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    /**
     * Switches between the two pagers: both buttons first get the unselected look, then the chosen
     * one is highlighted and its pager and tab bar are shown.
     */
    private void setGrade(int i) {
        order1TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        order1TextView.setBackgroundResource(R.color.trspanet);
        order2TextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        order2TextView.setBackgroundResource(R.color.trspanet);

        if (i == 1) {
            grade = "1";
            order1TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            order1TextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
            mViewPager1.setVisibility(View.VISIBLE);
            tab1Layout.setVisibility(View.VISIBLE);
            mViewPager2.setVisibility(View.GONE);
            tab2Layout.setVisibility(View.GONE);

            // Switching pagers always returns to the first tab; onPageSelected updates the stored
            // index when the page changes. The tab reloads, as the platform may have changed while
            // this pager was hidden.
            mViewPager1.setCurrentItem(0);
            MyEventUntil.post(MyEventConfig.REFRESH_shoporder_list, 0);
        } else {
            grade = "2";
            order2TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            order2TextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
            mViewPager1.setVisibility(View.GONE);
            tab1Layout.setVisibility(View.GONE);
            mViewPager2.setVisibility(View.VISIBLE);
            tab2Layout.setVisibility(View.VISIBLE);
            mViewPager2.setCurrentItem(0);
            MyEventUntil.post(MyEventConfig.REFRESH_shoporder_list, 0);
        }
    }

}
