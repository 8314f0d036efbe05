/*
 * Binds MarksEntryActivity's view fields to views found by id under a root view, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as the root, so the
 * activity's layout must already be attached, which is why the activity adds its content to its
 * container before binding. Each lookup is required: a missing id or a view of the wrong class
 * throws, and the message names the field. After unbind the activity holds no references to these
 * views.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mimetra.pashupatimitra.R;

public class MarksEntryActivity_ViewBinding implements Unbinder {
  private MarksEntryActivity target;

  @UiThread
  public MarksEntryActivity_ViewBinding(MarksEntryActivity target) {
    // Delegates with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksEntryActivity_ViewBinding(MarksEntryActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view cannot be cast, so a layout
    // change shows up when the screen opens.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.saveMenu = Utils.findRequiredViewAsType(source, R.id.saveMenu, "field 'saveMenu'", FloatingActionsMenu.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", FloatingActionButton.class);
    target.saveAndLock = Utils.findRequiredViewAsType(source, R.id.saveAndLock, "field 'saveAndLock'", FloatingActionButton.class);
    target.lockedText = Utils.findRequiredViewAsType(source, R.id.lockedText, "field 'lockedText'", TextView.class);
    target.gradeDetails = Utils.findRequiredViewAsType(source, R.id.gradeDetails, "field 'gradeDetails'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.setupMarks = Utils.findRequiredViewAsType(source, R.id.setupMarks, "field 'setupMarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksEntryActivity target = this.target;
    // A second unbind throws, because target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity keeps no views after unbinding.
    target.recyclerView = null;
    target.saveMenu = null;
    target.save = null;
    target.saveAndLock = null;
    target.lockedText = null;
    target.gradeDetails = null;
    target.subject = null;
    target.exam = null;
    target.swipeRefreshLayout = null;
    target.setupMarks = null;
  }
}
