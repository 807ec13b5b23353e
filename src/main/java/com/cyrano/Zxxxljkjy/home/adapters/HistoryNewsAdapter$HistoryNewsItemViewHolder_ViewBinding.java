/*
 * Binds the four text views of a history news row to its view holder and clears them again. The
 * constructor looks each view up by id in the row view, and ButterKnife throws if a view is
 * missing or is not a TextView. unbind clears the holder's fields and drops the holder reference,
 * so it can run only once per binding.
 */
package com.cyrano.Zxxxljkjy.home.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;

public class HistoryNewsAdapter$HistoryNewsItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind and that null is how a repeated unbind is
   * detected.
   */
  private HistoryNewsAdapter.HistoryNewsItemViewHolder target;

  @UiThread
  public HistoryNewsAdapter$HistoryNewsItemViewHolder_ViewBinding(
      HistoryNewsAdapter.HistoryNewsItemViewHolder target, View source) {
    this.target = target;

    target.page_name = Utils.findRequiredViewAsType(source, R.id.page_name, "field 'page_name'", TextView.class);
    target.page_time = Utils.findRequiredViewAsType(source, R.id.page_time, "field 'page_time'", TextView.class);
    target.news_read = Utils.findRequiredViewAsType(source, R.id.history_news_read, "field 'news_read'", TextView.class);
    target.columns_read = Utils.findRequiredViewAsType(source, R.id.history_columns_read, "field 'columns_read'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryNewsAdapter.HistoryNewsItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.page_name = null;
    target.page_time = null;
    target.news_read = null;
    target.columns_read = null;
  }
}
