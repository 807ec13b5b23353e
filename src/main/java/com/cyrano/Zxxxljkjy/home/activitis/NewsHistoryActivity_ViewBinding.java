/*
 * Binds NewsHistoryActivity's header controls and its pull-to-refresh list from a view tree. It
 * clears them in unbind, which throws if called twice.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;

/**
 * Binds the @BindView fields of NewsHistoryActivity; a missing id or wrong view type throws.
 */
public class NewsHistoryActivity_ViewBinding implements Unbinder {
  private NewsHistoryActivity target;

  @UiThread
  public NewsHistoryActivity_ViewBinding(NewsHistoryActivity target) {
    // Searches the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsHistoryActivity_ViewBinding(NewsHistoryActivity target, View source) {
    this.target = target;

    // These three ids and view types are the same as in ColumnsReadActivity_ViewBinding. Each must
    // exist in this screen's layout as a view of the given class, or the constructor throws.
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", CheckBox.class);
    target.title_read = Utils.findRequiredViewAsType(source, R.id.title_read, "field 'title_read'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.history_news_rv = Utils.findRequiredViewAsType(source, R.id.history_news_rv, "field 'history_news_rv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.download = null;
    target.title_read = null;
    target.back = null;
    target.history_news_rv = null;
  }
}
