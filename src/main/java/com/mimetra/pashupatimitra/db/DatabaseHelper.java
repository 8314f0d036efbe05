/*
 * Static helpers that store and read the app's offline data through greenDAO DAOs the caller
 * passes in, grouped by feature: students, profiles, calendar events, notices and their recipient
 * lists, class and exam routines, the about page and the report-card filter header. No state is
 * kept between calls; every method works only on the DAOs it receives. Writes that store a parent
 * object with child lists copy the parent's id onto each child row, and the matching reads query
 * the children by that id to rebuild the nesting. Some add methods empty their table first, while
 * others use plain insert and rely on the matching clear method being called before a reload.
 */
package com.mimetra.pashupatimitra.db;

import android.util.Log;

import com.mimetra.pashupatimitra.about.AboutDataObject;
import com.mimetra.pashupatimitra.about.AboutDataObjectDao;
import com.mimetra.pashupatimitra.about.SocialMediaDataObject;
import com.mimetra.pashupatimitra.about.SocialMediaDataObjectDao;
import com.mimetra.pashupatimitra.about.TabDataObject;
import com.mimetra.pashupatimitra.about.TabDataObjectDao;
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
import com.mimetra.pashupatimitra.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Holds no fields; every method is static and touches only the DAOs given as arguments, so the
 * same helper serves any session the caller opens.
 */
public class DatabaseHelper {

    //Students table helper functions
    public static void clearAllStudentDataObject(  StudentDataObjectDao studentDataObjectDao){
        // Empties the student table; addStudentDataObject uses plain insert, so calling this first
        // keeps a reload from meeting rows whose key is already stored.
        studentDataObjectDao.deleteAll();
    }
    public static  void  addStudentDataObject(StudentDataObjectDao studentDataObjectDao, List<StudentDataObject> studentDataObjectList) {
        for (StudentDataObject studentDataObject : studentDataObjectList) {
            // Plain insert, not insertOrReplace: an entity whose key already exists is not
            // overwritten, so clear the table before storing a fresh list.
            studentDataObjectDao.insert(studentDataObject);
        }
    }

    /**
     * Returns every stored student in the order the query yields them; the result is a new list on
     * each call and is empty, not null, when the table has no rows.
     */
    public static ArrayList<StudentDataObject> getAllStudents(StudentDataObjectDao studentDataObjectDao){
        Query<StudentDataObject> dataObjectQuery = studentDataObjectDao.queryBuilder().build();
        List<StudentDataObject> studentDataObjectList = new ArrayList<>();
        studentDataObjectList.addAll(dataObjectQuery.list());
        // Both branches return a fresh ArrayList; the size check only decides whether it is
        // filled, and the other list readers below repeat this pattern.
        if(studentDataObjectList.size()>0){
            return new ArrayList<>(studentDataObjectList);
        }else {
            return new ArrayList<>();
        }
    }

    //Profile table helper functions
    public static void addProfileData(StudentDetailedProfileDTODao studentDetailedProfileDTODao, StudentInfoDTODao studentInfoDTODao, ParentInfoDTODao parentInfoDTODao,
                                      FatherInfoDTODao fatherInfoDTODao, MotherInfoDTODao motherInfoDTODao,ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOS){
        // Saves each profile bottom-up: father and mother first, then the parent record that
        // points at them, then the student info, and last the detailed profile that points at
        // parent and student, so every id copied onto a parent object is read after its row is
        // written.
        for (StudentDetailedProfileDTO studentProfile : studentDetailedProfileDTOS){
            ParentInfoDTO parentInfoDTO = studentProfile.getParentInfo();
            // A null father DAO skips saving the father and leaves the parent's father id as it
            // arrived; the mother branch below behaves the same with a null mother DAO.
            if (fatherInfoDTODao != null) {
                FatherInfoDTO fatherInfoDTO = parentInfoDTO.getFather();
                fatherInfoDTODao.insertOrReplace(fatherInfoDTO);
                // The id is read after insertOrReplace, so the parent row records the key under
                // which the father row was written.
                parentInfoDTO.setFatherId(fatherInfoDTO.getFatherId());
            }
            if (motherInfoDTODao != null) {
                MotherInfoDTO motherInfoDTO = parentInfoDTO.getMother();
                motherInfoDTODao.insertOrReplace(motherInfoDTO);
                parentInfoDTO.setMotherId(motherInfoDTO.getMotherId());
            }
             parentInfoDTODao.insertOrReplace(parentInfoDTO);
            //Save student profile
            StudentInfoDTO studentInfoDTO = studentProfile.getStudentProfile();
            studentInfoDTODao.insertOrReplace(studentInfoDTO);
            // These two ids are the only link getProfile follows later to rebuild the nested
            // parent and student objects from their separate tables.
            studentProfile.setParentId(parentInfoDTO.getParentId());
            studentProfile.setStudentProfileId(studentInfoDTO.getStudentId());
            //Save student detailed profile
            studentDetailedProfileDTODao.insertOrReplace(studentProfile);

        }
    }

