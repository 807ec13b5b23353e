/*
 * Maps MagazineClassItem objects, each an id plus two text fields, to the three-column
 * MAGAZINE_CLASS_ITEM table for greenDAO's AbstractDao. The column order is shared by Properties,
 * createTable, bindValues and readEntity. After an insert, updateKeyAfterInsert stores the new
 * row's id back into the entity.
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

import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;

/**
 * DAO for table "MAGAZINE_CLASS_ITEM".
 */
public class MagazineClassItemDao extends AbstractDao<MagazineClassItem, Long> {

    public static final String TABLENAME = "MAGAZINE_CLASS_ITEM";

    /**
     * Properties of entity MagazineClassItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag is _id. CLASS_ID and CLASS_NAME follow at 1 and 2, which are
         * also their distances from offset in a cursor.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, String.class, "classId", false, "CLASS_ID");
        public final static Property ClassName = new Property(2, String.class, "className", false, "CLASS_NAME");
    }

    public MagazineClassItemDao(DaoConfig config) {
        super(config);
    }

    public MagazineClassItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both text columns allow NULL. _id is AUTOINCREMENT, so SQLite picks ids for rows
        // inserted without one and does not reuse deleted ones.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_CLASS_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_ID\" TEXT," + // 1: classId
                "\"CLASS_NAME\" TEXT);"); // 2: className
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_CLASS_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineClassItem entity) {
        // Resets the reused statement so that a null classId or className is written as NULL
        // instead of a value bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound lets SQLite generate it. classId then binds at 2 and className
        // at 3, one past their ordinals.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(2, classId);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(3, className);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineClassItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first of this entity's columns, which start at offset in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MagazineClassItem readEntity(Cursor cursor, int offset) {
        // With offset 4, for example, the id is read from column 4, classId from 5 and className
        // from 6.
        MagazineClassItem entity = new MagazineClassItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // className
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MagazineClassItem entity, int offset) {
        // Fills an existing object instead of creating one; every field, including the id, is
        // replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(MagazineClassItem entity, long rowId) {
        // Writes the SQLite-assigned row id into the entity so later updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MagazineClassItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MagazineClassItem entity) {
        // True when an id is present, whether set before insert or written back after it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
