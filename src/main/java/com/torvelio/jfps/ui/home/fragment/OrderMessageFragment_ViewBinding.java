/*
 * Connects OrderMessageFragment's mRvMessage field to the RecyclerView with id message_rv in the
 * inflated layout, and sets that field back to null on unbind.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class OrderMessageFragment_ViewBinding implements Unbinder {
  private OrderMessageFragment target;

  @UiThread
  public OrderMessageFragment_ViewBinding(OrderMessageFragment target, View source) {
    this.target = target;

    // Throws if message_rv is missing or is not a RecyclerView, so a bad layout fails at bind
    // time.
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mRvMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessage = null;
  }
}
