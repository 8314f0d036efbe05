/*
 * Maps Subject objects to and from a SQLite table named SUBJECT, which has three nullable TEXT
 * columns for grade id, subject id and subject name, using greenDAO's AbstractDao. bindValues
 * writes the columns and readEntity reads them back, both in the order fixed by Properties and
 * createTable, so a change to one must be repeated in the others. There is no primary key column,
 * so key lookups return null and hasKey is false. _queryGrade_Subject lazily builds a single query
 * filtering on GRADE_ID and binds the caller's grade id into a thread-local copy on each call.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model;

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

public class SubjectDao extends AbstractDao<Subject, Void> {

    public static final String TABLENAME = "SUBJECT";

    /**
     * Properties of entity Subject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The index here is the column's place in a row. readEntity adds it to the cursor offset,
         * and bindValues binds at index plus one since statement parameters start at 1.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property SubjectId = new Property(1, String.class, "subjectId", false, "SUBJECT_ID");
        public final static Property SubjectName = new Property(2, String.class, "subjectName", false, "SUBJECT_NAME");
    }

    /**
     * Created on the first _queryGrade_Subject call inside a synchronized block, then reused.
     */
    private Query<Subject> grade_SubjectQuery;

    public SubjectDao(DaoConfig config) {
        super(config);
    }

    public SubjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Passing ifNotExists true makes this a no-op when SUBJECT already exists, instead of an
        // error.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBJECT\" (" + //
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"SUBJECT_ID\" TEXT," + // 1: subjectId
                "\"SUBJECT_NAME\" TEXT);"); // 2: subjectName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists true lets this run safely on a database that lacks the table; with
        // false SQLite raises an error there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Subject entity) {
        // Clearing is needed because null fields are never bound. Without it, a reused statement
        // would write the prior Subject's value into that column.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(2, subjectId);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Subject entity) {
        // Must bind the same columns in the same order as the DatabaseStatement overload.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(2, subjectId);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(3, subjectName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Subject readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2. With offset 0 that is GRADE_ID,
        // SUBJECT_ID and SUBJECT_NAME, and a NULL column gives a null field.
        Subject entity = new Subject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // subjectName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Subject entity, int offset) {
        // Overwrites all three fields of an existing Subject from the cursor, using the same
        // column order.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSubjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Subject entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Subject entity) {
        return null;
    }

    @Override
    public boolean hasKey(Subject entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "subject" List for the "gradeId" column. */
    public List<Subject> _queryGrade_Subject(String gradeId) {
        // Synchronizing on the DAO stops two threads from both building the query on first use.
        synchronized (this) {
            if (grade_SubjectQuery == null) {
                QueryBuilder<Subject> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.GradeId.eq(null));
                grade_SubjectQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting parameter 0 here does
        // not disturb another thread's call.
        Query<Subject> query = grade_SubjectQuery.forCurrentThread();
        query.setParameter(0, gradeId);
        // Runs the query and returns all subjects for that grade; the list is empty if there are
        // none.
        return query.list();
    }

}
