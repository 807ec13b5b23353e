/*
 * Persists ArticleImageListItem objects in ARTICLE_IMAGE_LIST_ITEM, pairing a magazine article id
 * with an image path on each row. greenDAO's AbstractDao drives it: bindValues turns an object
 * into statement parameters, readEntity turns a cursor row into an object, and
 * updateKeyAfterInsert records the row id SQLite chose. All three depend on the same three-column
 * layout, so ordinals in Properties, columns in createTable, slots and cursor offsets must change
 * together.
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

import com.cyrano.Zxxxljkjy.bean.read.info.ArticleImageListItem;

/**
 * DAO for table "ARTICLE_IMAGE_LIST_ITEM".
 */
public class ArticleImageListItemDao extends AbstractDao<ArticleImageListItem, Long> {

    public static final String TABLENAME = "ARTICLE_IMAGE_LIST_ITEM";

    /**
     * Properties of entity ArticleImageListItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The SQL column is MAGAZINE_ARTICLE_ID while the Java field is magazineArticleId; queries
         * use this Property rather than the raw column name.
         */
        public final static Property MagazineArticleId = new Property(1, String.class, "magazineArticleId", false, "MAGAZINE_ARTICLE_ID");
        public final static Property ArticleImagePath = new Property(2, String.class, "articleImagePath", false, "ARTICLE_IMAGE_PATH");
    }

    public ArticleImageListItemDao(DaoConfig config) {
        super(config);
    }

    public ArticleImageListItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes table creation a no-op on an existing table instead of a failure.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_IMAGE_LIST_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazineArticleId
                "\"ARTICLE_IMAGE_PATH\" TEXT);"); // 2: articleImagePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_IMAGE_LIST_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleImageListItem entity) {
        // Without this, a field left null below would inherit the previous row's binding on the
        // reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Only a set id is bound; otherwise SQLite generates the key.
            stmt.bindLong(1, id);
        }

        String magazineArticleId = entity.getMagazineArticleId();
        if (magazineArticleId != null) {
            // magazineArticleId is ordinal 1, which binds to slot 2.
            stmt.bindString(2, magazineArticleId);
        }

        String articleImagePath = entity.getArticleImagePath();
        if (articleImagePath != null) {
            stmt.bindString(3, articleImagePath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleImageListItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL rather than 0, which getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ArticleImageListItem readEntity(Cursor cursor, int offset) {
        // Arguments must stay in the entity constructor's order id, magazineArticleId,
        // articleImagePath, matching cursor columns offset, offset + 1 and offset + 2.
        ArticleImageListItem entity = new ArticleImageListItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineArticleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // articleImagePath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ArticleImageListItem entity, int offset) {
        // Each setter receives null for a NULL column, so stale values on a reused object are
        // cleared.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazineArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArticleImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ArticleImageListItem entity, long rowId) {
        // The row id from the insert becomes the entity's key, keeping the object and its row
        // linked.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ArticleImageListItem entity) {
        // Guards against a null entity, returning null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleImageListItem entity) {
        // The entity must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets inserts set the generated id on the entity.
        return true;
    }

}
