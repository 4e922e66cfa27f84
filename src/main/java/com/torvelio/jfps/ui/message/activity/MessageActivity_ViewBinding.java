/*
 * Binds the message activity's RecyclerView and routes title-bar back clicks to the activity's
 * onViewClicked, then undoes both on unbind. The constructor without a view searches from the
 * window's decor view.
 */
package com.torvelio.jfps.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View titleBarBackView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mRvMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    // DebouncingOnClickListener ignores taps arriving before the first one has been handled, so a
    // double tap calls onViewClicked once.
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
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mRvMessage = null;

    // Removing the listener drops the view's reference to it, and through it to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
