/*
 * Gives PaymentSuccessActivity two click targets, a go-home view and a pay-rent view, both calling
 * onViewClicked. No activity fields are bound, so unbind only detaches the two listeners. Each id
 * must be present under the root view, or construction throws IllegalStateException.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  private View paySuccGoBushomeView;

  private View paySuccPayTheRentView;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each view passes itself to onViewClicked, so the activity can tell the two apart only by
    // that view.
    view = Utils.findRequiredView(source, R.id.paySucc_go_bushome, "method 'onViewClicked'");
    paySuccGoBushomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paySucc_pay_the_rent, "method 'onViewClicked'");
    paySuccPayTheRentView = view;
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
    PaymentSuccessActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of touching
    // listeners already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    paySuccGoBushomeView.setOnClickListener(null);
    paySuccGoBushomeView = null;
    paySuccPayTheRentView.setOnClickListener(null);
    paySuccPayTheRentView = null;
  }
}
