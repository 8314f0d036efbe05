/*
 * Connects the SendNoticeActivity fields to the views of its layout: the grade, section and group
 * filter spinners and their containers, the title, message and publish-time inputs, the file
 * chooser controls, the member list with its count and select-all checkbox, and the submit button.
 * Clicks on the submit button are routed to onSubmitButtonClicked. unbind reverses everything,
 * nulling each field and detaching the click listener, and may be called only once.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class SendNoticeActivity_ViewBinding implements Unbinder {
  private SendNoticeActivity target;

  private View view2131296874;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public SendNoticeActivity_ViewBinding(SendNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and typed; a missing id or a view of another class fails here instead
   * of surfacing later as a null.
   */
  @UiThread
  public SendNoticeActivity_ViewBinding(final SendNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.gradeSectionLinerLayoutContaner = Utils.findRequiredViewAsType(source, R.id.sendNoticeFilter, "field 'gradeSectionLinerLayoutContaner'", LinearLayout.class);
    target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinners, "field 'gradeSpinner'", Spinner.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinners, "field 'sectionSpinner'", Spinner.class);
    target.groupllContainer = Utils.findRequiredViewAsType(source, R.id.groupFilter, "field 'groupllContainer'", LinearLayout.class);
    target.groupSpinner = Utils.findRequiredViewAsType(source, R.id.group_spinners, "field 'groupSpinner'", Spinner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    target.pubDateTime = Utils.findRequiredViewAsType(source, R.id.pubDateTime, "field 'pubDateTime'", EditText.class);
    target.chooseFile = Utils.findRequiredViewAsType(source, R.id.chooseFile, "field 'chooseFile'", Button.class);
    target.noFileChosen = Utils.findRequiredViewAsType(source, R.id.no_file_chosen, "field 'noFileChosen'", TextView.class);
    target.filenameLayout = Utils.findRequiredViewAsType(source, R.id.filenameLayout, "field 'filenameLayout'", LinearLayout.class);
    // The submit view is fetched untyped first so one reference can be cast for the field, kept in
    // view2131296874, and given the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitButtonClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    // Kept so unbind can remove the listener even though the submit field is cleared.
    view2131296874 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // finished with the current one, so a quick double tap calls onSubmitButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.student_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.totalSelectedCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalSelectedCount'", TextView.class);
    target.recyclerViewContaner = Utils.findRequiredViewAsType(source, R.id.recyclerViewContaner, "field 'recyclerViewContaner'", LinearLayout.class);
    target.cBselectAll = Utils.findRequiredViewAsType(source, R.id.check_box_select_all, "field 'cBselectAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNoticeActivity target = this.target;
    // Calling unbind a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeSectionLinerLayoutContaner = null;
    target.gradeSpinner = null;
    target.sectionSpinner = null;
    target.groupllContainer = null;
    target.groupSpinner = null;
    target.title = null;
    target.message = null;
    target.pubDateTime = null;
    target.chooseFile = null;
    target.noFileChosen = null;
    target.filenameLayout = null;
    target.submit = null;
    target.recyclerView = null;
    target.totalSelectedCount = null;
    target.recyclerViewContaner = null;
    target.cBselectAll = null;

    // Detaching the listener drops its reference to the activity, which it held through target.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
