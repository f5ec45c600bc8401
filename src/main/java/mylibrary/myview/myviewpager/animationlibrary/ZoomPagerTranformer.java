package mylibrary.myview.myviewpager.animationlibrary;

import android.view.View;

/**
 * 画廊缩放：当前页原大小，两侧页面缩小到 MIN_SCALE
 */
public class ZoomPagerTranformer extends ABaseTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    protected void onTransform(View page, float position) {
        // Pages further than one step away keep the smallest size.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setPivotX(page.getWidth() / 2.0f);
        page.setPivotY(page.getHeight() / 2.0f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
