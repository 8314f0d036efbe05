/*
 * Connects a ReportCardAdapter.ViewHolder to the views of its row layout, and later detaches them.
 * The constructor finds each resource id inside the given source view and stores it in the
 * matching holder field. unbind clears the same fields. The constructor must run before unbind,
 * and unbind works once per binding.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ReportCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null after that marks the binding as cleared.
   */
  private ReportCardAdapter.ViewHolder target;

  @UiThread
  public ReportCardAdapter$ViewHolder_ViewBinding(ReportCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and checks the view's class; a missing id or
    // a view of another class raises an exception whose message names the field given here.
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.creditHr = Utils.findRequiredViewAsType(source, R.id.creditHr, "field 'creditHr'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.gradePoint = Utils.findRequiredViewAsType(source, R.id.grade_point, "field 'gradePoint'", TextView.class);
    // The line field is a plain View, so it is found without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.contentOne = Utils.findRequiredViewAsType(source, R.id.contentOne, "field 'contentOne'", TextView.class);
    target.contentTwo = Utils.findRequiredViewAsType(source, R.id.contentTwo, "field 'contentTwo'", TextView.class);
    target.contentThree = Utils.findRequiredViewAsType(source, R.id.contentThree, "field 'contentThree'", TextView.class);
    target.contentFour = Utils.findRequiredViewAsType(source, R.id.contentFour, "field 'contentFour'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCardAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the inflated views be collected even while the holder object
    // lives on.
    target.titleContainer = null;
    target.subject = null;
    target.creditHr = null;
    target.grade = null;
    target.gradePoint = null;
    target.line = null;
    target.contentOne = null;
    target.contentTwo = null;
    target.contentThree = null;
    target.contentFour = null;
    target.layout = null;
  }
}
