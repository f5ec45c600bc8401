/*
 * HorizontalScrollView that passes each scroll offset change to a single optional listener, along
 * with the view itself and the previous offsets.
 */
package mylibrary.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动，回调滚动位置
 */
public class MyXScrollView extends HorizontalScrollView {
    public MyXScrollView(Context context) {
        super(context);
    }

    public MyXScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(MyXScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollChangeListener mOnScrollChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener mOnScrollChangeListener) {
        this.mOnScrollChangeListener = mOnScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first so the base class finishes its own handling before the
        // listener sees the new offsets; when no listener is set, only the base class handles the
        // change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
