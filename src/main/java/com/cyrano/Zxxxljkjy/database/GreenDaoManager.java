package com.cyrano.Zxxxljkjy.database;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.database.greendao.DaoMaster;
import com.cyrano.Zxxxljkjy.database.greendao.DaoSession;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineListItemDao;

/**
 * Opens the local database once and hands out its one session.
 */
public class GreenDaoManager {

    private static GreenDaoManager instance;

    private final DaoSession session;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(App.getContext(), "reader.db");
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * True once the download service has stored the issue: a MagazineListItem row whose lastestId
     * is itemId and whose downloadStatus is 1 (its articles are then stored under that item id).
     */
    public boolean hasMagazineDownloaded(String itemId) {
        if (itemId == null) {
            return false;
        }
        return session.getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(itemId),
                        MagazineListItemDao.Properties.DownloadStatus.eq(1))
                .count() > 0;
    }
}
