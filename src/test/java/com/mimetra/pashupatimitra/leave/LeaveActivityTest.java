/*
 * Checks the Leave screen for each role by driving the real screens against the portal that
 * AppDriver serves. openLeave takes a fresh launch to the Leave screen for a given login. pickDate
 * fills a date field through its picker dialog. Students send requests and see validation. A
 * request that is missing its end date is shown without a duration. A teacher with nothing
 * forwarded sees the empty note. The admin forwards a request to a teacher. Results are checked
 * against the screen's texts, the latest toast and the portal's "leave_requests" records.
 */
package com.mimetra.pashupatimitra.leave;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.leave.forwardLeave.ForwardLeaveActivity;
import com.mimetra.pashupatimitra.leave.sendLeave.SendLeaveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeaveActivityTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The login screen is reached only after the first screen settles, and the Leave screen only
     * after the dashboard opens again after login. The returned activity is kept so that a test
     * can come back to it with returnTo.
     */
    private Activity openLeave(String user, String password) {
        app.launch();
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Login");
        app.follow();
        app.logIn(user, password);
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Leave");
        return app.follow();
    }

    /** Picks the day that many days from today in the date field's picker. */
    private void pickDate(int field, int daysAhead) {
        // Clicking the field is what opens the DatePickerDialog, so the dialog is fetched as the
        // latest one only after the click.
        app.click(field);
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so a date three days after 30 December
        // lands in January.
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The date is written into the field only by the positive button; settle lets that update
        // run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    @Test
    public void aStudentSendsALeaveRequestWhichThenShowsInTheList() {
        Activity leave = openLeave("aarav", "aarav123");
        app.waitUntil("the list", () -> app.texts().contains("Fever"));

        app.click(R.id.add_leave);
        assertTrue(app.follow() instanceof SendLeaveActivity);
        app.type(R.id.leave_subject, "School trip");
        app.type(R.id.leave_detail, "Aarav joins his family on a trip to Chitwan.");
        // The end date is two days after the start, so the request is a valid range.
        pickDate(R.id.date_from, 1);
        pickDate(R.id.date_till, 3);
        // The start date is read back as the form shows it, so the stored leave_from can be
        // compared with the same text.
        String from = ((EditText) app.current.findViewById(R.id.date_from)).getText().toString();
        app.click(R.id.submit);
        app.waitUntil("the form to close", () -> app.current.isFinishing());
        // The form finishes on its own; returnTo brings the test back to the list activity that
        // was kept, which then reloads.
        app.returnTo(leave);

        app.waitUntil("the new request in the list", () -> app.texts().contains("School trip"));
        // The fifth text after the new subject is "Fever", so the new request is listed above the
        // older one.
        assertEquals("Fever", app.texts().get(app.texts().indexOf("School trip") + 5));
        JsonArray stored = app.portal.list("leave_requests");
        JsonObject last = stored.get(stored.size() - 1).getAsJsonObject();
        // student_id "1" is the id the login test stores for aarav.
        assertEquals("1", last.get("student_id").getAsString());
        assertEquals(from, last.get("leave_from").getAsString());
        assertEquals("Leave request added!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestWithoutAnEndDateShowsNoDuration() {
        // The record is changed in the portal before launch, so the app reads it already without
        // leave_to.
        app.portal.find("leave_requests", "leave_cause", "Fever").remove("leave_to");
        openLeave("aarav", "aarav123");
        app.waitUntil("the list", () -> app.texts().contains("Fever"));
        // "NA" stands in the list where the missing end date leaves no duration to compute.
        assertTrue(app.texts().contains("NA"));
    }

    @Test
    public void anEmptyFormIsNotSentAndARefusedRequestKeepsTheFormOpen() {
        openLeave("aarav", "aarav123");
        app.click(R.id.add_leave);
        app.follow();
        int before = app.portal.list("leave_requests").size();
        app.click(R.id.submit);
        // An empty submit sets an error on the subject field and is not sent.
        assertEquals("This field can not be empty!", ((EditText) app.current.findViewById(R.id.leave_subject)).getError());

        app.type(R.id.leave_subject, "Dentist");
        app.type(R.id.leave_detail, "A visit to the dentist.");
        // The end date here is before the start date, so the portal refuses the request.
        app.type(R.id.date_from, "2030-05-12");
        app.type(R.id.date_till, "2030-05-10");
        app.click(R.id.submit);
        app.waitUntil("the refusal", () -> app.texts().contains("Unable to save leave, please try again!"));
        // After the refusal the form stays open and the stored count is unchanged.
        assertFalse(app.current.isFinishing());
        assertEquals(before, app.portal.list("leave_requests").size());
    }

    @Test
    public void aTeacherWithNoRequestForwardedToThemSeesTheEmptyNoteAndThePortalsWord() {
        openLeave("sita", "sita123");
        // The wait looks for the start of the note, and the next line requires the full phrase
        // that the portal sends.
        app.waitUntil("the empty note", () -> app.texts().contains("No leave requests"));
        assertTrue(app.texts().contains("No leave requests found"));
    }

    @Test
    public void theAdminForwardsALeaveRequestToAChosenTeacher() {
        Activity leave = openLeave("admin", "admin123");
        // The admin's list shows a "Forward" action, and the test waits for it because the rows
        // arrive asynchronously.
        app.waitUntil("the list", () -> app.texts().contains("Forward"));
        app.tap("Forward");
        assertTrue(app.follow() instanceof ForwardLeaveActivity);
        app.waitUntil("the teachers", () -> app.texts().contains("Sita Sharma"));
        app.tap("Sita Sharma");
        app.click(R.id.forward_btn);
        app.waitUntil("the forward screen to close", () -> app.current.isFinishing());
        app.returnTo(leave);

        assertEquals("Leave forwarded successfully!", ShadowToast.getTextOfLatestToast());
        JsonObject forwarded = app.portal.find("leave_requests", "leave_cause", "Family wedding");
        // The forwarded_to array must read exactly 2 then 1; 1 is sita's teacher id, as the login
        // test stores it.
        assertEquals("[2,1]", forwarded.get("forwarded_to").toString());
    }
}
