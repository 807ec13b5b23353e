/*
 * Serves the fragments it was given, by position, and titles the pages from a fixed pair of string
 * resources read through the application context.
 */
package com.cyrano.Zxxxljkjy.person.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;

/**
 * The bookshelf's two pages: magazines, then audio.
 */
public class PersonBookshelfPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by the same position as the fragments, so page 0 is titled as the magazine shelf and
     * page 1 as the audio shelf.
     */
    private static final int[] TITLES = {R.string.person_shelf_magazine, R.string.person_shelf_audio};

    private final BaseFragment[] mFragments;

    public PersonBookshelfPagerAdapter(FragmentManager fm, BaseFragment[] fragments) {
        super(fm);
        // Stores the caller's array, so the caller decides which fragments there are and in what
        // order.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return App.getContext().getString(TITLES[position]);
    }
}
