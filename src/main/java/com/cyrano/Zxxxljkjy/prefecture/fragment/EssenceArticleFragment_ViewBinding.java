/*
 * Connects EssenceArticleFragment to its layout. The constructor finds the view with id essence_rv
 * in source, checks that it is a PullToRefreshRecyclerView and stores it in essenceRv, and unbind
 * sets that field back to null.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

public class EssenceArticleFragment_ViewBinding implements Unbinder {
  private EssenceArticleFragment target;

  @UiThread
  public EssenceArticleFragment_ViewBinding(EssenceArticleFragment target, View source) {
    this.target = target;

    target.essenceRv = Utils.findRequiredViewAsType(source, R.id.essence_rv, "field 'essenceRv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssenceArticleFragment target = this.target;
    // Releasing twice throws, because the first unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.essenceRv = null;
  }
}
