/*
 * Loads the filter headers for the CCE screen from the web service, caches them in local DAO
 * tables, and turns them into ordered id-to-label maps for the view. getFilterData runs the
 * request on an IO thread and handles its results on the main thread. A successful emission
 * replaces all cached grades, sections, exams, subjects and descriptors, then pushes the grade
 * map. The three by-grade methods read only the cache, so they reflect the last successful fetch.
 * Every map starts with a "0" placeholder entry, which the view's validate looks for.
 */
package com.mimetra.pashupatimitra.cce;

import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptor;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Exam;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Section;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SubjectDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CcePresenter implements CceContract.Presenter {

    CceContract.View view;
    WebService webService;
    /**
     * The DAOs come from the activity's DAO session. Every cache read and write in this class goes
     * through them, via DatabaseHelper.
     */
    GradeDao gradeDao;
    SectionDao sectionDao;
    ExamDao examDao;
    CsaDescriptorDao csaDescriptorDao;
    SubjectDao subjectDao;

    public CcePresenter(CceContract.View view, WebService webService, GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao, CsaDescriptorDao csaDescriptorDao, SubjectDao subjectDao) {
        this.view = view;
        this.webService = webService;
        this.gradeDao = gradeDao;
        this.sectionDao = sectionDao;
        this.examDao = examDao;
        this.csaDescriptorDao = csaDescriptorDao;
        this.subjectDao = subjectDao;
    }

    @Override
    public void getFilterData(String academicYearId, String teacherId, String examType, String isFrom) {

        // subscribeOn moves the request onto the IO scheduler. observeOn delivers onNext, onError
        // and onCompleted on the main thread, so the database writes in onNext run on the main
        // thread as well.
        webService.getFilterHeadersWithCce(academicYearId, teacherId, examType, isFrom)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ArrayList<Grade>>>() {
                    @Override
                    public void onCompleted() {
                       view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the cached tables stay as they were and the grade spinner is
                        // not rebuilt. The error is only logged under the tag "error".
                        view.setRefreshing(false);
                        String s = "errorMsg : "+e.getMessage();
                        Log.d("error",s);
                    }

                    @Override
                    public void onNext(Response<ArrayList<Grade>> responseArrayResponse) {
                        if (!responseArrayResponse.isSuccessful() || responseArrayResponse.body() == null) {
                            Log.d("error", "errorMsg : " + responseArrayResponse.code());
                            return;
                        }
                        // Clearing before inserting means the cache holds exactly the latest
                        // response, with no rows left from earlier fetches.
                        DatabaseHelper.clearAllFilterHeaderObject(gradeDao,sectionDao,examDao,subjectDao,csaDescriptorDao);
                        DatabaseHelper.addFilterHeader(gradeDao,sectionDao,examDao,subjectDao,csaDescriptorDao,responseArrayResponse.body());
                        manageListsOfFilterHeaders();
                    }
                });
    }

    @Override
    public void getSectionByGrade(String gradeId) {

        // LinkedHashMap keeps insertion order, so the placeholder stays first and sections follow
        // in the order DatabaseHelper returns them. For example, sections (5,"A") and (6,"B") give
        // {"0"="Select Section","5"="A","6"="B"}.
        LinkedHashMap<String,String> sectionLists = new LinkedHashMap<String, String>();
        sectionLists.put("0","Select Section");

        // Grade "0" is the grade placeholder. Skipping the query leaves only the section
        // placeholder, which is what the view then shows.
        if(!gradeId.equals("0")) {
            List<Section> sections = DatabaseHelper.getSectionByGrade(sectionDao, gradeId);

            // A repeated section id keeps its first position but takes the later name. A section
            // id of "0" would overwrite the placeholder's label.
            for (int i = 0; i < sections.size(); i++)
                sectionLists.put(sections.get(i).getSectionId(), sections.get(i).getSectionName());
        }
        view.getSectionsLists(sectionLists);

    }

    @Override
    public void getExamByGrade(String gradeId) {

        LinkedHashMap<String,String> examLists = new LinkedHashMap<String, String>();
        examLists.put("0","Select Exam");

        // Same rule as for sections: grade "0" yields only the "Select Exam" entry, and otherwise
        // the exams come from the cache in the order returned.
        if(!gradeId.equals("0")) {
            List<Exam> examList = DatabaseHelper.getExamByGrade(examDao, gradeId);
            for (int i = 0; i < examList.size(); i++)
                examLists.put(examList.get(i).getExamId(), examList.get(i).getExamName());
        }

        view.getExamLists(examLists);

    }

    @Override
    public void getCsaByGrade(String gradeId) {

        LinkedHashMap<String,String> csaLists = new LinkedHashMap<String, String>();
        csaLists.put("0","Select CCE");

        if(!gradeId.equals("0")) {
            // Descriptors are keyed by their id, which becomes the "cceId" extra once one is
            // chosen and submitted.
            List<CsaDescriptor> csaDescriptorList = DatabaseHelper.getCsaDescriptorByGrade(csaDescriptorDao, gradeId);
            for (int i = 0; i < csaDescriptorList.size(); i++)
                csaLists.put(csaDescriptorList.get(i).getId(), csaDescriptorList.get(i).getName());
        }
        view.getCsaLists(csaLists);

    }

    /**
     * Builds the grade map from every row now in the grade table, which onNext has just refilled.
     * The placeholder goes first, then grades in load order.
     */
    private void manageListsOfFilterHeaders() {

        List<Grade> gradeList = gradeDao.loadAll();

        LinkedHashMap<String,String> gradeLists = new LinkedHashMap<String, String>();
        gradeLists.put("0","Select Grade");

        for (int i = 0; i < gradeList.size(); i++)
            gradeLists.put(gradeList.get(i).getGradeId(), gradeList.get(i).getGradeName());

        view.getGradeLists(gradeLists);

    }
}
