/*
 * Lists the user's comments page by page, with pull-to-refresh, load-more and an edit mode for
 * picking and deleting comments. initData asks the presenter for the first page. Each page returns
 * through updateCommentList, which either replaces or appends the adapter data and re-registers
 * the load-more listener with that response's page info. Clicks on the title, select-all and
 * delete buttons go through onViewClicked to switchEditMode, switchAllMode and doChooseDelete.
 * These keep isEditMode, isChooseAll and the labels in step with the adapter's picked flags.
 * Delete outcomes are shown as toasts from deleteCommentSuccess and deleteCommentFailed.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.PersonCommentListResponse;
import com.cyrano.Zxxxljkjy.person.adapter.PersonCommentAdapter;
import com.cyrano.Zxxxljkjy.person.contract.PersonCommentContract;
import com.cyrano.Zxxxljkjy.person.presenter.PersonCommentPresenter;

import java.util.ArrayList;
import java.util.List;

public class PersonCommentActivity extends BaseActivity implements PersonCommentContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page numbers start at 1; updateCommentList treats any page above this as an append.
     */
    private static final int FIRST_PAGE = 1;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.all_choose)
    TextView mAllChoose;
    @BindView(R.id.choose_delete)
    TextView mChooseDelete;
    @BindView(R.id.edit_layout)
    LinearLayout mEditLayout;

    private PersonCommentPresenter mCommentPresenter;
    private PersonCommentAdapter mCommentAdapter;

    private boolean isEditMode = false;
    private boolean isChooseAll = false;
    /**
     * Overwritten from each response's page info, and incremented by the load-more listener before
     * the next request.
     */
    private int mCurrentPage = FIRST_PAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_comment);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_comment);
        mTitleRightEdit.setText(isEditMode ? "完成" : "编辑");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(divider);

        mCommentAdapter = new PersonCommentAdapter(null);
        mRecyclerView.setAdapter(mCommentAdapter);
        mCommentAdapter.bindToRecyclerView(mRecyclerView);

        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        TextView emptyView = empty.findViewById(R.id.txt_empty);
        emptyView.setText(R.string.person_comment_empty);
        mCommentAdapter.setEmptyView(empty);

        mRefreshLayout.setOnRefreshListener(this);

        mEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // The title button stays hidden until the first response reaches updateCommentList, so
        // edit mode cannot be entered before any list has loaded.
        mTitleRightEdit.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        mCommentPresenter = new PersonCommentPresenter(this);
        mCommentPresenter.getPersonCommentList(mCurrentPage);
    }

    private void initEvent() {
        mCommentAdapter.setOnChangeChooseListener(new PersonCommentAdapter.OnChangeChooseListener() {
            @Override
            public void onChangeChoose() {
                updateChooseUI();
            }
        });
    }

    private void updateChooseUI() {
        int pickedCount = getPickedCount();
        // Picking every item switches the select-all button to its cancel text. For example, 4 of
        // 4 picked sets isChooseAll true, while 3 of 4 sets it false.
        if (pickedCount == mCommentAdapter.getData().size()) {
            isChooseAll = true;
            mAllChoose.setText("全部取消");
        } else {
            isChooseAll = false;
            mAllChoose.setText("全选");
        }
        mChooseDelete.setText(pickedCount > 0 ? "删除（" + pickedCount + "）" : "删除");
        mChooseDelete.setTextColor(pickedCount > 0 ? Color.parseColor("#ef7573") : Color.parseColor("#333333"));
    }

    @Override
    public void updateCommentList(List<PersonCommentListResponse.Result.ArticleListItem> articleListItems, final PageInfo pageInfo) {
        // Ends the adapter's load-more state before the new page is added.
        mCommentAdapter.loadMoreComplete();
        // The page number comes from the response rather than the local counter, so a refresh that
        // returns page 1 resets it.
        mCurrentPage = pageInfo.getCurrentPageNum();
        for (PersonCommentListResponse.Result.ArticleListItem articleListItem : articleListItems) {
            articleListItem.setPicked(false);
        }
        // Page 1, from a refresh or the first load, replaces the list; later pages are appended
        // below the existing items.
        if (mCurrentPage > 1) {
            mCommentAdapter.addData(articleListItems);
        } else {
            mCommentAdapter.setNewData(articleListItems);
        }
        // Equality with the total marks the final page; for example, page 3 of 3 stops further
        // load-more requests.
        if (mCurrentPage == pageInfo.getTotalPageNum()) {
            mCommentAdapter.loadMoreEnd();
        }
        // Registered again on every response, so the closure sees that response's total. A request
        // at or beyond the total ends load-more instead of fetching.
        mCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentPage < pageInfo.getTotalPageNum()) {
                    ++mCurrentPage;
                    mCommentPresenter.getPersonCommentList(mCurrentPage);
                } else {
                    mCommentAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

        mTitleRightEdit.setVisibility(View.VISIBLE);
        // Any new data resets the all-choose state and the delete label, because every item
        // arrives unpicked; an appended page keeps the earlier picks, which the labels then count.
        isChooseAll = false;
        mAllChoose.setText("全选");
        mChooseDelete.setText("删除");
        mChooseDelete.setTextColor(Color.parseColor("#333333"));
        // On an appended page, updateChooseUI recounts picks over the whole list. For example, 2
        // picks among 20 items show the delete label with 2 and leave isChooseAll false.
        if (mCurrentPage > 1) {
            updateChooseUI();
        }
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * The presenter's error message is shown as it is.
     */
    @Override
    public void deleteCommentFailed(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteCommentSuccess() {
        Toast.makeText(this, "删除评论成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes updateCommentList replace the list rather than append to it.
        mCurrentPage = 1;
        mCommentPresenter.getPersonCommentList(mCurrentPage);
    }

    @OnClick({R.id.title_right_edit, R.id.back_image, R.id.all_choose, R.id.choose_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_edit:
                switchEditMode();
                break;
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.all_choose:
                switchAllMode();
                break;
            case R.id.choose_delete:
                doChooseDelete();
                break;
        }
    }

    /**
     * Edit mode and the labels are reset first. Then the adapter's current list is handed to the
     * presenter, and only after that is the adapter given a new list of the items that are still
     * unpicked, without waiting for the delete result.
     */
    private void doChooseDelete() {
        isEditMode = false;
        mTitleRightEdit.setText("编辑");
        mCommentAdapter.setEditMode(isEditMode);

        mEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        isChooseAll = false;
        mAllChoose.setText("全选");
        mChooseDelete.setText("删除");
        mChooseDelete.setTextColor(Color.parseColor("#333333"));

        List<PersonCommentListResponse.Result.ArticleListItem> data = mCommentAdapter.getData();
        mCommentPresenter.deleteChooseComment(data);

        ArrayList<PersonCommentListResponse.Result.ArticleListItem> updateList = new ArrayList<>();
        // For example, with 5 items of which 2 are picked, the adapter keeps 3.
        for (PersonCommentListResponse.Result.ArticleListItem articleListItem : data) {
            if (!articleListItem.isPicked()) {
                updateList.add(articleListItem);
            }
        }
        mCommentAdapter.setNewData(updateList);
    }

    private void switchAllMode() {
        isChooseAll = !isChooseAll;

        // getPickedCount runs after setChooseAll, so the labels count whatever picks the adapter
        // now holds.
        mCommentAdapter.setChooseAll(isChooseAll);

        mAllChoose.setText(isChooseAll ? "全部取消" : "全选");
        mChooseDelete.setText(isChooseAll ? "删除(" + getPickedCount() + ")" : "删除");
        mChooseDelete.setTextColor(getPickedCount() > 0 ? Color.parseColor("#ef7573") : Color.parseColor("#333333"));
    }

    private int getPickedCount() {
        int pickedCount = 0;
        List<PersonCommentListResponse.Result.ArticleListItem> data = mCommentAdapter.getData();
        for (PersonCommentListResponse.Result.ArticleListItem articleListItem : data) {
            if (articleListItem.isPicked()) {
                ++pickedCount;
            }
        }
        return pickedCount;
    }

    /**
     * Each toggle, into or out of edit mode, also sends setChooseAll(false) to the adapter and
     * resets the select-all and delete labels.
     */
    private void switchEditMode() {
        isEditMode = !isEditMode;
        mTitleRightEdit.setText(isEditMode ? "完成" : "编辑");
        mCommentAdapter.setEditMode(isEditMode);

        mEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        isChooseAll = false;
        mCommentAdapter.setChooseAll(isChooseAll);
        mAllChoose.setText(isChooseAll ? "全部取消" : "全选");
        // isChooseAll was just forced to false, so the delete text is always the plain one here;
        // only its color depends on any remaining picks.
        mChooseDelete.setText(isChooseAll ? "删除(" + getPickedCount() + ")" : "删除");
        mChooseDelete.setTextColor(getPickedCount() > 0 ? Color.parseColor("#ef7573") : Color.parseColor("#333333"));
    }
}
