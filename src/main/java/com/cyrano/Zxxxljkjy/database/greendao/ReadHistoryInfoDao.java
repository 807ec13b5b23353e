/*
 * Maps ReadHistoryInfo objects to a seven-column SQLite table through greenDAO's AbstractDao. Four
 * columns are nullable TEXT, and two are primitive int and long fields kept in NOT NULL INTEGER
 * columns. bindValues writes an entity into a prepared statement by column position. readEntity
 * rebuilds or refills an entity from a cursor at a given offset. After an insert,
 * updateKeyAfterInsert stores the generated row id in the entity.
 */
package com.cyrano.Zxxxljkjy.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.cyrano.Zxxxljkjy.bean.person.info.ReadHistoryInfo;

/**
 * DAO for table "READ_HISTORY_INFO".
 */
public class ReadHistoryInfoDao extends AbstractDao<ReadHistoryInfo, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "READ_HISTORY_INFO";

    /**
     * Properties of entity ReadHistoryInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the column position in the table and cursor; bindValues binds each
         * property at ordinal + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Article_id = new Property(1, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Item_name = new Property(2, String.class, "item_name", false, "ITEM_NAME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Volume = new Property(4, String.class, "volume", false, "VOLUME");
        /**
         * Style and ReadTime use primitive types, so they can never be null, which is why their
         * columns are declared NOT NULL.
         */
        public final static Property Style = new Property(5, int.class, "style", false, "STYLE");
        public final static Property ReadTime = new Property(6, long.class, "readTime", false, "READ_TIME");
    }

    public ReadHistoryInfoDao(DaoConfig config) {
        super(config);
    }

    public ReadHistoryInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left untouched and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ_HISTORY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT," + // 1: article_id
                "\"ITEM_NAME\" TEXT," + // 2: item_name
                "\"TITLE\" TEXT," + // 3: title
                "\"VOLUME\" TEXT," + // 4: volume
                "\"STYLE\" INTEGER NOT NULL ," + // 5: style
                "\"READ_TIME\" INTEGER NOT NULL );"); // 6: readTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_HISTORY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadHistoryInfo entity) {
        // The statement is reused, so clearing resets every parameter to NULL before the nullable
        // fields are bound selectively.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, so SQLite assigns a new row id on insert.
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(3, item_name);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(5, volume);
        }
        // The primitive fields are always bound with no null check, which satisfies the NOT NULL
        // columns.
        stmt.bindLong(6, entity.getStyle());
        stmt.bindLong(7, entity.getReadTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadHistoryInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReadHistoryInfo readEntity(Cursor cursor, int offset) {
        // style and readTime are read straight with getInt and getLong, without isNull checks,
        // because their columns cannot hold NULL.
        ReadHistoryInfo entity = new ReadHistoryInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // item_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // volume
            cursor.getInt(offset + 5), // style
            cursor.getLong(offset + 6) // readTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReadHistoryInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticle_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItem_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVolume(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Same direct reads as the constructor path, matching the NOT NULL columns.
        entity.setStyle(cursor.getInt(offset + 5));
        entity.setReadTime(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReadHistoryInfo entity, long rowId) {
        // Copies the inserted row id into the entity so that later updates and deletes by key
        // target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReadHistoryInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadHistoryInfo entity) {
        // True only once an id has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
