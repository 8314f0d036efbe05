/*
 * Wires the two views of one attachment row into a DialogRecyclerViewAdapter.MyViewHolder when
 * ButterKnife.bind runs on it, and unbind later releases them.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class DialogRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DialogRecyclerViewAdapter.MyViewHolder target;

  /**
   * Looks each view up by id in the row and casts it; a missing id or a view of another type fails
   * at once, with the field named in the message.
   */
  @UiThread
  public DialogRecyclerViewAdapter$MyViewHolder_ViewBinding(DialogRecyclerViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.downloadImageView = Utils.findRequiredViewAsType(source, R.id.attachment_download_image, "field 'downloadImageView'", ImageView.class);
  }

  /**
   * Clears the saved target before nulling its fields, so a second unbind call finds null and
   * throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogRecyclerViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filename = null;
    target.downloadImageView = null;
  }
}
