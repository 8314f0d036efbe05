/*
 * Hosts the dashboard screen. It inflates its layout into the inherited container, shows a
 * mini-notice fragment above a main dashboard fragment placed in a bottom sheet, and turns menu
 * taps into screen launches. DashboardPresenter drives setup, and each presenter call in onCreate
 * comes straight back to the matching view method here, so the order of those calls is the order
 * the work runs in. Login status and role are cached in fields, reread from shared preferences on
 * create and on every resume, and pushed into the main fragment. Logout runs through the
 * presenter, which clears stored data and then calls restartActivity.
 */
package com.mimetra.pashupatimitra.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.dagger.Deps;
import com.mimetra.pashupatimitra.dashboard.mainDashboard.DashboardMenuItemClickListener;
import com.mimetra.pashupatimitra.dashboard.mainDashboard.MainDashboardFragment;
import com.mimetra.pashupatimitra.dashboard.miniNotice.MiniNoticeClickListener;
import com.mimetra.pashupatimitra.dashboard.miniNotice.MiniNoticeFragment;
import com.mimetra.pashupatimitra.login.LoginActivity;
import com.mimetra.pashupatimitra.notice.NoticeActivity;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.utils.DialogUtil;
import com.mimetra.pashupatimitra.utils.DisplayUtil;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class DashboardActivity extends BaseActivity implements DashboardContract.View, DashboardMenuItemClickListener,
    MiniNoticeClickListener {

  private final String TAG = getClass().getSimpleName();
  /**
   * Always DashboardActivity, so startActivityFromDashboard skips a launch of this same screen
   * unless reloadData is set.
   */
  private Class currentClass = this.getClass();
  private boolean isLoggedIn = false;
  private String role = "";
  /**
   * Set from the IS_DASHBOARD_RELOAD_NEEDED extra and consumed once by loadMiniNoticeFragment,
   * which resets it to false.
   */
  private boolean isReloadNeeded = false;

  private DashboardContract.Listener mListener;
  @Inject WebService webService;
  @Inject Retrofit retrofit;
  @BindView(R.id.llMiniNoticeContainer) LinearLayout llMiniNoticeContainer;
  @BindView(R.id.rlDashboard) RelativeLayout rlDashboard;
  @Inject Deps deps;
  MainDashboardFragment mainDashboardFragment;
  BottomSheetBehavior behavior;
  private MaterialDialog progressDialog;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = LayoutInflater.from(this);
    View view = inflater.inflate(R.layout.activity_dashboard, null, false);
    // The layout must be in the window before ButterKnife.bind, which looks views up from the
    // decor view, and injection must come before the presenter is built because it receives
    // webService.
    flContainer.addView(view, 0);
    ButterKnife.bind(this);
    getDeps().inject(this);

    // The presenter's constructor also calls setListener(this), so mListener ends up set twice to
    // the same object. The calls below must keep their order: intent extras are read before the
    // mini notice uses isReloadNeeded, and the bottom sheet is set up before the main fragment
    // fills it.
    mListener = new DashboardPresenter(this, this, this.webService);
    mListener.getIntentExtras();
    mListener.getLoginStatus();
    mListener.setBottomSheetView();
    mListener.loadMiniNoticeFragment();
    mListener.loadMainDashboardFragment();
  }

  @Override public void setListener(DashboardContract.Listener listener) {
    mListener = listener;
  }

  @Override public void getIntentExtras() {
    if (getIntent().getExtras() != null) {
      // getBoolean returns false when the key is absent, so the flag stays false unless the caller
      // set it.
      isReloadNeeded = getIntent().getExtras().getBoolean("IS_DASHBOARD_RELOAD_NEEDED");
    }
  }

  @Override public void setLoginStatus(boolean isLoggedIn, String role) {
    this.isLoggedIn = isLoggedIn;
    this.role = role;
    mListener.isAdmin(role);
  }

  @Override public void loadMiniNoticeFragment() {
    MiniNoticeFragment miniNoticeFragment = MiniNoticeFragment.getInstance(isReloadNeeded);
    if (getSupportFragmentManager() != null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.llMiniNoticeContainer, miniNoticeFragment, "MINI_NOTICE")
          .commit();
      // Cleared only after the commit, so a later call builds the fragment without a forced
      // reload.
      isReloadNeeded = false;
    }
  }

  @Override public void setBottomSheetView() {
    // BottomSheetBehavior.from throws IllegalArgumentException unless rlDashboard's layout params
    // carry a BottomSheetBehavior; behavior stays null until this runs, and miniNoticeRowHeight
    // depends on it.
    behavior = BottomSheetBehavior.from(rlDashboard);
    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {
        LogUtil.log(TAG, "Bottom Sheet State : " + newState);
      }

      @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {

      }
    });
  }

  @Override public void loadMainDashboardFragment() {
    mainDashboardFragment = MainDashboardFragment.getInstance();
    if (getSupportFragmentManager() != null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.rlDashboard, mainDashboardFragment, "MAIN_DASHBOARD")
          .commit();
    }
  }

  @SuppressWarnings("unchecked") @Override protected void onResume() {
    super.onResume();
    setCurrentActivity(this.getClass());
    setCurrentMenuItem(R.id.dashboard);
    setToggleMenuVisibility(true);
    // Rereads login status and role through the presenter, because the stored values may have
    // changed while this screen was paused. The fragment is null only before
    // loadMainDashboardFragment has run.
    mListener.getLoginStatus();
    if (mainDashboardFragment != null) {
      mainDashboardFragment.updateLogInStatus(isLoggedIn, role);
      this.updateLoginStatus(isLoggedIn, "");
    }
  }

  @Override public void startChangePasswordActivity() {

  }

  @Override public void onMenuClicked(int id, MenuItem menuItem) {
    mListener.onDashboardMenuClicked(menuItem);
  }

  @Override public void startActivityFromDashboard(Class navigateClass) {
    if (navigateClass != null) {
      startActivity(new Intent(this, navigateClass));
    } else {
      LogUtil.log(TAG, "Navigate Class is null");
    }
  }

  @Override
  public void startActivityFromDashboard(Class navigateClass, int flag, String profile,
      boolean reloadData, boolean canStudentDetailViewed, boolean loginRequired) {

    // A null navigateClass is never started; reloadData only allows reopening the current screen.
    if (navigateClass != null && (currentClass != navigateClass || reloadData)) {
      Intent intent;
      // When a screen needs login and the user is logged out, the login screen is shown only while
      // LOGIN_SCREEN_COUNT is below 1 (default 0), and it receives the target's canonical name in
      // NAVIGATE_CLASS; otherwise the target opens directly. Example: tapping student profile
      // while logged out with count 0 opens LoginActivity carrying ProfileActivity's name.
      // clearLoginData resets the count to 0.
      if (loginRequired) {
        if (isLoggedIn) {
          intent = new Intent(this, navigateClass);
        } else {
          SharedPreferences prefs = SharedPreferenceUtil.getDefaultSharedPreference();
          int loginCount = prefs.getInt("LOGIN_SCREEN_COUNT", 0);
          if (loginCount < 1) {
            intent = new Intent(this, LoginActivity.class);
            intent.putExtra("NAVIGATE_CLASS", navigateClass.getCanonicalName());
          } else {
            intent = new Intent(this, navigateClass);
          }
        }
      } else {
        intent = new Intent(this, navigateClass);
      }
      // The flag travels only as the FLAG extra and no launch flags are set on the intent;
      // canStudentDetailViewed is sent as IS_LOGIN_MANDATORY.
      intent.putExtra("FLAG", flag);
      intent.putExtra("PROFILE", profile);
      intent.putExtra("IS_LOGIN_MANDATORY", canStudentDetailViewed);
      startActivity(intent);
    } else {
      LogUtil.log(TAG, "Intent with Flag Navigate Class is null");
    }
  }

  @Override public void startNoticeActivity(boolean showId, NoticeDataObject data) {
    Intent intent = new Intent(this, NoticeActivity.class);
    if (showId) {
      // data is read only when showId is true, so it may be null otherwise; the dashboard closes
      // itself after opening notices.
      intent.putExtra("NOTICE_ID", data.getId());
    }
    startActivity(intent);
    finish();
  }

  @Override public void sendFeedback() {
    // ACTION_SENDTO with a mailto URI offers email apps in the chooser; the address and subject
    // come from string resources.
    Intent emailIntent =
        new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", ResourceUtil.getString(this,
            R.string.feedback_email), null));
    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
        ResourceUtil.getString(this, R.string.feedback_subject));
    startActivity(Intent.createChooser(emailIntent, "Send email..."));
  }

  @Override public void onLogOut() {
    mListener.clearLoginData();
  }

  @Override public void restartActivity() {
    // Does not recreate the screen: it resets the cached flag and tells the fragment and the base
    // class that the user is logged out.
    isLoggedIn = false;
    if (mainDashboardFragment != null) {
      mainDashboardFragment.updateLogInStatus(false, "");
      this.updateLoginStatus(false, "");
    }
  }

  @Override public void showProgressDialog(String message1, String message2) {
    // Only one dialog is kept, so a second call while it is showing does nothing;
    // hideProgressDialog clears the field so the next call makes a new one.
    if (progressDialog == null) {
      progressDialog = DialogUtil.runProgressDialog(this, message1, message2);
    }
  }

  @Override public void hideProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  @Override public void onTokenExpired(String msg) {
    onSessionExpired();
    finish();
  }

  public void miniNoticeRowHeight(int rowHeight, int rowCount) {
    int deviceHeight = DisplayUtil.getDeviceHeight(this);
    // The peek height leaves room for four notice rows plus 10: with a device height of 1920 and a
    // row height of 100, 1920 - (400 + 10) = 1510. behavior must already be set by
    // setBottomSheetView.
    behavior.setPeekHeight(deviceHeight - (rowHeight * 4 + 10));
  }
}
