/*
 * Binds the two views of an attachment row to a holder's fields by resource id and clears them
 * again on unbind. The constructor looks up each view inside the source view and fails if it is
 * missing or has the wrong type.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AttachmentDialogRecyclerView$MyViewHolder_ViewBinding implements Unbinder {
  private AttachmentDialogRecyclerView.MyViewHolder target;

  @UiThread
  public AttachmentDialogRecyclerView$MyViewHolder_ViewBinding(AttachmentDialogRecyclerView.MyViewHolder target,
      View source) {
    this.target = target;

    // The description string only labels the field in the exception raised when the id is absent.
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.downloadImageView = Utils.findRequiredViewAsType(source, R.id.attachment_download_image, "field 'downloadImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentDialogRecyclerView.MyViewHolder target = this.target;
    // Unbind works once: after the first call the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filename = null;
    target.downloadImageView = null;
  }
}
