/*
 * Presenter for the dashboard. It reads login state from shared preferences, maps menu item ids to
 * the screens they open, and logs out by overwriting stored session values after a short delay.
 * Most setup calls bounce straight back to the view, so DashboardActivity decides the order by the
 * order in which it calls them. Each navigation is described by the six arguments of
 * startActivityFromDashboard, and the view applies the login check.
 */
package com.mimetra.pashupatimitra.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MenuItem;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.about.AboutActivity;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.cce.CceActivity;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineActivity;
import com.mimetra.pashupatimitra.examSchedule.ExamScheduleActivity;
import com.mimetra.pashupatimitra.feedback.FeedbackActivity;
import com.mimetra.pashupatimitra.leave.LeaveActivity;
import com.mimetra.pashupatimitra.login.LoginActivity;
import com.mimetra.pashupatimitra.notice.NoticeActivity;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.pashupatimitra.photogallery.PhotoGalleryActivity;
import com.mimetra.pashupatimitra.profile.ProfileActivity;
import com.mimetra.pashupatimitra.profile.teacher.TeacherProfileActivity;
import com.mimetra.pashupatimitra.remarks.RemarkActivity;
import com.mimetra.pashupatimitra.reportCard.ExamListActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.pashupatimitra.students.StudentActivity;
import com.mimetra.pashupatimitra.teacherFeedBack.TeacherFeedBackActivity;
import com.mimetra.pashupatimitra.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.pashupatimitra.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.pashupatimitra.transportation.TransportationActivity;
import com.mimetra.pashupatimitra.userMessage.UserMessageListActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import retrofit2.Retrofit;

public class DashboardPresenter implements DashboardContract.Listener {

  private DashboardContract.View mView;
  private Context context;
  private WebService webService;

  public DashboardPresenter(DashboardContract.View mView, Context context, WebService webService) {
    this.mView = mView;
    // The view's listener is this presenter as soon as construction ends.
    this.mView.setListener(this);
    this.context = context;
    this.webService = webService;
  }

  @Override public void getIntentExtras() {
    mView.getIntentExtras();
  }

  @Override public void getLoginStatus() {
    SharedPreferences prefs = SharedPreferenceUtil.getDefaultSharedPreference();
    // Missing keys read as logged out with an empty role.
    boolean isLoggedIn = prefs.getBoolean("LOGIN_STATUS", false);
    String role = prefs.getString("ROLE", "");
    mView.setLoginStatus(isLoggedIn, role);
  }

  @Override public void loadMiniNoticeFragment() {
    mView.loadMiniNoticeFragment();
  }

  @Override public void setBottomSheetView() {
    mView.setBottomSheetView();
  }

  @Override public void loadMainDashboardFragment() {
    mView.loadMainDashboardFragment();
  }

