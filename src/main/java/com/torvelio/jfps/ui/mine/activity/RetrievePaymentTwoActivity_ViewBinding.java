/*
 * Binds RetrievePaymentTwoActivity's annotated fields to the views in its layout and routes taps
 * on the confirm button to the activity's onClick. Each lookup throws if the id is missing or the
 * view has another type. unbind nulls the fields, removes the click listener, and may be called
 * only once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class RetrievePaymentTwoActivity_ViewBinding implements Unbinder {
  private RetrievePaymentTwoActivity target;

  /**
   * Kept so that unbind can detach the listener installed on this view.
   */
  private View retrievePaymentTvConfirmView;

  @UiThread
  public RetrievePaymentTwoActivity_ViewBinding(RetrievePaymentTwoActivity target) {
    // Searching from the decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePaymentTwoActivity_ViewBinding(final RetrievePaymentTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRetrievePaymentEdNewPwd = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_new_pwd, "field 'mRetrievePaymentEdNewPwd'", EditText.class);
    target.mRetrievePaymentEdOncePwd = Utils.findRequiredViewAsType(source, R.id.retrieve_payment_ed_once_pwd, "field 'mRetrievePaymentEdOncePwd'", EditText.class);
    target.paymentMobileLin = Utils.findRequiredViewAsType(source, R.id.payment_mobile_lin, "field 'paymentMobileLin'", LinearLayout.class);
    target.paymentCodeLin = Utils.findRequiredViewAsType(source, R.id.payment_code_lin, "field 'paymentCodeLin'", LinearLayout.class);
    target.paymentPasswordLin = Utils.findRequiredViewAsType(source, R.id.payment_password_lin, "field 'paymentPasswordLin'", LinearLayout.class);
    target.paymentConfirmpasswordLin = Utils.findRequiredViewAsType(source, R.id.payment_confirmpassword_lin, "field 'paymentConfirmpasswordLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.retrieve_payment_tv_confirm, "method 'onClick'");
    retrievePaymentTvConfirmView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap does not run onClick twice.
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
    RetrievePaymentTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetrievePaymentEdNewPwd = null;
    target.mRetrievePaymentEdOncePwd = null;
    target.paymentMobileLin = null;
    target.paymentCodeLin = null;
    target.paymentPasswordLin = null;
    target.paymentConfirmpasswordLin = null;

    // Removing the listener drops the button's reference to the activity, which the anonymous
    // listener held through target.
    retrievePaymentTvConfirmView.setOnClickListener(null);
    retrievePaymentTvConfirmView = null;
  }
}
