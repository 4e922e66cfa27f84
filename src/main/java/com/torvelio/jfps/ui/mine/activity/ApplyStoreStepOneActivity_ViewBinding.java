/*
 * Binds the views of ApplyStoreStepOneActivity's layout into the activity's fields and routes
 * clicks on four views to its onViewClicked. unbind undoes both. The constructor looks up each
 * required view by id under the given root, casts it to the expected widget type and, for
 * clickable views, keeps the view in a field of this class. unbind then uses those fields to
 * detach the listeners. unbind clears the target reference first, so only the first call succeeds
 * and any later call throws IllegalStateException.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ApplyStoreStepOneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live. unbind sets it to null, and that null is the
   * marker for "already cleared".
   */
  private ApplyStoreStepOneActivity target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can remove its listener. The
   * last one belongs to the submit view, which has no field on the activity.
   */
  private View view2131689752;

  private View view2131689753;

  private View view2131689755;

  private View view2131689723;

  @UiThread
  public ApplyStoreStepOneActivity_ViewBinding(ApplyStoreStepOneActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window. The activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyStoreStepOneActivity_ViewBinding(final ApplyStoreStepOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the root, using the description string in
    // its error message. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_Industry_classification, "field 'actApplyMerchantIndustryClassification' and method 'onViewClicked'");
    target.actApplyMerchantIndustryClassification = Utils.castView(view, R.id.act_apply_merchant_Industry_classification, "field 'actApplyMerchantIndustryClassification'", TextView.class);
    view2131689752 = view;
    // The debounced listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click handling is attached.
    target.actApplyMerchantName = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_name, "field 'actApplyMerchantName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_region, "field 'actApplyMerchantRegion' and method 'onViewClicked'");
    target.actApplyMerchantRegion = Utils.castView(view, R.id.act_apply_merchant_region, "field 'actApplyMerchantRegion'", TextView.class);
    view2131689753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actApplyMerchantAdressInfo = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_adress_info, "field 'actApplyMerchantAdressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_distribution, "field 'actApplyMerchantDistribution' and method 'onViewClicked'");
    target.actApplyMerchantDistribution = Utils.castView(view, R.id.act_apply_merchant_distribution, "field 'actApplyMerchantDistribution'", TextView.class);
    view2131689755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons and their group are bound as fields only; selection changes are not
    // routed to the activity.
    target.actApplyMerchantOfflinePaymentYes = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_offline_payment_yes, "field 'actApplyMerchantOfflinePaymentYes'", RadioButton.class);
    target.actApplyMerchantOfflinePaymentNo = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_offline_payment_no, "field 'actApplyMerchantOfflinePaymentNo'", RadioButton.class);
    target.actApplyMerchantOfflinePaymentRG = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_offline_payment_RG, "field 'actApplyMerchantOfflinePaymentRG'", RadioGroup.class);
    target.actApplyMerchantHeadName = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_head_name, "field 'actApplyMerchantHeadName'", EditText.class);
    target.actApplyMerchantPhone = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_phone, "field 'actApplyMerchantPhone'", EditText.class);
    // Bound for the click only, so no cast and no activity field is involved.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_submit, "method 'onViewClicked'");
    view2131689723 = view;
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
    ApplyStoreStepOneActivity target = this.target;
    // Guards against a second unbind, because the nulled fields below would otherwise be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actApplyMerchantIndustryClassification = null;
    target.actApplyMerchantName = null;
    target.actApplyMerchantRegion = null;
    target.actApplyMerchantAdressInfo = null;
    target.actApplyMerchantDistribution = null;
    target.actApplyMerchantOfflinePaymentYes = null;
    target.actApplyMerchantOfflinePaymentNo = null;
    target.actApplyMerchantOfflinePaymentRG = null;
    target.actApplyMerchantHeadName = null;
    target.actApplyMerchantPhone = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable after unbind.
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689753.setOnClickListener(null);
    view2131689753 = null;
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
  }
}
