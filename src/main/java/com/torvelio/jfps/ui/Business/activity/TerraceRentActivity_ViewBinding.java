/*
 * Binds TerraceRentActivity's two views by id and clears them again. The one-argument constructor
 * searches the activity's decor view. The two-argument one looks up terrace_rent_rv and
 * terrace_rent_useTime_tv in the given root. Utils.findRequiredViewAsType fails if either view is
 * missing or of another type.
 */
package com.torvelio.jfps.ui.Business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class TerraceRentActivity_ViewBinding implements Unbinder {
  private TerraceRentActivity target;

  @UiThread
  public TerraceRentActivity_ViewBinding(TerraceRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerraceRentActivity_ViewBinding(TerraceRentActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.terrace_rent_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.terrace_rent_useTime_tv, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerraceRentActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mRecyclerView = null;
    target.mTextView = null;
  }
}
