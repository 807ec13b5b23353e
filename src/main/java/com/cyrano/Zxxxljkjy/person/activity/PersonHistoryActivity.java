/*
 * Loads every read-history row from the local database once, at creation, ordered by read time
 * with the latest first, and fills the shared list screen with them. Each row shows the title over
 * the item name, the volume and a friendly form of the read time.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.person.info.ReadHistoryInfo;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.ReadHistoryInfoDao;
import com.cyrano.Zxxxljkjy.utils.TimeUtil;

/**
 * The articles read on this device (kept by the article reader), latest first.
 */
public class PersonHistoryActivity extends PersonListActivity<ReadHistoryInfo> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read only once, in onCreate, so history added while the screen is open shows
        // only after it is reopened.
        mAdapter.setNewData(GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao()
                .queryBuilder().orderDesc(ReadHistoryInfoDao.Properties.ReadTime).list());
        // The empty text is set after the data; the adapter shows it only while the list has no
        // rows.
        setEmptyText(R.string.person_history_empty);
    }

    @Override
    protected int titleRes() {
        return R.string.person_item_history;
    }

    @Override
    protected String rowTitle(ReadHistoryInfo item) {
        return item.getTitle();
    }

    @Override
    protected String rowSub(ReadHistoryInfo item) {
        // The read time goes through String.valueOf because friendlyTimeFormat takes a string.
        return item.getItem_name() + " " + item.getVolume() + "  "
                + TimeUtil.friendlyTimeFormat(String.valueOf(item.getReadTime()));
    }
}
