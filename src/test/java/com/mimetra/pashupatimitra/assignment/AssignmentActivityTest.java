/*
 * Checks the student-side assignment screen for a guardian: picking a date loads that day's
 * assignments, a touch opens one details dialog with the attachment, and its download fetches the
 * file's content from the portal. RxJava's IO scheduler is swapped for a TestScheduler so that the
 * first load and the picked day's load are held and released together. tearDown resets the hooks,
 * so later tests get the usual scheduler back. The second test adds an assignment due tomorrow to
 * the portal before login and checks its days-left label.
 */
package com.mimetra.pashupatimitra.assignment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssignmentActivityTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        // Hooks are reset before the driver stops so that no later test inherits the test
        // scheduler.
        RxJavaHooks.reset();
        app.stop();
    }

    @Test
    public void aGuardianPicksADayReadsItsAssignmentAndDownloadsTheAttachment() throws Exception {
        app.logInFromStart("hari", "hari123");
        app.tap("Assignment");
        TestScheduler slowNetwork = new TestScheduler(); // a slow network: today's list and the picked day's both reach the same list
        RxJavaHooks.setOnIOScheduler(io -> slowNetwork);
        assertTrue(app.follow() instanceof AssignmentActivity);

        app.click(R.id.pick_a_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 7 is August; the header then reads "August 5,2024".
        picker.updateDate(2024, 7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // triggerActions releases both held requests at once. The list must end up showing the
        // picked day's entry, not today's.
        slowNetwork.triggerActions();
        app.waitUntil("the day's assignment", () -> app.texts().contains("Reading practice"));
        assertTrue(app.texts().contains("August 5,2024"));
        assertFalse(app.texts().contains("Spelling list"));

        app.touch("Reading practice");
        // Counting distinct dialogs that are showing catches a single touch that opens the details
        // twice.
        assertEquals("one touch opens one details dialog", 1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).distinct().count());
        Dialog details = ShadowDialog.getLatestDialog();
        List<String> shown = app.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Read chapter three and answer the questions at its end.") && shown.contains("Monday Aug 12") && shown.contains("exercise.txt"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.attachment_download_image).performClick();
        DownloadManager downloads = (DownloadManager) app.current.getSystemService(Context.DOWNLOAD_SERVICE);
        // Index 0 is the first request enqueued, the one this click made; its title is the
        // attachment's file name.
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("exercise.txt", shadowOf(request).getTitle());
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            assertEquals("Chapter 3: answer questions 1 to 10.\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void anAssignmentDueTomorrowShowsOneDayLeft() {
        JsonObject due = new JsonObject(); // the class's reading practice, given today and due tomorrow
        // Every field of record 1 is copied so the new entry belongs to the same class, then its
        // id, title, dates and files are overridden.
        app.portal.find("assignments", "assignment_id", "1").entrySet().forEach(e -> due.add(e.getKey(), e.getValue()));
        due.addProperty("assignment_id", 3);
        due.addProperty("title", "Draw a map");
        due.addProperty("assignment_date", LocalDate.now().toString());
        due.addProperty("deadline_date", LocalDate.now().plusDays(1).toString());
        due.add("files", new JsonArray());
        app.portal.list("assignments").add(due);

        app.logInFromStart("hari", "hari123");
        app.tap("Assignment");
        assertTrue(app.follow() instanceof AssignmentActivity);
        app.waitUntil("today's assignment", () -> app.texts().contains("Draw a map"));
        app.settle();
        // Tomorrow minus today is one day, which must show as "1 days" and not as "0 days".
        assertTrue(app.texts().toString(), app.texts().contains("1 days"));
        assertFalse(app.texts().toString(), app.texts().contains("0 days"));
    }
}
