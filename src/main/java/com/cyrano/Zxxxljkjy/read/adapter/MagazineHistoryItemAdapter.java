/*
 * Binds each history issue cell with its cover image, with a default cover while loading, its
 * volume label, and an icon showing whether that issue has been downloaded. The download state
 * comes from a database lookup by item id.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineDetailItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;

import java.util.List;

public class MagazineHistoryItemAdapter extends BaseQuickAdapter<MagazineDetailItem, BaseViewHolder> {
    public MagazineHistoryItemAdapter(@Nullable List<MagazineDetailItem> data) {
        super(R.layout.item_magazine_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineDetailItem item) {
        Glide.with(helper.itemView.getContext())
                .load(item.getCoverImage())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into((ImageView) helper.getView(R.id.magazine_image));
        helper.setText(R.id.magazine_name, item.getVolume());
        // Queried on every bind on the calling thread, so the icon reflects the current database
        // state each time a row is shown.
        boolean hasMagazineDownload = GreenDaoManager.getInstance().hasMagazineDownloaded(item.getItemId());
        ((ImageView) helper.getView(R.id.magazine_download_status)).setImageResource(hasMagazineDownload ? R.drawable.history_download_true : R.drawable.history_download_false);
    }
}
