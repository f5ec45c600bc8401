/*
 * Base Fragment for ViewPager pages that turns setUserVisibleHint and onViewCreated into a single
 * onFragmentVisibleChange callback and routes banner taps to app pages, web links or the Kepler
 * SDK. Subclasses must assign rootView when they create their view, because visibility hints are
 * ignored while it is null. bannerToLink may start a TBKUtils flow whose callback stores an action
 * code. onResume later posts a user-info refresh event when that code is 1, then clears it. Kepler
 * links fall back to a system ACTION_VIEW intent for one status value.
 */
package mylibrary.myview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.google.gson.Gson;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.TBKUtils;

public abstract class ViewPagerFragment extends Fragment {
    /**
     * Fragment当前状态是否可见
     */
    private boolean isFragmentVisible;
    /**
     * 是否是第一次可见
     */
    private boolean hasCreateView;

    /**
     * 此页面资源
     */
    protected View rootView;

    /**
     * Set by the TBKUtils callback; onResume acts only on 1 and resets it to 0.
     */
    private int action = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before rootView exists are dropped, and onViewCreated catches up using
        // getUserVisibleHint().
        if (rootView == null) return;
        // Once a hint has been handled with a view present, onViewCreated stops firing its own
        // visible callback, so a page is not reported visible twice.
        hasCreateView = true;
        if (isVisibleToUser) {
            this.onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // A hidden hint reports false only if the page was visible. For example, hints true then
        // false give callbacks true then false, while false on a page never shown gives none.
        if (isFragmentVisible) {
            this.onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets both flags each time the fragment is created, so a recreated instance starts as
        // not yet shown.
        initVariable();
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the page that is already current when its view is built, such as one whose hint
        // arrived while rootView was still null.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    private void initVariable() {
        hasCreateView = false;
        isFragmentVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting on resume after the TBKUtils callback stored 1 lets subscribers reload user info
        // once the user comes back.
        if (action == 1) {
            MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
            action = 0;
        }
    }

    public void bannerToLink(BannerItemBean bannerItemBean) {
        if (bannerItemBean != null) {
            String link = bannerItemBean.getLink();
            // A non-empty link wins and the other fields are ignored. Otherwise tburl, goods and
            // jdurl are each checked on their own, so more than one of them may open.
            if (!StringUtil.isEmpty(link)) {
                PushArouterUntil.startIntent(getActivity(), link, bannerItemBean.getTarget(), bannerItemBean.getUitype());
            } else {
                String tburl = bannerItemBean.getTburl();
                if (!StringUtil.isEmpty(tburl)) {
                    TBKUtils tbkUtils = new TBKUtils(getActivity(), new TBKUtils.LoginCallBacklisnter() {
                        @Override
                        public void OnAtion(int action) {
                            ViewPagerFragment.this.action = action;
                        }
                    });

                    tbkUtils.open(tburl);
                }
                GoodsListItemBean goodsbean = bannerItemBean.getGoods();
                if (goodsbean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(GoodsDetailActivity.GOODSID, goodsbean.getGoods_id());
                    bundle.putString(GoodsDetailActivity.PLATFROM, goodsbean.getPlatform());
                    bundle.putString(GoodsDetailActivity.MALLID, goodsbean.getMall_id());
                    // The whole goods bean is also passed as JSON, alongside its id, platform and
                    // mall id.
                    bundle.putString(GoodsDetailActivity.GOODSBEAN, "" + new Gson().toJson(goodsbean));
                    MyArouterUntil.start(getActivity(), "/shop/GoodsDetailActivity", bundle);
                }

                String jdurl = bannerItemBean.getJdurl();
                if (!StringUtil.isEmpty(jdurl)) {
                    openjdurl(jdurl);
                }
            }
        }
    }


    /**
     * 打开京东url链接的逻辑
     *
     * @param url
     */
    private void openjdurl(final String url) {
        final KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        final OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int status, final String res) {
                MyLog.i("status====" + status);
                // Status 3 falls back to opening the url with an ACTION_VIEW intent, but only
                // while getActivity() is non-null. Statuses 4, 2 and -1100 are only logged, and
                // any other value does nothing.
                if (status == 3) {
                    if (!StringUtil.isEmpty(url) && getActivity() != null) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        getActivity().startActivity(intent);
                    }
                } else if (status == 4) {
                    MyLog.i("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                } else if (status == 2) {
                    MyLog.i("呼起协议异常" + " ,code=" + status);
                } else if (status == 0) {
                } else if (status == -1100) {
                    MyLog.i(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url);
                }
            }
        };
        // The outcome of this call is reported through openAppAction's onStatus.
        KeplerApiManager.getWebViewService().openAppWebViewPage(getActivity(), url, keplerAttachParameter, openAppAction);
    }
}
