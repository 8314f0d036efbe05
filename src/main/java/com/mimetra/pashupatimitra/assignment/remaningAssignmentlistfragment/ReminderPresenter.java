/*
 * Loads the pending assignments for a date and puts them in a RecyclerView whose row taps open the
 * view's detail dialog. It also downloads attachments through the system DownloadManager into the
 * public Downloads folder. The view calls setAcedemicYearAndToken first, which copies the token
 * and ids from shared preferences into fields that getData then sends as request parameters. A
 * download is enqueued only when storage permission is held and the file name resolves inside
 * Downloads.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.pashupatimitra.assignment.model.AssignmentModel;
import com.mimetra.pashupatimitra.assignment.model.ReminderAssignment;
import com.mimetra.pashupatimitra.utils.OpenFile;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ReminderPresenter implements Reminder.Presenter, Reminder.CustomImageButtonClickedListener, Reminder.OnRowClickListener {

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    Reminder.View view;
    Context context;
    private Dialog dialog;
    /**
     * Copied from shared preferences by setAcedemicYearAndToken; a missing key gives an empty
     * string rather than null.
     */
    String token, acdemicYear, gradeId, sectionId;

    public ReminderPresenter(Reminder.View view, WebService webService, Retrofit retrofit, Context context) {
        this.webService = webService;
        this.retrofit = retrofit;
        this.view = view;
        this.context = context;
    }

    @Override
    public void setAcedemicYearAndToken() {
        SharedPreferences defaultSharedPreference = SharedPreferenceUtil.getDefaultSharedPreference();
        token = defaultSharedPreference.getString("ACCESS_TOKEN", "");
        acdemicYear = defaultSharedPreference.getString("ACADEMIC_YEAR_ID", "");
        gradeId = defaultSharedPreference.getString("GRADE_ID", "");
        sectionId = defaultSharedPreference.getString("SECTION_ID", "");
    }

    @Override
    public void getData(String currentdate) {

        try {

            // The network call runs on the I/O scheduler and the callbacks on the main thread,
            // which the view methods need because they change widgets.
            webService.getAssignments(acdemicYear, currentdate, token, gradeId, sectionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<AssignmentModel>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<AssignmentModel>>> call(Throwable throwable) {

                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<AssignmentModel>>>() {
                        @Override
                        public void onCompleted() {
                            view.closeRimindarProgressbar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("ReminderPresenter", "Failed to load assignments", e);
                            view.closeRimindarProgressbar();
                        }

                        @Override
                        public void onNext(Response<ArrayList<AssignmentModel>> arrayListResponse) {
                            ArrayList<AssignmentModel> body = arrayListResponse.body();
                            // Only the first element of the response list is read, and only its
                            // reminder list; a null or empty body shows nothing, and onCompleted
                            // still hides the progress bar.
                            if (body != null && !body.isEmpty()) {
                                view.provideCurrentDateAssignment(body.get(0).getReminders());
                            }
                        }
                    });

        } catch (Exception e) {

        }
    }

    @Override
    public void setRecyclerViewForAssignmentList(ReminderRecyclerViewAdapter adapter, final RecyclerView recyclerView, final Context context, final List<ReminderAssignment> reminderlist) {

        final Reminder.View myreminderView = view;

        // Row taps are caught by a touch listener on the RecyclerView, which opens the view's
        // dialog with the full list and the tapped position.
        adapter = new ReminderRecyclerViewAdapter(reminderlist, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(context.getApplicationContext(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                myreminderView.openDialog(reminderlist, position);

            }

            @Override
            public void onLongClick(View view, int position) {
            }

        }));

    }

    @Override
    public void downloadAttachment(String attachmentUrl, String filename) {

        // attachment links are relative to the school server
        attachmentUrl = retrofit.baseUrl() + attachmentUrl;
        // DownloadManager.Request accepts only http or https URIs and throws
        // IllegalArgumentException for anything else.
        DownloadManager.Request request1 = new DownloadManager.Request(
                Uri.parse(String.valueOf(Uri.parse(attachmentUrl))));
        request1.setDescription("Assignment file downloading... Please wait.");
        request1.setTitle(filename);

        // Media scanning and the completion notification are set only on API 11 and up, where
        // these Request methods exist.
        if (Build.VERSION.SDK_INT >= 11) {
            request1.allowScanningByMediaScanner();
            request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // The && short-circuits: without permission the name is not checked and nothing is
        // enqueued, so the link has to be tapped again after permission is granted.
        if (isStoragePermissionGranted() && isInsideDownloads(filename)) {
            request1.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, filename);
            DownloadManager manager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request1);

        }
    }

    /**
     * Compares canonical paths under the public Downloads folder: report.pdf resolves to
     * Downloads/report.pdf and passes, while ../report.pdf resolves to the folder's parent and
     * fails; null names and paths that cannot be resolved are refused too.
     */
    private static boolean isInsideDownloads(String filename) {
        if (filename == null) {
            return false;
        }
        try {
            File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getCanonicalFile();
            File target = new File(base, filename).getCanonicalFile();
            // The separator is appended so that a sibling folder whose name starts with the same
            // text, such as DownloadsOld, does not pass the prefix test.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Below API 23 the permission is granted at install, so this returns true at once; from 23 on,
     * a missing grant triggers a request with code 1 and returns false, and the cast requires the
     * context to be an Activity.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions((Activity) context, new String[]{WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {

            return true;
        }

    }


    @Override
    public void openDownloadedFile(File file) {
        if (file != null) {
            OpenFile.openFile(context, file);
        }
    }

    @Override
    public void setDialogInstance(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onRowClickListener(String id, String batch, String payment_type, String date, String amount, String message) {
    }

    /**
     * Forwards a download tap to the view, which calls downloadAttachment back on this presenter.
     */
    @Override
    public void onItemClick(String link, String filename) {

        view.onDownloadLinkClicked(link, filename);
    }
}
