/*
 * Header view for a SmoothRefreshLayout: it inflates a layout with a single image view, binds that
 * view through ButterKnife, and loads a fixed image resource into it. It becomes visible when the
 * layout prepares a refresh and hides when the refresh completes or resets, while its other
 * callbacks do nothing.
 */
package mylibrary.myview.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

import mylibrary.myuntil.ImageLoaderUtils;

public class HeaderRefreshView extends FrameLayout implements IRefreshView {

    @BindView(R.id.loading_SimpleDraweeView)
    SimpleDraweeView loadingSimpleDraweeView;

    public HeaderRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before ButterKnife.bind, because the binding looks up
        // loading_SimpleDraweeView among these children and throws if it is missing.
        LayoutInflater.from(context).inflate(R.layout.refresh_header_layout, this);
        ButterKnife.bind(this);
        // initview runs after bind, so loadingSimpleDraweeView is already assigned when the image
        // is loaded.
        initview();
    }

    public void initview(){
        // The image is loaded once at construction and is not reloaded on later refreshes.
        ImageLoaderUtils.getInstance().loadResPic(loadingSimpleDraweeView,R.mipmap.header);

    }








    @Override
    public void onFingerUp(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, IIndicator indicator) {

    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful) {
        setVisibility(View.GONE);
    }

    @Override
    public void onReset(SmoothRefreshLayout frame) {
        setVisibility(View.GONE);
    }

    @Override
    public void onPureScrollPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator) {

    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, IIndicator indicator) {


    }

    @Override
    public int getStyle() {
        return 0;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }
}
