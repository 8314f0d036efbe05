/*
 * Maps Section objects to and from a SQLite table named SECTION, which has three nullable TEXT
 * columns for grade id, section id and section name, through greenDAO's AbstractDao. Writes go
 * through bindValues and reads go through readEntity, and both use the column order declared in
 * Properties and createTable, so all four must stay aligned. The table has no primary key, so the
 * key methods report none. _queryGrade_Section builds one grade filter query on first use, then
 * reuses it for later calls with a new grade id.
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

public class SectionDao extends AbstractDao<Section, Void> {

    public static final String TABLENAME = "SECTION";

    /**
     * Properties of entity Section.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position. readEntity reads it at offset plus
         * that position, while bindValues uses position plus one because SQLite statement
         * parameters count from 1.
         */
        public final static Property GradeId = new Property(0, String.class, "gradeId", false, "GRADE_ID");
        public final static Property SectionId = new Property(1, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(2, String.class, "sectionName", false, "SECTION_NAME");
    }

    /**
     * Built once, lazily and under the DAO's lock, in _queryGrade_Section, then shared by every
     * later call.
     */
    private Query<Section> grade_SectionQuery;

    public SectionDao(DaoConfig config) {
        super(config);
    }

    public SectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "SECTION" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SECTION\" (" + //
                "\"GRADE_ID\" TEXT," + // 0: gradeId
                "\"SECTION_ID\" TEXT," + // 1: sectionId
                "\"SECTION_NAME\" TEXT);"); // 2: sectionName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Section entity) {
        // The statement is reused across entities, and a null field skips its bind. Clearing first
        // makes that parameter NULL rather than leaving the previous entity's value in place.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(2, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Section entity) {
        // Same binding for the platform SQLiteStatement; keep it in step with the
        // DatabaseStatement version above.
        stmt.clearBindings();
 
        String gradeId = entity.getGradeId();
        if (gradeId != null) {
            stmt.bindString(1, gradeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(2, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Section readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a cursor row; with offset 3,
        // columns 3, 4 and 5 are read. SQL NULL is kept as Java null.
        Section entity = new Section( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // gradeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sectionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // sectionName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Section entity, int offset) {
        entity.setGradeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSectionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Section entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Section entity) {
        return null;
    }

    @Override
    public boolean hasKey(Section entity) {
        // Without a key column, no entity counts as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "section" List for the "gradeId" column. */
    public List<Section> _queryGrade_Section(String gradeId) {
        // The lock only guards building the shared query. Parameter binding and execution happen
        // outside it, on a per-thread copy.
        synchronized (this) {
            if (grade_SectionQuery == null) {
                QueryBuilder<Section> queryBuilder = queryBuilder();
                // This condition becomes query parameter 0, which each call replaces with its
                // gradeId.
                queryBuilder.where(Properties.GradeId.eq(null));
                grade_SectionQuery = queryBuilder.build();
            }
        }
        Query<Section> query = grade_SectionQuery.forCurrentThread();
        query.setParameter(0, gradeId);
        // Returns every row whose GRADE_ID equals the given value, or an empty list when none
        // match.
        return query.list();
    }

}
