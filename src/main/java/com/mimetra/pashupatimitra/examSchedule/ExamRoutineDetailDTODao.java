/*
 * Maps ExamRoutineDetailDTO entities to the EXAM_ROUTINE_DETAIL_DTO SQLite table through
 * greenDAO's AbstractDao, with a nullable auto-increment Long key and one nullable GENERAL_INFO_ID
 * column that points at a GeneralInfoDTO row. The bindValues pair writes entity fields into
 * statements, and readKey and the readEntity pair read them back by cursor offset; all of them
 * depend on the column order fixed in Properties and createTable. The deep-load methods run a
 * single LEFT JOIN query so that each detail comes back with its GeneralInfoDTO already set.
 * attachEntity and the join code both use the DaoSession given to the two-argument constructor.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mimetra.pashupatimitra.about.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

public class ExamRoutineDetailDTODao extends AbstractDao<ExamRoutineDetailDTO, Long> {

    /**
     * The same name is written out literally in createTable, dropTable and getSelectDeep, so a
     * rename has to touch all of them.
     */
    public static final String TABLENAME = "EXAM_ROUTINE_DETAIL_DTO";
    /**
     * Stays null when the single-argument constructor is used, and attachEntity and getSelectDeep
     * both dereference or pass it on.
     */
    private DaoSession daoSession;

    /**
     * Cached SQL prefix for the joined query, built on first use by getSelectDeep and then reused.
     */
    private String selectDeep;


    /**
     * Each Property's ordinal is its cursor column index (id at offset + 0, generalInfoId at
     * offset + 1), and statement bind indexes are ordinal + 1.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GeneralInfoId = new Property(1, Long.class, "generalInfoId", false, "GENERAL_INFO_ID");
    }


    public ExamRoutineDetailDTODao(DaoConfig config) {
        super(config);
    }
    
    public ExamRoutineDetailDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAM_ROUTINE_DETAIL_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GENERAL_INFO_ID\" INTEGER);"); // 1: generalInfoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAM_ROUTINE_DETAIL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExamRoutineDetailDTO entity) {
        // Clearing first stops a value from the previous entity staying bound when this entity's
        // field is null, because a null field is skipped and left unbound, which SQLite reads as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving a null id unbound lets AUTOINCREMENT pick the key on insert; bind positions
            // are 1-based, so column 0 binds at 1.
            stmt.bindLong(1, id);
        }
 
        Long generalInfoId = entity.getGeneralInfoId();
        if (generalInfoId != null) {
            stmt.bindLong(2, generalInfoId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExamRoutineDetailDTO entity) {
        // Same binding as the DatabaseStatement overload, on a raw Android statement; the two must
        // stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long generalInfoId = entity.getGeneralInfoId();
        if (generalInfoId != null) {
            stmt.bindLong(2, generalInfoId);
        }
    }

    @Override
    protected final void attachEntity(ExamRoutineDetailDTO entity) {
        super.attachEntity(entity);
        // Gives the entity the session so that it can resolve its related objects later.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: 0 for a plain query, and further
        // along when it is joined with other tables.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExamRoutineDetailDTO readEntity(Cursor cursor, int offset) {
        // isNull is checked first because getLong returns 0 for a NULL column, and 0 would not be
        // told apart from a real key.
        ExamRoutineDetailDTO entity = new ExamRoutineDetailDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // generalInfoId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExamRoutineDetailDTO entity, int offset) {
        // Overwrites an existing instance in place instead of creating a new one, using the same
        // column offsets as above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGeneralInfoId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }
     
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExamRoutineDetailDTO entity, long rowId) {
        // Copies the SQLite row id back into the entity after insert, so later updates and deletes
        // can find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ExamRoutineDetailDTO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ExamRoutineDetailDTO entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Produces "SELECT <T columns>,<T0 columns> FROM EXAM_ROUTINE_DETAIL_DTO T LEFT JOIN
     * GENERAL_INFO_DTO T0 ON ... " with a trailing space, so callers can append "WHERE ..."
     * straight away. The LEFT JOIN keeps rows whose GENERAL_INFO_ID is null or has no match, and
     * their T0 columns come back as NULL.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getGeneralInfoDTODao().getAllColumns());
            builder.append(" FROM EXAM_ROUTINE_DETAIL_DTO T");
            builder.append(" LEFT JOIN GENERAL_INFO_DTO T0 ON T.\"GENERAL_INFO_ID\"=T0.\"_id\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected ExamRoutineDetailDTO loadCurrentDeep(Cursor cursor, boolean lock) {
        ExamRoutineDetailDTO entity = loadCurrent(cursor, 0, lock);
        // The joined columns start right after this table's own, so with its two columns the
        // GeneralInfoDTO columns begin at offset 2.
        int offset = getAllColumns().length;

        GeneralInfoDTO generalInfo = loadCurrentOther(daoSession.getGeneralInfoDTODao(), cursor, offset);
        entity.setGeneralInfo(generalInfo);

        return entity;    
    }

    public ExamRoutineDetailDTO loadDeep(Long key) {
        // The WHERE clause below binds exactly one value, so the table must have exactly one
        // primary key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a bound string argument, not spliced into the SQL.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. A first row that is not also the last means the key matched more
            // than one row, and that is rejected.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because this is a single read. The list loader passes false
            // because it locks the identity scope once around its whole loop.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ExamRoutineDetailDTO objects. */
    public List<ExamRoutineDetailDTO> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<ExamRoutineDetailDTO> list = new ArrayList<ExamRoutineDetailDTO>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once and reserves room for count entries before the loop,
            // so every row avoids taking the lock again.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * The cursor is closed even when reading throws.
     */
    protected List<ExamRoutineDetailDTO> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    
    
    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ExamRoutineDetailDTO> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the joined SELECT, so it must begin with a keyword such
        // as "WHERE", and it refers to columns through the aliases T and T0; values go through
        // selectionArg placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
