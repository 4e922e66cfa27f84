/*
 * Connects a ConfirmOldMobileActivity to its layout. Two text inputs, a button and a countdown
 * label are stored in the activity's fields. The button and the label get debounced click
 * listeners that pass the clicked view to onViewClicked. The first constructor roots the lookups
 * at the window's decor view; the second takes an explicit root. unbind may run only once; it
 * empties all four fields and then removes the listeners.
 */
package com.torvelio.jfps.ui.Rider.activity;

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

public class ConfirmOldMobileActivity_ViewBinding implements Unbinder {
  private ConfirmOldMobileActivity target;

  private View phoneNextBtnView;

  private View phoneNextCountDownView;

  @UiThread
  public ConfirmOldMobileActivity_ViewBinding(ConfirmOldMobileActivity target) {
    // The decor view only holds the layout after setContentView, so this must be called after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOldMobileActivity_ViewBinding(final ConfirmOldMobileActivity target, View source) {
    this.target = target;

    View view;
    // phone_next_tv must be an EditText despite the Tv in its name; if the type does not match,
    // the lookup throws.
    target.phoneNextTv = Utils.findRequiredViewAsType(source, R.id.phone_next_tv, "field 'phoneNextTv'", EditText.class);
    target.phoneNextCodeTv = Utils.findRequiredViewAsType(source, R.id.phone_next_code_tv, "field 'phoneNextCodeTv'", EditText.class);
    // The field is named mNextBtn while the id is phone_next_btn; the error text uses the field
    // name so that a failure points at the field.
    view = Utils.findRequiredView(source, R.id.phone_next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.phone_next_btn, "field 'mNextBtn'", Button.class);
    phoneNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners share onViewClicked, so the clicked view's id decides between the button and
    // the countdown label.
    view = Utils.findRequiredView(source, R.id.phone_next_count_down, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.phone_next_count_down, "field 'mCodeTv'", TextView.class);
    phoneNextCountDownView = view;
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
    ConfirmOldMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws at the check above.
    this.target = null;

    target.phoneNextTv = null;
    target.phoneNextCodeTv = null;
    target.mNextBtn = null;
    target.mCodeTv = null;

    phoneNextBtnView.setOnClickListener(null);
    phoneNextBtnView = null;
    phoneNextCountDownView.setOnClickListener(null);
    phoneNextCountDownView = null;
  }
}
