/*
 * Text view that counts up from 0 to a target over DURATION milliseconds, with one ValueAnimator
 * held at a time. Each run cancels the previous animator, and detaching from the window cancels
 * the one that is running.
 */
package mylibrary.myview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字滚动显示，从0跑到目标值
 */
public class RunTextView extends AppCompatTextView {
    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public RunTextView(Context context) {
        super(context);
    }

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 整数，逐个数字增长
     */
    public void runWithAnimation(int number) {
        stopAnimation();
        // A negative number animates downward from 0; the int animator yields Integer values,
        // which are shown as plain digits.
        animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    /**
     * 金额，保留两位小数
     */
    public void runWithAnimation(float number) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example: a target of 12.5f ends on "12.50"; String.format uses the default
                // locale, so the decimal separator follows it.
                setText(String.format("%.2f", (float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the update listener from setting text after the view has left the
        // window.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
