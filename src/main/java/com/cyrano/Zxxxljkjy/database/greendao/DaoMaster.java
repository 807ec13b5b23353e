/*
 * Ties the sixteen table DAOs of this package into one schema at version 1. The constructor
 * registers each DAO class so newSession can build a DaoSession from their configurations, and
 * createAllTables and dropAllTables run each DAO's static table method over the same list.
 * OpenHelper creates every table when the database file is new; DevOpenHelper, which
 * GreenDaoManager opens "reader.db" with, drops and recreates them all on a version change, losing
 * every stored row. A new entity's DAO needs a line in all three lists.
 */
package com.cyrano.Zxxxljkjy.database.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes an existing database go through onUpgrade, which
     * with DevOpenHelper empties every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO adds one table; the order does not matter because no table refers to another.
        UserAddressDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        ReadHistoryInfoDao.createTable(db, ifNotExists);
        NotificationInfoDao.createTable(db, ifNotExists);
        PageListInfoBeanDao.createTable(db, ifNotExists);
        AdImageInfoDao.createTable(db, ifNotExists);
        NewspaperArticleInfoDao.createTable(db, ifNotExists);
        ArticleImageListBeanDao.createTable(db, ifNotExists);
        NewspaperArticleListBeanDao.createTable(db, ifNotExists);
        MagazineArticleInfoDao.createTable(db, ifNotExists);
        AudioChapterListItemDao.createTable(db, ifNotExists);
        MagazineArticleListItemDao.createTable(db, ifNotExists);
        ArticleImageListItemDao.createTable(db, ifNotExists);
        MagazineClassItemDao.createTable(db, ifNotExists);
        AudioListItemDao.createTable(db, ifNotExists);
        MagazineListItemDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Must list the same DAOs as createAllTables, or an upgrade would leave an old table
        // behind or try to create one that still exists.
        UserAddressDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        ReadHistoryInfoDao.dropTable(db, ifExists);
        NotificationInfoDao.dropTable(db, ifExists);
        PageListInfoBeanDao.dropTable(db, ifExists);
        AdImageInfoDao.dropTable(db, ifExists);
        NewspaperArticleInfoDao.dropTable(db, ifExists);
        ArticleImageListBeanDao.dropTable(db, ifExists);
        NewspaperArticleListBeanDao.dropTable(db, ifExists);
        MagazineArticleInfoDao.dropTable(db, ifExists);
        AudioChapterListItemDao.dropTable(db, ifExists);
        MagazineArticleListItemDao.dropTable(db, ifExists);
        ArticleImageListItemDao.dropTable(db, ifExists);
        MagazineClassItemDao.dropTable(db, ifExists);
        AudioListItemDao.dropTable(db, ifExists);
        MagazineListItemDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering builds a DaoConfig for each DAO class in daoConfigMap; a DAO left out here
        // is not available from sessions.
        registerDaoClass(UserAddressDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(ReadHistoryInfoDao.class);
        registerDaoClass(NotificationInfoDao.class);
        registerDaoClass(PageListInfoBeanDao.class);
        registerDaoClass(AdImageInfoDao.class);
        registerDaoClass(NewspaperArticleInfoDao.class);
        registerDaoClass(ArticleImageListBeanDao.class);
        registerDaoClass(NewspaperArticleListBeanDao.class);
        registerDaoClass(MagazineArticleInfoDao.class);
        registerDaoClass(AudioChapterListItemDao.class);
        registerDaoClass(MagazineArticleListItemDao.class);
        registerDaoClass(ArticleImageListItemDao.class);
        registerDaoClass(MagazineClassItemDao.class);
        registerDaoClass(AudioListItemDao.class);
        registerDaoClass(MagazineListItemDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes one session return the same object for the same key while it is
        // cached; GreenDaoManager calls this once and shares that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets a caller pick another identity scope, such as none to skip object caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is the version the platform compares with the stored one to decide
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because this runs only for a database file with no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the upgrade from failing if some table is missing.
            dropAllTables(db, true);
            // Recreates every table empty at the new version, so all earlier rows are gone.
            onCreate(db);
        }
    }
}
