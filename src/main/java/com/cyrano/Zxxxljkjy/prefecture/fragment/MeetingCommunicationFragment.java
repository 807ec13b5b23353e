/*
 * Loads a group's messages through MeetingCommunicationPresenter and shows each as nick name,
 * content and time. load picks one of two starts. A member's first page is fetched right away.
 * Anyone else sees an apply button as the list's empty view; a successful application removes it
 * and fetches page 1. Pulling up asks for the page after mPage, and each reply resets mPage to the
 * page it holds.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingCommunicationContract;
import com.cyrano.Zxxxljkjy.prefecture.contract.WaitingApplyContract;
import com.cyrano.Zxxxljkjy.prefecture.mvc.GroupMessageListItem;
import com.cyrano.Zxxxljkjy.prefecture.presenter.MeetingCommunicationPresenter;
import com.cyrano.Zxxxljkjy.prefecture.presenter.WaitingApplyPresenter;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.List;

/**
 * Meeting tab "会议交流": the messages of the meeting's group (argument group_id), page by page
 * as the list is scrolled to its end. A reader not in the group (user_group_status other than "1")
 * is offered to apply first.
 */
public class MeetingCommunicationFragment extends ZoneListFragment<GroupMessageListItem>
        implements MeetingCommunicationContract.View, WaitingApplyContract.View {
    private MeetingCommunicationPresenter mPresenter;
    private String mGroupId;
    /**
     * Last page received; load-more asks for mPage + 1.
     */
    private int mPage = 1;

    /**
     * Only group_id is put into the arguments; user_group_status is not.
     */
    public static MeetingCommunicationFragment getInstance(String groupId) {
        MeetingCommunicationFragment fragment = new MeetingCommunicationFragment();
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void load(Bundle args) {
        mGroupId = args.getString("group_id");
        mPresenter = new MeetingCommunicationPresenter(this);
        // Only the exact text "1" counts as membership; a missing or any other value shows the
        // apply button.
        if ("1".equals(args.getString("user_group_status"))) {
            mPresenter.getGroupMessageList(mGroupId, 1);
        } else {
            Button apply = new Button(getContext());
            apply.setText(R.string.prefecture_group_apply);
            apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Applies for this group as the current user; the reply arrives in
                    // getWaitingApplySuccess or getWaitingApplyFail.
                    new WaitingApplyPresenter(MeetingCommunicationFragment.this)
                            .setWaitingApplyRequest(PersonUtil.getCurrentUserId(), mGroupId);
                }
            });
            mList.setEmptyView(apply);
        }
        mList.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // mPresenter is created above before this listener is set, so it is not null here.
                mPresenter.getGroupMessageList(mGroupId, mPage + 1);
            }
        });
    }

    @Override
    protected String[] row(GroupMessageListItem item) {
        return new String[]{null, item.getNick_name(), item.getContent(), item.getCreate_time()};
    }

    @Override
    public void updateMeetingList(List<GroupMessageListItem> dataList, PageInfo pageInfo) {
        mPage = pageInfo.getCurrentPageNum();
        // Page 1 replaces the rows, as after a successful application; later pages are appended.
        if (mPage == 1) {
            mAdapter.setData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
        mList.setLoadMoreComplete();
        // Load-more stays on while pages remain: page 2 of 3 keeps it on, and page 3 of 3 turns it
        // off.
        mList.setLoadingMoreEnabled(mPage < pageInfo.getTotalPageNum());
    }

    @Override
    public void getWaitingApplySuccess() {
        // The apply button is removed before page 1 is fetched.
        mList.setEmptyView(null);
        mPresenter.getGroupMessageList(mGroupId, 1);
    }

    @Override
    public void getWaitingApplyFail() {
        showResponseToast(getString(R.string.prefecture_group_apply_failed));
    }

    @Override
    public void showResponseToast(String desc) {
        Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
    }
}
