/*
 * Shows one article and its comments. onCreate wires the views, then asks FinalReadPresenter for
 * the article, chosen by the style extra, and for page 1 of its comments; the presenter answers
 * through the FinalReadContract.View callbacks below. All three article callbacks end in show,
 * which puts the title in the header and the author, time and body in the WebView. mPage holds the
 * last comment page the presenter reported, and load-more asks for the page after it. Comment,
 * collect and like results come back as toasts, and a successful comment requests page 1 again.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;
import com.cyrano.Zxxxljkjy.bean.prefecture.CompanyReadResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.cyrano.Zxxxljkjy.main.MainActivity;
import com.cyrano.Zxxxljkjy.prefecture.contract.FinalReadContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.FinalReadPresenter;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineCommentAdapter;

import java.util.List;

/**
 * The zone reading page: the article of extras style (1 zone news, 2 newspaper, 3 enterprise
 * zone) and articleId, its comments page by page, and comment, collect and like. Opened from the
 * splash (extra isloading), back leads to the main screen.
 */
public class PrefectureReadActivity extends BaseActivity implements FinalReadContract.View, View.OnClickListener {
    private FinalReadPresenter mPresenter;
    private String mArticleId;
    private TextView mTitle;
    private WebView mWebView;
    private EditText mCommentEdit;
    private MagazineCommentAdapter mCommentAdapter;
    /**
     * Last comment page taken from the presenter's PageInfo, starting at 1; for example, after
     * page 2 arrives, the next load-more asks for page 3.
     */
    private int mPage = 1;

    /**
     * Builds the intent this page reads: style picks the article kind and articleId picks the
     * article; select_if is put as 0.
     */
    public static void start(Context context, int style, String articleId) {
        context.startActivity(new Intent(context, PrefectureReadActivity.class)
                .putExtra("select_if", 0).putExtra("style", style).putExtra("articleId", articleId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefecture_read);
        mArticleId = getIntent().getStringExtra("articleId");
        mTitle = findViewById(R.id.title);
        mWebView = findViewById(R.id.read_web);
        mCommentEdit = findViewById(R.id.read_comment_edit);
        // All four views share this activity as their click listener, and onClick tells them apart
        // by id.
        for (int id : new int[]{R.id.back_image, R.id.read_comment_send, R.id.read_collect, R.id.read_support}) {
            findViewById(id).setOnClickListener(this);
        }
        RecyclerView comments = findViewById(R.id.read_comments);
        comments.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; comment rows arrive only through updateCommentList.
        mCommentAdapter = new MagazineCommentAdapter(null);
        comments.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getCommentList(mArticleId, mPage + 1);
            }
        }, comments);
        // Created after the load-more listener is registered; that listener reads mPresenter only
        // when it fires, by which time this assignment has run.
        mPresenter = new FinalReadPresenter(this);
        // A missing style extra falls back to 1.
        mPresenter.getArticle(getIntent().getIntExtra("style", 1), mArticleId);
        mPresenter.getCommentList(mArticleId, 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_image) {
            onBackPressed();
        } else if (id == R.id.read_collect) {
            mPresenter.doCollect(mArticleId);
        } else if (id == R.id.read_support) {
            mPresenter.doSupport(mArticleId);
        } else if (!TextUtils.isEmpty(mCommentEdit.getText())) {
            mPresenter.doComment(mArticleId, mCommentEdit.getText().toString());
        }
    }

    @Override
    public void onBackPressed() {
        // When the page was opened with isloading true, the main screen is started before this one
        // finishes, so back lands on it.
        if (getIntent().getBooleanExtra("isloading", false)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    private void show(String title, String author, String time, String content) {
        mTitle.setText(title);
        // The base URL is null. The header paragraph goes before the article HTML, so author A and
        // time T give <p>A T</p> followed by the content.
        mWebView.loadDataWithBaseURL(null, "<p>" + author + " " + time + "</p>" + content,
                "text/html", "utf-8", null);
    }

    private void toast(int text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateWebViewNewspaper(NewspaperArticleInfo info) {
        show(info.getTitle(), info.getAuthor(), info.getCreate_time(), info.getContent());
    }

    @Override
    public void updateWebViewDynamic(PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean info) {
        show(info.getTitle(), info.getAuthor(), info.getCreate_time(), info.getContent());
    }

    @Override
    public void updateWebViewCompany(CompanyReadResponse.ResultBean.ArticleInfoBean info) {
        show(info.getTitle(), info.getAuthor(), info.getCreate_time(), info.getContent());
    }

    @Override
    public void clearList() {
        mCommentAdapter.setNewData(null);
    }

    @Override
    public void updateCommentList(List<CommentListItem> dataList, PageInfo pageInfo) {
        // Records the page the server says it returned and appends its rows; emptying the list is
        // left to clearList.
        mPage = pageInfo.getCurrentPageNum();
        mCommentAdapter.addData(dataList);
    }

    @Override
    public void loadMoreComplete() {
        mCommentAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        mCommentAdapter.loadMoreEnd();
    }

    @Override
    public void commentSuccess(String tip) {
        mCommentEdit.setText("");
        toast(R.string.prefecture_comment_success);
        // Asks for page 1 again so the new comment can show up.
        mPresenter.getCommentList(mArticleId, 1);
    }

    @Override
    public void commentFailed(String desc) {
        toast(R.string.prefecture_comment_failed);
    }

    @Override
    public void collectSuccess(String tip) {
        toast(R.string.prefecture_collect_success);
    }

    @Override
    public void collectFailed() {
        toast(R.string.prefecture_collect_failed);
    }

    @Override
    public void supportSuccess() {
        toast(R.string.prefecture_support_success);
    }
}
