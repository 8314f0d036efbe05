/*
 * Maps RoutineDataObject to the ROUTINE_DATA_OBJECT table through greenDAO's AbstractDao. The
 * table has no primary key, so the key type is Void. The Properties ordinals, the cursor offsets
 * in readEntity and the statement bind indexes all follow one column order: routineId, day,
 * startTime, endTime, breakFlag, subject, teacher. The lazily built query returns all periods that
 * share a routine id, serving the routine relationship of ClassRoutineDetailDataObject.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class RoutineDataObjectDao extends AbstractDao<RoutineDataObject, Void> {

    public static final String TABLENAME = "ROUTINE_DATA_OBJECT";

    /**
     * Properties of entity RoutineDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset added in readEntity, and the bind index is the ordinal
         * plus one.
         */
        public final static Property RoutineId = new Property(0, long.class, "routineId", false, "ROUTINE_ID");
        public final static Property Day = new Property(1, String.class, "day", false, "DAY");
        public final static Property StartTime = new Property(2, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(3, String.class, "endTime", false, "END_TIME");
        public final static Property BreakFlag = new Property(4, String.class, "breakFlag", false, "BREAK_FLAG");
        public final static Property Subject = new Property(5, String.class, "subject", false, "SUBJECT");
        public final static Property Teacher = new Property(6, String.class, "teacher", false, "TEACHER");
    }

    /**
     * Built on first use and then reused; guarded by this DAO's monitor.
     */
    private Query<RoutineDataObject> classRoutineDetailDataObject_RoutineQuery;

    public RoutineDataObjectDao(DaoConfig config) {
        super(config);
    }

    public RoutineDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table over an existing one is a no-op instead of an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTINE_DATA_OBJECT\" (" +
                "\"ROUTINE_ID\" INTEGER NOT NULL ," + // 0: routineId
                "\"DAY\" TEXT," + // 1: day
                "\"START_TIME\" TEXT," + // 2: startTime
                "\"END_TIME\" TEXT," + // 3: endTime
                "\"BREAK_FLAG\" TEXT," + // 4: breakFlag
                "\"SUBJECT\" TEXT," + // 5: subject
                "\"TEACHER\" TEXT);"); // 6: teacher
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTINE_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoutineDataObject entity) {
        // Clearing first matters because the statement is reused: a null field skipped below is
        // then bound as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // routineId is a primitive and is always bound, satisfying the NOT NULL column; an unset
        // id is stored as 0.
        stmt.bindLong(1, entity.getRoutineId());

        String day = entity.getDay();
        // Null strings are skipped, so the matching column is stored as NULL.
        if (day != null) {
            stmt.bindString(2, day);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }

        String breakFlag = entity.getBreakFlag();
        if (breakFlag != null) {
            stmt.bindString(5, breakFlag);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(6, subject);
        }

        String teacher = entity.getTeacher();
        if (teacher != null) {
            stmt.bindString(7, teacher);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoutineDataObject entity) {
        // Same bindings as the DatabaseStatement variant, for the raw SQLiteStatement path. Both
        // must stay identical so either path writes the same row.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getRoutineId());

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(2, day);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }

        String breakFlag = entity.getBreakFlag();
        if (breakFlag != null) {
            stmt.bindString(5, breakFlag);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(6, subject);
        }

        String teacher = entity.getTeacher();
        if (teacher != null) {
            stmt.bindString(7, teacher);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Without a primary key, no key can be read, so greenDAO has nothing to identify or cache
        // rows by.
        return null;
    }

    @Override
    public RoutineDataObject readEntity(Cursor cursor, int offset) {
        // Each string column is checked with isNull so that SQL NULL becomes a Java null;
        // routineId reads as a plain long.
        RoutineDataObject entity = new RoutineDataObject( //
                cursor.getLong(offset + 0), // routineId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // day
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // breakFlag
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subject
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // teacher
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RoutineDataObject entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing variant.
        entity.setRoutineId(cursor.getLong(offset + 0));
        entity.setDay(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBreakFlag(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubject(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTeacher(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * There is no key field to update with the new row id after an insert.
     */
    @Override
    protected final Void updateKeyAfterInsert(RoutineDataObject entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(RoutineDataObject entity) {
        return null;
    }

    @Override
    public boolean hasKey(RoutineDataObject entity) {
        // Always false, so no entity counts as already persisted by key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "routine" to-many relationship of ClassRoutineDetailDataObject. */
    public List<RoutineDataObject> _queryClassRoutineDetailDataObject_Routine(long routineId) {
        // The lazy build is synchronized so that two threads cannot each build and store a query.
        synchronized (this) {
            if (classRoutineDetailDataObject_RoutineQuery == null) {
                QueryBuilder<RoutineDataObject> queryBuilder = queryBuilder();
                // The null is a placeholder; parameter 0 is replaced with the real routine id
                // below.
                queryBuilder.where(Properties.RoutineId.eq(null));
                classRoutineDetailDataObject_RoutineQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter does
        // not disturb a query running on another thread.
        Query<RoutineDataObject> query = classRoutineDetailDataObject_RoutineQuery.forCurrentThread();
        query.setParameter(0, routineId);
        // Returns every row whose ROUTINE_ID equals the given id, or an empty list if none match.
        return query.list();
    }

}
