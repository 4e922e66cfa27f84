/*
 * Connects MineFragment to its layout: the constructor finds views in source, stores eleven of
 * them in the fragment's fields, and sends clicks from six views to the fragment's one
 * onViewClicked method. Two of those six are also fragment fields; the other four are reachable
 * only through this object's view fields. unbind undoes all of this and must follow the
 * constructor, once per instance. A second call throws, because the target field it checks is
 * nulled on the first call.
 */
package com.torvelio.jfps.ui.Main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and unbind.
   */
  private MineFragment target;

  /**
   * The six view fields below hold the click targets for the sole purpose of removing their
   * listeners in unbind.
   */
  private View view2131689771;

  private View view2131690524;

  private View view2131690522;

  private View view2131690520;

  private View view2131690525;

  private View view2131690528;

  /**
   * Lookups are required: a missing id or a view of the wrong class makes the constructor throw,
   * so layout and field types must stay in step.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // mMsgPoint is bound as an ImageView only; it has no click listener.
    target.mMsgPoint = Utils.findRequiredViewAsType(source, R.id.frg_mine_message_point_iv, "field 'mMsgPoint'", ImageView.class);
    target.mine_status_order_grid = Utils.findRequiredViewAsType(source, R.id.mine_status_order_grid, "field 'mine_status_order_grid'", RecyclerView.class);
    // The sign-in text view is both the sign_already field and a click target, found once and then
    // cast, with the same reference stored in view2131690524.
    view = Utils.findRequiredView(source, R.id.frg_mine_Sign_in_tv, "field 'sign_already' and method 'onViewClicked'");
    target.sign_already = Utils.castView(view, R.id.frg_mine_Sign_in_tv, "field 'sign_already'", TextView.class);
    view2131690524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field and id names differ here: frg_mine_top_re is bound to the base_titlebar_layout id,
    // so renaming either side must keep this pairing.
    target.frg_mine_top_re = Utils.findRequiredViewAsType(source, R.id.base_titlebar_layout, "field 'frg_mine_top_re'", RelativeLayout.class);
    target.mine_function_rv = Utils.findRequiredViewAsType(source, R.id.mine_function_rv, "field 'mine_function_rv'", RecyclerView.class);
    target.mine_my_service_grid = Utils.findRequiredViewAsType(source, R.id.mine_my_service_grid, "field 'mine_my_service_grid'", RecyclerView.class);
    // The header image must be a CircleImageView in the layout, or the typed lookup throws.
    target.mine_heard_img = Utils.findRequiredViewAsType(source, R.id.mine_heard_img, "field 'mine_heard_img'", CircleImageView.class);
    target.mine_tv_username = Utils.findRequiredViewAsType(source, R.id.mine_tv_username, "field 'mine_tv_username'", TextView.class);
    target.mine_tv_phone = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone, "field 'mine_tv_phone'", TextView.class);
    // The login text view is both a field and a click target, kept in view2131690522 for unbind.
    view = Utils.findRequiredView(source, R.id.frg_mine_tv_login_img, "field 'frg_mine_tv_login_img' and method 'onViewClicked'");
    target.frg_mine_tv_login_img = Utils.castView(view, R.id.frg_mine_tv_login_img, "field 'frg_mine_tv_login_img'", TextView.class);
    view2131690522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mine_user_info_rl = Utils.findRequiredViewAsType(source, R.id.mine_user_info_rl, "field 'mine_user_info_rl'", RelativeLayout.class);
    // The message layout, settings image, header layout and order row are click targets only; the
    // fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.frg_mine_message_layout, "method 'onViewClicked'");
    view2131690520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_setting_img, "method 'onViewClicked'");
    view2131690525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_ll_mine_head_img, "method 'onViewClicked'");
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners end in the same onViewClicked call, so adding a clickable view needs
        // both a binding here and a matching case in the fragment.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_my_order_lin, "method 'onViewClicked'");
    view2131690528 = view;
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
    // Taking target into a local and nulling the field first is what makes a repeat unbind fail
    // with the exception below.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each fragment field bound in the constructor, including the two that are also click
    // targets.
    target.mMsgPoint = null;
    target.mine_status_order_grid = null;
    target.sign_already = null;
    target.frg_mine_top_re = null;
    target.mine_function_rv = null;
    target.mine_my_service_grid = null;
    target.mine_heard_img = null;
    target.mine_tv_username = null;
    target.mine_tv_phone = null;
    target.frg_mine_tv_login_img = null;
    target.mine_user_info_rl = null;

    // Each view's listener is removed before its reference is dropped, since the anonymous
    // listener holds the fragment.
    view2131690524.setOnClickListener(null);
    view2131690524 = null;
    view2131690522.setOnClickListener(null);
    view2131690522 = null;
    view2131690520.setOnClickListener(null);
    view2131690520 = null;
    view2131690525.setOnClickListener(null);
    view2131690525 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
    view2131690528.setOnClickListener(null);
    view2131690528 = null;
  }
}
