/*
 * Shows the user's coupons in four swipeable tabs, one fragment per coupon status. init builds the
 * fragment list from two parallel arrays. initPge hands that list to a pager adapter and links the
 * tab strip to the pager. The activity closes on the back button or on a finish event received on
 * the main thread; event registration starts in onCreate and ends in onDestroy.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.module.user.fragment.MyCouponrFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myview.myviewpager.MyViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/MyCouponHomeActivity")
public class MyCouponHomeActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;

    /**
     * Parallel arrays: index i pairs tab label topStrings[i] with status code statusStrings[i], so
     * both must keep the same length and order.
     */
    private String[] topStrings = {"待使用", "待生效", "已使用", "已失效"};
    private String[] statusStrings = {"1", "2", "3", "4"};

    private Context mContext;
    /**
     * Filled by init before initPge reads it; the adapter serves these same instances rather than
     * creating new ones.
     */
    private List<Fragment> list_fragments = new ArrayList<>();

    @Override
    public void setPageTitle(ViewGroup vg) {
        setLayout(R.layout.title_base, vg);
    }

    @Override
    public void setPageBody(ViewGroup vg) {
        setLayout(R.layout.my_coupon_home, vg);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        // Paired with MyEventUntil.finish in onDestroy; between the two, onEvenMessage can receive
        // events.
        MyEventUntil.creat(this);
        // init must run before initPge, since the adapter reports the size of the list that init
        // fills.
        init();
        initPge();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }

    public void init() {
        titleCentr.setText("我的话费券");
        // Clearing first keeps a repeated call from appending a second set of four fragments.
        list_fragments.clear();
        mViewPager.removeAllViews();
        for (int i = 0; i < topStrings.length; i++) {
            // Each fragment gets its tab index and the matching status; e.g. the third tab gets
            // index 2 and status "3".
            list_fragments.add(MyCouponrFragment.newInstance(i, statusStrings[i]));
        }
    }

    private void initPge() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return list_fragments.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return list_fragments.get(arg0);
            }

            // ViewPager与TabLayout绑定后，这里获取到PageTitle就是TabLayout对应的Tab的Text
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return topStrings[position];
            }

            // A no-op in place of the adapter's default teardown, so a page's fragment stays in
            // place once it has been created.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        };
        mViewPager.setAdapter(adapter);
        mViewPager.setScanScroll(true);// 是否支持左右滑动
        // With four pages, a limit of 4 covers every other page around the current one, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
        // Must follow setAdapter, because the tabs are built from the adapter's count and titles.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage messageEvent) {
        switch (messageEvent.getCode()) {
            // Lets other screens close this one by posting this code.
            case MyEventConfig.FINISH_MyCouponHomeActivity:
                finish();
                break;
        }
    }
}
