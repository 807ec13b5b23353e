/*
 * Lists history issues in a RecyclerView, showing each one's name and date-plus-volume, and sends
 * taps on the news or columns links to the matching reader screen. onCreateViewHolder inflates a
 * row and stores the parent's Context; onBindViewHolder fills the row and attaches both click
 * listeners. Each listener runs the same three-way check: a login dialog, then a permission
 * dialog, then the reader activity with the item id. The login state and a per-position permission
 * flag decide both the title colour and which click branch runs.
 */
package com.cyrano.Zxxxljkjy.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.home.info.HistoryItemListBean;
import com.cyrano.Zxxxljkjy.home.activitis.ColumnsReadActivity;
import com.cyrano.Zxxxljkjy.home.activitis.NewsReadActivity;
import com.cyrano.Zxxxljkjy.utils.NewPermissionUtils;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import java.util.List;

public class HistoryNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private and may be null; getItemCount treats null as an empty list.
     */
    List<HistoryItemListBean> data;
    /**
     * Null until the first onCreateViewHolder call, yet binding and click handling both use it, so
     * rows must be created before they are bound.
     */
    private Context mContext;
    private FragmentManager mFragmentManager;

    public HistoryNewsAdapter(List<HistoryItemListBean> data, FragmentManager fragmentManager) {
        this.data = data;
        this.mFragmentManager = fragmentManager;
    }

    /**
     * Only swaps the list reference, so the caller must notify the adapter before the RecyclerView
     * shows the new rows.
     */
    public void setData(List<HistoryItemListBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.history_news_item, parent, false);
        return new HistoryNewsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((HistoryNewsItemViewHolder) holder).page_time.setText(data.get(position).getPub_date() + data.get(position).getVolume());
        ((HistoryNewsItemViewHolder) holder).page_name.setText(data.get(position).getItem_name());

        // Permission is looked up by list position, not by item id, so a reordered list checks the
        // wrong entry unless the lookup uses the same order.
        if (PersonUtil.hasLogin() && NewPermissionUtils.hasHistorySelfResourceReadPermission(position)) {
            ((HistoryNewsItemViewHolder) holder).page_name.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
        } else {
            ((HistoryNewsItemViewHolder) holder).page_name.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        }
        ((HistoryNewsItemViewHolder) holder).page_name.getPaint().setFakeBoldText(true);

        ((HistoryNewsItemViewHolder) holder).news_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing user id is treated the same as being logged out, so both lead to
                // dialog variant 1.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                } else if (!NewPermissionUtils.hasHistorySelfResourceReadPermission(position)) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                } else {
                    Intent intent_news = new Intent(mContext, NewsReadActivity.class);
                    // The position captured at bind time indexes data here, so the list must not
                    // change under a bound row without a rebind.
                    intent_news.putExtra("item_id", data.get(position).getItem_id());
                    mContext.startActivity(intent_news);
                }
            }
        });

        ((HistoryNewsItemViewHolder) holder).columns_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                } else if (!NewPermissionUtils.hasHistorySelfResourceReadPermission(position)) {
                    ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                } else {
                    Intent intent_columns = new Intent(mContext, ColumnsReadActivity.class);
                    intent_columns.putExtra("item_id", data.get(position).getItem_id());
                    mContext.startActivity(intent_columns);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return null == data ? 0 : data.size();
    }

    class HistoryNewsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.page_name)
        TextView page_name;
        @BindView(R.id.page_time)
        TextView page_time;
        @BindView(R.id.history_news_read)
        TextView news_read;
        @BindView(R.id.history_columns_read)
        TextView columns_read;

        public HistoryNewsItemViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields through the generated
            // HistoryNewsAdapter$HistoryNewsItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
