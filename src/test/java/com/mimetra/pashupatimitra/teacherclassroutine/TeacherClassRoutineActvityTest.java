/*
 * Checks the class routine screen, where each weekday is a page of a ViewPager and the test reads
 * texts from each page's fragment. It then changes the portal's routine data and uses the Refresh
 * menu item to show that a reloaded day reflects the change.
 */
package com.mimetra.pashupatimitra.teacherclassroutine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TeacherClassRoutineActvityTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Seeded: Sita teaches English to One A, One B and Two A on Sunday and has no class on Saturday, until a period is added and she refreshes. */
    @Test
    public void eachDayTabShowsTheTeachersPeriods() throws Exception {
        app.logInFromStart("sita", "sita123");
        app.tap("Class routine");
        app.next();
        app.waitUntil("the routine", () -> app.texts().contains("One-B"));
        // Page 0 is the first tab; each period shows as a time range, then the subject, then the
        // class.
        assertEquals(List.of("10:00\n10:45", "English", "One-A", "10:45\n11:30", "English", "One-B", "11:30\n12:15", "English", "Two-A"), app.texts(page(0).getView()));

        app.tap("Saturday");
        assertEquals(View.VISIBLE, page(6).getView().findViewById(R.id.error_view).getVisibility());

        // Adding Saturday to routine 1's days changes only the stored data; the screen shows it
        // only after Refresh.
        app.portal.find("class_routines", "routine_id", "1").getAsJsonArray("days").add("Saturday");
        app.menu("Refresh");
        app.tap("Saturday");
        assertEquals(List.of("10:00\n10:45", "English", "One-A"), app.texts(page(6).getView()));
    }

    private Fragment page(int day) {
        ViewPager pager = app.current.findViewById(R.id.viewPager);
        // instantiateItem gives the fragment for that position, so a page's view can be read by
        // day index; in this test, page 6 is Saturday.
        return (Fragment) pager.getAdapter().instantiateItem(pager, day);
    }
}
