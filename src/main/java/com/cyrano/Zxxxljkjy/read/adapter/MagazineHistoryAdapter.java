/*
 * Pages through a magazine's history by year. Each page is a `MagazineTabFragment` built from one
 * history item and titled with that item's year followed by 年. Before a page is built, every
 * detail item in it is stamped with this adapter's local-magazine flag. `setHistoryList` must be
 * called before any page is shown, since the count is 0 while the list is null.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cyrano.Zxxxljkjy.bean.read.info.MagazineDetailItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineHistoryListItem;
import com.cyrano.Zxxxljkjy.read.fragment.MagazineTabFragment;

import java.util.List;

public class MagazineHistoryAdapter extends FragmentPagerAdapter {
    private List<MagazineHistoryListItem> historyItemList;
    /**
     * Copied onto each detail item as its local-magazine flag in `getItem`; it stays false with
     * the one-argument constructor.
     */
    private boolean hasJournalPermission = false;


    public MagazineHistoryAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 本地期刊构造函数
     */
    public MagazineHistoryAdapter(FragmentManager fm, boolean hasJournalPermission) {
        super(fm);
        this.hasJournalPermission = hasJournalPermission;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be inside the list. A null item, a null detail list or an empty detail
        // list skips the stamping, and the item is still handed to the fragment.
        MagazineHistoryListItem itemListItem = historyItemList.get(position);
        if (itemListItem != null && itemListItem.getItemDetail() != null && itemListItem.getItemDetail().size() > 0) {
            for (MagazineDetailItem info : itemListItem.getItemDetail()) {
                info.setLocalMagazine(hasJournalPermission);
            }
        }
        return MagazineTabFragment.newInstance(itemListItem);
    }

    @Override
    public int getCount() {
        return historyItemList != null ? historyItemList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Appends 年 to whatever year value the item holds.
        return historyItemList.get(position).getItemYear() + "年";
    }

    /**
     * Keeps the caller's list reference, and `notifyDataSetChanged` makes the pager re-read the
     * count and pages.
     */
    public void setHistoryList(List<MagazineHistoryListItem> historyItemList) {
        this.historyItemList = historyItemList;
        notifyDataSetChanged();
    }
}
