/*
 * Binds the two ImageView fields of ColumnsHasHotFragment to the views with ids columns_iv and
 * clickview under the given root, and nulls them again on unbind.
 */
package com.cyrano.Zxxxljkjy.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

public class ColumnsHasHotFragment_ViewBinding implements Unbinder {
  private ColumnsHasHotFragment target;

  @UiThread
  public ColumnsHasHotFragment_ViewBinding(ColumnsHasHotFragment target, View source) {
    this.target = target;

    target.columns_iv = Utils.findRequiredViewAsType(source, R.id.columns_iv, "field 'columns_iv'", ImageView.class);
    target.show_view = Utils.findRequiredViewAsType(source, R.id.clickview, "field 'show_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnsHasHotFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columns_iv = null;
    target.show_view = null;
  }
}
