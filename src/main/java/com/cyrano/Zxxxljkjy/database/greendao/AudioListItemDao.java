/*
 * Persists AudioListItem objects in AUDIO_LIST_ITEM: an autoincrement key plus itemId, itemName
 * and coverImage as text. greenDAO's AbstractDao calls bindValues when writing and readEntity or
 * readKey when reading, and each of them walks the same four columns in the order Properties and
 * createTable give. After an insert, updateKeyAfterInsert puts the new row id on the object so it
 * can later be updated or deleted.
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

import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;

/**
 * DAO for table "AUDIO_LIST_ITEM".
 */
public class AudioListItemDao extends AbstractDao<AudioListItem, Long> {

    public static final String TABLENAME = "AUDIO_LIST_ITEM";

    /**
     * Properties of entity AudioListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals 0 to 3 here must stay in step with createTable, the bind slots (ordinal plus
         * one) and the cursor reads (offset plus ordinal).
         */
        public final static Property ItemId = new Property(1, String.class, "itemId", false, "ITEM_ID");
        public final static Property ItemName = new Property(2, String.class, "itemName", false, "ITEM_NAME");
        public final static Property CoverImage = new Property(3, String.class, "coverImage", false, "COVER_IMAGE");
    }

    public AudioListItemDao(DaoConfig config) {
        super(config);
    }

    public AudioListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between CREATE TABLE IF NOT EXISTS, which skips an existing table, and CREATE
        // TABLE, which fails on one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM_ID\" TEXT," + // 1: itemId
                "\"ITEM_NAME\" TEXT," + // 2: itemName
                "\"COVER_IMAGE\" TEXT);"); // 3: coverImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_LIST_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioListItem entity) {
        // Any field skipped below as null then binds as NULL, not as a value left from an earlier
        // insert.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unset id leaves the key for SQLite to generate.
            stmt.bindLong(1, id);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(2, itemId);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(3, itemName);
        }

        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            // coverImage is ordinal 3, so it fills slot 4.
            stmt.bindString(4, coverImage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioListItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity in the cursor row, at position offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioListItem readEntity(Cursor cursor, int offset) {
        // With offset 0 the four constructor arguments come from cursor columns 0 to 3, in the
        // order id, itemId, itemName, coverImage.
        AudioListItem entity = new AudioListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // coverImage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioListItem entity, int offset) {
        // Every field is overwritten, null for a NULL column, so an object refreshed from a new
        // row keeps nothing from its old one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioListItem entity, long rowId) {
        // The row id SQLite assigned becomes the object's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioListItem entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioListItem entity) {
        // The entity must not be null; a null id means it has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true makes inserts store the new id on the entity.
        return true;
    }

}
