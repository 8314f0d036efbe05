/*
 * Shows the academic calendar as a month calendar above a list of that month's events, fed by a
 * presenter that fetches the events. onCreate injects the web service, binds the views and hands
 * both to AcademicCalendarPresenter, then drives it through isFirstTime, getData and initView. The
 * View methods here take its results. A successful load stores the events and fills both fragment
 * containers, and later month changes rebuild only the list from the stored events. Resume,
 * pull-to-refresh and the refresh menu item all reload through loadEventData.
 */
package com.mimetra.pashupatimitra.academicCalendar;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.academicCalendar.eventCalendar.CalendarDateSelectedListener;
import com.mimetra.pashupatimitra.academicCalendar.eventCalendar.EventCalendarFragment;
import com.mimetra.pashupatimitra.academicCalendar.eventList.EventListFragment;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class AcademicCalendarActivity extends BaseActivity implements AcademicCalendarContract.View, CalendarDateSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    private String TAG = this.getClass().getSimpleName();
    /**
     * Passed to getEventList by initView, whereas loadEventData always passes true instead.
     */
    private boolean isFirstTime = true;
    private AcademicCalendarContract.Listener mListener;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    /**
     * Calendar Fragments
     */
    private EventCalendarFragment eventCalendarFragment;
    private EventListFragment eventListFragment;
    private MaterialDialog progressDialog;
    private EventDTODao eventDTODao;
    /**
     * Set by setData and forwarded to getEventList; they stay null until setData runs.
     */
    private String academic_year_id, grade_id, role_id, access_token;
    /**
     * The last successful result, kept so that month changes can refilter it without a new
     * request. It is null before the first success.
     */
    private ArrayList<EventDTO> events;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_academic_calendar, null, false);
        flContainer.addView(view, 0);
        // Injection comes before the presenter is created because webService and retrofit are
        // passed into its constructor.
        getDeps().inject(this);
        // Views are bound before the presenter is driven, because initView uses
        // swipeRefreshLayout.
        ButterKnife.bind(this);
        eventDTODao = ((MyApplication) getApplication()).getDaoSession().getEventDTODao();
        mListener = new AcademicCalendarPresenter(this, this, webService, retrofit, eventDTODao);
        // initView reads isFirstTime and the ids that setSharePreferenceData and setData store, so
        // these two presenter calls come before it.
        mListener.isFirstTime();
        mListener.getData();
        mListener.initView();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListener(AcademicCalendarContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setData(String academic_year_id, String grade_id, String role_id, String access_token) {
        this.academic_year_id = academic_year_id;
        this.grade_id = grade_id;
        this.role_id = role_id;
        this.access_token = access_token;
    }

    @Override
    public void setSharePreferenceData(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void initView() {
        setRefreshing(true);
        mListener.getEventList(isFirstTime, academic_year_id, access_token, role_id);
    }

    @Override
    public void loadEventCalendarFragment(ArrayList<EventDTO> events) {
        LogUtil.log(TAG, "loadEventCalendarFragment: ");

        // Each call creates a new fragment with the events in its arguments.
        eventCalendarFragment = new EventCalendarFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList(AppConstants.EVENT_LIST, events);
        eventCalendarFragment.setArguments(b);
        if (getSupportFragmentManager() != null) {
            LogUtil.log(TAG, "loadEventCalendarFragment: inside");
            // replace is used here, so each successful load swaps the fragment in the container,
            // as reloadEventListFragment does.
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.flEventCalendarContainer, eventCalendarFragment, AppConstants.FRAGMENT_EVENT_CALENDAR).
                    commit();
        } else {
            LogUtil.log(TAG, "loadEventCalendarFragment: Support Fragment Manager is null");
        }
    }

    @Override
    public void loadEventListFragment(ArrayList<EventDTO> events) {
        LogUtil.log(TAG, "loadEventListFragment: ");
        // The two DateUtil values fill the month and year positions of getSelectedMonthEvents, as
        // in reloadEventListFragment. This means the first list is filtered by values taken from
        // today's date.
        eventListFragment = EventListFragment.newInstance(mListener.getSelectedMonthEvents(events, DateUtil.getParameterFromDate(2, Calendar.getInstance()), DateUtil.getParameterFromDate(1, Calendar.getInstance())));
        if (getSupportFragmentManager() != null) {
            LogUtil.log(TAG, "loadEventListFragment: inside");
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.flEventListContainer, eventListFragment, AppConstants.FRAGMENT_EVENT_LIST).
                    commit();
        } else {
            LogUtil.log(TAG, "loadEventListFragment: Support Fragment Manager is null");
        }
    }

    @Override
    public void onGetEventListSuccess(ArrayList<EventDTO> events) {
        LogUtil.log(TAG, "onGetEventListSuccess: Success " + events.size());
        // Stored before the fragments load so that reloadEventListFragment has data to filter.
        this.events = events;
        llMainContainer.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        setRefreshing(false);
        // Both fragments are loaded through the listener rather than directly.
        mListener.loadEventCalendarFragment(events);
        mListener.loadEventListFragment(events);
    }

    @Override
    public void onGetEventListError(String errorMessage) {
        LogUtil.log(TAG, "onGetEventListError: Error \n" + errorMessage);
        try {
            // The checks run in order: first no connectivity, then a timeout message matched
            // case-insensitively against CONNECT_TIMEOUT. Any other error is shown as no events
            // found.
            if (!InternetChecking.isConnected(this)) {
                showInternetConnectSnackBar();
            } else {
                if (AppConstants.CONNECT_TIMEOUT.equalsIgnoreCase(errorMessage)) {
                    showConnectToServerSnackBar();
                } else {
                    showSnackBar("No events found");
                }
            }
        } catch (Exception e) {
            // Any exception while showing the message is only printed, so the refresh indicator
            // below is still cleared.
            e.printStackTrace();
        }
        setRefreshing(false);
    }

    @Override
    public void reloadEventListFragment(int month, int year) {
        // Filters the stored events, so nothing new is fetched. events is null if no load has
        // succeeded yet.
        eventListFragment = EventListFragment.newInstance(mListener.getSelectedMonthEvents(events, month, year));
        if (getSupportFragmentManager() != null) {
            LogUtil.log(TAG, "loadEventListFragment: inside");
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The animations must be set before replace for this swap to use them.
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
            fragmentTransaction.replace(R.id.flEventListContainer, eventListFragment, AppConstants.FRAGMENT_EVENT_LIST).
                    commit();
        } else {
            LogUtil.log(TAG, "loadEventListFragment: Support Fragment Manager is null");
        }

    }

    @Override
    public void scrollToSelectedDate(Date date) {
        // The list fragment exists only after the first successful load.
        if (eventListFragment != null)
            eventListFragment.onDateSelectedByUser(date);
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTokenExpired(String error) {
        // Lets the base activity handle the expired session, then closes this screen.
        onSessionExpired();
        finish();
    }

    @Override
    public void showErrorView(String error) {
        llMainContainer.setVisibility(View.GONE);
        errorView.setSubtitle(error);
    }

    @Override
    public void setRefreshing(boolean isVisible) {
        swipeRefreshLayout.setRefreshing(isVisible);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mListener != null) {
            mListener.onStop();
        }
    }

    @Override
    public void onCalendarDateChanged(int month, int year) {
        // A month or year change from the calendar fragment is routed through the listener rather
        // than calling reloadEventListFragment directly.
        mListener.reloadEventListFragment(month, year);
    }

    @Override
    public void onCalendarDateClicked(Date dateClicked) {
        if (eventListFragment != null)
            eventListFragment.onDateSelectedByUser(dateClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.academic_calendar);
        setToggleMenuVisibility(true);
        // On first launch, both onCreate's initView and this call request the event list.
        loadEventData();
        setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms before reloading, then hides the pull indicator.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadEventData();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            loadEventData();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadEventData() {
        // getData is called before the fields are read as arguments, so any values it stores
        // through setData are used. true is passed as the first-time flag regardless of
        // isFirstTime.
        mListener.getData();
        mListener.getEventList(true, academic_year_id, access_token, role_id);
    }
}
