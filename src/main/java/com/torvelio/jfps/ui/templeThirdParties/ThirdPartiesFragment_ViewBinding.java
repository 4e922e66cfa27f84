/*
 * Binds the search EditText and the RecyclerView of ThirdPartiesFragment from a root view and
 * clears them again on unbind; the constructor must run before those fields are used, and unbind
 * works only once.
 */
package com.torvelio.jfps.ui.templeThirdParties;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ThirdPartiesFragment_ViewBinding implements Unbinder {
  private ThirdPartiesFragment target;

  @UiThread
  public ThirdPartiesFragment_ViewBinding(ThirdPartiesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.frg_third_parties_search = Utils.findRequiredViewAsType(source, R.id.frg_third_parties_search, "field 'frg_third_parties_search'", EditText.class);
    target.frg_third_parties_rv = Utils.findRequiredViewAsType(source, R.id.frg_third_parties_rv, "field 'frg_third_parties_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above.
    this.target = null;

    target.frg_third_parties_search = null;
    target.frg_third_parties_rv = null;
  }
}
