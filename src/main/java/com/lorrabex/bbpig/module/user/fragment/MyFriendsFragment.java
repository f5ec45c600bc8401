/*
 * Shows one grade's friend list inside a pager page, loading it page by page from UserApi and
 * merging the pages into list_friends, which MyFriendsAdapter draws. The first fetch runs when the
 * page is first reported visible. After that, pull-to-refresh and a REFRESH_myfriends_list event
 * restart from page 1, and load-more asks for the next page only while the server's more flag is
 * nonzero. Every request callback closes the loading dialog and ends the layout's refresh state. A
 * failed later-page request steps page back, so the same page is asked for again, and tapping a
 * row opens a FriendsDialog for that friend.
 */
package com.lorrabex.bbpig.module.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.MyFriendsBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.MyFriendsItemBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.user.activity.MyFriendsActivity;
import com.lorrabex.bbpig.module.user.adapter.MyFriendsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.FriendsDialog;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFriendsFragment extends ViewPagerFragment {

    /**
     * Backing list shared with friendsAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<MyFriendsItemBean> list_friends = new ArrayList<>();
    private MyFriendsAdapter friendsAdapter;
    /**
     * The 1-based page last requested. Load-more raises it before the call, and a failed call for
     * a page above 1 steps it back.
     */
    private int page = 1;
    /**
     * The server's more flag from the last successful response; 0 makes load-more stop without a
     * request. It stays 0 until the first response arrives.
     */
    private int more = 0;
    /**
     * True until the first visible-time load. init() sets it true again each time the view is
     * built, so a rebuilt view loads again when it is shown.
     */
    private boolean isFrist = true;
    public static String PAGE_NUM = "currentPageNum";
    public static String PAGE_GRADE = "grade";
    /**
     * Read from the arguments in onCreate and kept at -1 when there are none; here it is only
     * logged.
     */
    private int currentPageNum = -1;
    /**
     * Sent with every list request to choose which friends are listed; it stays empty when the
     * fragment has no arguments.
     */
    private String grade = "";


    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    Unbinder unbinder;

    /**
     * Stores the page number and grade under PAGE_NUM and PAGE_GRADE so that onCreate can read
     * them back, also when the fragment is recreated with its saved arguments.
     */
    public static Fragment newInstance(int currentPageNum, String grade) {
        Fragment fragment = new MyFriendsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_NUM, currentPageNum);
        bundle.putString(PAGE_GRADE, grade);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_refresh_listview1, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with MyEventUntil.finish in onDestroy rather than onDestroyView, so this outlives
        // the views. A request started after onDestroyView ends at the null mSmoothRefreshLayout
        // check in onSuccess.
        MyEventUntil.creat(this);
        // Both init and initaction use the views bound two lines above, so binding must come
        // first.
        init();
        initaction();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            currentPageNum = arguments.getInt(PAGE_NUM);
            grade = arguments.getString(PAGE_GRADE);
            MyLog.i("currentPageNum==" + currentPageNum);
            MyLog.i("grade==" + grade);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Only the first visible report fetches; later visibility changes return at once, leaving
        // reloads to pull-to-refresh and the refresh event.
        if (isVisible) {
            if (!isFrist) {
                return;
            }
            page = 1;
            LoadingDialog.getInstance(getActivity());
            getMyfriendsList(page);
            isFrist = false;
        }
    }


    public void init() {
        // list_friends outlives the view, so rows from an earlier view of this fragment instance
        // are dropped here.
        list_friends.clear();
        isFrist = true;
        friendsAdapter = new MyFriendsAdapter(getActivity(), list_friends);
        mListView.setAdapter(friendsAdapter);
        // The empty header takes ListView position 0 and shifts every row by one, which
        // onItemClick compensates for.
        mListView.addHeaderView(new View(getActivity()));
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
    }

    private void initaction() {
        mSmoothRefreshLayout.initEmptyView("还没有粉丝哦~去邀友？", "/user/ShareActivity");
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getMyfriendsList(page);
            }

            @Override
            public void onLoadingMore() {

                // With more at 0 no request is sent: the layout is marked as having no more data
                // and its loading state is ended right away.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }

                // Example: after pages 1 and 2 have loaded, page is 2 and this asks for page 3; if
                // that request fails, the callbacks set page back to 2.
                page += 1;
                getMyfriendsList(page);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // the list has a header view at position 0
                pos -= 1;
                MyFriendsItemBean myFriendsItemBean = list_friends.get(pos);
                if (myFriendsItemBean != null) {
                    String buyId = "" + myFriendsItemBean.getId();
                    if (!StringUtil.isEmpty(buyId)) {
                        FriendsDialog friendsDialog = new FriendsDialog(getActivity(), buyId, new FriendsDialog.OnResultLinstner() {
                            @Override
                            public void sueccess(Dialog dialog) {

                            }
                        });
                        friendsDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Requests one page for the current grade, with the sort order read from the static
     * MyFriendsActivity.sort_type at call time. The page parameter shadows the field, and the
     * callbacks use this captured value.
     */
    public void getMyfriendsList(int page) {
        UserApi myfriendsApi = new UserApi();
        myfriendsApi.getMyfriendsList(getActivity(), "" + page, grade, MyFriendsActivity.sort_type, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                // The dialog is closed before the view check so that it does not stay open when
                // the response arrives after the views were unbound.
                LoadingDialog.Dialogcancel();
                // unbind sets the bound fields to null, so a response arriving after onDestroyView
                // stops here without touching views.
                if (mSmoothRefreshLayout == null) {
                    return;
                }
                mSmoothRefreshLayout.refreshComplete();
                MyFriendsBaseBean myFriendsBaseBean = new Gson().fromJson(result, MyFriendsBaseBean.class);
                if (myFriendsBaseBean == null) {
                    return;
                }
                PagedBean pagedBean = myFriendsBaseBean.getPaged();
                if (pagedBean != null) {
                    more = pagedBean.getMore();
                }
                List<MyFriendsItemBean> dataArray = myFriendsBaseBean.getData();
                // For later pages the existing rows go in front of the new ones. With 20 rows
                // shown and 20 returned for page 2, list_friends ends with 40 in server order; a
                // page-1 response replaces the whole list.
                if (page > 1) {
                    dataArray.addAll(0, list_friends);
                }
                list_friends.clear();
                list_friends.addAll(dataArray);
                friendsAdapter.notifyDataSetChanged();
                // The scroll-to-top image appears once a later page has been appended, and any
                // page-1 load hides it again.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }

                // Hands the final row count and more flag to the layout only after the list and
                // adapter are updated.
                mSmoothRefreshLayout.setShowStatus(mListView, list_friends.size(), more);
            }

            @Override
            public void onError(String errorCode, String errorMsg) throws Exception {
                // Rolls the field back using the captured request page, so the next load-more asks
                // for the same page again; page 1 needs no rollback.
                if (page > 1) {
                    MyFriendsFragment.this.page = page - 1;
                }
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                if (page > 1) {
                    MyFriendsFragment.this.page = page - 1;
                }
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
                LoadingDialog.Dialogcancel();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage myEventMessage) {
        // Any other event code is ignored. A refresh restarts at page 1 and brings up the loading
        // dialog whether or not this page is visible.
        if (myEventMessage.getCode() == MyEventConfig.REFRESH_myfriends_list) {
            page = 1;
            LoadingDialog.getInstance(getActivity());
            getMyfriendsList(page);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind throws, so this must run exactly once per
        // ButterKnife.bind.
        unbinder.unbind();
    }


    @OnClick(R.id.scorll_top_ImageView)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.scorll_top_ImageView) {
            mListView.setSelection(0);//跳转到顶部
            scorllTopImageView.setVisibility(View.GONE);
        }
    }

}
