/*
 * Shows all feedback entries in a RecyclerView with pull-to-refresh. onCreate adds and binds the
 * layout, injects dependencies, builds the adapter over the shared feedbacks list, then has a
 * TeacherFeedBackPresenter load the entries. The presenter calls back feedBackList with the
 * entries and showRefresh to drive the spinner. A pull waits two seconds before reloading, and
 * pending reloads are dropped when the activity is destroyed.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.feedback.model.Feedback;
import com.mimetra.pashupatimitra.teacherFeedBack.model.FeedBackAll;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class TeacherFeedBackActivity extends BaseActivity implements TeacherFeedBackContract.View, SwipeRefreshLayout.OnRefreshListener {
    TeacherFeedBackAdapter adapter;
    /**
     * The adapter reads this same list object; feedBackList refills it in place.
     */
    List<Feedback> feedbacks;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    TeacherFeedBackContract.Presenter presenter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private List<FeedBackAll> feedBackAllList;
    private final Handler refreshHandler = new Handler();
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_teacher_feedback, null, false);
        flContainer.addView(view);
        ButterKnife.bind(this);
        getDeps().inject(this);
        init();
        // Injection and binding come first, because the presenter takes webService and
        // getAllFeedbackList calls showRefresh at once, which needs the bound swipeRefreshLayout.
        presenter = new TeacherFeedBackPresenter(this, webService);
        presenter.getAllFeedbackList();
        swipeRefreshLayout.setOnRefreshListener(this);
    }


    private void init() {

        feedbacks = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        adapter = new TeacherFeedBackAdapter(this, feedbacks);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void feedBackList(List<Feedback> feedBackAllList) {
        // Clearing and refilling keep the adapter's list reference valid; notifyDataSetChanged
        // then redraws every row.
        feedbacks.clear();
        feedbacks.addAll(feedBackAllList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefresh(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.feedback);
        setToggleMenuVisibility(true);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so a reload queued by onRefresh
        // cannot run after the activity is gone.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // After 2000 ms the list is requested again; the presenter turns the spinner on, and
        // setRefreshing(false) then turns it off right away, before the reply arrives.
        refreshHandler.postDelayed(new Runnable() {
            @Override public void run() {
                presenter.getAllFeedbackList();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
