/*
 * Persists Exam rows to a keyless three-column table through greenDAO's AbstractDao, with Void as
 * the key type. For every entity, readKey, getKey and updateKeyAfterInsert return null and hasKey
 * returns false, so exams are looked up by column, such as Properties.GradeId. gradeId, examId and
 * examName keep one order across the ordinals, createTable, bind indexes 1 to 3 and the cursor
 * offsets.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAM".
*/
public class ExamDao extends AbstractDao<Exam, Void> {

    public static final String TABLENAME = "EXAM";

    /**
     * Properties of entity Exam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 gives GRADE_ID cursor offset 0 and bind index 1; none of the three properties
         * is flagged as a primary key.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property ExamId = new Property(1, String.class, "examId", false, "EXAM_ID");
        public final static Property ExamName = new Property(2, String.class, "examName", false, "EXAM_NAME");
    }


    public ExamDao(DaoConfig config) {
        super(config);
    }
    
    public ExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without a key or unique constraint, storing a grade's exams again adds duplicate rows
        // instead of replacing them.
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM\" (" + //
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"EXAM_ID\" TEXT," + // 1: examId
                "\"EXAM_NAME\" TEXT);"); // 2: examName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Exam entity) {
        // Clearing first makes a null field skipped below land as SQL NULL rather than an older
        // bound value.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(2, examId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(3, examName);
        }
    }

    /**
     * Platform SQLiteStatement overload; it must bind the same indexes as the DatabaseStatement
     * one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Exam entity) {
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(2, examId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(3, examName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public Exam readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as null; with offset 0, examId comes from column 1.
        Exam entity = new Exam( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // examId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // examName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Exam entity, int offset) {
        // Overwrites all three fields, so a reused object carries nothing from its previous row.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setExamId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExamName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Nothing is written back after insert, because Exam has no key field for SQLite's rowid.
     */
    @Override
    protected final Void updateKeyAfterInsert(Exam entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Exam entity) {
        return null;
    }

    /**
     * False for every entity, matching the null that getKey returns.
     */
    @Override
    public boolean hasKey(Exam entity) {
        // This table has no primary key
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