    public static void deleteProfileData(StudentDetailedProfileDTODao studentDetailedProfileDTODao, StudentInfoDTODao studentInfoDTODao, ParentInfoDTODao parentInfoDTODao,
                                         FatherInfoDTODao fatherInfoDTODao, MotherInfoDTODao motherInfoDTODao){
        // Empties all five profile tables with no filter, so every stored profile is removed, not
        // just one student's.
        fatherInfoDTODao.deleteAll();
        motherInfoDTODao.deleteAll();
        parentInfoDTODao.deleteAll();
        studentInfoDTODao.deleteAll();
        studentDetailedProfileDTODao.deleteAll();
    }

    //Calendar events helper functions

    public static void addEventDTO(EventDTODao eventDTODao, List<EventDTO> eventEntries) {
        // The event table is emptied first, so afterwards it holds exactly the given list; an
        // empty list leaves no events at all.
        eventDTODao.deleteAll();
        for (EventDTO eventEntry : eventEntries) {
            eventDTODao.insertOrReplace(eventEntry);
        }
    }
    /**
     * Reads all events with no filter or ordering; an empty table gives an empty list.
     */
    public static ArrayList<EventDTO> getAllEvents(EventDTODao eventDTODao) {
        Query<EventDTO> eventDTOQuery = eventDTODao.queryBuilder().build();
        List<EventDTO> eventDTOList = new ArrayList<>();
        eventDTOList.addAll(eventDTOQuery.list());
        if (eventDTOList.size() > 0) {
            return new ArrayList<>(eventDTOList);
        } else {
            return new ArrayList<>();
        }
    }

    public static String getLastEventModifiedDate(NoticeDataObjectDao noticeDataObjectDao) {
        // Takes the notice DAO, not the event DAO, and loads every notice ordered by creation
        // ascending; only the first, oldest entry's start date is looked at.
        List<NoticeDataObject>  list = noticeDataObjectDao.queryBuilder().orderAsc(NoticeDataObjectDao.Properties.Created).build().list();

        if (list !=  null) {
            if (list.size()>0) {
                String start = list.get(0).getStartDate();
                if (start!=null) {
                    // The converted start date is not used; the start of the year is always returned
                    DateUtil.formatStringDateToString(list.get(0).getStartDate(), DateUtil.YYYY_MM_DD, DateUtil.YYYY_MM_DD_SLASH);
                }

            }
        }

        return DateUtil.getInitialDateOfTheYear(DateUtil.YYYY_MM_DD_SLASH);
    }

    //Notice table helper functions
    public static void addNoticeDataObject(NoticeDataObjectDao noticeEntryDao, List<NoticeDataObject> noticeEntries) {
        // Replaces the whole notice table with the given list; use addNewNoticeDataObject to add
        // or update a single notice without dropping the others.
        noticeEntryDao.deleteAll();
        for (NoticeDataObject noticeEntry : noticeEntries) {
            noticeEntryDao.insertOrReplace(noticeEntry);
        }
    }
    public static void addNewNoticeDataObject(NoticeDataObjectDao noticeEntryDao, NoticeDataObject noticeEntry) {
        // Upsert by key: a notice with the same id overwrites the stored row, otherwise a new row
        // is added; the table is not cleared.
        noticeEntryDao.insertOrReplace(noticeEntry);
    }


    public static ArrayList<NoticeDataObject> getAllNotices(NoticeDataObjectDao noticeDataObjectDao) {
        // Sorted by Created descending, so the most recently created notice comes first.
        Query<NoticeDataObject> noticeDataObjectQuery = noticeDataObjectDao.queryBuilder().orderDesc(NoticeDataObjectDao.Properties.Created).build();
        List<NoticeDataObject> noticeDataObjectList = new ArrayList<>();
        noticeDataObjectList.addAll(noticeDataObjectQuery.list());

        if (noticeDataObjectList.size() > 0) {
            return new ArrayList<>(noticeDataObjectList);
        } else {
            return new ArrayList<>();
        }
    }

