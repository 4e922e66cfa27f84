/*
 * Ties an AboutActivity to its views. The platform-introduction and version-update rows are stored
 * in the activity and are also clickable. The centre row, version text and version image are only
 * stored, and the service-agreement row is only clickable. Every tap reaches the activity's single
 * onClick with the tapped view, and unbind clears the five stored fields and the three listeners,
 * once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View aboutLrPlatformIntroductionView;

  private View aboutLrVersionUpdateView;

  private View aboutLrServiceAgreementView;

  /**
   * Searches from the window decor view, so the activity must have set its layout first.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the found view
    // is a LinearLayout and throws IllegalStateException with the quoted text if it is not.
    view = Utils.findRequiredView(source, R.id.about_lr_platform_introduction, "field 'mAboutLrPlatformIntroduction' and method 'onClick'");
    target.mAboutLrPlatformIntroduction = Utils.castView(view, R.id.about_lr_platform_introduction, "field 'mAboutLrPlatformIntroduction'", LinearLayout.class);
    aboutLrPlatformIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_lr_version_update, "field 'mAboutLrVersionUpdate' and method 'onClick'");
    target.mAboutLrVersionUpdate = Utils.castView(view, R.id.about_lr_version_update, "field 'mAboutLrVersionUpdate'", LinearLayout.class);
    aboutLrVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAboutLrCenter = Utils.findRequiredViewAsType(source, R.id.about_lr_center, "field 'mAboutLrCenter'", LinearLayout.class);
    target.mAboutTvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.about_tv_version_update, "field 'mAboutTvVersionUpdate'", TextView.class);
    target.mAboutTvVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_version, "field 'mAboutTvVersion'", ImageView.class);
    // This row is kept only in the binding, not in the activity, so unbind can still reach it to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.about_lr_service_agreement, "method 'onClick'");
    aboutLrServiceAgreementView = view;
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
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.mAboutLrPlatformIntroduction = null;
    target.mAboutLrVersionUpdate = null;
    target.mAboutLrCenter = null;
    target.mAboutTvVersionUpdate = null;
    target.mAboutTvVersion = null;

    // Removing the listeners stops taps after unbind from calling into the released activity.
    aboutLrPlatformIntroductionView.setOnClickListener(null);
    aboutLrPlatformIntroductionView = null;
    aboutLrVersionUpdateView.setOnClickListener(null);
    aboutLrVersionUpdateView = null;
    aboutLrServiceAgreementView.setOnClickListener(null);
    aboutLrServiceAgreementView = null;
  }
}
