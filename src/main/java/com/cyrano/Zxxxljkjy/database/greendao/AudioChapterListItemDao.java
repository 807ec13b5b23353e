/*
 * Saves AudioChapterListItem objects to AUDIO_CHAPTER_LIST_ITEM and loads them back, five columns
 * per row: the _id key, then chapterId, itemId, chapterName and mp3HttpFile as TEXT. bindValues
 * writes an object's fields into insert or update statement slots, the readEntity pair rebuild or
 * refill objects from a cursor, and readKey, getKey and hasKey let greenDAO track objects by id.
 * Every method counts columns the same way, ordinal for cursor reads and ordinal plus one for
 * statement slots, so adding a field means adding it at the same position in each.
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

import com.cyrano.Zxxxljkjy.bean.read.info.AudioChapterListItem;

/**
 * DAO for table "AUDIO_CHAPTER_LIST_ITEM".
 */
public class AudioChapterListItemDao extends AbstractDao<AudioChapterListItem, Long> {

    public static final String TABLENAME = "AUDIO_CHAPTER_LIST_ITEM";

    /**
     * Properties of entity AudioChapterListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run 0 to 4 here; each is both the cursor position after offset and, plus one,
         * the bind slot.
         */
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        /**
         * Rows for one itemId can be picked out with this Property in a QueryBuilder where clause;
         * nothing in the table makes itemId unique.
         */
        public final static Property ItemId = new Property(2, String.class, "itemId", false, "ITEM_ID");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property Mp3HttpFile = new Property(4, String.class, "mp3HttpFile", false, "MP3_HTTP_FILE");
    }

    public AudioChapterListItemDao(DaoConfig config) {
        super(config);
    }

    public AudioChapterListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // onCreate passes false, since a fresh database has no tables yet.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_CHAPTER_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAPTER_ID\" TEXT," + // 1: chapterId
                "\"ITEM_ID\" TEXT," + // 2: itemId
                "\"CHAPTER_NAME\" TEXT," + // 3: chapterName
                "\"MP3_HTTP_FILE\" TEXT);"); // 4: mp3HttpFile
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from failing on a database that never had this table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_CHAPTER_LIST_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioChapterListItem entity) {
        // Each of the four text fields may be skipped below when null, so clearing first makes a
        // skipped slot bind as NULL, not the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key to SQLite's AUTOINCREMENT.
            stmt.bindLong(1, id);
        }

        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }

        String mp3HttpFile = entity.getMp3HttpFile();
        if (mp3HttpFile != null) {
            // mp3HttpFile is ordinal 4, so it binds to slot 5, the last column.
            stmt.bindString(5, mp3HttpFile);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioChapterListItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; with offset 2 it is cursor column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioChapterListItem readEntity(Cursor cursor, int offset) {
        // With offset 2 the five arguments come from cursor columns 2 to 6, in the constructor's
        // order id, chapterId, itemId, chapterName, mp3HttpFile.
        AudioChapterListItem entity = new AudioChapterListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // mp3HttpFile
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioChapterListItem entity, int offset) {
        // Refills an existing object; a NULL column turns its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMp3HttpFile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioChapterListItem entity, long rowId) {
        // SQLite's row id becomes the chapter's id, so a later update or delete of this object
        // reaches its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioChapterListItem entity) {
        // Returns null for a null entity; for an unsaved entity the id itself is null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioChapterListItem entity) {
        // False for an entity that has not been inserted yet, since its id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means the insert writes the row id back into the entity.
        return true;
    }

}
