/*
 * Puts the fragment's PullToRefreshRecyclerView into its recyclerView field when built with the
 * fragment's view, and clears it in unbind. A second unbind throws, since target is nulled on the
 * first.
 */
package com.cyrano.Zxxxljkjy.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

public class PrefectureFragment_ViewBinding implements Unbinder {
  private PrefectureFragment target;

  @UiThread
  public PrefectureFragment_ViewBinding(PrefectureFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.prefecture, "field 'recyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefectureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
