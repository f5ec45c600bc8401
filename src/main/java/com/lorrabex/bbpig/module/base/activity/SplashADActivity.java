/*
 * Shows a full-screen splash advertisement described by JSON from the launching intent, then moves
 * on to MainActivity. init parses the JSON into a SplashItemBean. initvar then loads the photo
 * and, for a positive duration, starts a Timer whose ticks are relayed through mHandler onto the
 * main thread, where they count down and finally leave. Tapping the picture leaves with the ad's
 * link passed to MainActivity as JSON, and tapping the countdown skips it. Both click paths, like
 * onDestroy, call stop first so the countdown ends.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.LinkBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.PhotoBean;
import com.lorrabex.bbpig.databean.userinfobean.SplashItemBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.Timer;
import java.util.TimerTask;

import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;

@Route(path = "/base/SplashADActivity")
public class SplashADActivity extends Activity {
    /**
     * Key under which the ad JSON sits inside the launch bundle; SplashActivity uses the same
     * constant when it opens this page.
     */
    public static String DATA = "DATA_AD";
    @BindView(R.id.splash_SimpleDraweeView)
    SimpleDraweeView splashSimpleDraweeView;
    @BindView(R.id.time_show_grayTextView)
    TextView timeShowGrayTextView;
    /**
     * Drives the countdown. It is created in init, replaced in initvar only when null, and
     * cancelled and nulled by stop.
     */
    private Timer timer;
    /**
     * Seconds left on the countdown, read from the ad's duration. It is changed only by mHandler
     * on the main thread, because the timer thread just posts messages.
     */
    private int limittime = 0;
    private SplashItemBean splashItemBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyViewUntil.transparencyBar(this, false);
        setContentView(R.layout.splash_ad);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // The extras bundle is looked up under this class's route path, the same string as the
        // @Route value; a missing bundle leaves strjson empty.
        Bundle bundle = this.getIntent().getBundleExtra("/base/SplashADActivity");
        String strjson = "";
        if (bundle != null) {
            strjson = bundle.getString(DATA);
        }
        timer = new Timer();
        // Gson returns null for null or empty input, so a missing bundle or missing DATA entry
        // lands in the null branch below and goes straight to MainActivity.
        splashItemBean=new Gson().fromJson(strjson,SplashItemBean.class);
        if (splashItemBean == null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            return;
        }
        initvar();
    }

    public void initvar() {
        // StringUtil does the conversion, and the result decides below between the countdown and
        // the tap-only mode.
        limittime = StringUtil.string_to_int(splashItemBean.getDuration());
       PhotoBean photoBean= splashItemBean.getPhoto();
       // Without a photo the page closes and goes straight to MainActivity.
       if (photoBean==null){
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        return;
            }

        ImageLoaderUtils.getInstance().setImage(splashSimpleDraweeView, photoBean.getThumb(),1);
        // A duration of zero or less hides the countdown and schedules no timer. The page then
        // stays until it is tapped, or without a link goes straight to MainActivity.
        if (limittime <= 0) {
            timeShowGrayTextView.setVisibility(View.GONE);
            if (StringUtil.isEmpty(splashItemBean.getLink())) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        }else {

            timeShowGrayTextView.setVisibility(View.VISIBLE);
            if (timer==null){
                timer=new Timer();
            }
            // The first tick comes after 100 ms, then one every second. The task runs on the
            // Timer's own thread, so it only posts message 101 and leaves view and counter updates
            // to mHandler. Example: a duration of 3 shows 3S at 0.1 s, 2S at 1.1 s and 1S at 2.1
            // s, and the tick at 3.1 s finds 0 and opens MainActivity.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(101);
                }
            }, 100, 1000);
        }
    }

    /**
     * Created with the activity on the main thread, so its messages are handled there. Each
     * message 101 either leaves, when limittime has reached zero, or shows the current value and
     * counts down by one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                if (limittime <= 0) {
                    Intent intent = new Intent(SplashADActivity.this, MainActivity.class);
                    SplashADActivity.this.startActivity(intent);
                    SplashADActivity.this.finish();
                    // This exit uses push_stand for the outgoing page, unlike the tap and skip
                    // exits.
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_stand);
                    return;
                }
                timeShowGrayTextView.setText(limittime + "S");
                limittime--;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
    }

    /**
     * Removes queued tick messages and cancels the timer. Nulling the field means a second call,
     * such as onDestroy after a click, only clears the queue again.
     */
    protected void stop() {
        mHandler.removeCallbacksAndMessages(null);
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as unhandled and never reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.splash_SimpleDraweeView, R.id.time_show_grayTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.splash_SimpleDraweeView:
                /**
                 * 广告点击
                 */
                if (StringUtil.isEmpty(splashItemBean.getLink())){
                    // With no link a tap on the picture does nothing, and any running countdown
                    // goes on.
                    return;
                }
                // Stopping first drops queued ticks so the countdown cannot keep running while
                // this page finishes.
                stop();
                // Only link, target and uitype are copied; MainActivity receives them as a JSON
                // string in the "extras" extra.
                LinkBaseBean linkBaseBean=new LinkBaseBean();
                linkBaseBean.setLink(splashItemBean.getLink());
                linkBaseBean.setTarget(splashItemBean.getTarget());
                linkBaseBean.setUitype(splashItemBean.getUitype());

                Intent intent2 = new Intent(SplashADActivity.this, MainActivity.class);
                intent2.putExtra("extras",""+new Gson().toJson(linkBaseBean));
                SplashADActivity.this.startActivity(intent2);
                SplashADActivity.this.finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

                break;
            case R.id.time_show_grayTextView:
                /**
                 * 跳过
                 */
                stop();
                Intent intent = new Intent(SplashADActivity.this, MainActivity.class);
                SplashADActivity.this.startActivity(intent);
                SplashADActivity.this.finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
        }
    }
}
