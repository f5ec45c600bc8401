/*
 * Binds JDRecommendFragment's ListView by resource id, failing if it is missing or of another
 * type, and nulls it on unbind. A second unbind throws.
 */
package com.lorrabex.bbpig.module.shop.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class JDRecommendFragment_ViewBinding implements Unbinder {
  private JDRecommendFragment target;

  @UiThread
  public JDRecommendFragment_ViewBinding(JDRecommendFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mListView = null;
  }
}
