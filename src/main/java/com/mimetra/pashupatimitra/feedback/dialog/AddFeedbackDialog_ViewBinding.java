/*
 * Connects AddFeedbackDialog to the views in its inflated layout for ButterKnife. The constructor
 * finds each required view under source, throws with the field name in the message if an id is
 * missing or has the wrong type, and sets the dialog's fields. It also routes send button clicks
 * to onSend. unbind undoes all of this.
 */
package com.mimetra.pashupatimitra.feedback.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AddFeedbackDialog_ViewBinding implements Unbinder {
  private AddFeedbackDialog target;

  /**
   * Keeps the send button so that unbind can detach its click listener.
   */
  private View view2131296814;

  @UiThread
  public AddFeedbackDialog_ViewBinding(final AddFeedbackDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSend'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    view2131296814 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched,
    // which limits rapid double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSend(clickedView);
      }
    });
    target.feedbackSpinner = Utils.findRequiredViewAsType(source, R.id.feedback_spinner, "field 'feedbackSpinner'", Spinner.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFeedbackDialog target = this.target;
    // A second call to unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendBtn = null;
    target.feedbackSpinner = null;
    target.description = null;

    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
