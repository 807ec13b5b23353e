/*
 * Builds one tab of the back-issues screen in code: a three-column grid over the issues of the
 * year item given to newInstance. The year item travels through the arguments as a Serializable,
 * and its detail list feeds the adapter directly. A tap starts MagazineDirectoryActivity for the
 * tapped issue.
 */
package com.cyrano.Zxxxljkjy.read.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineDetailItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineHistoryListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineHistoryItemAdapter;

/**
 * One year of back issues as a grid of covers; a cover opens that issue, keeping the
 * local-magazine flag.
 */
public class MagazineTabFragment extends Fragment {

    private static final String ARG_YEAR = "year";

    public static Fragment newInstance(MagazineHistoryListItem yearItem) {
        MagazineTabFragment fragment = new MagazineTabFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_YEAR, yearItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires newInstance; without the arguments bundle this read fails.
        MagazineHistoryListItem yearItem = (MagazineHistoryListItem) getArguments().getSerializable(ARG_YEAR);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        MagazineHistoryItemAdapter adapter = new MagazineHistoryItemAdapter(yearItem.getItemDetail());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data rather than from the year item, so the
                // position indexes the list that was drawn.
                MagazineDetailItem detail = (MagazineDetailItem) adapter.getData().get(position);
                // A fresh item with only the local-magazine flag set. The issue itself is
                // identified only by the "itemId" extra that goes with it.
                MagazineListItem item = new MagazineListItem();
                item.setLocalMagazine(detail.getLocalMagazine());
                startActivity(new Intent(getContext(), MagazineDirectoryActivity.class)
                        .putExtra(MagazineDirectoryActivity.EXTRA_MAGAZINE_LIST_ITEM, item)
                        .putExtra("itemId", detail.getItemId()));
            }
        });
        list.setAdapter(adapter);
        return list;
    }
}
