/*
 * Shows a teacher's weekly class routine as day tabs over a ViewPager, with pull-to-refresh and a
 * refresh menu item. onCreate inflates the layout into the base activity's container, injects
 * dependencies, binds views and builds the presenter, which fetches the routine for the injected
 * academic year and teacher ids. The presenter answers through this view: onComplete hands the
 * data back so the presenter can build the page adapter, setViewPager attaches that adapter, and
 * setOnError hides the main layout and picks a snackbar. Every onResume, swipe and refresh-menu
 * tap starts another fetch through loadClassRoutineData.
 */
package com.mimetra.pashupatimitra.teacherclassroutine;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import javax.inject.Inject;
import javax.inject.Named;

import tr.xip.errorview.ErrorView;

public class TeacherClassRoutineActvity extends BaseActivity implements TeacherClassRoutineContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    WebService webService;
    @Inject @Named("acedemicYear")
    String acedemicYearId;

    @Inject @Named("teacherId")
    String teacherId;
    TeacherClassRoutineContract.Presenter presenter;
    /**
     * Holds the delayed swipe refresh, and onDestroy clears its queue so a pending refresh does
     * not run after the activity is gone.
     */
    private final Handler refreshHandler = new Handler();

    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tabDays) TabLayout tabLayout;
    @BindView(R.id.llMainLayout) LinearLayout llMainLayout;
    @BindView(R.id.error_view) ErrorView errorView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;



    @Inject
    BaseActivity baseActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_class_routine_teacher, null, false);
        flContainer.addView(inflate,0);
        // Injection must come before the presenter is built, since it supplies webService,
        // baseActivity and both ids.
        getDeps().inject(this);
        // Binding must come before the first fetch, because the presenter calls setRefreshing on
        // the swipe layout at once.
        ButterKnife.bind(this);
        presenter = new TeacherClassRoutinePresenter(webService,baseActivity,this);
        presenter.getClassRoutineDetails(acedemicYearId,teacherId);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void setOnError(String errorMessage) {
        llMainLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

            try {
                // Without a connection, the internet snackbar shows whatever the message is. With
                // a connection, only a message equal to CONNECT_TIMEOUT, ignoring case, gets the
                // server snackbar, and every other message, including a response message for an
                // empty body, is shown as no routine found.
                if (InternetChecking.isConnected(this)) {
                    // The constant is the receiver, so a null errorMessage still gets a snackbar.
                    if (AppConstants.CONNECT_TIMEOUT.equalsIgnoreCase(errorMessage)){
                        showConnectToServerSnackBar();
                    }else {
                        showSnackBar("No Class Routine Found..");
                    }
                }
                else {
                    showInternetConnectSnackBar();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    @Override
    public void onComplete(TeacherRoutineDetailData teacherRoutineDetailData) {
        presenter.setViewPager(getSupportFragmentManager(),teacherRoutineDetailData);

    }

    @Override
    public void setViewPager(TeacherClassRoutinePageAdapter adapter) {
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void setRefreshing(boolean b) {
        swipeRefreshLayout.setRefreshing(b);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_class_routine);
        setToggleMenuVisibility(true);
        loadClassRoutineData();
    }

    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {

        // Waits 1000 ms, then starts a fetch and stops the spinner; the presenter also stops the
        // spinner when the fetch ends.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loadClassRoutineData();
                setRefreshing(false);
            }
        },1000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true to mark the refresh item as handled, and any other item goes on to
        // BaseActivity.
        if (item.getItemId()==R.id.refresh){
            loadClassRoutineData();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadClassRoutineData() {
        presenter.getClassRoutineDetails(acedemicYearId, teacherId);
    }
    }
