/*
 * Loads exam routines from the network or from the local cache, fills the grade, section and exam
 * pickers from them, and filters routines by the chosen grade, section and exam for display.
 * getData hands stored settings to the view through setData. getExamScheduleFromApi loads data,
 * stores it, returns it through saveExamRoutines and starts the picker updates. onFilterChanged
 * filters a list the view passes back in. The presenter keeps no routine list of its own; every Rx
 * chain delivers its results to the view on the main thread.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExamSchedulePresenter implements ExamScheduleContract.Listener {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    /**
     * Screen being driven; it also receives this presenter as its listener in the constructor.
     */
    private ExamScheduleContract.View mView;
    /**
     * These three DAOs are always passed together to DatabaseHelper to clear, store and read the
     * cached routines.
     */
    private ExamRoutineDTODao examRoutineDTODao;
    private ExamRoutineDetailDTODao examRoutineDetailDTODao;
    private GeneralInfoDTODao generalInfoDTODao;
    private ExamScheduleModel model;

    public ExamSchedulePresenter(ExamScheduleContract.View view, Context mContext, WebService webService,
                                 Retrofit retrofit, ExamRoutineDetailDTODao examRoutineDetailDTODao,
                                 GeneralInfoDTODao generalInfoDTODao, ExamRoutineDTODao examRoutineDTODao) {
        // Registers with the view right away; the model gets the WebService for the request and
        // Retrofit for parsing error bodies.
        this.mView = view;
        this.mView.setListener(this);
        this.model = new ExamScheduleModel(webService, retrofit);
        this.mContext = mContext;
        this.examRoutineDTODao = examRoutineDTODao;
        this.examRoutineDetailDTODao = examRoutineDetailDTODao;
        this.generalInfoDTODao = generalInfoDTODao;
    }

    /**
     * Reads the load flag and five strings from the default preferences; absent keys fall back to
     * the given defaults, and the flag defaults to true.
     */
    @Override
    public void getData() {
        SharedPreferences preference = SharedPreferenceUtil.getDefaultSharedPreference();
        boolean isExamScheduleLoad = preference.getBoolean("IS_EXAM_SCHEDULE_LOAD", true);
        String accessToken = preference.getString("ACCESS_TOKEN", "");
        String academicYearID = preference.getString("ACADEMIC_YEAR_ID", "");
        String gradeID = preference.getString("SELECTED_GRADE", "");
        String sectionID = preference.getString("SELECTED_SECTION", "");
        String examID = preference.getString(AppConstants.EXAM_ID, "");
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        // Stored as false before setData is called, so only the first read sees true; commit
        // writes synchronously, so a later call reads the new value.
        editor.putBoolean("IS_EXAM_SCHEDULE_LOAD", false);
        editor.commit();
        mView.setData(isExamScheduleLoad, academicYearID, accessToken, gradeID, sectionID, examID);
    }

    /**
     * Turns the refresh indicator on, then loads from the network when isOnline is true and from
     * the cache otherwise; each outcome below turns it off again.
     */
    @Override
    public void getExamScheduleFromApi(boolean isOnline, String academicYearID, String accessToken, final String gradeID,
                                       final String sectionID, final String examID) {
        mView.setRefreshing(true);
        if (isOnline) {
            model.getExamRoutineOnline(new ExamScheduleModel.GetExamRoutineOnlineListener() {
                @Override
                public void onSuccess(List<ExamRoutineDetailDTO> response) {
                    LogUtil.log(TAG, "Success\n" + response);
                    // On success the cache is rewritten from the response first, then the pickers
                    // are started, then the view gets a new ArrayList holding the same items, and
                    // only then does the indicator stop.
                    DatabaseHelper.clearExamRoutine(examRoutineDetailDTODao, generalInfoDTODao, examRoutineDTODao);
                    DatabaseHelper.addExamRoutine(examRoutineDetailDTODao, generalInfoDTODao, examRoutineDTODao,
                            response);
                    // Only fills the pickers; no filtered routines are sent here, so the routine
                    // list changes only through onFilterChanged.
                    filterAndShowList(response, gradeID, sectionID, examID);
                    mView.saveExamRoutines(new ArrayList<ExamRoutineDetailDTO>(response));
                    mView.setRefreshing(false);
                }

                @Override
                public void onError(String error) {
                    mView.setRefreshing(false);
                    mView.showErrorView(error);
                    LogUtil.log(TAG, "Error\n" + error);
                }

                @Override
                public void onTokenExpired(String message) {
                    mView.setRefreshing(false);
                    mView.onTokenExpired(message);
                }
            }, academicYearID, accessToken, gradeID, sectionID, examID);
        } else {
            // The offline branch runs on the calling thread; a null result and an empty one both
            // lead to the no-data message.
            ArrayList<ExamRoutineDetailDTO> examRoutineDetailDTOs = DatabaseHelper
                    .getAllExamSchedules(examRoutineDetailDTODao, generalInfoDTODao, examRoutineDTODao);
            if (examRoutineDetailDTOs != null && examRoutineDetailDTOs.size() > 0) {
                mView.setRefreshing(false);
                // Here the view receives the cached list itself rather than a copy.
                mView.saveExamRoutines(examRoutineDetailDTOs);
                filterAndShowList(examRoutineDetailDTOs, gradeID, sectionID, examID);
            } else {
                mView.setRefreshing(false);
                mView.showErrorView(ResourceUtil.getString(mContext, R.string.no_data_recieved));
            }
        }
    }

    /**
     * Filters exactly the list the view passes in, so the result depends on what the view last
     * saved through saveExamRoutines.
     */
    @Override
    public void onFilterChanged(ArrayList<ExamRoutineDetailDTO> data, String selectedGrade, String selectedSection,
                                String selectedExam) {
        filterExamRoutine(data, selectedGrade, selectedSection, selectedExam);
    }

    /**
     * Keeps the details whose grade, section and exam match the choices, then sends the
     * distinct-subject routines of the first match to the view. Nothing matching still sends an
     * empty list before the no-schedule message.
     */
    private void filterExamRoutine(ArrayList<ExamRoutineDetailDTO> responseList, final String gradeID, final String sectionID, final String examID) {
        final ArrayList<ExamRoutineDetailDTO> filteredExamRoutine = new ArrayList<>();
        // The catch only sees exceptions thrown while the chain is built, such as Observable.from
        // rejecting a null list; failures inside filter arrive at onError instead.
        try {
        // Items are emitted on an IO thread, but observeOn comes before filter, so filtering and
        // the subscriber both run on the main thread and filteredExamRoutine is touched only
        // there.
        Observable.from(responseList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                    @Override
                    public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .filter(new Func1<ExamRoutineDetailDTO, Boolean>() {
                    @Override
                    public Boolean call(ExamRoutineDetailDTO examRoutineDetailDTO) {
                        // An item with no section is matched on grade and exam alone. Example: an
                        // item with grade "5", null section and exam "Final" passes for choices
                        // "5", "B" and "Final", while an item with section "A" would need "A". A
                        // null grade or exam on an item makes equals throw, which ends the stream
                        // in onError.
                        if (examRoutineDetailDTO.getGeneralInfo().getSection() == null) {
                            LogUtil.log(TAG, "Section null");
                            return examRoutineDetailDTO.getGeneralInfo().getGrade().equals(gradeID)
                                    && examRoutineDetailDTO.getGeneralInfo().getExam().equals(examID);
                        } else {
                            LogUtil.log(TAG, "Section not null");
                            return examRoutineDetailDTO.getGeneralInfo().getGrade().equals(gradeID)
                                    && examRoutineDetailDTO.getGeneralInfo().getSection().equals(sectionID)
                                    && examRoutineDetailDTO.getGeneralInfo().getExam().equals(examID);
                        }
                    }
                })
                .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                    @Override
                    public void onCompleted() {
                        // Runs after all items are checked; getFilteredRoutines uses only the
                        // first matching detail, and setRoutineList is called after the routines
                        // are handed over.
                        mView.filteredExamRoutines(getFilteredRoutines(filteredExamRoutine));
                        mView.setRoutineList();

                        if (getFilteredRoutines(filteredExamRoutine).size() == 0) {
                            mView.showErrorView(ResourceUtil.getString(mContext, R.string.error_no_exam_schedule));
                        }
                    }

                    // Shows the no-schedule message whatever the cause, logs the cause, and also
                    // stops the refresh indicator.
                    @Override
                    public void onError(Throwable e) {
                        mView.setRefreshing(false);
                        mView.showErrorView(ResourceUtil.getString(mContext, R.string.error_no_exam_schedule));
                        LogUtil.log(TAG, "Error\n" + e.getMessage());
                    }

                    @Override
                    public void onNext(ExamRoutineDetailDTO examRoutineDetailDTO) {
                        // Null items are skipped, so they never become the first match.
                        if (examRoutineDetailDTO != null) {
                            filteredExamRoutine.add(examRoutineDetailDTO);
                            LogUtil.log(TAG, "Filtered Data is: " + examRoutineDetailDTO.getRoutine().size());
                        }
                    }
                });
        } catch (Exception e) {
            mView.showErrorView(e.getMessage());
        }
    }

    /**
     * Returns the routines of the first detail only, keeping the first routine seen for each
     * subject. Example: Math on Monday, Science on Tuesday and Math on Wednesday give Math on
     * Monday and Science on Tuesday. The chain has no scheduler, so the list is complete on
     * return, and an error simply returns what was added before it.
     */
    private ArrayList<ExamRoutineDTO> getFilteredRoutines(ArrayList<ExamRoutineDetailDTO> filteredExamRoutine) {
        final ArrayList<ExamRoutineDTO> examRoutineDTOs = new ArrayList<>();
        if (filteredExamRoutine!= null && filteredExamRoutine.size() > 0) {
            Observable.from(filteredExamRoutine.get(0).getRoutine()).distinct(
                    new Func1<ExamRoutineDTO, String>() {
                        @Override
                        public String call(ExamRoutineDTO examRoutineDTO) {
                            return examRoutineDTO.getSubject();
                        }
                    }
            )
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDTO>>() {
                        @Override
                        public Observable<? extends ExamRoutineDTO> call(Throwable throwable) {
                            LogUtil.log(TAG, "getFilteredRoutines :: " + throwable.getMessage());
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<ExamRoutineDTO>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ExamRoutineDTO examRoutineDTO) {
                            examRoutineDTOs.add(examRoutineDTO);
                        }
                    });
        }

        return examRoutineDTOs;
    }


    /**
     * Starts three independent chains whose returned lists are discarded; each one reports through
     * its own view setter on completion. They finish in no fixed order, so setGrades, setSection
     * and setExam may arrive in any order.
     */
    private void filterAndShowList(List<ExamRoutineDetailDTO> response, String gradeID, String sectionID, String examID) {
        getGradesFromList(response, gradeID);
        getSectionsFromList(response, sectionID);
        getExamsFromList(response, examID);
    }

    /**
     * Collects each distinct exam name in first-seen order and passes it to setExam with the
     * stored examID. The list is filled later on the main thread, so at return it may still be
     * empty. For an empty response no chain starts and setExam is not called.
     */
    private ArrayList<String> getExamsFromList(List<ExamRoutineDetailDTO> response, final String examID) {
        final ArrayList<String> exams = new ArrayList<>();
        try {
            if (response.size() > 0) {
                Observable.from(response)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                            @Override
                            public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                                LogUtil.log(TAG, "call :: " + throwable.getMessage());
                                return Observable.error(throwable);
                            }
                        })
                        .distinct(new Func1<ExamRoutineDetailDTO, String>() {
                            @Override
                            public String call(ExamRoutineDetailDTO examRoutineDetailDTO) {
                                return examRoutineDetailDTO.getGeneralInfo().getExam();
                            }
                        })
                        .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                            @Override
                            public void onCompleted() {
                                mView.setExam(exams, examID);
                                LogUtil.log(TAG, "EXAMS ARRAY:" + exams.toString() + "\n");
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.log(TAG, "getExamsFromList :: onError :: " + e.getMessage());
                                mView.showErrorView("Data Corrupted. Please Refresh");
                            }

                            @Override
                            public void onNext(ExamRoutineDetailDTO examRoutineDetailDTO) {
                                // distinct lets one item with a null exam through, and this check
                                // keeps that null out of the list.
                                if (examRoutineDetailDTO.getGeneralInfo().getExam() != null) {
                                    exams.add(examRoutineDetailDTO.getGeneralInfo().getExam());
                                    LogUtil.log(TAG, "EXAM:" + examRoutineDetailDTO.getGeneralInfo().getExam() + "\n");
                                }
                            }
                        });
            }
        } catch (Exception e) {
            LogUtil.log(TAG, "getExamsFromList :: EXCEPTION :: " + e.getMessage());
        }
        return exams;
    }

    /**
     * Same pattern as getExamsFromList, keyed on section and run on the computation scheduler.
     * Example: sections A, null, A and B give the list A and B, which then goes to setSection.
     */
    private ArrayList<String>  getSectionsFromList(List<ExamRoutineDetailDTO> response, final String sectionID) {
        final ArrayList<String> sections = new ArrayList<>();
        try {
            if (response.size() > 0) {
                Observable.from(response)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                            @Override
                            public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                                LogUtil.log(TAG, "call :: " + throwable.getMessage());
                                return Observable.error(throwable);
                            }
                        })
                        .distinct(new Func1<ExamRoutineDetailDTO, String>() {
                            @Override
                            public String call(ExamRoutineDetailDTO examRoutineDetailDTO) {
                                return examRoutineDetailDTO.getGeneralInfo().getSection();
                            }
                        })
                        .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                            @Override
                            public void onCompleted() {
                                mView.setSection(sections, sectionID);
                                LogUtil.log(TAG, "Sections: " + sections.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.log(TAG, "getSectionsFromList :: " +
                                        "onError :: " + e.getMessage());
                                mView.showErrorView("Data Corrupted. Please Refresh");
                            }

                            @Override
                            public void onNext(ExamRoutineDetailDTO examRoutineDetailDTO) {
                                if (examRoutineDetailDTO.getGeneralInfo().getSection() != null) {
                                    sections.add(examRoutineDetailDTO.getGeneralInfo().getSection());
                                    LogUtil.log(TAG, "Section: " + examRoutineDetailDTO.getGeneralInfo().getSection());
                                }
                            }
                        });
            }
        } catch (Exception e) {
            LogUtil.log(TAG, "getSectionsFromList :: EXCEPTION :: " + e.getMessage());
        }
        return sections;
    }

    /**
     * Same pattern keyed on grade, run on the IO scheduler. With no null check here, items without
     * a grade add a single null entry, because distinct lets one null key through. Example: grades
     * 5, 6 and 5 give 5 and 6.
     */
    private ArrayList<String> getGradesFromList(List<ExamRoutineDetailDTO> response, final String gradeID) {
        final ArrayList<String> grades = new ArrayList<>();
        try {
            if (response.size() > 0) {
                Observable.from(response)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                            @Override
                            public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                                LogUtil.log(TAG, "call :: " + throwable.getMessage());
                                return Observable.error(throwable);
                            }
                        })
                        .distinct(new Func1<ExamRoutineDetailDTO, String>() {
                            @Override
                            public String call(ExamRoutineDetailDTO examRoutineDetailDTO) {
                                return examRoutineDetailDTO.getGeneralInfo().getGrade();
                            }
                        })
                        .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                            @Override
                            public void onCompleted() {
                                LogUtil.log(TAG, "GRADES : " + grades.toString() + "\n");
                                mView.setGrades(grades, gradeID);
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.log(TAG, "getGradesFromList :: onError :: " + e.getMessage());
                                mView.showErrorView("Data Corrupted. Please Refresh");
                            }

                            @Override
                            public void onNext(ExamRoutineDetailDTO examRoutineDetailDTO) {
                                grades.add(examRoutineDetailDTO.getGeneralInfo().getGrade());
                                LogUtil.log(TAG, "GRADE: " + examRoutineDetailDTO.getGeneralInfo().getGrade() + "\n");
                            }
                        });
            }
        } catch (Exception e) {
            LogUtil.log(TAG, "getGradesFromList :: EXCEPTION :: " + e.getMessage());
        }
        return grades;
    }

}
