/*
 * Connects GoodsEvaluationActivity to its layout: the constructor looks up the photo grid, product
 * image, rating bar and text box by id and assigns them to the activity's fields, then routes
 * clicks on the title bar's right text to onViewClicked through a debouncing listener. unbind
 * reverses this by clearing those fields and the listener, and it may run only once.
 */
package com.torvelio.jfps.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelio.jfps.R;
import com.torvelio.jfps.widget.RatingBar;

public class GoodsEvaluationActivity_ViewBinding implements Unbinder {
  private GoodsEvaluationActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131689518;

  @UiThread
  public GoodsEvaluationActivity_ViewBinding(GoodsEvaluationActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEvaluationActivity_ViewBinding(final GoodsEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPhotoPickerGv = Utils.findRequiredViewAsType(source, R.id.view_photo_picker_gv, "field 'mViewPhotoPickerGv'", RecyclerView.class);
    target.evaluation_pic_iv = Utils.findRequiredViewAsType(source, R.id.evaluation_pic_iv, "field 'evaluation_pic_iv'", ImageView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'starView'", RatingBar.class);
    target.et_published_evaluation = Utils.findRequiredViewAsType(source, R.id.et_published_evaluation, "field 'et_published_evaluation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'onViewClicked'");
    view2131689518 = view;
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
    GoodsEvaluationActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPhotoPickerGv = null;
    target.evaluation_pic_iv = null;
    target.starView = null;
    target.et_published_evaluation = null;

    view2131689518.setOnClickListener(null);
    view2131689518 = null;
  }
}
