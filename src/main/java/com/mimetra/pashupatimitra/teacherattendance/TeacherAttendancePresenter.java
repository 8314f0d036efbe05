/*
 * Runs the teacher attendance screen. It asks the web service for a teacher's assignment status on
 * a given date, checks network state, builds today's date strings and sets up the two recycler
 * views. Every result goes back through the contract's View. The API call runs on the io scheduler
 * and delivers on the main thread, so the view callbacks run on the UI thread. getCurrentDate
 * produces a dash-separated year-month-day string, the same form that getCurrentDateFormat splits.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherattendance.model.Daily;
import com.mimetra.pashupatimitra.teacherattendance.model.PeriodBased;
import com.mimetra.pashupatimitra.teacherattendance.model.TeacherAssignmentDetails;
import com.mimetra.pashupatimitra.utils.CustomDateConverter;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherAttendancePresenter implements TeacherAttendanceContract.Presenter {
    /**
     * Created once per presenter and never refreshed, so every getCurrentDate call reports the
     * moment the presenter was built.
     */
    Calendar cal =  Calendar.getInstance();
    TeacherAttendanceContract.View view;
    WebService webService;
    BaseActivity baseActivity;

    public TeacherAttendancePresenter(TeacherAttendanceContract.View view, WebService webService, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.webService = webService;
        this.view = view;
    }

    /**
     * this method the get the list of record from the API
     * @param gradeId grade id, the text "null" is sent as empty
     * @param userId
     * @param selectedDate
     */
    @Override
    public void getDataListOfAssignmentStatus( String gradeId, final String userId,final String  selectedDate) {
        // A null gradeId throws a NullPointerException here, before any request is made.
        if (gradeId.equals("null")){
           gradeId = "";
        }
        webService.getAttendanceDetailsForTeacher(userId,gradeId,selectedDate)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherAssignmentDetails>>>() {
                  @Override
                  public Observable<? extends Response<TeacherAssignmentDetails>> call(Throwable throwable) {
                      return Observable.error(throwable);
                  }
              })
              .subscribe(new Subscriber<Response<TeacherAssignmentDetails>>() {
                  @Override
                  public void onCompleted() {

                  }

                  @Override
                  public void onError(Throwable e) {
                      // Any failure, from the network or elsewhere, ends in setError, and no retry
                      // is made.
                      view.setError();
                  }

                  @Override
                  public void onNext(Response<TeacherAssignmentDetails> response) {
                      // The stream carries Retrofit Response objects, so non-success HTTP statuses
                      // arrive here rather than in onError. initView receives them and must
                      // inspect the status itself.
                      view.initView(response, selectedDate);
                  }
              });
    }

    @Override
    public void getCurrentDate() {

        // Calendar months are zero-based, hence the +1. No part is zero-padded, so month index 2
        // and day 5 end in "-3-5".
        String mydate = String.valueOf(cal.get(Calendar.YEAR)+"-"+
              String.valueOf((cal.get(Calendar.MONTH)+1)+"-"+
                    String.valueOf(cal.get(Calendar.DATE))));
        view.setCurrentDate(mydate);
    }

    /**
     * Method to check is phone is connected to internet or not
     */
    @Override
    public void checkInternetConnection() {
        try{
            // If the connectivity check throws, the exception is treated as having no connection.
            if(InternetChecking.isConnected(baseActivity)) {
                view.notAnInternetProblem();
            } else {
                view.internetProblem();
            }
        } catch (Exception e) {
            view.internetProblem();
        }
    }

    /**
     * this method to check is this daily or period based attendance
     * @param teacherAssignmentDetails
     */
    @Override
    public void checkAttendanceMethod(TeacherAssignmentDetails teacherAssignmentDetails) {
        // Only null is checked, so an empty list still counts as present. When both lists are
        // present, the period-based list is delivered before the daily one.
        if (teacherAssignmentDetails.getPeriodBased() != null && teacherAssignmentDetails.getDaily() !=null){
            view.periodBasedAttendance(teacherAssignmentDetails.getPeriodBased());
            view.dailyBasedAttendance(teacherAssignmentDetails.getDaily());
        } else if (teacherAssignmentDetails.getPeriodBased() != null){
            view.periodBasedAttendance(teacherAssignmentDetails.getPeriodBased());
        } else if (teacherAssignmentDetails.getDaily() != null){
            view.dailyBasedAttendance(teacherAssignmentDetails.getDaily());
        } else {
            // Reached only when the response carries neither list. The view gets no callback in
            // that case, only a toast.
            Toast.makeText(baseActivity, "Do noting", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRecyclerViewAdapter(RecyclerView recyclerViewDaily, final BaseActivity baseActivity, List<Daily> dailies, TeacherAttendanceContract.View view) {
        // The adapter receives the view passed as an argument, not this presenter's view field.
        // The baseActivity parameter shadows the field of the same name.
        RecyclerViewAdapterForDailyAttendance recyclerViewAdapter= new RecyclerViewAdapterForDailyAttendance(dailies, view);
        recyclerViewDaily.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerViewDaily.setItemAnimator(new DefaultItemAnimator());
        recyclerViewDaily.setAdapter(recyclerViewAdapter);
    }

    @Override
    public void setPeriodBasedRecyclerViewAdapter(RecyclerView recyclerViewDailyBased, BaseActivity baseActivity, List<PeriodBased> periodBased, TeacherAttendanceContract.View view) {
        // Same setup as the daily list, but it builds the period-based adapter over the
        // PeriodBased list.
        RecyclerViewAdapterForPeriodAttendance recyclerViewAdapterPeriodBased = new RecyclerViewAdapterForPeriodAttendance(periodBased, view);
        recyclerViewDailyBased.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerViewDailyBased.setItemAnimator(new DefaultItemAnimator());
        recyclerViewDailyBased.setAdapter(recyclerViewAdapterPeriodBased);
    }

    /**
     * This method to get the current date and set formation of it
     * @param currentDate
     */
    @Override
    public void getCurrentDateFormat(String currentDate){

        // Expects at least three dash-separated parts. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and a non-numeric month throws NumberFormatException.
        // The day text is kept exactly as given: parts year, "3" and "05" give "March 05,"
        // followed directly by the year, with no space after the comma.
        String[] value = currentDate.split("-");
        int month = Integer.parseInt(value[1]);
        // Converts the month to the zero-based index that getMonth expects. A month part of 13
        // becomes 12, which has no name.
        month=month-1;
        final String etDate= getMonth(month) +" "+value[2]+","+value[0];
        // The weekday is computed from the original full string, not from the reformatted text.
        String day = CustomDateConverter.getWeekName(currentDate);
        view.getTodayDate(etDate,day);
    }
    /**
     * method to get the month name
     * @param month zero-based month index
     * @return the month name, or empty for an unknown index
     */
    @Override
    public String getMonth(int month) {
        if (month==0){
            return "January";
        } else if (month==1){
            return "February";
        } else if (month==2){
            return "March";
        }else if (month==3){
            return "April";
        }else if (month==4){
            return "May";
        }else if (month==5){
            return "June";
        }else if (month==6){
            return "July";
        }else if (month==7){
            return "August";
        }else if (month==8){
            return "September";
        }else if (month==9){
            return "October";
        }else if (month==10){
            return "November";
        }else if (month==11){
            return "December";
        }  else {
            // A negative index or one above 11 gives an empty name, so getCurrentDateFormat then
            // produces text that starts with a space.
            return "";
        }
    }
}
