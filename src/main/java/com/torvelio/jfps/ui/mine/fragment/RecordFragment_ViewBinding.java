/*
 * Sets RecordFragment's mRefreshView from the layout's mRefreshView when constructed, failing if
 * it is missing or not a RecyclerView, and nulls it on unbind. Unbinding twice throws
 * IllegalStateException, because the first call clears the target.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  @UiThread
  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
  }
}
