/*
 * Finds one exam row's container, title, publish date and button by id inside the row view and
 * assigns them to the holder; unbind clears them again.
 */
package com.mimetra.pashupatimitra.reportCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamListAdapter.ViewHolder target;

  @UiThread
  public ExamListAdapter$ViewHolder_ViewBinding(ExamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only this row's view, so every row gets its own views. A missing id or
    // a wrong type throws with the quoted field name.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutQR, "field 'relativeLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.examTitle, "field 'title'", TextView.class);
    target.publishDate = Utils.findRequiredViewAsType(source, R.id.publishDate, "field 'publishDate'", TextView.class);
    target.examListBtn = Utils.findRequiredViewAsType(source, R.id.examListBtn, "field 'examListBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.title = null;
    target.publishDate = null;
    target.examListBtn = null;
  }
}
