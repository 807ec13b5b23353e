/*
 * Binds ColumnsNoHotFragment's single pull-to-refresh list from the fragment's inflated view, and
 * clears it in unbind, which may run only once. Unlike the activity bindings it has no decor-view
 * constructor, so the fragment must pass its own root view.
 */
package com.cyrano.Zxxxljkjy.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

/**
 * Binds the @BindView fields of ColumnsNoHotFragment; a missing id or wrong view type throws.
 */
public class ColumnsNoHotFragment_ViewBinding implements Unbinder {
  private ColumnsNoHotFragment target;

  @UiThread
  public ColumnsNoHotFragment_ViewBinding(ColumnsNoHotFragment target, View source) {
    this.target = target;

    target.ptrrv_column = Utils.findRequiredViewAsType(source, R.id.ptrrv_column, "field 'ptrrv_column'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnsNoHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference means the fragment no longer holds the list view after unbinding.
    target.ptrrv_column = null;
  }
}