    public static void removeNoticeDataObject(NoticeDataObjectDao noticeEntryDao, NoticeDataObject noticeEntry) {
        // hasKey only checks that the entity carries a non-null key; a notice without one is
        // skipped instead of being passed to delete.
        if (noticeEntryDao.hasKey(noticeEntry)) {
            noticeEntryDao.delete(noticeEntry);
        }

    }

    public static ArrayList<NoticeDataObject> getNoticeFilter(NoticeDataObjectDao noticeDataObjectDao, String sendTo) {
        // Exact match on SendTo, newest created first; a value differing in case or spacing
        // matches nothing and yields an empty list.
        Query<NoticeDataObject> noticeDataObjectQuery = noticeDataObjectDao.queryBuilder().where(NoticeDataObjectDao.Properties.SendTo.eq(sendTo)).orderDesc(NoticeDataObjectDao.Properties.Created).build();
        List<NoticeDataObject> noticeDataObjectList = new ArrayList<>();
        noticeDataObjectList.addAll(noticeDataObjectQuery.list());

        if (noticeDataObjectList.size() > 0) {
            return new ArrayList<>(noticeDataObjectList);
        } else {
            return new ArrayList<>();
        }
    }


    public static void addNoticeSentListData(NoticeSentListDataDao noticeSentListDataDao, ArrayList<NoticeSentListData> noticeSentListDatas) {
        // Like the notice table, the recipient table is cleared and refilled, so it mirrors only
        // the latest list passed in.
        noticeSentListDataDao.deleteAll();
        for (NoticeSentListData noticeEntry : noticeSentListDatas) {
            noticeSentListDataDao.insertOrReplace(noticeEntry);
        }


    }

    public static ArrayList<NoticeSentListData> getAllNoticeSentListData(NoticeSentListDataDao noticeSentListDataDao) {
        // Ordered by Id descending rather than by any date field.
        Query<NoticeSentListData> noticeDataObjectQuery = noticeSentListDataDao.queryBuilder().orderDesc(NoticeSentListDataDao.Properties.Id).build();

        List<NoticeSentListData> noticeSentListDataList = new ArrayList<>();
        noticeSentListDataList.addAll(noticeDataObjectQuery.list());

        if (noticeSentListDataList.size() > 0) {
            return new ArrayList<>(noticeSentListDataList);
        } else {
            return new ArrayList<>();
        }
    }

