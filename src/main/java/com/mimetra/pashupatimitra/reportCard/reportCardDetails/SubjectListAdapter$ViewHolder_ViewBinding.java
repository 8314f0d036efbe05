/*
 * Connects a SubjectListAdapter.ViewHolder to its subject code, subject name and container views,
 * and clears those references in unbind. The constructor must run first, and a second unbind fails
 * with an exception.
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

public class SubjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectListAdapter.ViewHolder target;

  @UiThread
  public SubjectListAdapter$ViewHolder_ViewBinding(SubjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both the id and the view's class; a missing or wrongly typed view throws,
    // and the message includes the field name given here.
    target.subjectCode = Utils.findRequiredViewAsType(source, R.id.subCode, "field 'subjectCode'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call hit the check above.
    this.target = null;

    target.subjectCode = null;
    target.subject = null;
    target.titleContainer = null;
  }
}
