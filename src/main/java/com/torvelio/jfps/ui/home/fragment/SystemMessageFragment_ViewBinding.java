/*
 * Binds the system message fragment's RecyclerView field from a given root view and clears it on
 * unbind. Only the two-argument constructor exists, so the caller supplies the fragment's inflated
 * view.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class SystemMessageFragment_ViewBinding implements Unbinder {
  private SystemMessageFragment target;

  @UiThread
  public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
    this.target = target;

    // Throws, naming mRvMessage, if the view is absent or is not a RecyclerView.
    target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'mRvMessage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageFragment target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMessage = null;
  }
}
