/*
 * Checks the navigation drawer for a guest and for teacher, admin and student logins: each listed
 * item must start the expected activity. Logout must then clear the stored login and return to the
 * dashboard. The second test uses the portal's token lifetime. A zero lifetime makes the login's
 * token expire at once, and the app must renew it on the next start. Emptying the portal's
 * sessions then makes renewal fail and ends the session with a toast. Shared state lives in the
 * default SharedPreferences (LOGIN_STATUS, ACCESS_TOKEN, ROLE) and in the portal's lists. logIn
 * wipes the preferences before each role so the previous role's session does not carry over.
 */
package com.mimetra.pashupatimitra.baseActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.about.AboutActivity;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.cce.CceActivity;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordActivity;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineActivity;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.examSchedule.ExamScheduleActivity;
import com.mimetra.pashupatimitra.feedback.FeedbackActivity;
import com.mimetra.pashupatimitra.leave.LeaveActivity;
import com.mimetra.pashupatimitra.login.LoginActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private AppDriver app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // The same default preference store the app writes its login state to, so assertions read
        // what the app saved.
        prefs = SharedPreferenceUtil.getDefaultSharedPreference();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void eachRolesDrawerItemsOpenTheirScreensAndLogoutEndsTheLogin() {
        // Launching and stepping once reaches the dashboard as a guest, with no login stored.
        app.launch();
        app.next();
        // A guest's private items ask for a login first.
        assertItems(AppDriver.screens("Notice", NoticeActivity.class, "Academic calendar", LoginActivity.class,
                "Photo gallery", LoginActivity.class, "About", AboutActivity.class, "Login", LoginActivity.class));

        logIn("sita", "sita123");
        assertItems(AppDriver.screens("Profile", TeacherProfileActivity.class, "Class routine", TeacherClassRoutineActvity.class,
                "Attendance", TeacherAttendanceActivity.class, "Assignment", TeacherAssignmentActivity.class,
                "Marks entry", FilterHeaderActivity.class, "CCE entry", CceActivity.class, "Remarks", RemarkActivity.class,
                "Feedback", TeacherFeedBackActivity.class, "Students", StudentActivity.class));

        logIn("admin", "admin123");
        // Only these two admin items are checked; assertItems tests just the listed entries, not
        // the drawer's full contents.
        assertItems(AppDriver.screens("Send notice", AdminNoticeActivity.class, "Exam schedule", ExamScheduleActivity.class));

        logIn("hari", "hari123");
        assertItems(AppDriver.screens("Profile", ProfileActivity.class, "Attendance", AttendanceActivity.class,
                "Class routine", ClassRoutineActivity.class, "Assignment", AssignmentActivity.class,
                "Exam schedule", ExamScheduleActivity.class, "Exam result", ExamListActivity.class,
                "Notice", NoticeActivity.class, "Academic calendar", AcademicCalendarActivity.class,
                "Photo gallery", PhotoGalleryActivity.class, "Leave", LeaveActivity.class,
                "Transportation", TransportationActivity.class, "Messages", UserMessageListActivity.class,
                "Feedback", FeedbackActivity.class, "Change password", ChangePasswordActivity.class, "About", AboutActivity.class));

        app.drawer("About");
        // follow returns the screen the tap just started.
        assertTrue(app.follow() instanceof AboutActivity);
        app.drawer("Logout");
        // Logout clears the session only after its two-second progress dialog, so the preferences
        // are read after later().
        later();
        // Defaults are chosen so a missing key fails the check: true for the flag, null for the
        // strings, which cannot equal "".
        assertFalse(prefs.getBoolean("LOGIN_STATUS", true));
        assertEquals("", prefs.getString("ACCESS_TOKEN", null));
        assertEquals("", prefs.getString("ROLE", null));
        assertTrue(app.follow() instanceof DashboardActivity);
        assertTrue(app.texts().contains("Login"));
    }

    @Test
    public void anExpiredTokenIsRenewedAndARefusedRenewalEndsTheSession() {
        // With a zero lifetime, the token issued at this login has already expired when it is next
        // used.
        app.portal.tokenLifetimeMillis = 0;
        app.launch();
        app.next();
        app.tap("Login");
        app.follow();
        app.logIn("aarav", "aarav123");
        String expired = prefs.getString("ACCESS_TOKEN", "");
        // Restored to one hour before the next start, so the renewed token stays valid for the
        // rest of the test.
        app.portal.tokenLifetimeMillis = 3600_000L;
        app.next();
        // The student's notices load only once a usable token is in place.
        app.waitUntil("the notices", () -> app.texts().contains("Football practice"));
        assertNotEquals(expired, prefs.getString("ACCESS_TOKEN", ""));
        // The stored token is the one held by the last session in the portal's list, i.e. the
        // renewal's.
        assertEquals(session(), prefs.getString("ACCESS_TOKEN", ""));

        // The portal forgets the session: on the next start its renewal is refused.
        JsonArray sessions = app.portal.list("sessions");
        // Emptying the sessions list means the stored token no longer matches any session, so the
        // next renewal is refused.
        while (sessions.size() > 0) {
            sessions.remove(0);
        }
        app.launch();
        app.next();
        app.waitUntil("the session's end", () -> "Session Expired".equals(ShadowToast.getTextOfLatestToast()));
        later();
        assertFalse(prefs.getBoolean("LOGIN_STATUS", true));
        assertEquals("", prefs.getString("ACCESS_TOKEN", null));
    }

    private void logIn(String user, String password) {
        // commit writes synchronously, so the old role's state is gone before the new login
        // begins.
        prefs.edit().clear().commit();
        assertTrue(app.logInFromStart(user, password) instanceof DashboardActivity);
    }

    /** The two seconds the logout's and session end's progress dialog stays. */
    private void later() {
        // Advances the main looper's clock two seconds so the delayed work behind the dialog runs;
        // settle then lets the resulting screen changes finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.settle();
    }

    private String session() {
        // Walks the whole list and keeps the last session's access_token; returns null when the
        // portal has no sessions.
        String token = null;
        for (JsonElement session : app.portal.list("sessions")) {
            token = session.getAsJsonObject().get("access_token").getAsString();
        }
        return token;
    }

    /** Picks each item in the drawer and checks the screen it starts. */
    private void assertItems(Map<String, Class<?>> items) {
        for (Map.Entry<String, Class<?>> item : items.entrySet()) {
            app.drawer(item.getKey());
            // The intent the current activity started is popped from its shadow; it is null when
            // the item started nothing.
            Intent started = shadowOf(app.current).getNextStartedActivity();
            assertNotNull(item.getKey() + " started nothing", started);
            // Compared by class name, with the item label as the failure message.
            assertEquals(item.getKey(), item.getValue().getName(), started.getComponent().getClassName());
        }
    }
}
