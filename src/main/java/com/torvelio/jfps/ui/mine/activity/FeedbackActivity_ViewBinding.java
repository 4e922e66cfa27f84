/*
 * Ties a FeedbackActivity to its views: the content EditText goes into act_feedback_content, and
 * taps on the submit view reach the activity's onClick. unbind clears both, once.
 */
package com.torvelio.jfps.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View actFeedbackSubmitView;

  /**
   * Searches from the window decor view, which needs the layout set first.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view is not an
    // EditText.
    target.act_feedback_content = Utils.findRequiredViewAsType(source, R.id.act_feedback_content, "field 'act_feedback_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_feedback_submit, "method 'onClick'");
    actFeedbackSubmitView = view;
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.act_feedback_content = null;

    actFeedbackSubmitView.setOnClickListener(null);
    actFeedbackSubmitView = null;
  }
}
