/*
 * Defines the two sides of the teacher attendance screen. The Presenter fetches a teacher's
 * assignment details, checks connectivity and formats dates. It reports each outcome through View
 * callbacks such as initView, setError, internetProblem and getTodayDate. The two adapter-setup
 * methods also take a View, which they hand to the adapters they build.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherattendance.model.Daily;
import com.mimetra.pashupatimitra.teacherattendance.model.PeriodBased;
import com.mimetra.pashupatimitra.teacherattendance.model.TeacherAssignmentDetails;

import java.util.List;

import retrofit2.Response;

public interface TeacherAttendanceContract {
    interface View{
        void getAttendanceDetails(Daily daily);
        /**
         * Receives the whole Retrofit response together with the date that was requested, so the
         * view knows which day the data is for.
         */
        void initView(Response<TeacherAssignmentDetails> response, String selectedDate);
        void setCurrentDate(String currentDate);
        void internetProblem();
        void notAnInternetProblem();
        void dailyBasedAttendance(List<Daily> dailies);
        void setError();
        void getAttendanceDetailsForPeriod(PeriodBased dailies);
        void periodBasedAttendance(List<PeriodBased> periodBasedAttendance);
        void getTodayDate(String currentDate, String day);
        void setRefreshing(boolean b);
    }
    interface Presenter{
        void getDataListOfAssignmentStatus(String gradeId, String userId, String selectedDate);
        void  getCurrentDate();
        void checkInternetConnection();
        void checkAttendanceMethod(TeacherAssignmentDetails teacherAssignmentDetails);
        void setRecyclerViewAdapter(RecyclerView recyclerViewDailyBased, BaseActivity baseActivity, List<Daily> dailies, View view);
        void setPeriodBasedRecyclerViewAdapter(RecyclerView recyclerViewDailyBased, BaseActivity baseActivity, List<PeriodBased> periodBased, View view);
        void getCurrentDateFormat(String currentDate);
        /**
         * Takes a zero-based month index and returns the month's name.
         */
        String getMonth(int i);
    }
}
