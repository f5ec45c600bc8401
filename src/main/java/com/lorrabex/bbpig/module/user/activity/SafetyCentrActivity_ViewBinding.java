/*
 * Connects the security-centre views to fields on SafetyCentrActivity and sends clicks on the ID
 * row, the payment-password row and the back arrow to its onViewClicked. The constructor looks up
 * each view by id under a root view and assigns it to the activity. It keeps the three clickable
 * views privately so unbind can later remove their listeners and drop the activity reference.
 * unbind may be called only once; a second call throws.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class SafetyCentrActivity_ViewBinding implements Unbinder {
    private SafetyCentrActivity target;

    @UiThread
    public SafetyCentrActivity_ViewBinding(SafetyCentrActivity target) {
        // The window's decor view is the lookup root, so each id must be in the activity's view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SafetyCentrActivity_ViewBinding(SafetyCentrActivity target, View source) {
        this.target = target;

        target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
        // A missing id or a wrong view type throws, with the quoted field name in the message.
        target.idcardConfrimTextView = Utils.findRequiredViewAsType(source, R.id.idcard_confrim_TextView, "field 'idcardConfrimTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.idcard_confrim_LinearLayout, "field 'idcardConfrimLinearLayout' and method 'onViewClicked'");
        target.idcardConfrimLinearLayout = Utils.castView(view, R.id.idcard_confrim_LinearLayout, "field 'idcardConfrimLinearLayout'", LinearLayout.class);
        idcardConfrimView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding the clicked view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.payPasswordTextView = Utils.findRequiredViewAsType(source, R.id.pay_password_TextView, "field 'payPasswordTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_password_LinearLayout, "field 'payPasswordLinearLayout' and method 'onViewClicked'");
        target.payPasswordLinearLayout = Utils.castView(view, R.id.pay_password_LinearLayout, "field 'payPasswordLinearLayout'", LinearLayout.class);
        payPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // title_left is bound only to the click method and has no activity field, so the view is
        // kept solely in titleLeftView.
        view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SafetyCentrActivity target = this.target;
        // Guards against a second unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCentr = null;
        target.idcardConfrimTextView = null;
        target.idcardConfrimLinearLayout = null;
        target.payPasswordTextView = null;
        target.payPasswordLinearLayout = null;

        // Each listener captures target, so detaching it stops the views from keeping the activity
        // reachable after unbinding.
        idcardConfrimView.setOnClickListener(null);
        idcardConfrimView = null;
        payPasswordView.setOnClickListener(null);
        payPasswordView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }

    private View idcardConfrimView;
    private View payPasswordView;
    private View titleLeftView;
}
