/*
 * Maps NoticeSentListData objects to the NOTICE_SENT_LIST_DATA SQLite table for greenDAO, using
 * the entity's String id as the primary key. The column order fixed by Properties must match
 * everywhere. createTable defines the nine columns, both bindValues methods bind them as
 * parameters 1 to 9, and both readEntity methods read cursor positions offset+0 to offset+8.
 * Besides ID, NOTICE_ID is the only required column; every other field may be null and is stored
 * as SQL NULL.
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

/** 
 * DAO for table "NOTICE_SENT_LIST_DATA".
*/
public class NoticeSentListDataDao extends AbstractDao<NoticeSentListData, String> {

    /**
     * Table name used by greenDAO to build its SQL; it matches the name quoted in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "NOTICE_SENT_LIST_DATA";

    /**
     * Properties of entity NoticeSentListData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset used in readEntity
         * and is one less than the bind index. true marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NoticeId = new Property(1, String.class, "noticeId", false, "NOTICE_ID");
        public final static Property GradeId = new Property(2, String.class, "gradeId", false, "GRADE_ID");
        public final static Property SectionId = new Property(3, String.class, "sectionId", false, "SECTION_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property StudentId = new Property(5, String.class, "studentId", false, "STUDENT_ID");
        public final static Property TeacherId = new Property(6, String.class, "teacherId", false, "TEACHER_ID");
        public final static Property GuardianId = new Property(7, String.class, "guardianId", false, "GUARDIAN_ID");
        public final static Property GroupId = new Property(8, String.class, "groupId", false, "GROUP_ID");
    }


    public NoticeSentListDataDao(DaoConfig config) {
        super(config);
    }
    
    public NoticeSentListDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table. With false, it fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID and NOTICE_ID are NOT NULL. An entity with a null id is left unbound in bindValues
        // and so fails this constraint on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_SENT_LIST_DATA\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NOTICE_ID\" TEXT NOT NULL ," + // 1: noticeId
                "\"GRADE_ID\" TEXT," + // 2: gradeId
                "\"SECTION_ID\" TEXT," + // 3: sectionId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"STUDENT_ID\" TEXT," + // 5: studentId
                "\"TEACHER_ID\" TEXT," + // 6: teacherId
                "\"GUARDIAN_ID\" TEXT," + // 7: guardianId
                "\"GROUP_ID\" TEXT);"); // 8: groupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS stops a missing table from causing an error; when the table exists, all its
        // rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_SENT_LIST_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeSentListData entity) {
        // Statements are reused across entities, so clearing first stops a value from the previous
        // entity staying bound where this entity has null. An unbound parameter is written as
        // NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // noticeId is bound without a null check, matching its NOT NULL column.
        stmt.bindString(2, entity.getNoticeId());
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(3, gradeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(4, sectionId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(6, studentId);
        }
 
        String teacherId = entity.getTeacherId();
        if (teacherId != null) {
            stmt.bindString(7, teacherId);
        }
 
        String guardianId = entity.getGuardianId();
        if (guardianId != null) {
            stmt.bindString(8, guardianId);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(9, groupId);
        }
    }

    /**
     * Same binding as the method above, for the plain Android SQLiteStatement path. The two
     * methods must change together when a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeSentListData entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for null, so an
        // entity must have a noticeId before it is saved.
        stmt.bindString(2, entity.getNoticeId());
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(3, gradeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(4, sectionId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String studentId = entity.getStudentId();
        if (studentId != null) {
            stmt.bindString(6, studentId);
        }
 
        String teacherId = entity.getTeacherId();
        if (teacherId != null) {
            stmt.bindString(7, teacherId);
        }
 
        String guardianId = entity.getGuardianId();
        if (guardianId != null) {
            stmt.bindString(8, guardianId);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(9, groupId);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset. The offset lets the same reader work when this
        // table's columns follow other columns in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NoticeSentListData readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before getString. noticeId at offset+1 is
        // read directly because its column is NOT NULL.
        NoticeSentListData entity = new NoticeSentListData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // noticeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gradeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sectionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // studentId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // teacherId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // guardianId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // groupId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NoticeSentListData entity, int offset) {
        // Refreshes an existing object in place, field by field, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNoticeId(cursor.getString(offset + 1));
        entity.setGradeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSectionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStudentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTeacherId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGuardianId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGroupId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(NoticeSentListData entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId from the insert is not used
        // as the key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(NoticeSentListData entity) {
        // Returns null for a null entity; otherwise returns the id, which may itself still be
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(NoticeSentListData entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null. An entity
        // with a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
