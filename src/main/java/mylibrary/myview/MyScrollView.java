/*
 * A NestedScrollView that turns off overscroll, never scrolls by itself to bring a focused child's
 * rectangle on screen, and reports every scroll change and whether the bottom is reached to
 * optional listeners. It also declines to intercept drags that are more horizontal than vertical,
 * leaving them to child views.
 */
package mylibrary.myview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    public MyScrollView(Context context) {
        super(context);

        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Returning 0 means a child taking focus or requesting a rectangle on screen does not make
     * this view scroll.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    /**
     * 监控nest滑动
     */

    public interface OnScrollChangeListener {
        void onScrollChanged(
                MyScrollView v, int scrollX, int scrollY,
                int oldScrollX, int oldScrollY);
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(
            OnScrollChangeListener mOnScrollChangeListener) {
        this.mOnScrollChangeListener = mOnScrollChangeListener;
    }

    /**
     * 监听滚动到底部
     */
    public interface OnScrollBottomListener {
        /**
         * Called on every scroll change with the current state, not only when the bottom is first
         * reached or left.
         */
        void onScrollToBottom(boolean isBootom);
    }

    private OnScrollBottomListener onScrollBottomListener;


    public void setOnScrollBottomListener(OnScrollBottomListener onScrollBottomListener) {
        this.onScrollBottomListener = onScrollBottomListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChanged(this, l, t, oldl, oldt);
        }

        //通过滑动距离判断是否到底部
        int scrollY = getScrollY(); //滑动距离
        int scrollViewMeasuredHeight = getHeight(); //整体的高度
        // Needs the single child to exist; getChildAt(0) returns null when there is none.
        int calculatedViewMeasuredHeight = getChildAt(0).getHeight(); //计算后的View高度

        // Bottom is reached when the child height is at most view height plus scroll offset: child
        // 2000, view 800, scroll 1200 gives 2000 <= 2000, so true.
        if (calculatedViewMeasuredHeight <= (scrollViewMeasuredHeight + scrollY)) {
            //屏幕到底
            if (onScrollBottomListener != null) {
                onScrollBottomListener.onScrollToBottom(true);
            }
        } else {
            //没有到底部
            if (onScrollBottomListener != null) {
                onScrollBottomListener.onScrollToBottom(false);
            }
        }
    }


    /**
     * 对横向滚动事件进行处理
     */
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The touch-down point is kept so later move events can measure how far and in
                // which direction the finger travelled.
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaX = Math.abs(x - mDownPosX);
                final float deltaY = Math.abs(y - mDownPosY);
                // A drag from (100,100) to (160,120) gives dx 60 over dy 20, so this view does not
                // intercept; equal deltas fall through to the default handling.
                if (deltaX > deltaY) {
                    return false; //横向滑动不拦截，交给子View处理
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
