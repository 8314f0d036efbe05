/*
 * Looks up each view of a marks-entry row by resource id and stores it in the matching field of a
 * MarksEntryAdapter.ViewHolder, then nulls those same fields on unbind. Binding happens once in
 * the constructor. unbind may succeed only once, because it clears target before the fields and a
 * second call finds it null and throws.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MarksEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, and that null is what the guard in unbind checks.
   */
  private MarksEntryAdapter.ViewHolder target;

  @UiThread
  public MarksEntryAdapter$ViewHolder_ViewBinding(MarksEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another class.
    // The quoted field name goes into that error, so a layout that drops any of these ids fails
    // here at bind time.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
    target.roll = Utils.findRequiredViewAsType(source, R.id.roll, "field 'roll'", TextView.class);
    target.student = Utils.findRequiredViewAsType(source, R.id.student, "field 'student'", TextView.class);
    target.examOne = Utils.findRequiredViewAsType(source, R.id.examOne, "field 'examOne'", TextView.class);
    target.examTwo = Utils.findRequiredViewAsType(source, R.id.examTwo, "field 'examTwo'", TextView.class);
    target.examThree = Utils.findRequiredViewAsType(source, R.id.examThree, "field 'examThree'", TextView.class);
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.roll_no, "field 'rollNo'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    // These three fields are Spinners, not TextViews, so the layout must declare exam1, exam2 and
    // total_exam with a Spinner type or this lookup fails.
    target.exam1 = Utils.findRequiredViewAsType(source, R.id.exam1, "field 'exam1'", Spinner.class);
    target.exam2 = Utils.findRequiredViewAsType(source, R.id.exam2, "field 'exam2'", Spinner.class);
    target.total_exam = Utils.findRequiredViewAsType(source, R.id.total_exam, "field 'total_exam'", Spinner.class);
    target.totalMarks = Utils.findRequiredViewAsType(source, R.id.totalMarks, "field 'totalMarks'", TextView.class);
    target.exam1Text = Utils.findRequiredViewAsType(source, R.id.exam1Text, "field 'exam1Text'", TextView.class);
    target.exam2Text = Utils.findRequiredViewAsType(source, R.id.exam2Text, "field 'exam2Text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksEntryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.layout = null;
    target.titleContainer = null;
    target.roll = null;
    target.student = null;
    target.examOne = null;
    target.examTwo = null;
    target.examThree = null;
    target.rollNo = null;
    target.studentName = null;
    target.exam1 = null;
    target.exam2 = null;
    target.total_exam = null;
    target.totalMarks = null;
    target.exam1Text = null;
    target.exam2Text = null;
  }
}
