/*
 * Renders each magazine class as a section holding its name and a three-column MagazineTopAdapter
 * grid, and wires the section's "more" control to MagazineMoreActivity. That screen gets this
 * adapter's whole class list plus the section's position, so its tabs match these sections and it
 * opens on the one tapped.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.read.activity.MagazineMoreActivity;

import java.io.Serializable;
import java.util.List;

/**
 * One section per magazine class: its name, a grid of its magazines and "more", which opens all
 * classes as tabs at this one.
 */
public class MagazineListAdapter extends BaseQuickAdapter<ReadResponse.Result.MagazineClassItemResult, BaseViewHolder> {

    public MagazineListAdapter(List<ReadResponse.Result.MagazineClassItemResult> data) {
        super(R.layout.item_read_section, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ReadResponse.Result.MagazineClassItemResult item) {
        helper.setText(R.id.section_name, item.getClassName());
        RecyclerView list = helper.getView(R.id.section_list);
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(new MagazineTopAdapter(item.getMagazineList()));
        helper.getView(R.id.section_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MagazineMoreActivity.class)
                        .putExtra(MagazineMoreActivity.EXTRA_CLASSES, (Serializable) getData())
                        .putExtra(MagazineMoreActivity.EXTRA_POSITION, helper.getAdapterPosition()));
            }
        });
    }
}
