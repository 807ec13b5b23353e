/*
 * Binds ReadFragment's annotated view fields to views found in the fragment's layout, and later
 * clears them. The constructor fills each field by view id and expected type. unbind nulls those
 * same fields and drops the fragment reference, so a second unbind fails.
 */
package com.cyrano.Zxxxljkjy.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.cyrano.Zxxxljkjy.R;

public class ReadFragment_ViewBinding implements Unbinder {
  private ReadFragment target;

  @UiThread
  public ReadFragment_ViewBinding(ReadFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
    // field name is used in that error.
    target.magazineRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_magazine, "field 'magazineRecyclerView'", RecyclerView.class);
    target.listenRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_listen, "field 'listenRecyclerView'", RecyclerView.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", ImageView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.className, "field 'mClassName'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MultiSnapRecyclerView.class);
    target.mMagazineTopLayout = Utils.findRequiredViewAsType(source, R.id.magazine_top_layout, "field 'mMagazineTopLayout'", LinearLayout.class);
    target.mFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mFragmentLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.findScrollView = Utils.findRequiredViewAsType(source, R.id.find_scrollview, "field 'findScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment with no references to these views.
    target.magazineRecyclerView = null;
    target.listenRecyclerView = null;
    target.mFab = null;
    target.mClassName = null;
    target.mMore = null;
    target.mRecycler = null;
    target.mMagazineTopLayout = null;
    target.mFragmentLayout = null;
    target.mRefreshLayout = null;
    target.findScrollView = null;
  }
}
