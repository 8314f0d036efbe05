/*
 * Maps SocialMediaDataObject to the SOCIAL_MEDIA_DATA_OBJECT table through greenDAO. Static
 * methods create and drop the table. The bindValues overloads copy an entity's three fields into
 * statement parameters, and the readEntity overloads copy a cursor row back into an entity. The
 * table declares no primary key, so every key method here returns null or false. A lazily built,
 * cached query lets AboutDataObject fetch its social-media rows by social id.
 */
package com.mimetra.pashupatimitra.about;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "SOCIAL_MEDIA_DATA_OBJECT".
 */
public class SocialMediaDataObjectDao extends AbstractDao<SocialMediaDataObject, Void> {

    public static final String TABLENAME = "SOCIAL_MEDIA_DATA_OBJECT";

    /**
     * Properties of entity SocialMediaDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable and the cursor offsets in
         * readEntity. The fourth argument, false, marks none of these columns as primary key.
         */
        public final static Property SocialID = new Property(0, Long.class, "socialID", false, "SOCIAL_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }

    /**
     * Built once, on the first call to _queryAboutDataObject_SocialMedia, and reused after that.
     */
    private Query<SocialMediaDataObject> aboutDataObject_SocialMediaQuery;

    public SocialMediaDataObjectDao(DaoConfig config) {
        super(config);
    }

    public SocialMediaDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing. All three columns accept
        // NULL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SOCIAL_MEDIA_DATA_OBJECT\" (" + //
            "\"SOCIAL_ID\" INTEGER," + // 0: socialID
            "\"TITLE\" TEXT," + // 1: title
            "\"CONTENT\" TEXT);"); // 2: content
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOCIAL_MEDIA_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SocialMediaDataObject entity) {
        // Clearing first matters because statements are reused. A null field skips its bind, so
        // its parameter must stay NULL rather than keep the previous entity's value. Parameter
        // indexes start at 1, one above the property ordinals.
        stmt.clearBindings();

        Long socialID = entity.getSocialID();
        if (socialID != null) {
            stmt.bindLong(1, socialID);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SocialMediaDataObject entity) {
        // Same binding as the overload above, for the plain Android statement type.
        stmt.clearBindings();

        Long socialID = entity.getSocialID();
        if (socialID != null) {
            stmt.bindLong(1, socialID);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read.
        return null;
    }

    @Override
    public SocialMediaDataObject readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. For example, when this entity's columns
        // start at offset 3, socialID comes from column 3, title from 4 and content from 5. A NULL
        // column gives a null field.
        SocialMediaDataObject entity = new SocialMediaDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // socialID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SocialMediaDataObject entity, int offset) {
        // Fills an existing entity in place, using the same column layout as the constructor form
        // above.
        entity.setSocialID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(SocialMediaDataObject entity, long rowId) {
        // This method is not applicable to void keys
        return null;
    }

    @Override
    public Void getKey(SocialMediaDataObject entity) {
        return null;
    }

    @Override
    public boolean hasKey(SocialMediaDataObject entity) {
        // Reports that the entity carries no key, which matches getKey always returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query to resolve the "socialMedia" to-many relationship of AboutDataObject.
     */
    public List<SocialMediaDataObject> _queryAboutDataObject_SocialMedia(Long socialID) {
        // The lock only guards building the shared query once. forCurrentThread then gives each
        // thread its own copy, so setting the parameter below does not change a query that another
        // thread is running.
        synchronized (this) {
            if (aboutDataObject_SocialMediaQuery == null) {
                QueryBuilder<SocialMediaDataObject> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0. The real socialID is set on each call.
                queryBuilder.where(Properties.SocialID.eq(null));
                aboutDataObject_SocialMediaQuery = queryBuilder.build();
            }
        }
        Query<SocialMediaDataObject> query = aboutDataObject_SocialMediaQuery.forCurrentThread();
        query.setParameter(0, socialID);
        // Returns the rows whose SOCIAL_ID equals the given id. Each call runs a fresh query
        // against the database.
        return query.list();
    }

}
