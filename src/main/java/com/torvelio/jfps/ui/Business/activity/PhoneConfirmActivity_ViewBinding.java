/*
 * Binds PhoneConfirmActivity's phone and code inputs, the countdown text and the confirm button.
 * Clicks on the countdown text and the button go to onViewClicked. The countdown and the button
 * are each looked up once and serve as both activity field and click target. unbind nulls the four
 * fields and detaches the two listeners. A missing id or a wrong view type throws during
 * construction.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class PhoneConfirmActivity_ViewBinding implements Unbinder {
  private PhoneConfirmActivity target;

  private View phoneConfirmCountDownView;

  private View phoneConfirmBtnView;

  @UiThread
  public PhoneConfirmActivity_ViewBinding(PhoneConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneConfirmActivity_ViewBinding(final PhoneConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs must be EditText under these ids; they take no clicks here.
    target.phoneConfirmTv = Utils.findRequiredViewAsType(source, R.id.phone_confirm_tv, "field 'phoneConfirmTv'", EditText.class);
    target.phoneConfirmCodeTv = Utils.findRequiredViewAsType(source, R.id.phone_confirm_code_tv, "field 'phoneConfirmCodeTv'", EditText.class);
    // Looked up once: the same view becomes mCodeTv, typed as TextView, and a click target that
    // passes itself to onViewClicked.
    view = Utils.findRequiredView(source, R.id.phone_confirm_count_down, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.phone_confirm_count_down, "field 'mCodeTv'", TextView.class);
    phoneConfirmCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView requires a Button under this id, so a layout change to another view type fails
    // here.
    view = Utils.findRequiredView(source, R.id.phone_confirm_btn, "field 'mConfigBtn' and method 'onViewClicked'");
    target.mConfigBtn = Utils.castView(view, R.id.phone_confirm_btn, "field 'mConfigBtn'", Button.class);
    phoneConfirmBtnView = view;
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
    // Runs only once: target is cleared right after this check, and a repeat call throws.
    PhoneConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneConfirmTv = null;
    target.phoneConfirmCodeTv = null;
    target.mCodeTv = null;
    target.mConfigBtn = null;

    // Detaching the listeners drops the views' references to the activity.
    phoneConfirmCountDownView.setOnClickListener(null);
    phoneConfirmCountDownView = null;
    phoneConfirmBtnView.setOnClickListener(null);
    phoneConfirmBtnView = null;
  }
}
