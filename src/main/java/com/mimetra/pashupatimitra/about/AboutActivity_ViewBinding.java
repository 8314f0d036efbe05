/*
 * Wires the about screen's views into AboutActivity's fields and its three click handlers, then
 * undoes all of it in unbind. The constructor looks up each view by id in the given root. A
 * missing id makes Utils throw, and the message names the field or method, so the layout and the
 * activity must stay in step. Views that have listeners are also kept in this object's own fields,
 * because unbind needs them to remove those listeners. unbind may run once; a second call throws.
 */
package com.mimetra.pashupatimitra.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import tr.xip.errorview.ErrorView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewfabMap;

  private View viewimgFacebook;

  private View viewimgTwitter;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With only the activity given, the search root is the window's decor view, so setContentView
    // must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rlMainLayout, "field 'rlMainLayout'", RelativeLayout.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.ivSchoolPhoto = Utils.findRequiredViewAsType(source, R.id.ivSchoolPhoto, "field 'ivSchoolPhoto'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llSocialContainer = Utils.findRequiredViewAsType(source, R.id.llSocialContainer, "field 'llSocialContainer'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // fabMap is both a field and a click target, so the view is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.fabMap, "field 'fabMap' and method 'onMapClick'");
    target.fabMap = Utils.castView(view, R.id.fabMap, "field 'fabMap'", FloatingActionButton.class);
    viewfabMap = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a double tap opens the map only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
    // The Facebook and Twitter images have no activity field; only this class holds them, so it
    // can clear their listeners.
    view = Utils.findRequiredView(source, R.id.imgFacebook, "method 'onFacebookClicked'");
    viewimgFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTwitter, "method 'onTwitterClicked'");
    viewimgTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.rlMainLayout = null;
    target.tvSchoolName = null;
    target.ivSchoolPhoto = null;
    target.toolbar = null;
    target.tab = null;
    target.viewPager = null;
    target.llSocialContainer = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
    target.fabMap = null;

    viewfabMap.setOnClickListener(null);
    viewfabMap = null;

    viewimgFacebook.setOnClickListener(null);
    viewimgFacebook = null;

    viewimgTwitter.setOnClickListener(null);
    viewimgTwitter = null;
  }
}
