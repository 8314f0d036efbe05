/*
 * greenDAO data access object that maps NoticeDataObject to the NOTICE_DATA_OBJECT table, with the
 * string id as primary key. createTable and dropTable manage the schema. The bindValues methods
 * copy an entity into an insert or update statement, and the readEntity methods build or refill an
 * entity from a cursor row. All of these use the same fixed column order, from 0 for id to 14 for
 * updated, and the Properties ordinals must stay equal to it.
 */
package com.mimetra.pashupatimitra.notice;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

@SuppressWarnings("unchecked")
public class NoticeDataObjectDao extends AbstractDao<NoticeDataObject, String> {

    /**
     * Table name used by greenDAO; it must match the quoted name in the createTable and dropTable
     * SQL.
     */
    public static final String TABLENAME = "NOTICE_DATA_OBJECT";

    /**
     * Properties of entity NoticeDataObject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which must match the cursor offsets and bind
         * indices below; the fourth argument, true, marks id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NoticeType = new Property(1, String.class, "noticeType", false, "NOTICE_TYPE");
        public final static Property AcademicYearId = new Property(2, String.class, "academicYearId", false, "ACADEMIC_YEAR_ID");
        public final static Property Subject = new Property(3, String.class, "subject", false, "SUBJECT");
        public final static Property Message = new Property(4, String.class, "message", false, "MESSAGE");
        public final static Property Attachments = new Property(5, String.class, "attachments", false, "ATTACHMENTS");
        public final static Property StartDate = new Property(6, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(7, String.class, "endDate", false, "END_DATE");
        public final static Property PublishDateTime = new Property(8, String.class, "publishDateTime", false, "PUBLISH_DATE_TIME");
        public final static Property SendTo = new Property(9, String.class, "sendTo", false, "SEND_TO");
        public final static Property Selected = new Property(10, Boolean.class, "selected", false, "SELECTED");
        public final static Property IsSms = new Property(11, Boolean.class, "isSms", false, "IS_SMS");
        public final static Property Created = new Property(12, String.class, "created", false, "CREATED");
        public final static Property ModifiedBy = new Property(13, String.class, "modifiedBy", false, "MODIFIED_BY");
        public final static Property Updated = new Property(14, String.class, "updated", false, "UPDATED");
    }


    public NoticeDataObjectDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant lets the DAO take part in a shared greenDAO session.
     */
    public NoticeDataObjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL applies to id, noticeType, academicYearId, subject, message, sendTo, created
        // and updated. The other columns accept null, and the bind and read code checks those for
        // null while using the first group directly.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_DATA_OBJECT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOTICE_TYPE\" TEXT NOT NULL ," + // 1: noticeType
                "\"ACADEMIC_YEAR_ID\" TEXT NOT NULL ," + // 2: academicYearId
                "\"SUBJECT\" TEXT NOT NULL ," + // 3: subject
                "\"MESSAGE\" TEXT NOT NULL ," + // 4: message
                "\"ATTACHMENTS\" TEXT," + // 5: attachments
                "\"START_DATE\" TEXT," + // 6: startDate
                "\"END_DATE\" TEXT," + // 7: endDate
                "\"PUBLISH_DATE_TIME\" TEXT," + // 8: publishDateTime
                "\"SEND_TO\" TEXT NOT NULL ," + // 9: sendTo
                "\"SELECTED\" INTEGER," + // 10: selected
                "\"IS_SMS\" INTEGER," + // 11: isSms
                "\"CREATED\" TEXT NOT NULL ," + // 12: created
                "\"MODIFIED_BY\" TEXT," + // 13: modifiedBy
                "\"UPDATED\" TEXT NOT NULL );"); // 14: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_DATA_OBJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeDataObject entity) {
        // Statements can be reused between entities, so bindings are cleared first. Any optional
        // field skipped below because it is null is then bound as SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, so each index is the property ordinal plus one; for
            // example id, ordinal 0, binds at 1.
            stmt.bindString(1, id);
        }
        // Bound without a null check because the column is NOT NULL.
        stmt.bindString(2, entity.getNoticeType());
        stmt.bindString(3, entity.getAcademicYearId());
        stmt.bindString(4, entity.getSubject());
        stmt.bindString(5, entity.getMessage());
 
        String attachments = entity.getAttachments();
        if (attachments != null) {
            stmt.bindString(6, attachments);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
 
        String publishDateTime = entity.getPublishDateTime();
        if (publishDateTime != null) {
            stmt.bindString(9, publishDateTime);
        }
        stmt.bindString(10, entity.getSendTo());
 
        Boolean selected = entity.getSelected();
        if (selected != null) {
            // Booleans are stored as INTEGER 1 or 0. readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(11, selected ? 1L: 0L);
        }
 
        Boolean isSms = entity.getIsSms();
        if (isSms != null) {
            stmt.bindLong(12, isSms ? 1L: 0L);
        }
        stmt.bindString(13, entity.getCreated());
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(14, modifiedBy);
        }
        stmt.bindString(15, entity.getUpdated());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeDataObject entity) {
        // Same bindings as the DatabaseStatement overload above but on a raw SQLiteStatement. The
        // two methods must be changed together, or the two statement paths will write different
        // rows. SQLiteStatement.bindString rejects null, so a null in a NOT NULL field fails here.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindString(2, entity.getNoticeType());
        stmt.bindString(3, entity.getAcademicYearId());
        stmt.bindString(4, entity.getSubject());
        stmt.bindString(5, entity.getMessage());
 
        String attachments = entity.getAttachments();
        if (attachments != null) {
            stmt.bindString(6, attachments);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
 
        String publishDateTime = entity.getPublishDateTime();
        if (publishDateTime != null) {
            stmt.bindString(9, publishDateTime);
        }
        stmt.bindString(10, entity.getSendTo());
 
        Boolean selected = entity.getSelected();
        if (selected != null) {
            stmt.bindLong(11, selected ? 1L: 0L);
        }
 
        Boolean isSms = entity.getIsSms();
        if (isSms != null) {
            stmt.bindLong(12, isSms ? 1L: 0L);
        }
        stmt.bindString(13, entity.getCreated());
 
        String modifiedBy = entity.getModifiedBy();
        if (modifiedBy != null) {
            stmt.bindString(14, modifiedBy);
        }
        stmt.bindString(15, entity.getUpdated());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which is not zero when
        // the query selects other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public NoticeDataObject readEntity(Cursor cursor, int offset) {
        // Reads column offset+k as field k. With offset 3, id comes from column 3 and updated from
        // column 17. Nullable columns are checked with isNull first so null is returned instead of
        // a default value.
        NoticeDataObject entity = new NoticeDataObject( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // noticeType
            cursor.getString(offset + 2), // academicYearId
            cursor.getString(offset + 3), // subject
            cursor.getString(offset + 4), // message
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attachments
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // publishDateTime
            cursor.getString(offset + 9), // sendTo
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // selected
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isSms
            cursor.getString(offset + 12), // created
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // modifiedBy
            cursor.getString(offset + 14) // updated
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoticeDataObject entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNoticeType(cursor.getString(offset + 1));
        entity.setAcademicYearId(cursor.getString(offset + 2));
        entity.setSubject(cursor.getString(offset + 3));
        entity.setMessage(cursor.getString(offset + 4));
        entity.setAttachments(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPublishDateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSendTo(cursor.getString(offset + 9));
        entity.setSelected(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIsSms(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setCreated(cursor.getString(offset + 12));
        entity.setModifiedBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdated(cursor.getString(offset + 14));
     }
    
    @Override
    protected final String updateKeyAfterInsert(NoticeDataObject entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(NoticeDataObject entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoticeDataObject entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO issue update statements for existing rows of this entity.
        return true;
    }
    
}
