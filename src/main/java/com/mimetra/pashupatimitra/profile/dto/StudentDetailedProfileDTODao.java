/*
 * Maps StudentDetailedProfileDTO to a two-column SQLite table through greenDAO's AbstractDao,
 * keyed by studentProfileId. The Properties ordinals, the column order in createTable, the 1-based
 * bind indexes and the cursor offsets in readEntity all follow one order: studentProfileId, then
 * parentId. Changing one of them means changing all four. Only the two ids are stored; the nested
 * student and parent objects have no columns here.
 */
package com.mimetra.pashupatimitra.profile.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STUDENT_DETAILED_PROFILE_DTO".
*/
public class StudentDetailedProfileDTODao extends AbstractDao<StudentDetailedProfileDTO, Long> {

    public static final String TABLENAME = "STUDENT_DETAILED_PROFILE_DTO";

    /**
     * Properties of entity StudentDetailedProfileDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset and bind index 1. The true flag marks it as the primary
         * key that getKey and updateKeyAfterInsert work with.
         */
        public final static Property StudentProfileId = new Property(0, Long.class, "studentProfileId", true, "STUDENT_PROFILE_ID");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
    }


    public StudentDetailedProfileDTODao(DaoConfig config) {
        super(config);
    }
    
    public StudentDetailedProfileDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes this column SQLite's rowid, so a row inserted with a null id
        // gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_DETAILED_PROFILE_DTO\" (" + //
                "\"STUDENT_PROFILE_ID\" INTEGER PRIMARY KEY ," + // 0: studentProfileId
                "\"PARENT_ID\" INTEGER);"); // 1: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_DETAILED_PROFILE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentDetailedProfileDTO entity) {
        // Clearing first means a field skipped below because it is null is written as SQL NULL,
        // not a value left bound by an earlier use of the statement.
        stmt.clearBindings();
 
        Long studentProfileId = entity.getStudentProfileId();
        if (studentProfileId != null) {
            stmt.bindLong(1, studentProfileId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentDetailedProfileDTO entity) {
        stmt.clearBindings();
 
        Long studentProfileId = entity.getStudentProfileId();
        if (studentProfileId != null) {
            stmt.bindLong(1, studentProfileId);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentDetailedProfileDTO readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so with offset 0
        // studentProfileId is column 0 and parentId is column 1. The isNull checks turn NULL
        // columns into null rather than the 0 that getLong would give.
        StudentDetailedProfileDTO entity = new StudentDetailedProfileDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // studentProfileId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // parentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentDetailedProfileDTO entity, int offset) {
        entity.setStudentProfileId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentDetailedProfileDTO entity, long rowId) {
        // The rowid SQLite assigned is written back, so after inserting an entity with a null id,
        // getStudentProfileId returns the new key.
        entity.setStudentProfileId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentDetailedProfileDTO entity) {
        if(entity != null) {
            return entity.getStudentProfileId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentDetailedProfileDTO entity) {
        // Unlike getKey, this has no null guard, so the entity must not be null.
        return entity.getStudentProfileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
