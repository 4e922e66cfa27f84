/*
 * Binds MineBargainingActivity's single RecyclerView field to the view with id mRefreshView and
 * sets it back to null on unbind. The one-argument form searches the activity window's decor view,
 * so the layout must already be set.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class MineBargainingActivity_ViewBinding implements Unbinder {
  private MineBargainingActivity target;

  @UiThread
  public MineBargainingActivity_ViewBinding(MineBargainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBargainingActivity_ViewBinding(MineBargainingActivity target, View source) {
    this.target = target;

    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBargainingActivity target = this.target;
    // Throws on a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
  }
}
