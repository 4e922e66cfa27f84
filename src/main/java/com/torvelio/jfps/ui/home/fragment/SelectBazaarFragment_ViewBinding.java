/*
 * Looks up the address picker and the history flow layout by id in the inflated view and assigns
 * them to SelectBazaarFragment's fields. On unbind it sets both back to null, so the fragment no
 * longer refers to the old views.
 */
package com.torvelio.jfps.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.flowlayout.TagFlowLayout;
import com.ywp.addresspickerlib.AddressPickerView;

public class SelectBazaarFragment_ViewBinding implements Unbinder {
  private SelectBazaarFragment target;

  @UiThread
  public SelectBazaarFragment_ViewBinding(SelectBazaarFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // either view fails at once.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.frg_select_bazaar_apvAddress_view, "field 'addressView'", AddressPickerView.class);
    target.mHistoryFlowlayout = Utils.findRequiredViewAsType(source, R.id.frg_select_bazaar_history_flowlayout, "field 'mHistoryFlowlayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBazaarFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding drops its own hold on the fragment
    // too.
    this.target = null;

    target.addressView = null;
    target.mHistoryFlowlayout = null;
  }
}
