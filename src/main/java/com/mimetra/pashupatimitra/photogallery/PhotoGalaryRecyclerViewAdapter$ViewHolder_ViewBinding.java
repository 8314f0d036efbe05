/*
 * Binds the three text views of a gallery row holder by looking up their ids in the row view, and
 * clears them again on unbind. The constructor fills the holder's fields from the source view.
 * unbind may run only once after construction: a second call finds the target already cleared and
 * throws.
 */
package com.mimetra.pashupatimitra.photogallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class PhotoGalaryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoGalaryRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PhotoGalaryRecyclerViewAdapter$ViewHolder_ViewBinding(PhotoGalaryRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the source view has no view with that id, so the row layout must
    // contain all three ids.
    target.eventPictureTitle = Utils.findRequiredViewAsType(source, R.id.photo_event_title, "field 'eventPictureTitle'", TextView.class);
    target.eventPictureCount = Utils.findRequiredViewAsType(source, R.id.evnet_picture_count, "field 'eventPictureCount'", TextView.class);
    target.datelabel = Utils.findRequiredViewAsType(source, R.id.date, "field 'datelabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalaryRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventPictureTitle = null;
    target.eventPictureCount = null;
    target.datelabel = null;
  }
}
