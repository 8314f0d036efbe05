/*
 * Persists StudentInfoDTO as a row of seven columns through greenDAO's AbstractDao. studentId is
 * an INTEGER PRIMARY KEY and the six other fields are TEXT. The same field order runs through the
 * Properties ordinals, createTable, bind indexes 1 to 7 and cursor offsets 0 to 6, so a column
 * added or moved must be changed in all of them. After an insert, the assigned rowid is written
 * back into studentId. The three-argument readEntity refreshes an existing object in place.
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
 * DAO for table "STUDENT_INFO_DTO".
*/
public class StudentInfoDTODao extends AbstractDao<StudentInfoDTO, Long> {

    public static final String TABLENAME = "STUDENT_INFO_DTO";

    /**
     * Properties of entity StudentInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks studentId as the primary key. Ordinals fix each property's position:
         * DobBs, at ordinal 4, is read from offset + 4 and bound at index 5.
         */
        public final static Property StudentId = new Property(0, Long.class, "studentId", true, "STUDENT_ID");
        public final static Property StudentName = new Property(1, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property Grade = new Property(2, String.class, "grade", false, "GRADE");
        public final static Property Section = new Property(3, String.class, "section", false, "SECTION");
        public final static Property DobBs = new Property(4, String.class, "dobBs", false, "DOB_BS");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Photo = new Property(6, String.class, "photo", false, "PHOTO");
    }


    public StudentInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public StudentInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STUDENT_ID as INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting with a null
        // studentId lets SQLite choose the key. With ifNotExists, IF NOT EXISTS lets the call run
        // on a database that already has the table.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_INFO_DTO\" (" + //
                "\"STUDENT_ID\" INTEGER PRIMARY KEY ," + // 0: studentId
                "\"STUDENT_NAME\" TEXT," + // 1: studentName
                "\"GRADE\" TEXT," + // 2: grade
                "\"SECTION\" TEXT," + // 3: section
                "\"DOB_BS\" TEXT," + // 4: dobBs
                "\"ADDRESS\" TEXT," + // 5: address
                "\"PHOTO\" TEXT);"); // 6: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentInfoDTO entity) {
        // Clearing first means any field skipped because it is null is stored as SQL NULL, not a
        // value bound by an earlier use of this statement.
        stmt.clearBindings();
 
        Long studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindLong(1, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(2, studentName);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
 
        String dobBs = entity.getDobBs();
        // Bind index 5 for dobBs is its ordinal 4 plus one, as statement parameters count from 1.
        if (dobBs != null) {
            stmt.bindString(5, dobBs);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for the platform statement type; both must bind the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentInfoDTO entity) {
        stmt.clearBindings();
 
        Long studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindLong(1, studentId);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(2, studentName);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
 
        String dobBs = entity.getDobBs();
        if (dobBs != null) {
            stmt.bindString(5, dobBs);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudentInfoDTO readEntity(Cursor cursor, int offset) {
        // Arguments are passed in constructor order, which matches the column order. Each isNull
        // check keeps a NULL column as null, where getLong would give 0.
        StudentInfoDTO entity = new StudentInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // studentId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // studentName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // grade
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // section
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dobBs
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudentInfoDTO entity, int offset) {
        // Overwrites every field of an existing object and sets NULL columns to null, so no
        // earlier value survives.
        entity.setStudentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStudentName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSection(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDobBs(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudentInfoDTO entity, long rowId) {
        // Stores the rowid SQLite assigned, which equals studentId because of the INTEGER PRIMARY
        // KEY alias; an entity inserted with studentId 7 still has 7.
        entity.setStudentId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudentInfoDTO entity) {
        if(entity != null) {
            return entity.getStudentId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentInfoDTO entity) {
        // Unlike getKey, this has no null guard, so callers must pass an entity.
        return entity.getStudentId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
