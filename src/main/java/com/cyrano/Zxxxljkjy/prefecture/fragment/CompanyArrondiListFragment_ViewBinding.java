/*
 * Connects CompanyArrondiListFragment to its layout. The constructor looks up the view with id
 * arrondi_rv in source, checks its type and stores it in the fragment's arrondiRv field, and
 * unbind clears that field again.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

public class CompanyArrondiListFragment_ViewBinding implements Unbinder {
  private CompanyArrondiListFragment target;

  @UiThread
  public CompanyArrondiListFragment_ViewBinding(CompanyArrondiListFragment target, View source) {
    this.target = target;

    target.arrondiRv = Utils.findRequiredViewAsType(source, R.id.arrondi_rv, "field 'arrondiRv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyArrondiListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrondiRv = null;
  }
}
