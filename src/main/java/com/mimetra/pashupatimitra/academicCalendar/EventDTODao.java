/*
 * Maps EventDTO objects to rows of the EVENT_DTO SQLite table for greenDAO. Three orderings must
 * agree: the Property ordinals 0 to 6, the cursor offsets read in readEntity, and the statement
 * bind indices 1 to 7, which are the ordinals plus one because SQLite binds from 1. greenDAO calls
 * bindValues to write, readKey and readEntity to read rows, and updateKeyAfterInsert to hand the
 * row id back to the entity. createTable and dropTable are static and run on a raw Database.
 */
package com.mimetra.pashupatimitra.academicCalendar;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EVENT_DTO".
*/
public class EventDTODao extends AbstractDao<EventDTO, Long> {

    public static final String TABLENAME = "EVENT_DTO";

    /**
     * Properties of entity EventDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true argument marks Id as the primary key, stored in column _id; each column name
         * here must match the CREATE TABLE text below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property EventType = new Property(3, String.class, "eventType", false, "EVENT_TYPE");
        public final static Property StartDate = new Property(4, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(5, String.class, "endDate", false, "END_DATE");
        public final static Property Venue = new Property(6, String.class, "venue", false, "VENUE");
    }


    public EventDTODao(DaoConfig config) {
        super(config);
    }
    
    public EventDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left as it is, columns and all.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the row id, so a row inserted without
        // an id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"EVENT_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"EVENT_TYPE\" TEXT," + // 3: eventType
                "\"START_DATE\" TEXT," + // 4: startDate
                "\"END_DATE\" TEXT," + // 5: endDate
                "\"VENUE\" TEXT);"); // 6: venue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EVENT_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventDTO entity) {
        // Statements are reused across entities, so the old bindings are cleared first; a null
        // field is then simply not bound and goes in as SQL NULL. For example, an event with id 7
        // and no venue binds 7 at index 1 and leaves index 7 NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(4, eventType);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(5, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(7, venue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EventDTO entity) {
        // Same binding as the DatabaseStatement version above, for Android's own statement type;
        // the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String eventType = entity.getEventType();
        if (eventType != null) {
            stmt.bindString(4, eventType);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(5, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(6, endDate);
        }
 
        String venue = entity.getVenue();
        if (venue != null) {
            stmt.bindString(7, venue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column after offset; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EventDTO readEntity(Cursor cursor, int offset) {
        // Builds a new event with the columns in table order, turning each SQL NULL into a Java
        // null.
        EventDTO entity = new EventDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // venue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EventDTO entity, int offset) {
        // Same mapping as above, but overwrites the fields of an entity the caller already has,
        // NULL columns included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEventType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVenue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EventDTO entity, long rowId) {
        // rowId is the id SQLite assigned, which for an INTEGER PRIMARY KEY table is the _id
        // value, so the in-memory event now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EventDTO entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EventDTO entity) {
        // A null id means greenDAO has no key to update or delete this entity by.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update existing rows by key.
        return true;
    }
    
}
