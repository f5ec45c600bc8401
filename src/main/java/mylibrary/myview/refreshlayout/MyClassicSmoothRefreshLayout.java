/*
 * SmoothRefreshLayout subclass that installs a classic header and footer, keeps a spare empty
 * view, and applies fixed drag and pinning settings at construction. Callers use setShowStatus to
 * swap the content between a list or grid and the empty view, and setCanLoadMore to turn on auto
 * load-more for a given content type. For a ListView, a scroll listener writes canLoadmore and the
 * auto-load-more callback returns it. For MyScrollView, the callback asks the content whether it
 * can still scroll down. A position listener pins the content and refresh views while the moving
 * status is 2.
 */
package mylibrary.myview.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.lorrabex.bbpig.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.footer.ClassicFooter;
import me.dkzwm.widget.srl.extra.header.ClassicHeader;
import me.dkzwm.widget.srl.indicator.IIndicator;

import mylibrary.myview.EmptyView;
import mylibrary.myview.MyScrollView;

public class MyClassicSmoothRefreshLayout extends SmoothRefreshLayout {


    EmptyView emptyView;
    /**
     * Written by the ListView scroll listener and read by the auto-load-more callback; it stays
     * false until the list first scrolls.
     */
    private boolean canLoadmore = false;

    public MyClassicSmoothRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public MyClassicSmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyClassicSmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ClassicHeader classicHeader = new ClassicHeader(context);
        classicHeader.setBackgroundResource(R.color.trspanet);
        setHeaderView(classicHeader);
        ClassicFooter mRefreshFooter = new ClassicFooter(context);
        setFooterView(mRefreshFooter);
        emptyView = new EmptyView(context);
        materialStyle();
    }


    /**
     * 设置是否加载更多
     *
     * @param enable
     */
    public void setCanLoadMore(ListView listView, boolean enable) {
        // When enable is false nothing changes, so a callback or listener set by an earlier call
        // stays in place.
        if (enable) {
            setDisableLoadMore(false);//取消隐藏列表底部
            setEnableAutoLoadMore(true); //加载更多
            setOnPerformAutoLoadMoreCallBack(new OnPerformAutoLoadMoreCallBack() {
                @Override
                public boolean canAutoLoadMore(SmoothRefreshLayout frame, @Nullable View content) {
                    return canLoadmore;
                }
            });
            // This replaces any scroll listener already set on the list.
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                    // Example: first 10, visible 5 and total 20 give 15 >= 15, so load-more is
                    // allowed once no more than one screenful of items remains below.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - visibleItemCount) {
                        canLoadmore = true;
                    } else {
                        canLoadmore = false;
                    }

                }
            });
        }
    }

    public void setCanLoadMore(MyScrollView mscrollview, boolean enable) {
        if (enable) {
            setDisableLoadMore(false);//取消隐藏列表底部
            setEnableAutoLoadMore(true); //加载更多
            setOnPerformAutoLoadMoreCallBack(new OnPerformAutoLoadMoreCallBack() {
                @Override
                public boolean canAutoLoadMore(SmoothRefreshLayout frame, @Nullable View content) {
                    // Auto load-more is allowed when there is no content or when the content can
                    // no longer scroll down.
                    return content == null || !content.canScrollVertically(1);
                }
            });
        }
    }

    public void initEmptyView(String bottonName, String showString) {
        // This only sets the empty view's texts; setShowStatus decides when it is shown.
        emptyView.setValue(bottonName, showString);
    }

    /**
     * 设置显示状态
     *
     * @param listView
     */
    public void setShowStatus(ListView listView, int dataSize, int allSize) {
        // A dataSize of 0 or below shows the empty view. setContentView swaps the old content out
        // itself, and keeps a view that is already the content.
        if (dataSize <= 0) {
            setContentView(emptyView);
        } else {
            setContentView(listView);
        }

        // An allSize of 0 turns no-more-data on; any other value, negatives included, turns it
        // off.
        if (allSize != 0) {
            setEnableNoMoreData(false);
        } else {
            setEnableNoMoreData(true);
        }
    }

    /**
     * 设置显示状态
     *
     * @param gridView
     */
    public void setShowStatus(GridView gridView, int dataSize, int allSize) {
        // Same rule as the ListView overload: a dataSize of 0 or below shows the empty view.
        if (dataSize <= 0) {
            setContentView(emptyView);
        } else {
            setContentView(gridView);
        }

        if (allSize != 0) {
            setEnableNoMoreData(false);
        } else {
            setEnableNoMoreData(true);
        }
    }


    private void materialStyle() {
        //是否在刷新过程中拦截事件
        setEnableInterceptEventWhileLoading(true);
        //设置Footer的触发刷新时距离Footer高度的比例值
        setRatioOfFooterToRefresh(0.95f);
        //设置Footer的最大上拉距离与Footer高度的比例值
        setMaxMoveRatioOfFooter(1.0f);
        //设置Header的最大下拉距离与Header高度的比例值
        setMaxMoveRatioOfHeader(1.4f);
        //设置除第一次刷新后可以立即再刷新（连续刷新）: srl-core 1.7.2.4, the served version, has no
        // setEnableNextPtrAtOnce setting.
        //未禁止加载更多时注册位置变化监听
        if (!isDisabledLoadMore()) {
            // Removing before adding keeps the listener from being registered twice.
            removeOnUIPositionChangedListener(mOnUIPositionChangedListener);
            addOnUIPositionChangedListener(mOnUIPositionChangedListener);
        }
    }


    /**
     * Remembers the last moving status so the pin settings change only when the status changes.
     */
    protected OnUIPositionChangedListener mOnUIPositionChangedListener = new OnUIPositionChangedListener() {

        int mLastMovingStatus = 0;

        @Override
        public void onChanged(byte status, IIndicator mIndicator) {

            int currentMovingStatus = mIndicator.getMovingStatus();
            //上拉加载时固定内容视图和刷新视图
            if (currentMovingStatus == 2) {
                if (currentMovingStatus != mLastMovingStatus) {
                    setEnablePinContentView(true);
                    setEnablePinRefreshViewWhileLoading(true);
                }
            } else {
                if (currentMovingStatus != mLastMovingStatus) {
                    // Leaving status 2 unpins the content view but leaves refresh-view pinning
                    // while loading turned on.
                    setEnablePinContentView(false);
                }
            }
            mLastMovingStatus = currentMovingStatus;
        }
    };


    public interface OnActionListner {

        void go(int row);

    }


}
