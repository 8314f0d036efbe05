/*
 * ButterKnife view binding for AttendanceStudentListActivity. The constructor looks up each
 * annotated view by id in the given root, assigns it to the activity's field and wires the save
 * button's click to saveItem. unbind reverses this, clearing every field and the click listener so
 * the activity's views can be released.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AttendanceStudentListActivity_ViewBinding implements Unbinder {
  private AttendanceStudentListActivity target;

  private View view2131296685;

  @UiThread
  public AttendanceStudentListActivity_ViewBinding(AttendanceStudentListActivity target) {
    // With no root given, the window's decor view is searched, so the layout added to flContainer
    // must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStudentListActivity_ViewBinding(final AttendanceStudentListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or of another
    // type, naming the field from the description string.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.studentlist_attendance, "field 'recyclerView'", RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.gradeAndSection = Utils.findRequiredViewAsType(source, R.id.grade_and_section, "field 'gradeAndSection'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'tvSubject'", TextView.class);
    // The save button is looked up once and serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.my_save_button, "field 'saveButton' and method 'saveItem'");
    target.saveButton = Utils.castView(view, R.id.my_save_button, "field 'saveButton'", FloatingActionButton.class);
    // The button view is kept so unbind can remove the listener from it.
    view2131296685 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls saveItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveItem();
      }
    });
    target.tvAttendanceLable = Utils.findRequiredViewAsType(source, R.id.attendance_lable, "field 'tvAttendanceLable'", TextView.class);
    target.subjectPart = Utils.findRequiredViewAsType(source, R.id.subjectPart, "field 'subjectPart'", LinearLayout.class);
    target.rollLabel = Utils.findRequiredViewAsType(source, R.id.rollLabel, "field 'rollLabel'", TextView.class);
    target.stdName = Utils.findRequiredViewAsType(source, R.id.stdName, "field 'stdName'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.statusLabel, "field 'statusLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStudentListActivity target = this.target;
    // A second unbind call fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.date = null;
    target.gradeAndSection = null;
    target.status = null;
    target.tvSubject = null;
    target.saveButton = null;
    target.tvAttendanceLable = null;
    target.subjectPart = null;
    target.rollLabel = null;
    target.stdName = null;
    target.statusLabel = null;
    target.swipeRefreshLayout = null;

    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
