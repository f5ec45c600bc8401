/*
 * Lets a user claim a TBK order by typing its order number, while a paged grid of recommended
 * goods loads under the input. onCreate binds the views, builds the adapter over list_goods, wires
 * the listeners and requests page 1. Pull-to-refresh goes back to page 1, and reaching the bottom
 * of the scroll view triggers load-more, which requests the next page only while the last response
 * had items. The page and more fields are shared between these listeners and the request
 * callbacks, which replace or append to list_goods and then notify the adapter. An order number of
 * at least 15 characters is sent to the server, and on success a refresh event is posted and the
 * screen closes.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.shop.GoodsListBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsYAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path rather
 * than by class.
 */
@Route(path = "/shop/FindTBKOrderActivity")
public class FindTBKOrderActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.findorder_tbk_EditText)
    ClearEditText findorderTbkEditText;
    @BindView(R.id.sumit_ImageView)
    ImageView sumitImageView;
    @BindView(R.id.go_to_tbk)
    ImageView goToTbk;
    @BindView(R.id.m_GridView)
    MyGridView mGridView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    @BindView(R.id.m_ScrollView)
    MyScrollView mScrollView;

    private Context mContext;
    /**
     * Page most recently requested, stepped back when a load-more fails. A response for page 1
     * resets the list.
     */
    private int page = 1;
    private int more = 0;   //是否有更多

    private GoodsYAdapter goodsAdapter;
    /**
     * Shared by reference with goodsAdapter, so the callbacks change this list in place and then
     * call notifyDataSetChanged; assigning a new list object would detach it from the grid.
     */
    private List<GoodsListItemBean> list_goods = new ArrayList<>();

    @Override
    public void setPageTitle(ViewGroup parent) {
        setLayout(R.layout.title_base, parent);
    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.find_tbk_order, parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before init and initaction, since both use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        init();
        initaction();

        page = 1;
        getTBKGoodsList(page);
    }

    public void init() {
        titleCentr.setText("找回订单");
        goodsAdapter = new GoodsYAdapter(mContext, list_goods);
        mGridView.setAdapter(goodsAdapter);

        // Load-more is turned on explicitly; onLoadingMore below decides whether another page is
        // actually fetched.
        mSmoothRefreshLayout.setDisableLoadMore(false);
    }

    public void initaction() {
        //监听回车事件
        findorderTbkEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action submits; any other action still reaches return
                // true and is consumed without effect.
                if(i== EditorInfo.IME_ACTION_SEARCH){
                    String orderNo = findorderTbkEditText.getText().toString();
                    if(!StringUtil.isEmpty(orderNo)){
                        // An empty string or anything under 15 characters is rejected with a
                        // toast, so only numbers of 15 or more characters reach getTBKOrder; the
                        // submit button applies the same checks.
                        if(orderNo.length()<15){
                            ToastUtil.toastShow(mContext,"订单号错误");
                        }else{
                            LoadingDialog.getInstance(mContext);
                            getTBKOrder(orderNo);
                        }
                    }else{
                        ToastUtil.toastShow(mContext,"订单号为空");
                    }
                }
                return true;
            }
        });

        // 设置ScrollView滑动监听
        mScrollView.setOnScrollBottomListener(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void onScrollToBottom(boolean isBottom) {
                // isBottom is false for other scroll events; only reaching the bottom starts the
                // layout's load-more, which ends in onLoadingMore.
                if (isBottom)
                    mSmoothRefreshLayout.autoLoadMore();
            }
        });

        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                // Resets the shared page before requesting, so the response for page 1 clears
                // list_goods.
                page = 1;
                getTBKGoodsList(page);
            }

            @Override
            public void onLoadingMore() {
                // more is 0 after an empty or missing result, so no request is sent; the layout is
                // told there is no more data and its loading state ends.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                } else {
                    // Incremented before the request; if the request fails, the callbacks step it
                    // back, so the same page is tried again on the next load-more.
                    page++;
                    getTBKGoodsList(page);
                }
            }
        });
    }

    public void getTBKGoodsList(int page) {
        // The page parameter shadows the field and is the value the callbacks below test; it is
        // sent as a decimal string, so 3 becomes "3".
        ShopApi.getInstance().getTBKGoodsRecommendList(mContext, page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                // Stops the spinner and closes any loading dialog first, so both end even when the
                // code below returns early on a null bean.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();

                Gson gson = new Gson();
                GoodsListBean bean = gson.fromJson(result, GoodsListBean.class);
                if (bean == null) return;
                List<GoodsListItemBean> resultlist = bean.getData();
                if (resultlist != null) {
                    // Any non-empty page sets more to 1, even a short last page, so one more
                    // request is made before an empty page sets it to 0.
                    if (resultlist.size() > 0) {
                        more = 1;
                    } else {
                        more = 0;
                    }
                    //重新下拉的话清空数据
                    if (page == 1)
                        list_goods.clear();
                    // The scroll-to-top button appears once a second or later page has been added
                    // and is hidden after a first-page load.
                    if (page > 1) {
                        scorllTopImageView.setVisibility(View.VISIBLE);
                    } else {
                        scorllTopImageView.setVisibility(View.GONE);
                    }
                    list_goods.addAll(resultlist);
                    goodsAdapter.notifyDataSetChanged();
                } else {
                    more = 0;
                }
                // Passes the item count and the more flag so the layout can show its empty or
                // no-more status; this is skipped when the bean is null.
                mSmoothRefreshLayout.setShowStatus(mGridView, list_goods.size(), more);
            }

            @Override
            public void onError(String errorCode, String msg) throws Exception {
                // Steps the field back only if this request is still the latest. For example, page
                // 3 fails while the field is 3, so the field returns to 2; if a refresh has set it
                // to 1 in the meantime, it is left alone. Page 1 is never stepped back.
                if (page > 1 && FindTBKOrderActivity.this.page == page) FindTBKOrderActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                if (page > 1 && FindTBKOrderActivity.this.page == page) FindTBKOrderActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * Shows its own loading dialog. On success it posts REFRESH_shoporder_list for the first tab,
     * so the open order list reloads, then closes this screen. On error or failure only the dialog is dismissed and the
     * screen stays open.
     */
    public void getTBKOrder(String tradeID) {
        LoadingDialog.getInstance(mContext);
        ShopApi.getInstance().getTBKOrder(mContext, tradeID, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                MyEventUntil.post(MyEventConfig.REFRESH_shoporder_list, 0);
                finish();
            }

            @Override
            public void onError(String errorCode, String msg) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * Tries the first package name and, if it has no launch intent, the second; if neither is
     * installed, nothing happens and no message is shown.
     */
    private void openTBK() {
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
        if (intent == null) {
            intent = getPackageManager().getLaunchIntentForPackage("com.tmall.wireless");
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    /**
     * title_left has no field in this class, only this click handler; the binding class wires all
     * four ids to this method.
     */
    @OnClick({R.id.title_left, R.id.sumit_ImageView, R.id.go_to_tbk,R.id.scorll_top_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.sumit_ImageView:
                String orderNo = findorderTbkEditText.getText().toString();
                if(!StringUtil.isEmpty(orderNo)){
                    if(orderNo.length()<15){
                        ToastUtil.toastShow(mContext,"订单号错误");
                    }else{
                        // Unlike the keyboard path, no dialog is opened before the call;
                        // getTBKOrder opens its own.
                        getTBKOrder(orderNo);
                    }
                }else{
                    ToastUtil.toastShow(mContext,"订单号为空");
                }
                break;
            case R.id.go_to_tbk:
                openTBK();
                break;
            case R.id.scorll_top_ImageView:
                // Scrolls back to the top and hides the button until a later page load shows it
                // again.
                mScrollView.smoothScrollTo(0, 0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
