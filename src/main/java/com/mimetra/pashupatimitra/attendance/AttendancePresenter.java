/*
 * Fetches a student's yearly attendance through the web service and turns it into calendar
 * colours, date lists and counts, which it pushes back into the view. getData reads the login flag
 * and the stored selection from shared preferences and passes them to the view.
 * getAttendanceOfYearFromAPI runs the request on an IO thread and delivers the result on the main
 * thread. There it asks the view to build the calendar, then to split the dates, then to show the
 * details. separateAbsentPresentAndHolidayDates flattens the monthly records into three date lists
 * and sums the absent and present counts across every record. Current-month figures come from the
 * list entry whose index equals the zero-based Calendar.MONTH, 0 for January.
 */
package com.mimetra.pashupatimitra.attendance;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.MenuItem;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.attendance.model.Attendance;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.WeekendFinder;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AttendancePresenter implements Contracter.Presenter {
    Contracter.View view;
    WebService webService;
    Retrofit retrofit;
    /**
     * Used only by the error handler, to check connectivity and to resolve string resources.
     */
    Context context;

    public AttendancePresenter(Contracter.View view, WebService webService, Retrofit retrofit, Context context) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.context = context;
    }

    @Override
    public void insilizedAttendanceFragmentCalender(List<Attendance> attendances) {
        view.setAttendanceFragmentCalender(attendances);
    }

    @Override
    public void insilaizedCalculationFragmentOfAttendance() {
        view.setCalculationFragmentOfAttendance();
    }

    @Override
    public void getData() {
        // Every value is read only when the login flag is true. A missing key yields an empty
        // string.
        if (SharedPreferenceUtil.getDefaultSharedPreference().getBoolean("LOGIN_STATUS", false)) {
            String regNo = SharedPreferenceUtil.getDefaultSharedPreference().getString("REGISTRATION_NO", "");
            String selectedSection = SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_SECTION", "");
            String selectedGrade = SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_GRADE", "");
            String selectedAcademicYear = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
            // The arguments are not in the order they were read: grade comes before academic year,
            // and section comes last, matching View.setData.
            view.setData(regNo, selectedGrade, selectedAcademicYear, selectedSection);
        } else {
            view.setData("", "'", "", "");
        }
    }

    //set presence of student recorded inside calender
    @Override
    public void setPresentColorGreen(String presentDates, int color, CustomCaldroidFragment fragment) {
        // A string that fails to parse is coloured as today, because
        // convertStringDateIntoDateFormat falls back to the current date. The absent and holiday
        // variants below behave the same way.
        fragment.setTextColorForDate(color, convertStringDateIntoDateFormat(presentDates));
    }

    //set absence of student in the calender
    @Override
    public void setAbsentColorRed(String absentDates, int color, CustomCaldroidFragment fragment) {
        fragment.setTextColorForDate(color, convertStringDateIntoDateFormat(absentDates));
    }

    //set holiday of school in the calender
    @Override
    public void setholidayColorOrange(String holidayDates, int color, CustomCaldroidFragment fragment) {
        fragment.setTextColorForDate(color, convertStringDateIntoDateFormat(holidayDates));
    }

    //set color of the weekend dates of the year
    @Override
    public void setSaturdayColorOrange(int color, CustomCaldroidFragment fragment) {
        // Only the current calendar year is passed, so only the dates WeekendFinder returns for
        // that year get coloured, one call per date.
        List<Date> list = WeekendFinder.findWeekend(Calendar.getInstance().get(Calendar.YEAR));
        for (Date date : list) {
            fragment.setTextColorForDate(color, date);
        }
    }

    //convert the date sting format into the date format, falling back to the current date
    @Override
    public Date convertStringDateIntoDateFormat(String date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date datestr = null;
        try {
            // The pattern is yyyy-MM-dd, the same one getToday uses, so a string built by getToday
            // parses back to the same day at local midnight.
            datestr = dateFormat.parse(date);
        } catch (Exception e) {
            // Any failure here, including a null string that makes parse throw
            // NullPointerException, yields the current moment. This method therefore never returns
            // null.
            datestr = new Date();
        }
        return datestr;
    }

    //get attendance of Student from the server by queriying the web as per the student regNo and academicYear
    @Override
    public void getAttendanceOfYearFromAPI(final String regNo, String academicYear) {

        // The refresh indicator is turned on before the request. onCompleted, onError and onNext
        // each turn it off again.
        view.setRefreshing(true);
        Log.d("User reg", "alex " + regNo);
        // The service takes the academic year first and the registration number second, the
        // reverse of this method's parameters. Work runs on the IO scheduler, and the callbacks
        // run on the Android main thread, so the view methods touch the UI from that thread.
        webService.getAttendance(academicYear, regNo).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<Attendance>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<Attendance>>> call(Throwable throwable) {
                        // The same throwable is re-emitted, so every error reaches onError
                        // unchanged.
                        return Observable.error(throwable);
                    }
                }).subscribe(new Subscriber<Response<ArrayList<Attendance>>>() {
            @Override
            public void onCompleted() {
                view.setRefreshing(false);
            }

            @Override
            public void onError(Throwable throwable) {
                // The constant is the receiver of equalsIgnoreCase, since getMessage() may
                // return null.
                try {
                    // Connectivity is checked first, so an offline device always reports no
                    // connection, even when the message equals the timeout constant.
                    if (!InternetChecking.isConnected(context)) {
                        view.showSnakBar(ResourceUtil.getString(context, R.string.no_internet_connection));
                    } else if (AppConstants.CONNECT_TIMEOUT.equalsIgnoreCase(throwable.getMessage())) {
                        view.showSnakBar("Can't connect to the server");
                    } else {
                        // Any other failure is shown as no attendance recorded.
                        view.showSnakBar(ResourceUtil.getString(context, R.string.no_attendance_recorded));
                    }
                } catch (Exception e) {
                    // A failure while building the message is only printed, so the
                    // setRefreshing(false) call below still runs.
                    e.printStackTrace();
                }

                view.setRefreshing(false);
            }

            @Override
            public void onNext(Response<ArrayList<Attendance>> response) {
                // response.body() goes straight to the view. The three view calls run in a fixed
                // order: build the calendar, split the dates, then show the details.
                view.insilizedFragmentCalender(response.body());
                view.separateAbsentPresentAndHolidayDates(response.body());
                view.insilizedFragmentCalenderDetails();
                view.setRefreshing(false);
            }
        });

    }

    //separate the dates of absent , present and holiday in different list
    @Override
    public void separateAbsentPresentAndHolidayDates(List<Attendance> data) {
        // Dates are gathered record by record in list order, and duplicates are kept.
        List<String> absentDatesList = new ArrayList<>();
        List<String> presentDatesList = new ArrayList<>();
        List<String> holidayDatesList = new ArrayList<>();
        for (Attendance attendance : data) {
            for (String dates : attendance.getAbsent()) {
                absentDatesList.add(dates);
            }
            for (String presentDate : attendance.getPresent()) {
                presentDatesList.add(presentDate);
            }
            for (String holidayDate : attendance.getHoliday()) {
                holidayDatesList.add(holidayDate);
            }
        }
        view.getAllCountsOfCurrentMonth(data);//get total count of holiday, present, absent from the current month
        view.getAbsentDaysList(absentDatesList);
        view.getPresentDaysList(presentDatesList);
        view.getHolidayDaysList(holidayDatesList);
        // The year totals come from each record's count fields, not from the sizes of the date
        // lists built above.
        view.getTotalAbsentAndPresentCount(getTotalAbsentDaysCount(data), getTotalPresentDaysCount(data));
        getCurrentMonth();
    }

    //get the total absenet day from the start of session to present month
    public int getTotalAbsentDaysCount(List<Attendance> data) {
        // Sums every record's absent count. For example, counts 2, 0 and 3 give 5. A null count
        // throws NullPointerException on unboxing.
        int totalAbsent = 0;
        for (Attendance attendance : data) {
            totalAbsent = totalAbsent + attendance.getAbsentCount().intValue();
        }
        return totalAbsent;
    }

    //get the total present day from the start of session to present month
    public int getTotalPresentDaysCount(List<Attendance> data) {
        // Mirrors getTotalAbsentDaysCount for present counts. Counts 20, 18 and 22 give 60.
        int totalPresent = 0;
        for (Attendance attendance : data) {
            totalPresent = totalPresent + attendance.getPresentCount().intValue();
        }
        return totalPresent;
    }

    //get the absent, present, holiday and attenndance taken or not
    @Override
    public void getAllCountsOfCurrentMonth(List<Attendance> data) {
        // In March, getCurrentMonth returns 2, so the third record is read. A list with no entry
        // at that index throws IndexOutOfBoundsException.
        Integer totalHolidayOfCurrentMonth = data.get(getCurrentMonth()).getHolidayCount();
        Integer totalPresentDayOfCurrentMonth = data.get(getCurrentMonth()).getPresentCount();
        Integer totalAbsentDayOfCurrentMonth = data.get(getCurrentMonth()).getAbsentCount();
        // Index 0 holds total absent days, and index 1 holds total working days.
        int[] count = calculateTotalWorkingDaysAndTotalAbsentDays(data);
        Integer totalAbsentDays = count[0];
        Integer totalWorkingDays = count[1];
        String todayAttendanceTaken = todayIsPresent(data);
        view.setAllCountsOfCurrentMonth(totalHolidayOfCurrentMonth, totalPresentDayOfCurrentMonth, totalAbsentDayOfCurrentMonth,todayAttendanceTaken, totalAbsentDays, totalWorkingDays);
    }

    //calculate total working days and total absent days
    public int[] calculateTotalWorkingDaysAndTotalAbsentDays(List<Attendance> data) {
        // Working days are present plus absent only, so holidays are excluded. For example,
        // presents 18 and 20 with absents 2 and 1 return {3, 41}.
        int totalworkingDays = 0;
        int totalPresentDay = 0;
        int totalAbsentDay = 0;
        int[] workingDays = new int[2];
        for (Attendance attendance : data) {
            totalPresentDay = totalPresentDay + (attendance.getPresentCount().intValue());
            totalAbsentDay = totalAbsentDay + attendance.getAbsentCount().intValue();
        }
        totalworkingDays = totalAbsentDay + totalPresentDay;
        workingDays[0] = totalAbsentDay;
        workingDays[1] = totalworkingDays;
        return workingDays;
    }

    //remove the calender and List fragment from the activity
    @Override
    public void removeFragmentFromActivity(MenuItem menuItem, int id, FragmentManager fragmentManager) {
        // Acts only when the tapped item has the given id, and only when both fragments are
        // attached. If either one is missing, neither is removed.
        if (menuItem.getItemId() == id) {
            if (fragmentManager.findFragmentById(R.id.attendanceCalender) != null
                    && fragmentManager.findFragmentById(R.id.attendanceList) != null) {
                // Each removal is a separate transaction with its own commit.
                fragmentManager.beginTransaction().remove(fragmentManager.
                        findFragmentById(R.id.attendanceCalender)).commit();
                fragmentManager.beginTransaction().remove(fragmentManager.
                        findFragmentById(R.id.attendanceList)).commit();
            }
        }

    }

    //get the current month
    @Override
    public Integer getCurrentMonth() {
        // MONTH is zero-based, from 0 for January to 11 for December, in the default time zone.
        GregorianCalendar calendar = new GregorianCalendar();
        int currentMonth = calendar.get(Calendar.MONTH);
        return currentMonth;
    }

    //get the today is present or not
    public String todayIsPresent(List<Attendance> data) {
        // The loop order sets precedence. A date listed as absent reports Absent even if it also
        // appears as a holiday or present, and holiday wins over present.
        for (String s : data.get(getCurrentMonth()).getAbsent()) {
            // The match is against getToday's yyyy-MM-dd string, so a list entry in any other
            // format never matches.
            if (s.equalsIgnoreCase(getToday())) {
                return "Absent";
            }
        }

        for (String s : data.get(getCurrentMonth()).getHoliday()) {
            if (s.equalsIgnoreCase(getToday())) {
                return "Holiday";
            }
        }

        for (String s : data.get(getCurrentMonth()).getPresent()) {
            if (s.equalsIgnoreCase(getToday())) {
                return "Present";
            }
        }
        return "Attendance not taken";
    }

    //get real time today date
    public String getToday() {
        // Uses the same pattern as convertStringDateIntoDateFormat, so today's string can be
        // compared directly with the date strings in the records.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String toaday = dateFormat.format(date).toString();
        return toaday;
    }
}
