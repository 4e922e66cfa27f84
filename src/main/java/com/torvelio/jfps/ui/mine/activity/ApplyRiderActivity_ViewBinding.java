/*
 * Connects ApplyRiderActivity's annotated fields to views found in a source view and wires three
 * click targets to its onClick. Each view is looked up by id as required and cast to its field's
 * type, and the two card images and the submit button get debouncing listeners. References to
 * those three views are kept in fields so that unbind can later detach their listeners and clear
 * every target field, after which the binding cannot be used again.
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

public class ApplyRiderActivity_ViewBinding implements Unbinder {
  private ApplyRiderActivity target;

  private View sfzzmView;

  private View sfzfmView;

  private View submitView;

  @UiThread
  public ApplyRiderActivity_ViewBinding(ApplyRiderActivity target) {
    // Binding from an activity uses its window's decor view as the root, so every id is searched
    // in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRiderActivity_ViewBinding(final ApplyRiderActivity target, View source) {
    this.target = target;

    target.act_apply_merchant_contact = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_contact, "field 'act_apply_merchant_contact'", EditText.class);
    View view;
    // This view serves as both a field and a click source, so it is found once, cast, and kept in
    // sfzzmView for unbind.
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm' and method 'onClick'");
    target.act_apply_merchant_sfzzm = Utils.castView(view, R.id.act_apply_merchant_sfzzm, "field 'act_apply_merchant_sfzzm'", ImageView.class);
    sfzzmView = view;
    // The debouncing listener forwards to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm' and method 'onClick'");
    target.act_apply_merchant_sfzfm = Utils.castView(view, R.id.act_apply_merchant_sfzfm, "field 'act_apply_merchant_sfzfm'", ImageView.class);
    sfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_apply_merchant_id_card = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_id_card, "field 'act_apply_merchant_id_card'", EditText.class);
    target.act_apply_merchant_mobile = Utils.findRequiredViewAsType(source, R.id.act_apply_merchant_mobile, "field 'act_apply_merchant_mobile'", EditText.class);
    target.people_tv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'people_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_apply_merchant_submit, "field 'act_apply_merchant_submit' and method 'onClick'");
    target.act_apply_merchant_submit = Utils.castView(view, R.id.act_apply_merchant_submit, "field 'act_apply_merchant_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRiderActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_apply_merchant_contact = null;
    target.act_apply_merchant_sfzzm = null;
    target.act_apply_merchant_sfzfm = null;
    target.act_apply_merchant_id_card = null;
    target.act_apply_merchant_mobile = null;
    target.people_tv = null;
    target.act_apply_merchant_submit = null;
    target.view_space = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    sfzzmView.setOnClickListener(null);
    sfzzmView = null;
    sfzfmView.setOnClickListener(null);
    sfzfmView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
