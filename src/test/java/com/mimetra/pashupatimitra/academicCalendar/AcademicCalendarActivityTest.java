/*
 * Opens the academic calendar as a guest and checks three things: the Caldroid month grid colours
 * event days red, the tabbed event list follows the shown month and scrolls to a day picked in the
 * grid, and a failed load shows a message. Helpers reach through the fragment nesting to find the
 * cell for a given day of the shown month. That nesting runs from the activity's tagged calendar
 * host, to its child Caldroid fragment, to the grid of the page on screen.
 */
package com.mimetra.pashupatimitra.academicCalendar;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import hirondelle.date4j.DateTime;
import portal.Portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AcademicCalendarActivityTest {

    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Seeded: this month an Event on the 12th and a Meeting in Room 5 on the 20th; next month a Holiday from the 3rd. */
    @Test
    public void theMonthMarksItsEventDaysAndTheListPagesByMonth() throws Exception {
        open();
        app.waitUntil("this month's events", () -> app.texts().contains("Parents Meeting"));
        // Settle after the list appears so that the grid cells have been recoloured before their
        // text colours are read.
        app.settle();
        CaldroidFragment calendar = calendar();
        // Days with events are drawn red; the 13th has none and keeps another colour.
        assertEquals(Color.RED, day(calendar, 12).getCurrentTextColor());
        assertEquals(Color.RED, day(calendar, 20).getCurrentTextColor());
        assertNotEquals(Color.RED, day(calendar, 13).getCurrentTextColor());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("ALL", "Event", "Meeting", "Science Exhibition")));
        assertFalse(texts.contains("Winter Vacation"));

        // Picking the 20th brings its event into view in the list.
        ViewPager pages = app.current.findViewById(R.id.viewPageEvent);
        // instantiateItem returns the pager's existing fragment for page 0, the ALL tab, whose
        // RecyclerView is then inspected.
        RecyclerView all = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.rvEvents);
        // Before any day is picked, only the first event is fully visible.
        assertEquals(0, ((LinearLayoutManager) all.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        GridView grid = grid(calendar);
        int cell = cell(calendar, 20);
        // The cell index serves as both position and id, triggering Caldroid's date click as a tap
        // on the cell would.
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        app.settle();
        // After the 20th is picked, the list has scrolled so that item 1 is fully visible too.
        assertEquals(1, ((LinearLayoutManager) all.getLayoutManager()).findLastCompletelyVisibleItemPosition());

        app.tap("Parents Meeting");
        // Tapping an event opens a details dialog whose texts are read from its window.
        List<String> detail = app.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(detail.toString(), detail.containsAll(List.of("Parents Meeting", "Room 5", "11:00")));
        ShadowDialog.getLatestDialog().dismiss();

        // The right arrow moves the grid to next month, which loads that month's events and
        // replaces the list.
        calendar.getRightArrowButton().performClick();
        app.waitUntil("next month's events", () -> app.texts().contains("Winter Vacation"));
        texts = app.texts();
        // month(1) gives next month's short English name, so the holiday's range reads like "3 - 7
        // Sep".
        assertTrue(texts.toString(), texts.containsAll(List.of("Holiday", "3 - 7 " + month(1))));
        assertFalse(texts.contains("Science Exhibition"));
    }

    @Test
    public void aFailedLoadIsReported() throws Exception {
        // Every events request fails with HTTP 500 from the start.
        app.portal.route("events/json_event_details", r -> {
            throw new Portal.Fail(500, "Events are being updated");
        });
        open();
        app.waitUntil("the report", () -> app.texts().contains("No events found"));
        // With no events loaded, no tabs are built, so not even ALL appears.
        assertFalse(app.texts().contains("ALL"));
    }

    /** As a guest, who skips the login offered once. */
    private void open() {
        // Each next() takes the screen the previous tap opened; Skip declines the login offered
        // before the calendar.
        app.launch();
        app.next();
        app.tap("Academic calendar");
        app.next();
        app.tap("Skip");
        app.next();
    }

    /** The calendar on top: each answer of the portal adds one. */
    private CaldroidFragment calendar() {
        // The host fragment is found by its tag constant, and the Caldroid fragment sits in that
        // host's child manager.
        Fragment host = ((AcademicCalendarActivity) app.current).getSupportFragmentManager().findFragmentByTag(AppConstants.FRAGMENT_EVENT_CALENDAR);
        return (CaldroidFragment) host.getChildFragmentManager().findFragmentById(R.id.llContainer);
    }

    private static GridView grid(CaldroidFragment calendar) {
        // Caldroid keeps NUMBER_OF_PAGES grid fragments in a ring, and the current virtual
        // position modulo that count picks the one on screen.
        return calendar.getFragments().get(calendar.getCurrentVirtualPosition() % CaldroidFragment.NUMBER_OF_PAGES).getGridView();
    }

    /** The day's number in the shown month's grid. */
    private static TextView day(CaldroidFragment calendar, int day) {
        return grid(calendar).getChildAt(cell(calendar, day)).findViewById(R.id.tv1);
    }

    /**
     * The grid also shows days of the neighbouring months. A cell therefore matches only if its
     * month is the one shown, so the previous month's 20th is passed over.
     */
    private static int cell(CaldroidFragment calendar, int day) {
        List<DateTime> dates = ((CaldroidGridAdapter) grid(calendar).getAdapter()).getDatetimeList();
        for (int i = 0; i < dates.size(); i++)
            if (dates.get(i).getMonth() == calendar.getMonth() && dates.get(i).getDay() == day) return i;
        throw new AssertionError("no day " + day);
    }

    private static String month(int offset) {
        Calendar c = Calendar.getInstance();
        // Day 1 is set first so the date stays inside the target month whatever today's day is;
        // "MMM" with Locale.US gives the three-letter English name.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("MMM", Locale.US).format(c.getTime());
    }
}
