/*
 * ClassicHeader subclass that restyles the inherited progress bar once inflation finishes. It
 * raises the bar's maximum to 1000, sets a background colour resource, and gives it a layered
 * horizontal drawable with a blue background layer and red progress layers. setColors builds that
 * drawable from two ClipDrawables.
 */
package mylibrary.myview.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrabex.bbpig.R;

import me.dkzwm.widget.srl.extra.header.ClassicHeader;

public class MyHeaderRefreshView extends ClassicHeader {


    public MyHeaderRefreshView(@NonNull Context context) {
        this(context,null);
    }

    public MyHeaderRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyHeaderRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only when the header is inflated from XML; constructing it in code does not
        // call initview.
        initview();
    }

    public void initview(){
        // srl-core 1.7 declares mProgressBar as a View; ClassicConfig creates it as a ProgressBar.
        ((ProgressBar) mProgressBar).setMax(1000);
        mProgressBar.setBackgroundResource(R.color.yellow_9d5);
        setColors((ProgressBar) mProgressBar, Color.BLUE,Color.RED);


    }

    /**
     * 设置进度条背景色以及进度条颜色
     */
    public void setColors(ProgressBar bar , int backgroundColor, int progressColor) {
        //创建一个代表进度条背景的ClipDrawable，level为10000
        ClipDrawable backgroud = new ClipDrawable(new ColorDrawable(
                backgroundColor), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // 10000 is the full level of a ClipDrawable, so the background layer is never clipped,
        // while the progress layer is clipped to the bar's level.
        backgroud.setLevel(10000);
        //创建一个代表主进度条的ClipDrawable
        ClipDrawable progress = new ClipDrawable(new ColorDrawable(
                progressColor), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        //将三个drawable合成为水平进度条的drawable
        Drawable[] layers = {backgroud, progress, progress};
        LayerDrawable mHorizontalProgressDrawable = new LayerDrawable(layers);
        // These ids tell ProgressBar which layer is the background, the secondary progress and the
        // main progress; one clip drawable serves both progress ids.
        mHorizontalProgressDrawable.setId(0, android.R.id.background);// 背景
        mHorizontalProgressDrawable.setId(1, android.R.id.secondaryProgress);// 二级进度
        mHorizontalProgressDrawable.setId(2, android.R.id.progress);// 主进度
        bar.setProgressDrawable(mHorizontalProgressDrawable);
    }

}
