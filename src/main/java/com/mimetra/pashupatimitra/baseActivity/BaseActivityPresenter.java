/*
 * Decides what the base screen does and reads or writes the shared login preferences, driving the
 * activity only through BaseActivityContract.View. Toolbar, drawer fragment and drawer toggle
 * requests pass straight back to the view. onNavigationMenuSelected maps each drawer item id to a
 * target screen and its routing flags. Logout and session expiry wipe stored credentials behind a
 * two-second progress dialog, then have the view reset to the dashboard. toggleUserMenu shows the
 * user menu only when more than one student is counted in preferences and also found in the local
 * database.
 */
package com.mimetra.pashupatimitra.baseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.about.AboutActivity;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.cce.CceActivity;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordActivity;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineActivity;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.examSchedule.ExamScheduleActivity;
import com.mimetra.pashupatimitra.feedback.FeedbackActivity;
import com.mimetra.pashupatimitra.leave.LeaveActivity;
import com.mimetra.pashupatimitra.login.LoginActivity;
import com.mimetra.pashupatimitra.login.StudentDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeActivity;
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

import java.util.List;

public class BaseActivityPresenter implements BaseActivityContract.Listener {

    private Context context;
    private BaseActivityContract.View mView;
    private StudentDataObjectDao studentDataObjectDao;

    /**
     * Registers itself on the view before storing anything else, so the view's listener is this
     * presenter once construction ends; context is kept for the refresh toast.
     */
    public BaseActivityPresenter(BaseActivityContract.View activity, Context context, StudentDataObjectDao studentDataObjectDao) {
        this.mView = activity;
        mView.setListener(this);
        this.context = context;
        this.studentDataObjectDao = studentDataObjectDao;
    }


    @Override
    public void getLoginData(Context context) {

        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        mView.setLoginData(sharedPreferences.getBoolean("LOGIN_STATUS", false));
    }

    @Override
    public void setDrawerFragment() {
        mView.setDrawerFragment();
    }

    @Override
    public void setToolBar() {
        mView.setToolBar();
    }

    @Override
    public void setDrawerToggle() {
        mView.setDrawerToggle();
    }

