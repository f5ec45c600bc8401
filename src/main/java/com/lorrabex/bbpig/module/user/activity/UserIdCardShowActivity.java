/*
 * Shows the signed-in user's real-name verification details, all read from UserDataSave once at
 * creation: the real name, the ID-card number as returned by StringUtil.idCardHide, and a status
 * text that is visible only while the user is not authenticated. Both the submit text and the
 * title's back control close the screen, and nothing is sent anywhere.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.dataSave.UserDataSave;
import mylibrary.myuntil.StringUtil;

@Route(path = "/user/UserIdCardShowActivity")
public class UserIdCardShowActivity extends MyBaseActivity {


    @BindView(R.id.status_ImageView)
    ImageView statusImageView;
    @BindView(R.id.status_TextView)
    TextView statusTextView;
    @BindView(R.id.sumit_TextView)
    TextView sumitTextView;
    @BindView(R.id.user_name_TextView)
    TextView userNameTextView;
    @BindView(R.id.card_type_TextView)
    TextView cardTypeTextView;
    @BindView(R.id.card_number_TextView)
    TextView cardNumberTextView;
    @BindView(R.id.title_centr)
    TextView titleCentr;

    @Override
    public void setPageTitle(ViewGroup titleBase) {
        setLayout(R.layout.title_base, titleBase);
    }

    @Override
    public void setPageBody(ViewGroup body) {
        setLayout(R.layout.activity_user_idcard_show, body);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields stay null until this call, so every view access below must come
        // after it.
        ButterKnife.bind(this);
        titleCentr.setText("实名认证");
        String realname = new UserDataSave().getRealname();
        userNameTextView.setText("" + realname);

        String idCard = new UserDataSave().getidcard();
        // The card number reaches the view only in the form StringUtil.idCardHide returns, never
        // as stored.
        cardNumberTextView.setText("" + StringUtil.idCardHide(idCard));

        // INVISIBLE hides the status text but keeps its space in the layout, so the other rows do
        // not shift between the authenticated and unauthenticated cases.
        if (new UserDataSave().getIsAuth()) {
            statusTextView.setVisibility(View.INVISIBLE);
        } else {
            statusTextView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.sumit_TextView, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through on purpose, so both ids end in the same finish() call.
            case R.id.sumit_TextView:
            case R.id.title_left:
                finish();
                break;
        }
    }

}
