package com.lorrabex.bbpig.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class NewsMainActivity_ViewBinding implements Unbinder {
  private NewsMainActivity target;

  private View systemNewsTextViewClickView;

  private View moneyNewsTextViewClickView;

  private View refundNewsTextViewClickView;

  private View newfriendsNewsTextViewClickView;

  private View titleLeftClickView;

  @UiThread
  public NewsMainActivity_ViewBinding(NewsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMainActivity_ViewBinding(final NewsMainActivity target, View source) {
    this.target = target;

    View view;
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_news_TextView, "field 'systemNewsTextView' and method 'onViewClicked'");
    target.systemNewsTextView = Utils.castView(view, R.id.system_news_TextView, "field 'systemNewsTextView'", TextView.class);
    systemNewsTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.systemNewsRedView = Utils.findRequiredViewAsType(source, R.id.system_news_red_View, "field 'systemNewsRedView'", View.class);
    view = Utils.findRequiredView(source, R.id.money_news_TextView, "field 'moneyNewsTextView' and method 'onViewClicked'");
    target.moneyNewsTextView = Utils.castView(view, R.id.money_news_TextView, "field 'moneyNewsTextView'", TextView.class);
    moneyNewsTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyNewsRedView = Utils.findRequiredViewAsType(source, R.id.money_news_red_View, "field 'moneyNewsRedView'", View.class);
    view = Utils.findRequiredView(source, R.id.refund_news_TextView, "field 'refundNewsTextView' and method 'onViewClicked'");
    target.refundNewsTextView = Utils.castView(view, R.id.refund_news_TextView, "field 'refundNewsTextView'", TextView.class);
    refundNewsTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refundNewsRedView = Utils.findRequiredViewAsType(source, R.id.refund_news_red_View, "field 'refundNewsRedView'", View.class);
    view = Utils.findRequiredView(source, R.id.newfriends_news_TextView, "field 'newfriendsNewsTextView' and method 'onViewClicked'");
    target.newfriendsNewsTextView = Utils.castView(view, R.id.newfriends_news_TextView, "field 'newfriendsNewsTextView'", TextView.class);
    newfriendsNewsTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newfriendsNewsRedView = Utils.findRequiredViewAsType(source, R.id.newfriends_news_red_View, "field 'newfriendsNewsRedView'", View.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.systemNewsTextView = null;
    target.systemNewsRedView = null;
    target.moneyNewsTextView = null;
    target.moneyNewsRedView = null;
    target.refundNewsTextView = null;
    target.refundNewsRedView = null;
    target.newfriendsNewsTextView = null;
    target.newfriendsNewsRedView = null;

    systemNewsTextViewClickView.setOnClickListener(null);
    systemNewsTextViewClickView = null;
    moneyNewsTextViewClickView.setOnClickListener(null);
    moneyNewsTextViewClickView = null;
    refundNewsTextViewClickView.setOnClickListener(null);
    refundNewsTextViewClickView = null;
    newfriendsNewsTextViewClickView.setOnClickListener(null);
    newfriendsNewsTextViewClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}
