/*
 * Binds RetrievePaymentActivity's form. The phone and code inputs go into activity fields, the
 * code TextView is both a field and a click target, and the confirm view only takes clicks. Both
 * clicks reach onClick through debounced listeners, and unbind undoes all of this once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class RetrievePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RetrievePaymentActivity target;

  private View retrievePaymentTvCodeView;

  private View retrievePaymentTvConfirmView;

  @UiThread
  public RetrievePaymentActivity_ViewBinding(RetrievePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePaymentActivity_ViewBinding(final RetrievePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mRetrievePaymentEdPhone = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_phone, "field 'mRetrievePaymentEdPhone'", EditText.class);
    target.mRetrievePaymentEdCode = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_code, "field 'mRetrievePaymentEdCode'", EditText.class);
    // Found once as a plain View for the listener, then cast for the field, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.retrieve_payment_tv_code, "field 'mRetrievePaymentTvCode' and method 'onClick'");
    target.mRetrievePaymentTvCode = Utils.castView(view, R.id.retrieve_payment_tv_code, "field 'mRetrievePaymentTvCode'", TextView.class);
    retrievePaymentTvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm view has no activity field; onClick receives it as its argument.
    view = Utils.findRequiredView(source, R.id.retrieve_payment_tv_confirm, "method 'onClick'");
    retrievePaymentTvConfirmView = view;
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
    RetrievePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetrievePaymentEdPhone = null;
    target.mRetrievePaymentEdCode = null;
    target.mRetrievePaymentTvCode = null;

    // Listeners are detached through the views stored here, because the activity's code field is
    // already null at this point.
    retrievePaymentTvCodeView.setOnClickListener(null);
    retrievePaymentTvCodeView = null;
    retrievePaymentTvConfirmView.setOnClickListener(null);
    retrievePaymentTvConfirmView = null;
  }
}