  @Override public void onDashboardMenuClicked(MenuItem menuItem) {
    // Ids without a case fall to default and do nothing. After the class the arguments are flag,
    // profile, reloadData, canStudentDetailViewed and loginRequired; loginRequired is true for
    // seven items: student profile, class routine, academic calendar, exam schedule, login,
    // feedback and feedback_all.
    switch (menuItem.getItemId()) {
      case R.id.student_profile:
        // The only entry with reloadData true and a profile value, STUDENT; reloadData matters
        // only when the target equals the view's current screen. IS_LOGIN_MANDATORY is sent as
        // true here.
        mView.startActivityFromDashboard(ProfileActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "STUDENT", true, true,
            true);
        break;
      case R.id.attendance:
        mView.startActivityFromDashboard(AttendanceActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.class_routine:
        mView.startActivityFromDashboard(ClassRoutineActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
        break;
      case R.id.notice:
        mView.startActivityFromDashboard(NoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
            "", false, false, false);
        break;
      case R.id.academic_calendar:
        mView.startActivityFromDashboard(AcademicCalendarActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
        break;
      case R.id.photo_gallery:
        mView.startActivityFromDashboard(PhotoGalleryActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.student_leave:
        mView.startActivityFromDashboard(LeaveActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
            "", false, false, false);
        break;
      case R.id.exam_schedule:
        mView.startActivityFromDashboard(ExamScheduleActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
        break;
      case R.id.exam_result:
        mView.startActivityFromDashboard(ExamListActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.assignment:
        mView.startActivityFromDashboard(AssignmentActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.teacher_class_routine:
        mView.startActivityFromDashboard(TeacherClassRoutineActvity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.marks_entry:
        mView.startActivityFromDashboard(FilterHeaderActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.teacher_attendance:
        mView.startActivityFromDashboard(TeacherAttendanceActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.teacher_profile:
        mView.startActivityFromDashboard(TeacherProfileActivity.class,
            Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.login:
        // The login screen opens in every case; when the user is logged out with a count of 0, it
        // arrives through the redirect and carries its own name in NAVIGATE_CLASS.
        mView.startActivityFromDashboard(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP,
            "", false, true, true);
        break;
      case R.id.logout:
        // Logout opens no screen; the view hands control back to clearLoginData.
        mView.onLogOut();
        break;
      case R.id.feedback:
        mView.startActivityFromDashboard(FeedbackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
        break;
      case R.id.remark:
        mView.startActivityFromDashboard(RemarkActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.notice_admin:
        mView.startActivityFromDashboard(AdminNoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.cce_entry:
        mView.startActivityFromDashboard(CceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.teacher_assignment:
        mView.startActivityFromDashboard(TeacherAssignmentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false,
            false);
        break;
      case R.id.transportation:
        mView.startActivityFromDashboard(TransportationActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false,
            false);
        break;
      case R.id.user_message:
        mView.startActivityFromDashboard(UserMessageListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false,
            false);
        break;
      case R.id.students:
        mView.startActivityFromDashboard(StudentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.about:
        mView.startActivityFromDashboard(AboutActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
        break;
      case R.id.feedback_all:
        mView.startActivityFromDashboard(TeacherFeedBackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false,
            true);
        break;

      default:
        break;
    }
  }

  @Override public void startNoticeActivity(boolean canAdd, NoticeDataObject data) {
    mView.startNoticeActivity(canAdd, data);
  }

  @Override public void startChangePasswordActivity() {
  }

  @Override public void clearLoginData() {
    // The dialog shows first, and the reset runs 2000 ms later on the looper of the calling
    // thread, because new Handler() binds to it; the calling thread must have a Looper, as the
    // main thread does.
    mView.showProgressDialog("Log Out", "Please wait. Logging Out ...");
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        SharedPreferenceUtil.getDefaultSharedPreference();
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        // Session keys are overwritten with false or empty values instead of being removed, so
        // getLoginStatus reads the same logged-out state as for missing keys.
        editor.putBoolean("LOGIN_STATUS", false);
        editor.putString("ACCESS_TOKEN", "");
        editor.putString("TOKEN_EXPIRY DATE", "");
        editor.putString("ROLE", "");
        editor.putString("ROLE_ID", "");
        editor.putString("USERNAME", "");
        editor.putString("SELECTED_GRADE", "");
        editor.putString("SELECTED_SECTION", "");
        editor.putBoolean("IS_GRADE_LIST_ALRADY_LOADED", false);
        // Resetting the count to 0 turns the view's redirect to the login screen back on for items
        // that require login.
        editor.putInt("LOGIN_SCREEN_COUNT", 0);
        // commit writes synchronously before the dialog is hidden, so the view's next
        // getLoginStatus sees the cleared values.
        editor.commit();
        mView.hideProgressDialog();
        // restartActivity only updates the displayed login state; the screen is not recreated.
        mView.restartActivity();
      }
    }, 2000);
  }

  @Override public void loadUserMessageData(WebService webService, Retrofit retrofit) {
    UserMessageListActivity userMessageListActivity = new UserMessageListActivity();
    userMessageListActivity.countUnreadMessage(webService, retrofit);
  }

  @Override public void isAdmin(String role) {
    role.equals("ADMIN");
  }
}
