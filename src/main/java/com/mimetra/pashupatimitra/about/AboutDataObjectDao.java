/*
 * Maps AboutDataObject to and from the ABOUT_DATA_OBJECT table for greenDAO. Properties gives each
 * column's index, Java name and SQL name. createTable and dropTable run the DDL, and the overrides
 * bind an entity into an insert or update statement and rebuild one from a cursor row. All of
 * these share one column order: index 0 is _id, then school name, image, latitude and longitude.
 * So bindValues uses positions 1 to 5 and readEntity uses offsets 0 to 4. The session given to the
 * second constructor is attached to every loaded entity, so its lazy tab and social lists can run
 * their queries.
 */
package com.mimetra.pashupatimitra.about;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ABOUT_DATA_OBJECT".
*/
public class AboutDataObjectDao extends AbstractDao<AboutDataObject, Long> {

    public static final String TABLENAME = "ABOUT_DATA_OBJECT";

    /**
     * Properties of entity AboutDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column _id is the primary key; ordinal 0 must agree with the position that readKey and
         * readEntity read.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SchoolName = new Property(1, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property SchoolImage = new Property(2, String.class, "schoolImage", false, "SCHOOL_IMAGE");
        public final static Property Latitude = new Property(3, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, String.class, "longitude", false, "LONGITUDE");
    }

    /**
     * Null when the DAO is built with the config-only constructor; attachEntity then passes null,
     * and the entity's lazy lists throw DaoException.
     */
    private DaoSession daoSession;


    public AboutDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public AboutDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gets IF NOT EXISTS, so a second call does nothing;
        // with false, an existing table is an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ABOUT_DATA_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SCHOOL_NAME\" TEXT," + // 1: schoolName
                "\"SCHOOL_IMAGE\" TEXT," + // 2: schoolImage
                "\"LATITUDE\" TEXT," + // 3: latitude
                "\"LONGITUDE\" TEXT);"); // 4: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ABOUT_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AboutDataObject entity) {
        // Statements are reused across entities, so old bindings are cleared first; a null field
        // is then left unbound and stored as SQL NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so AUTOINCREMENT picks the row id on insert, and
        // updateKeyAfterInsert writes it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(2, schoolName);
        }
 
        String schoolImage = entity.getSchoolImage();
        if (schoolImage != null) {
            stmt.bindString(3, schoolImage);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; a new column must be added to both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AboutDataObject entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(2, schoolName);
        }
 
        String schoolImage = entity.getSchoolImage();
        if (schoolImage != null) {
            stmt.bindString(3, schoolImage);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(4, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(5, longitude);
        }
    }

    @Override
    protected final void attachEntity(AboutDataObject entity) {
        super.attachEntity(entity);
        // Giving the entity the session is what lets getTab and getSocialMedia query after a load.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor; it is not zero when the row
        // comes joined with other tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AboutDataObject readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, e.g. with offset 0 it reads _id at 0 and
        // LONGITUDE at 4; each NULL column becomes a null field.
        AboutDataObject entity = new AboutDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // schoolName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schoolImage
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // latitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AboutDataObject entity, int offset) {
        // Refills an existing instance in place from the same columns and leaves its lazy lists as
        // they are.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSchoolName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSchoolImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AboutDataObject entity, long rowId) {
        // Copies the SQLite row id into the entity, so an object inserted with a null id holds,
        // e.g., 1 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AboutDataObject entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AboutDataObject entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
