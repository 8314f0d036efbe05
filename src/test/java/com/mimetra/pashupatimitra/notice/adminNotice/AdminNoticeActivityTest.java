/*
 * Checks the admin's notice screen, which splits notices into tabs by audience: All, Teachers,
 * Students and Group. The admin can delete or edit a notice from a row. rows reads the texts of
 * one tab's list. row finds a row by its title. delete and edit act through that row's buttons.
 * Deletion is checked both when the portal still has the notice and when the portal has already
 * removed it.
 */
package com.mimetra.pashupatimitra.notice.adminNotice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdminNoticeActivityTest {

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
    public void theAdminSeesTheNoticesByAudienceAndDeletesOne() {
        app.logInFromStart("admin", "admin123");
        app.tap("Send notice");
        assertTrue(app.follow() instanceof AdminNoticeActivity);
        // Notices to all load asynchronously; the teachers-only "Staff meeting" must not be among
        // them.
        app.waitUntil("the notices to all", () -> rows(R.id.allNoticeLists).contains("Annual sports day"));
        assertTrue(rows(R.id.allNoticeLists).contains("Dashain holidays"));
        assertFalse(rows(R.id.allNoticeLists).contains("Staff meeting"));
        // The teachers' list is already filled when its tab is tapped, while the students' and
        // groups' lists are waited for.
        app.tap("Teachers");
        assertTrue(rows(R.id.teacherLists).contains("Staff meeting"));
        app.tap("Students");
        app.waitUntil("the notices to students", () -> rows(R.id.stdNoticeLists).contains("Football practice"));
        app.tap("Group");
        app.waitUntil("the notices to groups", () -> rows(R.id.groupsLists).contains("Science fair"));

        app.tap("All");
        delete("Annual sports day");
        // After confirming, the notice with id 5 is gone from the portal and from the list.
        assertNull(app.portal.find("notices", "id", "5"));
        assertFalse(rows(R.id.allNoticeLists).contains("Annual sports day"));

        // One the portal no longer has stays, with an error shown.
        app.portal.list("notices").remove(app.portal.find("notices", "id", "1"));
        // The portal no longer has notice 1, so the delete fails and its row stays.
        delete("Dashain holidays");
        assertTrue(app.texts().contains("Error on Deleting Notification.."));
        assertTrue(rows(R.id.allNoticeLists).contains("Dashain holidays"));
    }

    @Test
    public void anEditedNoticeShowsItsNewTitleBackInTheList() {
        app.logInFromStart("admin", "admin123");
        app.tap("Send notice");
        Activity notices = app.follow();
        app.waitUntil("the notices to all", () -> rows(R.id.allNoticeLists).contains("Dashain holidays"));
        edit(notices, R.id.allNoticeLists, "Dashain holidays", "Dashain and Tihar holidays");
        assertTrue(rows(R.id.allNoticeLists).contains("Dashain and Tihar holidays"));
        app.tap("Teachers");
        edit(notices, R.id.teacherLists, "Staff meeting", "Staff meeting moved");
        assertTrue(rows(R.id.teacherLists).contains("Staff meeting moved"));
    }

    /**
     * A row's edit button opens the form, the new title is typed and submitted, and the test
     * returns to the list once the form finishes.
     */
    private void edit(Activity notices, int listId, String title, String newTitle) {
        row(listId, title).findViewById(R.id.edit_noticeBtn).performClick();
        app.follow();
        app.type(R.id.title, newTitle);
        app.click(R.id.submit);
        app.waitUntil("the notice saved", () -> app.current.isFinishing());
        app.returnTo(notices);
    }

    /**
     * A tab whose list is not in the current layout yields an empty list instead of failing.
     */
    private List<String> rows(int listId) {
        return app.current.findViewById(listId) == null ? Collections.emptyList() : app.texts(app.current.findViewById(listId));
    }

    /**
     * Only rows attached to the RecyclerView are searched, so a title scrolled off screen is not
     * found and raises the AssertionError.
     */
    private View row(int listId, String title) {
        RecyclerView list = app.current.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvNoticeTitle)).getText()))
                return list.getChildAt(i);
        throw new AssertionError("no row " + title);
    }

    /** Taps the delete button of the notice's row and confirms. */
    private void delete(String title) {
        row(R.id.allNoticeLists, title).findViewById(R.id.delete_noticeBtn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // settle lets the delete reach the portal and the list update before the test checks them.
        app.settle();
    }
}
