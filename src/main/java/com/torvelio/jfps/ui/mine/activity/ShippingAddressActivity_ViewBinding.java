/*
 * Wires a ShippingAddressActivity to its layout. The constructor looks up the list and the
 * empty-state views into the activity's fields and hooks two buttons to the activity's onClick;
 * unbind undoes all of it. Construct it once per activity instance and call unbind once, on the UI
 * thread, because a second unbind throws.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  /**
   * Kept only so unbind can detach the click listener from the title bar button.
   */
  private View titleBarRightImgView;

  private View actShippingAddressAddAddressView;

  @UiThread
  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_shipping_address_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.act_shipping_address_empty_ll = Utils.findRequiredViewAsType(source, R.id.act_shipping_address_empty_ll, "field 'act_shipping_address_empty_ll'", LinearLayout.class);
    // Both buttons share the activity's onClick, which receives the clicked view so it can tell
    // them apart. A missing id fails here rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.title_bar_right_img, "method 'onClick'");
    titleBarRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_shipping_address_add_address, "method 'onClick'");
    actShippingAddressAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.act_shipping_address_empty_ll = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    titleBarRightImgView.setOnClickListener(null);
    titleBarRightImgView = null;
    actShippingAddressAddAddressView.setOnClickListener(null);
    actShippingAddressAddAddressView = null;
  }
}
