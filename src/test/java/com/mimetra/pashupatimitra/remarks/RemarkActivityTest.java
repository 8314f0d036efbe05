/*
 * Covers a teacher's remark round trip. Grade, section and exam are chosen on the Remarks screen,
 * and the student list shows the stored remark. A new remark typed into the first row is saved
 * through the confirm dialog, and the portal's result_remarks record for student 1 must then hold
 * it. Opening the same class again must show the new text, so the remark is read back from the
 * portal.
 */
package com.mimetra.pashupatimitra.remarks;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.remarks.studentlist.StudentListActivity;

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
public class RemarkActivityTest {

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
    public void aTeacherWritesARemarkThatComesBack() {
        app.logInFromStart("sita", "sita123");
        app.tap("Remarks");
        assertTrue(app.follow() instanceof RemarkActivity);
        open();
        assertTrue(app.texts().contains("Excellent work, keep it up."));
        // The test takes the first row to be student 1's, since that is the record the portal
        // check below reads.
        RecyclerView list = app.current.findViewById(R.id.recyclerViewStudent);
        ((EditText) list.getChildAt(0).findViewById(R.id.tv_remark)).setText("Reads well, must practise writing.");
        // settle runs before the save tap, so the typed text has been handled before the save
        // starts.
        app.settle();
        app.click(R.id.fab);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals("Reads well, must practise writing.", Portal.str(app.portal.find("result_remarks", "student_id", "1"), "remarks"));

        // After the save the app is back on RemarkActivity, so open fills the filter again.
        assertTrue(app.follow() instanceof RemarkActivity);
        open();
        assertTrue(app.texts().contains("Reads well, must practise writing."));
    }

    private void open() {
        Spinner grade = app.current.findViewById(R.id.spGrade);
        // Waits until the grade spinner holds more than one entry, which shows the grades have
        // loaded on top of whatever it starts with.
        app.waitUntil("grades", () -> grade.getCount() > 1);
        app.select(R.id.spGrade, "One");
        app.select(R.id.spSection, "A");
        app.select(R.id.spExam, "First Terminal Examination");
        app.click(R.id.submit);
        assertTrue(app.follow() instanceof StudentListActivity);
        app.waitUntil("the class", () -> app.texts().contains("Aarav Karki"));
    }
}
