/*
 * Custom RelativeLayout showing a reward popup with a title image, text, a tag icon, an ad banner
 * and a clickable invite image. It is never hidden through visibility: show() raises it with
 * bringToFront(), and hide() raises a sibling layout supplied by the caller over it. The view tag
 * holds 0 or 1 as the shown state. Child views are looked up in onFinishInflate, which also wires
 * the listeners. The banner's load result goes to a Handler that, 200 ms later, shows the invite
 * image when the ad fails and hides it when the ad loads; finish() drops pending messages and
 * stops the banner.
 */
package mylibrary.myview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;

public class UserGetRewardView extends RelativeLayout {


    private ImageView mTitleImageView;
    private TextView mTitleTextView;
    private TextView mValueTextView;
    private ImageView mTagImageView;
    private ImageView mCloseImageView;
    private LinearLayout mContentLinearLayout;
    private LinearLayout mBodyLinearLayout;

    private RelativeLayout otherRelativeLayout;
    /**
     * Banner whose load outcome decides whether the invite image is shown.
     */
    private AdBannerView mMAdBannerView;
    private SimpleDraweeView mMSimpleDraweeView;
    /**
     * Kept for drawable lookup in setValue and for routing from the invite image's click listener.
     */
    private Context context;

    public UserGetRewardView(Context context) {
        super(context);
        this.context = context;
    }

    public UserGetRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating the layout into this view here adds the children that onFinishInflate then
        // looks up by id.
        LayoutInflater.from(context).inflate(R.layout.user_get_reward_dialog_xml, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Tag 0 marks the popup as hidden until show() runs.
        setTag(0);
        mTitleTextView = findViewById(R.id.title_TextView);
        mValueTextView = findViewById(R.id.value_TextView);
        mTagImageView = findViewById(R.id.tag_ImageView);
        mTitleImageView = findViewById(R.id.title_ImageView);
        mMAdBannerView = findViewById(R.id.m_AdBannerView);
        mMSimpleDraweeView = findViewById(R.id.m_SimpleDraweeView);
        mContentLinearLayout = findViewById(R.id.content_LinearLayout);
        mCloseImageView = findViewById(R.id.close_ImageView);
        mBodyLinearLayout = findViewById(R.id.body_LinearLayout);
        mMSimpleDraweeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The invite address is read at click time, so a value saved after inflation is
                // still used; an empty value makes the click do nothing.
                String invite_url = new ConfigDataSave().getinvite_url();
                if (!StringUtil.isEmpty(invite_url)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString(MyWebViewActivity.URL, invite_url);
                    MyArouterUntil.start(context, "/base/MyWebViewActivity", bundle1);
                }
            }
        });

        mCloseImageView = findViewById(R.id.close_ImageView);
        mBodyLinearLayout = findViewById(R.id.body_LinearLayout);
        ImageLoaderUtils.getInstance().loadResPic(mMSimpleDraweeView,R.mipmap.dialog_img);
        initaction();
    }

    /**
     * Receives the delayed messages posted by the banner callbacks: 101 reveals the invite image
     * and 102 hides it, so the image takes the ad's place only when the ad fails.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    mMSimpleDraweeView.setVisibility(VISIBLE);
                    break;
                case 102:
                    mMSimpleDraweeView.setVisibility(INVISIBLE);
                    break;
            }
        }
    };

    private void initaction() {
        // The empty listener makes the content area clickable, so taps on it are consumed there
        // rather than passed to views behind it.
        mContentLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Tapping the body area dismisses the popup.
        mBodyLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        mMAdBannerView.setXxSelect(2);
        mMAdBannerView.setResultListener(new AdBannerView.OnResultListener() {
            @Override
            public void error() {
                // On failure the invite image is shown 200 ms later in place of the ad.
                handler.sendEmptyMessageDelayed(101,200);
            }

            @Override
            public void sueccess() {
                handler.sendEmptyMessageDelayed(102,200);
            }
        });
    }

    public void setOtherRelativeLayout(RelativeLayout otherRelativeLayout) {
        this.otherRelativeLayout = otherRelativeLayout;
    }

    /**
     * Prefixing with "" makes a null title or value appear as the text null. Types 0 and 2 share
     * the score icon and differ only in the title image; type 1 uses the red bag icon. Any other
     * type keeps the images from the previous call. The popup is shown right away in every case.
     */
    public void setValue(String title, String value, int type) {
        mTitleTextView.setText("" + title);
        mValueTextView.setText("" + value);
        switch (type) {
            case 0:
                mTagImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.score_icon_big));
                mTitleImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.rr_title001));
                break;
            case 1:
                mTagImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.redbag_dialog_icon));
                mTitleImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.rr_title002));
                break;
            case 2:
                mTagImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.score_icon_big));
                mTitleImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.rr_title003));
                break;
        }
        show();
    }

    public void show() {
        // startLoad is called again on every show, not only the first.
        setTag(1);
        this.bringToFront();
        if (mMAdBannerView!=null){
            mMAdBannerView.startLoad();
        }
    }


    public void hide() {
        setTag(0);
        // With no sibling set through setOtherRelativeLayout, hide only resets the tag and the
        // popup stays on top.
        if (otherRelativeLayout != null) {
            otherRelativeLayout.bringToFront();
        }
    }

    public void finish() {
        // A null token removes every pending message, so no delayed visibility change runs after
        // teardown.
        handler.removeCallbacksAndMessages(null);
        if (mMAdBannerView!=null){
            mMAdBannerView.finish();
        }
    }
}