    //Notice entry helper functions
    //query notice by userId
    public static ArrayList<NoticeDataObject> getNoticeByUserAndId(NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao, String userId, String sentGroup) {
        // First gathers the ids of notices addressed to this user through the recipient table;
        // repeated rows simply repeat the id in the list.
        Query<NoticeSentListData> noticeCollectionQuery = noticeSentListDataDao.queryBuilder().where(NoticeSentListDataDao.Properties.UserId.eq(userId)).build();
        List<NoticeSentListData> noticeSentListDataList = new ArrayList<>();
        List<NoticeDataObject> noticeDataObjectList = new ArrayList<>();
        List<NoticeDataObject> scheduledNotice = new ArrayList<>();
        List<String> studentNoticeId = new ArrayList<>();
        noticeSentListDataList.addAll(noticeCollectionQuery.list());
        if (noticeSentListDataList.size() > 0) {
            for (int i = 0; i < noticeSentListDataList.size(); i++) {
                studentNoticeId.add(noticeSentListDataList.get(i).getNoticeId());
            }
        }
        //Retrieving notice for student by userId
        QueryBuilder<NoticeDataObject> queryBuilder = noticeDataObjectDao.queryBuilder();
        // A notice is loaded when its id is in the user's list, or it is sent to All, or it is
        // sent to sentGroup; any one of the three conditions is enough.
        queryBuilder.whereOr(NoticeDataObjectDao.Properties.Id.in(studentNoticeId),NoticeDataObjectDao.Properties.SendTo.eq("All"),NoticeDataObjectDao.Properties.SendTo.eq(sentGroup));
        noticeDataObjectList.addAll(queryBuilder.list());

        //Filter only notices which are scheduled

        Date date = Calendar.getInstance().getTime();
        if (noticeDataObjectList.size() > 0) {
            for (int i=0; i < noticeDataObjectList.size(); i++) {
                // Only notices whose publish time is strictly before now are kept; an unparseable
                // time becomes the moment of parsing through DateConverter, which is later than
                // this date, so such a notice fails the check.
                if (date.after(DateConverter(noticeDataObjectList.get(i).getPublishDateTime()))) {
                    // Notices sent to sentGroup and marked selected are kept only if this user is
                    // on their recipient list; every other past notice is kept. Example: a past
                    // notice sent to sentGroup with selected true and an id missing from the
                    // user's list is dropped, while the same notice with selected false is kept.
                    if (noticeDataObjectList.get(i).getSendTo().equals(sentGroup) && noticeDataObjectList.get(i).getSelected().equals(true)) {
                        if (studentNoticeId.contains(noticeDataObjectList.get(i).getId()))
                            scheduledNotice.add(noticeDataObjectList.get(i));
                    } else {
                        scheduledNotice.add(noticeDataObjectList.get(i));
                    }
                }
            }
            return new ArrayList<>(scheduledNotice);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Parses text of the form year-month-day hours:minutes:seconds in the default time zone; on a
     * ParseException the stack trace is printed and the current time is returned instead of an
     * error.
     */
    public static Date DateConverter(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date oldDate = new Date();
        try {
            oldDate = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return oldDate;
    }

    //Query notice by gradeId and sectionId
    public static ArrayList<NoticeDataObject> getNoticeByGradeIdAndSectionId(NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao, String gradeId, String sectionId, String sentGroup) {
        // Collects the ids of notices sent to this grade, whatever section each recipient row
        // names.
        Query<NoticeSentListData> noticeCollectionQuery = noticeSentListDataDao.queryBuilder().where(NoticeSentListDataDao.Properties.GradeId.eq(gradeId)).build();

        List<NoticeSentListData> noticeSentListDataList = new ArrayList<>();
        List<NoticeDataObject> noticeDataObjectList = new ArrayList<>();
        List<NoticeDataObject> classNoticeDataObjectList = new ArrayList<>();
        List<String> studentGradeNoticeId = new ArrayList<>();
        List<String> studentSectionNoticeId = new ArrayList<>();

        noticeSentListDataList.addAll(noticeCollectionQuery.list());
        if (noticeSentListDataList.size() > 0) {
            for (int i = 0; i < noticeSentListDataList.size(); i++) {
                studentGradeNoticeId.add(noticeSentListDataList.get(i).getNoticeId());
            }
        }

        List<NoticeSentListData> sectionNoticesDataList = new ArrayList<>();
        // The second id list narrows the recipient rows to this grade and this section together.
        Query<NoticeSentListData> sectionNotices = noticeSentListDataDao.queryBuilder().where(NoticeSentListDataDao.Properties.GradeId.eq(gradeId), NoticeSentListDataDao.Properties.SectionId.eq(sectionId)).build();
        sectionNoticesDataList.addAll(sectionNotices.list());
        if (sectionNoticesDataList.size() > 0) {
            for (int i = 0; i < sectionNoticesDataList.size(); i++) {
                studentSectionNoticeId.add(sectionNoticesDataList.get(i).getNoticeId());
            }
        }

        //Retrieving notice for student by gradeId and sectionId
        Query<NoticeDataObject> noticeDataObjectsQuery = noticeDataObjectDao.queryBuilder().where(NoticeDataObjectDao.Properties.SendTo.eq(sentGroup)).build();

        // Only notices with SendTo equal to sentGroup are candidates, and no publish-time check is
        // made here.
        noticeDataObjectList.addAll(noticeDataObjectsQuery.list());
        if (noticeDataObjectList.size() > 0) {
            for (int i = 0; i < noticeDataObjectList.size(); i++) {
                // When sectionId is All in any letter case, any notice addressed to the grade
                // qualifies; otherwise only notices addressed to this exact grade and section do.
                // Example: grade 5 with section A keeps a notice listed for grade 5 section A but
                // not one listed only for grade 5 section B.
                if (studentGradeNoticeId.contains(noticeDataObjectList.get(i).getId()) && sectionId.equalsIgnoreCase("All")) {
                    classNoticeDataObjectList.add(noticeDataObjectList.get(i));
                } else if (studentSectionNoticeId.contains(noticeDataObjectList.get(i).getId())) {
                    classNoticeDataObjectList.add(noticeDataObjectList.get(i));
                }
            }

            return new ArrayList<>(classNoticeDataObjectList);
        } else {
            return new ArrayList<>();
        }
    }

    public static NoticeDataObject getNoticeById(NoticeDataObjectDao noticeDataObjectDao, String id) {
        // Returns the first notice with this id, or a new empty NoticeDataObject when none
        // matches, so callers always get an object and must inspect its fields to detect a miss.
        Query<NoticeDataObject> query = noticeDataObjectDao.queryBuilder().where(NoticeDataObjectDao.Properties.Id.eq(id)).build();
        // Each list() call runs the query again, so a match costs two database reads.
        if (query != null && query.list().size() > 0) {
            NoticeDataObject noticeDataObject = query.list().get(0);
            return noticeDataObject;
        } else {
            return new NoticeDataObject();
        }
    }

    public static ArrayList<NoticeDataObject> getNoticeByGroupId(NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao, String groupId) {
        // Ids of notices linked to this group id through the recipient table.
        Query<NoticeSentListData> noticeCollectionQuery = noticeSentListDataDao.queryBuilder().where(NoticeSentListDataDao.Properties.GroupId.eq(groupId)).build();
        List<NoticeSentListData> noticeSentListDataList = new ArrayList<>();
        List<NoticeDataObject> noticeDataObjectList = new ArrayList<>();
        List<NoticeDataObject> scheduledNotice = new ArrayList<>();
        List<String> studentNoticeId = new ArrayList<>();
        noticeSentListDataList.addAll(noticeCollectionQuery.list());
        if (noticeSentListDataList.size() > 0) {
            for (int i = 0; i < noticeSentListDataList.size(); i++) {
                studentNoticeId.add(noticeSentListDataList.get(i).getNoticeId());
            }
        }
        //Retrieving group notices
        QueryBuilder<NoticeDataObject> queryBuilder = noticeDataObjectDao.queryBuilder();
        // Only notices whose SendTo is exactly Group are candidates, and unlike
        // getNoticeByUserAndId no publish-time check is made.
        queryBuilder.where(NoticeDataObjectDao.Properties.SendTo.eq("Group"));
        noticeDataObjectList.addAll(queryBuilder.list());

        //Keep only notices sent to this group
        if (noticeDataObjectList.size() > 0) {
            for (int i=0; i < noticeDataObjectList.size(); i++) {
                // A Group notice is returned only if the recipient table links it to the requested
                // groupId.
                if (studentNoticeId.contains(noticeDataObjectList.get(i).getId()))
                        scheduledNotice.add(noticeDataObjectList.get(i));
                    }
            return new ArrayList<>(scheduledNotice);
                } else {
            return new ArrayList<>();
                }
            }

    //Class routine table helper functions
    public static void clearClassRoutine(ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao, RoutineDataObjectDao routineDataObjectDao) {
        // Both routine tables are emptied because addClassRoutine stores the routine rows with
        // plain insert.
        routineDataObjectDao.deleteAll();
        classRoutineDetailDataObjectDao.deleteAll();
    }

    public static void clearExamRoutine(ExamRoutineDetailDTODao examRoutineDetailDTODao, GeneralInfoDTODao generalInfoDTODao, ExamRoutineDTODao examRoutineDTODao) {
        // Clears the exam routine rows, general info and details together, matching what
        // addExamRoutine writes for each detail.
        examRoutineDTODao.deleteAll();
        generalInfoDTODao.deleteAll();
        examRoutineDetailDTODao.deleteAll();
    }

    public static void addClassRoutine(ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao, RoutineDataObjectDao routineDataObjectDao, List<ClassRoutineDetailDataObject> classRoutineDetailDataObjectList) {
        for (ClassRoutineDetailDataObject classRoutineDetailDataObject : classRoutineDetailDataObjectList) {
            // The parent detail is upserted first, then its id is stamped on every routine row so
            // those rows can be found by RoutineId later.
            classRoutineDetailDataObjectDao.insertOrReplace(classRoutineDetailDataObject);
            for (RoutineDataObject routineDataObject : classRoutineDetailDataObject.getRoutine()) {
                routineDataObject.setRoutineId(classRoutineDetailDataObject.getId());
                // Plain insert: storing the same routine entries again without clearClassRoutine
                // first can clash with keys already stored or leave duplicate rows, depending on
                // how the keys are set.
                routineDataObjectDao.insert(routineDataObject);
            }
        }
    }

    public static void addExamRoutine(ExamRoutineDetailDTODao examRoutineDetailDTODao, GeneralInfoDTODao generalInfoDTODao, ExamRoutineDTODao examRoutineDTODao, List<ExamRoutineDetailDTO> examRoutineDetailDTOList) {
        for (ExamRoutineDetailDTO examRoutineDetailDTO : examRoutineDetailDTOList) {
            // Each exam detail yields one general-info row and its routine rows, all keyed by the
            // detail's id, which getAllExamSchedules uses to join them back.
            examRoutineDetailDTODao.insertOrReplace(examRoutineDetailDTO);
            GeneralInfoDTO generalInfo = examRoutineDetailDTO.getGeneralInfo();
            generalInfo.setGeneralInfoId(examRoutineDetailDTO.getId());
            generalInfoDTODao.insert(generalInfo);

            for (ExamRoutineDTO routineDataObject : examRoutineDetailDTO.getRoutine()) {
                routineDataObject.setRoutineId(examRoutineDetailDTO.getId());
                examRoutineDTODao.insert(routineDataObject);
                System.out.println("");
            }
        }
    }

    /**
     * Returns the stored details only; their routine lists are not queried here.
     */
    public static ArrayList<ClassRoutineDetailDataObject> getAllClassRoutines(ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao) {
        Query<ClassRoutineDetailDataObject> classRoutineDetailDataObjects = classRoutineDetailDataObjectDao.queryBuilder().build();
        List<ClassRoutineDetailDataObject> classRoutineDetailDataObjectList = new ArrayList<>();
        classRoutineDetailDataObjectList.addAll(classRoutineDetailDataObjects.list());

        if (classRoutineDetailDataObjectList.size() > 0) {
            return new ArrayList<>(classRoutineDetailDataObjectList);
        } else {
            return new ArrayList<>();
        }
    }

    public static ArrayList<ExamRoutineDetailDTO> getAllExamSchedules(ExamRoutineDetailDTODao examRoutineDetailDTODao, GeneralInfoDTODao generalInfoDTODao, ExamRoutineDTODao examRoutineDTODao) {
        Query<ExamRoutineDetailDTO> classRoutineDetailDataObjects = examRoutineDetailDTODao.queryBuilder().build();
        List<ExamRoutineDetailDTO> examRoutineDetailDTOList = new ArrayList<>();
        // list() runs the detail query; it runs again to drive the loop below.
        if (classRoutineDetailDataObjects.list().size() > 0) {
            for (ExamRoutineDetailDTO examRoutineDetailDTO : classRoutineDetailDataObjects.list()) {
                Query<GeneralInfoDTO> generalInfoQuery = generalInfoDTODao.queryBuilder().where(GeneralInfoDTODao.Properties.GeneralInfoId.eq(examRoutineDetailDTO.getId())).build();
                // A detail is returned only when it has a general-info row and at least one
                // routine row; details missing either are left out. Example: three stored details,
                // one of them without routine rows, give a list of two.
                if (generalInfoQuery.list().size() > 0) {
                    Query<ExamRoutineDTO> examRoutineDTOQuery = examRoutineDTODao.queryBuilder().where(ExamRoutineDTODao.Properties.RoutineId.eq(examRoutineDetailDTO.getId())).build();
                    if (examRoutineDTOQuery.list().size() > 0) {
                        // Only the first matching general-info row is attached, even if several
                        // share the id.
                        examRoutineDetailDTO.setGeneralInfo(generalInfoQuery.list().get(0));
                        examRoutineDetailDTO.setRoutine(examRoutineDTOQuery.list());
                        examRoutineDetailDTOList.add(examRoutineDetailDTO);
                    }
                }
            }
            return new ArrayList<>(examRoutineDetailDTOList);
        } else {
            return new ArrayList<>();
        }
    }

    //About Page table helper functions
    public static void clearAbout(AboutDataObjectDao aboutDataObjectDao, TabDataObjectDao tabDataObjectDao, SocialMediaDataObjectDao socialMediaDataObjectDao) {
        // Tab and social media rows are removed before the about row; all three tables are emptied
        // in full.
        tabDataObjectDao.deleteAll();
        socialMediaDataObjectDao.deleteAll();
        aboutDataObjectDao.deleteAll();
    }

    public static void addAboutToDatabase(AboutDataObjectDao aboutDataObjectDao, AboutDataObject aboutDataObject, TabDataObjectDao tabDataObjectDao, SocialMediaDataObjectDao socialMediaDataObjectDao) {
        // The about row is upserted, then every tab and social media entry gets the about id as
        // its link and is stored with plain insert, so call clearAbout first when refreshing.
        aboutDataObjectDao.insertOrReplace(aboutDataObject);
        TabDataObject tabDataObject;
        List<TabDataObject> tabDataObjectList = aboutDataObject.getTab();
        for (int i = 0; i < tabDataObjectList.size(); i++) {
            tabDataObject = tabDataObjectList.get(i);
            tabDataObject.setTabID(aboutDataObject.getId());
            tabDataObjectDao.insert(tabDataObject);
        }
        SocialMediaDataObject socialMediaDataObject;
        List<SocialMediaDataObject> socialMediaDataObjectList = aboutDataObject.getSocialMedia();
        for (int i = 0; i < socialMediaDataObjectList.size(); i++) {
            socialMediaDataObject = socialMediaDataObjectList.get(i);
            socialMediaDataObject.setSocialID(aboutDataObject.getId());
            socialMediaDataObjectDao.insert(socialMediaDataObject);
        }
    }

    public static AboutDataObject getAboutFromDatabase(AboutDataObjectDao aboutDataObjectDao) {
        Query<AboutDataObject> aboutDataObjects = aboutDataObjectDao.queryBuilder().build();
        // Returns the first about row, or null when the table is empty; the tab and social media
        // lists are not queried here.
        if (aboutDataObjects.list().size() > 0) {
            AboutDataObject aboutDataObject = aboutDataObjects.list().get(0);
            return aboutDataObject;

        } else {
            return null;
        }
    }

    //Student Profile Page
    public static ArrayList<StudentDetailedProfileDTO> getProfile(StudentDetailedProfileDTODao studentDetailedProfileDTODao,StudentInfoDTODao studentInfoDTODao, ParentInfoDTODao parentInfoDTODao,
                                                                  FatherInfoDTODao fatherInfoDTODao,MotherInfoDTODao motherInfoDTODao){
        // Reassembles each stored profile: parent by parent id, then father and mother by the ids
        // on the parent, then student info by the profile's student id.
        Query<StudentDetailedProfileDTO> studentDetailedProfileDTOS = studentDetailedProfileDTODao.queryBuilder().build();
        List<StudentDetailedProfileDTO> examInfoDTOS = new ArrayList<>();
        examInfoDTOS.addAll(studentDetailedProfileDTOS.list());
        if (examInfoDTOS.size() > 0) {
            for (StudentDetailedProfileDTO studentDetailedProfileDTO : examInfoDTOS){
                ParentInfoDTO pDTO = getParentInfoProfile(parentInfoDTODao,studentDetailedProfileDTO.getParentId());
                // When no parent row matches, null is set as the profile's parent info and no
                // father or mother lookup is made.
                if (pDTO != null){
                    MotherInfoDTO mDTO = getMotherProfile(motherInfoDTODao,pDTO.getMotherId());
                    FatherInfoDTO fDTO = getFatherProfile(fatherInfoDTODao,pDTO.getFatherId());
                    pDTO.setFather(fDTO);
                    pDTO.setMother(mDTO);
                }

                // A profile whose student row is missing gets a null student profile but is still
                // returned.
                StudentInfoDTO sIDTO = getStudentProfile(studentInfoDTODao,studentDetailedProfileDTO.getStudentProfileId());
                studentDetailedProfileDTO.setParentInfo(pDTO);
                studentDetailedProfileDTO.setStudentProfile(sIDTO);
            }
            return new ArrayList<>(examInfoDTOS);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the first row whose StudentId equals the given id, or null when none match; the
     * parent, mother and father lookups below follow the same pattern.
     */
    public static StudentInfoDTO getStudentProfile(StudentInfoDTODao studentInfoDTODao,Long StudentId){
        Query<StudentInfoDTO> studentInfoDTOQuery = studentInfoDTODao.queryBuilder().where(StudentInfoDTODao.Properties.StudentId.eq(StudentId)).build();
        List<StudentInfoDTO> studentInfoDTOS = new ArrayList<>();
        studentInfoDTOS.addAll(studentInfoDTOQuery.list());
        if (studentInfoDTOS.size() > 0) {
            return studentInfoDTOS.get(0);
        }
        return null;
    }

    public static ParentInfoDTO getParentInfoProfile(ParentInfoDTODao parentInfoDTODao,Long parentId){
        Query<ParentInfoDTO> parentInfoDTOQuery = parentInfoDTODao.queryBuilder().where(ParentInfoDTODao.Properties.ParentId.eq(parentId)).build();
        List<ParentInfoDTO> parentInfoDTOS = new ArrayList<>();
        parentInfoDTOS.addAll(parentInfoDTOQuery.list());
        if (parentInfoDTOS.size() > 0) {
            return parentInfoDTOS.get(0);
        }
        return null;
    }

    public static MotherInfoDTO getMotherProfile(MotherInfoDTODao motherInfoDTODao,Long motherId){
        Query<MotherInfoDTO> motherInfoDTOQuery = motherInfoDTODao.queryBuilder().where(MotherInfoDTODao.Properties.MotherId.eq(motherId)).build();
        List<MotherInfoDTO> motherInfoDTOS = new ArrayList<>();
        motherInfoDTOS.addAll(motherInfoDTOQuery.list());
        if (motherInfoDTOS.size() > 0) {
            return motherInfoDTOS.get(0);
        }
        return null;
    }

    public static FatherInfoDTO getFatherProfile(FatherInfoDTODao fatherInfoDTODao,Long fatherId){
        Query<FatherInfoDTO> fatherInfoDTOQuery = fatherInfoDTODao.queryBuilder().where(FatherInfoDTODao.Properties.FatherId.eq(fatherId)).build();
        List<FatherInfoDTO> fatherInfoDTOS = new ArrayList<>();
        fatherInfoDTOS.addAll(fatherInfoDTOQuery.list());
        if (fatherInfoDTOS.size() > 0) {
            return fatherInfoDTOS.get(0);
        }
        return null;
    }

    //Filter header database helper
    public static void addFilterHeader(GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao, SubjectDao subjectDao, CsaDescriptorDao csaDescriptorDao, ArrayList<Grade> gradeList) {
        // Each grade is inserted, then its sections, subjects, exams and CSA descriptors are
        // stamped with the grade's id and inserted, so the getters below can find them by GradeId.
        for (Grade grade : gradeList) {
            gradeDao.insert(grade);
            List<Section> sections = grade.getSection();
            // Sections are skipped when the list is null; subjects and exams below are skipped
            // when null or empty.
            if (sections != null) {
                for (Section section : sections) {
                    section.setGradeId(grade.getGradeId());
                    sectionDao.insert(section);

                }
            }

            List<Subject> subjects = grade.getSubject();
            if (subjects != null && subjects.size()>0 ) {
                for (Subject subject : subjects) {
                    subject.setGradeId(grade.getGradeId());
                    subjectDao.insert(subject);
                }
            } else {
                // An absent or empty subject list only writes an info log; the grade's exams and
                // descriptors are still saved.
                Log.i("TAG", "This is where it ends.");
            }

            List<Exam> exams = grade.getExam();
            if (exams != null && exams.size()>0) {
                for (Exam exam : exams) {
                    exam.setGradeId(grade.getGradeId());
                    examDao.insert(exam);
                }
            }

            List<CsaDescriptor> csaDescriptors = grade.getCsaDescriptor();
            // Every grade must carry a non-null CSA descriptor list, since it is iterated
            // directly.
            for (CsaDescriptor descriptor : csaDescriptors) {
                descriptor.setGradeId(grade.getGradeId());
                csaDescriptorDao.insert(descriptor);
            }
        }
    }

    public static void clearAllFilterHeaderObject( GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao, SubjectDao subjectDao, CsaDescriptorDao csaDescriptorDao) {
        // Empties all five filter tables; addFilterHeader stores everything with plain insert, so
        // clear before reloading.
        gradeDao.deleteAll();
        sectionDao.deleteAll();
        examDao.deleteAll();
        subjectDao.deleteAll();
        csaDescriptorDao.deleteAll();
    }

    public static List<Section> getSectionByGrade(SectionDao sectionDao, String gradeId) {
        // Returns the grade's sections in a new list, empty when the grade has none; the exam,
        // subject and CSA descriptor getters below work the same way.
        Query<Section> sectionQuery = sectionDao.queryBuilder().where(SectionDao.Properties.GradeId.eq(gradeId)).build();
        List<Section> sectionList = new ArrayList<>();
        sectionList.addAll(sectionQuery.list());
        return sectionList;
    }

    public static List<Exam> getExamByGrade(ExamDao examDao, String gradeId) {
        Query<Exam> sectionQuery = examDao.queryBuilder().where(ExamDao.Properties.GradeId.eq(gradeId)).build();
        List<Exam> examList = new ArrayList<>();
        examList.addAll(sectionQuery.list());
        return examList;
    }

    public static List<Subject> getSubjectByGrade(SubjectDao subjectDao, String gradeId) {
        Query<Subject> sectionQuery = subjectDao.queryBuilder().where(SubjectDao.Properties.GradeId.eq(gradeId)).build();
        List<Subject> subjectList = new ArrayList<>();
        subjectList.addAll(sectionQuery.list());
        return subjectList;
    }

    public static List<CsaDescriptor> getCsaDescriptorByGrade(CsaDescriptorDao csaDescriptorDao, String gradeId) {
        Query<CsaDescriptor> sectionQuery = csaDescriptorDao.queryBuilder().where(CsaDescriptorDao.Properties.GradeId.eq(gradeId)).build();
        List<CsaDescriptor> csaDescriptorList = new ArrayList<>();
        csaDescriptorList.addAll(sectionQuery.list());
        return csaDescriptorList;
    }
}
