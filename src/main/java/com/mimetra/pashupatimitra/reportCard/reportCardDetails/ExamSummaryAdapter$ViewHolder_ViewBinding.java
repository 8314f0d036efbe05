/*
 * ButterKnife binding for an ExamSummaryAdapter row: the constructor looks up each view by id in
 * the row and stores it in the holder's fields, and unbind clears those fields and the held
 * target.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ExamSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamSummaryAdapter.ViewHolder target;

  @UiThread
  public ExamSummaryAdapter$ViewHolder_ViewBinding(ExamSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so the row layout must contain all four views.
    target.contentOne = Utils.findRequiredViewAsType(source, R.id.contentOne, "field 'contentOne'", TextView.class);
    target.contentTwo = Utils.findRequiredViewAsType(source, R.id.contentTwo, "field 'contentTwo'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.contentThree = Utils.findRequiredViewAsType(source, R.id.contentThree, "field 'contentThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSummaryAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentOne = null;
    target.contentTwo = null;
    target.line = null;
    target.contentThree = null;
  }
}
