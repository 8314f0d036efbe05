/*
 * Connects SendLeaveActivity's annotated fields to views found by id and wires the submit button
 * to submitLeaveRequest; ButterKnife.bind(this) in onCreate relies on this. Each lookup throws if
 * a required view is missing or has the wrong type. unbind reverses the work only once: it nulls
 * the fields and the submit listener, and a second call throws IllegalStateException.
 */
package com.mimetra.pashupatimitra.leave.sendLeave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class SendLeaveActivity_ViewBinding implements Unbinder {
  private SendLeaveActivity target;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view2131296874;

  @UiThread
  public SendLeaveActivity_ViewBinding(SendLeaveActivity target) {
    // Searches under the window's decor view, so views inflated into the base activity's container
    // are found too.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendLeaveActivity_ViewBinding(final SendLeaveActivity target, View source) {
    this.target = target;

    View view;
    target.leaveSubject = Utils.findRequiredViewAsType(source, R.id.leave_subject, "field 'leaveSubject'", EditText.class);
    target.leaveDetail = Utils.findRequiredViewAsType(source, R.id.leave_detail, "field 'leaveDetail'", EditText.class);
    target.dateFrom = Utils.findRequiredViewAsType(source, R.id.date_from, "field 'dateFrom'", EditText.class);
    target.dateTill = Utils.findRequiredViewAsType(source, R.id.date_till, "field 'dateTill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitLeaveBtn' and method 'submitLeaveRequest'");
    target.submitLeaveBtn = Utils.castView(view, R.id.submit, "field 'submitLeaveBtn'", Button.class);
    view2131296874 = view;
    // DebouncingOnClickListener drops a click that comes right after another, which limits
    // repeated submits from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitLeaveRequest();
      }
    });
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backBtn'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SendLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.leaveSubject = null;
    target.leaveDetail = null;
    target.dateFrom = null;
    target.dateTill = null;
    target.submitLeaveBtn = null;
    target.backBtn = null;

    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
