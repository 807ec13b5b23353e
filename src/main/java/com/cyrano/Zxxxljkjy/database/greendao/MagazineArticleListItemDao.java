/*
 * Stores MagazineArticleListItem objects in the MAGAZINE_ARTICLE_LIST_ITEM table through
 * greenDAO's AbstractDao, keyed by a Long row id. All nine columns other than _id are TEXT and
 * nullable, so every field is written only when non-null and read back as null from a NULL cell.
 * Column positions must agree across Properties, createTable, bindValues and both readEntity
 * methods. After an insert the base class passes the new row id to updateKeyAfterInsert.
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

import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;

/**
 * DAO for table "MAGAZINE_ARTICLE_LIST_ITEM".
 */
public class MagazineArticleListItemDao extends AbstractDao<MagazineArticleListItem, Long> {

    /**
     * Also written out literally in createTable and dropTable; keep the three in step.
     */
    public static final String TABLENAME = "MAGAZINE_ARTICLE_LIST_ITEM";

    /**
     * Properties of entity MagazineArticleListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag maps to _id. The other properties run 1 to 9 in the
         * same order as the table's columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MagazineArticleId = new Property(1, String.class, "magazineArticleId", false, "MAGAZINE_ARTICLE_ID");
        public final static Property ItemId = new Property(2, String.class, "itemId", false, "ITEM_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property ItemName = new Property(4, String.class, "itemName", false, "ITEM_NAME");
        public final static Property ItemVolume = new Property(5, String.class, "itemVolume", false, "ITEM_VOLUME");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property HasAudio = new Property(7, String.class, "hasAudio", false, "HAS_AUDIO");
        public final static Property Mp3HttpFile = new Property(8, String.class, "mp3HttpFile", false, "MP3_HTTP_FILE");
        /**
         * Its column name must match the one createTable declares, since queries built from this
         * Property refer to the column by that name.
         */
        public final static Property GetAppDisplayImagePath = new Property(9, String.class, "getAppDisplayImagePath", false, "GET_APP_DISPLAY_IMAGE_PATH");
    }

    public MagazineArticleListItemDao(DaoConfig config) {
        super(config);
    }

    public MagazineArticleListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, so a call with false on a database
        // that already has the table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is plain TEXT with no NOT NULL constraint. _id is AUTOINCREMENT,
        // so SQLite does not reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_ARTICLE_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazineArticleId
                "\"ITEM_ID\" TEXT," + // 2: itemId
                "\"TITLE\" TEXT," + // 3: title
                "\"ITEM_NAME\" TEXT," + // 4: itemName
                "\"ITEM_VOLUME\" TEXT," + // 5: itemVolume
                "\"CREATE_TIME\" TEXT," + // 6: createTime
                "\"HAS_AUDIO\" TEXT," + // 7: hasAudio
                "\"MP3_HTTP_FILE\" TEXT," + // 8: mp3HttpFile
                "\"GET_APP_DISPLAY_IMAGE_PATH\" TEXT);"); // 9: getAppDisplayImagePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The ifExists flag decides whether a missing table is ignored or reported as an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_ARTICLE_LIST_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineArticleListItem entity) {
        // Clearing first matters because the statement is reused: any field left unbound below
        // must end up NULL, not carry the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound so SQLite chooses the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazineArticleId = entity.getMagazineArticleId();
        if (magazineArticleId != null) {
            stmt.bindString(2, magazineArticleId);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(5, itemName);
        }

        // itemVolume has ordinal 5 and binds at 6; each bind index is one more than the Property
        // ordinal.
        String itemVolume = entity.getItemVolume();
        if (itemVolume != null) {
            stmt.bindString(6, itemVolume);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }

        String hasAudio = entity.getHasAudio();
        if (hasAudio != null) {
            stmt.bindString(8, hasAudio);
        }

        String mp3HttpFile = entity.getMp3HttpFile();
        if (mp3HttpFile != null) {
            stmt.bindString(9, mp3HttpFile);
        }

        String getAppDisplayImagePath = entity.getGetAppDisplayImagePath();
        if (getAppDisplayImagePath != null) {
            stmt.bindString(10, getAppDisplayImagePath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineArticleListItem entity) {
        // Adapts the platform SQLiteStatement to the DatabaseStatement overload so the binding
        // rules live in one place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, and the key is always that
        // first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MagazineArticleListItem readEntity(Cursor cursor, int offset) {
        // Each cell is null-checked before reading because every column is nullable. With offset
        // 0, hasAudio comes from column 7 and getAppDisplayImagePath from column 9.
        MagazineArticleListItem entity = new MagazineArticleListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineArticleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // itemName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // itemVolume
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hasAudio
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mp3HttpFile
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // getAppDisplayImagePath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MagazineArticleListItem entity, int offset) {
        // Overwrites all fields of a given object, id included, from the row at offset, rather
        // than allocating a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazineArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setItemVolume(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHasAudio(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMp3HttpFile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGetAppDisplayImagePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(MagazineArticleListItem entity, long rowId) {
        // Puts the row id SQLite produced on insert into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MagazineArticleListItem entity) {
        // Returns null for a null entity as well as for an entity without an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MagazineArticleListItem entity) {
        // An id set before insert counts as a key too, not only one written back after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write generated ids back into entities of this type after insert.
        return true;
    }

}
