/*
 * Hosts the assignment screen. It inflates its layout into the base activity's container, binds
 * its views, and hands all date and pager work to an AssignmentPresenter, which answers through
 * AssignmentContract.View. Dates travel in two forms: the button shows a "Month d,yyyy" label
 * built by the presenter, while the object registered through setActivityListener receives a
 * "yyyy-M-d" string. Picking a date, tapping the refresh menu item or pulling to refresh each push
 * a date to that listener. The last two always push the presenter's stored current date. Switching
 * tabs re-checks connectivity.
 */
package com.mimetra.pashupatimitra.assignment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AssignmentActivity extends BaseActivity implements AssignmentContract.View, AssignmentContract.ListenFromActivity, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    @BindView(R.id.selected_date_assignemt)
    TextView datePickerbutton;
    @BindView(R.id.assignment_viewpager)
    ViewPager viewPager;
    @BindView(R.id.assignment_sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.assignment_activitly)
    LinearLayout linearLayout;
    @BindView(R.id.grade)
    TextView gradeTextView;
    @BindView(R.id.section)
    TextView sectionTextView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Receives date changes. It stays null until setActivityListener is called, and every path
     * that pushes a date dereferences it.
     */
    public AssignmentContract.ListenFromActivity listenFromActivity;
    AssignmentContract.Presenter presenter;
    /**
     * Holds the label of the last picked date, as shown on the button; it is null until the user
     * picks one.
     */
    private String selectedDate = null;

    public void setActivityListener(AssignmentContract.ListenFromActivity listener) {
        this.listenFromActivity = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and added at index 0 of the base container, so it
        // sits before any other children there.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_assignment, null, false);
        getDeps().inject(this);
        flContainer.addView(rootView, 0);

        // Binding must come after addView, because ButterKnife looks the ids up in the window's
        // decor view and they exist there only once the layout is attached.
        ButterKnife.bind(this);

        // The presenter's calendar is fixed at this moment, so the current date on this screen
        // means the time the screen was created.
        presenter = new AssignmentPresenter(this, getBaseContext());
        presenter.setCurrentDateOnButton();
        presenter.setViewPager(getSupportFragmentManager());
        toggleMenu(true);

        presenter.getData();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.pick_a_date)
    public void onPickAdateButtonClicked() {
        presenter.showDatePickerDialog();
    }

    @Override
    public void setDatePickerDialog(int currentYear, int currentMonth, int currentDay) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Updates the button label through setSelectedDateOnButton, which also stores that
                // label in selectedDate.
                presenter.convertSelectedDateOnString(year, month, dayOfMonth);
                // The picker's month is zero-based, so it is shifted by one and not padded: month
                // index 2 with day 5 gives a string ending in "-3-5".
                listenFromActivity.setSelectedDate(String.valueOf(year + "-" + (month + 1) + "-" + dayOfMonth));
            }

        }, currentYear, currentMonth, currentDay);
        datePickerDialog.show();
    }


    @Override
    public void
    setSelectedDateOnButton(String dateSelected) {
        datePickerbutton.setText(dateSelected);
        selectedDate = dateSelected;
    }

    @Override
    public void setViewPager(AssignmentFragmentPagerAdapter assignmentFragmentPagerAdapter) {
        viewPager.setAdapter(assignmentFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Each selected tab triggers a connectivity check, which shows the snackbar when the
        // device is offline.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                presenter.checkInternet();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Methods required by view
     */
    @Override
    public void setData(String name, String grade, String section) {
        gradeTextView.setText(grade);
        sectionTextView.setText(section);
    }

    @Override
    public String sentCurrentdaToFragment() {
        // Builds the yyyy-M-d form from the presenter's calendar, with the zero-based month
        // shifted by one and no zero padding.
        return presenter.getCurrentYear() + "-" + (presenter.getCurrentMonth() + 1) + "-" + presenter.getCurrentDay();
    }

    @Override
    public String selectedDate() {
        // Returns the button-label form, not the yyyy-M-d form that is sent to the listener.
        if (selectedDate != null) {
            return selectedDate;
        }
        return null;
    }


    @Override
    public void reloadViewPager() {
        // Builds a fresh adapter over the same fragment manager.
        presenter.setViewPager(getSupportFragmentManager());
    }

    @Override
    public void showSnackbar() {
        showInternetConnectSnackBar();
    }

    @Override
    public void getCurrentDate(String currentDate) {
        datePickerbutton.setText(currentDate);
    }

    /**
     * Methods required by ListenFromActivity
     */
    @Override
    public void progressBarFromActivity() {

    }

    @Override
    public void setSelectedDate(String hall) {

    }

    /**
     * Resets both the listener and the button to the presenter's stored date; selectedDate is left
     * as it was.
     */
    private void loadAssignmentData() {
        int year = presenter.getCurrentYear();
        int month = presenter.getCurrentMonth();
        int day = presenter.getCurrentDay();
        // Requires setActivityListener to have been called first.
        listenFromActivity.progressBarFromActivity();
        listenFromActivity.setSelectedDate(sentCurrentdaToFragment());
        datePickerbutton.setText(presenter.convertDateIntoString(year, month, day));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            loadAssignmentData();
            showRefreshingToast();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen and its menu item to the base activity each time the screen comes to
        // the foreground.
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.assignment);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {
        // The Handler is tied to the main looper because onRefresh runs on the UI thread, so the
        // reload runs there after a fixed 2000 ms delay.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAssignmentData();
                // Without this call the pull-to-refresh spinner keeps spinning.
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
}
