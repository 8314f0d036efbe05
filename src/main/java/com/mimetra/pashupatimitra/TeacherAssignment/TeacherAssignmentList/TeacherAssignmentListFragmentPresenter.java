/*
 * Builds the list adapter for the fragment and sends assignment delete requests to the server.
 * setRecyclerViewForTeacherAssignment replaces any earlier adapter with a new one and installs it
 * with a vertical linear layout. deleteAssignment runs the web call on the io scheduler and
 * delivers results on the main thread. It then reports success to mview, or shows an error toast.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherAssignmentListFragmentPresenter implements TeacherAssignmentFragmentListContract.Presenter{
   WebService webService;
   BaseActivity  baseActivity;
  public final   TeacherAssignmentFragmentListContract.View mview;
    /**
     * Holds the adapter most recently built by setRecyclerViewForTeacherAssignment; it is null
     * until that method first runs.
     */
    private RecyclerViewAdapterTeacherAsssignment  adapter;
    TeacherAssignmentListFragment fragment;


    /**
     * When the fragment builds this presenter, fragment and view are the same object. They are
     * still stored separately: the adapter receives fragment, and the callbacks go to view.
     */
    public TeacherAssignmentListFragmentPresenter( TeacherAssignmentListFragment fragment , WebService webService  ,  TeacherAssignmentFragmentListContract.View view , BaseActivity  base){
        this.mview = view;
        this.baseActivity  = base;
        this.webService = webService;
        this.fragment = fragment;

    }

    @Override
    public RecyclerViewAdapterTeacherAsssignment getAdapter() {
        return adapter;
    }

    @Override
    public void setRecyclerViewForTeacherAssignment(RecyclerView recyclerView , List<TeacherAllAssignment> allAssignments ,  RecyclerViewAdapterTeacherAsssignment.AssignmentClickLister lister) {
        adapter  = new RecyclerViewAdapterTeacherAsssignment(fragment ,  allAssignments , baseActivity , mview , lister);
        // The layout manager and animator are replaced on every call, including each refresh.
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void deleteAssignment(String assignmentid) {
       if(webService!=null) {
           // The onErrorResumeNext step passes the same error on unchanged, so failures still
           // reach onError.
           webService.deleteAssignment(assignmentid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
               @Override
               public Observable<? extends String> call(Throwable throwable) {
                   return Observable.error(throwable);
               }
           }).subscribe(new Subscriber<String>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                   // String.valueOf turns a null message into the text "null".
                   Log.e("Error on Deleting", String.valueOf(e.getMessage()));
                   Toast.makeText(baseActivity, "Error on Deleting", Toast.LENGTH_SHORT).show();
               }

               @Override
               public void onNext(String s) {
                   // Any emitted value counts as success; the response text itself is not read.
                   mview.deleteSucessfully();
               }
           });
       }
       else{
           Toast.makeText(baseActivity, "Web service is null" , Toast.LENGTH_SHORT).show();
       }
    }

}
