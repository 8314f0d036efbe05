/*
 * Stores CsaDescriptor rows in a three-column table with no primary key, through greenDAO's
 * AbstractDao with a Void key type. Because the key is Void, readKey, getKey and
 * updateKeyAfterInsert all return null and hasKey is false. Rows are therefore found by column
 * values, for example a query on Properties.GradeId, not by key. The field order gradeId, id, name
 * runs through the ordinals, createTable, bind indexes and cursor offsets alike.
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
 * DAO for table "CSA_DESCRIPTOR".
*/
public class CsaDescriptorDao extends AbstractDao<CsaDescriptor, Void> {

    public static final String TABLENAME = "CSA_DESCRIPTOR";

    /**
     * Properties of entity CsaDescriptor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All three properties have the primary-key flag false, and every column, including the
         * two ids, is a String.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }


    public CsaDescriptorDao(DaoConfig config) {
        super(config);
    }
    
    public CsaDescriptorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY or UNIQUE constraint is declared, so inserting the same descriptor twice
        // gives two identical rows.
        db.execSQL("CREATE TABLE " + constraint + "\"CSA_DESCRIPTOR\" (" + //
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CSA_DESCRIPTOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CsaDescriptor entity) {
        // Clearing first keeps a null field as SQL NULL rather than a value bound by an earlier
        // use of the statement.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CsaDescriptor entity) {
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public CsaDescriptor readEntity(Cursor cursor, int offset) {
        // With offset 0, gradeId is column 0, id is column 1 and name is column 2; NULL columns
        // stay null.
        CsaDescriptor entity = new CsaDescriptor( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CsaDescriptor entity, int offset) {
        // Sets all three fields, so a reused object keeps nothing from its previous row.
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The rowid SQLite gives the row is discarded, because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(CsaDescriptor entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CsaDescriptor entity) {
        // Every entity yields a null key, so two rows with equal values cannot be told apart by
        // key.
        return null;
    }

    @Override
    public boolean hasKey(CsaDescriptor entity) {
        // This table has no primary key
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
