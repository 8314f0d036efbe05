/*
 * Hosts the teacher-assignment screen by inflating its layout into the base activity's container.
 * It then drives a presenter through a chain of callbacks: fetch the teacher's class details, then
 * the teacher's assignment list, and finally place a list fragment and a form fragment. Fetched
 * data is kept in teacherClassDetails and allAssignments, which the interface getters return.
 * Edit, clear and refresh requests are forwarded to listener objects that other code registers
 * through the three setters. A swipe gesture reruns the whole fetch after a delay.
 */
package com.mimetra.pashupatimitra.TeacherAssignment;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

public class TeacherAssignmentActivity extends BaseActivity implements TeacherAssignmentContracter.View,
        TeacherAssignmentContracter.FragmentInterface,
        TeacherAssignmentContracter.ListFragmentInterface,
        TeacherAssignmentContracter.GetNewAssignmentList,
        TeacherAssignmentContracter.OpenEditForm,
        TeacherAssignmentContracter.Clear,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreate after injection, because its constructor takes the injected webService
     * and baseActivity.
     */
    TeacherAssignmentContracter.Presenter presenter;
    List<TeacherClassDetails> teacherClassDetails;
    List<TeacherAllAssignment> allAssignments;

    @Inject
    BaseActivity baseActivity;

    @Inject
    WebService webService;
    @Inject
    @Named("teacherId")
    String teacherId;
    @BindView(R.id.assignment_list_container)
    LinearLayout assignmentListContainer;

    @BindView(R.id.assignment_form_container)
    RelativeLayout assignmentFormContainer;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;


    private EditText edtSeach;

    @Inject
    @Named("acedemicYear")
    String acedemicYear;

    /**
     * These three stay null until their setter is called, yet refreshList, openEditForm and
     * clearEditForm dereference them directly, so registration must come first.
     */
    TeacherAssignmentContracter.Refresh lisner;
    TeacherAssignmentContracter.OpenEditForm openEditForm;
    TeacherAssignmentContracter.Clear clearListner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        View rowView = inflater.inflate(R.layout.activity_teacher_assignment, null, false);
        // Added at index 0, so the inflated screen is the first of flContainer's children.
        flContainer.addView(rowView, 0);
        // Binding must come after addView, because the bound ids live in the view tree that was
        // just added.
        ButterKnife.bind(this);
        getDeps().inject(this);

        // StateListAnimator exists only from API 21. Its single entry uses an empty state set,
        // which matches every state, so rowView's elevation is animated to 0 whatever the state.
        if(Build.VERSION.SDK_INT >= 21){
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(rowView, "elevation", 0f));
            appBarLayout.setStateListAnimator(stateListAnimator);
        }

        teacherClassDetails = new ArrayList<>();
        // Shows the spinner before loading begins; loadAssignmentFormFragment, or the list
        // request's onCompleted or onError, hides it again.
        setRefreshing(true);
        presenter = new TeacherAssignmnetPresenter(this, webService, baseActivity);
        // Starts the load chain. If connected, insilizedView fetches the class details; if not,
        // doNotInsilizedView does nothing and the spinner stays on.
        presenter.checkInternetConnection();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void setListner(TeacherAssignmentContracter.Refresh lisner){
        this.lisner = lisner;
    }

    public void setOpenEditFormLisner(TeacherAssignmentContracter.OpenEditForm openEditFormLisner){
        this.openEditForm = openEditFormLisner;
    }

    public void setClearEditFormListner(TeacherAssignmentContracter.Clear clearListner){
        this.clearListner = clearListner;
    }

    @Override
    public void insilizedData(Response<ArrayList<TeacherClassDetails>> response) {
        // Stores the class-details body, then requests the assignment list; the fragments are
        // loaded only after that second request answers.
        teacherClassDetails = response.body();
        presenter.getAssignmentListOfParticularTeacher(teacherId, acedemicYear);
    }

    public void getNewAssignment(String teacherId, String acedemicYear){
        presenter.getAssignmentListOfParticularTeacher(teacherId, acedemicYear);
    }

    @Override
    public void insilizedDataForListFragment(List<TeacherAllAssignment> teacherAllAssignments) {
        allAssignments = teacherAllAssignments;
        // Both lists are stored before this call, and they stay in this activity's fields, which
        // getDatatMethod and getAllAssignmentOFTeacher return.
        presenter.loadFragments(teacherClassDetails, teacherAllAssignments);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void doNotInsilizedView() {

    }

    @Override
    public void insilizedView() {
        presenter.getAssignmentDetailsOfTeacher(teacherId, acedemicYear);
    }

    @Override
    public void loadAssignmentListFragment(List<TeacherAllAssignment> allAssignments) {
        if (getSupportFragmentManager() != null) {
            // replace removes any fragment already in the list container, so a reload leaves one
            // list fragment, not two; the list argument is not used here.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.assignment_list_container, new TeacherAssignmentListFragment(), "ASSIGNMENT_LIST")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void loadAssignmentFormFragment(List<TeacherClassDetails> teacherClassDetails) {
        if (getSupportFragmentManager() != null) {
            TeacherAssignmentFormFragment teacherAssignmentFormFragment = new TeacherAssignmentFormFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.assignment_form_container, teacherAssignmentFormFragment, "ASSIGNMENT_FORM")
                    .commitAllowingStateLoss();
            // Clears the spinner once the form fragment is committed, which ends the initial load.
            setRefreshing(false);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public List<TeacherClassDetails> getDatatMethod() {
        return teacherClassDetails;
    }

    @Override
    public List<TeacherAllAssignment> getAllAssignmentOFTeacher() {
        return allAssignments;
    }

    public void refreshList(){
        lisner.refresh();
    }

    /**
     * Starts a fresh request but returns allAssignments as it is now; the new list arrives later
     * through insilizedDataForListFragment, which also reloads both fragments.
     */
    @Override
    public List<TeacherAllAssignment> getNewAssignment() {

        presenter.getAssignmentListOfParticularTeacher(teacherId, acedemicYear);
        return allAssignments;
    }

    @Override
    public void openEditForm(TeacherAllAssignment teacherAllAssignment) {
        openEditForm.openEditForm(teacherAllAssignment);
    }

    @Override
    public void clearEditForm() {
        clearListner.clearEditForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These BaseActivity setters run on every resume, not only at creation, passing this class
        // and the teacher_assignment menu id.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_assignment);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {
        // After a 2000 ms delay the whole chain reruns from the class-details request; the spinner
        // is cleared right after the request is started, not when it finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                insilizedView();
                setRefreshing(false);

            }
        }, 2000);
    }
}
