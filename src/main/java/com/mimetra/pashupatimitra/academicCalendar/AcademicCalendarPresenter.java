/*
 * Acts as the listener the calendar view calls into, and answers each request by calling the view
 * back. A first-visit flag in shared preferences decides where events come from: isFirstTime hands
 * that flag to the view, and getEventList takes a first-visit flag as its first argument. With
 * that flag set, getEventList requests the web service and saves the result through
 * DatabaseHelper; without it, getEventList reads the saved events through the same DAO. The
 * request runs on an IO thread and reports on the main thread, and onStop cancels it through the
 * shared CompositeSubscription. Month filtering works only on the list passed in.
 */
package com.mimetra.pashupatimitra.academicCalendar;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.ErrorUtils;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the academic calendar. It loads the events from the server or the local database
 * and picks out the events of the month shown in the calendar.
 */
public class AcademicCalendarPresenter implements AcademicCalendarContract.Listener {
    /**
     * Every result and error goes back through this view; the constructor makes the presenter its
     * listener.
     */
    private AcademicCalendarContract.View mView;
    /**
     * Used only to look up the no-data message.
     */
    private Context context;
    private WebService webService;
    /**
     * Needed by ErrorUtils to read a failed response's error body.
     */
    private Retrofit retrofit;
    private EventDTODao eventDTODao;
    /**
     * Holds the pending event request so onStop can cancel it.
     */
    private CompositeSubscription subscriptions;

    public AcademicCalendarPresenter(AcademicCalendarContract.View mView, Context context, WebService webService,
                                     Retrofit retrofit, EventDTODao eventDTODao) {
        this.mView = mView;
        this.mView.setListener(this);
        this.context = context;
        this.webService = webService;
        this.retrofit = retrofit;
        this.eventDTODao = eventDTODao;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void isFirstTime() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // True only until the first load; later visits read the stored events.
        mView.setSharePreferenceData(preferences.getBoolean("IS_ACADEMIC_CALENDAR_LOAD", true));
        // Written false before any loading starts, so every later call reports false however the
        // first load ends; commit writes synchronously.
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        editor.putBoolean("IS_ACADEMIC_CALENDAR_LOAD", false);
        editor.commit();
    }

    @Override
    public void getData() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // Absent keys come back as empty strings, not null.
        mView.setData(preferences.getString("ACADEMIC_YEAR_ID", ""), preferences.getString("GRADE_ID", ""),
                preferences.getString("ROLE_ID", ""), preferences.getString("ACCESS_TOKEN", ""));
    }

    @Override
    public void initView() {
        mView.initView();
    }

    @Override
    public void getEventList(boolean isFirstTime, String academicYearId, String accessToken, String roleId) {
        // A later visit never touches the network. An empty local table counts as no data, which
        // stops the refresh indicator and shows the error view.
        if (!isFirstTime) {
            ArrayList<EventDTO> events = DatabaseHelper.getAllEvents(eventDTODao);
            if (events.size() > 0) {
                mView.onGetEventListSuccess(events);
            } else {
                mView.setRefreshing(false);
                mView.showErrorView(ResourceUtil.getString(context, R.string.no_data_recieved));
            }
            return;
        }
        // Results arrive on the main thread, so the callbacks below can update the view directly.
        subscriptions.add(webService.getListOfEvents(academicYearId, accessToken, roleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<EventDTO>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<EventDTO>>> call(Throwable throwable) {
                        // Passes the same throwable on, so onError gets the original failure, such
                        // as a NoConnectivityException from NetworkModule's interceptor.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<EventDTO>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onGetEventListError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<EventDTO>> response) {
                        // Only 200 counts as success. Any other code, even another 2xx such as
                        // 204, takes the error branch, where 401 is reported as an expired token.
                        if (response.code() == 200) {
                            // The stored events are replaced by the new ones.
                            DatabaseHelper.addEventDTO(eventDTODao, response.body());
                            mView.onGetEventListSuccess(response.body());
                        } else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, response);
                            if (response.code() == 401) {
                                mView.onTokenExpired(apiErrorDTO.getMessage());
                            } else {
                                mView.onGetEventListError(apiErrorDTO.getMessage());
                            }
                        }
                    }
                }));
    }

    @Override
    public ArrayList<EventDTO> getSelectedMonthEvents(ArrayList<EventDTO> events, int month, int year) {
        ArrayList<EventDTO> monthEvents = new ArrayList<>();
        for (EventDTO event : events) {
            // The end date is not consulted, so an event from the 30th of one month to the 2nd of
            // the next is listed only under its start month; a start date that yields null drops
            // the event.
            Date start = DateUtil.formatStringDateToDate(event.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
            // Read through DateUtil, so the month is counted the same way as the one passed in.
            if (start != null && DateUtil.getParameterFromDate(Calendar.MONTH, start) == month
                    && DateUtil.getParameterFromDate(Calendar.YEAR, start) == year) {
                monthEvents.add(event);
            }
        }
        return monthEvents;
    }

    @Override
    public void loadEventCalendarFragment(ArrayList<EventDTO> events) {
        mView.loadEventCalendarFragment(events);
    }

    @Override
    public void loadEventListFragment(ArrayList<EventDTO> events) {
        mView.loadEventListFragment(events);
    }

    @Override
    public void reloadEventListFragment(int month, int year) {
        mView.reloadEventListFragment(month, year);
    }

    @Override
    public void onStop() {
        // clear, not unsubscribe, so the requests made when the screen resumes still run.
        subscriptions.clear();
    }
}
