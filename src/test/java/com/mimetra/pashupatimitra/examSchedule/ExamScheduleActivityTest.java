/*
 * Checks the student's exam schedule screen. The default selection of class One A and the first
 * terminal exam lists each paper's date, weekday, subject and time. Choosing the second exam lists
 * that exam's papers. Switching to grade Two shows the empty message instead of a list. select()
 * sets a spinner's position and settles, so the list has reloaded before the assertions read it.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.widget.Spinner;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExamScheduleActivityTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Seeded: grade One's first terminal papers, One A's second terminal papers, none for Two in the second. */
    @Test
    public void theScheduleOfTheChosenClassAndExamIsListed() throws Exception {
        app.logInFromStart("aarav", "aarav123");
        app.tap("Exam schedule");
        app.next();
        // Waits until a subject appears, then settles so every row is rendered.
        app.waitUntil("the schedule", () -> app.texts().contains("Mathematics"));
        app.settle();
        assertTrue(app.texts().containsAll(List.of("One", "A", "First Terminal Examination",
                "Jul 15", "Monday", "English", "10:00 - 13:00", "Jul 16", "Tuesday", "Mathematics")));

        // Position 1 of the exam spinner is the Second Terminal Examination.
        select(R.id.spExam, 1);
        assertTrue(app.texts().containsAll(List.of("Second Terminal Examination", "Nov 18", "Mathematics", "Nov 19", "English")));

        // A class with no schedule for the exam is told so.
        select(R.id.spGrade, 1);
        assertEquals("Two", ((Spinner) app.current.findViewById(R.id.spGrade)).getSelectedItem());
        assertTrue(app.texts().contains("No exam schedule has been published."));
        // The second exam's papers from class One are no longer listed after switching to Two.
        assertFalse(app.texts().contains("Nov 18"));
    }

    private void select(int spinner, int position) {
        ((Spinner) app.current.findViewById(spinner)).setSelection(position);
        // setSelection only posts the change; settle runs the listener and the reload it triggers.
        app.settle();
    }
}
