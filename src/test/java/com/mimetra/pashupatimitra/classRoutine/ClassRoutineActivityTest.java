/*
 * Checks the student's class routine screen: a ViewPager of day tabs for the chosen class, a grade
 * spinner that switches classes, and a Refresh menu item. The check is that Refresh keeps the
 * chosen class. page() collects the texts of one day tab's fragment view, which is how each
 * period's time, subject and teacher are compared.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClassRoutineActivityTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Seeded: One A has English (Sita) then Mathematics (Ram) on Sunday, Two A English then Science; no class on Saturday. Refresh keeps the chosen class. */
    @Test
    public void eachDayTabShowsTheChosenClassPeriods() throws Exception {
        app.logInFromStart("aarav", "aarav123");
        app.tap("Class routine");
        app.next();
        app.waitUntil("the routine", () -> app.texts().contains("Mathematics"));
        app.settle();
        assertTrue(app.texts().containsAll(List.of("One", "A", "Sun", "Sat")));
        // Tab 0 is Sunday; each period shows its start and end times on two lines, then the
        // subject, then the teacher.
        assertEquals(List.of("10:00\n10:45", "English", "Sita Sharma", "10:45\n11:30", "Mathematics", "Ram Thapa"), page(0));
        // Tab 6 is Saturday, which has no seeded periods.
        assertTrue(page(6).contains("No Class Routine Found."));

        Spinner grade = app.current.findViewById(R.id.spGrade);
        // Position 1 of the grade spinner is "Two"; settle lets the routine reload for it.
        grade.setSelection(1);
        app.settle();
        assertEquals("Two", grade.getSelectedItem());
        assertEquals(List.of("11:30\n12:15", "English", "Sita Sharma", "12:15\n13:00", "Science", "Ram Thapa"), page(0));

        // The routine still shows Two after Refresh, not the first grade.
        app.menu("Refresh");
        assertEquals("Two", grade.getSelectedItem());
        assertEquals(List.of("11:30\n12:15", "English", "Sita Sharma", "12:15\n13:00", "Science", "Ram Thapa"), page(0));
    }

    /** The texts of the day's tab. */
    private List<String> page(int day) {
        ViewPager pager = app.current.findViewById(R.id.viewPager);
        // Asks the pager's adapter for the fragment at that position and collects every text in
        // its view.
        return app.texts(((Fragment) pager.getAdapter().instantiateItem(pager, day)).getView());
    }
}
