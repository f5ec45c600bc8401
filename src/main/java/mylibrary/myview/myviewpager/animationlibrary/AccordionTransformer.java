/*
 * Shrinks a page horizontally as it scrolls away, anchoring the scale at the edge on the side it
 * is leaving toward.
 */
package mylibrary.myview.myviewpager.animationlibrary;

import android.view.View;

public class AccordionTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        // Position -0.25 gives scale 0.75, and position 0.4 gives scale 0.6.
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
