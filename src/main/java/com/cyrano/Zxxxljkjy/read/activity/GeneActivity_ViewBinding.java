/*
 * Connects GeneActivity to its layout. The constructor finds the title edit button and both
 * recycler views under the decor view (or a given root) and assigns them to the activity's fields.
 * It also gives the title button and the exit view click listeners that forward to onViewClicked.
 * unbind reverses this and may be called once.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

public class GeneActivity_ViewBinding implements Unbinder {
  private GeneActivity target;

  /**
   * Kept so unbind can remove the title edit button's listener; the next field does the same for
   * the exit view.
   */
  private View view2131624205;

  private View view2131624203;

  @UiThread
  public GeneActivity_ViewBinding(GeneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneActivity_ViewBinding(final GeneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.title_right_edit, "field 'mTitleRightEdit' and method 'onViewClicked'");
    target.mTitleRightEdit = Utils.castView(view, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
    view2131624205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
    target.mRecyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'mRecyclerViewBottom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.magazine_picker_exit, "method 'onViewClicked'");
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRightEdit = null;
    target.mRecyclerViewTop = null;
    target.mRecyclerViewBottom = null;

    view2131624205.setOnClickListener(null);
    view2131624205 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
  }
}
