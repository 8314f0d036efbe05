/*
 * Builds and holds one data-access object per stored entity type for a single database session,
 * all working on the Database handed to the constructor. For each DAO class the constructor takes
 * that class's DaoConfig from the supplied map, clones it so this session owns a private copy, and
 * sets up the copy's identity scope. It then builds the DAO on that copy with this session as
 * owner and registers it under its entity class. Callers reach each DAO through its getter or
 * through the base session's lookup by entity class. clear() empties every identity scope this
 * session set up.
 */
package com.mimetra.pashupatimitra.about;

import com.mimetra.pashupatimitra.academicCalendar.EventDTO;
import com.mimetra.pashupatimitra.academicCalendar.EventDTODao;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineDetailDataObject;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineDetailDataObjectDao;
import com.mimetra.pashupatimitra.classRoutine.RoutineDataObject;
import com.mimetra.pashupatimitra.classRoutine.RoutineDataObjectDao;
import com.mimetra.pashupatimitra.examSchedule.ExamRoutineDTO;
import com.mimetra.pashupatimitra.examSchedule.ExamRoutineDTODao;
import com.mimetra.pashupatimitra.examSchedule.ExamRoutineDetailDTO;
import com.mimetra.pashupatimitra.examSchedule.ExamRoutineDetailDTODao;
import com.mimetra.pashupatimitra.examSchedule.GeneralInfoDTO;
import com.mimetra.pashupatimitra.examSchedule.GeneralInfoDTODao;
import com.mimetra.pashupatimitra.login.StudentDataObject;
import com.mimetra.pashupatimitra.login.StudentDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTODao;
import com.mimetra.pashupatimitra.profile.dto.StudentInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.StudentInfoDTODao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptor;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Exam;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Section;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Subject;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SubjectDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-private copies of the per-table configuration, one per DAO. Each copy carries the
     * identity scope that caches entities loaded through its DAO, so clear() has to reach every
     * one of them.
     */
    private final DaoConfig aboutDataObjectDaoConfig;
    private final DaoConfig socialMediaDataObjectDaoConfig;
    private final DaoConfig tabDataObjectDaoConfig;
    private final DaoConfig eventDTODaoConfig;
    private final DaoConfig classRoutineDetailDataObjectDaoConfig;
    private final DaoConfig routineDataObjectDaoConfig;
    private final DaoConfig examRoutineDetailDTODaoConfig;
    private final DaoConfig examRoutineDTODaoConfig;
    private final DaoConfig generalInfoDTODaoConfig;
    private final DaoConfig studentDataObjectDaoConfig;
    private final DaoConfig noticeDataObjectDaoConfig;
    private final DaoConfig noticeSentListDataDaoConfig;
    private final DaoConfig fatherInfoDTODaoConfig;
    private final DaoConfig motherInfoDTODaoConfig;
    private final DaoConfig parentInfoDTODaoConfig;
    private final DaoConfig studentDetailedProfileDTODaoConfig;
    private final DaoConfig studentInfoDTODaoConfig;
    private final DaoConfig csaDescriptorDaoConfig;
    private final DaoConfig examDaoConfig;
    private final DaoConfig gradeDaoConfig;
    private final DaoConfig sectionDaoConfig;
    private final DaoConfig subjectDaoConfig;

    /**
     * One DAO per table, each built on the matching config above with this session as owner. All
     * are final and assigned once in the constructor, so getters never return null after
     * construction.
     */
    private final AboutDataObjectDao aboutDataObjectDao;
    private final SocialMediaDataObjectDao socialMediaDataObjectDao;
    private final TabDataObjectDao tabDataObjectDao;
    private final EventDTODao eventDTODao;
    private final ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao;
    private final RoutineDataObjectDao routineDataObjectDao;
    private final ExamRoutineDetailDTODao examRoutineDetailDTODao;
    private final ExamRoutineDTODao examRoutineDTODao;
    private final GeneralInfoDTODao generalInfoDTODao;
    private final StudentDataObjectDao studentDataObjectDao;
    private final NoticeDataObjectDao noticeDataObjectDao;
    private final NoticeSentListDataDao noticeSentListDataDao;
    private final FatherInfoDTODao fatherInfoDTODao;
    private final MotherInfoDTODao motherInfoDTODao;
    private final ParentInfoDTODao parentInfoDTODao;
    private final StudentDetailedProfileDTODao studentDetailedProfileDTODao;
    private final StudentInfoDTODao studentInfoDTODao;
    private final CsaDescriptorDao csaDescriptorDao;
    private final ExamDao examDao;
    private final GradeDao gradeDao;
    private final SectionDao sectionDao;
    private final SubjectDao subjectDao;

    /**
     * The map must hold an entry keyed by each of the 22 DAO classes used below. A missing entry
     * makes get return null, and the clone call then throws NullPointerException before any DAO is
     * built. type decides which kind of identity scope every cloned config receives.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database handle for the lifetime of this session object.
        super(db);

        // Cloning comes before initIdentityScope so the scope is set on this session's copy and
        // not on the map's entry, which other sessions built from the same map may reuse. Every
        // block below repeats this clone-then-scope step for one more DAO class.
        aboutDataObjectDaoConfig = daoConfigMap.get(AboutDataObjectDao.class).clone();
        aboutDataObjectDaoConfig.initIdentityScope(type);

        socialMediaDataObjectDaoConfig = daoConfigMap.get(SocialMediaDataObjectDao.class).clone();
        socialMediaDataObjectDaoConfig.initIdentityScope(type);

        tabDataObjectDaoConfig = daoConfigMap.get(TabDataObjectDao.class).clone();
        tabDataObjectDaoConfig.initIdentityScope(type);

        // DAO classes from other packages go through the same two steps; only the class key used
        // to look up the map entry changes.
        eventDTODaoConfig = daoConfigMap.get(EventDTODao.class).clone();
        eventDTODaoConfig.initIdentityScope(type);

        classRoutineDetailDataObjectDaoConfig = daoConfigMap.get(ClassRoutineDetailDataObjectDao.class).clone();
        classRoutineDetailDataObjectDaoConfig.initIdentityScope(type);

        routineDataObjectDaoConfig = daoConfigMap.get(RoutineDataObjectDao.class).clone();
        routineDataObjectDaoConfig.initIdentityScope(type);

        examRoutineDetailDTODaoConfig = daoConfigMap.get(ExamRoutineDetailDTODao.class).clone();
        examRoutineDetailDTODaoConfig.initIdentityScope(type);

        examRoutineDTODaoConfig = daoConfigMap.get(ExamRoutineDTODao.class).clone();
        examRoutineDTODaoConfig.initIdentityScope(type);

        generalInfoDTODaoConfig = daoConfigMap.get(GeneralInfoDTODao.class).clone();
        generalInfoDTODaoConfig.initIdentityScope(type);

        studentDataObjectDaoConfig = daoConfigMap.get(StudentDataObjectDao.class).clone();
        studentDataObjectDaoConfig.initIdentityScope(type);

        noticeDataObjectDaoConfig = daoConfigMap.get(NoticeDataObjectDao.class).clone();
        noticeDataObjectDaoConfig.initIdentityScope(type);

        noticeSentListDataDaoConfig = daoConfigMap.get(NoticeSentListDataDao.class).clone();
        noticeSentListDataDaoConfig.initIdentityScope(type);

        fatherInfoDTODaoConfig = daoConfigMap.get(FatherInfoDTODao.class).clone();
        fatherInfoDTODaoConfig.initIdentityScope(type);

        motherInfoDTODaoConfig = daoConfigMap.get(MotherInfoDTODao.class).clone();
        motherInfoDTODaoConfig.initIdentityScope(type);

        parentInfoDTODaoConfig = daoConfigMap.get(ParentInfoDTODao.class).clone();
        parentInfoDTODaoConfig.initIdentityScope(type);

        studentDetailedProfileDTODaoConfig = daoConfigMap.get(StudentDetailedProfileDTODao.class).clone();
        studentDetailedProfileDTODaoConfig.initIdentityScope(type);

        studentInfoDTODaoConfig = daoConfigMap.get(StudentInfoDTODao.class).clone();
        studentInfoDTODaoConfig.initIdentityScope(type);

        csaDescriptorDaoConfig = daoConfigMap.get(CsaDescriptorDao.class).clone();
        csaDescriptorDaoConfig.initIdentityScope(type);

        examDaoConfig = daoConfigMap.get(ExamDao.class).clone();
        examDaoConfig.initIdentityScope(type);

        gradeDaoConfig = daoConfigMap.get(GradeDao.class).clone();
        gradeDaoConfig.initIdentityScope(type);

        sectionDaoConfig = daoConfigMap.get(SectionDao.class).clone();
        sectionDaoConfig.initIdentityScope(type);

        // After this block all 22 configs exist and each has its identity scope set, which the DAO
        // constructors below depend on.
        subjectDaoConfig = daoConfigMap.get(SubjectDao.class).clone();
        subjectDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is cloned and scoped, because a greenDAO DAO
        // takes its identity scope from its config when it is constructed. Building one before its
        // config was scoped would leave that DAO without the session cache.
        aboutDataObjectDao = new AboutDataObjectDao(aboutDataObjectDaoConfig, this);
        socialMediaDataObjectDao = new SocialMediaDataObjectDao(socialMediaDataObjectDaoConfig, this);
        tabDataObjectDao = new TabDataObjectDao(tabDataObjectDaoConfig, this);
        eventDTODao = new EventDTODao(eventDTODaoConfig, this);
        classRoutineDetailDataObjectDao = new ClassRoutineDetailDataObjectDao(classRoutineDetailDataObjectDaoConfig,
                                                                              this);
        routineDataObjectDao = new RoutineDataObjectDao(routineDataObjectDaoConfig, this);
        examRoutineDetailDTODao = new ExamRoutineDetailDTODao(examRoutineDetailDTODaoConfig, this);
        examRoutineDTODao = new ExamRoutineDTODao(examRoutineDTODaoConfig, this);
        generalInfoDTODao = new GeneralInfoDTODao(generalInfoDTODaoConfig, this);
        studentDataObjectDao = new StudentDataObjectDao(studentDataObjectDaoConfig, this);
        noticeDataObjectDao = new NoticeDataObjectDao(noticeDataObjectDaoConfig, this);
        noticeSentListDataDao = new NoticeSentListDataDao(noticeSentListDataDaoConfig, this);
        fatherInfoDTODao = new FatherInfoDTODao(fatherInfoDTODaoConfig, this);
        motherInfoDTODao = new MotherInfoDTODao(motherInfoDTODaoConfig, this);
        parentInfoDTODao = new ParentInfoDTODao(parentInfoDTODaoConfig, this);
        studentDetailedProfileDTODao = new StudentDetailedProfileDTODao(studentDetailedProfileDTODaoConfig, this);
        studentInfoDTODao = new StudentInfoDTODao(studentInfoDTODaoConfig, this);
        csaDescriptorDao = new CsaDescriptorDao(csaDescriptorDaoConfig, this);
        examDao = new ExamDao(examDaoConfig, this);
        gradeDao = new GradeDao(gradeDaoConfig, this);
        sectionDao = new SectionDao(sectionDaoConfig, this);
        subjectDao = new SubjectDao(subjectDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session's generic calls that
        // take an entity or an entity class can find the right DAO. An entity class left out here
        // makes those generic calls fail for it.
        registerDao(AboutDataObject.class, aboutDataObjectDao);
        registerDao(SocialMediaDataObject.class, socialMediaDataObjectDao);
        registerDao(TabDataObject.class, tabDataObjectDao);
        // The registration key is the entity class, while the config map above is keyed by DAO
        // class; the two lists must stay in step when a table is added.
        registerDao(EventDTO.class, eventDTODao);
        registerDao(ClassRoutineDetailDataObject.class, classRoutineDetailDataObjectDao);
        registerDao(RoutineDataObject.class, routineDataObjectDao);
        registerDao(ExamRoutineDetailDTO.class, examRoutineDetailDTODao);
        registerDao(ExamRoutineDTO.class, examRoutineDTODao);
        registerDao(GeneralInfoDTO.class, generalInfoDTODao);
        registerDao(StudentDataObject.class, studentDataObjectDao);
        registerDao(NoticeDataObject.class, noticeDataObjectDao);
        registerDao(NoticeSentListData.class, noticeSentListDataDao);
        registerDao(FatherInfoDTO.class, fatherInfoDTODao);
        registerDao(MotherInfoDTO.class, motherInfoDTODao);
        registerDao(ParentInfoDTO.class, parentInfoDTODao);
        registerDao(StudentDetailedProfileDTO.class, studentDetailedProfileDTODao);
        registerDao(StudentInfoDTO.class, studentInfoDTODao);
        registerDao(CsaDescriptor.class, csaDescriptorDao);
        registerDao(Exam.class, examDao);
        registerDao(Grade.class, gradeDao);
        registerDao(Section.class, sectionDao);
        registerDao(Subject.class, subjectDao);
    }

    /**
     * Empties the identity scope of all 22 configs. Later loads then build fresh entity objects
     * from the database instead of handing back cached instances. Objects callers already hold are
     * not changed, and no rows are touched.
     */
    public void clear() {
        aboutDataObjectDaoConfig.clearIdentityScope();
        socialMediaDataObjectDaoConfig.clearIdentityScope();
        tabDataObjectDaoConfig.clearIdentityScope();
        eventDTODaoConfig.clearIdentityScope();
        classRoutineDetailDataObjectDaoConfig.clearIdentityScope();
        routineDataObjectDaoConfig.clearIdentityScope();
        examRoutineDetailDTODaoConfig.clearIdentityScope();
        examRoutineDTODaoConfig.clearIdentityScope();
        generalInfoDTODaoConfig.clearIdentityScope();
        studentDataObjectDaoConfig.clearIdentityScope();
        noticeDataObjectDaoConfig.clearIdentityScope();
        noticeSentListDataDaoConfig.clearIdentityScope();
        fatherInfoDTODaoConfig.clearIdentityScope();
        motherInfoDTODaoConfig.clearIdentityScope();
        parentInfoDTODaoConfig.clearIdentityScope();
        studentDetailedProfileDTODaoConfig.clearIdentityScope();
        studentInfoDTODaoConfig.clearIdentityScope();
        csaDescriptorDaoConfig.clearIdentityScope();
        examDaoConfig.clearIdentityScope();
        gradeDaoConfig.clearIdentityScope();
        sectionDaoConfig.clearIdentityScope();
        subjectDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO instance made in the constructor. Repeated calls return the same
     * object, bound to this session's database and identity scope.
     */
    public AboutDataObjectDao getAboutDataObjectDao() {
        return aboutDataObjectDao;
    }

    public SocialMediaDataObjectDao getSocialMediaDataObjectDao() {
        return socialMediaDataObjectDao;
    }

    public TabDataObjectDao getTabDataObjectDao() {
        return tabDataObjectDao;
    }

    public EventDTODao getEventDTODao() {
        return eventDTODao;
    }

    public ClassRoutineDetailDataObjectDao getClassRoutineDetailDataObjectDao() {
        return classRoutineDetailDataObjectDao;
    }

    public RoutineDataObjectDao getRoutineDataObjectDao() {
        return routineDataObjectDao;
    }

    public ExamRoutineDetailDTODao getExamRoutineDetailDTODao() {
        return examRoutineDetailDTODao;
    }

    public ExamRoutineDTODao getExamRoutineDTODao() {
        return examRoutineDTODao;
    }

    public GeneralInfoDTODao getGeneralInfoDTODao() {
        return generalInfoDTODao;
    }

    public StudentDataObjectDao getStudentDataObjectDao() {
        return studentDataObjectDao;
    }

    public NoticeDataObjectDao getNoticeDataObjectDao() {
        return noticeDataObjectDao;
    }

    public NoticeSentListDataDao getNoticeSentListDataDao() {
        return noticeSentListDataDao;
    }

    public FatherInfoDTODao getFatherInfoDTODao() {
        return fatherInfoDTODao;
    }

    public MotherInfoDTODao getMotherInfoDTODao() {
        return motherInfoDTODao;
    }

    public ParentInfoDTODao getParentInfoDTODao() {
        return parentInfoDTODao;
    }

    public StudentDetailedProfileDTODao getStudentDetailedProfileDTODao() {
        return studentDetailedProfileDTODao;
    }

    public StudentInfoDTODao getStudentInfoDTODao() {
        return studentInfoDTODao;
    }

    /**
     * The last five getters serve the report-card filter models imported from one package. They
     * behave exactly like the others.
     */
    public CsaDescriptorDao getCsaDescriptorDao() {
        return csaDescriptorDao;
    }

    public ExamDao getExamDao() {
        return examDao;
    }

    public GradeDao getGradeDao() {
        return gradeDao;
    }

    public SectionDao getSectionDao() {
        return sectionDao;
    }

    public SubjectDao getSubjectDao() {
        return subjectDao;
    }

}
