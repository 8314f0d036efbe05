package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        app.waitUntil("the notices", () -> app.texts().contains("Dashain holidays"));

        app.tap("Students");
        app.click(R.id.fab);
        app.follow();
        choose(R.id.grade_spinners, "One");
        app.waitUntil("the grade's students", () -> app.texts().contains("Bikash Gurung"));
        choose(R.id.section_spinners, "A");
        app.waitUntil("the section's students", () -> !app.texts().contains("Bikash Gurung"));
        ((RecyclerView) app.current.findViewById(R.id.student_list_recycler_view)).getChildAt(0).findViewById(R.id.chkIos).performClick();
        write("Class photo", "Grade one A wears the uniform on Tuesday.");
        app.click(R.id.submit);
        app.waitUntil("the notice sent", () -> app.current.isFinishing());
        JsonObject sent = app.portal.find("notices", "subject", "Class photo");
        assertEquals("Students", sent.get("send_to").getAsString());
        assertEquals("5", sent.getAsJsonArray("receivers").get(0).getAsJsonObject().get("user_id").getAsString());
        app.returnTo(notices);
        app.waitUntil("the notice among those to students", () -> app.texts(app.current.findViewById(R.id.stdNoticeLists)).contains("Class photo"));

        app.tap("All");
        app.click(R.id.fab);
        app.follow();
        write("Exam timetable", "The timetable is attached.");
        attach("timetable.txt", "Exams start on 15 July.\n");
        app.click(R.id.submit);
        app.waitUntil("the notice sent", () -> app.current.isFinishing());
        app.returnTo(notices);
        app.waitUntil("the notice among those to all", () -> app.texts(app.current.findViewById(R.id.allNoticeLists)).contains("Exam timetable"));

        app.drawer("Logout");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.follow();
        app.tap("Login");
        app.follow();
        app.logIn("aarav", "aarav123");
        app.next();
        app.tap("Notice");
        app.follow();
        app.waitUntil("the notice sent to him", () -> app.texts().contains("Class photo"));
        ((RecyclerView) app.current.findViewById(R.id.rvNoticeList)).scrollToPosition(3);
        app.settle();
        app.tap("Exam timetable");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(app.texts(dialog.getWindow().getDecorView()).contains("timetable.txt"));
        try (InputStream in = new URL(app.portal.url() + "files/notices/timetable.txt").openStream()) {
            assertEquals("Exams start on 15 July.\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void choose(int id, String item) {
        Spinner spinner = app.current.findViewById(id);
        app.waitUntil(item + " to choose", () -> index(spinner, item) >= 0);
        spinner.setSelection(index(spinner, item));
        app.settle();
    }

    private static int index(Spinner spinner, String item) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
            if (item.equals(spinner.getAdapter().getItem(i))) return i;
        return -1;
    }

    /** Types the notice and picks the publish date and time the pickers offer (now). */
    private void write(String title, String message) {
        app.type(R.id.title, title);
        app.type(R.id.message, message);
        app.click(R.id.pubDateTime);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /** Attaches a document as the system's file picker hands it back. */
    private void attach(String name, String text) {
        Uri document = Uri.parse("content://notice.documents/" + name);
        Robolectric.setupContentProvider(Documents.class, "notice.documents");
        shadowOf(app.current.getContentResolver()).registerInputStreamSupplier(document, () -> new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        app.click(R.id.chooseFile);
        Intent chooser = shadowOf(app.current).getNextStartedActivityForResult().intent;
        shadowOf(app.current).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(document));
        app.settle();
    }

    /** The document provider behind the picker, for the type of what it hands out. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "text/plain"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
