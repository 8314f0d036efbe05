/*
 * greenDAO maps GeneralInfoDTO to a table keyed by an autoincrement _id column. bindValues writes
 * the five fields into a statement by position, and readEntity and readKey read them back from a
 * cursor at a given offset. After an insert, updateKeyAfterInsert stores the row id in the entity.
 * getKey and hasKey read that id, so an entity counts as keyed once its id is set.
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
 * DAO for table "GENERAL_INFO_DTO".
*/
public class GeneralInfoDTODao extends AbstractDao<GeneralInfoDTO, Long> {

    public static final String TABLENAME = "GENERAL_INFO_DTO";

    /**
     * Properties of entity GeneralInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * true marks _id as the primary key; ordinals 0 to 4 give each column's place in the table
         * and in the cursor.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GeneralInfoId = new Property(1, Long.class, "generalInfoId", false, "GENERAL_INFO_ID");
        public final static Property Grade = new Property(2, String.class, "grade", false, "GRADE");
        public final static Property Section = new Property(3, String.class, "section", false, "SECTION");
        public final static Property Exam = new Property(4, String.class, "exam", false, "EXAM");
    }


    public GeneralInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public GeneralInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists is skipped instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows; GENERAL_INFO_ID has no
        // index or constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"GENERAL_INFO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GENERAL_INFO_ID\" INTEGER," + // 1: generalInfoId
                "\"GRADE\" TEXT," + // 2: grade
                "\"SECTION\" TEXT," + // 3: section
                "\"EXAM\" TEXT);"); // 4: exam
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GENERAL_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GeneralInfoDTO entity) {
        // Clearing first turns every skipped null field into NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite picks the next id. A set id is inserted as
            // given, and a plain insert fails if that id already exists.
            stmt.bindLong(1, id);
        }
 
        Long generalInfoId = entity.getGeneralInfoId();
        if (generalInfoId != null) {
            stmt.bindLong(2, generalInfoId);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
 
        String exam = entity.getExam();
        if (exam != null) {
            stmt.bindString(5, exam);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GeneralInfoDTO entity) {
        // Same bindings as the DatabaseStatement overload; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long generalInfoId = entity.getGeneralInfoId();
        if (generalInfoId != null) {
            stmt.bindLong(2, generalInfoId);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
 
        String exam = entity.getExam();
        if (exam != null) {
            stmt.bindString(5, exam);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GeneralInfoDTO readEntity(Cursor cursor, int offset) {
        // With offset 5, as when these columns follow another entity's five in a joined cursor, id
        // is read from column 5 and exam from column 9.
        GeneralInfoDTO entity = new GeneralInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // generalInfoId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // grade
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // section
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // exam
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GeneralInfoDTO entity, int offset) {
        // Refills an existing entity in place, using the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGeneralInfoId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSection(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExam(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GeneralInfoDTO entity, long rowId) {
        // For an INTEGER PRIMARY KEY, SQLite's row id is the _id value, so writing it back keeps
        // the entity matched to its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GeneralInfoDTO entity) {
        // Accepts a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GeneralInfoDTO entity) {
        // Expects a non-null entity, unlike getKey; a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
