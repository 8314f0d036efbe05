/*
 * Binds a teacher row's container, name text and checkbox to the row holder, and clears them on
 * unbind. Each lookup is by id inside the row view and throws if the view is missing or of another
 * type. unbind nulls the three fields once; calling it again throws because target is already
 * null.
 */
package com.mimetra.pashupatimitra.leave.forwardLeave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TeacherListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherListRecyclerAdapter.ViewHolder target;

  /**
   * Created once per holder, when the holder's constructor calls ButterKnife.bind.
   */
  @UiThread
  public TeacherListRecyclerAdapter$ViewHolder_ViewBinding(TeacherListRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.teacherContainer = Utils.findRequiredViewAsType(source, R.id.teacher_container, "field 'teacherContainer'", RelativeLayout.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.selectTeacher = Utils.findRequiredViewAsType(source, R.id.checkbox_teacher, "field 'selectTeacher'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherContainer = null;
    target.teacherName = null;
    target.selectTeacher = null;
  }
}
