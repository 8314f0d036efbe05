/*
 * Drives the dashboard's short notice list. It gathers request parameters for the view, fetches
 * new notices through MiniNoticeModel, stores them with DatabaseHelper, then reads back a
 * role-filtered list capped at nine items for the pager. Network subscriptions from the model are
 * tracked in one CompositeSubscription, which onStop unsubscribes. The notice-list paths that
 * succeed, and the cases where no fetch is requested, end in getCompleteNoticeList. The pager is
 * therefore filled from the local database rather than straight from a response.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MiniNoticePresenter implements MiniNoticeContract.Listener {
    private MiniNoticeContract.View mView;
    private WebService webService;
    private Retrofit retrofit;
    private NoticeDataObjectDao noticeDataObjectDao;
    /**
     * Holds the model subscriptions so onStop can cancel them together; in RxJava 1, anything
     * added after that is unsubscribed at once.
     */
    private CompositeSubscription subscriptions;
    private MiniNoticeModel model;
    private NoticeSentListDataDao noticeSentListDataDao;
    private Context context;

    public MiniNoticePresenter(Context context, MiniNoticeContract.View mView, WebService webService, Retrofit retrofit, NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao) {
        this.context = context;
        this.mView = mView;
        this.webService = webService;
        this.retrofit = retrofit;
        this.noticeDataObjectDao = noticeDataObjectDao;
        this.noticeSentListDataDao = noticeSentListDataDao;
        // The presenter registers itself with the view before anything else runs, so view
        // callbacks can reach it.
        mView.setListener(this);
        subscriptions = new CompositeSubscription();
        model = new MiniNoticeModel(webService, retrofit);
    }

    @Override
    public void getArgumentsData() {
        mView.getArgumentsData();
    }

    @Override
    public void getData() {
        // Gives the view the academic year (default "1"), the access token (default empty) and the
        // date range for the notice request.
        SharedPreferences defaultSP = SharedPreferenceUtil.getDefaultSharedPreference();
        HashMap<String, String> data = new HashMap<>();
        data.put("ACADEMIC_YEAR_ID", defaultSP.getString("ACADEMIC_YEAR_ID", "1"));
        data.put("ACCESS_TOKEN", defaultSP.getString("ACCESS_TOKEN", ""));
        data.put("DATE_RANGE", getDateRange());
        mView.getData(data);
    }

    @Override
    public void initErrorViewListener() {
        mView.initErrorViewListener();
    }

    private String getDateRange() {
        // The range runs from the last modified date stored for notices to today's date in
        // DateUtil.YYYY_MM_DD_SLASH form, joined as start + "-" + end.
        String start = DatabaseHelper.getLastEventModifiedDate(noticeDataObjectDao);
        String end = DateUtil.getTodayDate(DateUtil.YYYY_MM_DD_SLASH);
        String range = start + "-" + end;
        return range;
    }

    @Override
    public void getNoticeList(boolean hasData, String academicYearId, String accessToken, String dateRange) {
        // When hasData is false, the network is skipped and the stored notices are shown.
        if (hasData) {
            Subscription subscription = model.getNoticeLists(new MiniNoticeModel.GetNoticeCallBack() {
                @Override
                public void onSuccess(ArrayList<NoticeDataObject> objects) {
                    // An empty response means there is nothing new, so the stored list is shown
                    // directly; otherwise the new notices are saved first.
                    if (objects.size() > 0) {
                        addNewNoticesToDatabase(objects);
                    } else {
                        getCompleteNoticeList();
                    }
                }

                @Override
                public void onError(String message) {
                    // Failures show the error view instead of the list, and an invalid token goes
                    // to the view's expiry handling.
                    mView.setErrorView(message);
                }

                @Override
                public void onTokenInvalid(String message) {
                    mView.onTokenExpired(message);
                }
            }, academicYearId, accessToken, dateRange);
            subscriptions.add(subscription);
        } else {
            getCompleteNoticeList();
        }
    }

    /**
     * Only non-empty input does anything. The insert runs in onNext, which observeOn delivers on
     * the main thread. onCompleted and onError both reload the list, so the pager refreshes even
     * if saving fails.
     */
    private void addNewNoticesToDatabase(final ArrayList<NoticeDataObject> objects) {
        if (objects != null && objects.size() > 0) {
            Observable<ArrayList<NoticeDataObject>> observable = Observable.just(objects);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<NoticeDataObject>>() {
                        @Override
                        public void onCompleted() {
                            getCompleteNoticeList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getCompleteNoticeList();
                        }

                        @Override
                        public void onNext(ArrayList<NoticeDataObject> noticeDataObjects) {
                            DatabaseHelper.addNoticeDataObject(noticeDataObjectDao, objects);
                        }
                    });
        }
    }

    @Override
    public void getNoticeMessageList(boolean hasData, String noticeId) {
        // Saves the sent-list entries for a notice. Unlike getNoticeList, a success here does not
        // refresh the pager, and both failure callbacks do nothing. With hasData false, it only
        // shows the stored list.
        if (hasData) {
            Subscription subscription = model.getnoticeMessageLists(new MiniNoticeModel.GetNoticeMessageListCallBack() {
                @Override
                public void onSuccess(ArrayList<NoticeSentListData> objects) {
                    if (objects.size() > 0) {
                        DatabaseHelper.addNoticeSentListData(noticeSentListDataDao, objects);
                    }
                }

                @Override
                public void onError(String message) {

                }

                @Override
                public void onTokenInvalid(String message) {

                }
            }, noticeId);
            subscriptions.add(subscription);
        } else {
            getCompleteNoticeList();
        }
    }

    @Override
    public void onStop() {
        // Cancels every model call added above so no callback reaches a stopped view.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    public void getCompleteNoticeList() {
        SharedPreferences sp = SharedPreferenceUtil.getDefaultSharedPreference();
        Boolean loginStatus = sp.getBoolean("LOGIN_STATUS", false);
        String role = sp.getString("ROLE", "");
        String userId = sp.getString("USER_ID", "");
        ArrayList<NoticeDataObject> notices;

        // Chooses stored notices by the saved role, compared in upper case. STUDENT and TEACHER
        // get notices matched to USER_ID and their group, ADMIN gets every notice, and any other
        // role or a logged-out user gets the "All" filter.
        if (loginStatus) {
            switch (role.toUpperCase()) {
                case "STUDENT":
                    notices = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, userId, "Students");
                    break;
                case "TEACHER":
                    notices = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, userId, "Teachers");
                    break;
                case "ADMIN":
                    notices = DatabaseHelper.getAllNotices(noticeDataObjectDao);
                    break;
                default:
                    notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
                    break;
            }
        } else {
            notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
        }

        // At most nine notices go to the pager, which holds three pages of three; 12 stored
        // notices become subList(0, 9). An empty or null result shows a message instead.
        if (notices != null && notices.size() > 0) {
            if (notices.size() > 9) {
                mView.setViewPager(new ArrayList<>(notices.subList(0, 9)));
            } else {
                mView.setViewPager(notices);
            }
        } else {
            mView.showMessage("No Notice Available !");
        }
    }
}
