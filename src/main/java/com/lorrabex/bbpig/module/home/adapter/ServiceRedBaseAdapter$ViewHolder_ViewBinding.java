/*
 * Wires the three views of a service list row into a ServiceRedBaseAdapter.ViewHolder by finding
 * each one by id under the row's root view, and clears them again on unbind. The constructor must
 * run first, and unbind works only once.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ServiceRedBaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ServiceRedBaseAdapter.ViewHolder target;

    @UiThread
    public ServiceRedBaseAdapter$ViewHolder_ViewBinding(ServiceRedBaseAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each required lookup throws if its id is missing from source, so a row layout without
        // any of these three views fails when it is bound, not later when the view is used.
        target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
        target.redView = Utils.findRequiredView(source, R.id.red_View, "field 'redView'");
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        ServiceRedBaseAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields means a second unbind call hits the check
        // above and throws.
        this.target = null;
        target.mSimpleDraweeView = null;
        target.redView = null;
        target.nameTextView = null;
    }
}
