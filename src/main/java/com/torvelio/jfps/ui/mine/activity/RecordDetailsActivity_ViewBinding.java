/*
 * Finds each of RecordDetailsActivity's fifteen bound views by id, casts it to its declared type
 * and stores it in the matching field. unbind clears all fifteen fields again. No click listeners
 * are attached here, so unbinding only has fields to clear.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class RecordDetailsActivity_ViewBinding implements Unbinder {
  private RecordDetailsActivity target;

  @UiThread
  public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target) {
    // The one-argument form searches the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target, View source) {
    // target is kept so that unbind knows which activity's fields to clear.
    this.target = target;

    // findRequiredViewAsType throws if an id is not in the layout or if the view is not of the
    // given class. A layout change that drops or retypes one of these views therefore fails when
    // the activity binds.
    target.actRecordDetailsName = Utils.findRequiredViewAsType(source, R.id.act_record_details_name, "field 'actRecordDetailsName'", TextView.class);
    target.actRecordDetailsMobile = Utils.findRequiredViewAsType(source, R.id.act_record_details_mobile, "field 'actRecordDetailsMobile'", TextView.class);
    target.actRecordDetailsAddress = Utils.findRequiredViewAsType(source, R.id.act_record_details_address, "field 'actRecordDetailsAddress'", TextView.class);
    // This is the only ImageView here; every other field is a TextView.
    target.frgRecordRvItemImg = Utils.findRequiredViewAsType(source, R.id.frg_record_rv_item_img, "field 'frgRecordRvItemImg'", ImageView.class);
    target.frgRecordRvItemTitle = Utils.findRequiredViewAsType(source, R.id.frg_record_rv_item_title, "field 'frgRecordRvItemTitle'", TextView.class);
    // The id, not the field name, decides which view is bound, so this field takes the
    // frg_record_rv_item_num view.
    target.frgPersonOrderRvItemNum = Utils.findRequiredViewAsType(source, R.id.frg_record_rv_item_num, "field 'frgPersonOrderRvItemNum'", TextView.class);
    target.actRecordDetailsIntegral = Utils.findRequiredViewAsType(source, R.id.act_record_details_integral, "field 'actRecordDetailsIntegral'", TextView.class);
    target.actRecordDetailsNumber = Utils.findRequiredViewAsType(source, R.id.act_record_details_number, "field 'actRecordDetailsNumber'", TextView.class);
    target.actRecordDetailsFright = Utils.findRequiredViewAsType(source, R.id.act_record_details_fright, "field 'actRecordDetailsFright'", TextView.class);
    target.actRecordDetailsTotalIntegral = Utils.findRequiredViewAsType(source, R.id.act_record_details_total_integral, "field 'actRecordDetailsTotalIntegral'", TextView.class);
    target.actRecordDetailsMemos = Utils.findRequiredViewAsType(source, R.id.act_record_details_memos, "field 'actRecordDetailsMemos'", TextView.class);
    target.actRecordDetailsOrderSn = Utils.findRequiredViewAsType(source, R.id.act_record_details_order_sn, "field 'actRecordDetailsOrderSn'", TextView.class);
    target.actRecordDetailsTime = Utils.findRequiredViewAsType(source, R.id.act_record_details_time, "field 'actRecordDetailsTime'", TextView.class);
    target.actRecordDetailsPayTime = Utils.findRequiredViewAsType(source, R.id.act_record_details_pay_time, "field 'actRecordDetailsPayTime'", TextView.class);
    target.actRecordDetailsPayMethod = Utils.findRequiredViewAsType(source, R.id.act_record_details_pay_method, "field 'actRecordDetailsPayMethod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views after unbinding, so code
    // that reads these fields later gets null.
    target.actRecordDetailsName = null;
    target.actRecordDetailsMobile = null;
    target.actRecordDetailsAddress = null;
    target.frgRecordRvItemImg = null;
    target.frgRecordRvItemTitle = null;
    target.frgPersonOrderRvItemNum = null;
    target.actRecordDetailsIntegral = null;
    target.actRecordDetailsNumber = null;
    target.actRecordDetailsFright = null;
    target.actRecordDetailsTotalIntegral = null;
    target.actRecordDetailsMemos = null;
    target.actRecordDetailsOrderSn = null;
    target.actRecordDetailsTime = null;
    target.actRecordDetailsPayTime = null;
    target.actRecordDetailsPayMethod = null;
  }
}
