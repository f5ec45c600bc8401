/*
 * Keeps a state for each of four items in types, plus the current sort item (0 to 2) in position.
 * onItemClick changes the states according to the kind of item tapped, refresh repaints colors and
 * arrows from position, types and optionsStatus, and the listener then receives the tapped index
 * with its new state. setType and setOptionsStatus change the same state from outside without a
 * callback. Opening item 0 closes item 3 and the reverse, and choosing item 1 or 2 closes both.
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
 * 商品搜索排序栏：0 综合（展开/收起排序列表），1 销量、2 价格（点击切换升降序），3 筛选（展开/收起价格区间）
 * 回调 action：0、3 项 1 为展开、0 为收起；1、2 项 1 为降序、0 为升序
 */
public class ShopTopChoice extends LinearLayout {
    private static final String[] NAMES = {"综合", "销量", "价格", "筛选"};
    private TextView[] textViews = new TextView[NAMES.length];
    private ImageView[] imageViews = new ImageView[NAMES.length];
    private int position = 0;//当前选中的排序项 0-2
    /**
     * All entries start at 0. An item that is not the current sort item shows the gray arrow,
     * whatever value it has stored.
     */
    private int[] types = new int[NAMES.length];//每一项的状态
    private int optionsStatus = 0;//是否设置了价格区间
    private OnTopChoiceItemListener onTopChoiceItemListener;

    public ShopTopChoice(Context context) {
        super(context);
        init(context);
    }

    public ShopTopChoice(Context context, AttributeSet attrs) {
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
            textView.setSingleLine(true);
            ImageView imageView = new ImageView(context);
            imageView.setPadding(6, 0, 0, 0);
            item.addView(textView);
            item.addView(imageView);
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            textViews[i] = textView;
            imageViews[i] = imageView;
            final int index = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(index);
                }
            });
        }
        refresh();
    }

    private void onItemClick(int index) {
        switch (index) {
            case 0:
                // Toggling item 0 leaves position alone, so its list can be open while item 1 or 2
                // stays the current sort item.
                types[0] = types[0] == 1 ? 0 : 1;
                types[3] = 0;
                break;
            case 1:
            case 2:
                // A new sort item starts descending; the current one flips its order.
                if (position == index) {
                    types[index] = types[index] == 1 ? 0 : 1;
                } else {
                    types[index] = 1;
                }
                // Example: with position 1 and types[1] = 1, tapping item 2 sets types[2] = 1 and
                // position 2; tapping item 2 again sets types[2] = 0, so the callback receives (2,
                // 0).
                position = index;
                types[0] = 0;
                types[3] = 0;
                break;
            case 3:
                types[3] = types[3] == 1 ? 0 : 1;
                types[0] = 0;
                break;
        }
        refresh();
        if (onTopChoiceItemListener != null) {
            // types[index] is read after the switch, so the action is the tapped item's new state.
            onTopChoiceItemListener.resultcallback(index, types[index]);
        }
    }

    /**
     * 改第 position 项的文字，如综合排序选中的名称
     */
    public void setTextviewTxt(int position, String txt) {
        textViews[position].setText(txt);
    }

    /**
     * 设置某一项的状态，不回调；0、1、2 项同时成为当前排序项
     */
    public void setType(int position, int type) {
        // Only items 0 to 2 can become the current sort item; for item 3 only types[3] changes.
        if (position < 3) {
            this.position = position;
        }
        types[position] = type;
        refresh();
    }

    /**
     * 筛选项：1 已设置价格区间（高亮），0 未设置
     */
    public void setOptionsStatus(int status) {
        optionsStatus = status;
        refresh();
    }

    private void refresh() {
        int selectColor = ContextCompat.getColor(getContext(), R.color.main_color);
        int normalColor = ContextCompat.getColor(getContext(), R.color.black_33);
        // Only the first three labels follow position; label 3 is colored below from the filter
        // state.
        for (int i = 0; i < 3; i++) {
            textViews[i].setTextColor(i == position ? selectColor : normalColor);
        }
        // 综合：展开时箭头朝上
        imageViews[0].setImageResource(types[0] == 1 ? (position == 0 ? R.mipmap.up_next : R.mipmap.up_gray)
                : (position == 0 ? R.mipmap.down_next : R.mipmap.down_gray));
        for (int i = 1; i < 3; i++) {
            if (i == position) {
                imageViews[i].setImageResource(types[i] == 1 ? R.mipmap.down_next : R.mipmap.up_next);
            } else {
                imageViews[i].setImageResource(R.mipmap.down_gray);
            }
        }
        // The filter label stays highlighted while a price range is set, even with its panel
        // closed.
        textViews[3].setTextColor(optionsStatus == 1 || types[3] == 1 ? selectColor : normalColor);
        // Item 3 only ever uses gray arrows: up when its panel is open, down when it is closed.
        imageViews[3].setImageResource(types[3] == 1 ? R.mipmap.up_gray : R.mipmap.down_gray);
    }

    public void setOnTopChoiceItemListener(OnTopChoiceItemListener onTopChoiceItemListener) {
        this.onTopChoiceItemListener = onTopChoiceItemListener;
    }

    public interface OnTopChoiceItemListener {
        void resultcallback(int postion, int action);
    }
}
