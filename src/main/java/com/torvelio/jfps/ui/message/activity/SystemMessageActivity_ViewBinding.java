/*
 * Ties a SystemMessageActivity to its views. The message RecyclerView goes into the activity's
 * mRvMessage. Taps on the title bar's back and right-hand text views reach the activity's
 * onViewClicked with the tapped view, so one handler tells them apart by id. unbind undoes this,
 * once.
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

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  private View titleBarBackView;

  private View titleBarRightTvView;

  /**
   * Uses the window decor view as the search root, so call it after the layout is set.
   */
  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mRvMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    titleBarBackView = view;
    // ButterKnife's debouncing listener ignores a tap that lands before the main thread has run
    // the re-enable step posted by the previous debounced tap, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
    titleBarRightTvView = view;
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
    SystemMessageActivity target = this.target;
    // Calling unbind a second time throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessage = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarRightTvView.setOnClickListener(null);
    titleBarRightTvView = null;
  }
}
