/*
 * Holds an ad container whose load is scheduled on the view's message queue and ends in
 * failRunnable, which empties the view and calls error on the listener. startLoad cancels any
 * pending run before posting a new one, so several calls made before it runs still give one error.
 * finish cancels the pending run, so no result arrives after the page is done.
 */
package mylibrary.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告横幅容器。广告由第三方广告SDK填充，本工程没有接入广告SDK，
 * 所以每次加载都以失败结束，通过 error() 回调让页面隐藏或显示替代图。
 */
public class AdBannerView extends FrameLayout {
    /**
     * 广告位：1 成功弹窗，2 领奖弹窗，默认 0 页面横幅
     */
    private int xxSelect = 0;
    private OnResultListener resultListener;

    private Runnable failRunnable = new Runnable() {
        @Override
        public void run() {
            removeAllViews();
            // The listener is read when the runnable runs, so one set after startLoad but before
            // then still receives the error.
            if (resultListener != null) {
                resultListener.error();
            }
        }
    };

    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXxSelect(int xxSelect) {
        this.xxSelect = xxSelect;
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The result arrives later on the main thread, as a network ad load would.
     */
    public void startLoad() {
        removeCallbacks(failRunnable);
        post(failRunnable);
    }

    public void finish() {
        removeCallbacks(failRunnable);
        removeAllViews();
    }

    public interface OnResultListener {
        void sueccess();

        void error();
    }
}
