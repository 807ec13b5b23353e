package com.cyrano.Zxxxljkjy.common;

import android.support.v4.view.ViewPager;

/**
 * A page change listener whose methods do nothing, so a listener overrides only the one it needs.
 */
public class OnMyPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
