/*
 * Drives the app like a user through a logged-in student's Feedback screen to check that feedback
 * is sent only once a type is chosen. The steps go in order: launch, log in as anisha, open the
 * Feedback tile, open the add form, then try to send. Each step uses the shared AppDriver, whose
 * portal records what was stored. After sending, the result is checked in two places: the text on
 * screen and the last record in the portal's "feedbacks" list.
 */
package com.mimetra.pashupatimitra.feedback;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a phone tall enough to show the Feedback tile
public class FeedbackActivityTest {

    /**
     * A new driver is built for each test in setUp and stopped in tearDown, so no state is carried
     * from one test to the next.
     */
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
    public void aStudentSendsFeedbackOfAChosenTypeWhichThenShowsInTheList() {
        app.launch();
        // The first wait lasts until follow yields a screen; only then does the "Login" tile exist
        // to tap.
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Login");
        app.follow();
        app.logIn("anisha", "anisha123");
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Feedback");
        assertTrue(app.follow() instanceof FeedbackActivity);
        // The existing feedback text shows that the list has loaded before the form is opened.
        app.waitUntil("the list", () -> app.texts().contains("Please keep the library open on Saturdays."));

        app.click(R.id.fab);
        // The form is a DialogFragment found by its "ADD_FEEDBACK" tag, and its fields are looked
        // up in the dialog window's own view tree rather than the activity's.
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) app.current).getSupportFragmentManager().findFragmentByTag("ADD_FEEDBACK");
        View form = dialog.getDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.description)).setText("The bus comes late on rainy days.");
        // The count is taken before the send, so a refused send shows up as an unchanged count.
        int stored = app.portal.list("feedbacks").size();
        form.findViewById(R.id.send_btn).performClick();
        app.settle();
        // Without a chosen type nothing is sent and the form stays open.
        assertEquals(stored, app.portal.list("feedbacks").size());
        assertTrue(dialog.getDialog().isShowing());

        ((Spinner) form.findViewById(R.id.feedback_spinner)).setSelection(6);
        // The spinner is set to position 6, but the record checked below stores feedback_type "5",
        // so the spinner position and the stored type value differ by one.
        app.settle();
        form.findViewById(R.id.send_btn).performClick();
        app.waitUntil("the new feedback in the list", () -> app.texts().contains("The bus comes late on rainy days."));

        // In the list, the text just before the description is its type label, so the label is
        // checked at index minus one.
        assertEquals("Transportation", app.texts().get(app.texts().indexOf("The bus comes late on rainy days.") - 1));
        JsonArray feedbacks = app.portal.list("feedbacks");
        JsonObject last = feedbacks.get(feedbacks.size() - 1).getAsJsonObject();
        assertEquals("5", last.get("feedback_type").getAsString());
        // The student id comes from the logged-in account, not from the form.
        assertEquals("2", last.get("sent_by_student_id").getAsString());
    }
}
