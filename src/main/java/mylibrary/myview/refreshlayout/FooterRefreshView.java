/*
 * Footer view for a SmoothRefreshLayout: it inflates a layout holding a loading indicator and a
 * title text, shows itself when the layout prepares a load, and hides when loading completes or
 * resets. On completion it also picks which child shows the next time it appears: the title if the
 * load succeeded and no-more-data is enabled on the layout, otherwise the indicator. The layout
 * drives it only through IRefreshView callbacks. getView returns this view itself, so the layout
 * works with this FrameLayout directly.
 */
package mylibrary.myview.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrabex.bbpig.R;
import com.wang.avi.AVLoadingIndicatorView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class FooterRefreshView extends FrameLayout implements IRefreshView {
    private android.view.View rootView;
    private AVLoadingIndicatorView mMAVLoadingIndicatorView;


    private TextView mTitleTextView;

    public FooterRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public FooterRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    private void initView(Context context) {
        // Inflating with this as the root attaches the layout and returns this, so the lookups
        // below search the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.refresh_footer_layout, this);
        mMAVLoadingIndicatorView = rootView.findViewById(R.id.m_AVLoadingIndicatorView);
        mTitleTextView = rootView.findViewById(R.id.title_TextView);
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
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccess) {
        // The footer hides itself first, so the child toggles below only become visible when
        // onRefreshPrepare shows the footer again.
        setVisibility(View.GONE);
        boolean isEnable = frame.isEnabledNoMoreData();
        if (mTitleTextView != null) {
            // Success is read from frame.isRefreshSuccessful, not from the isSuccess argument; for
            // example, a successful load with no-more-data on leaves only the title, while a
            // failed load brings the indicator back.
            if (frame.isRefreshSuccessful() && isEnable) {
                mTitleTextView.setVisibility(View.VISIBLE);
                mMAVLoadingIndicatorView.setVisibility(View.GONE);
            } else {
                mTitleTextView.setVisibility(View.GONE);
                mMAVLoadingIndicatorView.setVisibility(View.VISIBLE);
            }
        }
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
        frame.isEnabledNoMoreData();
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
        return 1;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }
}
