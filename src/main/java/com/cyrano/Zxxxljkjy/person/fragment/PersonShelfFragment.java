/*
 * Shows a list of stored items whose query, removal, title, cover, opening and host signals come
 * from subclasses. The page reloads through query() each time it becomes visible and after each
 * delete. notifyEditMode switches between opening a row on tap and picking it. The delete button
 * calls remove() for every picked item, reloads, and then calls editEnded().
 */
package com.cyrano.Zxxxljkjy.person.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One bookshelf page: the rows stored in the local database, reloaded on every resume. In edit
 * mode a tap picks a row and the delete button removes the picked rows from the shelf.
 */
public abstract class PersonShelfFragment<T> extends BaseFragment {

    /**
     * Built in initView; null until then, which notifyEditMode checks for.
     */
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private View mDelete;
    /**
     * Read by each row bind to show or hide the row's checkbox, and by each tap to choose between
     * opening and picking.
     */
    private boolean mEditMode;
    /**
     * Picks are found by the items' equals and hashCode; the set is emptied on every edit-mode
     * switch.
     */
    private final Set<T> mPicked = new HashSet<>();

    protected abstract List<T> query();

    protected abstract void remove(T item);

    protected abstract String name(T item);

    protected abstract String cover(T item);

    /** Opens the row's item; only outside edit mode. */
    protected abstract void open(T item);

    /** Tells the host that edit mode ended after a delete. */
    protected abstract void editEnded();

    /** Tells the host whether there is anything to edit. */
    protected abstract void showOrHide(boolean isShow);

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_person_shelf;
    }

    @Override
    protected void initView(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; load() supplies it.
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_person_row, null) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.item_title, name(item));
                ImageView cover = helper.getView(R.id.item_cover);
                cover.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(cover(item)).placeholder(R.drawable.read_magazine_cover_default).into(cover);
                CheckBox check = helper.getView(R.id.item_check);
                // Rebinds after a mode switch or a tap update the checkbox, because both notify
                // the adapter.
                check.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
                check.setChecked(mPicked.contains(item));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                T item = mAdapter.getData().get(position);
                if (!mEditMode) {
                    open(item);
                } else if (!mPicked.remove(item)) {
                    mPicked.add(item);
                }
                // Rebinds only this row so its checkbox follows the pick.
                mAdapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(mAdapter);
        mDelete = root.findViewById(R.id.shelf_delete);
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each subclass decides what removal means, such as deleting the row or clearing a
                // shelf flag.
                for (T item : mPicked) {
                    remove(item);
                }
                // Reloads from the database so the list matches what remove() left, then tells the
                // host.
                load();
                editEnded();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading on every visible event picks up database changes made while the page was
        // hidden.
        load();
    }

    private void load() {
        List<T> items = query();
        // Gives the adapter its own copy of the query result.
        mAdapter.setNewData(new ArrayList<>(items));
        // An empty result tells the host there is nothing to edit.
        showOrHide(!items.isEmpty());
    }

    /**
     * Called by the host, possibly before the view exists; the flag is still kept, so the first
     * bind uses it.
     */
    public void notifyEditMode(boolean isEditMode) {
        mEditMode = isEditMode;
        // Starting or leaving edit mode always begins with no picks.
        mPicked.clear();
        if (mAdapter != null) {
            // mDelete is set in the same initView as mAdapter, so it is non-null here.
            mDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }
}
