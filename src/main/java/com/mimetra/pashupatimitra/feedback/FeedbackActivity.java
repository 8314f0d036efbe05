/*
 * onCreate adds the layout to BaseActivity's container, binds the views, injects WebService, reads
 * the student id from shared preferences and starts the first load. getFeedbackList is the single
 * load path, used by the first start, swipe refresh, the refresh menu item and a successful send.
 * Each call cancels the previous request and refills the one list the adapter shares. The request
 * runs on an IO thread and its results are handled on the main thread.
 */
package com.mimetra.pashupatimitra.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.feedback.dialog.AddFeedbackDialog;
import com.mimetra.pashupatimitra.feedback.model.Feedback;
import com.mimetra.pashupatimitra.feedback.model.FeedbackList;
import com.mimetra.pashupatimitra.teacherFeedBack.TeacherFeedBackAdapter;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The feedbacks the stored student has sent; the button opens AddFeedbackDialog and a sent
 * feedback reloads the list.
 */
public class FeedbackActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AddFeedbackDialog.DialogListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @Inject
    WebService webService;
    private List<Feedback> feedbacks;
    private TeacherFeedBackAdapter adapter;
    private int studentId;
    private Subscription feedbackSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into flContainer before ButterKnife.bind, which finds the views in the
        // activity's window and would fail if they had not been added yet.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_feedback, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection must come before getFeedbackList, which uses webService.
        getDeps().inject(this);
        // With no stored id, the request is made for student 0.
        studentId = SharedPreferenceUtil.getDefaultSharedPreference().getInt("STUDENT_ID", 0);
        // The adapter shares this list, which each load refills in place.
        feedbacks = new ArrayList<>();
        adapter = new TeacherFeedBackAdapter(this, feedbacks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFeedbackDialog dialog = new AddFeedbackDialog();
                // Without this listener, onSuccess would never reach the activity after a send.
                dialog.setListener(FeedbackActivity.this);
                dialog.show(getSupportFragmentManager(), "ADD_FEEDBACK");
            }
        });
        getFeedbackList();
    }

    private void getFeedbackList() {
        // Set here so that every trigger, not only swipe refresh, shows the spinner.
        swipeRefreshLayout.setRefreshing(true);
        if (feedbackSubscription != null) {
            // Cancels an earlier request so that an older reply cannot overwrite a newer one. A
            // cancelled request calls neither onCompleted nor onError, so the new request is the
            // one that clears the spinner.
            feedbackSubscription.unsubscribe();
        }
        feedbackSubscription = webService.feedbackList(studentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FeedbackList>() {
                    @Override
                    public void onCompleted() {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        showSnackBar("Could not fetch feedback!");
                    }

                    @Override
                    public void onNext(FeedbackList feedbackList) {
                        // A null reply or a false status keeps the old list and shows no message.
                        if (feedbackList != null && feedbackList.getStatus()) {
                            feedbacks.clear();
                            feedbacks.addAll(feedbackList.getFeedbacks());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onSuccess(Dialog dialog) {
        // The dialog is dismissed here rather than by itself, once the send has succeeded.
        dialog.dismiss();
        Toast.makeText(this, "Feedback sent!", Toast.LENGTH_SHORT).show();
        // Reloads so that the new feedback appears in the list.
        getFeedbackList();
    }

    @Override
    public void onRefresh() {
        getFeedbackList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            getFeedbackList();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.feedback);
        setToggleMenuVisibility(true);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending request so that its callbacks do not touch views after the activity is
        // gone.
        if (feedbackSubscription != null) {
            feedbackSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
