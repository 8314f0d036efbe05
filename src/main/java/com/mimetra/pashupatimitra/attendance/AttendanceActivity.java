/*
 * Shows a student's attendance for the year as a colored month calendar plus a summary fragment,
 * placed inside the base activity's container. A presenter built in onCreate fetches the year's
 * attendance and reports back through this activity's view methods. The date-list callbacks color
 * absent, present and holiday days on the current calendar fragment. The count callbacks fill
 * fields that setCalculationFragmentOfAttendance then packs into the summary fragment's arguments.
 * A swipe or any options-menu item fetches the year again with the username and academic year last
 * given to setData.
 */
package com.mimetra.pashupatimitra.attendance;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.attendance.attendancecalculation.AttendanceCalculation;
import com.mimetra.pashupatimitra.attendance.model.Attendance;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AttendanceActivity extends BaseActivity implements Contracter.View, Contracter.ListenerFromActivity, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    @BindView(R.id.calendar1)
    LinearLayout linearLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Contracter.Presenter presenter;
    /**
     * These Integers stay null until setAllCountsOfCurrentMonth and getTotalAbsentAndPresentCount
     * run. Bundle.putInt unboxes them, so building the summary fragment before then throws
     * NullPointerException.
     */
    Integer totalHolidayOfCurrentMonth, totalAbsentDayOfCurrentMonth, totalPresentDayOfCurrentMonth, totalAbsentDays, totalWorkingDays,
    totalAbsentDayOfCurrentYear, totalPresentDayofCurrentYear;
    String isToadayPresent;
    private String username, acedemicYear;
    /**
     * Set only through setActivityListener, and used by the calendar's month-change callback.
     */
    private Contracter.ListenerFromActivity listenFromActivity;
    private MaterialDialog progressDialog;
    /**
     * Replaced by each setAttendanceFragmentCalender call. The coloring loops always work on the
     * latest instance.
     */
    CustomCaldroidFragment caldroidFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_attendance, null, false);
        // The layout is inserted at index 0 of the inherited container rather than through
        // setContentView.
        flContainer.addView(inflate, 0);
        ButterKnife.bind(this);
        // Injection has to happen before the presenter is built, because the presenter receives
        // webService and retrofit.
        getDeps().inject(this);
        presenter = new AttendancePresenter(this, webService, retrofit, this);
        presenter.getData();
        // username and acedemicYear are only assigned in setData, so this passes whatever values
        // they hold at this point.
        presenter.getAttendanceOfYearFromAPI(username, acedemicYear);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.attendance);
        setToggleMenuVisibility(true);
    }

    @Override
    public void setAttendanceFragmentCalender(final List<Attendance> attendanceList) {
        // Each call creates a new calendar and replaces the previous one in attendanceCalender.
        caldroidFragment = new CustomCaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding one gives the one-based month the calendar
        // arguments use, for example 0 for January becomes 1.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.SUNDAY);
        args.putBoolean(CaldroidFragment.ENABLE_CLICK_ON_DISABLED_DATES, false);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CustomCaldroid);
        caldroidFragment.setArguments(args);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.attendanceCalender, caldroidFragment);
        t.commit();
        // Saturdays get the same color resource that holidays use further down.
        presenter.setSaturdayColorOrange(R.color.md_deep_purple_A700, caldroidFragment);
        caldroidFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
            }

            @Override
            public void onChangeMonth(int month, int year) {
                // Any exception is silently dropped, including the NullPointerException from a
                // listener that was never set.
                try {
                    listenFromActivity.onChangeMonth(year, month, attendanceList);
                } catch (Exception ex) {

                }
            }

            @Override
            public void onCaldroidViewCreated() {
                // The arrow buttons exist only after the calendar view is built, so the null check
                // skips the padding tweaks otherwise.
                if (caldroidFragment.getLeftArrowButton() != null) {
                    Button leftArrowButton = caldroidFragment.getLeftArrowButton();
                    Button rightArrowButton = caldroidFragment.getRightArrowButton();
                    leftArrowButton.setPadding(14, 0, 0, -20);
                    caldroidFragment.getWeekdayGridView().setPadding(40, 0, 40, 0);
                }
            }
        });
    }

    @Override
    public void onChangeMonth(int month, int year, List<Attendance> attendanceList) {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }


    public void setActivityListener(Contracter.ListenerFromActivity listener) {
        this.listenFromActivity = listener;
    }


    @Override
    public void setCalculationFragmentOfAttendance() {
        // Each call builds a fresh summary fragment from the counts currently stored in the
        // fields.
        AttendanceCalculation attendanceCalculation = new AttendanceCalculation();
        Bundle args = new Bundle();
        args.putInt("totalHolidayOfCurrentMonth", totalHolidayOfCurrentMonth);
        args.putInt("totalAbsentDayOfCurrentMonth", totalAbsentDayOfCurrentMonth);
        args.putInt("totalPresentDayOfCurrentMonth", totalPresentDayOfCurrentMonth);
        args.putInt("totalAbsentDayOfCurrentYear", totalAbsentDayOfCurrentYear);
        args.putInt("totalPresentDayofCurrentYear", totalPresentDayofCurrentYear);
        args.putString("isToadayPresent", isToadayPresent);
        args.putInt("totalWorkingDays", totalWorkingDays);
        args.putInt("totalAbsentDays", totalAbsentDays);
        attendanceCalculation.setArguments(args);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.attendanceList, attendanceCalculation);
        t.commit();
    }

    @Override
    public void setData(String username, String studentId, String acedemicYear, String classId) {
        this.username = username;
        this.acedemicYear = acedemicYear;
    }

    @Override
    public void insilizedFragmentCalender(List<Attendance> body) {
        presenter.insilizedAttendanceFragmentCalender(body);
    }

    @Override
    public void insilizedFragmentCalenderDetails() {
        presenter.insilaizedCalculationFragmentOfAttendance();
    }

    @Override
    public void separateAbsentPresentAndHolidayDates(List<Attendance> body) {
        presenter.separateAbsentPresentAndHolidayDates(body);
    }

    @Override
    public void getAbsentDaysList(List<String> absentDatelist) {
        // Colors each absent date one by one on caldroidFragment, which is still null if the
        // calendar has not been set up yet.
        for (String absentDate : absentDatelist) {
            presenter.setAbsentColorRed(absentDate, R.color.md_red_A700, caldroidFragment);
        }
    }

    @Override
    public void getPresentDaysList(List<String> presentDatelist) {
        for (String presentDate : presentDatelist) {
            presenter.setPresentColorGreen(presentDate, R.color.md_green_A400, caldroidFragment);
        }
    }

    @Override
    public void getHolidayDaysList(List<String> holidayDatelist) {
        for (String holidayDate : holidayDatelist) {
            presenter.setholidayColorOrange(holidayDate, R.color.md_deep_purple_A700, caldroidFragment);
        }
    }

    @Override
    public void getAllCountsOfCurrentMonth(List<Attendance> body) {
        presenter.getAllCountsOfCurrentMonth(body);
    }

    @Override
    public void setAllCountsOfCurrentMonth(Integer totalHolidayOfCurrentmonth, Integer totalPresentDayOfCurrentMonth, Integer totalAbsentDayOfCurrentMonth, final String isToadayPresent, final Integer totalAbsentDays, final Integer totalWorkingDays) {
        // Stores only the month-level counts and the flags. The yearly totals come separately
        // through getTotalAbsentAndPresentCount.
        this.totalHolidayOfCurrentMonth = totalHolidayOfCurrentmonth;
        this.totalAbsentDayOfCurrentMonth = totalAbsentDayOfCurrentMonth;
        this.totalPresentDayOfCurrentMonth = totalPresentDayOfCurrentMonth;
        this.isToadayPresent = isToadayPresent;
        this.totalWorkingDays = totalWorkingDays;
        this.totalAbsentDays = totalAbsentDays;
        this.totalAbsentDays = totalAbsentDays;
        this.totalWorkingDays = totalWorkingDays;

    }

    @Override
    public void showSnakBar(String msg) {
        Snackbar snackbar = Snackbar.make(linearLayout, msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void getTotalAbsentAndPresentCount(int totalAbsentDayOfCurrentYear, int totalPresentDayofCurrentYear) {
        this.totalAbsentDayOfCurrentYear = totalAbsentDayOfCurrentYear;
        this.totalPresentDayofCurrentYear = totalPresentDayofCurrentYear;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The API reload and the toast run for every selected item. The refresh id is only passed
        // to the presenter for its fragment removal.
        presenter.removeFragmentFromActivity(item,R.id.refresh,getSupportFragmentManager());
        presenter.getAttendanceOfYearFromAPI(username, acedemicYear);
        showRefreshingToast();
        return super.onOptionsItemSelected(item);
    }

    public int getCurrentMont() {
        return presenter.getCurrentMonth();
    }
    @Override
    public void onRefresh() {
        // A Handler created on the UI thread runs the reload 2000 ms later on that thread. The
        // spinner is hidden as soon as the fetch call returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getAttendanceOfYearFromAPI(username, acedemicYear);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
}
