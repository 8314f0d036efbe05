/*
 * Binds a student-list row's roll number, name and checkbox views by id when a MyViewHolder is
 * created, and clears them on unbind. Each lookup is required and typed, so a row layout missing
 * one of these ids, or using another view class for it, fails as soon as a holder is built.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class RecyclerViewAdapterStudentList$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapterStudentList.MyViewHolder target;

  @UiThread
  public RecyclerViewAdapterStudentList$MyViewHolder_ViewBinding(
      RecyclerViewAdapterStudentList.MyViewHolder target, View source) {
    this.target = target;

    target.tvRoleNumber = Utils.findRequiredViewAsType(source, R.id.roll_number, "field 'tvRoleNumber'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'tvStudentName'", TextView.class);
    target.cBselect = Utils.findRequiredViewAsType(source, R.id.chkIos, "field 'cBselect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewAdapterStudentList.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.tvRoleNumber = null;
    target.tvStudentName = null;
    target.cBselect = null;
  }
}
