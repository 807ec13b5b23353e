/*
 * Shows the user's collected articles in a refreshable list, with an edit mode for picking and
 * deleting entries. The presenter is created in onCreate, but the list is only requested from
 * onRefresh and onResume. The results come back through updateFavoritesList, which stores them in
 * mArticleListItems, clears every pick and leaves edit mode. notifyEditMode and chooseAll drive
 * all edit-related UI: the bottom bar, the title button's text and visibility, and the select-all
 * and delete labels. Deleting sends one presenter request per picked article and at once shows
 * only the unpicked ones.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ArticleCollectInfo;
import com.cyrano.Zxxxljkjy.person.adapter.PersonCollectAdapter;
import com.cyrano.Zxxxljkjy.person.contract.PersonCollectContract;
import com.cyrano.Zxxxljkjy.person.presenter.PersonCollectPresenter;

import java.util.ArrayList;
import java.util.List;

public class PersonCollectActivity extends BaseActivity implements PersonCollectContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_layout)
    LinearLayout mEditLayout;
    @BindView(R.id.all_choose)
    TextView mAllChoose;
    @BindView(R.id.choose_delete)
    TextView mChooseDelete;
    private PersonCollectPresenter mCollectPresenter;
    private PersonCollectAdapter mListAdapter;
    /**
     * Toggled by the title button and forced back to false after a delete or a fresh list, so an
     * incoming list never lands in edit mode.
     */
    private boolean isEditMode = false;
    /**
     * Tracks only the select-all button's toggle; picking items one by one through the adapter
     * does not change it.
     */
    private boolean isChooseAll = false;

    private List<ArticleCollectInfo> mArticleListItems;
    /**
     * This file only ever sets it to 1, so refreshes and resumes both request the first page.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_collect);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {
        mTitle.setText(getString(R.string.title_person_collect));

        mRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The adapter starts with no data; the list arrives only after onResume or a refresh asks
        // the presenter for it.
        mListAdapter = new PersonCollectAdapter(null);
        mRecyclerView.setAdapter(mListAdapter);

        View empty = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_empty, null);
        TextView txtEmpty = empty.findViewById(R.id.txt_empty);
        txtEmpty.setText("暂无收藏文章");
        mListAdapter.setEmptyView(empty);

        // This must run after the adapter exists, because notifyEditMode calls into it. With no
        // list loaded yet, chooseAll hides the title button, so editing cannot start until data
        // arrives.
        notifyEditMode(isEditMode);
    }

    public void notifyEditMode(boolean isEditMode) {
        mEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        mTitleRightEdit.setText(isEditMode ? "取消" : "编辑");
        mListAdapter.notifyEditMode(isEditMode);
        // Every change of edit mode clears all picks, so entering or leaving it always starts with
        // nothing selected.
        chooseAll(false);
    }

    private void initData() {
        mCollectPresenter = new PersonCollectPresenter(this);
    }

    private void initEvent() {
        mTitleRightEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditMode = !isEditMode;
                isChooseAll = false;
                notifyEditMode(isEditMode);
            }
        });

        mAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseAll = !isChooseAll;
                chooseAll(isChooseAll);
            }
        });

        mListAdapter.setOnChangeChooseListener(new PersonCollectAdapter.OnChangeChooseListener() {
            @Override
            public void onChangeChoose() {
                // Only the delete label follows single picks; the select-all label and isChooseAll
                // stay as they were. For example, 2 picked items give the delete label with the
                // count 2, shown in the first color.
                int pickedCount = getPickedCount();
                mChooseDelete.setText(pickedCount > 0 ? "删除（" + pickedCount + "）" : "删除");
                mChooseDelete.setTextColor(pickedCount > 0 ? Color.parseColor("#ef7573") : Color.parseColor("#333333"));
            }
        });

        mChooseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs before edit mode is dropped, so the picked flags are still set when
                // the list is filtered. notifyEditMode then runs chooseAll on the remaining list,
                // which hides the title button if nothing is left.
                deletedArticleList();
                isEditMode = false;
                isChooseAll = false;
                notifyEditMode(isEditMode);
            }
        });
    }

    @NonNull
    private void deletedArticleList() {
        // The local list is rebuilt from the unpicked items without waiting on the delete
        // requests, one per picked article. For example, with 5 items of which 2 are picked, 2
        // requests go out and 3 items stay.
        ArrayList<ArticleCollectInfo> updatedArticleList = new ArrayList<>();
        if (mArticleListItems != null && mArticleListItems.size() > 0) {
            for (int i = 0; i < mArticleListItems.size(); i++) {
                ArticleCollectInfo articleCollectInfo = mArticleListItems.get(i);
                if (articleCollectInfo.isPicked()) {
                    mCollectPresenter.doPersonDeleteCollect(articleCollectInfo.getArticleId(), articleCollectInfo.getArticleclassType());
                } else {
                    updatedArticleList.add(articleCollectInfo);
                }
            }
        }
        mArticleListItems = updatedArticleList;
        mListAdapter.setNewData(mArticleListItems);
    }

    public void chooseAll(boolean chooseAll) {
        // With no items, the title button is hidden and the adapter is only refreshed. With items,
        // every pick flag is overwritten and the list is pushed to the adapter again.
        if (mArticleListItems != null && mArticleListItems.size() > 0) {
            for (int i = 0; i < mArticleListItems.size(); i++) {
                ArticleCollectInfo articleCollectInfo = mArticleListItems.get(i);
                articleCollectInfo.setPicked(chooseAll);
            }
            mListAdapter.setNewData(mArticleListItems);
            mTitleRightEdit.setVisibility(View.VISIBLE);
        } else {
            mTitleRightEdit.setVisibility(View.INVISIBLE);
            mListAdapter.notifyDataSetChanged();
        }
        mAllChoose.setText(chooseAll ? "取消全选" : "全选");
        // The count is read from the adapter's data, after the flags above were set; with
        // chooseAll false the label is the plain one.
        mChooseDelete.setText(chooseAll ? "删除（" + getPickedCount() + "）" : "删除");
        mChooseDelete.setTextColor(getPickedCount() > 0 ? Color.parseColor("#ef7573") : Color.parseColor("#333333"));
    }

    /**
     * Counts over the adapter's list rather than over mArticleListItems.
     */
    private int getPickedCount() {
        int pickedCount = 0;
        List<ArticleCollectInfo> data = mListAdapter.getData();
        for (ArticleCollectInfo articleCollectInfo : data) {
            if (articleCollectInfo.isPicked()) {
                ++pickedCount;
            }
        }
        return pickedCount;
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        mCollectPresenter.getPersonCollectList(mCurrentPage);
    }

    @Override
    public void updateFavoritesList(List<ArticleCollectInfo> articleListItems, PageInfo pageInfo) {
        // The list reaches the adapter before its flags are cleared. notifyEditMode below then
        // runs chooseAll(false), which clears them again and pushes the list once more.
        mArticleListItems = articleListItems;
        mListAdapter.setNewData(mArticleListItems);

        if (mArticleListItems != null) {
            for (ArticleCollectInfo articleCollectInfo : mArticleListItems) {
                articleCollectInfo.setPicked(false);
            }
        }

        isEditMode = false;
        isChooseAll = false;
        notifyEditMode(isEditMode);
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate requests nothing, so this is the first fetch when the screen opens and a
        // re-fetch each time it returns to the foreground.
        if (mCollectPresenter != null) {
            mCollectPresenter.getPersonCollectList(mCurrentPage);
        }
    }
}
