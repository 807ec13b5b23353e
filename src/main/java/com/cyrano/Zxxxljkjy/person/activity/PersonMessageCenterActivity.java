/*
 * Reads all notifications from the local database, newest first. It sets each one's read flag and
 * writes them all back in one transaction before showing them in the shared list screen. Each row
 * shows the title, and a second line with a friendly time and the content.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.person.info.NotificationInfo;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.NotificationInfoDao;
import com.cyrano.Zxxxljkjy.utils.TimeUtil;

import java.util.List;

/**
 * The notifications kept in the local database, newest first; opening the screen marks them read.
 */
public class PersonMessageCenterActivity extends PersonListActivity<NotificationInfo> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationInfoDao dao = GreenDaoManager.getInstance().getSession().getNotificationInfoDao();
        List<NotificationInfo> list = dao.queryBuilder().orderDesc(NotificationInfoDao.Properties.Time).list();
        // Every row is marked, including rows already read; an empty query leads to an empty
        // update.
        for (NotificationInfo info : list) {
            info.setRead(true);
        }
        // The whole list is written in a single transaction, and then the same objects are handed
        // to the adapter.
        dao.updateInTx(list);
        mAdapter.setNewData(list);
        setEmptyText(R.string.person_message_empty);
    }

    @Override
    protected int titleRes() {
        return R.string.title_message_center;
    }

    @Override
    protected String rowTitle(NotificationInfo item) {
        return item.getTitle();
    }

    @Override
    protected String rowSub(NotificationInfo item) {
        return TimeUtil.friendlyTimeFormat(String.valueOf(item.getTime())) + "  " + item.getContent();
    }
}
