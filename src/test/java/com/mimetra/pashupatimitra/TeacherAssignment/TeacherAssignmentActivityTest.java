/*
 * Drives the teacher's assignment screen end to end through AppDriver: log in, open Assignment,
 * then add, edit and delete entries through the form and the row menus, checking each change both
 * in the visible list and in the portal's stored records. Small helpers act on the current
 * activity's views the way taps would, each ending with app.settle where a dialog or popup leaves
 * work queued. The first test then logs in as a student and checks that the assignment and its
 * attachment reach that account. The other two check the form's refusals and a failed save.
 */
package com.mimetra.pashupatimitra.TeacherAssignment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import portal.Portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone tall enough to show the teacher's four assignments at once. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner.class)
public class TeacherAssignmentActivityTest {

    /**
     * A new driver for each test, built in setUp and stopped in tearDown; every helper reads the
     * shown screen from its current activity.
     */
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
    public void aTeacherAddsEditsAndDeletesAssignmentsAndHerClassSeesThem() throws Exception {
        app.logInFromStart("sita", "sita123");
        app.tap("Assignment");
        assertTrue(app.follow() instanceof TeacherAssignmentActivity);
        // Waiting for a row that is already stored ensures the first load has finished before the
        // form is used.
        app.waitUntil("the teacher's list", () -> app.texts().contains("Spelling list"));

        // Dates are taken relative to today so the deadline always falls after the assignment
        // date, whenever the test runs.
        LocalDate today = LocalDate.now();
        fillIn("One", "A", "English", "Poem recital", "Learn the poem on page twelve by heart.", today, today.plusDays(7));
        app.attach(R.id.uploadMedia, "poem.txt", "Roses are red.");
        app.click(R.id.bt_addAssignment);
        app.waitUntil("the new assignment in the list", () -> app.texts().contains("Poem recital"));
        // The stored record is read back directly: its assignment_date must be today in
        // LocalDate.toString's yyyy-MM-dd form, and its first file must keep the attached name.
        JsonObject added = app.portal.find("assignments", "title", "Poem recital");
        assertEquals(today.toString(), added.get("assignment_date").getAsString());
        assertEquals("poem.txt", added.getAsJsonArray("files").get(0).getAsJsonObject().get("file_name").getAsString());

        // Edit from the row's menu loads the entry into the same form, whose button then reads
        // Edit instead of adding.
        menu(row("Poem recital"), R.id.edit);
        assertEquals("Edit", ((TextView) app.current.findViewById(R.id.bt_addAssignment)).getText().toString());
        app.type(R.id.title_editText, "Poem recital in class");
        app.click(R.id.bt_addAssignment);
        app.waitUntil("the edited assignment in the list", () -> app.texts().contains("Poem recital in class"));
        // The edited record keeps the same assignment_id, so the save updated it rather than
        // creating a second one.
        assertEquals(added.get("assignment_id"), app.portal.find("assignments", "title", "Poem recital in class").get("assignment_id"));
        assertEquals(1, added.getAsJsonArray("files").size());

        // Section B and no attachment, so this one must not reach a section-A student later.
        fillIn("One", "B", "English", "Picture story", "Write five lines about the picture.", today, today.plusDays(2));
        app.click(R.id.bt_addAssignment);
        app.waitUntil("the assignment without a file in the list", () -> app.texts().contains("Picture story"));
        // Saving without a file stores an empty files array; a missing key would make
        // getAsJsonArray return null and this line throw.
        assertEquals(0, app.portal.find("assignments", "title", "Picture story").getAsJsonArray("files").size());

        menu(row("Spelling list"), R.id.delete);
        // Deleting asks for confirmation first; clicking the positive button of the latest alert
        // confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast shows once the portal has answered, so only after it are the list and the
        // store checked.
        app.waitUntil("the deletion", () -> "Delete Sucessfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(app.texts().contains("Spelling list"));
        // find returns null when no stored record matches the title.
        assertNull(app.portal.find("assignments", "title", "Spelling list"));

        // Her student of grade One A finds it among today's and among the open assignments, file included.
        app.logOutAndLogIn("aarav", "aarav123");
        app.tap("Assignment");
        // The same Assignment tile opens the student's screen here, not the teacher's.
        assertTrue(app.follow() instanceof AssignmentActivity);
        app.waitUntil("today's assignment", () -> app.texts().contains("Poem recital in class"));
        // This entry was saved for section B, so it stays out of a section-A student's list.
        assertFalse(app.texts().contains("Picture story"));
        ((ViewPager) app.current.findViewById(R.id.assignment_viewpager)).setCurrentItem(1);
        app.settle();
        RecyclerView open = app.current.findViewById(R.id.reminder_recycler_view);
        // This list turns touch events into row clicks, so a down and up pair is sent instead of
        // performClick.
        touch(open, open.getChildAt(0));
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(app.texts(details.getWindow().getDecorView()).contains("poem.txt"));
        // The storage permission is granted before the download icon is clicked so that the click
        // can reach DownloadManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.attachment_download_image).performClick();
        DownloadManager downloads = (DownloadManager) app.current.getSystemService(Context.DOWNLOAD_SERVICE);
        // The queued request's URI is opened over the network, and its body must equal the text
        // attached when the assignment was created.
        try (InputStream in = new URL(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString()).openStream()) {
            assertEquals("Roses are red.", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aShortTitleOrDescriptionAndADeadlineBeforeTheDayAreRefused() {
        app.logInFromStart("sita", "sita123");
        app.tap("Assignment");
        app.follow();
        app.waitUntil("the form", () -> app.texts().contains("Add Assignment"));
        LocalDate today = LocalDate.now();
        // "Poem" has 4 characters and "Too short." has 10, below the 6 and 15 character minimums
        // that the fields report as errors.
        fillIn("Two", "A", "English", "Poem", "Too short.", today, today.plusDays(1));
        app.click(R.id.bt_addAssignment);
        assertEquals("Enter atleast 6 characters.", ((TextView) app.current.findViewById(R.id.title_editText)).getError().toString());
        assertEquals("Enter atleast 15 characters.", ((TextView) app.current.findViewById(R.id.editText_description)).getError().toString());

        // Both texts now pass, but the deadline is the day before the assignment date, which is
        // refused with a toast.
        fillIn("Two", "A", "English", "Plant diary", "Note how the bean plant grows.", today, today.minusDays(1));
        app.click(R.id.bt_addAssignment);
        assertEquals("Dead line date should not be before Assignment date", ShadowToast.getTextOfLatestToast());
        // The number of stored assignments stays at 2, so neither refused attempt was sent to the
        // portal.
        assertEquals(2, app.portal.list("assignments").size());
    }

    @Test
    public void aSaveThePortalRefusesIsReportedAndTheFormKept() {
        // The route is replaced before login, so every save the form sends is answered with HTTP
        // 500.
        app.portal.route("assignments/save_assignment_from_api", r -> {
            throw new Portal.Fail(500, "Assignments are being updated");
        });
        app.logInFromStart("sita", "sita123");
        app.tap("Assignment");
        app.follow();
        app.waitUntil("the form", () -> app.texts().contains("Add Assignment"));
        LocalDate today = LocalDate.now();
        fillIn("Two", "A", "English", "Plant diary", "Note how the bean plant grows.", today, today.plusDays(1));
        app.click(R.id.bt_addAssignment);
        app.waitUntil("the report", () -> app.texts().contains("Sorry Your Assignment can't register"));
        // The typed title is still in the field after the failure, so the form can be sent again
        // without retyping.
        assertEquals("Plant diary", ((TextView) app.current.findViewById(R.id.title_editText)).getText().toString());
    }

    /**
     * Fills the fields in their order on screen; spinners and dates go through their own helpers
     * so that an unknown choice fails the test.
     */
    private void fillIn(String grade, String section, String subject, String title, String description, LocalDate from, LocalDate deadline) {
        choose(R.id.grade_spinner, grade);
        choose(R.id.section_spinner, section);
        choose(R.id.subject_spinner, subject);
        app.type(R.id.title_editText, title);
        app.type(R.id.editText_description, description);
        pick(R.id.assignment_date, from);
        pick(R.id.deadline_date, deadline);
    }

    /** Picks the item from the spinner's drop-down, as a tap on it does. */
    private void choose(int id, String item) {
        // The spinner is an AutoCompleteTextView whose adapter holds the allowed items.
        AutoCompleteTextView spinner = app.current.findViewById(id);
        ListAdapter choices = spinner.getAdapter();
        // Only an item the adapter offers is set as text. The spinner's hint names which field
        // rejected the item.
        for (int i = 0; i < choices.getCount(); i++)
            if (item.equals(choices.getItem(i))) {
                spinner.setText(item);
                return;
            }
        throw new AssertionError(item + " is not among the choices of " + spinner.getHint());
    }

    /**
     * Clicking the date field opens a DatePickerDialog, which is then read back as the latest
     * dialog.
     */
    private void pick(int id, LocalDate day) {
        app.click(id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so a LocalDate in August (getMonthValue 8) is passed as
        // 7.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button runs the app's date-set listener, which writes the date into the
        // form.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /**
     * Scans only the rows the RecyclerView has laid out as children; the h800dp qualifier makes
     * the screen tall enough to hold all of them.
     */
    private View row(String title) {
        RecyclerView list = app.current.findViewById(R.id.teacher_assignment_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++)
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText())) return list.getChildAt(i);
        throw new AssertionError("no row " + title);
    }

    private void menu(View row, int item) {
        // The options view opens a PopupMenu, which Robolectric records as the latest one.
        row.findViewById(R.id.textViewOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item is delivered to the popup's own click listener, as choosing it on screen would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        app.settle();
    }

    /** A finger's tap on the row, which the list's touch listener turns into a row click. */
    private void touch(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // Centre of the row; getLeft and getTop are relative to the list, which is the coordinate
        // space its touch events use.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Both events share down time t, and the up comes 50 ms later at the same point, well
        // short of a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
    }
}
