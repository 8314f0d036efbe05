/*
 * Connects the five TextViews of a feedback row to the matching fields of a
 * TeacherFeedBackAdapter.ViewHolder, and later clears them. The constructor looks up each view by
 * id under the given row; unbind nulls the holder's fields and its own target.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TeacherFeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherFeedBackAdapter.ViewHolder target;

  @UiThread
  public TeacherFeedBackAdapter$ViewHolder_ViewBinding(TeacherFeedBackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and it
    // names the field in its message.
    target.feedbacktype = Utils.findRequiredViewAsType(source, R.id.feedback_type, "field 'feedbacktype'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.fromLabel = Utils.findRequiredViewAsType(source, R.id.from_label, "field 'fromLabel'", TextView.class);
    target.stdName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'stdName'", TextView.class);
    target.feedBackDate = Utils.findRequiredViewAsType(source, R.id.feedback_date, "field 'feedBackDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFeedBackAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbacktype = null;
    target.desc = null;
    target.fromLabel = null;
    target.stdName = null;
    target.feedBackDate = null;
  }
}
