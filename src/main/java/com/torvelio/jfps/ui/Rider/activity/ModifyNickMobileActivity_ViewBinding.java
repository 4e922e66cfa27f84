/*
 * Connects a ModifyNickMobileActivity to its layout with ButterKnife. The constructor looks up the
 * text field and the save view by id, stores the field on the activity, and routes debounced save
 * clicks to onViewClicked. unbind reverses this once by clearing the field and the listener; a
 * second call throws.
 */
package com.torvelio.jfps.ui.Rider.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ModifyNickMobileActivity_ViewBinding implements Unbinder {
  private ModifyNickMobileActivity target;

  private View actModifyPhoneSaveView;

  @UiThread
  public ModifyNickMobileActivity_ViewBinding(ModifyNickMobileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNickMobileActivity_ViewBinding(final ModifyNickMobileActivity target, View source) {
    this.target = target;

    View view;
    target.act_modify_phone_edt = Utils.findRequiredViewAsType(source, R.id.act_modify_phone_edt, "field 'act_modify_phone_edt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_modify_phone_save, "method 'onViewClicked'");
    actModifyPhoneSaveView = view;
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
    ModifyNickMobileActivity target = this.target;
    // Failing here on a repeat call gives a clear IllegalStateException instead of a
    // NullPointerException on the already nulled save view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_modify_phone_edt = null;

    actModifyPhoneSaveView.setOnClickListener(null);
    actModifyPhoneSaveView = null;
  }
}
