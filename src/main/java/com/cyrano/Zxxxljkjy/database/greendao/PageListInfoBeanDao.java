/*
 * Maps PageListInfoBean objects to and from rows of a twelve-column SQLite table through
 * greenDAO's AbstractDao, using an auto-incremented Long key and eleven nullable TEXT columns.
 * Properties, createTable, bindValues and both readEntity methods share one column order: position
 * 0 is _id and positions 1 to 11 follow in the same sequence everywhere. On insert or update,
 * AbstractDao calls bindValues to fill a prepared statement, and after an insert
 * updateKeyAfterInsert writes the new row id back into the entity. Reading runs the other way:
 * readKey and readEntity take values from a cursor, starting at a given column offset.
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

import com.cyrano.Zxxxljkjy.bean.home.info.PageListInfoBean;

/**
 * DAO for table "PAGE_LIST_INFO_BEAN".
 */
public class PageListInfoBeanDao extends AbstractDao<PageListInfoBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PAGE_LIST_INFO_BEAN";

    /**
     * Properties of entity PageListInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is the column's position in the table and in the cursor, and
         * bindValues binds it at ordinal + 1 because statement parameters start at 1. Id is the
         * only property flagged as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every value from here on is a String stored in a TEXT column, even counts and dates, so
         * QueryBuilder conditions and ordering on them compare text; for example "9" sorts after
         * "10".
         */
        public final static Property Page_id = new Property(1, String.class, "page_id", false, "PAGE_ID");
        public final static Property Page_name = new Property(2, String.class, "page_name", false, "PAGE_NAME");
        public final static Property Page_number = new Property(3, String.class, "page_number", false, "PAGE_NUMBER");
        public final static Property Cover_img = new Property(4, String.class, "cover_img", false, "COVER_IMG");
        public final static Property Support_count = new Property(5, String.class, "support_count", false, "SUPPORT_COUNT");
        public final static Property Has_hotspot = new Property(6, String.class, "has_hotspot", false, "HAS_HOTSPOT");
        public final static Property Item_id = new Property(7, String.class, "item_id", false, "ITEM_ID");
        public final static Property Resource_id = new Property(8, String.class, "resource_id", false, "RESOURCE_ID");
        public final static Property Item_name = new Property(9, String.class, "item_name", false, "ITEM_NAME");
        public final static Property Volume = new Property(10, String.class, "volume", false, "VOLUME");
        public final static Property Pub_date = new Property(11, String.class, "pub_date", false, "PUB_DATE");
    }

    public PageListInfoBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Unlike the single-argument constructor, this one also attaches the DAO to a DaoSession.
     */
    public PageListInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing when the table already exists, so the
        // call can be repeated without an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"PAGE_LIST_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PAGE_ID\" TEXT," + // 1: page_id
                "\"PAGE_NAME\" TEXT," + // 2: page_name
                "\"PAGE_NUMBER\" TEXT," + // 3: page_number
                "\"COVER_IMG\" TEXT," + // 4: cover_img
                "\"SUPPORT_COUNT\" TEXT," + // 5: support_count
                "\"HAS_HOTSPOT\" TEXT," + // 6: has_hotspot
                "\"ITEM_ID\" TEXT," + // 7: item_id
                "\"RESOURCE_ID\" TEXT," + // 8: resource_id
                "\"ITEM_NAME\" TEXT," + // 9: item_name
                "\"VOLUME\" TEXT," + // 10: volume
                "\"PUB_DATE\" TEXT);"); // 11: pub_date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAGE_LIST_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PageListInfoBean entity) {
        // Clearing first matters because the statement is reused across entities: a null field
        // below is simply not bound, so it stays NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null, _id is left NULL, and on insert SQLite assigns the next row id.
            stmt.bindLong(1, id);
        }

        String page_id = entity.getPage_id();
        if (page_id != null) {
            // Example: an entity with only page_id "p1" set binds index 2 alone, and indexes 1 and
            // 3 to 12 stay NULL.
            stmt.bindString(2, page_id);
        }

        String page_name = entity.getPage_name();
        if (page_name != null) {
            stmt.bindString(3, page_name);
        }

        String page_number = entity.getPage_number();
        if (page_number != null) {
            stmt.bindString(4, page_number);
        }

        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(5, cover_img);
        }

        String support_count = entity.getSupport_count();
        if (support_count != null) {
            stmt.bindString(6, support_count);
        }

        String has_hotspot = entity.getHas_hotspot();
        if (has_hotspot != null) {
            stmt.bindString(7, has_hotspot);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(8, item_id);
        }

        String resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindString(9, resource_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(10, item_name);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(11, volume);
        }

        String pub_date = entity.getPub_date();
        if (pub_date != null) {
            stmt.bindString(12, pub_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PageListInfoBean entity) {
        // Wraps the Android statement so both overloads share the one binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. A NULL _id gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PageListInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity in constructor-argument order. For the Long id the isNull check
        // matters, because getLong on a NULL column would give 0 instead of null.
        PageListInfoBean entity = new PageListInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // page_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // page_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // page_number
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover_img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // support_count
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // has_hotspot
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // item_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // resource_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // item_name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // volume
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // pub_date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PageListInfoBean entity, int offset) {
        // Refills an existing entity in place, reading the same column positions as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPage_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPage_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPage_number(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupport_count(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHas_hotspot(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setItem_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResource_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItem_name(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVolume(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPub_date(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(PageListInfoBean entity, long rowId) {
        // The row id returned by the insert becomes the entity's id, so later updates and deletes
        // by key reach the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PageListInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PageListInfoBean entity) {
        // An entity counts as keyed only once its id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this entity type.
        return true;
    }

}
