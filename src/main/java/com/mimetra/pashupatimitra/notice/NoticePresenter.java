/*
 * Connects the notice screen's view to NoticeModel and the local notice tables, formats notice
 * dates, and downloads attachments. getData builds the request keys from shared preferences and
 * the newest stored notice date, then hands them to the view. getNoticeList fetches notices and
 * stores any new ones. Except on an expired token, it ends by reading the cached notices, filtered
 * by the user's role, back into the view. The view is therefore fed from the local cache, so it
 * still gets content when the request fails. Network subscriptions are collected in one
 * CompositeSubscription, which onStop cancels.
 */
package com.mimetra.pashupatimitra.notice;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter implements NoticeContract.Listener {
    private Context context;
    private NoticeContract.View mView;
    private WebService webService;
    private Retrofit retrofit;
    private NoticeModel model;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;
    /**
     * Holds the subscriptions started by getNoticeList so onStop can cancel them together. Once it
     * has been unsubscribed, any subscription added later is unsubscribed at once, and this field
     * is only created in the constructor.
     */
    private CompositeSubscription subscriptions;


    public NoticePresenter(Context context, NoticeContract.View mView, WebService webService,
                           Retrofit retrofit, NoticeDataObjectDao noticeDataObjectDao,
                           NoticeSentListDataDao noticeSentListDataDao) {
        this.context = context;
        this.mView = mView;
        this.webService = webService;
        this.retrofit = retrofit;
        this.noticeDataObjectDao = noticeDataObjectDao;
        this.noticeSentListDataDao = noticeSentListDataDao;
        // The view receives this listener before subscriptions and model exist, so the view must
        // not call back into the presenter from inside setListener.
        mView.setListener(this);
        subscriptions = new CompositeSubscription();
        model = new NoticeModel(webService, retrofit);
    }

    @Override
    public void getData() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        HashMap<String, String> keys = new HashMap<>();
        // Missing preferences fall back to academic year "1" and an empty access token, so the
        // keys are still built before login data is saved.
        keys.put("ACADEMIC_YEAR_ID", preferences.getString("ACADEMIC_YEAR_ID", "1"));
        keys.put("ACCESS_TOKEN", preferences.getString("ACCESS_TOKEN", ""));
        keys.put("DATE_RANGE", getDateRange());
        this.mView.getData(keys);
    }

    @Override
    public void isFirstTimes() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // The flag defaults to true and is then set to false, so the view sees true only on the
        // first call until the preferences are cleared, and false on every later call. commit
        // writes the new value before returning.
        mView.setSharePreferenceData(preferences.getBoolean("IS_NOTICE_LOAD", true));
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        editor.putBoolean("IS_NOTICE_LOAD", false);
        editor.commit();
    }

    @Override
    public void getIntentData() {
        mView.getIntentData();
    }

    @Override
    public void initView() {
        mView.initView();
    }

    private String getDateRange() {
        // The range runs from the last modified date among stored notices to today, joined with a
        // single "-".
        String startingDate =  DatabaseHelper.getLastEventModifiedDate(noticeDataObjectDao);
        String endingDate = DateUtil.getTodayDate(DateUtil.YYYY_MM_DD_SLASH);
        String dateRange = startingDate + "-" + endingDate;
        return dateRange;
    }

    @Override
    public void getNoticeList(String academicyearId, String accessToken, String dateRange) {
        Subscription subscription = model.getNoticeLists(new NoticeModel.GetNoticeCallBack() {
            @Override
            public void onSuccess(ArrayList<NoticeDataObject> list) {
                // An empty result means nothing to store, so the cached list is shown straight
                // away. New notices are saved first, and the list is reloaded after the write.
                if (list.size() > 0) {
                    addNewNoticesToDatabase(list);
                } else {
                    getCompleteNoticeList();
                }
            }

            @Override
            public void onError(String message) {
                // The cached list is pushed before the error. With an empty cache, the view
                // therefore gets "No Notice Received" first and the network message second.
                getCompleteNoticeList();
                mView.setErrorView(message);
            }

            @Override
            public void onTokenExpired(String message) {
                // Neither the cache nor the error view is touched here; the view handles the
                // expired token.
                mView.onTokenExpired(message);
            }
        }, academicyearId, accessToken, dateRange);
        subscriptions.add(subscription);
    }

    @Override
    public void onNoticeSelected (NoticeDataObject object) {
        mView.openNoticeDialog(object);
    }

    @Override
    public String convertPublishDate(String publishDate) {
        // Keeps the first 10 characters, for example "2019-05-03T10:00:00" becomes "2019-05-03".
        // Throws if publishDate is shorter than 10 characters.
        String dateNeeded = new StringBuilder(publishDate)
                .delete(10,publishDate.length()).toString();
        // Example: "2019-05-03" gives the weekday from myDateFormat, a space, and "03May" from
        // fullDate, so "Friday 03May" in an English locale.
        return myDateFormat(dateNeeded) + " " + fullDate(dateNeeded);
    }

    @Override
    public String myDateFormat(String date) {
        SimpleDateFormat sdf;
        Date DateofDay = null;
        String myFinalDay = "";
        try{
            // Parsing is lenient about trailing text, so extra characters after the date do not
            // cause a failure.
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            DateofDay = sdf.parse(date);
            // The same formatter switches to "EEEE" to print the full weekday name in the default
            // locale. On any parse failure, a toast is shown and "" is returned.
            sdf.applyPattern("EEEE");
            myFinalDay = sdf.format(DateofDay).toString();
        }
        catch(Exception e ){
            Toast.makeText(context,"This is simple exception ",Toast.LENGTH_SHORT).show();
        }
        return myFinalDay;
    }
    public String fullDate(String date)
    {
        String format=date;
        // Expects at least two hyphens: "2019-05-03" splits into "2019", "05" and "03" and yields
        // "03May", with no space between day and month. Fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] dateFormat=format.split("-");
        String result=dateFormat[2]+""+getMonth(dateFormat[1]);
        return result;
    }
    public String getMonth(String date) {
        // Only the two-digit forms "01" to "12" match; "5" or "May" returns "".
        if(date.equalsIgnoreCase("01")){
            return "January";
        }
        else if(date.equalsIgnoreCase("02")){
            return "February";
        }
        else if(date.equalsIgnoreCase("03")){
            return "March";
        }
        else if(date.equalsIgnoreCase("04")){
            return "April";
        }
        else if(date.equalsIgnoreCase("05")){
            return "May";
        }
        else if(date.equalsIgnoreCase("06")){
            return "June";
        }
        else if(date.equalsIgnoreCase("07")){
            return "July";
        }
        else if(date.equalsIgnoreCase("08")){
            return "August";
        }
        else if(date.equalsIgnoreCase("09")){
            return "September";
        }
        else if(date.equalsIgnoreCase("10")){
            return "October";
        }
        else if(date.equalsIgnoreCase("11")){
            return "November";
        }
        else if(date.equalsIgnoreCase("12")){
            return "December";
        }
        return "";
    }
    private void addNewNoticesToDatabase(ArrayList<NoticeDataObject> list) {
        if (list != null && list.size() > 0) {
            // observeOn moves onNext and onCompleted to the main thread, so the DatabaseHelper
            // write in onNext runs there. The list is reloaded after the write completes or fails.
            // This subscription is not added to subscriptions.
            Observable.just(list)
                    .subscribeOn(Schedulers.io())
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
                        public void onNext(ArrayList<NoticeDataObject> list) {
                            DatabaseHelper.addNoticeDataObject(noticeDataObjectDao, list);
                        }
                    });
        }
    }


    @Override
    public void getCompleteNoticeList() {
        ArrayList<NoticeDataObject> list;
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        Boolean loginStatus = sharedPreferences.getBoolean("LOGIN_STATUS", false);
        String role = sharedPreferences.getString("ROLE", "");
        String typeId = sharedPreferences.getString("USER_ID", "");
        if (loginStatus) {
            // Roles are compared in upper case, so "student" and "Student" both match. Students
            // and teachers get notices looked up by their USER_ID with the sent-list DAO, admins
            // get all notices, and any other role gets the "All" filter.
            switch (role.toUpperCase()) {
                case "STUDENT":
                    list = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, typeId, "Students");
                    break;
                case "TEACHER":
                    list = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, typeId, "Teachers");
                    break;
                case "ADMIN":
                    list = DatabaseHelper.getAllNotices(noticeDataObjectDao);
                    break;
                default:
                    list = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
                    break;
            }
        } else {
            list = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
        }
        // A null or empty result is reported through the error view rather than as an empty list.
        if (list != null && list.size() > 0) {
            mView.setList(list);
        }
        else {
            mView.setErrorView("No Notice Received");
        }
    }

    @Override
    public void onStop() {
        if (subscriptions != null) {
            // Stops delivery of pending getNoticeList results to a stopped view.
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void downloadAttachments(String url, String title) {
        Uri uri = Uri.parse(url);
        uri = Uri.parse(String.valueOf(uri));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDescription("Assignment file downloading... Please wait.");
        request.setTitle(title);
        // Media scanning and the completion notification are applied only from API 11 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // Without permission, a prompt is shown and nothing is queued, so the download has to be
        // started again after the permission is granted.
        if (isStoragePermissionGranted()) {
            // The file goes to the public Downloads directory with title as its file name, so a
            // title with no extension gives a file with none.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }
    }

    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // On API 23 and above, context must be an Activity for this cast. Request code 1
                // is what that Activity's permission-result callback receives.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else {
            // Below API 23 the permission is granted at install time, so no runtime check is made.
            return true;
        }
    }
}
