/*
 * Looks up the issue screen's views in a source view, stores them in the activity's fields, and
 * attaches debounced click listeners that all call the activity's onViewClicked with the clicked
 * view. The five clickable views are also kept in view2131624300 to view2131624304 so that unbind
 * can detach their listeners. unbind may run only once: it clears the target, nulls every bound
 * field and removes each listener, and a second call throws.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.read.view.ShadowImageView;

/**
 * Binds the issue screen's views and routes its five click targets to onViewClicked.
 */
public class MagazineDirectoryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and the guard there relies on that.
   */
  private MagazineDirectoryActivity target;

  /**
   * Bookshelf layout, kept so unbind can remove its click listener.
   */
  private View view2131624300;

  /**
   * Download layout, kept for the same reason.
   */
  private View view2131624301;

  /**
   * Back image; a click target with no activity field.
   */
  private View view2131624302;

  /**
   * History image; a click target with no activity field.
   */
  private View view2131624303;

  /**
   * Subscribe layout; clickable but bound to no field, unlike the subscribe icon and text.
   */
  private View view2131624304;

  @UiThread
  public MagazineDirectoryActivity_ViewBinding(MagazineDirectoryActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagazineDirectoryActivity_ViewBinding(final MagazineDirectoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the layout lacks the id or
    // the view has another type, so a renamed id or a swapped widget class fails at bind time.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'backgroundImage'", ShadowImageView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'coverImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.magazine_name, "field 'mNameText'", TextView.class);
    target.mVolume = Utils.findRequiredViewAsType(source, R.id.magazine_volume, "field 'mVolume'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.magazine_description, "field 'mDescription'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mBookshelfImage = Utils.findRequiredViewAsType(source, R.id.bookshelf_image, "field 'mBookshelfImage'", ImageView.class);
    target.mBookshelf = Utils.findRequiredViewAsType(source, R.id.bookshelf, "field 'mBookshelf'", TextView.class);
    // The bookshelf layout is both a field and a click target, so it is found once as a plain
    // View, then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.bookshelf_layout, "field 'mBookshelfLayout' and method 'onViewClicked'");
    target.mBookshelfLayout = Utils.castView(view, R.id.bookshelf_layout, "field 'mBookshelfLayout'", LinearLayout.class);
    view2131624300 = view;
    // The debouncing listener drops repeated clicks that arrive before the first is handled, then
    // forwards the clicked view, so onViewClicked can tell the five apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSubscribeImage = Utils.findRequiredViewAsType(source, R.id.subscribe_image, "field 'mSubscribeImage'", ImageView.class);
    target.mSubscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'mSubscribe'", TextView.class);
    target.mDownloadImage = Utils.findRequiredViewAsType(source, R.id.download_image, "field 'mDownloadImage'", ImageView.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.download, "field 'mDownload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_layout, "field 'mDownloadLayout' and method 'onViewClicked'");
    target.mDownloadLayout = Utils.castView(view, R.id.download_layout, "field 'mDownloadLayout'", LinearLayout.class);
    view2131624301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, history and subscribe are looked up only for their clicks.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131624302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_image, "method 'onViewClicked'");
    view2131624303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_layout, "method 'onViewClicked'");
    view2131624304 = view;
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
    MagazineDirectoryActivity target = this.target;
    // A second unbind throws here, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so any later call trips the guard even if one of those steps
    // throws.
    this.target = null;

    target.backgroundImage = null;
    target.coverImage = null;
    target.mNameText = null;
    target.mVolume = null;
    target.mDescription = null;
    target.mRecycler = null;
    target.mBookshelfImage = null;
    target.mBookshelf = null;
    target.mBookshelfLayout = null;
    target.mSubscribeImage = null;
    target.mSubscribe = null;
    target.mDownloadImage = null;
    target.mDownload = null;
    target.mDownloadLayout = null;

    // Listeners are removed so that no later click calls onViewClicked on the unbound activity.
    view2131624300.setOnClickListener(null);
    view2131624300 = null;
    view2131624301.setOnClickListener(null);
    view2131624301 = null;
    view2131624302.setOnClickListener(null);
    view2131624302 = null;
    view2131624303.setOnClickListener(null);
    view2131624303 = null;
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
  }
}
