package mylibrary.myview.myviewpager.animationlibrary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 翻页动画基类：position 为页面相对当前页的位置，-1 左侧一页，0 当前页，1 右侧一页
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
