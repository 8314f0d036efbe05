/*
 * greenDAO maps ExamRoutineDTO to a five-column table with no primary key, so the key type is
 * Void. bindValues writes an entity's fields into a statement by position, and readEntity builds
 * or refills an entity from a cursor in the same column order. Because no column is a key, readKey
 * and getKey give null and hasKey gives false. An insert cannot give the entity its row id, so
 * rows are told apart only by their column values, such as ROUTINE_ID.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAM_ROUTINE_DTO".
*/
public class ExamRoutineDTODao extends AbstractDao<ExamRoutineDTO, Void> {

    public static final String TABLENAME = "EXAM_ROUTINE_DTO";

    /**
     * Properties of entity ExamRoutineDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 give each column's place in the table and in the cursor; false marks
         * none of them as the primary key.
         */
        public final static Property RoutineId = new Property(0, Long.class, "routineId", false, "ROUTINE_ID");
        public final static Property Subject = new Property(1, String.class, "subject", false, "SUBJECT");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
    }


    public ExamRoutineDTODao(DaoConfig config) {
        super(config);
    }
    
    public ExamRoutineDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is skipped instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no primary key, index or foreign key: ROUTINE_ID is a plain integer, so nothing
        // stops duplicate rows or rows pointing at no schedule.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_ROUTINE_DTO\" (" + //
                "\"ROUTINE_ID\" INTEGER," + // 0: routineId
                "\"SUBJECT\" TEXT," + // 1: subject
                "\"DATE\" TEXT," + // 2: date
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT);"); // 4: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_ROUTINE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamRoutineDTO entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL;
        // without it, a reused statement would keep the previous entity's value.
        stmt.clearBindings();
 
        Long routineId = entity.getRoutineId();
        if (routineId != null) {
            // Statement indexes start at 1, one past each property ordinal: routineId, ordinal 0,
            // binds at index 1.
            stmt.bindLong(1, routineId);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(2, subject);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamRoutineDTO entity) {
        // Same bindings as the DatabaseStatement overload; the two must stay in step.
        stmt.clearBindings();
 
        Long routineId = entity.getRoutineId();
        if (routineId != null) {
            stmt.bindLong(1, routineId);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(2, subject);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    @Override
    public ExamRoutineDTO readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3, subject is
        // read from column 4. Null columns stay null instead of becoming 0 or an empty string.
        ExamRoutineDTO entity = new ExamRoutineDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // routineId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subject
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // endTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExamRoutineDTO entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor form.
        entity.setRoutineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubject(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(ExamRoutineDTO entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(ExamRoutineDTO entity) {
        // Always null, as no field is a key.
        return null;
    }

    @Override
    public boolean hasKey(ExamRoutineDTO entity) {
        // This table has no primary key
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
