/*
 * Assigns CollageActivity's grid and banner fields from views found by id under a root view, and
 * sets them back to null in unbind. The lookups are required, so a layout missing either id fails
 * in the constructor; no click listeners are set here.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class CollageActivity_ViewBinding implements Unbinder {
  private CollageActivity target;

  @UiThread
  public CollageActivity_ViewBinding(CollageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageActivity_ViewBinding(CollageActivity target, View source) {
    this.target = target;

    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRvGoods'", RecyclerView.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGoods = null;
    target.head_img = null;
  }
}
