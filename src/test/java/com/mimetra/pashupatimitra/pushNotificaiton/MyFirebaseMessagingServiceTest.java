/*
 * Checks push handling end to end against the test portal. Notice and message pushes are fed
 * straight into MyFirebaseMessagingService. The notifications it posts are found by title, and
 * their content intents are opened to see which screen they lead to. A notice push also leads to a
 * MyWorker run, whose state is read through WorkManager by tag. A token refresh through
 * MyFirebaseInstanceIDService must end with the FCM_TOKEN preference matching the token the portal
 * records for the user. setUp initialises WorkManager itself so that WorkManager.getInstance has
 * an instance under Robolectric.
 */
package com.mimetra.pashupatimitra.pushNotificaiton;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.notice.pushNotice.PushNoticeActivity;
import com.mimetra.pashupatimitra.userMessage.message.MessageActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import portal.Portal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // What WorkManager's own initializer does when the process starts.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void pushesPostNotificationsThatOpenTheirScreensAndANewTokenIsRegistered() throws Exception {
        app.logInFromStart("aarav", "aarav123");
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called directly with hand-built pushes.
        MyFirebaseMessagingService messaging = Robolectric.setupService(MyFirebaseMessagingService.class);

        // The notice push carries the portal's own JSON record of notice 2 as its data string.
        messaging.onMessageReceived(push("notice", app.portal.find("notices", "id", "2").toString()));
        Notification notice = posted("Football practice");
        assertTrue(app.show(shadowOf(notice.contentIntent).getSavedIntent()) instanceof PushNoticeActivity);
        assertTrue(app.texts().contains("Grade one A players meet on the ground at 3 pm."));
        // worked reads the first WorkInfo tagged with MyWorker's class name and waits for it to
        // reach SUCCEEDED.
        app.waitUntil("MyWorker's run", () -> worked(WorkInfo.State.SUCCEEDED));

        // A message is shown only to its receiver, the logged-in student 1, on a channel; two that came before a tap open each its own.
        JsonObject sportsKit = new JsonParser().parse(app.portal.find("messages", "message_id", "1").toString()).getAsJsonObject();
        // Message 1 is copied as message 4 with different text, so opening the second notification
        // must show content that differs from the first.
        sportsKit.addProperty("message_id", 4);
        sportsKit.addProperty("message", "<p>Bring your sports kit on Monday.</p>");
        app.portal.list("messages").add(sportsKit);
        String message = "{\"message_id\": \"%s\", \"academic_year_id\": \"5\", \"receiver_id\": \"%s\", "
                + "\"sender\": \"Sita Sharma\", \"subject\": \"%s\"}";
        // receiver_id 3 is not the logged-in student 1, so this push must post nothing.
        messaging.onMessageReceived(push("message", String.format(message, "1", "3", "Parent meeting")));
        assertNull(posted("Parent meeting"));
        messaging.onMessageReceived(push("message", String.format(message, "1", "1", "Parent meeting")));
        // Runs the main looper's queued work for one second of clock between the two pushes
        // addressed to receiver 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        messaging.onMessageReceived(push("message", String.format(message, "4", "1", "Sports kit")));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null for an unknown id, so this checks that the Parent
        // meeting notification names a channel that exists.
        assertNotNull(manager.getNotificationChannel(posted("Parent meeting").getChannelId()));
        assertTrue(app.show(shadowOf(posted("Sports kit").contentIntent).getSavedIntent()) instanceof MessageActivity);
        app.waitUntil("the second message", () -> app.texts().toString().contains("Bring your sports kit on Monday."));
        // The older notification is opened after the newer one, so its intent must still lead to
        // message 1, not to the latest push.
        app.show(shadowOf(posted("Parent meeting").contentIntent).getSavedIntent());
        app.waitUntil("the first message", () -> app.texts().toString().contains("Please come to the parent meeting on Friday at 10 am."));

        // A new token is kept and registered for the logged-in user.
        app.portal.find("users", "username", "aarav").remove("fcm_token");
        // The portal's token was removed just above, so the wait below depends on this refresh
        // registering a token that matches the stored preference.
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        SharedPreferences prefs = SharedPreferenceUtil.getDefaultSharedPreference();
        app.waitUntil("the registration", () -> prefs.getString("FCM_TOKEN", "").equals(
                Portal.str(app.portal.find("users", "username", "aarav"), "fcm_token")));
    }

    /**
     * Builds a push addressed to "portal" whose data holds only the type and data keys that every
     * push in this test carries.
     */
    private static RemoteMessage push(String type, String data) {
        Map<String, String> payload = new HashMap<>();
        payload.put("type", type);
        payload.put("data", data);
        return new RemoteMessage("portal", payload, null);
    }

    /**
     * An empty list counts as not yet in the state. A failed lookup throws an AssertionError, so
     * it fails the test instead of returning false.
     */
    private boolean worked(WorkInfo.State state) {
        try {
            List<WorkInfo> works = WorkManager.getInstance().getWorkInfosByTag(MyWorker.class.getName()).get();
            return !works.isEmpty() && works.get(0).getState() == state;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The posted notification with the title, or null. */
    private Notification posted(String title) {
        Application context = RuntimeEnvironment.getApplication();
        // Returns the first match in the shadow manager's list whose EXTRA_TITLE equals the title.
        for (Notification n : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }
}
