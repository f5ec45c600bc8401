package mylibrary.myview.myviewpager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrabex.bbpig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：setStringList 设置图片地址后 commit 生效，starPlay/stop 控制自动轮播，底部圆点指示当前页
 * 子类可换掉指示：addIndicator、showIndicator、setIndicator
 */
public class ImageSlideshow extends FrameLayout {
    private static final long PLAY_DELAY = 3000;

    Context context;
    private ViewPager mViewPager;
    private LinearLayout mDotLinearLayout;
    private List<String> imageUrlList = new ArrayList<>();
    List<String> showList = new ArrayList<>();
    private float aspectRatio = 0;//宽高比，0 时按布局高度
    private boolean isPlaying = false;
    private OnItemClickListener onItemClickListener;
    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            if (showList.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % showList.size(), true);
            }
            handler.postDelayed(this, PLAY_DELAY);
        }
    };

    public ImageSlideshow(Context context) {
        super(context);
        init(context);
    }

    public ImageSlideshow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addIndicator();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }
        });
    }

    /**
     * 底部圆点的容器（构造时调用）
     */
    void addIndicator() {
        mDotLinearLayout = new LinearLayout(context);
        mDotLinearLayout.setGravity(Gravity.CENTER);
        LayoutParams dotParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dotParams.bottomMargin = dp(8);
        addView(mDotLinearLayout, dotParams);
    }

    /**
     * 宽高比，如 2.555f 表示宽是高的 2.555 倍
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) ((width - getPaddingLeft() - getPaddingRight()) / aspectRatio)
                    + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setStringList(List<String> list) {
        imageUrlList.clear();
        imageUrlList.addAll(list);
    }

    /**
     * 用 setStringList 设置的图片重建页面和圆点，回到第一页
     */
    public void commit() {
        showList.clear();
        showList.addAll(imageUrlList);
        mViewPager.setAdapter(new SlideshowAdapter());
        showIndicator();
        setIndicator(0);
        if (isPlaying) {
            starPlay();
        }
    }

    /**
     * 按图片数重建圆点
     */
    void showIndicator() {
        mDotLinearLayout.removeAllViews();
        // A single picture needs no dots.
        if (showList.size() > 1) {
            for (int i = 0; i < showList.size(); i++) {
                View dot = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                mDotLinearLayout.addView(dot, params);
            }
        }
    }

    void setIndicator(int position) {
        for (int i = 0; i < mDotLinearLayout.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(ContextCompat.getColor(context, i == position ? R.color.white : R.color.gray_99));
            mDotLinearLayout.getChildAt(i).setBackground(drawable);
        }
    }

    /**
     * 开始自动轮播
     */
    public void starPlay() {
        isPlaying = true;
        handler.removeCallbacks(playRunnable);
        handler.postDelayed(playRunnable, PLAY_DELAY);
    }

    /**
     * 停止自动轮播
     */
    public void stop() {
        isPlaying = false;
        handler.removeCallbacks(playRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto play pauses while the finger is down and restarts its delay on release.
        if (isPlaying) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(playRunnable);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(playRunnable);
                handler.postDelayed(playRunnable, PLAY_DELAY);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isPlaying) {
            starPlay();
        }
    }

    int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class SlideshowAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            imageView.getHierarchy().setPlaceholderImage(R.mipmap.deafult_img);
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            imageView.setImageURI(showList.get(position));
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
