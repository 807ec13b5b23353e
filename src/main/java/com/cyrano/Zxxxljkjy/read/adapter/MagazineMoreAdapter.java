/*
 * Pages through magazine classes. Each page is a `MagazineClassFragment` created from one class id
 * and titled with that class name. `setAllClassItem` supplies the list, and until it is called the
 * count is 0.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.read.fragment.MagazineClassFragment;

import java.util.List;

public class MagazineMoreAdapter extends FragmentPagerAdapter {
    private List<ReadResponse.Result.MagazineClassItemResult> mMagazineClassItemResult;

    public MagazineMoreAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie inside the list set by `setAllClassItem`; only the class id is
        // passed to the fragment.
        String id = mMagazineClassItemResult.get(position).getClassId();
        return MagazineClassFragment.newInstance(id);
    }

    @Override
    public int getCount() {
        return mMagazineClassItemResult != null ? mMagazineClassItemResult.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mMagazineClassItemResult.get(position).getClassName();
    }

    public void setAllClassItem(List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResult) {
        // Stores the caller's list reference and asks the pager to rebuild its pages and titles.
        mMagazineClassItemResult = magazineClassItemResult;
        notifyDataSetChanged();
    }
}
