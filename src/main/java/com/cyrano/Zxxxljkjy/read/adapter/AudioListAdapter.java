/*
 * Binds each audio class to the shared section layout: the class name, a hidden "more" control and
 * a nested three-column grid. Each section gets a fresh inner adapter over that class's audio
 * list, showing cover and name. Tapping an item starts AudioPlayActivity with that AudioListItem
 * under "AudioListItem", the key the player reads.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.read.activity.AudioPlayActivity;

import java.util.List;

/**
 * One section per audio class: its name and a grid of its audio books; a book opens the player.
 */
public class AudioListAdapter extends BaseQuickAdapter<ReadResponse.Result.AudioClassItemResult, BaseViewHolder> {

    public AudioListAdapter(List<ReadResponse.Result.AudioClassItemResult> data) {
        super(R.layout.item_read_section, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadResponse.Result.AudioClassItemResult item) {
        helper.setText(R.id.section_name, item.getClassName());
        // Hidden here, while the magazine list wires this control to its more screen.
        helper.getView(R.id.section_more).setVisibility(View.GONE);
        RecyclerView list = helper.getView(R.id.section_list);
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Turned off so the inner grid does not scroll on its own inside the outer list.
        list.setNestedScrollingEnabled(false);
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // shows another class's items.
        BaseQuickAdapter<AudioListItem, BaseViewHolder> audios =
                new BaseQuickAdapter<AudioListItem, BaseViewHolder>(R.layout.item_magazine_list_item_recycler, item.getAudioList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, AudioListItem audio) {
                        Glide.with(mContext).load(audio.getCoverImage())
                                .placeholder(R.drawable.read_magazine_cover_default)
                                .into((ImageView) holder.getView(R.id.magazine_image));
                        holder.setText(R.id.magazine_name, audio.getItemName());
                    }
                };
        audios.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read by position from the inner adapter's own data.
                mContext.startActivity(new Intent(mContext, AudioPlayActivity.class)
                        .putExtra("AudioListItem", (AudioListItem) adapter.getData().get(position)));
            }
        });
        list.setAdapter(audios);
    }
}
