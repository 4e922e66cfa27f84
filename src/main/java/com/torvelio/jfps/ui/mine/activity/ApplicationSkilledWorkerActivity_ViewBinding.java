/*
 * Connects the views of ApplicationSkilledWorkerActivity's layout to that activity's fields and
 * sends clicks on three views to its onViewClicked method. The constructor looks up every view
 * under a root, which by default is the window's decor view. It assigns the typed fields on the
 * target and attaches debouncing click listeners, keeping its own reference to each clickable
 * view. unbind undoes this only once: it clears the fields, removes the listeners and drops its
 * references, so a second call throws.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class ApplicationSkilledWorkerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ApplicationSkilledWorkerActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the same view object is also
   * stored in target.mActApplyWorkerJob.
   */
  private View jobClickView;

  private View jobSearchAreaClickView;

  /**
   * The title bar's right text view has no field on the target, so this reference is the only
   * handle for removing its listener.
   */
  private View titleBarRightClickView;

  @UiThread
  public ApplicationSkilledWorkerActivity_ViewBinding(ApplicationSkilledWorkerActivity target) {
    // The decor view is the search root, so views anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationSkilledWorkerActivity_ViewBinding(final ApplicationSkilledWorkerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in its message, if the id is absent
    // or the view has another type, so the layout must contain every id used here.
    target.mViewPhotoPickerGv = Utils.findRequiredViewAsType(source, R.id.view_photo_picker_gv, "field 'mViewPhotoPickerGv'", RecyclerView.class);
    target.mActApplyWorkerContact = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_contact, "field 'mActApplyWorkerContact'", EditText.class);
    target.mActApplyWorkerMobile = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_mobile, "field 'mActApplyWorkerMobile'", EditText.class);
    target.mActApplyWorkerTitle = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_title, "field 'mActApplyWorkerTitle'", EditText.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.act_apply_worker_job, "field 'mActApplyWorkerJob' and method 'onViewClicked'");
    target.mActApplyWorkerJob = Utils.castView(view, R.id.act_apply_worker_job, "field 'mActApplyWorkerJob'", TextView.class);
    jobClickView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which has to tell them apart by the passed
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.mActApplyWorkerSalaryDay = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_salary_day, "field 'mActApplyWorkerSalaryDay'", RadioButton.class);
    target.mActApplyWorkerSalaryMonth = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_salary_month, "field 'mActApplyWorkerSalaryMonth'", RadioButton.class);
    target.mActApplyWorkerSalaryRG = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_salary_RG, "field 'mActApplyWorkerSalaryRG'", RadioGroup.class);
    target.mActApplyWorkerSalary = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_salary, "field 'mActApplyWorkerSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_apply_worker_job_search_area, "field 'mActApplyWorkerJobSearchArea' and method 'onViewClicked'");
    target.mActApplyWorkerJobSearchArea = Utils.castView(view, R.id.act_apply_worker_job_search_area, "field 'mActApplyWorkerJobSearchArea'", TextView.class);
    jobSearchAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActApplyWorkerWorkExperience = Utils.findRequiredViewAsType(source, R.id.act_apply_worker_work_experience, "field 'mActApplyWorkerWorkExperience'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
    titleBarRightClickView = view;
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
    ApplicationSkilledWorkerActivity target = this.target;
    // Calling unbind a second time is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.mViewPhotoPickerGv = null;
    target.mActApplyWorkerContact = null;
    target.mActApplyWorkerMobile = null;
    target.mActApplyWorkerTitle = null;
    target.mActApplyWorkerJob = null;
    target.mActApplyWorkerSalaryDay = null;
    target.mActApplyWorkerSalaryMonth = null;
    target.mActApplyWorkerSalaryRG = null;
    target.mActApplyWorkerSalary = null;
    target.mActApplyWorkerJobSearchArea = null;
    target.mActApplyWorkerWorkExperience = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the target activity.
    jobClickView.setOnClickListener(null);
    jobClickView = null;
    jobSearchAreaClickView.setOnClickListener(null);
    jobSearchAreaClickView = null;
    titleBarRightClickView.setOnClickListener(null);
    titleBarRightClickView = null;
  }
}
