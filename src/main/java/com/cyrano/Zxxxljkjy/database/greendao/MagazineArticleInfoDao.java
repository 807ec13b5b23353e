/*
 * Maps MagazineArticleInfo objects to rows of the MAGAZINE_ARTICLE_INFO SQLite table for
 * greenDAO's AbstractDao, with a Long row id as key. Four places describe the same fourteen-column
 * layout and must change together: the Properties ordinals, the column order in createTable, the
 * 1-based indexes in bindValues and the cursor offsets in both readEntity methods. On insert the
 * base class fills a statement through bindValues and then passes the new row id to
 * updateKeyAfterInsert, which stores it in the entity. Queries turn rows back into entities
 * through readKey and readEntity.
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

import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleInfo;

/**
 * DAO for table "MAGAZINE_ARTICLE_INFO".
 */
public class MagazineArticleInfoDao extends AbstractDao<MagazineArticleInfo, Long> {

    /**
     * createTable and dropTable repeat this name as a quoted literal, so a rename has to be made
     * in all three places.
     */
    public static final String TABLENAME = "MAGAZINE_ARTICLE_INFO";

    /**
     * Properties of entity MagazineArticleInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position and the true flag marks the primary key.
         * Position 0 maps to _id, which is why every cursor read takes the key from offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MagazineArticleId = new Property(1, String.class, "magazineArticleId", false, "MAGAZINE_ARTICLE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Introtitle = new Property(3, String.class, "introtitle", false, "INTROTITLE");
        public final static Property Author = new Property(4, String.class, "author", false, "AUTHOR");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property ArtSupportCount = new Property(6, String.class, "artSupportCount", false, "ART_SUPPORT_COUNT");
        public final static Property CommentCount = new Property(7, String.class, "commentCount", false, "COMMENT_COUNT");
        /**
         * IsSupport and IsCollect are primitive ints, so their columns are NOT NULL and the DAO
         * binds and reads them with no null check.
         */
        public final static Property IsSupport = new Property(8, int.class, "isSupport", false, "IS_SUPPORT");
        public final static Property IsCollect = new Property(9, int.class, "isCollect", false, "IS_COLLECT");
        public final static Property ShareTitle = new Property(10, String.class, "shareTitle", false, "SHARE_TITLE");
        public final static Property ShareContent = new Property(11, String.class, "shareContent", false, "SHARE_CONTENT");
        public final static Property ShareUrl = new Property(12, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property ShareImage = new Property(13, String.class, "shareImage", false, "SHARE_IMAGE");
    }

    public MagazineArticleInfoDao(DaoConfig config) {
        super(config);
    }

    public MagazineArticleInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on a database that already has the table;
        // with false SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with no id gets a fresh value
        // from SQLite that is not reused after deletes. Only IS_SUPPORT and IS_COLLECT are NOT
        // NULL; every TEXT column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MAGAZINE_ARTICLE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazineArticleId
                "\"TITLE\" TEXT," + // 2: title
                "\"INTROTITLE\" TEXT," + // 3: introtitle
                "\"AUTHOR\" TEXT," + // 4: author
                "\"CONTENT\" TEXT," + // 5: content
                "\"ART_SUPPORT_COUNT\" TEXT," + // 6: artSupportCount
                "\"COMMENT_COUNT\" TEXT," + // 7: commentCount
                "\"IS_SUPPORT\" INTEGER NOT NULL ," + // 8: isSupport
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 9: isCollect
                "\"SHARE_TITLE\" TEXT," + // 10: shareTitle
                "\"SHARE_CONTENT\" TEXT," + // 11: shareContent
                "\"SHARE_URL\" TEXT," + // 12: shareUrl
                "\"SHARE_IMAGE\" TEXT);"); // 13: shareImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAGAZINE_ARTICLE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MagazineArticleInfo entity) {
        // The statement is reused for many entities, so old bindings are cleared first. A field
        // skipped below because it is null then stays NULL rather than keeping the last entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so the insert stores NULL in _id and SQLite assigns
        // the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String magazineArticleId = entity.getMagazineArticleId();
        if (magazineArticleId != null) {
            stmt.bindString(2, magazineArticleId);
        }

        // Bind indexes are the Property ordinal plus one: title has ordinal 2 and binds at 3, and
        // shareImage has ordinal 13 and binds at 14.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String introtitle = entity.getIntrotitle();
        if (introtitle != null) {
            stmt.bindString(4, introtitle);
        }

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }

        String artSupportCount = entity.getArtSupportCount();
        if (artSupportCount != null) {
            stmt.bindString(7, artSupportCount);
        }

        String commentCount = entity.getCommentCount();
        if (commentCount != null) {
            stmt.bindString(8, commentCount);
        }
        // These two are bound every time, matching their NOT NULL columns; a value of 0 is stored
        // as 0, never as NULL.
        stmt.bindLong(9, entity.getIsSupport());
        stmt.bindLong(10, entity.getIsCollect());

        String shareTitle = entity.getShareTitle();
        if (shareTitle != null) {
            stmt.bindString(11, shareTitle);
        }

        String shareContent = entity.getShareContent();
        if (shareContent != null) {
            stmt.bindString(12, shareContent);
        }

        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(13, shareUrl);
        }

        String shareImage = entity.getShareImage();
        if (shareImage != null) {
            stmt.bindString(14, shareImage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MagazineArticleInfo entity) {
        // Wraps the platform statement so both statement types share the one binding routine
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is above 0 when they
        // follow another table's columns, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MagazineArticleInfo readEntity(Cursor cursor, int offset) {
        // Reads the columns in table order into the all-fields constructor, turning each NULL text
        // cell into null. With offset 3, for example, title comes from cursor column 5 and
        // isSupport from column 11.
        MagazineArticleInfo entity = new MagazineArticleInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazineArticleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introtitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // author
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // artSupportCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // commentCount
            cursor.getInt(offset + 8), // isSupport
            cursor.getInt(offset + 9), // isCollect
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shareTitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shareContent
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // shareUrl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // shareImage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MagazineArticleInfo entity, int offset) {
        // Refreshes an existing object in place instead of building a new one, overwriting every
        // field, including the id, with the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazineArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntrotitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArtSupportCount(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCommentCount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No isNull check here because IS_SUPPORT and IS_COLLECT are declared NOT NULL.
        entity.setIsSupport(cursor.getInt(offset + 8));
        entity.setIsCollect(cursor.getInt(offset + 9));
        entity.setShareTitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShareContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShareUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShareImage(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(MagazineArticleInfo entity, long rowId) {
        // rowId is the value SQLite assigned on insert. Storing it in the entity lets later
        // updates and deletes find the same row, and it is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MagazineArticleInfo entity) {
        // Gives null both for a null entity and for one that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MagazineArticleInfo entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert wrote it
        // after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class call updateKeyAfterInsert after an insert, so the
        // generated id reaches the entity.
        return true;
    }

}
