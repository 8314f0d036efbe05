/*
 * Loads the class routine either from the server, where it replaces the two local routine tables,
 * or from the local database, and then drives the view's grade and section pickers and its pager.
 * A one-shot preference flag picks the source: getData reads the flag and clears it, then passes
 * the stored settings to the view. loadData fetches or reads the full list, hands a copy to the
 * view and works out the distinct grades and sections. Filtering by a chosen grade and section
 * runs off the main thread, and every result is delivered to the view on the main thread.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ClassRoutinePresenter implements ClassRoutineContract.Listener {

    private ClassRoutineContract.View mView;
    private ClassRoutineModel model;
    private Context context;
    private ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao;
    private RoutineDataObjectDao routineDataObjectDao;

    public ClassRoutinePresenter(Context context, ClassRoutineContract.View mView, WebService retrofitService, Retrofit retrofit, ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao, RoutineDataObjectDao routineDataObjectDao) {
        this.mView = mView;
        // Registers this presenter with the view inside the constructor, so view events are routed
        // here as soon as the presenter is built.
        this.mView.setListener(this);
        this.context = context;
        model = new ClassRoutineModel(retrofitService, retrofit);
        this.classRoutineDetailDataObjectDao = classRoutineDetailDataObjectDao;
        this.routineDataObjectDao = routineDataObjectDao;
    }

    @Override
    public void initViewPager() {
        mView.initViewPager();
    }

    @Override
    public void getData() {
        // The load flag defaults to true, so the first call, before the key has ever been written,
        // asks for a server load; the string settings default to an empty string.
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        boolean isOnline = preferences.getBoolean("IS_CLASS_ROUTINE_LOAD", true);
        String academicYearId = preferences.getString("ACADEMIC_YEAR_ID", "");
        String accessToken = preferences.getString("ACCESS_TOKEN", "");
        String grade_list = preferences.getString("GRADE_ID", "");
        String section = preferences.getString("SELECTED_SECTION", "");
        String grade = preferences.getString("SELECTED_GRADE", "");

        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        // The flag is cleared with a synchronous commit before the view gets the values, so later
        // calls read false and use the local database until something writes the key true again.
        editor.putBoolean("IS_CLASS_ROUTINE_LOAD", false);
        editor.commit();

        mView.setData(isOnline, academicYearId, accessToken, grade_list, section, grade);
    }

    /**
     * load data from server and save to local database or
     * load data from local database, then display list
     *
     * @param isOnline       true to load from server
     * @param academicYearId academic year to load routine for
     * @param section_id     selected section
     * @param role_id        selected grade
     */
    @Override
    public void loadData(boolean isOnline, String academicYearId, String accessToken, String gradeId, String section_id, String role_id) {
        // The online branch gets its result through callbacks from the model, while the offline
        // branch reads the local database synchronously on the calling thread.
        if (isOnline) {
            model.getClassRoutineOnline(new ClassRoutineModel.GetClassRoutineOnlineListener() {
                @Override
                public void onSuccess(List<ClassRoutineDetailDataObject> result) {
                    // A non-empty result first clears both routine tables and then inserts the new
                    // rows, so the database holds only this download; the view gets its own
                    // ArrayList copy before grades and sections are derived.
                    if (result.size() > 0) {
                        //delete previous data
                        DatabaseHelper.clearClassRoutine(classRoutineDetailDataObjectDao,routineDataObjectDao);
                        //save data to local database
                        DatabaseHelper.addClassRoutine(classRoutineDetailDataObjectDao,routineDataObjectDao,result);
                        //return save result
                        mView.saveAllClassRoutines(new ArrayList<>(result));
                        //set filter to show list
                        filterAndShowList(result, role_id, section_id);
                    } else {
                        // An empty server list leaves the local database untouched; the view only
                        // stops refreshing and shows the refresh prompt.
                        mView.setRefreshing(false);
                        mView.showErrorView("No Data Received. Please click Refresh");
                    }
                }

                @Override
                public void onError(String errorMessgae) {
                    mView.setRefreshing(false);
                    mView.showErrorView(errorMessgae);
                }

                @Override
                public void onTokenExpired(String errorMessgae) {
                    // An expired token stops the refresh indicator and is passed to the view's own
                    // handler, not shown as an error.
                    mView.setRefreshing(false);
                    mView.onTokenExpired(errorMessgae);
                }
            }, academicYearId);
        } else {
            //retrieve and show from local database
            ArrayList<ClassRoutineDetailDataObject> allClassRoutines = DatabaseHelper.getAllClassRoutines(classRoutineDetailDataObjectDao);
            // A null or empty local result is handled like an empty server response.
            if (allClassRoutines != null && allClassRoutines.size() > 0) {
                mView.saveAllClassRoutines(allClassRoutines);
                // The grade and section lists are built from a second read of the database rather
                // than from the list already passed to the view.
                filterAndShowList(DatabaseHelper.getAllClassRoutines(classRoutineDetailDataObjectDao), role_id, section_id);
            } else {
                mView.setRefreshing(false);
                mView.showErrorView("No Data Received. Please click Refresh");
            }
        }
    }

    /**
     * onfilter changed by grade and section filter
     * @param allClassRoutines
     * @param grade
     * @param section
     */
    @Override
    public void onFilterChanged(ArrayList<ClassRoutineDetailDataObject> allClassRoutines, String grade, String section) {
        filterClassRoutine(allClassRoutines,grade,section);
    }

    /**
     * set view pager with routines filtered by grade and section
     * @param classRoutine
     * @param grade
     * @param section
     */
    @Override
    public void setViewPager(ArrayList<ClassRoutineDetailDataObject> classRoutine, String grade, String section) {
        filterClassRoutine(classRoutine,grade,section);
    }

    @Override
    public void onLoadTodayData() {
        mView.onLoadTodayData();
    }

    /**
     * filter list to get grade and section
     * @param result
     * @param role_id
     * @param section_id
     */
    private void filterAndShowList(List<ClassRoutineDetailDataObject> result, final String role_id, final String section_id) {
        // The grades and sections are worked out independently, and their return values are
        // ignored. With more than one row, both results arrive later through the view setters.
        getGradesFromList(result, role_id);
        getSectionsFromList(result, section_id);
    }

    /**
     * filter section from list
     * @param result
     * @param section_id
     * @return
     */
    private ArrayList<String> getSectionsFromList(List<ClassRoutineDetailDataObject> result, final String section_id) {
        final ArrayList<String> sections = new ArrayList<>();
        // With more than one row, the sections arrive asynchronously. With exactly one row, they
        // are set at once. With no rows, setSection is never called.
        if (result.size() > 1) {
            // Keeps the first row for each section value in encounter order on a computation
            // thread. For example, sections A, B, A, null emit three rows, and the null one is
            // dropped in onNext, giving [A, B].
            Observable.from(result)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinct(new Func1<ClassRoutineDetailDataObject, String>() {
                        @Override
                        public String call(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            return classRoutineDetailDataObject.getSection();
                        }
                    })
                    .subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
                        @Override
                        public void onCompleted() {
                            // Runs on the main thread after the last distinct row, passing the
                            // collected sections and the section id to preselect.
                            mView.setSection(sections, section_id);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showErrorView(e.getMessage());
                        }

                        @Override
                        public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            if (classRoutineDetailDataObject.getSection() != null){
                                sections.add(classRoutineDetailDataObject.getSection());
                            }
                        }
                    });
        }else if (result.size() == 1){
            // The single-row path skips the null check, so a null section is added to the list as
            // is.
            ClassRoutineDetailDataObject classRoutineDetailDataObject = result.get(0);
            sections.add(classRoutineDetailDataObject.getSection());
            mView.setSection(sections, section_id);
        }
        // On the multi-row path, the list is returned before the background stream has necessarily
        // filled it; the complete list reaches the view through setSection.
        return sections;
    }

    /**
     * filter grade from list
     * @param result
     * @param role_id
     * @return
     */
    private ArrayList<String> getGradesFromList(List<ClassRoutineDetailDataObject> result, final String role_id) {
        final ArrayList<String> grades = new ArrayList<>();
        // Mirrors getSectionsFromList, with the grade as the distinct key; role_id is passed to
        // the view as the grade to preselect.
        if (result.size() > 1) {
            Observable.from(result)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinct(new Func1<ClassRoutineDetailDataObject, String>() {
                        @Override
                        public String call(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            return classRoutineDetailDataObject.getGrade();
                        }
                    })
                    .subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
                        @Override
                        public void onCompleted() {
                            mView.setGrades(grades, role_id);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showErrorView(e.getMessage());
                        }

                        @Override
                        public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            if (classRoutineDetailDataObject.getGrade() != null){
                                grades.add(classRoutineDetailDataObject.getGrade());
                            }
                        }
                    });
        }else if (result.size() == 1){
            ClassRoutineDetailDataObject classRoutineDetailDataObject = result.get(0);
            // As with sections, a lone row's grade is added without a null check.
            grades.add(classRoutineDetailDataObject.getGrade());
            mView.setGrades(grades, role_id);
        }
        return grades;
    }

    /**
     * Filter Class Routine based on grade and section
     * @param allClassRoutine
     * @param grade
     * @param section
     */
    private void filterClassRoutine(List<ClassRoutineDetailDataObject> allClassRoutine, final String grade, final String section) {
        final ArrayList<ClassRoutineDetailDataObject> filteredClassRoutine = new ArrayList<>();
        // Filters on an io thread and delivers the results on the main thread, so the matching
        // rows arrive later through setViewPager rather than as a return value.
        Observable.from(allClassRoutine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ClassRoutineDetailDataObject, Boolean>() {
                    @Override
                    public Boolean call(ClassRoutineDetailDataObject object) {
                        // Both grade and section must match exactly, including case. A row whose
                        // grade or section is null makes this call throw, which ends the stream in
                        // onError with that message.
                        return object.getGrade().equals(grade) && object.getSection().equals(section);
                    }
                }).subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
            @Override
            public void onCompleted() {
                // Called even when nothing matches, so the pager is given an empty list rather
                // than being left with the previous routine.
                mView.setViewPager(filteredClassRoutine);
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorView(e.getMessage());
            }

            @Override
            public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                filteredClassRoutine.add(classRoutineDetailDataObject);
            }
        });

    }
}
