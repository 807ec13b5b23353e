/*
 * Stand-in for TabPageIndicator (shanyao.tabpagerindictor), which no registry serves: a
 * horizontally scrolling row of tabs, one TextView per page of a ViewPager titled by the
 * adapter's getPageTitle. Tapping a tab shows its page; the selected tab takes the selected text
 * colour and is underlined, the underline following the pager as it scrolls.
 */
package shanyao.tabpagerindictor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabPageIndicator extends HorizontalScrollView {
    /** WEIGHT: the tabs share the width equally; NOWEIGHT: each tab is as wide as its title. */
    public enum IndicatorMode {
        MODE_WEIGHT_NOEXPAND_NOSAME, MODE_NOWEIGHT_EXPAND_NOSAME
    }

    private final LinearLayout mTabs;
    private final Paint mPaint = new Paint();
    private final ViewPager.OnPageChangeListener mPageListener = new PageListener();
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private IndicatorMode mMode = IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME;
    private int mSelected;
    private float mOffset;
    private int mIndicatorColor = 0xFF0000FF;
    private int mDividerColor = 0x1A000000;
    private int mTextColor = 0xFF666666;
    private int mTextColorSelected = 0xFF212121;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page of the pager's adapter and follows the pager from now on. */
    public void setViewPager(final ViewPager pager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = pager;
        pager.addOnPageChangeListener(mPageListener);
        mTabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            mTabs.addView(tab);
        }
        mSelected = pager.getCurrentItem();
        mOffset = 0;
        updateTabs();
    }

    public void setIndicatorMode(IndicatorMode mode) {
        mMode = mode;
        updateTabs();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public void setTextColorSelected(int color) {
        mTextColorSelected = color;
        updateTabs();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        updateTabs();
    }

    /** Told of the pager's page changes after the indicator has followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    private void updateTabs() {
        boolean weight = mMode == IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME;
        int padding = dp(12);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setLayoutParams(weight ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(i == mSelected ? mTextColorSelected : mTextColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabs.getChildCount();
        if (count == 0) {
            return;
        }
        int top = mTabs.getTop();
        int bottom = mTabs.getBottom();
        mPaint.setColor(mDividerColor);
        for (int i = 0; i < count - 1; i++) {
            float x = mTabs.getLeft() + mTabs.getChildAt(i).getRight();
            canvas.drawRect(x, top + dp(12), x + 1, bottom - dp(12), mPaint);
        }
        View current = mTabs.getChildAt(Math.min(mSelected, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        if (mOffset > 0 && mSelected + 1 < count) {
            View next = mTabs.getChildAt(mSelected + 1);
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(mTabs.getLeft() + left, bottom - dp(2), mTabs.getLeft() + right, bottom, mPaint);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mSelected = position;
            mOffset = positionOffset;
            invalidate();
            if (mListener != null) {
                mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            mOffset = 0;
            updateTabs();
            View tab = mTabs.getChildAt(position);
            if (tab != null) {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mListener != null) {
                mListener.onPageScrollStateChanged(state);
            }
        }
    }
}
