/*
 * Lets a user pick one or more teachers and forward a leave request to them. onCreate builds the
 * screen, reads the leave id from the launch intent and asks the presenter for teachers. The
 * adapter reports checkbox changes through addTeacher and removeTeacher, which fill
 * selectedTeacherList. The forward button sends the id and that list through the presenter, which
 * answers with onSuccess or onFailure.
 */
package com.mimetra.pashupatimitra.leave.forwardLeave;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.leave.LeaveActivity;
import com.mimetra.pashupatimitra.leave.Teacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ForwardLeaveActivity extends BaseActivity implements ForwardLeaveContract.View, ForwardLeaveContract.Actions {

    @BindView(R.id.teacher_list_recycler)
    RecyclerView teacherListRecycler;
    @BindView(R.id.forward_btn)
    Button forwardBtn;

    /**
     * Intent extra key, written by createIntent and read in onCreate.
     */
    public static final String LEAVE_ID = "leave_id";

    @Inject
    BaseActivity baseActivity;

    @Inject
    WebService webService;

    RecyclerView.LayoutManager layoutManager;
    TeacherListRecyclerAdapter adapter;

    List<Teacher> teacherList;
    List<Teacher> selectedTeacherList;

    ForwardLeaveContract.Presenter presenter;

    HashMap<String, Object> forwardLeaveMap;

    /**
     * Stays 0 when the intent has no LEAVE_ID extra, and forwardLeave treats 0 as no leave chosen.
     */
    int leaveId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated into flContainer before ButterKnife.bind, because bind looks
        // the views up in the window. init then needs the bound recycler, so it comes after bind.
        getLayoutInflater().inflate(R.layout.activity_forward_leave, flContainer);

        ButterKnife.bind(this);
        getDeps().inject(this);

        init();

        if (getIntent().hasExtra(LEAVE_ID)) {
            leaveId = getIntent().getIntExtra(LEAVE_ID, 0);
        }

        presenter = new ForwardLeavePresenter(
                this,
                webService,
                baseActivity
        );

        presenter.getTeacherList();

        forwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardLeave();
            }
        });
    }


    private void init() {
        forwardLeaveMap = new HashMap<>();
        teacherList = new ArrayList<>();
        selectedTeacherList = new ArrayList<>();

        adapter = new TeacherListRecyclerAdapter(teacherList, this);
        layoutManager = new LinearLayoutManager(this);
        teacherListRecycler.setLayoutManager(layoutManager);
        teacherListRecycler.setAdapter(adapter);
    }

    @Override
    public void addTeacher(Teacher teacher) {
        selectedTeacherList.add(teacher);
    }

    @Override
    public void removeTeacher(Teacher teacher) {
        selectedTeacherList.remove(teacher);
    }

    @Override
    public void updateTeacherList(List<Teacher> teachers) {
        // Clears and refills the same list object the adapter holds, so one notifyDataSetChanged
        // redraws all rows. Assigning a new list to the field would leave the adapter reading the
        // old one.
        teacherList.clear();
        teacherList.addAll(teachers);
        adapter.notifyDataSetChanged();
    }

    private void forwardLeave() {

        // The button is made unclickable first so that a second tap cannot send another request.
        // It is made clickable again on a validation error or in onFailure, while onSuccess
        // finishes the screen.
        forwardBtn.setClickable(false);

        if (leaveId == 0 || selectedTeacherList.size() == 0) {
            showError("Please select at least one teacher to forward leave!");
            forwardBtn.setClickable(true);
        } else {
            // The map is reused across attempts, and put replaces both keys, so a retry sends the
            // current selection.
            forwardLeaveMap.put("leave_id", leaveId);
            forwardLeaveMap.put("forward_to", selectedTeacherList);

            presenter.forwardLeave(forwardLeaveMap);
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        // The launching screen receives this result code when forwarding succeeds.
        setResult(LeaveActivity.FORWARD_LEAVE_SUCCESS);
        finish();
    }

    @Override
    public void onFailure() {
        showError("Something went wrong, try again!");
        forwardBtn.setClickable(true);
    }

    public static Intent createIntent(Context context, int leaveId) {
        Intent intent = new Intent(context, ForwardLeaveActivity.class);
        intent.putExtra(LEAVE_ID, leaveId);
        return intent;
    }
}
