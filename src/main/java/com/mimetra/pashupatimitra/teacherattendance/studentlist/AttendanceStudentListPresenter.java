/*
 * Loads a class's students for attendance, builds their list, asks for confirmation and saves the
 * result. Each web call runs on the io scheduler and reports on the main thread to the View. A
 * list load calls initData or initDataForAttendance on a success status, else setError, and every
 * path turns the View's spinner off.
 * setAlertDialog shows the students with status "0", and on Okay it returns the full list through
 * View.saveAttendance, which calls saveAttendanceOnDataBase; a successful reply then makes the View open the
 * starting screen.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.app.Dialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList;
import com.mimetra.pashupatimitra.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AttendanceStudentListPresenter implements  AttendanceStudentListContract.Presenter{
    /**
     * Every callback goes to the View; baseActivity is the Context for toasts, the dialog and
     * layout managers.
     */
    AttendanceStudentListContract.View mview;
    WebService webService;
    BaseActivity baseActivity;

    public AttendanceStudentListPresenter(WebService webService, BaseActivity baseActivity, AttendanceStudentListContract.View mView) {
        this.mview = mView;
        this.webService = webService;
        this.baseActivity = baseActivity;
    }
    @Override
    public void getDataFromApi(String id, String sectionId, String gradeId, String selectedDate) {
        // The service takes grade before section, the reverse of this method's parameter order.
        webService.getStudnetListForAttendance(id,gradeId,sectionId,selectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentList>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentList>>> call(Throwable throwable) {
                        return  Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentList>>>() {
                    @Override
                    public void onCompleted() {
                        // Stops the spinner after a successful response; onError does this itself,
                        // since only one of the two runs.
                        mview.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Daily mode shows a short "Error" toast before logging, while the
                        // subject-mode handler only logs.
                        Toast.makeText(baseActivity,"Error",Toast.LENGTH_SHORT).show();
                        Log.e("Eroor",String.valueOf(e.getMessage()));
                        mview.setRefreshing(false);
                        mview.setError();
                    }

                    @Override
                    public void onNext(Response<ArrayList<StudentList>> response) {
                        // The body is passed on only for a success status; Retrofit's
                        // Response.body() is null for a non-success HTTP status.
                        if (response.isSuccessful()) {
                            mview.initData(response.body());
                        } else {
                            mview.setError();
                        }
                    }
                });
    }


    @Override
    public void getDataFromApiPeriodBased(String acedemicYearId, String sectionId, String gradeId, String subjectId,String date) {
        // Arguments go to the service as year, grade, section, date, subject.
        webService.getStudnetListForAttendanceSubject(acedemicYearId,gradeId,sectionId,date,subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentList>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentList>>> call(Throwable throwable) {
                        return  Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentList>>>() {
                    @Override
                    public void onCompleted() {
                        mview.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Eroor",String.valueOf(e.getMessage()));
                        mview.setRefreshing(false);
                        mview.setError();
                    }

                    @Override
                    public void onNext(Response<ArrayList<StudentList>> response) {
                        if (response.isSuccessful()) {
                            mview.initDataForAttendance(response.body());
                        } else {
                            mview.setError();
                        }
                    }
                });
    }

    @Override
    public void setRecyclerViewOfStudentDetails(RecyclerView recyclerView, BaseActivity baseActivity, ArrayList<StudentList> studentList, AttendanceStudentListActivity studetListActivity) {

        // The adapter receives the activity itself, and the list is laid out vertically with
        // default item animations.
        StudentDetailsRecyclerView studentDetailsRecyclerView = new StudentDetailsRecyclerView(studentList,studetListActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(studentDetailsRecyclerView);
    }

    @Override
    public String returnDateFormat(String selectedDate) {
        // Expects year-month-day: the month part is parsed as an int and named by getMonth, while
        // the day and year are copied as written, so "yyyy-03-05" gives "March 05,yyyy". Fewer
        // than three parts or a non-numeric month throw.
        String arr[]=selectedDate.split("-");
        return getMonth(Integer.parseInt(arr[1]))+" "+arr[2]+","+arr[0];

    }

    @Override
    public void setAlertDialog(final List<StudentList> studentLists) {
        // Collects for the dialog's list the students whose attendance status equals "0"; each
        // status must be non-null for equals to be called.
        final List<StudentList> studentListAbsent =new ArrayList<>();
        for(StudentList studentList:studentLists){
            if(studentList.getAttendanceStatus().equals("0")){
                studentListAbsent.add(studentList);
            }
        }

        final Dialog dialog_layout =new Dialog(baseActivity);
        dialog_layout.setContentView(R.layout.attendace_dialog);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog_layout.findViewById(R.id.dialogscrollview),dialog_layout,true);

        final Button btnOkay=(Button)dialog_layout.findViewById(R.id.dialogButtonOk);
        Button btnCancle=(Button)dialog_layout.findViewById(R.id.dialogButtonCancle);
        TextView absentLabel=(TextView)dialog_layout.findViewById(R.id.absent_studnet_list_lable);
        // With no such students, the label is hidden and the dialog's list stays empty.
        if (studentListAbsent.size()==0){
         absentLabel.setVisibility(View.GONE);
        }
        RecyclerView recyclerView=(RecyclerView)dialog_layout.findViewById(R.id.dialogRecyclerVew);
        // Okay hides the scroll view instead of dismissing the dialog, shows the spinner and saves
        // the full list given to this method, not only the filtered students.
        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_layout.findViewById(R.id.dialogscrollview).setVisibility(View.GONE);
                mview.setRefreshing(true);
                mview.saveAttendance(studentLists);
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_layout.dismiss();

            }
        });

        DialogRecyclerView dialogRecyclerView =new DialogRecyclerView(studentListAbsent);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(dialogRecyclerView);

        // The size is set after setContentView, so the dialog fills the screen width and wraps its
        // height.
        dialog_layout.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog_layout.show();
    }

    @Override
    public void saveAttendanceOnDataBase(List<StudentList> studentList) {
        // The list is posted as is; on success the View opens the starting screen, and on failure
        // the spinner stops and an error toast is shown.
        webService.saveAttendance(studentList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<String>>>() {
                    @Override
                    public Observable<? extends Response<String>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<String>>() {
                    @Override
                    public void onCompleted() {
                        mview.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mview.setRefreshing(false);
                        Toast.makeText(baseActivity,"Error",Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(Response<String> response) {
                        if (response.isSuccessful()) {
                            mview.openInitialActivity();
                        } else {
                            Toast.makeText(baseActivity,"Error",Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Maps 1 to 12 onto English month names; any other number, such as 0 or 13, gives an empty
     * string.
     */
    public String getMonth(int month) {
        if (month == 1) {
            return "January";
        } else if (month == 2) {
            return "February";
        } else if (month == 3) {
            return "March";
        } else if (month == 4) {
            return "April";
        } else if (month == 5) {
            return "May";
        } else if (month == 6) {
            return "June";
        } else if (month == 7) {
            return "July";
        } else if (month == 8) {
            return "August";
        } else if (month == 9) {
            return "September";
        } else if (month == 10) {
            return "October";
        } else if (month == 11) {
            return "November";
        } else if (month == 12) {
            return "December";
        }
        return "";
    }
}
