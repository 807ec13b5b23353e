/*
 * Shows page titles as centred text cells built in code. A tap passes the cell's position back to
 * the hosting ColumnsMoreActivity. setData swaps the list without notifying, so callers must
 * refresh the adapter themselves.
 */
package com.cyrano.Zxxxljkjy.home.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.home.activitis.ColumnsMoreActivity;

import java.util.ArrayList;

/**
 * Grid cells of page titles; a tap hands the cell's position back to ColumnsMoreActivity.
 */
public class ColumnsMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> titles;

    public ColumnsMoreAdapter(ArrayList<String> titles) {
        this.titles = titles;
    }

    public void setData(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the cell's height varies with screen density.
        cell.setPadding(8, 32, 8, 32);
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView).setText(titles.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ColumnsMoreActivity) v.getContext()).backListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return titles == null ? 0 : titles.size();
    }
}
