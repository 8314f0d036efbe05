/*
 * Fills the six view fields of a row holder by looking up each id in the inflated row view, and
 * sets them back to null on unbind. The constructor must run before unbind. Unbind can only
 * succeed once: a second call finds target already cleared and throws.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class RecyclerViewAdapterTeacherAsssignment$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapterTeacherAsssignment.ViewHolder target;

  @UiThread
  public RecyclerViewAdapterTeacherAsssignment$ViewHolder_ViewBinding(
      RecyclerViewAdapterTeacherAsssignment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // row layout or the view has a different class.
    target.subject = Utils.findRequiredViewAsType(source, R.id.new_subject, "field 'subject'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.assignedDate = Utils.findRequiredViewAsType(source, R.id.assigned_date, "field 'assignedDate'", TextView.class);
    target.buttonViewOptions = Utils.findRequiredViewAsType(source, R.id.textViewOptions, "field 'buttonViewOptions'", ImageView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewAdapterTeacherAsssignment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the IllegalStateException
    // above instead of nulling the fields a second time.
    this.target = null;

    target.subject = null;
    target.title = null;
    target.grade = null;
    target.assignedDate = null;
    target.buttonViewOptions = null;
    target.mainContainer = null;
  }
}
