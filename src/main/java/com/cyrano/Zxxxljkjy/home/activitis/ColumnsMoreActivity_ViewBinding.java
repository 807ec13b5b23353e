/*
 * Fills ColumnsMoreActivity's close button and refreshable list from a view tree, by default the
 * window's decor view, and clears them again in unbind. The binding holds the target until unbind,
 * and a second unbind throws IllegalStateException.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

/**
 * Binds the @BindView fields of ColumnsMoreActivity; a missing id or wrong view type throws.
 */
public class ColumnsMoreActivity_ViewBinding implements Unbinder {
  private ColumnsMoreActivity target;

  @UiThread
  public ColumnsMoreActivity_ViewBinding(ColumnsMoreActivity target) {
    // The one-argument form searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnsMoreActivity_ViewBinding(ColumnsMoreActivity target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.columns_more_rv = Utils.findRequiredViewAsType(source, R.id.columns_more_rv, "field 'columns_more_rv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnsMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails the check above.
    this.target = null;

    target.close = null;
    target.columns_more_rv = null;
  }
}
