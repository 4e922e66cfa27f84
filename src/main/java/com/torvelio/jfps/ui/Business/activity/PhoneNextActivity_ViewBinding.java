/*
 * Binds PhoneNextActivity's phone and code inputs, the countdown text and the next button. Clicks
 * on the countdown text and the button go to onViewClicked. Those two views are each looked up
 * once and used as both activity field and click target. unbind nulls the four fields and removes
 * both listeners. A missing id or a wrong view type throws during construction.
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

public class PhoneNextActivity_ViewBinding implements Unbinder {
  private PhoneNextActivity target;

  private View phoneNextCountDownView;

  private View phoneNextBtnView;

  @UiThread
  public PhoneNextActivity_ViewBinding(PhoneNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNextActivity_ViewBinding(final PhoneNextActivity target, View source) {
    this.target = target;

    View view;
    // The two EditText inputs are bound as fields only, with no listener.
    target.phoneNextTv = Utils.findRequiredViewAsType(source, R.id.phone_next_tv, "field 'phoneNextTv'", EditText.class);
    target.phoneNextCodeTv = Utils.findRequiredViewAsType(source, R.id.phone_next_code_tv, "field 'phoneNextCodeTv'", EditText.class);
    // One lookup supplies both mCodeTv and the click target; the activity gets the view back as
    // onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.phone_next_count_down, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.phone_next_count_down, "field 'mCodeTv'", TextView.class);
    phoneNextCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button must be a Button; castView throws otherwise.
    view = Utils.findRequiredView(source, R.id.phone_next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.phone_next_btn, "field 'mNextBtn'", Button.class);
    phoneNextBtnView = view;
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
    // Clearing target right after the check makes any second unbind throw IllegalStateException.
    PhoneNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNextTv = null;
    target.phoneNextCodeTv = null;
    target.mCodeTv = null;
    target.mNextBtn = null;

    phoneNextCountDownView.setOnClickListener(null);
    phoneNextCountDownView = null;
    phoneNextBtnView.setOnClickListener(null);
    phoneNextBtnView = null;
  }
}
