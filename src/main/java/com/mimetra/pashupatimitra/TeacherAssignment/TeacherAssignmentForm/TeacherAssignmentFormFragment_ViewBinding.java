/*
 * Finds the form's widgets in a source view by resource id, stores them in the fragment's fields,
 * and routes clicks on the three date fields and the add button to fragment methods. The
 * constructor has to run on the UI thread. Every lookup is required, so a missing id or a wrong
 * widget type fails at construction, and the error names the quoted field. unbind clears every
 * field and detaches the four click listeners. It works only once, because target is set to null
 * and a second call throws IllegalStateException.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class TeacherAssignmentFormFragment_ViewBinding implements Unbinder {
  private TeacherAssignmentFormFragment target;

  /**
   * Keeps the four clickable views so unbind can remove their listeners even after the fragment's
   * own fields for those views have been set to null.
   */
  private View assignmentDateView;
  private View deadLineDateView;
  private View testDateView;
  private View addAssignmentView;



  @UiThread
  public TeacherAssignmentFormFragment_ViewBinding(final TeacherAssignmentFormFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler. It holds the plain View
    // until castView narrows it to the field's type.
    View view;
    target.gradespinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradespinner'", MaterialBetterSpinner.class);
    target.subjectspinner = Utils.findRequiredViewAsType(source, R.id.subject_spinner, "field 'subjectspinner'", MaterialBetterSpinner.class);
    target.sectionspiner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionspiner'", MaterialBetterSpinner.class);
    // The lookup and the cast are separate steps so the uncast view can be kept for the listener.
    // The description names both the field and the handler so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.assignment_date, "field 'eTassignmentDate' and method 'onClickAssignmentDate'");
    target.eTassignmentDate = Utils.castView(view, R.id.assignment_date, "field 'eTassignmentDate'", EditText.class);
    assignmentDateView = view;
    // The debouncing listener lets a rapid double tap reach onClickAssignmentDate only once rather
    // than opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAssignmentDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.deadline_date, "field 'eTdeadLineDate' and method 'onClickDeadLineDate'");
    target.eTdeadLineDate = Utils.castView(view, R.id.deadline_date, "field 'eTdeadLineDate'", EditText.class);
    deadLineDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeadLineDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_date, "field 'eTtestDate' and method 'onClickTestDate'");
    target.eTtestDate = Utils.castView(view, R.id.test_date, "field 'eTtestDate'", EditText.class);
    testDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTestDate();
      }
    });
    // This widget and the ones after the add button are bound to fields only. No listener is
    // attached to them here.
    target.nextTeacherAssignmentContainer = Utils.findRequiredViewAsType(source, R.id.next_teacher_assignment_container, "field 'nextTeacherAssignmentContainer'", LinearLayout.class);
    // A click on the add button calls the fragment's assignmentAddButton, which is also debounced.
    view = Utils.findRequiredView(source, R.id.bt_addAssignment, "field 'button' and method 'assignmentAddButton'");
    target.button = Utils.castView(view, R.id.bt_addAssignment, "field 'button'", Button.class);
    addAssignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignmentAddButton();
      }
    });
    // uploadMedia is a Button, but this class gives it no click handler.
    target.uploadMedia = Utils.findRequiredViewAsType(source, R.id.uploadMedia, "field 'uploadMedia'", Button.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.attachmentsBox, "field 'attachmentLayout'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.top_sheet = Utils.findRequiredViewAsType(source, R.id.topSheet, "field 'top_sheet'", RelativeLayout.class);
    target.eTtitle = Utils.findRequiredViewAsType(source, R.id.title_editText, "field 'eTtitle'", EditText.class);
    target.eTdescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'eTdescription'", EditText.class);
    target.tvAssignmentTitle = Utils.findRequiredViewAsType(source, R.id.assignment_title, "field 'tvAssignmentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy before clearing this.target so the lines below can still reach the
    // fragment. The null check is what makes a second unbind fail.
    TeacherAssignmentFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null makes the fragment drop every reference to the unbound view
    // hierarchy.
    target.gradespinner = null;
    target.subjectspinner = null;
    target.sectionspiner = null;
    target.eTassignmentDate = null;
    target.eTdeadLineDate = null;
    target.eTtestDate = null;
    target.nextTeacherAssignmentContainer = null;
    target.button = null;
    target.uploadMedia = null;
    target.attachmentLayout = null;
    target.icon = null;
    target.top_sheet = null;
    target.eTtitle = null;
    target.eTdescription = null;
    target.tvAssignmentTitle = null;

    // Listeners are removed through the stored views, not the fragment fields, because those
    // fields were already set to null above.
    assignmentDateView.setOnClickListener(null);
    assignmentDateView = null;
    deadLineDateView.setOnClickListener(null);
    deadLineDateView = null;
    testDateView.setOnClickListener(null);
    testDateView = null;
    addAssignmentView.setOnClickListener(null);
    addAssignmentView = null;


  }
}
