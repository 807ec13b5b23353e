/*
 * Maps NewspaperArticleInfo objects to rows of the twenty-one-column NEWSPAPER_ARTICLE_INFO table
 * through greenDAO's AbstractDao, keyed by a Long row id. Nullable text fields are bound only when
 * non-null. articleclass_type, is_support and is_collect are primitive ints in NOT NULL columns
 * and are always written. The ordinals in Properties, the column order in createTable, the bind
 * indexes in bindValues and the cursor offsets in both readEntity methods must agree position by
 * position. The base class calls bindValues for inserts and updates, then hands the new row id to
 * updateKeyAfterInsert, which stores it on the entity.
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

import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;

/**
 * DAO for table "NEWSPAPER_ARTICLE_INFO".
 */
public class NewspaperArticleInfoDao extends AbstractDao<NewspaperArticleInfo, Long> {

    /**
     * createTable and dropTable spell the table name out again, so a rename must touch all three.
     */
    public static final String TABLENAME = "NEWSPAPER_ARTICLE_INFO";

    /**
     * Properties of entity NewspaperArticleInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag maps to _id. Every other ordinal is both the column's
         * position in the table and its distance from offset in a cursor.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ARTICLE_ID and ITEM_ID are plain TEXT columns apart from the _id key. The schema
         * declares no UNIQUE constraint, so several rows may hold the same value.
         */
        public final static Property Article_id = new Property(1, String.class, "article_id", false, "ARTICLE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Vicetitle = new Property(3, String.class, "vicetitle", false, "VICETITLE");
        public final static Property Introtitle = new Property(4, String.class, "introtitle", false, "INTROTITLE");
        public final static Property Author = new Property(5, String.class, "author", false, "AUTHOR");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Has_image = new Property(7, String.class, "has_image", false, "HAS_IMAGE");
        public final static Property Create_time = new Property(8, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Item_id = new Property(9, String.class, "item_id", false, "ITEM_ID");
        public final static Property View_count = new Property(10, String.class, "view_count", false, "VIEW_COUNT");
        public final static Property Art_support_count = new Property(11, String.class, "art_support_count", false, "ART_SUPPORT_COUNT");
        public final static Property Comment_count = new Property(12, String.class, "comment_count", false, "COMMENT_COUNT");
        /**
         * One of three primitive int properties, together with Is_support and Is_collect.
         * Primitives cannot hold null, so their columns are NOT NULL.
         */
        public final static Property Articleclass_type = new Property(13, int.class, "articleclass_type", false, "ARTICLECLASS_TYPE");
        /**
         * The share columns here run image, content, title, url, an order of their own. bindValues
         * and readEntity follow this same sequence.
         */
        public final static Property Share_image = new Property(14, String.class, "share_image", false, "SHARE_IMAGE");
        public final static Property Share_content = new Property(15, String.class, "share_content", false, "SHARE_CONTENT");
        public final static Property Share_title = new Property(16, String.class, "share_title", false, "SHARE_TITLE");
        public final static Property Share_url = new Property(17, String.class, "share_url", false, "SHARE_URL");
        public final static Property Is_support = new Property(18, int.class, "is_support", false, "IS_SUPPORT");
        public final static Property Is_collect = new Property(19, int.class, "is_collect", false, "IS_COLLECT");
        public final static Property Editor = new Property(20, String.class, "editor", false, "EDITOR");
    }

    public NewspaperArticleInfoDao(DaoConfig config) {
        super(config);
    }

    public NewspaperArticleInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS clause is added only when ifNotExists is true; otherwise creating over
        // an existing table is an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids to rows inserted without
        // one and never reuses the ids of deleted rows. Only the three int columns carry NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWSPAPER_ARTICLE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT," + // 1: article_id
                "\"TITLE\" TEXT," + // 2: title
                "\"VICETITLE\" TEXT," + // 3: vicetitle
                "\"INTROTITLE\" TEXT," + // 4: introtitle
                "\"AUTHOR\" TEXT," + // 5: author
                "\"CONTENT\" TEXT," + // 6: content
                "\"HAS_IMAGE\" TEXT," + // 7: has_image
                "\"CREATE_TIME\" TEXT," + // 8: create_time
                "\"ITEM_ID\" TEXT," + // 9: item_id
                "\"VIEW_COUNT\" TEXT," + // 10: view_count
                "\"ART_SUPPORT_COUNT\" TEXT," + // 11: art_support_count
                "\"COMMENT_COUNT\" TEXT," + // 12: comment_count
                "\"ARTICLECLASS_TYPE\" INTEGER NOT NULL ," + // 13: articleclass_type
                "\"SHARE_IMAGE\" TEXT," + // 14: share_image
                "\"SHARE_CONTENT\" TEXT," + // 15: share_content
                "\"SHARE_TITLE\" TEXT," + // 16: share_title
                "\"SHARE_URL\" TEXT," + // 17: share_url
                "\"IS_SUPPORT\" INTEGER NOT NULL ," + // 18: is_support
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 19: is_collect
                "\"EDITOR\" TEXT);"); // 20: editor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // A missing table is ignored only when ifExists is true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWSPAPER_ARTICLE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewspaperArticleInfo entity) {
        // The compiled statement is shared between calls, so bindings from the previous entity are
        // cleared first. Each null field skipped below is then written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound makes SQLite generate the row id during insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String article_id = entity.getArticle_id();
        if (article_id != null) {
            stmt.bindString(2, article_id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String vicetitle = entity.getVicetitle();
        if (vicetitle != null) {
            stmt.bindString(4, vicetitle);
        }

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(5, introtitle);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(6, author);
        }

        // Bind index equals Property ordinal plus one: content has ordinal 6 and binds at 7, and
        // editor has ordinal 20 and binds at 21.
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String has_image = entity.getHas_image();
        if (has_image != null) {
            stmt.bindString(8, has_image);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(9, create_time);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(10, item_id);
        }

        String view_count = entity.getView_count();
        if (view_count != null) {
            stmt.bindString(11, view_count);
        }

        String art_support_count = entity.getArt_support_count();
        if (art_support_count != null) {
            stmt.bindString(12, art_support_count);
        }

        String comment_count = entity.getComment_count();
        if (comment_count != null) {
            stmt.bindString(13, comment_count);
        }
        // Always bound, since the column is NOT NULL; a 0 value stays 0 rather than becoming NULL.
        stmt.bindLong(14, entity.getArticleclass_type());

        String share_image = entity.getShare_image();
        if (share_image != null) {
            stmt.bindString(15, share_image);
        }

        String share_content = entity.getShare_content();
        if (share_content != null) {
            stmt.bindString(16, share_content);
        }

        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(17, share_title);
        }

        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(18, share_url);
        }
        // Both flags are written on every insert and update to fill their NOT NULL columns.
        stmt.bindLong(19, entity.getIs_support());
        stmt.bindLong(20, entity.getIs_collect());

        String editor = entity.getEditor();
        if (editor != null) {
            stmt.bindString(21, editor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewspaperArticleInfo entity) {
        // Lets a platform SQLiteStatement use the same binding code through a wrapper.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. It is non-zero when its
        // columns come after another table's in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewspaperArticleInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row in column order, null-checking text cells and
        // reading int cells directly. With offset 2, for example, articleclass_type is read from
        // column 15 and editor from column 22.
        NewspaperArticleInfo entity = new NewspaperArticleInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vicetitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // author
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // has_image
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // create_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // item_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // view_count
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // art_support_count
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // comment_count
            cursor.getInt(offset + 13), // articleclass_type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // share_image
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // share_content
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // share_title
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // share_url
            cursor.getInt(offset + 18), // is_support
            cursor.getInt(offset + 19), // is_collect
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // editor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewspaperArticleInfo entity, int offset) {
        // Reuses the given object, overwriting every field including the id, instead of allocating
        // a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticle_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVicetitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntrotitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAuthor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHas_image(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItem_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setView_count(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArt_support_count(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setComment_count(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The three int fields skip the null check because their columns are NOT NULL.
        entity.setArticleclass_type(cursor.getInt(offset + 13));
        entity.setShare_image(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setShare_content(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShare_title(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShare_url(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIs_support(cursor.getInt(offset + 18));
        entity.setIs_collect(cursor.getInt(offset + 19));
        entity.setEditor(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewspaperArticleInfo entity, long rowId) {
        // rowId is the id SQLite produced for the inserted row. Writing it into the entity ties
        // later updates and deletes to that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewspaperArticleInfo entity) {
        // Returns null for a null entity and for an entity that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewspaperArticleInfo entity) {
        // Counts an id set by the caller before insert as well as one written by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true makes the base class write the generated id back to the entity after
        // insert.
        return true;
    }

}
