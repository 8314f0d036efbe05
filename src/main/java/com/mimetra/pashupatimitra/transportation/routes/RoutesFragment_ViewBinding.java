/*
 * Binds RoutesFragment's three view fields from the inflated layout and routes arrow clicks to
 * onBottomSheetArrowClicked; unbind reverses this. The binding keeps its target and the arrow view
 * so that unbind can clear them, and unbind may run only once.
 */
package com.mimetra.pashupatimitra.transportation.routes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  private View ivArrowView;

  @UiThread
  public RoutesFragment_ViewBinding(final RoutesFragment target, View source) {
    this.target = target;

    View view;
    // These required lookups throw IllegalStateException naming the field when the id is missing
    // or the view has the wrong type.
    target.googleMapContainer = Utils.findRequiredViewAsType(source, R.id.googleMapContainer, "field 'googleMapContainer'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.root_details_container, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onBottomSheetArrowClicked'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    // The debouncing listener drops a click that arrives before the previous one's reset has run,
    // so a rapid double tap toggles the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBottomSheetArrowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutesFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleMapContainer = null;
    target.relativeLayout = null;
    target.ivArrow = null;

    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
  }
}
