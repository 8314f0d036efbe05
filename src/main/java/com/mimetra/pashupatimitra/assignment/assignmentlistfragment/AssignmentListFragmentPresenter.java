/*
 * Loads assignments for a date from the web service and wires them into the list, then handles
 * attachment downloads and opening. setAcedemicYearAndToken reads credentials from shared
 * preferences into fields, and every getData call reuses them. getData pushes its result to the
 * view on the main thread. The list setup installs a touch listener that opens the detail dialog
 * for a tapped row. Downloads are queued with the system DownloadManager into the public Downloads
 * folder once storage permission is held.
 */
package com.mimetra.pashupatimitra.assignment.assignmentlistfragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.pashupatimitra.assignment.MyAssignmentAdapter;
import com.mimetra.pashupatimitra.assignment.model.Assignment;
import com.mimetra.pashupatimitra.assignment.model.AssignmentModel;
import com.mimetra.pashupatimitra.utils.OpenFile;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AssignmentListFragmentPresenter implements AssignmentListFragmentContract.Presenter,
        AssignmentListFragmentContract.OnButtonClickedLisner {


    AssignmentListFragmentContract.View view;
    Retrofit retrofit;
    WebService webService;
    /**
     * Read from shared preferences; these stay null until setAcedemicYearAndToken runs.
     */
    String gradeId;
    String sectionId;
    String token, acdemicYear;
    Dialog dialog;
    Context context;
    /**
     * Kept so the next list setup can remove the previous listener before adding a new one.
     * Without that, each fetch would stack another listener and one tap would open several
     * dialogs.
     */
    RecyclerView.OnItemTouchListener touchListener;

    public AssignmentListFragmentPresenter(AssignmentListFragmentContract.View view, WebService webService,
                                           Retrofit retrofit, Context context) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.context = context;

    }

    /**
     * view and context stay null with this constructor, so methods that use them need the
     * four-argument one.
     */
    public AssignmentListFragmentPresenter(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }


    @Override
    public void onImageButtonClickedLisner(String path, String title) {

    }



    @Override
    public void setAcedemicYearAndToken() {

        // Missing keys yield empty strings, which are sent to the service as they are.
        SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();
        token = pref.getString("ACCESS_TOKEN", "");
        acdemicYear = pref.getString("ACADEMIC_YEAR_ID", "");
        gradeId= pref.getString("GRADE_ID", "");
        sectionId= pref.getString("SECTION_ID", "");


    }

    @Override
    public void getData(String date) {

        try {
            // The request runs on the IO scheduler and its callbacks run on the main thread, so
            // onNext and onError can touch the view.
            webService.getAssignments(acdemicYear,date,token,gradeId,sectionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<AssignmentModel>>>>() {
                        // Returns the same error, so onError still receives it.
                        @Override
                        public Observable<? extends Response<ArrayList<AssignmentModel>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<AssignmentModel>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            view.setErrorMessageOnFragment(e.getMessage());

                        }

                        @Override
                        public void onNext(Response<ArrayList<AssignmentModel>> arrayListResponse) {

                            ArrayList<AssignmentModel> body = arrayListResponse.body();
                            // Retrofit delivers a Response even for an HTTP error, with a null
                            // body. That case and an empty array both show an empty list, so stale
                            // rows are replaced.
                            if (body == null || body.isEmpty()) {
                                view.provideCurrentDateAssignment(new ArrayList<Assignment>());
                                return;
                            }
                            // Only the first element's assignments are shown; a body of two models
                            // shows just the first model's list.
                            view.provideCurrentDateAssignment(body.get(0).getAssignment());
                        }
                    });

        } catch (Exception e){
            // Catches exceptions thrown while building or subscribing to the call; failures of the
            // request itself reach onError instead.
            view.setErrorMessageOnFragment(e.getMessage());
        }
    }

    @Override
    public void setRecyclerViewForAssignmentList(MyAssignmentAdapter adapter, RecyclerView recyclerView, Context context, final List<Assignment> assignmentModels) {

        // A null list leaves the RecyclerView as it was.
        if (assignmentModels != null) {

            // Copied to a local because the click callback's own parameter named view shadows the
            // field.
            final AssignmentListFragmentContract.View myview =view;

            // A new adapter is built over the given list, with this presenter as its button
            // listener.
            MyAssignmentAdapter adapter1 = new MyAssignmentAdapter(assignmentModels, this);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setAdapter(adapter1);
            view.setVisibilityGoneImageView();


            // Removes the listener added by the previous call before adding one for this list.
            recyclerView.removeOnItemTouchListener(touchListener);
            // A tap opens the detail dialog for that position in this list; long presses do
            // nothing.
            recyclerView.addOnItemTouchListener(touchListener = new RecyclerViewTouchListener(context.getApplicationContext(), recyclerView, new RecyclerViewClickListener() {

                @Override
                public void onClick(View view, final int position) {


                        myview.openDialog(assignmentModels, position);





                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));

        }
    }




    @Override
    public void downloadAttachment(String path, String title) {

        // Plain string concatenation: path is appended to the text of the base URL unchanged.
        String url = retrofit.baseUrl() + path;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(Uri.parse(url))));
        request.setDescription("Assignment file downloading... Please wait.");
        request.setTitle(title);
        // The notification stays visible while the file downloads and after it completes.
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // The title becomes the saved file name; a title that cannot be used stops the download
        // before anything is queued.
        String fileName = downloadFileName(title);
        if (fileName == null) {
            return;
        }

        // Without the permission on API 23 and above, a request dialog is shown and nothing is
        // queued, so the user must start the download again after granting it.
        if(isStoragePermissionGranted()) {
            // Saved in the public Downloads folder under the cleaned name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }

    }


    /**
     * Reduces the title to its last path segment so the file lands directly in Downloads. For
     * example, docs\hw.pdf becomes docs/hw.pdf and then hw.pdf. A null title, or a result that is
     * empty, "." or "..", gives null.
     */
    private static String downloadFileName(String title) {
        if (title == null) {
            return null;
        }
        // Backslashes become slashes first, so File.getName splits on either separator.
        String name = new File(title.replace('\\', '/')).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return null;
        }
        return name;
    }


    /**
     * Below API 23 storage permission is granted at install time, so true is returned without a
     * check.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {


                // context must be an Activity here; request code 1 identifies this request in the
                // permission result callback.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void openDownloadedAttechment(File file) {
        // A null file is ignored.
        if(file!=null) {
            OpenFile.openFile(context, file);
        }

    }


    @Override
    public void setDialogInstance(Dialog dialog) {
        this.dialog=dialog;
    }


    @Override
    public void isInternetConnected() {

        try {
            // When online the view starts the first load. When offline, or when the check throws,
            // the same snackbar is shown with no file, which also hides the progress bar.
            if (InternetChecking.isConnected(context)) {
                view.insilizedData();
            } else {
                view.showSnackbar("No internet connection Please check Your Network",null);
            }
        } catch (Exception e){
            view.showSnackbar("No internet connection Please check Your Network",null);
        }

    }



}
