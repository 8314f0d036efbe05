/*
 * Walks a teacher through CCE grade entry. It picks class One A, the first terminal exam and the
 * Reading descriptor, then changes the first student's grade, saves and confirms the dialog. It
 * then checks the portal's csa_scores row for that student and reopens the same sheet to see the
 * new grade. open() fills in the filters from CceActivity and waits for the sheet, so it is called
 * on each pass.
 */
package com.mimetra.pashupatimitra.cce;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.CceEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import portal.Portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CceActivityTest {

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
    public void aTeacherGradesTheClassInADescriptorAndTheGradesComeBack() {
        app.logInFromStart("sita", "sita123");
        app.tap("CCE entry");
        assertTrue(app.follow() instanceof CceActivity);
        open();
        // Before any change, the sheet shows the seeded grade B.
        assertTrue(app.texts().contains("B"));
        RecyclerView list = app.current.findViewById(R.id.recyclerView);
        ((Spinner) list.getChildAt(0).findViewById(R.id.grade_spinner)).setSelection(0);
        app.settle();
        app.click(R.id.saveBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("1", Portal.str(app.portal.find("csa_scores", "student_id", "1"), "exam_grade_id"));

        // After the save the app returns to CceActivity, where open() can start again.
        assertTrue(app.follow() instanceof CceActivity);
        open();
        assertTrue(app.texts().contains("A"));
    }

    private void open() {
        Spinner grade = app.current.findViewById(R.id.spGrade);
        // The class spinner counts as loaded once it holds more than one entry, after which "One"
        // can be selected.
        app.waitUntil("grades", () -> grade.getCount() > 1);
        app.select(R.id.spGrade, "One");
        app.select(R.id.spSection, "A");
        app.select(R.id.spExam, "First Terminal Examination");
        app.select(R.id.spCce, "Reading");
        app.click(R.id.submit);
        assertTrue(app.follow() instanceof CceEntryActivity);
        app.waitUntil("the sheet", () -> app.texts().contains("Aarav Karki"));
    }
}
