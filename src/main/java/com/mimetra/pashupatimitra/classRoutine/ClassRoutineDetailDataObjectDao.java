/*
 * Maps ClassRoutineDetailDataObject entities to rows of a six-column SQLite table through
 * greenDAO, keyed by an autoincrement Long id. Four places describe the same column order (id,
 * gradeId, grade, sectionId, section, day): the Properties indexes, createTable, the 1-based bind
 * positions in bindValues, and the 0-based cursor offsets in readEntity. Changing the order in one
 * place means changing it in all four. After an insert, the new row id is written back into the
 * entity. Entities that pass through attachEntity are handed this DAO's session.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASS_ROUTINE_DETAIL_DATA_OBJECT".
 */
public class ClassRoutineDetailDataObjectDao extends AbstractDao<ClassRoutineDetailDataObject, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CLASS_ROUTINE_DETAIL_DATA_OBJECT";

    /**
     * Properties of entity ClassRoutineDetailDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, the boolean marks the primary key, and the
         * last string is the SQL column name. The key column is named _id, the name Android cursor
         * adapters look for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GradeId = new Property(1, String.class, "gradeId", false, "GRADE_ID");
        public final static Property Grade = new Property(2, String.class, "grade", false, "GRADE");
        public final static Property SectionId = new Property(3, String.class, "sectionId", false, "SECTION_ID");
        public final static Property Section = new Property(4, String.class, "section", false, "SECTION");
        public final static Property Day = new Property(5, String.class, "day", false, "DAY");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity passes null on to entities.
     */
    private DaoSession daoSession;


    public ClassRoutineDetailDataObjectDao(DaoConfig config) {
        super(config);
    }

    public ClassRoutineDetailDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, this can run on every database open without failing when the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. All other columns are
        // nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"CLASS_ROUTINE_DETAIL_DATA_OBJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GRADE_ID\" TEXT," + // 1: gradeId
                "\"GRADE\" TEXT," + // 2: grade
                "\"SECTION_ID\" TEXT," + // 3: sectionId
                "\"SECTION\" TEXT," + // 4: section
                "\"DAY\" TEXT);"); // 5: day
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASS_ROUTINE_DETAIL_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassRoutineDetailDataObject entity) {
        // Statements are reused from one entity to the next, so clearing the bindings keeps an
        // earlier entity's values out of columns this entity leaves null. An unbound parameter is
        // stored as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so on insert SQLite assigns the next rowid. A non-null id
            // is written as given.
            stmt.bindLong(1, id);
        }

        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            // The bind index is the column ordinal plus one, because SQLite parameters are
            // 1-based. For example, gradeId has ordinal 1 and binds at 2.
            stmt.bindString(2, gradeId);
        }

        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(4, sectionId);
        }

        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(5, section);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassRoutineDetailDataObject entity) {
        // Does the same binding as the DatabaseStatement overload, but on the raw Android
        // statement. The two overloads must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(2, gradeId);
        }

        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(3, grade);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(4, sectionId);
        }

        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(5, section);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
    }

    @Override
    protected final void attachEntity(ClassRoutineDetailDataObject entity) {
        super.attachEntity(entity);
        // Hands the entity the session held by this DAO, after the base class has attached it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same code works
        // when the columns do not begin at index 0. A NULL _id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ClassRoutineDetailDataObject readEntity(Cursor cursor, int offset) {
        // Cursor getters return 0 or null for NULL columns, so each column is checked with isNull
        // first to keep an absent id as null. The constructor arguments must follow the column
        // order.
        ClassRoutineDetailDataObject entity = new ClassRoutineDetailDataObject(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gradeId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // grade
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sectionId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // section
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // day
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClassRoutineDetailDataObject entity, int offset) {
        // Overwrites every field of an existing instance in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGradeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGrade(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSectionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSection(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ClassRoutineDetailDataObject entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, rowId is the _id value itself, so the entity now
        // carries its stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ClassRoutineDetailDataObject entity) {
        // A null entity yields a null key here. hasKey, by contrast, calls getId on its argument
        // directly.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClassRoutineDetailDataObject entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }

}
