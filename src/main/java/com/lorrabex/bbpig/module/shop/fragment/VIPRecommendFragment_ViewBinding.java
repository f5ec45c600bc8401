/*
 * ButterKnife binding for VIPRecommendFragment that fills mListView from R.id.m_ListView in the
 * constructor and clears it in unbind.
 */
package com.lorrabex.bbpig.module.shop.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class VIPRecommendFragment_ViewBinding implements Unbinder {
  private VIPRecommendFragment target;

  @UiThread
  public VIPRecommendFragment_ViewBinding(VIPRecommendFragment target, View source) {
    this.target = target;

    // The lookup is required and typed, so the view must exist in goods_recommend and be a
    // ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPRecommendFragment target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
