/*
 * A success banner view that inflates its own layout, shows a title and an optional amount, and
 * raises itself above a sibling layout instead of changing its visibility. show() and hide() only
 * change the tag (1 for shown, 0 for hidden) and the z-order; hide() lifts the sibling passed to
 * setOtherRelativeLayout. Showing starts an ad banner load, and the banner's result, relayed
 * through a Handler after 200 ms, decides whether the fallback image stays visible. Tapping that
 * image opens the stored invite URL in the web view page.
 */
package mylibrary.myview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;

/**
 * 成功tixing
 */

public class SueccessView extends LinearLayout {
    private Context context;
    private TextView mConfrimTextView;
    private LinearLayout mContentLinearLayout;

    private LinearLayout mBodyLinearLayout;

    private TextView mTitleTextView,mValueTextView;

    private SimpleDraweeView mMSimpleDraweeView;

    private AdBannerView mMAdBannerView;

    private RelativeLayout otherRelativeLayout;

    private OnActionCallBack onActionCallBack;

    public void setOnActionCallBack(OnActionCallBack onActionCallBack) {
        this.onActionCallBack = onActionCallBack;
    }

    public SueccessView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor sets horizontal orientation and inflates the layout; the
     * single-argument one does neither.
     */
    public SueccessView(Context context,AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.sueccess_dialog_xml, this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Tag 0 marks the view as hidden before anything is shown.
        setTag(0);
        mTitleTextView = (TextView) findViewById(R.id.title_TextView);
        mValueTextView = (TextView) findViewById(R.id.value_TextView);
        mMAdBannerView = (AdBannerView) findViewById(R.id.m_AdBannerView);
        mMSimpleDraweeView = (SimpleDraweeView) findViewById(R.id.m_SimpleDraweeView);
        // Nothing opens when the saved invite URL is empty.
        mMSimpleDraweeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigDataSave mConfigDataSave = new ConfigDataSave();
                String hotUrl = mConfigDataSave.getinvite_url();
                if (!StringUtil.isEmpty(hotUrl)) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString(MyWebViewActivity.URL,hotUrl);
                    MyArouterUntil.start(context,"/base/MyWebViewActivity",mBundle);
                }
            }
        });
        mConfrimTextView = (TextView) findViewById(R.id.confrim_TextView);
        mContentLinearLayout = (LinearLayout) findViewById(R.id.content_LinearLayout);
        mBodyLinearLayout = (LinearLayout) findViewById(R.id.body_LinearLayout);

        // The fallback image is loaded once here and stays visible until an ad load succeeds.
        ImageLoaderUtils.getInstance().loadResPic(mMSimpleDraweeView,R.mipmap.dialog_img);

        initaction();
    }



    private void initaction() {

        // The listener does nothing, but it makes the content area clickable, so taps on it are
        // consumed instead of passing to views behind it.
        mContentLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mConfrimTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onActionCallBack != null) {
                    onActionCallBack.onaction(1);
                } else {
                    hide();
                }
            }
        });
        mBodyLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Registering the listener here means every later startLoad() reports back through it.
        mMAdBannerView.setXxSelect(1);
        mMAdBannerView.setResultListener(new AdBannerView.OnResultListener() {
            @Override
            public void error() {
                // Both results post to the handler with a 200 ms delay rather than touching the
                // view inside the callback.
                handler.sendEmptyMessageDelayed(101,200);
            }

            @Override
            public void sueccess() {
                MyLog.i("sueccess=========");
                handler.sendEmptyMessageDelayed(102,200);
            }
        });
    }


    /**
     * Message 101 (ad failed) restores the fallback image. Message 102 (ad loaded) makes it
     * INVISIBLE, so it keeps its space in the layout.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    mMSimpleDraweeView.setVisibility(VISIBLE);
                    break;
                case 102:
                    MyLog.i("102sueccess=========");
                    mMSimpleDraweeView.setVisibility(INVISIBLE);
                    break;
            }
        }
    };

    /**
     * A zero or negative amount hides the value row, but its text is still set. For example,
     * setValue("Done", 12.5) shows the row with "￥" plus string_to_price("12.5"), then calls
     * show().
     */
    public void setValue(String title,double mfMoney) {
        if (mfMoney <= 0) {
            mValueTextView.setVisibility(GONE);
        } else {
            mValueTextView.setVisibility(VISIBLE);
        }
        mTitleTextView.setText(""+title);
        mValueTextView.setText("￥"+ StringUtil.string_to_price(mfMoney+""));
        show();
    }

    public void setOtherRelativeLayout(RelativeLayout otherRelativeLayout) {
        this.otherRelativeLayout = otherRelativeLayout;
    }

    /**
     * Raising this view to the front is what makes it visible to the user; its visibility flag is
     * never changed.
     */
    public void show(){
        setTag(1);
        bringToFront();
        if (mMAdBannerView != null) {
            mMAdBannerView.startLoad();
        }
    }

    /**
     * With no sibling set, hide() only resets the tag, and the view stays on top.
     */
    public void hide(){
        setTag(0);
        if (otherRelativeLayout != null) {
            otherRelativeLayout.bringToFront();
        }
    }

    /**
     * Drops pending 101/102 messages so none reaches the image after teardown, then stops the
     * banner.
     */
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        if (mMAdBannerView != null) {
            mMAdBannerView.finish();
        }
    }

    public interface OnActionCallBack {
        void onaction(int action);
    }
}
