package com.lorrabex.bbpig.module.other.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.module.base.adapter.MyViewPagerAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import mylibrary.myuntil.ImageLoaderUtils;

/**
 * 大图浏览：左右滑动切换，双指或双击缩放，单击关闭
 */
@Route(path = "/other/ZoomableActivity")
public class ZoomableActivity extends MyBaseActivity {

    public static final String INDEX = "extra_zoomable_index";  //打开时显示第几张
    public static final String PATHS = "extra_zoomable_paths";  //图片地址列表

    @BindView(R.id.m_ViewPager)
    ViewPager mViewPager;
    @BindView(R.id.index_TextView)
    TextView indexTextView;
    private Context mContext;
    private List<View> views = new ArrayList<>();

    @Override
    public void setPageTitle(ViewGroup container) {
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.zoomable, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        setstatusBarViewcolor(android.R.color.black);

        int index = 0;
        ArrayList<String> paths = null;
        Bundle argument = getIntent().getBundleExtra("/other/ZoomableActivity");
        if (argument != null) {
            index = argument.getInt(INDEX, 0);
            paths = argument.getStringArrayList(PATHS);
        }
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        for (String path : paths) {
            SimpleDraweeView draweeView = new SimpleDraweeView(mContext);
            draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            ImageLoaderUtils.getInstance().setImage(draweeView, "" + path, 1);
            draweeView.setOnTouchListener(new ZoomTouchListener(draweeView));
            views.add(draweeView);
        }
        final int size = views.size();
        mViewPager.setAdapter(new MyViewPagerAdapter(views));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexTextView.setText((position + 1) + "/" + size);
                //切换后其他图片还原
                for (View view : views) {
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                }
            }
        });
        if (index < 0 || index >= size) {
            index = 0;
        }
        mViewPager.setCurrentItem(index);
        indexTextView.setText((index + 1) + "/" + size);
    }

    /**
     * 双指缩放（1到3倍），双击在1倍和2倍间切换，单击关闭
     */
    class ZoomTouchListener implements View.OnTouchListener {
        private ScaleGestureDetector scaleDetector;
        private GestureDetector tapDetector;

        ZoomTouchListener(final View view) {
            scaleDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float scale = Math.max(1f, Math.min(view.getScaleX() * detector.getScaleFactor(), 3f));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
            tapDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    finish();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    float scale = view.getScaleX() > 1f ? 1f : 2f;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //双指时不让ViewPager翻页
            if (event.getPointerCount() > 1) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            scaleDetector.onTouchEvent(event);
            tapDetector.onTouchEvent(event);
            return true;
        }
    }
}
