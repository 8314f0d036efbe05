/*
 * Tests the messages screen reached from the Messages tile. It covers a guardian's list and one
 * opened message, and a message fetch that fails after the portal stops. It also covers the error
 * view's text, shown both for an empty message store and for a failed load. The driver is made in
 * the constructor and stopped after each test.
 */
package com.mimetra.pashupatimitra.userMessage;

import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.JsonArray;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.userMessage.message.MessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import portal.Portal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserMessageListActivityTest {

    private final AppDriver app;

    public UserMessageListActivityTest() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    private void openMessages(String user, String password) {
        app.logInFromStart(user, password);
        app.tap("Messages");
        // Every test starts from the list screen, because this asserts that the next activity is
        // UserMessageListActivity.
        assertTrue(app.next() instanceof UserMessageListActivity);
    }

    /** A guardian sees the messages to her children (no one else's) and opens one in full. */
    @Test
    public void guardianListsMessagesAndOpensOne() {
        openMessages("hari", "hari123");
        app.waitUntil("the list", () -> app.texts().contains("Parent meeting"));
        assertTrue(app.texts().containsAll(Arrays.asList("Science project", "Ram Thapa", "2024-08-05 14:30:00")));
        assertFalse(app.texts().contains("Homework"));

        app.tap("Science project");
        assertTrue(app.next() instanceof MessageActivity);
        app.waitUntil("the message", () -> app.texts().contains("Subject: Science project"));
        assertTrue(app.texts().containsAll(Arrays.asList("Ram Thapa", "To: Anisha Karki")));
        assertTrue(app.texts().toString(), app.texts().toString().contains("Bring the science project by Monday."));
        // Checks that the letter icon holds a TextDrawable rather than an image resource.
        assertTrue(((ImageView) app.current.findViewById(R.id.itemLetter)).getDrawable() instanceof TextDrawable);
    }

    /** A message that cannot be fetched says so instead of leaving an empty card. */
    @Test
    public void aMessageThatCannotBeFetchedIsReported() {
        openMessages("hari", "hari123");
        app.waitUntil("the list", () -> app.texts().contains("Science project"));
        // Stopping the portal after the list has loaded makes only the later fetch of the single
        // message fail.
        app.portal.stop();
        app.tap("Science project");
        app.next();
        app.waitUntil("the report", () -> app.texts().contains("Unable to load the message"));
    }

    /** With no message for the student the list gives way to the error view's text. */
    @Test
    public void noMessagesShowsTheRefreshHint() {
        // Storing an empty messages array before login leaves the student with nothing to list.
        app.portal.store().add("messages", new JsonArray());
        openMessages("aarav", "aarav123");
        app.waitUntil("the hint", () -> app.texts().contains("No Data Received. Please click Refresh"));
    }

    /** An error status from the portal also gives way to the error view's text. */
    @Test
    public void aFailedLoadShowsTheRefreshHint() {
        // The route throws Portal.Fail with status 500, so the list request gets an error status
        // instead of data.
        app.portal.route("user_messages/user_messages_api", r -> {
            throw new Portal.Fail(500, "Messages are being updated");
        });
        openMessages("aarav", "aarav123");
        app.waitUntil("the hint", () -> app.texts().contains("No Data Received. Please click Refresh"));
    }
}
