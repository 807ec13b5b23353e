/*
 * Puts the fragment's pull-to-refresh list, found by id under the given root view, into its
 * recyclerView field, and unbind sets that field back to null. A missing or wrongly typed view
 * fails at once, naming the field, and a second unbind throws.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

public class DynamicChildFragment_ViewBinding implements Unbinder {
  private DynamicChildFragment target;

  @UiThread
  public DynamicChildFragment_ViewBinding(DynamicChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_recycle_child, "field 'recyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
