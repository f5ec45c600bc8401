/*
 * Looks up the five views of a friends-rank row (rank badge image, rank text, name, today's value
 * and total income) and assigns them to a FriendsRankAdapter.ViewHolder, while unbind clears each
 * of those fields.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class FriendsRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsRankAdapter.ViewHolder target;

  @UiThread
  public FriendsRankAdapter$ViewHolder_ViewBinding(FriendsRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has a different class, so
    // the layout must contain all five ids.
    target.numImageView = Utils.findRequiredViewAsType(source, R.id.num_ImageView, "field 'numImageView'", ImageView.class);
    target.rankDescTextView = Utils.findRequiredViewAsType(source, R.id.rank_desc_TextView, "field 'rankDescTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.todayIncomeTextView = Utils.findRequiredViewAsType(source, R.id.today_income_TextView, "field 'todayIncomeTextView'", TextView.class);
    target.allIncomeTextView = Utils.findRequiredViewAsType(source, R.id.all_income_TextView, "field 'allIncomeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsRankAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so unbinding twice throws instead of clearing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the holder no longer keeps the row's views alive.
    target.numImageView = null;
    target.rankDescTextView = null;
    target.nameTextView = null;
    target.todayIncomeTextView = null;
    target.allIncomeTextView = null;
  }
}
