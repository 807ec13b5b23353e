/*
 * Extends NestedScrollView so that a registered listener learns each new scroll position, getting
 * the horizontal and vertical offsets after the view has applied the scroll.
 */
package com.cyrano.Zxxxljkjy.read.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that tells its listener each new scroll offset.
 */
public class ScrollListenerView extends NestedScrollView {

    private ViewScrollChangeListener mListener;

    public ScrollListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewScrollChangeListener(ViewScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling still works and is only unreported.
        if (mListener != null) {
            mListener.scrollChange(l, t);
        }
    }

    public interface ViewScrollChangeListener {
        void scrollChange(int scrollX, int scrollY);
    }
}
