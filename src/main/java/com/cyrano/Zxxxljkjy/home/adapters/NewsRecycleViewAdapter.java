/*
 * Lists a page's newspaper articles, with the title and introduction of each, inflating
 * item_news_article for each row. The login and permission checks run at tap time against
 * PersonUtil, so a state change shows on the next tap. The fragment manager given at construction
 * hosts the prompt dialogs.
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

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;
import com.cyrano.Zxxxljkjy.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import java.util.List;

/**
 * Article rows of a newspaper page. A tap opens the article behind the same login and permission
 * prompts as a tap on the page image.
 */
public class NewsRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewspaperArticleListBean> data;
    /**
     * Used only to show the prompt dialogs from row clicks.
     */
    private FragmentManager fragmentManager;

    /** The flag is passed as false by the only caller and changes nothing. */
    public NewsRecycleViewAdapter(List<NewspaperArticleListBean> data, boolean flag, FragmentManager fragmentManager) {
        this.data = data;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter.
     */
    public void setData(List<NewspaperArticleListBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_article, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener can capture the row's bean. The bean is sent as a
        // Serializable extra under the key the reading screen reads.
        final NewspaperArticleListBean item = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.news_title)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.news_introduction)).setText(item.getIntroduction());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // An empty user id and a missing login both count as logged out, and 1 selects the
                // login prompt. A logged-in user with neither newspaper permission nor an active
                // probation gets prompt 2.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId()) || !PersonUtil.hasLogin()) {
                    ViewUtil.showCommonDialog(context, fragmentManager, 1);
                } else if (PersonUtil.hasNewspaperPermission() || PersonUtil.checkProbationPeriodOrNot()) {
                    context.startActivity(new Intent(context, NewspaperArticleReadActivity.class).putExtra("NewspaperArticleListBean", item));
                } else {
                    ViewUtil.showCommonDialog(context, fragmentManager, 2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must not be null, since this adapter has no null check.
        return data.size();
    }
}
