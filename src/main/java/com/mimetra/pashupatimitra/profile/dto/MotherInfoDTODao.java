/*
 * Maps MotherInfoDTO to the MOTHER_INFO_DTO SQLite table for greenDAO. createTable and dropTable
 * manage the schema, bindValues turns an entity into statement parameters, and readKey and the
 * readEntity overloads turn a cursor row back into an entity. One column order runs through all of
 * them: Properties ordinal n is bind index n+1 and cursor column offset+n. After an insert,
 * updateKeyAfterInsert copies the generated row id into the entity so later updates and deletes
 * can find the row.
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
 * DAO for table "MOTHER_INFO_DTO".
*/
public class MotherInfoDTODao extends AbstractDao<MotherInfoDTO, Long> {

    public static final String TABLENAME = "MOTHER_INFO_DTO";

    /**
     * Properties of entity MotherInfoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag. The ordinals must match the CREATE TABLE column
         * order and the bind and cursor indexes below; for example, Photo at ordinal 6 binds at
         * index 7 and reads from offset+6.
         */
        public final static Property MotherId = new Property(0, Long.class, "motherId", true, "MOTHER_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Profession = new Property(2, String.class, "profession", false, "PROFESSION");
        public final static Property OfficeAddress = new Property(3, String.class, "officeAddress", false, "OFFICE_ADDRESS");
        public final static Property Office = new Property(4, String.class, "office", false, "OFFICE");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property Photo = new Property(6, String.class, "photo", false, "PHOTO");
    }


    public MotherInfoDTODao(DaoConfig config) {
        super(config);
    }
    
    public MotherInfoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement does nothing when the table is already there, so
        // repeating the call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after deletes. Every
        // other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"MOTHER_INFO_DTO\" (" + //
                "\"MOTHER_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: motherId
                "\"NAME\" TEXT," + // 1: name
                "\"PROFESSION\" TEXT," + // 2: profession
                "\"OFFICE_ADDRESS\" TEXT," + // 3: officeAddress
                "\"OFFICE\" TEXT," + // 4: office
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"PHOTO\" TEXT);"); // 6: photo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOTHER_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MotherInfoDTO entity) {
        // The statement is reused across entities, so the previous parameters are cleared first.
        // Any field left unbound below is then written as NULL.
        stmt.clearBindings();
 
        Long motherId = entity.getMotherId();
        if (motherId != null) {
            // Bound only when set. For a new entity the key stays NULL and SQLite generates the
            // next id; when it has a value, that exact row id is used.
            stmt.bindLong(1, motherId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(3, profession);
        }
 
        String officeAddress = entity.getOfficeAddress();
        if (officeAddress != null) {
            stmt.bindString(4, officeAddress);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(5, office);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * bodies must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MotherInfoDTO entity) {
        stmt.clearBindings();
 
        Long motherId = entity.getMotherId();
        if (motherId != null) {
            stmt.bindLong(1, motherId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(3, profession);
        }
 
        String officeAddress = entity.getOfficeAddress();
        if (officeAddress != null) {
            stmt.bindString(4, officeAddress);
        }
 
        String office = entity.getOffice();
        if (office != null) {
            stmt.bindString(5, office);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(7, photo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is above 0 when the row
        // is part of a wider query. Column offset+0 holds the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MotherInfoDTO readEntity(Cursor cursor, int offset) {
        // isNull is checked first on every column because getLong would turn a NULL key into 0
        // instead of null.
        MotherInfoDTO entity = new MotherInfoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // motherId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // profession
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // officeAddress
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // office
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // photo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MotherInfoDTO entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor-based
        // overload.
        entity.setMotherId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProfession(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOfficeAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOffice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MotherInfoDTO entity, long rowId) {
        // rowId is the id SQLite returned for the insert, for example 4 for the fourth row of a
        // fresh table with no deletes. Storing it in the entity is what lets later updates find
        // that row.
        entity.setMotherId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MotherInfoDTO entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getMotherId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MotherInfoDTO entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null. An instance built
        // by Gson or the no-arg constructor reports false until an insert assigns its id.
        return entity.getMotherId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because every field has a setter, so greenDAO may refill an existing instance
        // through the three-argument readEntity instead of building a new one.
        return true;
    }
    
}
