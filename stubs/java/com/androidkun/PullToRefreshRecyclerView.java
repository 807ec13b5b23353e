/*
 * Stand-in for PullToRefreshRecyclerView (com.androidkun), which no registry serves: a
 * RecyclerView that calls onRefresh when pulled down from the top by at least the refresh limit,
 * and onLoadMore when scrolled to its last row, each once until told it is complete. The adapter
 * given is wrapped so that a header view is row 0 and an empty view is shown as the only other
 * row while the adapter has no items; the wrapped adapter's rows are bound with their own
 * positions. There is no refresh header, so no last refresh time is shown.
 */
package com.androidkun;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.callback.PullToRefreshListener;

public class PullToRefreshRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 1;

    private PullToRefreshListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private int mRefreshLimitHeight;
    private float mDownY;
    private boolean mPulling;
    private View mHeaderView;
    private View mEmptyView;
    private WrapAdapter mWrapAdapter;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshLimitHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setPullToRefreshListener(PullToRefreshListener listener) {
        mListener = listener;
    }

    /** Kept for callers; there is no refresh header to show the time in. */
    public void displayLastRefreshTime(boolean display) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    /** How far, in pixels, the list must be pulled down for a refresh. */
    public void setRefreshLimitHeight(int height) {
        mRefreshLimitHeight = height;
    }

    public void setRefreshComplete() {
        mRefreshing = false;
    }

    public void setLoadMoreComplete() {
        mLoadingMore = false;
    }

    /** The view becomes row 0, above the adapter's rows. */
    public void addHeaderView(View view) {
        mHeaderView = view;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** The view is shown, below any header, while the adapter has no items. */
    public void setEmptyView(View view) {
        mEmptyView = view;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float pulled = event.getRawY() - mDownY;
                if (!mPulling && pulled > 0 && mPullRefreshEnabled && !mRefreshing && !canScrollVertically(-1)) {
                    mPulling = true;
                }
                if (mPulling) {
                    setTranslationY(Math.max(0, Math.min(pulled, mRefreshLimitHeight * 1.5f)) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean refresh = mPulling && event.getActionMasked() == MotionEvent.ACTION_UP
                        && event.getRawY() - mDownY >= mRefreshLimitHeight;
                mPulling = false;
                setTranslationY(0);
                if (refresh && mPullRefreshEnabled && !mRefreshing) {
                    mRefreshing = true;
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy <= 0 || !mLoadingMoreEnabled || mLoadingMore || mRefreshing || mListener == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last != NO_POSITION && last == mWrapAdapter.getItemCount() - 1) {
            mLoadingMore = true;
            mListener.onLoadMore();
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Puts the header and empty rows around the caller's adapter. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> mInner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            mInner = adapter;
            mInner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private int headerCount() {
            return mHeaderView != null ? 1 : 0;
        }

        private boolean showsEmpty() {
            return mEmptyView != null && mInner.getItemCount() == 0;
        }

        @Override
        public int getItemCount() {
            return headerCount() + (showsEmpty() ? 1 : mInner.getItemCount());
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) {
                return TYPE_HEADER;
            }
            return showsEmpty() ? TYPE_EMPTY : mInner.getItemViewType(position - headerCount());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_EMPTY) {
                return new ViewHolder(detached(viewType == TYPE_HEADER ? mHeaderView : mEmptyView)) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int viewType = holder.getItemViewType();
            if (viewType != TYPE_HEADER && viewType != TYPE_EMPTY) {
                mInner.onBindViewHolder(holder, position - headerCount());
            }
        }
    }
}
