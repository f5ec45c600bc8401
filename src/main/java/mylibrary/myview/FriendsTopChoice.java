/*
 * Builds a horizontal bar of three equal-width items, each a label followed by an arrow icon, one
 * for each entry of NAMES. A tap selects a new item in descending order or flips the order of the
 * current one. refresh then repaints every item from position and type, and the listener receives
 * the new pair. setType sets the same pair from outside without calling the listener.
 */
package mylibrary.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrabex.bbpig.R;

/**
 * 粉丝列表排序栏：三个排序项，点中的项再点一次切换升降序
 */
public class FriendsTopChoice extends LinearLayout {
    /**
     * Its length fixes the item count and the size of both view arrays, whose indexes match
     * position.
     */
    private static final String[] NAMES = {"加入时间", "粉丝数", "最近访问"};
    private TextView[] textViews = new TextView[NAMES.length];
    private ImageView[] imageViews = new ImageView[NAMES.length];
    private int position = 0;//当前排序项
    private int type = 1;//0 升序，1 降序
    private OnTopChoiceItemListener onTopChoiceItemListener;

    public FriendsTopChoice(Context context) {
        super(context);
        init(context);
    }

    public FriendsTopChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NAMES.length; i++) {
            LinearLayout item = new LinearLayout(context);
            item.setGravity(Gravity.CENTER);
            TextView textView = new TextView(context);
            textView.setText(NAMES[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ImageView imageView = new ImageView(context);
            imageView.setPadding(6, 0, 0, 0);
            item.addView(textView);
            item.addView(imageView);
            // Width 0 with weight 1 splits the bar equally among the items.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            textViews[i] = textView;
            imageViews[i] = imageView;
            // Copied to a final local so each listener keeps its own item index.
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new item starts descending; the current one flips its order.
                    if (index == position) {
                        type = type == 0 ? 1 : 0;
                    } else {
                        position = index;
                        type = 1;
                    }
                    // The views are repainted before the listener runs. Example: starting from (0,
                    // 1), tapping item 0 reports (0, 0), and tapping item 2 next reports (2, 1).
                    refresh();
                    if (onTopChoiceItemListener != null) {
                        onTopChoiceItemListener.resultcallback(position, type);
                    }
                }
            });
        }
        refresh();
    }

    /**
     * 设置当前排序项和升降序，不回调
     */
    public void setType(int position, int type) {
        // There is no range check: a position outside 0 to 2 leaves no item highlighted, and type
        // 0 shows the up arrow while any other value shows the down arrow.
        this.position = position;
        this.type = type;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < NAMES.length; i++) {
            if (i == position) {
                textViews[i].setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
                imageViews[i].setImageResource(type == 0 ? R.mipmap.up_next : R.mipmap.down_next);
            } else {
                textViews[i].setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                imageViews[i].setImageResource(R.mipmap.down_gray);
            }
        }
    }

    public void setOnTopChoiceItemListener(OnTopChoiceItemListener onTopChoiceItemListener) {
        this.onTopChoiceItemListener = onTopChoiceItemListener;
    }

    public interface OnTopChoiceItemListener {
        void resultcallback(int position, int type);
    }
}
