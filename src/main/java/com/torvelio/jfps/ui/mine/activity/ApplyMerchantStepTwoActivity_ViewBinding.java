/*
 * Ties an ApplyMerchantStepTwoActivity to its views. The name and detailed-address EditTexts, the
 * address TextView and the yyzz ImageView go into the activity. Taps on the yyzz image, the submit
 * view and the address_ll row reach the activity's onClick with the tapped view. The stored
 * address text and the clickable address_ll row are different views. unbind clears the four fields
 * and the three listeners, and runs once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ApplyMerchantStepTwoActivity_ViewBinding implements Unbinder {
  private ApplyMerchantStepTwoActivity target;

  private View actApplyMerchantYyzzView;

  private View actApplyMerchantSubmitView;

  private View actApplyMerchantAddressLlView;

  /**
   * Searches from the window decor view, so the layout must already be set.
   */
  @UiThread
  public ApplyMerchantStepTwoActivity_ViewBinding(ApplyMerchantStepTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMerchantStepTwoActivity_ViewBinding(final ApplyMerchantStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.act_apply_merchant_name = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_name, "field 'act_apply_merchant_name'", EditText.class);
    target.act_apply_merchant_address = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_address, "field 'act_apply_merchant_address'", TextView.class);
    target.act_apply_merchant_detailed_address = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_detailed_address, "field 'act_apply_merchant_detailed_address'", EditText.class);
    // castView checks that the found view is an ImageView, throwing IllegalStateException with the
    // quoted text otherwise, before the view is stored and given a listener.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_yyzz, "field 'act_apply_merchant_yyzz' and method 'onClick'");
    target.act_apply_merchant_yyzz = Utils.castView(view, R.id.act_apply_merchant_yyzz, "field 'act_apply_merchant_yyzz'", ImageView.class);
    actApplyMerchantYyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is clickable only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_submit, "method 'onClick'");
    actApplyMerchantSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_address_ll, "method 'onClick'");
    actApplyMerchantAddressLlView = view;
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
    ApplyMerchantStepTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.act_apply_merchant_name = null;
    target.act_apply_merchant_address = null;
    target.act_apply_merchant_detailed_address = null;
    target.act_apply_merchant_yyzz = null;

    // Detaching the listeners keeps a later tap from calling onClick on the released activity.
    actApplyMerchantYyzzView.setOnClickListener(null);
    actApplyMerchantYyzzView = null;
    actApplyMerchantSubmitView.setOnClickListener(null);
    actApplyMerchantSubmitView = null;
    actApplyMerchantAddressLlView.setOnClickListener(null);
    actApplyMerchantAddressLlView = null;
  }
}
