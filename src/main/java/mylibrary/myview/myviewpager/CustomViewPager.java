package mylibrary.myview.myviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊式ViewPager：不裁剪子View，配合缩放动画显示两侧的页面
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
        setClipChildren(false);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
