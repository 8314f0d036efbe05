/*
 * Maps Grade entities to a GRADE table with two nullable TEXT columns, GRADE_ID and GRADE_NAME,
 * for greenDAO. Writes go through bindValues, which fills statement parameters 1 and 2, and reads
 * go through readEntity, which takes the same two columns at cursor offset and offset + 1.
 * Properties, createTable, bindValues and readEntity must all keep one column order. The table has
 * no primary key, so the key type is Void: getKey and readKey return null and hasKey returns
 * false. attachEntity gives each attached entity the session passed to the two-argument
 * constructor.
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
 * DAO for table "GRADE".
*/
public class GradeDao extends AbstractDao<Grade, Void> {

    public static final String TABLENAME = "GRADE";

    /**
     * Properties of entity Grade.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 lines up with bind position 1 and cursor column offset + 0, and ordinal 1 with
         * position 2 and offset + 1.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property GradeName = new Property(1, String.class, "gradeName", false, "GRADE_NAME");
    }

    /**
     * Stays null when the one-argument constructor is used, so attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;


    public GradeDao(DaoConfig config) {
        super(config);
    }
    
    public GradeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "GRADE" (...), so
        // running it on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GRADE\" (" + //
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"GRADE_NAME\" TEXT);"); // 1: gradeName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRADE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Grade entity) {
        // Bindings are cleared first because the statement is reused; a null field is then left
        // unbound and stored as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String gradeName = entity.getGradeName();
        if (gradeName != null) {
            stmt.bindString(2, gradeName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Grade entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; the two
        // bodies must stay identical.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String gradeName = entity.getGradeName();
        if (gradeName != null) {
            stmt.bindString(2, gradeName);
        }
    }

    @Override
    protected final void attachEntity(Grade entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no key to read.
        return null;
    }    

    @Override
    public Grade readEntity(Cursor cursor, int offset) {
        // Each column is null-checked because both are nullable. The offset lets an entity be read
        // from a cursor whose Grade columns do not start at 0.
        Grade entity = new Grade( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // gradeName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Grade entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor
        // form.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGradeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * Without a primary key, the new rowId is not copied into the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(Grade entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(Grade entity) {
        return null;
    }

    @Override
    public boolean hasKey(Grade entity) {
        // This table has no primary key
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
