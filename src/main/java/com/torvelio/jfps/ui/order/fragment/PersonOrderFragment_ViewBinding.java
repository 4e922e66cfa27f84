/*
 * Binds the fragment's Visit_the_tv text view from the given root view and clears that field on
 * unbind. The lookup throws if the id is missing or is not a TextView.
 */
package com.torvelio.jfps.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class PersonOrderFragment_ViewBinding implements Unbinder {
  private PersonOrderFragment target;

  @UiThread
  public PersonOrderFragment_ViewBinding(PersonOrderFragment target, View source) {
    this.target = target;

    target.Visit_the_tv = Utils.findRequiredViewAsType(source, R.id.Visit_the_tv, "field 'Visit_the_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail on the null check above.
    this.target = null;

    target.Visit_the_tv = null;
  }
}
