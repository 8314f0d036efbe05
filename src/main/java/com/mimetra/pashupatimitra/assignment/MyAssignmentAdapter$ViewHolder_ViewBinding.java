/*
 * Fills the six annotated TextView and LinearLayout fields of a MyAssignmentAdapter row holder
 * from the row view by id, and clears them again in unbind.
 */
package com.mimetra.pashupatimitra.assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MyAssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAssignmentAdapter.ViewHolder target;

  @UiThread
  public MyAssignmentAdapter$ViewHolder_ViewBinding(MyAssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is of another type, so the
    // layout and these ids must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.new_subject, "field 'subject'", TextView.class);
    target.deadLine = Utils.findRequiredViewAsType(source, R.id.dead_line, "field 'deadLine'", TextView.class);
    target.deadlintLabel = Utils.findRequiredViewAsType(source, R.id.dead_line_lable, "field 'deadlintLabel'", TextView.class);
    target.deadLineSection = Utils.findRequiredViewAsType(source, R.id.deadLineSection, "field 'deadLineSection'", LinearLayout.class);
    target.daysLeft = Utils.findRequiredViewAsType(source, R.id.daysLeft, "field 'daysLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssignmentAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the row views themselves are left alone.
    target.title = null;
    target.subject = null;
    target.deadLine = null;
    target.deadlintLabel = null;
    target.deadLineSection = null;
    target.daysLeft = null;
  }
}
