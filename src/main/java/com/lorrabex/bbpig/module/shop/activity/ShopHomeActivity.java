/*
 * Shows a shop home page for one platform key passed in the launch bundle, with one tab and one
 * ShopHomeFragment page per goods category. onCreate runs init to read the key and set the title
 * logo, then readClassCache builds pages from that platform's stored category JSON, then
 * getShopClass asks the server for the categories. initvar fills list_classs and list_fragments,
 * which the pager adapter reads by index. A network result rebuilds the pages only when the cache
 * gave nothing, and each non-empty server reply is saved back as that platform's cache.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.shop.GoodsClassBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsClassitemBean;
import com.lorrabex.bbpig.module.shop.fragment.ShopHomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.myviewpager.MyViewPager;

@Route(path = "/shop/ShopHomeActivity")
public class ShopHomeActivity extends MyBaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_logo_ImageView)
    ImageView titleLogoImageView;
    @BindView(R.id.search_LinearLayout)
    LinearLayout searchLinearLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;
    /**
     * Bundle key under which the caller passes the platform string, such as "jd" or "tbk".
     */
    public static String PLATFORM = "platform";
    private String paltform;
    private Context mContext;

    /**
     * Categories shown as tabs; index i here matches index i in list_fragments, and getPageTitle
     * reads the tab titles from this list.
     */
    private List<GoodsClassitemBean> list_classs = new ArrayList<>();
    private List<Fragment> list_fragments = new ArrayList<>();

    @Override
    public void setPageTitle(ViewGroup parentView) {

    }

    @Override
    public void setPageBody(ViewGroup parentView) {
        // The page body comes from activity_shop_home; setPageTitle adds nothing, so any title bar
        // has to come from this layout.
        setLayout(R.layout.activity_shop_home, parentView);
    }

  
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        init();
        // init() already finished the page when no platform was passed
        if (StringUtil.isEmpty(paltform)) {
            return;
        }
        // The cache is read first so stored categories appear before the request returns;
        // getShopClass then skips the rebuild if this call already filled list_classs.
        readClassCache();
        getShopClass();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }

    public  void init() {
        // The bundle is stored in the intent under the route path itself; without it paltform
        // stays null and the page finishes.
        Bundle bundle = getIntent().getBundleExtra("/shop/ShopHomeActivity");
        if (null != bundle) {
            paltform = bundle.getString(PLATFORM);
        }
        if (StringUtil.isEmpty(paltform)) {
            finish();
            return;
        }
        // A key other than the five listed leaves the logo as the layout sets it, and
        // readClassCache then finds no cache for it.
        switch (paltform) {
            case "jd":
                titleLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.jd_home_title_logo));
                break;
            case "tbk":
                titleLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.tbk_home_title_logo));
                break;
            case "pdd":
                titleLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.pdd_home_title_logo));
                break;
            case "vip":
                titleLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.vip_home_title_logo));
                break;
            case "suning":
                titleLogoImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.suning_home_title_logo));
                break;
        }

        // On API 23 and above the status bar area is made transparent; below that it gets the main
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarView.setBackgroundResource(R.color.trspanet);
        } else {
            statusBarView.setBackgroundResource(R.color.main_color);
        }
    }

    /**
     * Requests the category list for paltform; onError and onFailure do nothing, so pages already
     * built from the cache stay in place.
     */
    public  void getShopClass() {
        ShopApi.getInstance().getShopClass(mContext, paltform, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                GoodsClassBaseBean goodsClassBaseBean = new Gson().fromJson(result, GoodsClassBaseBean.class);
                if (null == goodsClassBaseBean) {
                    return;
                }
                List<GoodsClassitemBean> list = goodsClassBaseBean.getData();

                // Empty or missing data leaves both the current pages and the stored cache
                // unchanged.
                if (null != list && list.size() > 0) {
                    // If the cache already built pages, the fresh list is not shown now; it is
                    // only saved below, so it appears the next time this page opens.
                    if (null == list_classs || list_classs.size() <= 0) {
                        initvar(goodsClassBaseBean);
                    }

                    // The raw response string is stored per platform, and readClassCache reads the
                    // same slot back.
                    switch (paltform) {
                        case "jd":
                            new OnlyOneDataSave().set_shop_calss_jd(result);
                            break;
                        case "tbk":
                            new OnlyOneDataSave().set_shop_calss_tbk(result);
                            break;
                        case "pdd":
                            new OnlyOneDataSave().set_shop_calss_pdd(result);

                            break;
                        case "vip":
                            new OnlyOneDataSave().set_shop_calss_vip(result);
                            break;
                        case "suning":
                            new OnlyOneDataSave().set_shop_calss_suning(result);
                            break;
                    }
                }
            }

            @Override
            public void onError(String code, String error) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    /**
     * Loads the stored JSON for paltform and builds pages from it; an unknown key or an empty
     * cache leaves s empty and nothing is built.
     */
    public  void readClassCache() {
        String s = "";
        switch (paltform) {
            case "jd":
                s = new OnlyOneDataSave().get_shop_calss_jd();
                break;
            case "tbk":
                s = new OnlyOneDataSave().get_shop_calss_tbk();
                break;
            case "pdd":
                s = new OnlyOneDataSave().get_shop_calss_pdd();
                break;
            case "vip":
                s = new OnlyOneDataSave().get_shop_calss_vip();
                break;
            case "suning":
                s = new OnlyOneDataSave().get_shop_calss_suning();
                break;
        }

        if (!StringUtil.isEmpty(s)) {
            GoodsClassBaseBean goodsClassBaseBean = new Gson().fromJson(s, GoodsClassBaseBean.class);
            initvar(goodsClassBaseBean);
        }

    }

    /**
     * Rebuilds list_classs and one fragment per category; a null bean or empty data returns
     * without touching the current pages.
     */
    private  void initvar(GoodsClassBaseBean goodsClassBaseBean) {
        if (null == goodsClassBaseBean) {
            return;
        }
        List<GoodsClassitemBean> list = goodsClassBaseBean.getData();
        if (null == list || list.size() <= 0) {
            return;
        }

        list_classs.clear();
        list_classs.addAll(list);
        // Drops null entries so fragment indices line up with list_classs; for data [A, null, B]
        // list_classs becomes [A, B] and the fragments get indices 0 and 1.
        list_classs.removeAll(Collections.singleton(null));
        list_fragments.clear();
        mViewPager.removeAllViews();
        for (int i = 0; i < list_classs.size(); i++) {
            GoodsClassitemBean goodsClassitemBean = list_classs.get(i);
            if (null == goodsClassitemBean) {
                continue;
            }

            // For "tbk" a category is identified by its material id, for every other key by its
            // cat id; either value is passed as a string.
            if (paltform.equals("tbk")) {
                list_fragments.add(ShopHomeFragment.newInstance(i, ""+goodsClassitemBean.getMaterial_id(),paltform));
            } else {
                list_fragments.add(ShopHomeFragment.newInstance(i, "" + goodsClassitemBean.getCat_id(), paltform));
            }
        }
        initPge();
    }

    /**
     * Attaches a new adapter over list_fragments and links the tabs to the pager, so tab count and
     * titles follow the two lists.
     */
    private  void initPge() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list_fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list_fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                GoodsClassitemBean goodsClassitemBean = list_classs.get(position);
                if (null == goodsClassitemBean || StringUtil.isEmpty(goodsClassitemBean.getName())) {
                    return "";
                } else {
                    return goodsClassitemBean.getName();
                }
            }

            // Left empty so pages scrolled away are not destroyed; together with the offscreen
            // limit below, every category page stays alive.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

            }
        };
        mViewPager.setAdapter(fragmentPagerAdapter);
        mViewPager.setScanScroll(true);
        // Keeps all category pages loaded at once; with 8 categories the limit is 8.
        mViewPager.setOffscreenPageLimit(list_classs.size());
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * The back icon closes the page; the search bar opens GoodsSearchActivity with empty text and
     * a per-platform action code.
     */
    @OnClick({R.id.title_left, R.id.search_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.search_LinearLayout:
                Bundle bundle = new Bundle();
                bundle.putString(GoodsSearchActivity.TXT, "");
                // Codes are tbk 0, pdd 1, jd 2, vip 3, suning 4; any other key leaves ACTION unset
                // in the bundle.
                switch (paltform) {
                    case "tbk":
                        bundle.putInt(GoodsSearchActivity.ACTION, 0);
                        break;
                    case "pdd":
                        bundle.putInt(GoodsSearchActivity.ACTION, 1);
                        break;
                    case "jd":
                        bundle.putInt(GoodsSearchActivity.ACTION, 2);
                        break;
                    case "vip":
                        bundle.putInt(GoodsSearchActivity.ACTION, 3);
                        break;
                    case "suning":
                        bundle.putInt(GoodsSearchActivity.ACTION, 4);
                        break;
                }


                MyArouterUntil.start(mContext, "/shop/GoodsSearchActivity", bundle);

                break;
        }
    }
}
