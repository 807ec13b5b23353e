/*
 * Binds MoreMagazineActivity's list, its swipe-to-refresh wrapper, the back image and the title
 * from a view tree. It clears them in unbind, which may run only once.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

/**
 * Binds the @BindView fields of MoreMagazineActivity; a missing id or wrong view type throws.
 */
public class MoreMagazineActivity_ViewBinding implements Unbinder {
  private MoreMagazineActivity target;

  @UiThread
  public MoreMagazineActivity_ViewBinding(MoreMagazineActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMagazineActivity_ViewBinding(MoreMagazineActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // On this screen the back field is bound to back_image, not to the id back that the reading
    // screens use.
    target.back = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMagazineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means the guard above catches a repeated unbind.
    this.target = null;

    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.back = null;
    target.title = null;
  }
}