    @Override
    public void onNavigationMenuSelected(MenuItem item) {
        // The drawer closes before the switch, so it also closes for logout, refresh and any id
        // that no case matches.
        mView.closeDrawer();


        // Every case passes FLAG_ACTIVITY_CLEAR_TOP, which the view only forwards as an extra;
        // profile is empty and isSelf false everywhere except the student profile.
        switch (item.getItemId()) {
            case R.id.dashboard:
                // isPrivate false, used here and for about, notice, notice_admin and remark, opens
                // the screen directly whatever the login state.
                mView.startActivity(DashboardActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.about:
                mView.startActivity(AboutActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;


            case R.id.marks_entry:
                // isLoginMandatory does not change routing in the view; it only travels as the
                // IS_LOGIN_MANDATORY extra. isPrivate true sends a logged-out user to
                // LoginActivity while LOGIN_SCREEN_COUNT is below 1.
                mView.startActivity(FilterHeaderActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;

            case R.id.cce_entry:
                mView.startActivity(CceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;

            case R.id.exam_result:
                mView.startActivity(ExamListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;

            case R.id.user_message:
                mView.startActivity(UserMessageListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;

            case R.id.class_routine:
                mView.startActivity(ClassRoutineActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;

            case R.id.assignment:
                mView.startActivity(AssignmentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.attendance:
                mView.startActivity(AttendanceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.exam_schedule:
                mView.startActivity(ExamScheduleActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;

            case R.id.student_leave:
                mView.startActivity(LeaveActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.change_password:
                mView.startActivity(ChangePasswordActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.feedback:
                mView.startActivity(FeedbackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.login:
                // Login is itself marked private: when logged out with LOGIN_SCREEN_COUNT 0, the
                // view builds a LoginActivity intent whose NAVIGATE_CLASS names LoginActivity.
                mView.startActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;

            case R.id.logout:
                // Goes through the view's onLogOut, which calls back into clearLoginData.
                mView.onLogOut();
                break;
            case R.id.notice:
                mView.startActivity(NoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.student_profile:
                // isSelf true relaunches ProfileActivity even when it is the current screen, with
                // PROFILE set to STUDENT.
                mView.startActivity(ProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "STUDENT", true, true, true);
                break;
            case R.id.teacher_profile:
                mView.startActivity(TeacherProfileActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.academic_calendar:
                mView.startActivity(AcademicCalendarActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.photo_gallery:
                mView.startActivity(PhotoGalleryActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.notice_admin:
                mView.startActivity(AdminNoticeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.transportation:
                mView.startActivity(TransportationActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.teacher_class_routine:
                mView.startActivity(TeacherClassRoutineActvity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.teacher_attendance:
                mView.startActivity(TeacherAttendanceActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.teacher_assignment:
                mView.startActivity(TeacherAssignmentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.feedback_all:
                mView.startActivity(TeacherFeedBackActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, true);
                break;
            case R.id.remark:
                mView.startActivity(RemarkActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, false, false);
                break;
            case R.id.students:
                mView.startActivity(StudentActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, "", false, true, true);
                break;
            case R.id.refresh:
                Toast.makeText(context, "HAHAHAHA", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void clearLoginData() {

        // The dialog shows at once. new Handler() binds to the calling thread's Looper, which is
        // the main thread for a menu click, and the wipe runs 2000 ms later on that thread.
        mView.showProgressDialog("Log Out", "Please wait. Logging Out ...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
                SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
                // commit() writes synchronously, so restartActivity and later LOGIN_STATUS reads
                // already see the cleared values.
                editor.putBoolean("LOGIN_STATUS", false);
                editor.putString("ACCESS_TOKEN", "");
                editor.putString("TOKEN_EXPIRY DATE", "");
                editor.putString("ROLE", "");
                editor.putString("ROLE_ID", "");
                editor.putString("USERNAME", "");
                editor.putString("SELECTED_GRADE", "");
                editor.putString("SELECTED_SECTION", "");

                // Resetting the count to 0 makes the next private menu choice route to
                // LoginActivity again.
                editor.putInt("LOGIN_SCREEN_COUNT", 0);
                // Only logout resets STUDENT_ID and teacher_id; onSessionExpired leaves both in
                // place.
                editor.putInt("STUDENT_ID", 0);
                editor.putString("teacher_id", "");
                editor.commit();
                // Dismissed before restartActivity so that the dialog closes while its activity is
                // still showing.
                mView.hideProgressDialog();
                mView.restartActivity();
            }
        }, 2000);
    }

    @Override
    public void toggleUserMenu() {
        // Example: STUDENT_COUNT 3 with three students stored shows the user menu. STUDENT_COUNT 3
        // with one stored student hides it, as does a null list. STUDENT_COUNT 1 hides it without
        // querying the database.
        SharedPreferences pref = SharedPreferenceUtil.getDefaultSharedPreference();
        int studentCount = pref.getInt("STUDENT_COUNT", 0);
        if (studentCount > 1) {
            List list = DatabaseHelper.getAllStudents(studentDataObjectDao);
            if (list != null && list.size() > 1) {
                mView.toggleUserMenu(true);
            } else {
                mView.toggleUserMenu(false);
            }
        } else {
            mView.toggleUserMenu(false);
        }


    }

    @Override
    public void onSessionExpired() {
        // Runs the same two-second wipe as clearLoginData with a session message;
        // BaseActivity.onSessionExpired shows its toast straight away.
        mView.showProgressDialog("Session", "Session Expired. Log In Again");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
                SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
                editor.putBoolean("LOGIN_STATUS", false);
                editor.putString("ACCESS_TOKEN", "");
                editor.putString("TOKEN_EXPIRY DATE", "");
                editor.putString("ROLE", "");
                editor.putString("ROLE_ID", "");
                editor.putString("USERNAME", "");
                editor.putString("SELECTED_GRADE", "");
                editor.putString("SELECTED_SECTION", "");

                editor.putInt("LOGIN_SCREEN_COUNT", 0);

                editor.commit();
                mView.hideProgressDialog();
                mView.restartActivity();
            }
        }, 2000);
    }
}
