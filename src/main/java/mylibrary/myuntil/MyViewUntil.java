/*
 * Static helpers for window and layout work: making the status bar transparent, reading status bar
 * and screen sizes, sizing views and dialog windows, building rounded backgrounds and fixing a
 * ListView's height to fit all of its rows. Several helpers write into a view's existing
 * LayoutParams, so the view must already have them, usually from being inflated into a parent.
 */
package mylibrary.myuntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 界面工具：状态栏、屏幕尺寸、对话框全屏等
 */
public class MyViewUntil {

    /**
     * 透明状态栏，内容延伸到状态栏下面
     * @param darkText true 状态栏文字为深色（浅色背景用），false 为白色
     */
    public static void transparencyBar(Activity activity, boolean darkText) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN draws the content under the status bar, and LAYOUT_STABLE keeps the
        // insets steady when bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark status bar icons exist only from API 23; on older versions darkText is ignored and
        // the icons stay light.
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏高度(px)
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; 0 means the lookup found
        // nothing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 把占位View的高度设为状态栏高度
     */
    public static void setViewStatusBarHeight(Context context, View view) {
        setViewHeight(view, getStatusBarHeight(context));
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height is in pixels. getLayoutParams returns null for a view that has none yet,
        // which would throw here.
        params.height = height;
        view.setLayoutParams(params);
    }

    public static int get_windows_width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int get_windows_height(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * dimen资源转为px
     */
    public static int dimen2px(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * 对话框铺满屏幕
     */
    public static void setDailogFullScreen(Dialog dialog) {
        Window window = dialog.getWindow();
        // The default dialog window background adds padding, which would otherwise keep
        // MATCH_PARENT from reaching the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * 对话框宽度铺满，贴在底部
     */
    public static void setDailogFullScreen2(Dialog dialog) {
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Gravity BOTTOM with a WRAP_CONTENT height pins the dialog to the bottom edge at its
        // content's height.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * 圆角背景
     * @param fill true 填充颜色，false 只描边
     */
    public static GradientDrawable getRoundRectDrawable(int color, boolean fill, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius and the 1 px stroke are in pixels, not dp.
        drawable.setCornerRadius(radius);
        if (fill) {
            drawable.setColor(color);
        } else {
            drawable.setColor(Color.TRANSPARENT);
            drawable.setStroke(1, color);
        }
        return drawable;
    }

    /**
     * 嵌在滚动布局里的ListView按子项算出总高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        //还没布局时宽度为0，按不限宽度量
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh view for each row, so the cost
            // grows with the item count.
            View item = adapter.getView(i, null, listView);
            // Rows get unlimited height, so each one reports its full natural height.
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 100 px with 2 px dividers give 304, and an
        // empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
