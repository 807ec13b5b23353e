/*
 * Binds each magazine list row with its latest cover image, with a default cover while loading,
 * and its name. Tapping a row opens the magazine directory activity with the bound item passed as
 * an intent extra.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class MagazineClassAdapter extends BaseQuickAdapter<MagazineListItem, BaseViewHolder> {
    public MagazineClassAdapter(@Nullable List<MagazineListItem> data) {
        super(R.layout.item_magazine_class_fragment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MagazineListItem item) {
        // The image request uses the row view's own context, and the placeholder covers the time
        // before the cover arrives.
        Glide.with(helper.itemView.getContext())
                .load(item.getLastestImage())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into((ImageView) helper.getView(R.id.magazine_image));
        helper.setText(R.id.magazine_name, item.getMagazineName());
        // The listener is reset on every bind, so a recycled row opens the magazine it is now
        // showing rather than an earlier one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MagazineDirectoryActivity.class).putExtra("MagazineListItem", item);
                mContext.startActivity(intent);
            }
        });
    }
}
