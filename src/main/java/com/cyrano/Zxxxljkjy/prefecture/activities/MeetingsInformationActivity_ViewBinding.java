/*
 * Binds MeetingsInformationActivity's title, tab indicator and pager fields to views by id, and
 * hooks the back image to the activity's onViewClicked. unbind clears those fields and the click
 * listener, and it may run only once per binding.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;
import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * Holds the target and the back view so unbind can undo exactly what the constructor set.
 */
public class MeetingsInformationActivity_ViewBinding implements Unbinder {
  private MeetingsInformationActivity target;

  private View viewBackImage;

  @UiThread
  public MeetingsInformationActivity_ViewBinding(MeetingsInformationActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingsInformationActivity_ViewBinding(final MeetingsInformationActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has another type; the quoted field name
    // appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.meetingsIndicator = Utils.findRequiredViewAsType(source, R.id.meetings_indicator, "field 'meetingsIndicator'", TabPageIndicator.class);
    target.meetingsVp = Utils.findRequiredViewAsType(source, R.id.meetings_vp, "field 'meetingsVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    viewBackImage = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingsInformationActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.meetingsIndicator = null;
    target.meetingsVp = null;

    // The listener is removed first so the back view no longer keeps a reference to the activity.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
