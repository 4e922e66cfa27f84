/*
 * Binds the earnest TextView into EarnestMoneyActivity and sends clicks on the earnest button to
 * onViewClicked. unbind clears the field and detaches the button's listener. A missing id or a
 * non-TextView under earnest_tv throws during construction.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class EarnestMoneyActivity_ViewBinding implements Unbinder {
  private EarnestMoneyActivity target;

  private View earnestBtnView;

  @UiThread
  public EarnestMoneyActivity_ViewBinding(EarnestMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarnestMoneyActivity_ViewBinding(final EarnestMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.earnest_tv, "field 'mTextView'", TextView.class);
    // The button has no activity field; earnestBtnView is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.earnest_btn, "method 'onViewClicked'");
    earnestBtnView = view;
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
    // This check lets unbind run only once; a repeat call throws IllegalStateException.
    EarnestMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    earnestBtnView.setOnClickListener(null);
    earnestBtnView = null;
  }
}
