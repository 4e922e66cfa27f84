/*
 * Binds PersonalDataActivity's profile screen. Five display views (avatar, nickname, sex, mobile
 * and date text) go into the activity's fields. Four rows (head, nickname, sex and the date
 * selector) get debounced listeners that call onViewClicked. The clickable rows have ids separate
 * from the displayed views, and the mobile text has no clickable row.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.yang.base.widgets.CircleImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a second unbind finds it null and throws.
   */
  private PersonalDataActivity target;

  private View mineInformationLlHeadView;

  private View mineInformationNicknameView;

  private View mineInformationLlSexView;

  private View selectDateView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view is
    // not of the stated class, for example a view that is not a CircleImageView at
    // myprofile_head_circleimageview.
    target.myprofileHeadCircleimageview = Utils.findRequiredViewAsType(source, R.id.myprofile_head_circleimageview, "field 'myprofileHeadCircleimageview'", CircleImageView.class);
    target.myprifileTvNickname = Utils.findRequiredViewAsType(source, R.id.myprifile_tv_nickname, "field 'myprifileTvNickname'", TextView.class);
    target.mineInformationTvSex = Utils.findRequiredViewAsType(source, R.id.mine_information_tv_sex, "field 'mineInformationTvSex'", TextView.class);
    target.mineInformationTvMobile = Utils.findRequiredViewAsType(source, R.id.mine_information_tv_mobile, "field 'mineInformationTvMobile'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDate, "field 'currentDate'", TextView.class);
    // The row views are kept only in this binding, not in the activity, so unbind is the only
    // place their listeners are removed.
    view = Utils.findRequiredView(source, R.id.mine_information_ll_head, "method 'onViewClicked'");
    mineInformationLlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_information_nickname, "method 'onViewClicked'");
    mineInformationNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_information_ll_sex, "method 'onViewClicked'");
    mineInformationLlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectDate is the clickable counterpart of the currentDate text bound above, and it goes to
    // the same onViewClicked as the other rows.
    view = Utils.findRequiredView(source, R.id.selectDate, "method 'onViewClicked'");
    selectDateView = view;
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
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the five display fields so the activity holds no views after unbinding; using them
    // afterwards gives a NullPointerException.
    target.myprofileHeadCircleimageview = null;
    target.myprifileTvNickname = null;
    target.mineInformationTvSex = null;
    target.mineInformationTvMobile = null;
    target.currentDate = null;

    mineInformationLlHeadView.setOnClickListener(null);
    mineInformationLlHeadView = null;
    mineInformationNicknameView.setOnClickListener(null);
    mineInformationNicknameView = null;
    mineInformationLlSexView.setOnClickListener(null);
    mineInformationLlSexView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
