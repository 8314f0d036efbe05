/*
 * Loads filter header data for the remark screen and turns it into ordered id-to-name maps for the
 * view. getData fetches grades from the web service on an IO thread, replaces every cached filter
 * table with the response on the main thread and then publishes the grade list. The per-grade
 * methods read sections, exams and subjects for one grade back from those cached tables. Every map
 * starts with a "0" hint row, which the activity treats as no selection.
 */
package com.mimetra.pashupatimitra.remarks;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Exam;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Section;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Subject;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SubjectDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RemarksPresenter implements RemarkContracter.Presenter {


    /**
     * In the shown caller this is the same activity object as baseActivity; every list and
     * refresh-state callback goes through it.
     */
    RemarkContracter.View view;
    BaseActivity baseActivity;
    WebService webService;

    ExamDao examDao;
    GradeDao gradeDao;
    SectionDao sectionDao;
    SubjectDao subjectDao;
    CsaDescriptorDao csaDescriptorDao;


    public RemarksPresenter(RemarkContracter.View view,
                                             BaseActivity baseActivity,
                                             WebService webService,
                                             GradeDao gradeDao,
                                             SectionDao sectionDao,
                                             ExamDao examDao,
                                             SubjectDao subjectDao,
                                             CsaDescriptorDao csaDescriptorDao) {
        this.view = view;
        this.baseActivity = baseActivity;
        this.webService = webService;
        this.examDao = examDao;
        this.gradeDao = gradeDao;
        this.sectionDao = sectionDao;
        this.subjectDao = subjectDao;
        this.csaDescriptorDao = csaDescriptorDao;
    }

    @Override
    public void getData(String academicId, String teacherId, String examType) {
        // The request runs on the IO scheduler and results are observed on the main thread, so the
        // database writes and view calls in onNext run on the UI thread.
        Observable<Response<ArrayList<Grade>>> getFilterHeader = webService.getFilterHeaders(academicId, teacherId, examType);
        getFilterHeader
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<Grade>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<Grade>>> call(Throwable throwable) {
                        // Re-emits the same throwable, so onError receives the original failure
                        // unchanged.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<Grade>>>() {
                    @Override
                    public void onCompleted() {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides the indicator; the spinners keep whatever lists
                        // they showed before.
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<ArrayList<Grade>> response) {

                        // A non-2xx response leaves the cached tables and the spinners untouched,
                        // and onCompleted still clears the indicator.
                        if (!response.isSuccessful()) {
                            return;
                        }
                        // All five tables are cleared before the insert so rows from an earlier
                        // fetch that are absent from this response do not survive.
                        DatabaseHelper.clearAllFilterHeaderObject(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao);

                        DatabaseHelper.addFilterHeader(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao, response.body());

                        // The grade list is rebuilt from the database rather than the response
                        // body, so it shows exactly what addFilterHeader stored.
                        manageListsOfFilterHeaders();

                    }
                });
    }

    @Override
    public void getSectionByGrade(String currentGradeId) {
        // Runs a synchronous query on the calling thread, which is the spinner callback on the
        // main thread. Example: grade "7" with sections "a"/A and "b"/B gives {"0"=Select Section,
        // "a"=A, "b"=B}.
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        entries.put("0", "Select Section");
        // The hint grade skips the query and sends only the hint row, which clears the section
        // spinner.
        if (currentGradeId.equals("0")) {
            view.getSectionsLists(entries);
            return;
        }
        List<Section> sections = DatabaseHelper.getSectionByGrade(sectionDao, currentGradeId);
        for (int i = 0; i < sections.size(); i++) {
            // A LinkedHashMap keeps query order; a repeated id keeps its first position but takes
            // the later name, and a real id of "0" would overwrite the hint text.
            entries.put(sections.get(i).getSectionId(), sections.get(i).getSectionName());
        }
        view.getSectionsLists(entries);
    }

    @Override
    public void getExamByGrade(String currentGradeId) {
        // Same pattern as sections; the activity's exam adapter greys out and disables the "0" row
        // built here.
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        entries.put("0", "Select Exam");
        if (currentGradeId.equals("0")) {
            view.getExamsLists(entries);
            return;
        }
        List<Exam> exams = DatabaseHelper.getExamByGrade(examDao, currentGradeId);
        for (int i = 0; i < exams.size(); i++) {
            entries.put(exams.get(i).getExamId(), exams.get(i).getExamName());
        }
        view.getExamsLists(entries);

    }

    @Override
    public void getSubjectByGrade(String currentGradeId) {
        // Same pattern as sections; the activity hides the subject spinner, but it is still filled
        // and its selection is sent on submit.
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        entries.put("0", "Select Subject");
        if (currentGradeId.equals("0")) {
            view.getSubjectLists(entries);
            return;
        }
        List<Subject> subjects = DatabaseHelper.getSubjectByGrade(subjectDao, currentGradeId);
        for (int i = 0; i < subjects.size(); i++) {
            entries.put(subjects.get(i).getSubjectId(), subjects.get(i).getSubjectName());
        }
        view.getSubjectLists(entries);

    }

    private void manageListsOfFilterHeaders() {

        // Grades appear in the order loadAll returns them, after the "0" hint row, which stays
        // first.
        List<Grade> grades = gradeDao.loadAll();
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        entries.put("0", "Select Grade");
        for (int i = 0; i < grades.size(); i++) {
            entries.put(grades.get(i).getGradeId(), grades.get(i).getGradeName());
        }
        view.getGradeLists(entries);
    }
}
