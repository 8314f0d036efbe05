/*
 * Loads the filter choices for marks entry (grades, and per grade its sections, exams and
 * subjects) and hands them to the view as ordered id-to-name maps. getData fetches the headers
 * from the web service off the main thread. On a successful reply it replaces the local tables
 * through the DAOs, then fills the grade choices from the local grade table. The per-grade methods
 * read only those local tables, so they give nothing but their placeholder entry until a fetch has
 * stored rows. A grade id of "0" stands for no grade.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader;

import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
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
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FIlterHeaderPresenter implements FilterHeaderContract.Presenter {

    FilterHeaderContract.View view;
    WebService webService;
    Retrofit retrofit;
    /**
     * The five DAOs are cleared and refilled as a group in getData and read back by the list
     * builders below.
     */
    private GradeDao gradeDao;
    private SectionDao sectionDao;
    private ExamDao examDao;
    private SubjectDao subjectDao;
    private CsaDescriptorDao csaDescriptorDao;

    public FIlterHeaderPresenter(FilterHeaderContract.View view, WebService webService, Retrofit retrofit,
                                 GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao, SubjectDao subjectDao, CsaDescriptorDao csaDescriptorDao) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.gradeDao = gradeDao;
        this.sectionDao = sectionDao;
        this.examDao = examDao;
        this.subjectDao = subjectDao;
        this.csaDescriptorDao = csaDescriptorDao;
    }

    @Override
    public void getData( String schoolId, String academicYearId, String userId) {

        // The request runs on an io thread and its result is delivered on the Android main thread,
        // where the view calls and the DAO writes in onNext execute.
        webService.getFilterHeaders(schoolId, academicYearId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<Grade>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<Grade>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<Grade>>>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted and onError both stop the refresh indicator, so it is
                        // cleared whether the request ends normally or fails.
                        view.setRefreshing(false);


                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setRefreshing(false);
                        // On a network or parse failure onNext never runs, so the grade choices
                        // are not rebuilt and not sent to the view on this path.
                        Log.d("This is an error", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(Response<ArrayList<Grade>> gradeListResponse) {

                        // Clear first, so headers the server no longer returns do not remain. After
                        // an HTTP error the body is null and the cached tables are kept as they are.
                        if (gradeListResponse.isSuccessful() && gradeListResponse.body() != null) {
                            DatabaseHelper.clearAllFilterHeaderObject(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao);
                            DatabaseHelper.addFilterHeader(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao, gradeListResponse.body());
                        }
                        // Runs after both a successful and a failed HTTP response, so the grade
                        // choices come from the fresh rows or, failing that, from rows cached by
                        // an earlier fetch.
                        manageListsOfFilterHeaders();

                    }
                });

    }

    /**
     * Builds the grade choices from every cached grade row. A LinkedHashMap keeps insertion order,
     * so the "0" placeholder is always first and grades follow in loadAll order. A repeated grade
     * id keeps its first position but takes the later name. Example: rows (7, "One") and (8,
     * "Two") give {"0"="Select Grade", "7"="One", "8"="Two"}.
     */
    private void manageListsOfFilterHeaders() {

        List<Grade> gListDb = gradeDao.loadAll();
        LinkedHashMap<String, String> gradeList = new LinkedHashMap<>();
        gradeList.put("0", "Select Grade");

        for (int i = 0; i < gListDb.size(); i++) {
            gradeList.put(gListDb.get(i).getGradeId(), gListDb.get(i).getGradeName());
        }

        view.getGradesLists(gradeList);
    }


    @Override
    public void getSectionByGrade(String gradeId) {

        LinkedHashMap<String, String> sectionList = new LinkedHashMap<>();
        sectionList.put("0", "Select Section");

        // Grade id "0" is the grade placeholder, so no lookup is done and the view gets a map
        // holding the section placeholder alone.
        if (!gradeId.equals("0")) {

            List<Section> sListDb = DatabaseHelper.getSectionByGrade(sectionDao, gradeId);

            for (int i = 0; i < sListDb.size(); i++) {
                sectionList.put(sListDb.get(i).getSectionId(), sListDb.get(i).getSectionName());
            }

        }
        view.getSectionsLists(sectionList);
    }

    @Override
    public void getExamByGrade(String gradeId) {

        LinkedHashMap<String, String> examList = new LinkedHashMap<>();
        examList.put("0", "Select Exam");

        if (!gradeId.equals("0")) {

            List<Exam> eListDb = DatabaseHelper.getExamByGrade(examDao, gradeId);

            for (int i = 0; i < eListDb.size(); i++) {
                examList.put(eListDb.get(i).getExamId(), eListDb.get(i).getExamName());
            }

        }
        view.getExamsLists(examList);
    }

    @Override
    public void getSubjectByGrade(String gradeId) {

        LinkedHashMap<String, String> subjectList = new LinkedHashMap<>();
        subjectList.put("0", "Select Subject");

        if (!gradeId.equals("0")) {

            List<Subject> sListDb = DatabaseHelper.getSubjectByGrade(subjectDao, gradeId);

            for (int i = 0; i < sListDb.size(); i++) {
                subjectList.put(sListDb.get(i).getSubjectId(), sListDb.get(i).getSubjectName());
            }

        }
        view.getSubjectLists(subjectList);
    }
}
