/*
 * Persists MagazineListItem objects in the twelve-column MAGAZINE_LIST_ITEM table through
 * greenDAO's AbstractDao, keyed by a Long row id. Text fields are nullable and bound only when
 * set. The three int fields and the boolean localMagazine map to NOT NULL INTEGER columns and are
 * always written. Properties, createTable, bindValues and both readEntity methods must keep one
 * column order, and after an insert updateKeyAfterInsert stores the new row id in the entity.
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

import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;

/**
 * DAO for table "MAGAZINE_LIST_ITEM".
 */
public class MagazineListItemDao extends AbstractDao<MagazineListItem, Long> {

    /**
     * Repeated as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "MAGAZINE_LIST_ITEM";

    /**
     * Properties of entity MagazineListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property at ordinal 0 maps to _id. The ordinals give each column's position,
         * which readEntity adds to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MagazineId = new Property(1, String.class, "magazineId", false, "MAGAZINE_ID");
        public final static Property MagazineName = new Property(2, String.class, "magazineName", false, "MAGAZINE_NAME");
        public final static Property LastestId = new Property(3, String.class, "lastestId", false, "LASTEST_ID");
        public final static Property LastestVolume = new Property(4, String.class, "lastestVolume", false, "LASTEST_VOLUME");
        public final static Property LastestImage = new Property(5, String.class, "lastestImage", false, "LASTEST_IMAGE");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property LastestUpdateTime = new Property(7, String.class, "lastestUpdateTime", false, "LASTEST_UPDATE_TIME");
        public final static Property IsSubcribe = new Property(8, int.class, "isSubcribe", false, "IS_SUBCRIBE");
        public final static Property BookselfStatus = new Property(9, int.class, "bookselfStatus", false, "BOOKSELF_STATUS");
        public final static Property DownloadStatus = new Property(10, int.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        /**
         * A boolean property; SQLite has no boolean type, so the column is INTEGER holding 1 or 0.
         */
        public final static Property LocalMagazine = new Property(11, boolean.class, "localMagazine", false, "LOCAL_MAGAZINE");
    }

    public MagazineListItemDao(DaoConfig config) {
        super(config);
    }

    public MagazineListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, so without it a second create on the same database
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four non-text columns are NOT NULL, matching fields that are always bound. _id
        // AUTOINCREMENT means SQLite never reuses an id freed by a delete.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ID\" TEXT," + // 1: magazineId
                "\"MAGAZINE_NAME\" TEXT," + // 2: magazineName
                "\"LASTEST_ID\" TEXT," + // 3: lastestId
                "\"LASTEST_VOLUME\" TEXT," + // 4: lastestVolume
                "\"LASTEST_IMAGE\" TEXT," + // 5: lastestImage
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"LASTEST_UPDATE_TIME\" TEXT," + // 7: lastestUpdateTime
                "\"IS_SUBCRIBE\" INTEGER NOT NULL ," + // 8: isSubcribe
                "\"BOOKSELF_STATUS\" INTEGER NOT NULL ," + // 9: bookselfStatus
                "\"DOWNLOAD_STATUS\" INTEGER NOT NULL ," + // 10: downloadStatus
                "\"LOCAL_MAGAZINE\" INTEGER NOT NULL );"); // 11: localMagazine
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table causes an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_LIST_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineListItem entity) {
        // Previous bindings are cleared because the statement is reused. A null text field skipped
        // below is then stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id becomes NULL, and SQLite then assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazineId = entity.getMagazineId();
        if (magazineId != null) {
            stmt.bindString(2, magazineId);
        }

        String magazineName = entity.getMagazineName();
        if (magazineName != null) {
            stmt.bindString(3, magazineName);
        }

        String lastestId = entity.getLastestId();
        if (lastestId != null) {
            stmt.bindString(4, lastestId);
        }

        String lastestVolume = entity.getLastestVolume();
        if (lastestVolume != null) {
            stmt.bindString(5, lastestVolume);
        }

        // lastestImage has ordinal 5 and binds at 6; every index here is the ordinal plus one.
        String lastestImage = entity.getLastestImage();
        if (lastestImage != null) {
            stmt.bindString(6, lastestImage);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }

        String lastestUpdateTime = entity.getLastestUpdateTime();
        if (lastestUpdateTime != null) {
            stmt.bindString(8, lastestUpdateTime);
        }
        // isSubcribe, bookselfStatus and downloadStatus are bound unconditionally to fill their
        // NOT NULL columns.
        stmt.bindLong(9, entity.getIsSubcribe());
        stmt.bindLong(10, entity.getBookselfStatus());
        stmt.bindLong(11, entity.getDownloadStatus());
        // Stores true as 1 and false as 0.
        stmt.bindLong(12, entity.getLocalMagazine() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineListItem entity) {
        // Routes the platform statement through the DatabaseStatement overload so the binding code
        // is written once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the row, for example after another
        // entity's columns in a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MagazineListItem readEntity(Cursor cursor, int offset) {
        // Int and boolean cells are read without null checks since their columns are NOT NULL.
        // With offset 0, downloadStatus comes from column 10 and localMagazine from column 11.
        MagazineListItem entity = new MagazineListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // magazineName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lastestId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastestVolume
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastestImage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lastestUpdateTime
            cursor.getInt(offset + 8), // isSubcribe
            cursor.getInt(offset + 9), // bookselfStatus
            cursor.getInt(offset + 10), // downloadStatus
            cursor.getShort(offset + 11) != 0 // localMagazine
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MagazineListItem entity, int offset) {
        // Updates the given object in place from the row, replacing all twelve fields including
        // the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazineId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMagazineName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastestId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastestVolume(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastestImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastestUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsSubcribe(cursor.getInt(offset + 8));
        entity.setBookselfStatus(cursor.getInt(offset + 9));
        entity.setDownloadStatus(cursor.getInt(offset + 10));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setLocalMagazine(cursor.getShort(offset + 11) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(MagazineListItem entity, long rowId) {
        // Copies the row id SQLite returned for the insert into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MagazineListItem entity) {
        // Returns null when the entity is null or has not yet been saved with an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MagazineListItem entity) {
        // An id set by the caller before insert also counts.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write the generated id back to the entity after insert.
        return true;
    }

}
