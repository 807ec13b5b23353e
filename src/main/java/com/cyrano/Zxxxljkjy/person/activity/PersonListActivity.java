package com.cyrano.Zxxxljkjy.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;

/**
 * A titled list screen: rows with a title, a second line and an optional cover, and a text shown
 * when the list is empty. Pull to refresh is off unless a screen turns it on.
 */
public abstract class PersonListActivity<T> extends BaseActivity {

    protected SwipeRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    protected abstract int titleRes();

    protected abstract String rowTitle(T item);

    protected abstract String rowSub(T item);

    /** The row's cover URL; null for rows without one. */
    protected String rowCover(T item) {
        return null;
    }

    protected int layoutRes() {
        return R.layout.activity_person_list;
    }

    /** Sets the title and makes the back button close the screen. */
    public static void setUpTitle(final Activity activity, int titleRes) {
        ((TextView) activity.findViewById(R.id.title)).setText(titleRes);
        activity.findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        setUpTitle(this, titleRes());
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setEnabled(false);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_person_row, null) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.item_title, rowTitle(item));
                helper.setText(R.id.item_sub, rowSub(item));
                String cover = rowCover(item);
                ImageView image = helper.getView(R.id.item_cover);
                image.setVisibility(TextUtils.isEmpty(cover) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(cover)) {
                    Glide.with(mContext).load(cover).placeholder(R.drawable.read_magazine_cover_default).into(image);
                }
                convertMore(helper, item);
            }
        };
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    /** Anything more a screen draws on a row. */
    protected void convertMore(BaseViewHolder helper, T item) {
    }

    /** Shows this text while the list is empty. */
    protected void setEmptyText(int textRes) {
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, mRecyclerView, false);
        ((TextView) empty.findViewById(R.id.txt_empty)).setText(textRes);
        mAdapter.setEmptyView(empty);
    }
}
