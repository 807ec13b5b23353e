/*
 * Maps NewspaperArticleListBean objects to rows of a 31-column SQLite table through greenDAO's
 * AbstractDao. Each Property ordinal serves three purposes: it is the column's position in
 * createTable, the cursor offset in readEntity, and one less than the parameter index in
 * bindValues, so all three must stay in step. Writes go through bindValues, and reads go through
 * readKey and the two readEntity methods. After an insert, updateKeyAfterInsert copies the SQLite
 * row id into the entity. The id and String fields may be null and become SQL NULL, while the int,
 * long and boolean fields are NOT NULL columns, with booleans stored as 1 or 0.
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

import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;

/**
 * DAO for table "NEWSPAPER_ARTICLE_LIST_BEAN".
 */
public class NewspaperArticleListBeanDao extends AbstractDao<NewspaperArticleListBean, Long> {

    /**
     * The same name is repeated as a literal inside createTable and dropTable, and neither uses
     * this constant, so renaming the table means editing all three.
     */
    public static final String TABLENAME = "NEWSPAPER_ARTICLE_LIST_BEAN";

    /**
     * Properties of entity NewspaperArticleListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key and maps to the column "_id". Its boxed
         * Long type lets it be null before the first insert, which hasKey reads as "no key yet".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every String property maps to a nullable TEXT column, and a null value is simply left
         * unbound. For example, this field with ordinal 1 binds at index 2 and is read back from
         * cursor offset + 1.
         */
        public final static Property Magazine_article_id = new Property(1, String.class, "magazine_article_id", false, "MAGAZINE_ARTICLE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Vicetitle = new Property(3, String.class, "vicetitle", false, "VICETITLE");
        public final static Property Introtitle = new Property(4, String.class, "introtitle", false, "INTROTITLE");
        public final static Property Has_audio = new Property(5, String.class, "has_audio", false, "HAS_AUDIO");
        public final static Property Category_id = new Property(6, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Art_support_count = new Property(7, String.class, "art_support_count", false, "ART_SUPPORT_COUNT");
        public final static Property Introduction = new Property(8, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Item_id = new Property(9, String.class, "item_id", false, "ITEM_ID");
        public final static Property Item_name = new Property(10, String.class, "item_name", false, "ITEM_NAME");
        public final static Property Volume = new Property(11, String.class, "volume", false, "VOLUME");
        public final static Property Resource_id = new Property(12, String.class, "resource_id", false, "RESOURCE_ID");
        public final static Property View_count = new Property(13, String.class, "view_count", false, "VIEW_COUNT");
        public final static Property Comment_count = new Property(14, String.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Point_left_top = new Property(15, String.class, "point_left_top", false, "POINT_LEFT_TOP");
        public final static Property Point_right_top = new Property(16, String.class, "point_right_top", false, "POINT_RIGHT_TOP");
        public final static Property Point_right_bottom = new Property(17, String.class, "point_right_bottom", false, "POINT_RIGHT_BOTTOM");
        public final static Property Point_left_bottom = new Property(18, String.class, "point_left_bottom", false, "POINT_LEFT_BOTTOM");
        public final static Property Pdf_page_num = new Property(19, String.class, "pdf_page_num", false, "PDF_PAGE_NUM");
        public final static Property Page_name = new Property(20, String.class, "page_name", false, "PAGE_NAME");
        public final static Property Pdf_support_count = new Property(21, String.class, "pdf_support_count", false, "PDF_SUPPORT_COUNT");
        /**
         * The first primitive-typed property. Primitive properties map to NOT NULL INTEGER columns
         * and are always bound. For example, ordinal 22 is the 23rd column, bindLong(23, ...)
         * writes it and cursor.getInt(offset + 22) reads it.
         */
        public final static Property Style_type_id = new Property(22, int.class, "style_type_id", false, "STYLE_TYPE_ID");
        public final static Property Pub_date = new Property(23, String.class, "pub_date", false, "PUB_DATE");
        public final static Property Has_cover = new Property(24, int.class, "has_cover", false, "HAS_COVER");
        public final static Property Cover_img_path = new Property(25, String.class, "cover_img_path", false, "COVER_IMG_PATH");
        /**
         * This long value is stored in an INTEGER column, which SQLite holds as a 64-bit integer,
         * so the full long range survives the round trip.
         */
        public final static Property ReadTime = new Property(26, long.class, "readTime", false, "READ_TIME");
        public final static Property Mp3_http_file = new Property(27, String.class, "mp3_http_file", false, "MP3_HTTP_FILE");
        /**
         * Each of the three boolean properties is written as 1 or 0 and read back with
         * getShort(...) != 0, so any non-zero stored value reads as true.
         */
        public final static Property IsSupported = new Property(28, boolean.class, "isSupported", false, "IS_SUPPORTED");
        public final static Property IsCollected = new Property(29, boolean.class, "isCollected", false, "IS_COLLECTED");
        public final static Property IsCommented = new Property(30, boolean.class, "isCommented", false, "IS_COMMENTED");
    }

    /**
     * The config carries the database and table metadata that the base class works against.
     */
    public NewspaperArticleListBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This variant also passes the owning DaoSession to the base class.
     */
    public NewspaperArticleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, so the CREATE statement fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY AUTOINCREMENT" makes _id an alias of SQLite's rowid. Inserting
        // NULL there makes SQLite choose a new id that is never reused, even after deletes. Column
        // order here must match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWSPAPER_ARTICLE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAGAZINE_ARTICLE_ID\" TEXT," + // 1: magazine_article_id
                "\"TITLE\" TEXT," + // 2: title
                "\"VICETITLE\" TEXT," + // 3: vicetitle
                "\"INTROTITLE\" TEXT," + // 4: introtitle
                "\"HAS_AUDIO\" TEXT," + // 5: has_audio
                "\"CATEGORY_ID\" TEXT," + // 6: category_id
                "\"ART_SUPPORT_COUNT\" TEXT," + // 7: art_support_count
                "\"INTRODUCTION\" TEXT," + // 8: introduction
                "\"ITEM_ID\" TEXT," + // 9: item_id
                "\"ITEM_NAME\" TEXT," + // 10: item_name
                "\"VOLUME\" TEXT," + // 11: volume
                "\"RESOURCE_ID\" TEXT," + // 12: resource_id
                "\"VIEW_COUNT\" TEXT," + // 13: view_count
                "\"COMMENT_COUNT\" TEXT," + // 14: comment_count
                "\"POINT_LEFT_TOP\" TEXT," + // 15: point_left_top
                "\"POINT_RIGHT_TOP\" TEXT," + // 16: point_right_top
                "\"POINT_RIGHT_BOTTOM\" TEXT," + // 17: point_right_bottom
                "\"POINT_LEFT_BOTTOM\" TEXT," + // 18: point_left_bottom
                "\"PDF_PAGE_NUM\" TEXT," + // 19: pdf_page_num
                "\"PAGE_NAME\" TEXT," + // 20: page_name
                "\"PDF_SUPPORT_COUNT\" TEXT," + // 21: pdf_support_count
                "\"STYLE_TYPE_ID\" INTEGER NOT NULL ," + // 22: style_type_id
                "\"PUB_DATE\" TEXT," + // 23: pub_date
                "\"HAS_COVER\" INTEGER NOT NULL ," + // 24: has_cover
                "\"COVER_IMG_PATH\" TEXT," + // 25: cover_img_path
                "\"READ_TIME\" INTEGER NOT NULL ," + // 26: readTime
                "\"MP3_HTTP_FILE\" TEXT," + // 27: mp3_http_file
                "\"IS_SUPPORTED\" INTEGER NOT NULL ," + // 28: isSupported
                "\"IS_COLLECTED\" INTEGER NOT NULL ," + // 29: isCollected
                "\"IS_COMMENTED\" INTEGER NOT NULL );"); // 30: isCommented
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, the DROP fails if the table is absent. On success, every stored
        // article row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWSPAPER_ARTICLE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewspaperArticleListBean entity) {
        // A prepared statement keeps its bindings between executions. Clearing them first resets
        // every parameter to NULL, so a null field skipped below is written as NULL rather than
        // the previous entity's value.
        stmt.clearBindings();

        // A null id stays unbound, so an insert puts NULL into _id and SQLite assigns the next row
        // id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // SQLite parameters are 1-based, so each bind index is the Property ordinal plus one.
        String magazine_article_id = entity.getMagazine_article_id();
        if (magazine_article_id != null) {
            stmt.bindString(2, magazine_article_id);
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

        String has_audio = entity.getHas_audio();
        if (has_audio != null) {
            stmt.bindString(6, has_audio);
        }

        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(7, category_id);
        }

        String art_support_count = entity.getArt_support_count();
        if (art_support_count != null) {
            stmt.bindString(8, art_support_count);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(9, introduction);
        }

        String item_id = entity.getItem_id();
        if (item_id != null) {
            stmt.bindString(10, item_id);
        }

        String item_name = entity.getItem_name();
        if (item_name != null) {
            stmt.bindString(11, item_name);
        }

        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(12, volume);
        }

        String resource_id = entity.getResource_id();
        if (resource_id != null) {
            stmt.bindString(13, resource_id);
        }

        String view_count = entity.getView_count();
        if (view_count != null) {
            stmt.bindString(14, view_count);
        }

        String comment_count = entity.getComment_count();
        if (comment_count != null) {
            stmt.bindString(15, comment_count);
        }

        String point_left_top = entity.getPoint_left_top();
        if (point_left_top != null) {
            stmt.bindString(16, point_left_top);
        }

        String point_right_top = entity.getPoint_right_top();
        if (point_right_top != null) {
            stmt.bindString(17, point_right_top);
        }

        String point_right_bottom = entity.getPoint_right_bottom();
        if (point_right_bottom != null) {
            stmt.bindString(18, point_right_bottom);
        }

        String point_left_bottom = entity.getPoint_left_bottom();
        if (point_left_bottom != null) {
            stmt.bindString(19, point_left_bottom);
        }

        String pdf_page_num = entity.getPdf_page_num();
        if (pdf_page_num != null) {
            stmt.bindString(20, pdf_page_num);
        }

        String page_name = entity.getPage_name();
        if (page_name != null) {
            stmt.bindString(21, page_name);
        }

        String pdf_support_count = entity.getPdf_support_count();
        if (pdf_support_count != null) {
            stmt.bindString(22, pdf_support_count);
        }
        // The int is widened to long, and there is no null check because the column is NOT NULL.
        stmt.bindLong(23, entity.getStyle_type_id());

        String pub_date = entity.getPub_date();
        if (pub_date != null) {
            stmt.bindString(24, pub_date);
        }
        stmt.bindLong(25, entity.getHas_cover());

        String cover_img_path = entity.getCover_img_path();
        if (cover_img_path != null) {
            stmt.bindString(26, cover_img_path);
        }
        // readTime is bound unconditionally to match its NOT NULL column.
        stmt.bindLong(27, entity.getReadTime());

        String mp3_http_file = entity.getMp3_http_file();
        if (mp3_http_file != null) {
            stmt.bindString(28, mp3_http_file);
        }
        // Booleans become 1L or 0L at indexes 29 to 31, which correspond to ordinals 28 to 30.
        stmt.bindLong(29, entity.getIsSupported() ? 1L: 0L);
        stmt.bindLong(30, entity.getIsCollected() ? 1L: 0L);
        stmt.bindLong(31, entity.getIsCommented() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewspaperArticleListBean entity) {
        // Wraps the platform statement so both overloads share a single binding order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset. The isNull check returns a null Long
        // instead of relying on what getLong does with a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewspaperArticleListBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinal order and must match the entity constructor's
        // parameter order. Offset lets this entity's columns start partway through a cursor row.
        // It is 0 when the query selects only this table. Primitive columns skip the isNull check
        // because they are NOT NULL.
        NewspaperArticleListBean entity = new NewspaperArticleListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // magazine_article_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // vicetitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introtitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // has_audio
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // category_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // art_support_count
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // introduction
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // item_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // item_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // volume
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // resource_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // view_count
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // comment_count
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // point_left_top
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // point_right_top
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // point_right_bottom
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // point_left_bottom
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pdf_page_num
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // page_name
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // pdf_support_count
            cursor.getInt(offset + 22), // style_type_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // pub_date
            cursor.getInt(offset + 24), // has_cover
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // cover_img_path
            cursor.getLong(offset + 26), // readTime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // mp3_http_file
            cursor.getShort(offset + 28) != 0, // isSupported
            cursor.getShort(offset + 29) != 0, // isCollected
            cursor.getShort(offset + 30) != 0 // isCommented
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewspaperArticleListBean entity, int offset) {
        // Overwrites every field of an existing instance, including id, from the same offsets as
        // the constructing variant. This lets the base class refresh an object instead of creating
        // a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMagazine_article_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVicetitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntrotitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHas_audio(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategory_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setArt_support_count(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIntroduction(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItem_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setItem_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVolume(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setResource_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setView_count(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setComment_count(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPoint_left_top(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPoint_right_top(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPoint_right_bottom(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPoint_left_bottom(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPdf_page_num(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPage_name(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPdf_support_count(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Read directly without a null check, since the NOT NULL constraint guarantees a value.
        entity.setStyle_type_id(cursor.getInt(offset + 22));
        entity.setPub_date(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHas_cover(cursor.getInt(offset + 24));
        entity.setCover_img_path(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setReadTime(cursor.getLong(offset + 26));
        entity.setMp3_http_file(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Mirrors the 1/0 binding: any non-zero value gives true.
        entity.setIsSupported(cursor.getShort(offset + 28) != 0);
        entity.setIsCollected(cursor.getShort(offset + 29) != 0);
        entity.setIsCommented(cursor.getShort(offset + 30) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(NewspaperArticleListBean entity, long rowId) {
        // Because _id aliases rowid, the row id returned by the insert is the new primary key. For
        // example, if the highest id so far is 41, an insert with a null id yields rowId 42 and
        // the entity's id becomes 42. Storing it lets a later update or delete address the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewspaperArticleListBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewspaperArticleListBean entity) {
        // The entity must be non-null because it is dereferenced directly. A null id means the row
        // has not been stored, so greenDAO's save() inserts rather than updates.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change the entity, for example by writing the new id
        // back through updateKeyAfterInsert.
        return true;
    }

}
