/*
 * Looks up PDDRecommendFragment's list view by id in the inflated layout and sets it on the
 * fragment, then nulls it on unbind.
 */
package com.lorrabex.bbpig.module.shop.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class PDDRecommendFragment_ViewBinding implements Unbinder {
  private PDDRecommendFragment target;

  @UiThread
  public PDDRecommendFragment_ViewBinding(PDDRecommendFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDDRecommendFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
