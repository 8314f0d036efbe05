/*
 * Registers every DAO of the app's schema with greenDAO, creates or drops all their tables, and
 * hands out DaoSession objects that share one database and config map. MyApplication builds it on
 * a database opened by DevOpenHelper and then calls newSession once. createAllTables,
 * dropAllTables and the constructor each list the DAOs, and the three lists must name the same
 * ones, or a table is missing or a DAO has no config. OpenHelper creates the tables on a fresh
 * database. DevOpenHelper drops every table and rebuilds them empty when the stored version is
 * below SCHEMA_VERSION.
 */
package com.mimetra.pashupatimitra.about;

import android.content.Context;
import android.util.Log;

import com.mimetra.pashupatimitra.academicCalendar.EventDTODao;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineDetailDataObjectDao;
import com.mimetra.pashupatimitra.classRoutine.RoutineDataObjectDao;
import com.mimetra.pashupatimitra.examSchedule.ExamRoutineDTODao;
import com.mimetra.pashupatimitra.examSchedule.ExamRoutineDetailDTODao;
import com.mimetra.pashupatimitra.examSchedule.GeneralInfoDTODao;
import com.mimetra.pashupatimitra.login.StudentDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTODao;
import com.mimetra.pashupatimitra.profile.dto.StudentInfoDTODao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SubjectDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The version stored in the database file; raising it makes DevOpenHelper run onUpgrade, which
     * deletes all stored data, e.g. going from 1 to 2 empties every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table; with ifNotExists false, a table that already exists is
        // an SQL error.
        AboutDataObjectDao.createTable(db, ifNotExists);
        SocialMediaDataObjectDao.createTable(db, ifNotExists);
        TabDataObjectDao.createTable(db, ifNotExists);
        EventDTODao.createTable(db, ifNotExists);
        ClassRoutineDetailDataObjectDao.createTable(db, ifNotExists);
        RoutineDataObjectDao.createTable(db, ifNotExists);
        ExamRoutineDetailDTODao.createTable(db, ifNotExists);
        ExamRoutineDTODao.createTable(db, ifNotExists);
        GeneralInfoDTODao.createTable(db, ifNotExists);
        StudentDataObjectDao.createTable(db, ifNotExists);
        NoticeDataObjectDao.createTable(db, ifNotExists);
        NoticeSentListDataDao.createTable(db, ifNotExists);
        FatherInfoDTODao.createTable(db, ifNotExists);
        MotherInfoDTODao.createTable(db, ifNotExists);
        ParentInfoDTODao.createTable(db, ifNotExists);
        StudentDetailedProfileDTODao.createTable(db, ifNotExists);
        StudentInfoDTODao.createTable(db, ifNotExists);
        CsaDescriptorDao.createTable(db, ifNotExists);
        ExamDao.createTable(db, ifNotExists);
        GradeDao.createTable(db, ifNotExists);
        SectionDao.createTable(db, ifNotExists);
        SubjectDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, tables that are already gone are skipped, so a partly created schema
        // can still be cleared.
        AboutDataObjectDao.dropTable(db, ifExists);
        SocialMediaDataObjectDao.dropTable(db, ifExists);
        TabDataObjectDao.dropTable(db, ifExists);
        EventDTODao.dropTable(db, ifExists);
        ClassRoutineDetailDataObjectDao.dropTable(db, ifExists);
        RoutineDataObjectDao.dropTable(db, ifExists);
        ExamRoutineDetailDTODao.dropTable(db, ifExists);
        ExamRoutineDTODao.dropTable(db, ifExists);
        GeneralInfoDTODao.dropTable(db, ifExists);
        StudentDataObjectDao.dropTable(db, ifExists);
        NoticeDataObjectDao.dropTable(db, ifExists);
        NoticeSentListDataDao.dropTable(db, ifExists);
        FatherInfoDTODao.dropTable(db, ifExists);
        MotherInfoDTODao.dropTable(db, ifExists);
        ParentInfoDTODao.dropTable(db, ifExists);
        StudentDetailedProfileDTODao.dropTable(db, ifExists);
        StudentInfoDTODao.dropTable(db, ifExists);
        CsaDescriptorDao.dropTable(db, ifExists);
        ExamDao.dropTable(db, ifExists);
        GradeDao.dropTable(db, ifExists);
        SectionDao.dropTable(db, ifExists);
        SubjectDao.dropTable(db, ifExists);
    }

    /**
     * Each registerDaoClass adds that DAO's config to daoConfigMap, which the sessions made below
     * are built from; a DAO left out here has no DAO in any session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AboutDataObjectDao.class);
        registerDaoClass(SocialMediaDataObjectDao.class);
        registerDaoClass(TabDataObjectDao.class);
        registerDaoClass(EventDTODao.class);
        registerDaoClass(ClassRoutineDetailDataObjectDao.class);
        registerDaoClass(RoutineDataObjectDao.class);
        registerDaoClass(ExamRoutineDetailDTODao.class);
        registerDaoClass(ExamRoutineDTODao.class);
        registerDaoClass(GeneralInfoDTODao.class);
        registerDaoClass(StudentDataObjectDao.class);
        registerDaoClass(NoticeDataObjectDao.class);
        registerDaoClass(NoticeSentListDataDao.class);
        registerDaoClass(FatherInfoDTODao.class);
        registerDaoClass(MotherInfoDTODao.class);
        registerDaoClass(ParentInfoDTODao.class);
        registerDaoClass(StudentDetailedProfileDTODao.class);
        registerDaoClass(StudentInfoDTODao.class);
        registerDaoClass(CsaDescriptorDao.class);
        registerDaoClass(ExamDao.class);
        registerDaoClass(GradeDao.class);
        registerDaoClass(SectionDao.class);
        registerDaoClass(SubjectDao.class);
    }

    /**
     * With the Session identity scope, loading the same row twice in one session yields the same
     * object, so screens sharing the app's single session share entity instances.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope, e.g. None to get a fresh object on every load.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Passes SCHEMA_VERSION so the platform helper can compare it with the version stored in
         * the file.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only on a database with no tables, on first open or after
            // DevOpenHelper's drop, so a plain CREATE TABLE cannot collide.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * name is the database file name; MyApplication passes pashupatimitra-db.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops before onCreate so the plain CREATE TABLE statements do not meet existing
            // tables; every locally stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
