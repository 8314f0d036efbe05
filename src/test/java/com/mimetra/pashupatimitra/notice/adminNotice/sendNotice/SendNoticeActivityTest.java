/*
 * Checks that the admin can send notices to students, to all and to a group, with and without a
 * file, and that the receivers see them. Each send goes through the same form: the audience
 * controls are filled, then write sets the title, message and publish time, then submit is
 * clicked. Receivers and send_to are checked in the portal's "notices" list. The notices are then
 * read back after logging in as a student who should receive them. Any attached file is fetched
 * from the portal's URL.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SendNoticeActivityTest {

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
    public void theAdminSendsNoticesWithoutAndWithAFileAndTheStudentReadsThem() throws Exception {
        app.logInFromStart("admin", "admin123");
        app.tap("Send notice");
        Activity notices = app.follow();
        // The list of notices must be loaded before a tab is tapped, since the tabs act on the
        // loaded screen.
        app.waitUntil("the notices", () -> app.texts().contains("Dashain holidays"));

        // The Students tab decides which form the floating button opens.
        app.tap("Students");
        app.click(R.id.fab);
        app.follow();
        app.select(R.id.grade_spinners, "One");
        // Choosing grade One loads that grade's students; Bikash Gurung is among them.
        app.waitUntil("the grade's students", () -> app.texts().contains("Bikash Gurung"));
        app.select(R.id.section_spinners, "A");
        // Picking section A narrows the list until Bikash Gurung drops out, so the first row left
        // is ticked as the only receiver.
        app.waitUntil("the section's students", () -> !app.texts().contains("Bikash Gurung"));
        ((RecyclerView) app.current.findViewById(R.id.student_list_recycler_view)).getChildAt(0).findViewById(R.id.chkIos).performClick();
        // The publish date and time must be picked before submitting.
        write("Class photo", "Grade one A wears the uniform on Tuesday.");
        app.click(R.id.submit);
        app.waitUntil("the notice sent", () -> app.current.isFinishing());
        JsonObject sent = app.portal.find("notices", "subject", "Class photo");
        assertEquals("Students", sent.get("send_to").getAsString());
        // user_id "5" is aarav's user id, as the login test stores it, so the ticked row was
        // aarav.
        assertEquals("5", sent.getAsJsonArray("receivers").get(0).getAsJsonObject().get("user_id").getAsString());
        app.returnTo(notices);
        // The new notice shows in the students' list once the form has closed.
        app.waitUntil("the notice among those to students", () -> app.texts(app.current.findViewById(R.id.stdNoticeLists)).contains("Class photo"));
        // The other notices keep their receivers: One A still lists the football practice.
        app.select(R.id.grade_spinner, "One");
        // The list is filtered by grade and section, and "Football practice" must still be there,
        // so sending one notice left the receivers of other notices unchanged.
        app.select(R.id.section_spinner, "A");
        assertTrue(app.texts(app.current.findViewById(R.id.stdNoticeLists)).containsAll(Arrays.asList("Class photo", "Football practice")));

        app.tap("All");
        app.click(R.id.fab);
        app.follow();
        write("Exam timetable", "The timetable is attached.");
        // attach puts a file with this name and text into the file field before submitting.
        app.attach(R.id.chooseFile, "timetable.txt", "Exams start on 15 July.\n");
        app.click(R.id.submit);
        app.waitUntil("the notice sent", () -> app.current.isFinishing());
        app.returnTo(notices);
        app.waitUntil("the notice among those to all", () -> app.texts(app.current.findViewById(R.id.allNoticeLists)).contains("Exam timetable"));

        // The notices are read back as aarav, one of the people they were sent to.
        app.logOutAndLogIn("aarav", "aarav123");
        app.tap("Notice");
        app.follow();
        app.waitUntil("the notice sent to him", () -> app.texts().contains("Class photo"));
        ((RecyclerView) app.current.findViewById(R.id.rvNoticeList)).scrollToPosition(3);
        // After scrolling to position 3, settle lets the row be laid out so that its title can be
        // tapped.
        app.settle();
        app.tap("Exam timetable");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(app.texts(dialog.getWindow().getDecorView()).contains("timetable.txt"));
        // The attached file is served under files/notices/ by its original name, and its bytes
        // must match what was attached.
        try (InputStream in = new URL(app.portal.url() + "files/notices/timetable.txt").openStream()) {
            assertEquals("Exams start on 15 July.\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void theAdminSendsAGroupNoticeWithAFileToTheTickedMembers() throws Exception {
        app.logInFromStart("admin", "admin123");
        app.tap("Send notice");
        Activity notices = app.follow();
        app.waitUntil("the notices", () -> app.texts().contains("Dashain holidays"));

        app.tap("Group");
        app.click(R.id.fab);
        app.follow();
        // Choosing the group loads its members into the same student list used for grades.
        app.select(R.id.group_spinners, "Football Team");
        app.waitUntil("the team", () -> app.texts().contains("Bikash Gurung"));
        RecyclerView members = app.current.findViewById(R.id.student_list_recycler_view);
        members.getChildAt(0).findViewById(R.id.chkIos).performClick();
        // The first two members are ticked; bikash, who logs in below, must be one of them to see
        // the notice.
        members.getChildAt(1).findViewById(R.id.chkIos).performClick();
        write("Match on Saturday", "The fixtures are attached.");
        app.attach(R.id.chooseFile, "fixtures.txt", "Kick-off at 10 am.\n");
        app.click(R.id.submit);
        app.waitUntil("the notice sent", () -> app.current.isFinishing());
        app.returnTo(notices);

        app.logOutAndLogIn("bikash", "bikash123");
        app.tap("Notice");
        app.follow();
        app.waitUntil("the notice sent to him", () -> app.texts().contains("Match on Saturday"));
        app.tap("Match on Saturday");
        // The notice's dialog shows the attached file's name.
        assertTrue(app.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("fixtures.txt"));
    }

    /** Types the notice and picks the publish date and time the pickers offer (now). */
    private void write(String title, String message) {
        app.type(R.id.title, title);
        app.type(R.id.message, message);
        // Clicking the field opens a date picker and then a time picker; each is confirmed with
        // its offered value, and settle comes between them so the next dialog is the latest.
        app.click(R.id.pubDateTime);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }
}
