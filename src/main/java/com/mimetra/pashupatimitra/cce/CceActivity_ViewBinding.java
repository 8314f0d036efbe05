/*
 * Binds CceActivity's @BindView fields to views looked up by id, and clears them again in unbind.
 */
package com.mimetra.pashupatimitra.cce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class CceActivity_ViewBinding implements Unbinder {
  private CceActivity target;

  @UiThread
  public CceActivity_ViewBinding(CceActivity target) {
    // The one-argument form searches the whole window's decor view, so the ids are found anywhere
    // in the window, including the content the activity added to its container.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CceActivity_ViewBinding(CceActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A layout change therefore fails at bind time rather than later.
    target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spExam = Utils.findRequiredViewAsType(source, R.id.spExam, "field 'spExam'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.spCce = Utils.findRequiredViewAsType(source, R.id.spCce, "field 'spCce'", Spinner.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.subjectLabel = Utils.findRequiredViewAsType(source, R.id.subjectLabel, "field 'subjectLabel'", TextView.class);
    target.cceLabel = Utils.findRequiredViewAsType(source, R.id.cceLabel, "field 'cceLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CceActivity target = this.target;
    // unbind may run only once. target is cleared before the fields are nulled, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spGrade = null;
    target.spSection = null;
    target.spExam = null;
    target.spSubject = null;
    target.spCce = null;
    target.submit = null;
    target.subjectLabel = null;
    target.cceLabel = null;
    target.swipeRefreshLayout = null;
  }
}
