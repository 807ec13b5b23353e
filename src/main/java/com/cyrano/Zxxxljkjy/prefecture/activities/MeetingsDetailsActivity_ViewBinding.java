/*
 * Connects a MeetingsDetailsActivity to its layout: it looks up an image and four text views under
 * a root view and stores them in the activity's fields. It also gives the back image and the
 * details button debounced click listeners that call the activity's onViewClicked and onBtnClick.
 * The one-argument constructor uses the window's decor view as that root. unbind reverses all of
 * this and may run only once per binding.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

public class MeetingsDetailsActivity_ViewBinding implements Unbinder {
  private MeetingsDetailsActivity target;

  /**
   * Keeps the back image view so unbind can detach its listener later.
   */
  private View view2131624246;

  /**
   * Keeps the details button view for the same reason.
   */
  private View view2131624263;

  @UiThread
  public MeetingsDetailsActivity_ViewBinding(MeetingsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingsDetailsActivity_ViewBinding(final MeetingsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.meetingsDetailsImg = Utils.findRequiredViewAsType(source, R.id.meetings_details_img, "field 'meetingsDetailsImg'", ImageView.class);
    target.meetingsName = Utils.findRequiredViewAsType(source, R.id.meetings_name, "field 'meetingsName'", TextView.class);
    target.meetingsTime = Utils.findRequiredViewAsType(source, R.id.meetings_time, "field 'meetingsTime'", TextView.class);
    target.meetingsFrom = Utils.findRequiredViewAsType(source, R.id.meetings_from, "field 'meetingsFrom'", TextView.class);
    target.meetingsAddress = Utils.findRequiredViewAsType(source, R.id.meetings_address, "field 'meetingsAddress'", TextView.class);
    // The local view variable is reused for both click targets; each one is copied into its own
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131624246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.meetings_details_btn, "method 'onBtnClick'");
    view2131624263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingsDetailsActivity target = this.target;
    // A second call throws here, because the first call nulls target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetingsDetailsImg = null;
    target.meetingsName = null;
    target.meetingsTime = null;
    target.meetingsFrom = null;
    target.meetingsAddress = null;

    // Clearing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, alive.
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624263.setOnClickListener(null);
    view2131624263 = null;
  }
}
