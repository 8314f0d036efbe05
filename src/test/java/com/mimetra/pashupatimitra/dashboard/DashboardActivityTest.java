/*
 * For a guest, a student, a teacher and an admin, checks the dashboard. It must show the role's
 * latest notices above a grid of tiles. The tile labels, apart from Logout, must match the
 * expected list in order, and tapping each tile must start the expected activity. logIn wipes the
 * preferences before each login so the previous role's session does not remain. assertTiles first
 * reads every label by binding a fresh view holder per position, whatever is on screen. It then
 * scrolls so each label is visible before tapping it by text.
 */
package com.mimetra.pashupatimitra.dashboard;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.about.AboutActivity;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.cce.CceActivity;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void eachRolesTilesOpenTheirScreensBelowTheLatestNotices() {
        app.launch();
        app.next();
        // A guest sees these two notices.
        showsNotices("Annual sports day", "Dashain holidays");
        // A guest's calendar tile asks for a login first.
        assertTiles(AppDriver.screens("Notice", NoticeActivity.class, "Academic calendar", LoginActivity.class,
                "Photo gallery", PhotoGalleryActivity.class, "About", AboutActivity.class, "Login", LoginActivity.class));

        logIn("aarav", "aarav123");
        showsNotices("Football practice", "Dashain holidays");
        assertTiles(AppDriver.screens("Profile", ProfileActivity.class, "Attendance", AttendanceActivity.class,
                "Class routine", ClassRoutineActivity.class, "Assignment", AssignmentActivity.class,
                "Exam schedule", ExamScheduleActivity.class, "Exam result", ExamListActivity.class,
                "Notice", NoticeActivity.class, "Academic calendar", AcademicCalendarActivity.class,
                "Photo gallery", PhotoGalleryActivity.class, "Leave", LeaveActivity.class,
                "Transportation", TransportationActivity.class, "Messages", UserMessageListActivity.class,
                "Feedback", FeedbackActivity.class, "About", AboutActivity.class));

        logIn("sita", "sita123");
        showsNotices("Staff meeting");
        assertTiles(AppDriver.screens("Profile", TeacherProfileActivity.class, "Class routine", TeacherClassRoutineActvity.class,
                "Attendance", TeacherAttendanceActivity.class, "Assignment", TeacherAssignmentActivity.class,
                "Marks entry", FilterHeaderActivity.class, "CCE entry", CceActivity.class, "Remarks", RemarkActivity.class,
                "Leave", LeaveActivity.class, "Notice", NoticeActivity.class, "Academic calendar", AcademicCalendarActivity.class,
                "Photo gallery", PhotoGalleryActivity.class, "Feedback", TeacherFeedBackActivity.class,
                "Students", StudentActivity.class, "About", AboutActivity.class));

        logIn("admin", "admin123");
        // The admin sees all three of these notices.
        showsNotices("Annual sports day", "Science fair", "Staff meeting");
        assertTiles(AppDriver.screens("Send notice", AdminNoticeActivity.class, "Notice", NoticeActivity.class, "Leave", LeaveActivity.class,
                "Exam schedule", ExamScheduleActivity.class, "Academic calendar", AcademicCalendarActivity.class,
                "Photo gallery", PhotoGalleryActivity.class, "Feedback", TeacherFeedBackActivity.class, "About", AboutActivity.class));
    }

    private void logIn(String user, String password) {
        // commit is synchronous, so the old login is gone before the next one starts.
        SharedPreferenceUtil.getDefaultSharedPreference().edit().clear().commit();
        assertTrue(app.logInFromStart(user, password) instanceof DashboardActivity);
    }

    private void showsNotices(String... subjects) {
        for (String subject : subjects) {
            // The failure message includes the screen's texts at the time the message was built,
            // to show what was there instead.
            app.waitUntil("the notice " + subject + " on " + app.texts(), () -> app.texts().contains(subject));
        }
    }

    /** Checks that the grid shows these tiles and Logout alone, then taps each, scrolled into view, and checks the screen it starts. */
    private void assertTiles(Map<String, Class<?>> tiles) {
        // The grid is the view of the fragment tagged MAIN_DASHBOARD.
        RecyclerView grid = (RecyclerView) ((DashboardActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("MAIN_DASHBOARD").getView();
        List<String> shown = new ArrayList<>();
        for (int at = 0; at < grid.getAdapter().getItemCount(); at++) {
            // Binding a newly created holder for every position reads all labels, including tiles
            // scrolled out of view; view type 0 is used for each.
            RecyclerView.ViewHolder tile = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(tile, at);
            shown.add(((TextView) tile.itemView.findViewById(R.id.title)).getText().toString());
        }
        // remove(Object) drops the first "Logout". The remaining labels must equal the map's keys,
        // in the map's iteration order, with nothing extra.
        shown.remove("Logout");
        assertEquals(new ArrayList<>(tiles.keySet()), shown);
        for (Map.Entry<String, Class<?>> tile : tiles.entrySet()) {
            // If the label is not on screen, scroll to the top and then to the last tile, checking
            // again after each scroll, since tapping works only on visible text.
            for (int at : new int[]{0, grid.getAdapter().getItemCount() - 1}) {
                if (!app.texts().contains(tile.getKey())) {
                    grid.scrollToPosition(at);
                    app.settle();
                }
            }
            app.tap(tile.getKey());
            // The started intent is popped from the current activity; null means the tile started
            // nothing.
            Intent started = shadowOf(app.current).getNextStartedActivity();
            assertNotNull(tile.getKey() + " started nothing", started);
            assertEquals(tile.getKey(), tile.getValue().getName(), started.getComponent().getClassName());
        }
    }
}
