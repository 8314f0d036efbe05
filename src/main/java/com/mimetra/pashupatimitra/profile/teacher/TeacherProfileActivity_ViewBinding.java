/*
 * Binds the activity's view fields to the views in its layout, wires the change-password click,
 * and undoes both in unbind. The one-argument constructor searches from the window's decor view,
 * so the layout must already be attached. Each lookup is required and fails, naming the quoted
 * field, if the id is missing or the view has the wrong type. unbind works once; a second call
 * throws.
 */
package com.mimetra.pashupatimitra.profile.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.pashupatimitra.R;

public class TeacherProfileActivity_ViewBinding implements Unbinder {
  private TeacherProfileActivity target;

  /**
   * Holds the change-password view so unbind can still remove its click listener after the
   * target's fields are cleared.
   */
  private View view2131296366;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    this.target = target;

    View view;
    target.teacherLinerlayoutofProfile = Utils.findRequiredViewAsType(source, R.id.teacher_profile_layout, "field 'teacherLinerlayoutofProfile'", LinearLayout.class);
    target.tvTeacherDob = Utils.findRequiredViewAsType(source, R.id.tvTeacherDob, "field 'tvTeacherDob'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tvTeachertype, "field 'tvTeacherType'", TextView.class);
    target.tvTeacherAddress = Utils.findRequiredViewAsType(source, R.id.tvTeacherAddress, "field 'tvTeacherAddress'", TextView.class);
    target.tvTeacherMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvTeacherMobileNumber, "field 'tvTeacherMobileNumber'", TextView.class);
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.teacher_profile_picture, "field 'profilePicture'", CircularImageView.class);
    target.teacherCode = Utils.findRequiredViewAsType(source, R.id.teacherCode, "field 'teacherCode'", TextView.class);
    // The change-password view is looked up once and serves both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onClick'");
    target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", TextView.class);
    view2131296366 = view;
    // Routes clicks to onClick, which opens the change-password screen. The debouncing listener
    // ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.teacherInfo = Utils.findRequiredViewAsType(source, R.id.teacherInfo, "field 'teacherInfo'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.typeLabel, "field 'typeLabel'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.phoneLabel, "field 'phoneLabel'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.addressLabel, "field 'addressLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherProfileActivity target = this.target;
    // target is nulled on the first call, so this guard makes a second unbind throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherLinerlayoutofProfile = null;
    target.tvTeacherDob = null;
    target.tvTeacherName = null;
    target.tvTeacherType = null;
    target.tvTeacherAddress = null;
    target.tvTeacherMobileNumber = null;
    target.profilePicture = null;
    target.teacherCode = null;
    target.changePassword = null;
    target.teacherInfo = null;
    target.typeLabel = null;
    target.code = null;
    target.phoneLabel = null;
    target.addressLabel = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops its reference to the activity.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
