/*
 * Subclasses supply row, turning an item into four strings, and may override open. The adapter
 * inflates one shared row layout, loads the picture through Glide, fills the three texts, and
 * hides every part whose string is null or empty. The list is held by reference, so addData grows
 * the caller's own list when one was passed in, and every change redraws the whole list.
 */
package com.cyrano.Zxxxljkjy.prefecture.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrano.Zxxxljkjy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the zone lists: a picture, a title, a text and a time, each hidden when the item has
 * none. setData and addData show their items at once; a tap opens the row's item.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Text view ids matched to row entries 1, 2 and 3; entry 0 is the picture.
     */
    private static final int[] TEXTS = {R.id.row_title, R.id.row_text, R.id.row_time};
    private List<T> mData;

    public RowAdapter(List<T> data) {
        mData = data;
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Starts a new list when none is held, so adding to a null-built adapter works.
     */
    public void addData(List<T> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /** The picture URL, title, text and time of an item; any may be null. */
    protected abstract String[] row(T item);

    /**
     * Does nothing by default, so a tap on a row does nothing unless a subclass overrides this.
     */
    protected void open(Context context, T item) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prefecture_row, parent, false);
        // An anonymous holder is enough because the views are looked up by id on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T item = mData.get(position);
        // row must return at least four entries. For example, {url, "Title", null, time} shows the
        // picture, title and time and hides row_text.
        String[] row = row(item);
        ImageView image = holder.itemView.findViewById(R.id.row_image);
        image.setVisibility(TextUtils.isEmpty(row[0]) ? View.GONE : View.VISIBLE);
        // Glide is skipped for an empty URL; the placeholder shows while a picture loads.
        if (!TextUtils.isEmpty(row[0])) {
            Glide.with(image.getContext()).load(row[0])
                    .placeholder(R.drawable.article_image_cover_default_big).into(image);
        }
        for (int i = 0; i < TEXTS.length; i++) {
            TextView text = holder.itemView.findViewById(TEXTS[i]);
            text.setText(row[i + 1]);
            text.setVisibility(TextUtils.isEmpty(row[i + 1]) ? View.GONE : View.VISIBLE);
        }
        // The listener is replaced on each bind, so a recycled row opens its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(v.getContext(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        return mData == null ? 0 : mData.size();
    }
}
