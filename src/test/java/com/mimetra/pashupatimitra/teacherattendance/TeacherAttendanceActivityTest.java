/*
 * Exercises teacher attendance end to end and then checks the records held in app.portal. A
 * teacher opens the Attendance tile and a class row from the daily or the subject list, toggles
 * students or leaves them, and saves through a confirmation dialog. The helpers share one driver:
 * open waits for the daily list to fill, openRow waits for the student list, save returns the
 * latest dialog, and record looks up today's entry for a student and subject. Each test gets a
 * fresh AppDriver, stopped afterwards.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.AttendanceStudentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import portal.Portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeacherAttendanceActivityTest {

    private AppDriver app;
    /**
     * Fixed when the test object is built; record compares each stored date string to it exactly,
     * so stored dates must use the same yyyy-MM-dd form.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aStudentMarkedAbsentIsSavedAndSeesTheDayAsAbsent() {
        open();
        assertTrue(app.texts().contains("One A"));
        // The summary reads 0/1 before anything is saved; after the save the test waits for 1/1.
        assertTrue(app.texts().contains("0/1"));

        openRow(R.id.daily_based_recyclerview, 0);
        assertTrue(app.texts().containsAll(Arrays.asList("Daily Attendance", "One A", "Not Taken", "Aarav Karki", "Present")));
        RecyclerView students = app.current.findViewById(R.id.studentlist_attendance);
        // Clicking the first row's toggle flips that student from Present to Absent, which the
        // next assertion checks by its text.
        students.getChildAt(0).findViewById(R.id.togglebutton).performClick();
        assertTrue(app.texts().contains("Absent"));
        Dialog confirm = save();
        // The dialog's texts are read from its own decor view, because the dialog's views are not
        // inside the activity's views.
        assertTrue(app.texts(confirm.getWindow().getDecorView()).contains("Aarav Karki"));
        confirm.findViewById(R.id.dialogButtonOk).performClick();

        assertTrue(app.next() instanceof TeacherAttendanceActivity);
        app.waitUntil("the day's summary", () -> app.texts().contains("1/1"));
        JsonObject record = record("1", "");
        // Status "0" is the stored mark for absent, and the empty subject id selects the daily
        // record rather than a subject one.
        assertEquals("0", record.get("status").getAsString());

        // Logging in as the student checks the same save from the other side: today's overview
        // must say Absent.
        app.logOutAndLogIn("aarav", "aarav123");
        app.tap("Attendance");
        assertTrue(app.next() instanceof AttendanceActivity);
        app.waitUntil("today's attendance", () -> app.texts().contains("Attendance Overview - Today - Absent"));
    }

    @Test
    public void subjectAttendanceIsTakenForTheSubjectOnly() {
        open();
        openRow(R.id.rv_period_based_Attendance, 2);
        assertTrue(app.texts().containsAll(Arrays.asList("Subject Attendance", "English", "Two A", "Anisha Karki")));
        Dialog confirm = save();
        // No toggle was touched, so the student is not listed in the dialog and is saved with
        // status "1".
        assertFalse(app.texts(confirm.getWindow().getDecorView()).contains("Anisha Karki"));
        confirm.findViewById(R.id.dialogButtonOk).performClick();

        app.next();
        assertEquals("1", record("2", "3").get("status").getAsString());
        // The student has no daily record for today, so saving subject attendance writes only the
        // record for subject "3".
        assertNull(record("2", ""));
    }

    @Test
    public void aRejectedSaveIsNotReportedAsSaved() {
        // Every save request now fails with status 500, so the rest of the test sees only the
        // app's error path.
        app.portal.route("attendances/save_attendance_from_api", r -> {
            throw new Portal.Fail(500, "Attendance is locked");
        });
        open();
        openRow(R.id.daily_based_recyclerview, 0);
        save().findViewById(R.id.dialogButtonOk).performClick();
        app.settle();

        // A null from follow() means the failed save started no new screen; the latest toast must
        // read Error.
        assertNull(app.follow());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeacherWithoutClassesIsToldSo() {
        JsonObject sita = app.portal.find("teachers", "teacher_id", "1");
        // Removing section_id and emptying teaches leaves the teacher with no class, which the
        // screen must report.
        sita.remove("section_id");
        sita.add("teaches", new JsonArray());
        openAttendance();
        app.waitUntil("the message", () -> app.texts().contains("You are not assigned to any grade.."));
    }

    /** Opens sita's Attendance tile and waits for the day's classes. */
    private void open() {
        openAttendance();
        // openRow reads rows by index with getChildAt, which finds nothing until the daily list
        // has laid out at least one child.
        app.waitUntil("the day's classes", () -> ((RecyclerView) app.current.findViewById(R.id.daily_based_recyclerview)).getChildCount() > 0);
    }

    /**
     * Does not wait for any list to fill, so it also serves the case where the teacher has no
     * classes to show.
     */
    private void openAttendance() {
        app.logInFromStart("sita", "sita123");
        app.tap("Attendance");
        app.next();
    }

    /** Taps the status icon of a class row and waits for its students. */
    private void openRow(int list, int row) {
        ((RecyclerView) app.current.findViewById(list)).getChildAt(row).findViewById(R.id.status).performClick();
        assertTrue(app.next() instanceof AttendanceStudentListActivity);
        // Callers read getChildAt(0) from the student list, so it must have rows before this
        // returns.
        app.waitUntil("the students", () -> ((RecyclerView) app.current.findViewById(R.id.studentlist_attendance)).getChildCount() > 0);
    }

    private Dialog save() {
        app.click(R.id.my_save_button);
        // Returns the dialog Robolectric recorded last; callers treat it as the confirmation that
        // the save button opened.
        return ShadowDialog.getLatestDialog();
    }

    private JsonObject record(String studentId, String subjectId) {
        // Returns the first of the student's records dated today whose subject_id equals
        // subjectId; an empty subjectId picks the daily record, and null means none matched.
        for (JsonObject a : app.portal.where("attendance", "student_id", studentId)) {
            if (today.equals(a.get("date").getAsString()) && subjectId.equals(a.get("subject_id").getAsString())) {
                return a;
            }
        }
        return null;
    }
}
