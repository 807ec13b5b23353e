/*
 * Shows magazine column entries from a more-magazine response as rows, each with its latest cover
 * image and name, and opens the magazine directory screen when a row is tapped. The base adapter
 * inflates the row layout and calls convert for each item it binds. convert loads the cover with a
 * default placeholder, sets the name, and copies the entry's fields into a MagazineListItem. The
 * click listener captures that object and passes it as the "MagazineListItem" intent extra.
 */
package com.cyrano.Zxxxljkjy.home.adapters;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.home.MoreMagazineResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class MoreMagazineAdapter extends BaseQuickAdapter<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean, BaseViewHolder> {
    public MoreMagazineAdapter(@Nullable List<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean> data) {
        // The layout id handed to the base class is the one inflated for every row.
        super(R.layout.item_magazine_class_fragment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean item) {
        // The default cover is shown while the image loads.
        Glide.with(helper.itemView.getContext()).load(item.getLastest_image())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into((ImageView) helper.getView(R.id.magazine_image));
        helper.setText(R.id.magazine_name, item.getItem_name());
        // Rebuilt on every bind, even for rows that are never tapped. The update time is copied
        // here, whereas SubscriptionAdapter leaves it unset.
        MagazineListItem magazineListItem = new MagazineListItem();
        magazineListItem.setMagazineId(item.getItem_id());
        magazineListItem.setMagazineName(item.getItem_name());
        magazineListItem.setLastestId(item.getLastest_id());
        magazineListItem.setLastestVolume(item.getLastest_volume());
        magazineListItem.setDescription(item.getDescription());
        magazineListItem.setLastestImage(item.getLastest_image());
        magazineListItem.setLastestUpdateTime(item.getLastest_update_time());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the base adapter's context, and the directory screen reads the
                // object under the "MagazineListItem" key.
                Intent intent = new Intent(mContext, MagazineDirectoryActivity.class)
                        .putExtra("MagazineListItem", magazineListItem);
                mContext.startActivity(intent);
            }
        });
    }
}
