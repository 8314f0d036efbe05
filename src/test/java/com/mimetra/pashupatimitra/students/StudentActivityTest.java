/*
 * Checks the Students screen for a teacher. The dashboard tiles are scrolled so the Students tile
 * is laid out, and the screen opens on the first section's students. The section and grade
 * spinners then narrow the list. Grade One has sections A and B, and switching to grade Two leaves
 * a single section with Anisha Karki only.
 */
package com.mimetra.pashupatimitra.students;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudentActivityTest {

    private final AppDriver app;

    public StudentActivityTest() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A teacher opens Students from the dashboard and picks a grade and a section; only that section's students show. */
    @Test
    public void teacherListsTheStudentsOfASection() {
        // A RecyclerView binds only the items it lays out, so scrolling to the last tile makes the
        // Students text exist before it is tapped.
        RecyclerView tiles = (RecyclerView) ((DashboardActivity) app.logInFromStart("sita", "sita123"))
                .getSupportFragmentManager().findFragmentByTag("MAIN_DASHBOARD").getView();
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        app.settle();
        app.tap("Students");
        assertTrue(app.next() instanceof StudentActivity);
        app.waitUntil("the students", () -> app.texts().contains("Aarav Karki"));
        Spinner section = app.current.findViewById(R.id.section_spinner);
        // Grade One has two sections with B second, so the first list shown is section A's.
        assertEquals(2, section.getCount());
        assertEquals("B", section.getItemAtPosition(1));
        assertFalse(app.texts().contains("Bikash Gurung"));

        app.select(R.id.section_spinner, "B");
        assertTrue(app.texts().contains("Bikash Gurung"));
        assertFalse(app.texts().contains("Aarav Karki"));

        app.select(R.id.grade_spinner, "Two");
        // Choosing grade Two must cut the sections to one and change the list to that grade's
        // students.
        assertEquals(1, section.getCount());
        assertTrue(app.texts().toString(), app.texts().contains("Anisha Karki"));
        assertFalse(app.texts().contains("Bikash Gurung"));
    }
}
