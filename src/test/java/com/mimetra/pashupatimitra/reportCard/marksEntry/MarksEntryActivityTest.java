/*
 * Tests the teacher's marks sheet against the test portal. setUp logs in as a teacher, opens the
 * filter screen and waits for her grades. open then fills grade, section, exam and subject to
 * reach MarksEntryActivity. The tests cover: marks that come back and reach the report card, a
 * missing choice being refused, a locked sheet shown without saving, a mark reset to zero, and a
 * save the portal refuses. Saved results are read from the portal's marks list by exam_id 2.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.pashupatimitra.reportCard.reportCardDetails.ReportCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MarksEntryActivityTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        app.logInFromStart("sita", "sita123");
        app.tap("Marks entry");
        assertTrue(app.follow() instanceof FilterHeaderActivity);
        // The grade spinner holds more than one entry only once the teacher's grades have loaded,
        // so every test starts on a filled filter.
        Spinner grade = app.current.findViewById(R.id.spGrade);
        app.waitUntil("the teacher's grades", () -> grade.getCount() > 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aTeacherEntersMarksThatComeBackAndReachTheReportCard() {
        // The filter activity is kept so that the second open can select on it again after the
        // sheet has been shown.
        Activity filter = app.current;
        open("Second Terminal Examination");
        // Row 1 of the sheet is the one whose marks are stored as student_id 1. Selecting position
        // 60 stores marks0 as 60, so spinner positions count marks from zero.
        RecyclerView sheet = app.current.findViewById(R.id.recyclerView);
        ((Spinner) sheet.getChildAt(1).findViewById(R.id.exam1)).setSelection(60);
        app.settle();
        ((Spinner) sheet.getChildAt(1).findViewById(R.id.exam2)).setSelection(20);
        app.settle();
        // Save asks for confirmation first, and only the dialog's positive button sends the marks.
        app.click(R.id.save);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        JsonObject stored = null;
        // If more than one record has exam_id 2, the last one in the list is the one checked.
        for (JsonElement e : app.portal.list("marks"))
            if (e.getAsJsonObject().get("exam_id").getAsInt() == 2) stored = e.getAsJsonObject();
        // The 60 and 20 from the two spinners add up to the stored total of 80.
        assertEquals("{\"exam_id\":2,\"subject_id\":1,\"student_id\":1,\"marks0\":60,\"marks1\":20,\"total\":80}", String.valueOf(stored));

        // Pointing current back at the filter makes open select on that screen and not on the
        // marks sheet.
        app.current = filter;
        open("Second Terminal Examination");
        assertTrue(app.texts().containsAll(Arrays.asList("60", "20", "80")));

        // The student's row in the exam list opens the report card with these extras.
        app.show(new Intent(app.current, ReportCardActivity.class).putExtra("academicYearId", "5")
                .putExtra("examId", "2").putExtra("classInfoId", "1").putExtra("examName", "Second Terminal Examination"));
        // The card must show the newly saved 80 with its percentage, division and pass.
        app.waitUntil("the report card", () -> app.texts().contains("ENG"));
        assertTrue(app.texts().containsAll(Arrays.asList("80", "80.00", "Distinction", "PASS")));
    }

    @Test
    public void anUnchosenExamIsRefusedAndALockedSheetIsOnlyShown() {
        // No exam is chosen here, so submit must show the warning and start nothing.
        app.select(R.id.spGrade, "One");
        app.select(R.id.spSection, "A");
        app.select(R.id.spSubject, "English");
        app.click(R.id.submit);
        assertTrue(app.texts().contains("Please select all the items"));
        // peekNextStartedActivity returns null when no activity was started, which shows that
        // submit stayed on the filter.
        assertNull(shadowOf(app.current).peekNextStartedActivity());

        open("First Terminal Examination");
        // The First Terminal sheet shows its stored 62 and 21 with their total 83 under the lock
        // notice, and the save menu is gone.
        assertTrue(app.texts().containsAll(Arrays.asList("Marks are locked", "62", "21", "83")));
        assertEquals(View.GONE, app.current.findViewById(R.id.saveMenu).getVisibility());
    }

    @Test
    public void aMarkCorrectedBackToZeroIsSavedAsZero() {
        open("Second Terminal Examination");
        RecyclerView sheet = app.current.findViewById(R.id.recyclerView);
        Spinner first = sheet.getChildAt(1).findViewById(R.id.exam1);
        // Setting 60 and then going back to position 0 checks that a mark cleared to zero is
        // stored as 0, not left at 60, which gives a total of 20.
        first.setSelection(60);
        app.settle();
        first.setSelection(0);
        app.settle();
        ((Spinner) sheet.getChildAt(1).findViewById(R.id.exam2)).setSelection(20);
        app.settle();
        app.click(R.id.save);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        JsonObject stored = null;
        for (JsonElement e : app.portal.list("marks"))
            if (e.getAsJsonObject().get("exam_id").getAsInt() == 2) stored = e.getAsJsonObject();
        assertEquals("{\"exam_id\":2,\"subject_id\":1,\"student_id\":1,\"marks0\":0,\"marks1\":20,\"total\":20}", String.valueOf(stored));
    }

    @Test
    public void marksThePortalRefusesAreNotReportedAsSaved() {
        open("Second Terminal Examination");
        // Another teacher saves and locks the sheet meanwhile, so the portal refuses this save.
        JsonObject lock = new JsonObject();
        lock.addProperty("exam_id", 2);
        lock.addProperty("subject_id", 1);
        lock.addProperty("section_id", 1);
        // The lock for exam 2, subject 1, section 1 is added after the sheet opened, so the portal
        // refuses the save that follows.
        app.portal.list("marks_locks").add(lock);
        RecyclerView sheet = app.current.findViewById(R.id.recyclerView);
        ((Spinner) sheet.getChildAt(1).findViewById(R.id.exam1)).setSelection(60);
        app.settle();
        app.click(R.id.save);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // The refusal text is read from the latest dialog's own view.
        assertTrue(app.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your Marks Could Not Be Saved!!"));
    }

    /**
     * Selects each spinner by its shown text, then waits for Aarav Karki so that the sheet's rows
     * exist before a test reads its children.
     */
    private void open(String exam) {
        app.select(R.id.spGrade, "One");
        app.select(R.id.spSection, "A");
        app.select(R.id.spExam, exam);
        app.select(R.id.spSubject, "English");
        app.click(R.id.submit);
        assertTrue(app.follow() instanceof MarksEntryActivity);
        app.waitUntil("the marks sheet", () -> app.texts().contains("Aarav Karki"));
    }
}
