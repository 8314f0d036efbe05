/*
 * Finds each view that CceEntryActivity marks with @BindView, stores it in the matching field, and
 * clears all of them again in unbind. Lookups search a given root view, or the window's decor view
 * when only the activity is given.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class CceEntryActivity_ViewBinding implements Unbinder {
  private CceEntryActivity target;

  @UiThread
  public CceEntryActivity_ViewBinding(CceEntryActivity target) {
    // The decor view is the window's top-level view, so every view in the inflated content lies
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CceEntryActivity_ViewBinding(CceEntryActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field name appears in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lockedText = Utils.findRequiredViewAsType(source, R.id.lockedText, "field 'lockedText'", TextView.class);
    target.gradeDetails = Utils.findRequiredViewAsType(source, R.id.gradeDetails, "field 'gradeDetails'", TextView.class);
    target.cce = Utils.findRequiredViewAsType(source, R.id.cce, "field 'cce'", TextView.class);
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CceEntryActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lockedText = null;
    target.gradeDetails = null;
    target.cce = null;
    target.exam = null;
    target.swipeRefreshLayout = null;
    target.saveBtn = null;
  }
}
