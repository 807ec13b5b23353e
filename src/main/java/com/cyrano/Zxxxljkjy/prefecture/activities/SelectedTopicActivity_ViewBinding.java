/*
 * Connects a SelectedTopicActivity to its layout. The constructor looks up the title text and the
 * pull-to-refresh list by id and stores them in the activity's fields, then makes the back image
 * call the activity's onViewClicked. unbind undoes both. A lookup fails at once, naming the field
 * or method, when the view is missing or has another type.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

public class SelectedTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as spent, so a second unbind throws.
   */
  private SelectedTopicActivity target;

  private View viewBackImage;

  @UiThread
  public SelectedTopicActivity_ViewBinding(SelectedTopicActivity target) {
    // Without an explicit root the views are searched in the whole window, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedTopicActivity_ViewBinding(final SelectedTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_topic_rv, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    viewBackImage = view;
    // The debouncing listener drops repeat taps that come before it re-enables itself on the next
    // main-loop pass, so a quick burst calls onViewClicked once.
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
    SelectedTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.recyclerView = null;

    // Removing the listener stops back taps from reaching an activity whose bindings are gone.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
