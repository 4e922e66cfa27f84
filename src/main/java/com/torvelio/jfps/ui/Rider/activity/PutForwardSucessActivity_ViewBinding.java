/*
 * Binds a withdrawal-success activity's views and forwards clicks on the return-home view to
 * onViewClicked. The constructors look up each view by id, assign it to the activity and attach
 * the listener, keeping that view so unbind can later detach it.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

/**
 * Binds the price and bank text views and the click handler for the return-home view. unbind() undoes
 * every assignment made here.
 */
public class PutForwardSucessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks the bindings as already
   * released.
   */
  private PutForwardSucessActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View view2131690088;

  @UiThread
  public PutForwardSucessActivity_ViewBinding(PutForwardSucessActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutForwardSucessActivity_ViewBinding(final PutForwardSucessActivity target,
                                              View source) {
    this.target = target;

    View view;
    target.actPutForwardSucessPrice = Utils.findRequiredViewAsType(source, R.id.act_put_forward_sucess_price, "field 'actPutForwardSucessPrice'", TextView.class);
    target.actPutForwardSucessBank = Utils.findRequiredViewAsType(source, R.id.act_put_forward_sucess_bank, "field 'actPutForwardSucessBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_put_forward_sucess_return_home, "method 'onViewClicked'");
    view2131690088 = view;
    // DebouncingOnClickListener drops a rapid second tap, so onViewClicked runs once for a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PutForwardSucessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actPutForwardSucessPrice = null;
    target.actPutForwardSucessBank = null;

    // Detaching the listener releases the anonymous listener and, through it, the activity it
    // captured.
    view2131690088.setOnClickListener(null);
    view2131690088 = null;
  }
}
