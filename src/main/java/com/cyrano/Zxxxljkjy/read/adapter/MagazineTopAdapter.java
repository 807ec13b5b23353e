/*
 * Adds a click rule to MagazineListItemAdapter: tapping a cover starts MagazineDirectoryActivity
 * with that MagazineListItem under EXTRA_MAGAZINE_LIST_ITEM.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;

import java.util.List;

/**
 * Magazine covers with their names; a tap opens that magazine's latest issue.
 */
public class MagazineTopAdapter extends MagazineListItemAdapter {

    public MagazineTopAdapter(List<MagazineListItem> data) {
        super(data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped view's context starts the activity, so no context is passed into the
                // adapter; the item is taken from this adapter's data at the tapped position.
                view.getContext().startActivity(new Intent(view.getContext(), MagazineDirectoryActivity.class)
                        .putExtra(MagazineDirectoryActivity.EXTRA_MAGAZINE_LIST_ITEM, getData().get(position)));
            }
        });
    }
}
