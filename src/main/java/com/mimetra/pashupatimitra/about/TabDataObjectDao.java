/*
 * Maps TabDataObject rows in the TAB_DATA_OBJECT table for greenDAO. The table has three nullable
 * columns and no primary key, so the key type is Void and every key hook returns null or false.
 * Writes go through bindValues and reads go through readEntity, both in the column order of
 * Properties. The one query finds tabs by TAB_ID for a to-many relationship.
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

public class TabDataObjectDao extends AbstractDao<TabDataObject, Void> {

    public static final String TABLENAME = "TAB_DATA_OBJECT";

    /**
     * Properties of entity TabDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the cursor offsets used in readEntity. Statement indexes in
         * bindValues are these ordinals plus one.
         */
        public final static Property TabID = new Property(0, Long.class, "tabID", false, "TAB_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }

    /**
     * Built on the first _queryAboutDataObject_Tab call and reused after that.
     */
    private Query<TabDataObject> aboutDataObject_TabQuery;

    public TabDataObjectDao(DaoConfig config) {
        super(config);
    }

    public TabDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column has NOT NULL, UNIQUE or PRIMARY KEY, so duplicate tab ids and null tab ids are
        // both stored.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_DATA_OBJECT\" (" +
                "\"TAB_ID\" INTEGER," + // 0: tabID
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT);"); // 2: content
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabDataObject entity) {
        // Clearing first matters because a null field skips its bind. That index must then read as
        // SQL NULL rather than the value bound for a previous entity.
        stmt.clearBindings();
 
        Long tabID = entity.getTabID();
        if (tabID != null) {
            stmt.bindLong(1, tabID);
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

    /**
     * Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement type.
     * Any edit must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TabDataObject entity) {
        stmt.clearBindings();
 
        Long tabID = entity.getTabID();
        if (tabID != null) {
            stmt.bindLong(1, tabID);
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
        // There is no key column, so there is nothing to read.
        return null;
    }

    @Override
    public TabDataObject readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 0, TAB_ID is
        // column 0 and CONTENT is column 2. The isNull checks keep SQL NULL as Java null instead
        // of the 0 that getLong would return.
        TabDataObject entity = new TabDataObject(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tabID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TabDataObject entity, int offset) {
        // Same column layout as the constructing readEntity, but it fills an existing instance
        // instead of creating one.
        entity.setTabID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(TabDataObject entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(TabDataObject entity) {
        // Without a key, getKey has nothing to return, and hasKey below always reports false.
        return null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "aboutDataObject_Tab" to-many relationship of TabDataObject. */
    public List<TabDataObject> _queryAboutDataObject_Tab(Long tabId) {
        // Synchronizing on the DAO stops two threads from building the shared query at the same
        // time.
        synchronized (this) {
            if (aboutDataObject_TabQuery == null) {
                QueryBuilder<TabDataObject> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; setParameter below fills it on each
                // call.
                queryBuilder.where(Properties.TabID.eq(null));
                aboutDataObject_TabQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting the parameter
        // does not disturb a call on another thread. For tabId 3, the list holds every row with
        // TAB_ID = 3.
        Query<TabDataObject> query = aboutDataObject_TabQuery.forCurrentThread();
        query.setParameter(0, tabId);
        return query.list();
    }

    @Override
    public boolean hasKey(TabDataObject entity) {

        return false;
    }

}
