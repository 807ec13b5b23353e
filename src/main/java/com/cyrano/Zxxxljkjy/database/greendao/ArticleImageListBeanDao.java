/*
 * Stores ArticleImageListBean objects in ARTICLE_IMAGE_LIST_BEAN, one row per image path with the
 * article id it was saved under. Writes go through bindValues, reads through readEntity and
 * readKey, and all of them rely on the column order set by Properties and createTable. Rows can be
 * filtered by article id with Properties.Article_id in a QueryBuilder; several rows may share one
 * article id, since nothing in the table makes that column unique.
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

import com.cyrano.Zxxxljkjy.bean.home.info.ArticleImageListBean;

/**
 * DAO for table "ARTICLE_IMAGE_LIST_BEAN".
 */
public class ArticleImageListBeanDao extends AbstractDao<ArticleImageListBean, Long> {

    public static final String TABLENAME = "ARTICLE_IMAGE_LIST_BEAN";

    /**
     * Properties of entity ArticleImageListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column ARTICLE_ID is plain TEXT with no index or uniqueness, so the same article id may
         * appear on many rows.
         */
        public final static Property Article_id = new Property(1, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Article_image_path = new Property(2, String.class, "article_image_path", false, "ARTICLE_IMAGE_PATH");
    }

    public ArticleImageListBeanDao(DaoConfig config) {
        super(config);
    }

    public ArticleImageListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_IMAGE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT," + // 1: article_id
                "\"ARTICLE_IMAGE_PATH\" TEXT);"); // 2: article_image_path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_IMAGE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleImageListBean entity) {
        // Clearing first makes any field skipped below bind as NULL instead of keeping the value
        // from the entity bound before.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null, slot 1 stays NULL and SQLite picks the next row id for the
            // AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String article_image_path = entity.getArticle_image_path();
        if (article_image_path != null) {
            // article_image_path has ordinal 2 and so binds to slot 3, the third column in
            // createTable.
            stmt.bindString(3, article_image_path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleImageListBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ArticleImageListBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals 0, 1, 2; with offset 0 they come from cursor
        // columns 0, 1 and 2.
        ArticleImageListBean entity = new ArticleImageListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // article_image_path
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ArticleImageListBean entity, int offset) {
        // Overwrites every field, so an object reused for several rows carries nothing over from
        // the previous one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticle_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArticle_image_path(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ArticleImageListBean entity, long rowId) {
        // After an insert, the new row id becomes the entity's id, so a later update of this
        // object targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ArticleImageListBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleImageListBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True means inserts copy the assigned row id into the entity.
        return true;
    }

}
