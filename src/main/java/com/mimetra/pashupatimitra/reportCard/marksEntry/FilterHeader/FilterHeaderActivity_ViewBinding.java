/*
 * Connects FilterHeaderActivity's eight bound fields to views looked up by id in a source view,
 * and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view. The binding must be unbound at most once.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader;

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

public class FilterHeaderActivity_ViewBinding implements Unbinder {
  private FilterHeaderActivity target;

  @UiThread
  public FilterHeaderActivity_ViewBinding(FilterHeaderActivity target) {
    // Defaults the search root to the whole window, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterHeaderActivity_ViewBinding(FilterHeaderActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if an id is missing or its view has another
    // type. The quoted field name is used in that error message.
    target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spExam = Utils.findRequiredViewAsType(source, R.id.spExam, "field 'spExam'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.cceLabel = Utils.findRequiredViewAsType(source, R.id.cceLabel, "field 'cceLabel'", TextView.class);
    target.spCce = Utils.findRequiredViewAsType(source, R.id.spCce, "field 'spCce'", Spinner.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterHeaderActivity target = this.target;
    // A second unbind throws IllegalStateException, because the target reference is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spGrade = null;
    target.spSection = null;
    target.spExam = null;
    target.spSubject = null;
    target.cceLabel = null;
    target.spCce = null;
    target.submit = null;
    target.swipeRefreshLayout = null;
  }
}
