/*
 * Connects MineMemberActivity's annotated view fields to views found by id, either in the
 * activity's decor view or under a given root, and clears them again on unbind. The one-argument
 * constructor delegates to the two-argument one. Every lookup uses findRequiredViewAsType, so a
 * missing id or a view of another type throws instead of leaving a null field. unbind works once;
 * a second call throws IllegalStateException because target has already been cleared.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.tablayout.SlidingTabLayout;
import com.yang.base.widgets.CircleImageView;

public class MineMemberActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MineMemberActivity target;

  @UiThread
  public MineMemberActivity_ViewBinding(MineMemberActivity target) {
    // Searches the whole window decor view, so the ids can sit anywhere in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMemberActivity_ViewBinding(MineMemberActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message when the view is missing or
    // has the wrong type.
    target.act_order_list_tab = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'act_order_list_tab'", SlidingTabLayout.class);
    target.act_order_list_vp = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'act_order_list_vp'", ViewPager.class);
    target.act_shop_detail_snl = Utils.findRequiredViewAsType(source, R.id.act_shop_detail_snl, "field 'act_shop_detail_snl'", CoordinatorLayout.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);

    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.mine_member_avatar, "field 'mAvatarIv'",
            CircleImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.mine_member_nickname, "field 'mNickNameTv'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.act_order_list_tab = null;
    target.act_order_list_vp = null;
    target.act_shop_detail_snl = null;
    target.top_layout = null;
    target.appBarLayout = null;

    target.mAvatarIv = null;
    target.mNickNameTv = null;
  }
}
