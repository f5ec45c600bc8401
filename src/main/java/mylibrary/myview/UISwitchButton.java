/*
 * Check box drawn by hand as a switch. onMeasure asks for 50 by 30 dp, and onDraw paints a rounded
 * track colored by isChecked() with a white round thumb at one end. Toggling on click comes from
 * the check box base class.
 */
package mylibrary.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.lorrabex.bbpig.R;

/**
 * 开关按钮：选中时主色底、滑块在右，未选中时灰底、滑块在左
 */
public class UISwitchButton extends AppCompatCheckBox {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public UISwitchButton(Context context) {
        super(context);
        init();
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The switch is drawn here, so the check mark and background are removed.
        setButtonDrawable(null);
        setBackground(null);
        setText("");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Example: at density 2.0 this asks for 100 by 60 px; resolveSize caps that under AT_MOST
        // and replaces it under EXACTLY.
        int w = resolveSize((int) (50 * density), widthMeasureSpec);
        int h = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height makes both track ends full semicircles and also gives the y of the
        // thumb's center.
        float radius = h / 2f;
        mPaint.setColor(ContextCompat.getColor(getContext(), isChecked() ? R.color.main_color : R.color.gray_ee));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // Thumb: a white circle inset by 2 px, on the right when checked.
        float thumbRadius = radius - 2;
        // The center sits one radius from the chosen end, so the thumb follows the rounded end
        // with a 2 px gap all round.
        float cx = isChecked() ? w - radius : radius;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        canvas.drawCircle(cx, radius, thumbRadius, mPaint);
    }
}
