package mylibrary.myview.myviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 嵌套在ScrollView里的ViewPager，高度跟随当前页内容；
 * 最小高度为屏幕高度减去 subheight（顶部停靠栏等占用的高度）
 */
public class CustomCanResetViewPager extends ViewPager {
    private boolean isCanScroll = true;
    private int current = 0;
    private int subheight = 0;

    public CustomCanResetViewPager(Context context) {
        super(context);
    }

    public CustomCanResetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        View child = getPageView(current);
        if (child != null) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        int minHeight = getResources().getDisplayMetrics().heightPixels - subheight;
        if (height < minHeight) {
            height = minHeight;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 页面是 Fragment，取该位置 Fragment 的根View
     */
    private View getPageView(int position) {
        if (getAdapter() instanceof FragmentPagerAdapter && position < getAdapter().getCount()) {
            Fragment fragment = ((FragmentPagerAdapter) getAdapter()).getItem(position);
            return fragment.getView();
        }
        return null;
    }

    /**
     * 切换到 position 后按该页内容重新计算高度
     */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    public void setSubheight(int subheight) {
        this.subheight = subheight;
        requestLayout();
    }

    /**
     * 是否可以滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
