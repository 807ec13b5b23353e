/*
 * Finds the back-issues screen's title, tab indicator and pager in a source view, stores them in
 * the activity, and sends debounced back-button clicks to its onViewClicked. unbind may run only
 * once: it nulls those fields and detaches the listener kept in view2131624400.
 */
package com.cyrano.Zxxxljkjy.read.activity;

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
 * Binds the back-issues screen's views and routes the back button to onViewClicked.
 */
public class MagazineHistoryActivity_ViewBinding implements Unbinder {
  private MagazineHistoryActivity target;

  /**
   * The back image, kept only so unbind can remove its listener.
   */
  private View view2131624400;

  @UiThread
  public MagazineHistoryActivity_ViewBinding(MagazineHistoryActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagazineHistoryActivity_ViewBinding(final MagazineHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131624400 = view;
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
    MagazineHistoryActivity target = this.target;
    // A repeat unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTabPageIndicator = null;
    target.mViewPager = null;

    // Detached so a late click no longer reaches the unbound activity.
    view2131624400.setOnClickListener(null);
    view2131624400 = null;
  }
}
