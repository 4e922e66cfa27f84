/*
 * Connects IntegralGoodDetailsActivity to its layout. The constructor finds each view by id under
 * the given root, stores it in the activity's matching field, and wires the back button, redeem
 * button and menu layout to the activity's onViewClicked, which switches on the view id. unbind
 * reverses this by clearing the fields and removing the three click listeners, and it may be
 * called only once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private IntegralGoodDetailsActivity target;

  /**
   * The three clickable views are held in fields so that unbind can remove their listeners.
   */
  private View view2131689516;

  private View view2131689948;

  private View view2131689949;

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type, so a layout change fails at bind time rather than later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.actIntegralGoodDetailsTitle = Utils.findRequiredViewAsType(source, R.id.act_integral_good_details_title, "field 'actIntegralGoodDetailsTitle'", TextView.class);
    target.actIntegralGoodDetailsPrice = Utils.findRequiredViewAsType(source, R.id.act_integral_good_details_price, "field 'actIntegralGoodDetailsPrice'", TextView.class);
    target.actIntegralGoodDetailsInventory = Utils.findRequiredViewAsType(source, R.id.act_integral_good_details_inventory, "field 'actIntegralGoodDetailsInventory'", TextView.class);
    target.actIntegralGoodDetailsWebview = Utils.findRequiredViewAsType(source, R.id.act_integral_good_details_webview, "field 'actIntegralGoodDetailsWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.title_bar_back, "field 'mBackBtn'", ImageButton.class);
    view2131689516 = view;
    // The debouncing listener ignores rapid repeated taps before forwarding a tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMenuBtn = Utils.findRequiredViewAsType(source, R.id.title_bar_menu, "field 'mMenuBtn'", ImageButton.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.act_integral_good_details_nested = Utils.findRequiredViewAsType(source, R.id.act_integral_good_details_nested, "field 'act_integral_good_details_nested'", NestedScrollView.class);
    target.top_layput_re = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'top_layput_re'", FrameLayout.class);
    // The redeem button and the menu layout only trigger onViewClicked; no activity field holds
    // them.
    view = Utils.findRequiredView(source, R.id.act_integral_good_details_record_button, "method 'onViewClicked'");
    view2131689948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_menu_layout, "method 'onViewClicked'");
    view2131689949 = view;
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
    IntegralGoodDetailsActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.actIntegralGoodDetailsTitle = null;
    target.actIntegralGoodDetailsPrice = null;
    target.actIntegralGoodDetailsInventory = null;
    target.actIntegralGoodDetailsWebview = null;
    target.mBackBtn = null;
    target.mMenuBtn = null;
    target.titleBarTitle = null;
    target.act_integral_good_details_nested = null;
    target.top_layput_re = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity.
    view2131689516.setOnClickListener(null);
    view2131689516 = null;
    view2131689948.setOnClickListener(null);
    view2131689948 = null;
    view2131689949.setOnClickListener(null);
    view2131689949 = null;
  }
}
