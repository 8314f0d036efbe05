/*
 * Generated ButterKnife binder for the event row holder: the constructor looks up each of the
 * seven row views by id in the inflated item view and assigns it to the holder's package-visible
 * fields, and unbind clears them again.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList.detailEvent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.utils.customViews.AutoResizeTextView;

public class EventRecyclerAdapter$EventViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private EventRecyclerAdapter.EventViewHolder target;

  @UiThread
  public EventRecyclerAdapter$EventViewHolder_ViewBinding(EventRecyclerAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has a different type.
    target.cvEventContainer = Utils.findRequiredViewAsType(source, R.id.cvEventContainer, "field 'cvEventContainer'", CardView.class);
    target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", AutoResizeTextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'tvEventTitle'", TextView.class);
    target.tvEventStartTime = Utils.findRequiredViewAsType(source, R.id.tvEventStartTime, "field 'tvEventStartTime'", TextView.class);
    target.tvEventEndTime = Utils.findRequiredViewAsType(source, R.id.tvEventEndTime, "field 'tvEventEndTime'", TextView.class);
    target.tvEventDesc = Utils.findRequiredViewAsType(source, R.id.tvEventDesc, "field 'tvEventDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRecyclerAdapter.EventViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvEventContainer = null;
    target.indicator = null;
    target.tvDay = null;
    target.tvEventTitle = null;
    target.tvEventStartTime = null;
    target.tvEventEndTime = null;
    target.tvEventDesc = null;
  }
}
