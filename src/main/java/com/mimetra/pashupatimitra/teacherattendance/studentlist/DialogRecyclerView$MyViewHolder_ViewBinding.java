/*
 * Connects a DialogRecyclerView row holder to its two text views and later releases them: the
 * constructor looks each view up by id in the row view and stores it on the holder, and unbind
 * clears those fields so the holder no longer refers to the views.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class DialogRecyclerView$MyViewHolder_ViewBinding implements Unbinder {
  private DialogRecyclerView.MyViewHolder target;

  @UiThread
  public DialogRecyclerView$MyViewHolder_ViewBinding(DialogRecyclerView.MyViewHolder target,
      View source) {
    this.target = target;

    target.rollNumber = Utils.findRequiredViewAsType(source, R.id.rol_number, "field 'rollNumber'", TextView.class);
    target.absentStudentName = Utils.findRequiredViewAsType(source, R.id.abset_student_name, "field 'absentStudentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRecyclerView.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollNumber = null;
    target.absentStudentName = null;
  }
}
