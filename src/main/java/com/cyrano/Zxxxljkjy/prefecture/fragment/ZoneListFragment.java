package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.prefecture.adapter.RowAdapter;

/**
 * A plain list of a zone screen or a meeting tab: loads its rows from its arguments when its view
 * is made; refresh and load more are off unless a subclass turns them on.
 */
public abstract class ZoneListFragment<T> extends Fragment {
    protected PullToRefreshRecyclerView mList;
    protected RowAdapter<T> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new PullToRefreshRecyclerView(getContext(), null);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setPullRefreshEnabled(false);
        mList.setLoadingMoreEnabled(false);
        mAdapter = new RowAdapter<T>(null) {
            @Override
            protected String[] row(T item) {
                return ZoneListFragment.this.row(item);
            }

            @Override
            protected void open(Context context, T item) {
                ZoneListFragment.this.open(context, item);
            }
        };
        mList.setAdapter(mAdapter);
        load(getArguments());
        return mList;
    }

    protected abstract void load(Bundle args);

    /** The picture URL, title, text and time of a row; any may be null. */
    protected abstract String[] row(T item);

    protected void open(Context context, T item) {
    }
}
