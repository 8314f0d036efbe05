/*
 * Lists leave requests for the current user and lets a student add one or open the forward screen
 * for an item. onCreate reads the academic year, role, student id and teacher id from shared
 * preferences and sets flags and button visibility by role. It then builds the adapter over a list
 * it owns and asks LeavePresenter for the leave list. The presenter reports back through
 * showRefresh, updateData and showNoLeave, and rows call forwardLeave through Actions. The list is
 * loaded again on swipe, from the refresh menu item, and after a leave is added successfully.
 */
package com.mimetra.pashupatimitra.leave;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.leave.forwardLeave.ForwardLeaveActivity;
import com.mimetra.pashupatimitra.leave.sendLeave.SendLeaveActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LeaveActivity extends BaseActivity implements LeaveContract.View,LeaveContract.Actions {

    @BindView(R.id.rvLeaveList)
    RecyclerView leaveList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_leave_view)
    TextView noLeaveView;

    /**
     * Set once in changeAsRole; isAdmin is passed by value to the adapter in init, so a later
     * change would not reach the adapter.
     */
    boolean isAdmin = false;
    boolean isStudent = false;

    RecyclerView.Adapter leaveRecyclerAdapter;
    /**
     * The adapter is built on this exact list, so updateData changes it in place instead of
     * replacing it.
     */
    List<LeaveDataObject> leaveDataObjectList;

    @Inject
    WebService webService;


    LeaveContract.Presenter presenter;

    @BindView(R.id.add_leave)
    FloatingActionButton addLeaveBtn;
    /**
     * Filled by getData; a missing key gives "" for the strings and 0 for studentId.
     */
    String academicYearId,role,teacherId;

    int studentId;

    /**
     * Request codes plus custom result codes; SendLeaveActivity must return 101 and
     * ForwardLeaveActivity 201 to trigger the reload or the toast.
     */
    public static final int ADD_LEAVE_REQUEST = 100;
    public static final int LEAVE_ADD_SUCCESS = 101;
    public static final int FORWARD_LEAVE_REQUEST = 200;
    public static final int FORWARD_LEAVE_SUCCESS = 201;

    @Inject
    public
    BaseActivity baseActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added at index 0 of the base layout's flContainer; ButterKnife.bind must come after
        // this, or the leave views would not be found.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_leave,null,false);
        flContainer.addView(view,0);
        ButterKnife.bind(this);
        getDeps().inject(this);
        setDrawerToggle();

        // getData must run before changeAsRole, which switches on role, and changeAsRole before
        // init, which reads isAdmin.
        getData();
        changeAsRole();

        init();

        // The presenter is created after init so that its callbacks find the list and adapter
        // ready.
        presenter = new LeavePresenter(webService,baseActivity, this);

        presenter.getLeaveLists(academicYearId,studentId,teacherId);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getLeaveLists(academicYearId,studentId,teacherId);
            }
        });

        addLeaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addLeave();
            }
        });
    }

    private void addLeave() {
        Intent addLeaveIntent = new Intent(this, SendLeaveActivity.class);
        startActivityForResult(addLeaveIntent,ADD_LEAVE_REQUEST);
    }

    private void changeAsRole() {

        // Matches exact uppercase strings only; any other value, including the empty default,
        // clears both flags and hides the add button.
        switch (role){
            case "ADMIN":
                isAdmin = true;
                addLeaveBtn.setVisibility(View.GONE);
                break;
            case "STUDENT":
                isStudent = true;
                addLeaveBtn.setVisibility(View.VISIBLE);
                break;
            default:
                isStudent = false;
                isAdmin = false;
                addLeaveBtn.setVisibility(View.GONE);
                break;
        }
    }

    private void getData() {
        SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();

        academicYearId = pref.getString("ACADEMIC_YEAR_ID","");
        role = pref.getString("ROLE","");
        studentId = pref.getInt("STUDENT_ID",0);
        teacherId = pref.getString("teacher_id","");

    }

    private void init() {
        leaveDataObjectList = new ArrayList<>();
        leaveRecyclerAdapter = new LeaveRecyclerAdapter(leaveDataObjectList,this,isAdmin);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        leaveList.setLayoutManager(layoutManager);
        leaveList.setAdapter(leaveRecyclerAdapter);

    }

    @Override
    public void showRefresh(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void updateData(List<LeaveDataObject> leaveDataObject) {

        // Reverses the caller's list in place before copying it; for example, a presenter list A,
        // B, C is shown as C, B, A.
        Collections.reverse(leaveDataObject);

        leaveDataObjectList.clear();
        leaveDataObjectList.addAll(leaveDataObject);
        leaveRecyclerAdapter.notifyDataSetChanged();

    }

    @Override
    public void showNoLeave(boolean isShowing) {
        noLeaveView.setVisibility(isShowing?  View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only LEAVE_ADD_SUCCESS reloads the list; other result codes are ignored.
        if(requestCode == ADD_LEAVE_REQUEST) {
            if(resultCode != RESULT_CANCELED){
               if(resultCode == LEAVE_ADD_SUCCESS){
                   presenter.getLeaveLists(academicYearId,studentId,teacherId);
                   showToast("Leave request added!");
               }
            }
        }

        // A successful forward only shows a toast; the list is not reloaded.
        if(requestCode == FORWARD_LEAVE_REQUEST){
            if(resultCode != RESULT_CANCELED){
                if(resultCode == FORWARD_LEAVE_SUCCESS){
                    showToast("Leave forwarded successfully!");
                }
            }
        }
    }

    /**
     * Called by list rows through LeaveContract.Actions with the leave's id.
     */
    @Override
    public void forwardLeave(int leaveId)
    {
        startActivityForResult(ForwardLeaveActivity.createIntent(this, leaveId), FORWARD_LEAVE_REQUEST);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returns true to consume the event after starting the same reload that swipe does.
        if(item.getItemId() == R.id.refresh){
            presenter.getLeaveLists(academicYearId,studentId,teacherId);
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every resume, including returns from SendLeaveActivity and ForwardLeaveActivity, not
     * only on the first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.student_leave);
        setToggleMenuVisibility(true);
    }

    private void showToast(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
