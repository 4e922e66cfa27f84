/*
 * Binds ConfirmNewMobileActivity's four view fields and sends clicks on the confirm button and on
 * the code link to its onViewClicked. Both clickable views are also kept in this binding, so
 * unbind can remove their listeners as well as clear the activity's fields. unbind works once and
 * throws if called again.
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

public class ConfirmNewMobileActivity_ViewBinding implements Unbinder {
  private ConfirmNewMobileActivity target;

  /**
   * The confirm button, kept only so unbind can detach its click listener.
   */
  private View view2131689872;

  /**
   * The code link, kept for the same reason.
   */
  private View view2131689871;

  @UiThread
  public ConfirmNewMobileActivity_ViewBinding(ConfirmNewMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmNewMobileActivity_ViewBinding(final ConfirmNewMobileActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNextTv = Utils.findRequiredViewAsType(source, R.id.new_phone_tv, "field 'phoneNextTv'", EditText.class);
    target.phoneNextCodeTv = Utils.findRequiredViewAsType(source, R.id.new_phone_code_tv, "field 'phoneNextCodeTv'", EditText.class);
    // This view is fetched untyped first because it is both the mNextBtn field and a click source;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.new_phone_confirm_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.new_phone_confirm_btn, "field 'mNextBtn'", Button.class);
    view2131689872 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. onViewClicked
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for the code link, which becomes mCodeTv as a TextView.
    view = Utils.findRequiredView(source, R.id.new_phone_count_down, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.new_phone_count_down, "field 'mCodeTv'", TextView.class);
    view2131689871 = view;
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
    ConfirmNewMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNextTv = null;
    target.phoneNextCodeTv = null;
    target.mNextBtn = null;
    target.mCodeTv = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the released activity.
    view2131689872.setOnClickListener(null);
    view2131689872 = null;
    view2131689871.setOnClickListener(null);
    view2131689871 = null;
  }
}
