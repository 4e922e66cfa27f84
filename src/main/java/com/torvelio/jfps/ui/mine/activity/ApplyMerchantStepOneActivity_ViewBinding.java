/*
 * Ties an ApplyMerchantStepOneActivity to its views. The contact, mobile and id card EditTexts,
 * the sfzzm and sfzfm ImageViews and the view_space view go into the activity. Taps on both images
 * and on the submit view go to the activity's onClick with the tapped view. The binding keeps its
 * own references to the three tapped views so that unbind, which may run once, can remove their
 * listeners after clearing the six fields.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ApplyMerchantStepOneActivity_ViewBinding implements Unbinder {
  private ApplyMerchantStepOneActivity target;

  private View actApplyMerchantSfzzmView;

  private View actApplyMerchantSfzfmView;

  private View actApplyMerchantSubmitView;

  /**
   * Looks everything up under the activity's window decor view, so the content view must be set
   * beforehand.
   */
  @UiThread
  public ApplyMerchantStepOneActivity_ViewBinding(ApplyMerchantStepOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMerchantStepOneActivity_ViewBinding(final ApplyMerchantStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException naming the field, so
    // the layout must contain all of these.
    target.act_apply_merchant_contact = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_contact, "field 'act_apply_merchant_contact'", EditText.class);
    target.act_apply_merchant_mobile = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_mobile, "field 'act_apply_merchant_mobile'", EditText.class);
    target.act_apply_merchant_id_card = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_id_card, "field 'act_apply_merchant_id_card'", EditText.class);
    // The same view becomes the act_apply_merchant_sfzzm field, once castView confirms it is an
    // ImageView, and also the source of onClick calls.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm' and method 'onClick'");
    target.act_apply_merchant_sfzzm = Utils.castView(view, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm'", ImageView.class);
    actApplyMerchantSfzzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm' and method 'onClick'");
    target.act_apply_merchant_sfzfm = Utils.castView(view, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm'", ImageView.class);
    actApplyMerchantSfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View, so no type check applies beyond the view being present.
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_submit, "method 'onClick'");
    actApplyMerchantSubmitView = view;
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
    ApplyMerchantStepOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.act_apply_merchant_contact = null;
    target.act_apply_merchant_mobile = null;
    target.act_apply_merchant_id_card = null;
    target.act_apply_merchant_sfzzm = null;
    target.act_apply_merchant_sfzfm = null;
    target.view_space = null;

    actApplyMerchantSfzzmView.setOnClickListener(null);
    actApplyMerchantSfzzmView = null;
    actApplyMerchantSfzfmView.setOnClickListener(null);
    actApplyMerchantSfzfmView = null;
    actApplyMerchantSubmitView.setOnClickListener(null);
    actApplyMerchantSubmitView = null;
  }
}
