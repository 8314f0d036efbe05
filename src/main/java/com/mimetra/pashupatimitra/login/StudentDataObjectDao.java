/*
 * Maps StudentDataObject to the STUDENT_DATA_OBJECT SQLite table through greenDAO, with the long
 * id as primary key. Three things must stay aligned by position: the Properties ordinals, the
 * column order in createTable together with the 1-based bind indices, and the 0-based cursor
 * offsets in readEntity. createTable declares every column NOT NULL, so studentId and every string
 * field must be set before an insert. After an insert, greenDAO passes the new row id back through
 * updateKeyAfterInsert, which writes it into the entity.
 */
package com.mimetra.pashupatimitra.login;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STUDENT_DATA_OBJECT".
*/
public class StudentDataObjectDao extends AbstractDao<StudentDataObject, Long> {

    public static final String TABLENAME = "STUDENT_DATA_OBJECT";

    /**
     * Properties of entity StudentDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps the id field to the _id column; ordinals 0 to 7
         * equal the cursor offsets used in readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property StudentId = new Property(1, Integer.class, "studentId", false, "STUDENT_ID");
        public final static Property StudentName = new Property(2, String.class, "studentName", false, "STUDENT_NAME");
        public final static Property GradeId = new Property(3, String.class, "gradeId", false, "GRADE_ID");
        public final static Property GradeName = new Property(4, String.class, "gradeName", false, "GRADE_NAME");
        public final static Property SectionId = new Property(5, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(6, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property StudentRegNo = new Property(7, String.class, "studentRegNo", false, "STUDENT_REG_NO");
    }


    public StudentDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    public StudentDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STUDENT_DATA_OBJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"STUDENT_ID\" INTEGER NOT NULL ," + // 1: studentId
                "\"STUDENT_NAME\" TEXT NOT NULL ," + // 2: studentName
                "\"GRADE_ID\" TEXT NOT NULL ," + // 3: gradeId
                "\"GRADE_NAME\" TEXT NOT NULL ," + // 4: gradeName
                "\"SECTION_ID\" TEXT NOT NULL ," + // 5: sectionId
                "\"SECTION_NAME\" TEXT NOT NULL ," + // 6: sectionName
                "\"STUDENT_REG_NO\" TEXT NOT NULL );"); // 7: studentRegNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "STUDENT_DATA_OBJECT".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDENT_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudentDataObject entity) {
        // Clears values bound for the previous entity, since greenDAO reuses the compiled
        // statement.
        stmt.clearBindings();
        // Bind index 1 is _id; in general index n holds the column at ordinal n-1.
        stmt.bindLong(1, entity.getId());
 
        // getStudentId returns an Integer, which is unboxed here to a long.
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindString(3, entity.getStudentName());
        stmt.bindString(4, entity.getGradeId());
        stmt.bindString(5, entity.getGradeName());
        stmt.bindString(6, entity.getSectionId());
        stmt.bindString(7, entity.getSectionName());
        stmt.bindString(8, entity.getStudentRegNo());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudentDataObject entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        stmt.bindLong(2, entity.getStudentId());
        stmt.bindString(3, entity.getStudentName());
        stmt.bindString(4, entity.getGradeId());
        stmt.bindString(5, entity.getGradeName());
        stmt.bindString(6, entity.getSectionId());
        stmt.bindString(7, entity.getSectionName());
        stmt.bindString(8, entity.getStudentRegNo());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column 0, counted from where this entity's columns begin in the
        // cursor row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StudentDataObject readEntity(Cursor cursor, int offset) {
        // The offset lets the same code read this entity when its columns start later in a row;
        // each column index is the offset plus the property ordinal.
        StudentDataObject entity = new StudentDataObject( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // studentId
            cursor.getString(offset + 2), // studentName
            cursor.getString(offset + 3), // gradeId
            cursor.getString(offset + 4), // gradeName
            cursor.getString(offset + 5), // sectionId
            cursor.getString(offset + 6), // sectionName
            cursor.getString(offset + 7) // studentRegNo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StudentDataObject entity, int offset) {
        // Fills an existing instance instead of creating one, using the same offsets as the method
        // above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setStudentId(cursor.getInt(offset + 1));
        entity.setStudentName(cursor.getString(offset + 2));
        entity.setGradeId(cursor.getString(offset + 3));
        entity.setGradeName(cursor.getString(offset + 4));
        entity.setSectionId(cursor.getString(offset + 5));
        entity.setSectionName(cursor.getString(offset + 6));
        entity.setStudentRegNo(cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StudentDataObject entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite uses it as the row id, so rowId is
        // the value just stored in _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StudentDataObject entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudentDataObject entity) {
        // The key is a primitive long, which is never null, so no value could mark a key as
        // absent; every call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows update() on stored rows, which greenDAO matches by the _id key.
        return true;
    }
    
}
