/*
 * Stores the reading screen's header controls, pager and tab indicator into ColumnsReadActivity's
 * fields from a view tree, then nulls the same fields in unbind. The constructor and unbind must
 * name the same fields, or a view stays referenced or stays unset. A second unbind throws.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * Binds the @BindView fields of ColumnsReadActivity; a missing id or wrong view type throws.
 */
public class ColumnsReadActivity_ViewBinding implements Unbinder {
  private ColumnsReadActivity target;

  @UiThread
  public ColumnsReadActivity_ViewBinding(ColumnsReadActivity target) {
    // Defaults the search root to the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnsReadActivity_ViewBinding(ColumnsReadActivity target, View source) {
    this.target = target;

    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", CheckBox.class);
    target.title_read = Utils.findRequiredViewAsType(source, R.id.title_read, "field 'title_read'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The field name vp differs from the id vp_columns_read. The quoted string only labels the
    // error message when the lookup fails.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_columns_read, "field 'vp'", ViewPager.class);
    target.columns_all = Utils.findRequiredViewAsType(source, R.id.columns_all, "field 'columns_all'", ImageView.class);
    // Binding as TabPageIndicator throws if the view at this id in the layout is of another class.
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.indictor_columns_read, "field 'tabPageIndicator'", TabPageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnsReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download = null;
    target.title_read = null;
    target.back = null;
    target.vp = null;
    target.columns_all = null;
    target.tabPageIndicator = null;
  }
}
