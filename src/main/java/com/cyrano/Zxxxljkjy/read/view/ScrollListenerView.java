package com.cyrano.Zxxxljkjy.read.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener each new scroll offset.
 */
public class ScrollListenerView extends ScrollView {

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
        if (mListener != null) {
            mListener.scrollChange(l, t);
        }
    }

    public interface ViewScrollChangeListener {
        void scrollChange(int scrollX, int scrollY);
    }
}
