/*
 * A screen that hosts a WelfareFragment in its body layout, with a reward overlay view on top.
 * Events are received on the main thread, and an event with code SHOW_sgin_dialog fills
 * mRewardView with a title, content and action. The back key hides that view when its tag reads as
 * 1, and otherwise falls through to the default handling.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;
import com.lorrabex.bbpig.databean.base.RewardDataBean;
import com.lorrabex.bbpig.module.welfare.fragment.WelfareFragment;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.UserGetRewardView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/SginActivity")
public class SginActivity extends MyBaseActivity2 {

    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.m_RewardView)
    UserGetRewardView mRewardView;
    @BindView(R.id.content_RelativeLayout)
    RelativeLayout contentRelativeLayout;


    @Override
    public void setPageTitle(ViewGroup parent) {

    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.sgin_body, parent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the window's decor view, so binding follows super.onCreate.
        // MyEventUntil.creat is paired with MyEventUntil.finish in onDestroy.
        ButterKnife.bind(this);
        MyEventUntil.creat(this);

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.m_fragment, WelfareFragment.newInstance(0))
                    .commit();
        }


        //添加状态栏的高度
        MyViewUntil.setViewStatusBarHeight(this, statusBarView);
        mRewardView.setOtherRelativeLayout(contentRelativeLayout);
    }


    @OnClick({R.id.status_bar_View, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.status_bar_View:
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        MyEventUntil.finish(this);
        if (mRewardView != null) {
            mRewardView.finish();
        }
        super.onDestroy();
    }

    /**
     * 获取消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage myEventMessage) {
        switch (myEventMessage.getCode()) {
            case MyEventConfig.SHOW_sgin_dialog://显示用户签到的消息事件
                // Any other object type under this code throws ClassCastException. The "" +
                // concatenation turns a null title into the text "null" rather than failing.
                RewardDataBean mRewardDataBean = (RewardDataBean) myEventMessage.getObject();
                if (mRewardDataBean != null)
                    mRewardView.setValue("" + mRewardDataBean.getTitle(), "" + mRewardDataBean.getContent(), mRewardDataBean.getAction());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The tag is read as text first, so an Integer 1 and a String "1" both give "1".
                // When it matches, super is skipped and the default back handling does not run.
                if (StringUtil.string_to_int("" + mRewardView.getTag()) == 1) {
                    mRewardView.hide();
                } else {
                    return super.onKeyDown(keyCode, event);
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return false;

    }

}
