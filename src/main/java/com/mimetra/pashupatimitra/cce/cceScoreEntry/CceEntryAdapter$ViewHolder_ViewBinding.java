/*
 * Binds the four views of one CceEntryAdapter row into the ViewHolder's fields, searching under
 * the row's root view, and nulls them on unbind.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class CceEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CceEntryAdapter.ViewHolder target;

  @UiThread
  public CceEntryAdapter$ViewHolder_ViewBinding(CceEntryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view must exist under source with the stated type, or the lookup throws and names the
    // field.
    target.llayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'llayout'", LinearLayout.class);
    target.rollNo = Utils.findRequiredViewAsType(source, R.id.roll_no, "field 'rollNo'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradeSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CceEntryAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayout = null;
    target.rollNo = null;
    target.studentName = null;
    target.gradeSpinner = null;
  }
}
