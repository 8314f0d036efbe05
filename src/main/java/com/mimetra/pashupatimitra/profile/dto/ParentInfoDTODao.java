/*
 * Maps ParentInfoDTO to the three-column PARENT_INFO_DTO table for greenDAO. Only the three ids
 * are bound and read; the nested father and mother objects are never written, so an entity read
 * back has them null. Properties ordinal n, bind index n+1 and cursor column offset+n must stay
 * aligned. After an insert, updateKeyAfterInsert writes the generated parentId back into the
 * entity.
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
 * DAO for table "PARENT_INFO_DTO".
*/
public class ParentInfoDTODao extends AbstractDao<ParentInfoDTO, Long> {

    public static final String TABLENAME = "PARENT_INFO_DTO";

    /**
     * Properties of entity ParentInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ParentId = new Property(0, Long.class, "parentId", true, "PARENT_ID");
        /**
         * FatherId and MotherId are plain INTEGER columns, not keys of this table; they hold row
         * ids from the father and mother tables.
         */
        public final static Property FatherId = new Property(1, Long.class, "fatherId", false, "FATHER_ID");
        public final static Property MotherId = new Property(2, Long.class, "motherId", false, "MOTHER_ID");
    }


    public ParentInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public ParentInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing when the table is already there, so
        // repeating the call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FATHER_ID and MOTHER_ID carry no REFERENCES clause, so deleting a father or mother row
        // leaves the id stored here unchanged.
        db.execSQL("CREATE TABLE " + constraint + "\"PARENT_INFO_DTO\" (" + //
                "\"PARENT_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: parentId
                "\"FATHER_ID\" INTEGER," + // 1: fatherId
                "\"MOTHER_ID\" INTEGER);"); // 2: motherId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARENT_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParentInfoDTO entity) {
        // Clears the old parameters so that a null fatherId or motherId is stored as NULL, not as
        // a value left over from the previous entity.
        stmt.clearBindings();
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(1, parentId);
        }
 
        Long fatherId = entity.getFatherId();
        if (fatherId != null) {
            stmt.bindLong(2, fatherId);
        }
 
        Long motherId = entity.getMotherId();
        if (motherId != null) {
            stmt.bindLong(3, motherId);
        }
    }

    /**
     * Must bind the same three parameters, in the same order, as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ParentInfoDTO entity) {
        stmt.clearBindings();
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(1, parentId);
        }
 
        Long fatherId = entity.getFatherId();
        if (fatherId != null) {
            stmt.bindLong(2, fatherId);
        }
 
        Long motherId = entity.getMotherId();
        if (motherId != null) {
            stmt.bindLong(3, motherId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ParentInfoDTO readEntity(Cursor cursor, int offset) {
        // Only the ids are filled. For example, a row (3, 5, 8) gives parentId 3, fatherId 5 and
        // motherId 8, with father and mother null.
        ParentInfoDTO entity = new ParentInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // parentId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // fatherId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // motherId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ParentInfoDTO entity, int offset) {
        entity.setParentId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFatherId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMotherId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ParentInfoDTO entity, long rowId) {
        // Sets parentId to the generated row id so the entity can be updated or deleted later.
        entity.setParentId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ParentInfoDTO entity) {
        if(entity != null) {
            return entity.getParentId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ParentInfoDTO entity) {
        // Expects a non-null entity; it reports true once an insert has set parentId.
        return entity.getParentId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because every stored field has a setter, so greenDAO may refill an existing
        // instance through the three-argument readEntity.
        return true;
    }
    
}
