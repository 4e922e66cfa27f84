/*
 * Attaches debounced click listeners to the update and find rows of PaymentManagementActivity's
 * layout, and both forward to its onClick. No activity fields are set, so the views are reachable
 * only through this binding.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class PaymentManagementActivity_ViewBinding implements Unbinder {
  private PaymentManagementActivity target;

  private View paymentManagementLrUpdateView;

  private View paymentManagementLrFindView;

  @UiThread
  public PaymentManagementActivity_ViewBinding(PaymentManagementActivity target) {
    // Roots the lookup at the window's decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentManagementActivity_ViewBinding(final PaymentManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Both rows share one handler, so onClick gets the clicked View to tell them apart.
    view = Utils.findRequiredView(source, R.id.payment_management_lr_update, "method 'onClick'");
    paymentManagementLrUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_management_lr_find, "method 'onClick'");
    paymentManagementLrFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the target reference and the two listeners are cleared, because the constructor
    // assigned nothing on the activity.
    this.target = null;

    paymentManagementLrUpdateView.setOnClickListener(null);
    paymentManagementLrUpdateView = null;
    paymentManagementLrFindView.setOnClickListener(null);
    paymentManagementLrFindView = null;
  }
}
