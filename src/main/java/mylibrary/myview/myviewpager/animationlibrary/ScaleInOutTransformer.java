/*
 * Shrinks a page evenly in both directions as it moves off centre, pivoting at mid-height on its
 * left or right edge.
 */
package mylibrary.myview.myviewpager.animationlibrary;

import android.view.View;

public class ScaleInOutTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        view.setPivotY(view.getHeight() / 2.0f);
        // The scale is 1 minus the distance from centre, so position -0.3 gives 0.7.
        float scale = position < 0 ? 1f + position : 1f - position;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
