/*
 * Fills the five TextView fields of a reminder row's ViewHolder with views looked up by id inside
 * the row's source view. The constructor does the lookups and keeps the holder. unbind nulls those
 * fields and drops the holder, so it can run only once.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ReminderRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReminderRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ReminderRecyclerViewAdapter$ViewHolder_ViewBinding(ReminderRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView, and the error
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.new_subject, "field 'subject'", TextView.class);
    target.deadLine = Utils.findRequiredViewAsType(source, R.id.dead_line, "field 'deadLine'", TextView.class);
    target.deadlintLabel = Utils.findRequiredViewAsType(source, R.id.dead_line_lable, "field 'deadlintLabel'", TextView.class);
    target.daysLeft = Utils.findRequiredViewAsType(source, R.id.daysLeft, "field 'daysLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the holder reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subject = null;
    target.deadLine = null;
    target.deadlintLabel = null;
    target.daysLeft = null;
  }
}
