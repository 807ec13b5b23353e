/*
 * Binds each magazine row with its latest cover image, shown through a default placeholder until
 * loaded, and the magazine name; this adapter sets no click handling.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;

import java.util.List;

public class MagazineListItemAdapter extends BaseQuickAdapter<MagazineListItem, BaseViewHolder> {
    public MagazineListItemAdapter(@Nullable List<MagazineListItem> data) {
        super(R.layout.item_magazine_list_item_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineListItem item) {
        Glide.with(helper.itemView.getContext())
                .load(item.getLastestImage())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into((ImageView) helper.getView(R.id.magazine_image));
        helper.setText(R.id.magazine_name, item.getMagazineName());
    }
}
