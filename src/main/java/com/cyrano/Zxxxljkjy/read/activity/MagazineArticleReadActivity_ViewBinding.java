/*
 * Connects MagazineArticleReadActivity to its layout. The constructor finds each required view
 * under the given root and assigns it to the matching activity field. It gives every clickable
 * view a debouncing listener that forwards the clicked view to the activity's single onViewClicked
 * handler. The View fields keep the clickable views so that unbind, which may be called once, can
 * clear the activity's fields and detach every listener.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.read.view.ScrollListenerView;
import com.cyrano.Zxxxljkjy.view.MarqueeText;

public class MagazineArticleReadActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which uses its being null to detect a repeated call.
   */
  private MagazineArticleReadActivity target;

  /**
   * Each of these View fields holds one clickable view set in the constructor, starting with the
   * back image here; only unbind reads them.
   */
  private View view2131624246;

  private View view2131624221;

  private View view2131624231;

  private View view2131624232;

  private View view2131624233;

  private View view2131624234;

  private View view2131624228;

  private View view2131624609;

  private View view2131624610;

  private View view2131624236;

  private View view2131624230;

  @UiThread
  public MagazineArticleReadActivity_ViewBinding(MagazineArticleReadActivity target) {
    // The window's decor view is the root, so every id must be found somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagazineArticleReadActivity_ViewBinding(final MagazineArticleReadActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once as a plain View, cast for the
    // field, and kept for the listener; castView throws if the found view is not of the requested
    // type.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
    target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
    view2131624246 = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of clicks reaches
    // onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only fields use findRequiredViewAsType, which finds and casts in one step and
    // throws if either fails.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSupportNumber = Utils.findRequiredViewAsType(source, R.id.support_number, "field 'mSupportNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.support_image, "field 'mSupportImage' and method 'onViewClicked'");
    target.mSupportImage = Utils.castView(view, R.id.support_image, "field 'mSupportImage'", ImageView.class);
    view2131624221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentSize = Utils.findRequiredViewAsType(source, R.id.comment_size, "field 'mCommentSize'", TextView.class);
    // The comment list is bound as a RecyclerView, so the layout must hold that type under
    // comment_list.
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mViewListComment = Utils.findRequiredViewAsType(source, R.id.view_list_comment, "field 'mViewListComment'", LinearLayout.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'mSupportLayout'", LinearLayout.class);
    target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.webView_layout, "field 'mWebViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.article_comment, "field 'mArticleComment' and method 'onViewClicked'");
    target.mArticleComment = Utils.castView(view, R.id.article_comment, "field 'mArticleComment'", ImageView.class);
    view2131624231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_comment_num, "field 'mReadCommentNum' and method 'onViewClicked'");
    target.mReadCommentNum = Utils.castView(view, R.id.read_comment_num, "field 'mReadCommentNum'", TextView.class);
    view2131624232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_collection_button, "field 'mImgCollectionButton' and method 'onViewClicked'");
    target.mImgCollectionButton = Utils.castView(view, R.id.img_collection_button, "field 'mImgCollectionButton'", ImageView.class);
    view2131624233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_button, "field 'mImgShareButton' and method 'onViewClicked'");
    target.mImgShareButton = Utils.castView(view, R.id.img_share_button, "field 'mImgShareButton'", ImageView.class);
    view2131624234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment_button, "field 'mTextCommentButton' and method 'onViewClicked'");
    target.mTextCommentButton = Utils.castView(view, R.id.text_comment_button, "field 'mTextCommentButton'", TextView.class);
    view2131624228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_setting, "field 'mArticleSetting' and method 'onViewClicked'");
    target.mArticleSetting = Utils.castView(view, R.id.article_setting, "field 'mArticleSetting'", ImageView.class);
    view2131624609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast checks the layout's view against the app's own ScrollListenerView type, so a plain
    // scroll view with this id would throw here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollListenerView.class);
    view = Utils.findRequiredView(source, R.id.article_download, "field 'mArticleDownload' and method 'onViewClicked'");
    target.mArticleDownload = Utils.castView(view, R.id.article_download, "field 'mArticleDownload'", ImageView.class);
    view2131624610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same type check applies to the article title, which must be a MarqueeText in the layout.
    target.mArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", MarqueeText.class);
    view = Utils.findRequiredView(source, R.id.article_play_button, "field 'mArticlePlayButton' and method 'onViewClicked'");
    target.mArticlePlayButton = Utils.castView(view, R.id.article_play_button, "field 'mArticlePlayButton'", ImageView.class);
    view2131624236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mArticlePlayLayout = Utils.findRequiredViewAsType(source, R.id.article_play_layout, "field 'mArticlePlayLayout'", RelativeLayout.class);
    // mTitleLine is kept as a plain View, so no cast is done and any view type is accepted.
    target.mTitleLine = Utils.findRequiredView(source, R.id.title_line, "field 'mTitleLine'");
    // layout_comment has no field; it is looked up only to receive a click listener, and its View
    // field is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'onViewClicked'");
    view2131624230 = view;
    // Every listener here calls the same onViewClicked, so the activity has to tell the clicked
    // views apart by their ids.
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
    MagazineArticleReadActivity target = this.target;
    // target becomes null on the first unbind, so a second call throws IllegalStateException
    // before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the layout's views.
    target.mBackImage = null;
    target.mTitle = null;
    target.mSupportNumber = null;
    target.mSupportImage = null;
    target.mCommentSize = null;
    target.mCommentRecyclerView = null;
    target.mViewListComment = null;
    target.mSupportLayout = null;
    target.mWebViewLayout = null;
    target.mArticleComment = null;
    target.mReadCommentNum = null;
    target.mImgCollectionButton = null;
    target.mImgShareButton = null;
    target.mTextCommentButton = null;
    target.mArticleSetting = null;
    target.mScrollView = null;
    target.mArticleDownload = null;
    target.mArticleTitle = null;
    target.mArticlePlayButton = null;
    target.mArticlePlayLayout = null;
    target.mTitleLine = null;

    // Detaching each listener drops the reference each anonymous listener holds to the activity
    // through the captured target, and nulling the View fields releases the views themselves.
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624221.setOnClickListener(null);
    view2131624221 = null;
    view2131624231.setOnClickListener(null);
    view2131624231 = null;
    view2131624232.setOnClickListener(null);
    view2131624232 = null;
    view2131624233.setOnClickListener(null);
    view2131624233 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;
    view2131624228.setOnClickListener(null);
    view2131624228 = null;
    view2131624609.setOnClickListener(null);
    view2131624609 = null;
    view2131624610.setOnClickListener(null);
    view2131624610 = null;
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
  }
}
