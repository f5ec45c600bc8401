/*
 * Shows the test layout as the body of a MyBaseActivity2 page with an empty title area, and keeps
 * the screen on while its window is visible.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;

@Route(path = "/base/TestActivity")
public class TestActivity extends  MyBaseActivity2{
    private Context mContext;


    /**
     * Left empty, so nothing is added to the title container.
     */
    @Override
    public void setPageTitle(ViewGroup vg) {

    }

    @Override
    public void setPageBody(ViewGroup vg) {
        setLayout(R.layout.test,vg);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag applies to this window only and lapses when it closes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        mContext=this;

    }


}
