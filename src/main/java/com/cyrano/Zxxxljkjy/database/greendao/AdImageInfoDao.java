/*
 * Maps AdImageInfo objects to rows of the AD_IMAGE_INFO table and back through the hooks
 * greenDAO's AbstractDao calls. Properties fixes each field's ordinal and column name, createTable
 * lays the columns out in that order, bindValues fills statement slots at ordinal plus one, and
 * both readEntity methods read cursor columns at offset plus ordinal. The _id column is the key:
 * SQLite assigns it when it is null on insert, and updateKeyAfterInsert copies it back.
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

import com.cyrano.Zxxxljkjy.bean.home.info.AdImageInfo;

/**
 * DAO for table "AD_IMAGE_INFO".
 */
public class AdImageInfoDao extends AbstractDao<AdImageInfo, Long> {

    public static final String TABLENAME = "AD_IMAGE_INFO";

    /**
     * Properties of entity AdImageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the cursor positions read
         * below; the last argument is the SQL column name that QueryBuilder conditions use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ad_image = new Property(1, String.class, "ad_image", false, "AD_IMAGE");
        public final static Property Ad_url = new Property(2, String.class, "ad_url", false, "AD_URL");
    }

    public AdImageInfoDao(DaoConfig config) {
        super(config);
    }

    public AdImageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AD_IMAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AD_IMAGE\" TEXT," + // 1: ad_image
                "\"AD_URL\" TEXT);"); // 2: ad_url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_IMAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdImageInfo entity) {
        // The statement is reused across inserts, and a null field is skipped below, so without
        // this clear the previous entity's value would stay bound instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the AUTOINCREMENT primary key gets a fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ad_image = entity.getAd_image();
        if (ad_image != null) {
            stmt.bindString(2, ad_image);
        }

        String ad_url = entity.getAd_url();
        // Slots count from 1 while ordinals count from 0, so ad_url (ordinal 2) goes to slot 3.
        if (ad_url != null) {
            stmt.bindString(3, ad_url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdImageInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 3 the key is read from cursor column 3; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdImageInfo readEntity(Cursor cursor, int offset) {
        AdImageInfo entity = new AdImageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ad_image
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ad_url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdImageInfo entity, int offset) {
        // Refills an existing object in place; a NULL column sets its field to null rather than
        // keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAd_image(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAd_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdImageInfo entity, long rowId) {
        // Storing SQLite's row id lets later updates and deletes of this same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdImageInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdImageInfo entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets an insert write the new row id back into the entity through
        // updateKeyAfterInsert.
        return true;
    }

}
