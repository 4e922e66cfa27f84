/*
 * Assigns the RecyclerView with id id_stickynavlayout_innerscrollview to MineMemberFragment's
 * mRefreshView when constructed, and unbind sets that field back to null.
 */
package com.torvelio.jfps.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MineMemberFragment_ViewBinding implements Unbinder {
  private MineMemberFragment target;

  @UiThread
  public MineMemberFragment_ViewBinding(MineMemberFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or of another type.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMemberFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
  }
}
