/*
 * Wires IntegralMallDetailsActivity's annotated fields and click handler to views in its layout,
 * in the style of ButterKnife. The constructor looks up each required view and assigns it to the
 * target's fields. It routes clicks on the sign-in and finish views through debouncing listeners
 * to onViewClicked. unbind reverses this, clearing the fields and listeners, and can run only
 * once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;

public class IntegralMallDetailsActivity_ViewBinding implements Unbinder {
  private IntegralMallDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listeners from exactly the views they were attached
   * to.
   */
  private View signTvView;
  private View finishTvView;

  @UiThread
  public IntegralMallDetailsActivity_ViewBinding(IntegralMallDetailsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallDetailsActivity_ViewBinding(final IntegralMallDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message if the id is missing or the view has
    // the wrong type.
    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'act_order_list_vp'", ViewPager.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.act_integral_mall_details_sign_tv, "field 'mSignTv' and method 'onViewClicked'");
    target.mSignTv = Utils.castView(view, R.id.act_integral_mall_details_sign_tv, "field 'mSignTv'", TextView.class);
    signTvView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which limits repeat sign-in requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.act_integral_mall_details_integral_tv, "field 'mIntegralTv'", TextView.class);
    // The finish view has no field, so only its listener is stored for later removal.
    view = Utils.findRequiredView(source, R.id.act_integral_mall_details_finish_tv, "method 'onViewClicked'");
    finishTvView = view;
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
    IntegralMallDetailsActivity target = this.target;
    // A second unbind call fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
    target.mSignTv = null;
    target.mIntegralTv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    signTvView.setOnClickListener(null);
    signTvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}
