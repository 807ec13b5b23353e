/*
 * Shows one newspaper article and its comments. onCreate reads the article id from the serialized
 * list item, wires the buttons and binds the comment adapter with load-more. It then asks the
 * presenter for the article and for comment page 1, and the presenter answers through the View
 * callbacks. The article kept in info backs the like and comment counters, which the success
 * callbacks raise locally instead of refetching. commentPage is reset to 1 after a new comment.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.cyrano.Zxxxljkjy.home.contract.NewspaperArticleContract;
import com.cyrano.Zxxxljkjy.home.presenter.NewspaperArticlePresenter;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineCommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one newspaper article (extra "NewspaperArticleListBean"): its text, a like, collecting,
 * and its comments page by page with a box to write one.
 */
public class NewspaperArticleReadActivity extends BaseActivity implements NewspaperArticleContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    private NewspaperArticlePresenter presenter;
    private String articleId;
    /**
     * Null until updateArticleInfo runs. showCounts, commentSuccess and supportSuccess read it, so
     * they depend on the article having loaded first.
     */
    private NewspaperArticleInfo info;
    /**
     * Passed to the adapter at creation. The callbacks below change this list and then notify the
     * adapter.
     */
    private List<CommentListItem> comments = new ArrayList<>();
    private MagazineCommentAdapter adapter;
    /**
     * Page number of the latest comment request. It starts at 1 and grows by one per load-more.
     */
    private int commentPage = 1;
    private TextView support;
    private TextView collect;
    private EditText commentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newspaper_article_read);
        // The starter must put the bean under this exact key, because item is used on the next
        // line without a null check.
        NewspaperArticleListBean item = (NewspaperArticleListBean) getIntent().getSerializableExtra("NewspaperArticleListBean");
        articleId = item.getMagazine_article_id();
        ((TextView) findViewById(R.id.title)).setText(item.getItem_name());
        support = findViewById(R.id.article_support);
        collect = findViewById(R.id.article_collect);
        commentEdit = findViewById(R.id.comment_edit);
        // All four views share this activity as their listener, and onClick tells them apart by
        // id.
        for (int id : new int[]{R.id.back_image, R.id.article_support, R.id.article_collect, R.id.comment_send}) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView list = findViewById(R.id.comment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MagazineCommentAdapter(comments);
        // The adapter is bound to the list before the load-more listener is set on that same list.
        adapter.bindToRecyclerView(list);
        adapter.setOnLoadMoreListener(this, list);
        presenter = new NewspaperArticlePresenter(this);
        // The article and the first comment page are requested together and may arrive in either
        // order. The comment list does not read info.
        presenter.getNewspaperItemArticleInfo(articleId);
        presenter.getNewspaperArticleCommentList(articleId, commentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.article_support:
                presenter.doNewspaperArticleSupport(articleId);
                break;
            case R.id.article_collect:
                // "1" collects, "2" cancels.
                presenter.doNewspaperArticleCollection(articleId, collect.isSelected() ? "2" : "1");
                break;
            // The default branch handles comment_send, the only other view with this listener.
            // Blank or whitespace-only text sends nothing.
            default:
                String content = commentEdit.getText().toString().trim();
                if (content.length() > 0) {
                    presenter.doUserComment(articleId, "1", content, "");
                }
        }
    }

    @Override
    public void updateArticleInfo(NewspaperArticleInfo newspaperArticleInfo) {
        info = newspaperArticleInfo;
        ((TextView) findViewById(R.id.article_title)).setText(info.getTitle());
        ((TextView) findViewById(R.id.article_author)).setText(info.getAuthor());
        ((TextView) findViewById(R.id.article_content)).setText(Html.fromHtml(info.getContent()));
        // A flag of 1 from the server means the user already liked or collected the article. Any
        // other value shows the button unselected.
        support.setSelected(info.getIs_support() == 1);
        collect.setSelected(info.getIs_collect() == 1);
        showCounts();
    }

    /**
     * Reads the counters from info, so it may run only after updateArticleInfo. Each string
     * resource takes its count as a format argument.
     */
    private void showCounts() {
        support.setText(getString(R.string.home_support, info.getArt_support_count()));
        ((TextView) findViewById(R.id.comment_count)).setText(getString(R.string.home_comment_count, info.getComment_count()));
    }

    @Override
    public void updateCommentList(List<CommentListItem> commentListItems, PageInfo pageInfo) {
        // Appends, so each arriving page adds to the rows already shown. Only clearList empties
        // the list.
        comments.addAll(commentListItems);
        adapter.notifyDataSetChanged();
    }

    /** The presenter calls this while more pages follow. */
    @Override
    public void loadMoreEnd() {
        adapter.loadMoreComplete();
    }

    /** The presenter calls this on the last page. */
    @Override
    public void loadMoreComplete() {
        adapter.loadMoreEnd();
    }

    @Override
    public void clearList() {
        comments.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment comes first, so from page 1 the first load-more asks for page 2.
        // commentPage keeps that value whether or not the request succeeds.
        presenter.getNewspaperArticleCommentList(articleId, ++commentPage);
    }

    @Override
    public void commentSuccess(String msg) {
        Toast.makeText(this, R.string.home_comment_success, Toast.LENGTH_SHORT).show();
        commentEdit.setText("");
        // Counts are kept as strings: a count of "4" becomes "5". A non-numeric count makes
        // parseInt throw.
        info.setComment_count(String.valueOf(Integer.parseInt(info.getComment_count()) + 1));
        showCounts();
        // Restarts paging at page 1 and requests it again. Emptying the rows already shown is left
        // to clearList.
        commentPage = 1;
        presenter.getNewspaperArticleCommentList(articleId, commentPage);
    }

    @Override
    public void commentFailed(String msg) {
        Toast.makeText(this, R.string.home_comment_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void collectSuccess(String msg) {
        // A msg of "1" means the article is now collected, and any other value shows it as not
        // collected. The toast follows the new state.
        collect.setSelected("1".equals(msg));
        Toast.makeText(this, collect.isSelected() ? R.string.home_collect_success : R.string.home_collect_cancel, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void supportSuccess() {
        // Same string-count arithmetic as for comments. A like only ever adds one and selects the
        // button; this screen has no path that removes a like.
        info.setArt_support_count(String.valueOf(Integer.parseInt(info.getArt_support_count()) + 1));
        support.setSelected(true);
        showCounts();
    }

    @Override
    public void collectFailed() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
