/*
 * Connects AuditDetailsActivity's annotated fields and click handler to views found under a root
 * view, and undoes this in unbind. The constructor looks up each view by id, casts it to the
 * field's type and assigns it. The bottom button and the title bar layout each get a
 * DebouncingOnClickListener that forwards to onViewClicked. The two view fields keep those
 * clickable views so that unbind can remove their listeners.
 */
package com.torvelio.jfps.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class AuditDetailsActivity_ViewBinding implements Unbinder {
  private AuditDetailsActivity target;

  private View view2131689765;

  private View view2131689480;

  @UiThread
  public AuditDetailsActivity_ViewBinding(AuditDetailsActivity target) {
    // Uses the activity window's decor view as the root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditDetailsActivity_ViewBinding(final AuditDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mBgIv = Utils.findRequiredViewAsType(source, R.id.audit_bg_img, "field 'mBgIv'", ImageView.class);
    target.mAuditTitle = Utils.findRequiredViewAsType(source, R.id.audit_info_title_tv, "field 'mAuditTitle'", TextView.class);
    target.mAuditContent = Utils.findRequiredViewAsType(source, R.id.audit_info_content_tv, "field 'mAuditContent'", TextView.class);
    // The button is looked up once as a plain View, so the same reference can be cast for the
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.audit_bottom_btn, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.audit_bottom_btn, "field 'mButton'", Button.class);
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_titlebar_layout, "method 'onViewClicked'");
    view2131689480 = view;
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
    AuditDetailsActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgIv = null;
    target.mAuditTitle = null;
    target.mAuditContent = null;
    target.mButton = null;

    view2131689765.setOnClickListener(null);
    view2131689765 = null;
    view2131689480.setOnClickListener(null);
    view2131689480 = null;
  }
}
