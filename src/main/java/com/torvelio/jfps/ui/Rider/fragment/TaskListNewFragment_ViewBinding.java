/*
 * Links TaskListNewFragment's RecyclerView field to its layout: the constructor looks the view up
 * once by id, and unbind clears both the field and the stored target.
 */
package com.torvelio.jfps.ui.Rider.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class TaskListNewFragment_ViewBinding implements Unbinder {
  private TaskListNewFragment target;

  @UiThread
  public TaskListNewFragment_ViewBinding(TaskListNewFragment target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListNewFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
  }
}
