/*
 * Opens the pushed-notice screen directly with a notice taken from the portal's data and checks
 * what it shows. It then checks that the close button finishes that screen and opens the
 * dashboard. The intent is built the same way a received "notice" message builds one, so this
 * covers the screen without any messaging service.
 */
package com.mimetra.pashupatimitra.notice.pushNotice;

import android.content.Intent;

import com.google.gson.Gson;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushNoticeActivityTest {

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
    public void aPushedNoticeIsShownAndClosingItOpensTheDashboard() {
        // The intent MyFirebaseMessagingService builds from a "notice" message whose data is the notice.
        String data = app.portal.find("notices", "id", "3").toString();
        // The portal's JSON for notice 3 is turned into a NoticeDataObject by Gson, so the screen
        // gets the fields the portal sends under their own names.
        app.show(new Intent(RuntimeEnvironment.getApplication(), PushNoticeActivity.class)
                .putExtra("NOTICE", new Gson().fromJson(data, NoticeDataObject.class))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // The title, message and date come from the notice passed in the intent.
        assertTrue(app.texts().containsAll(Arrays.asList("Staff meeting", "All teachers meet in the hall on Friday at 2 pm.", "2024-10-30")));

        app.click(R.id.ibClose);
        assertTrue(app.current.isFinishing());
        // Closing does more than finish the screen: it also starts the dashboard, which follow
        // then returns.
        assertTrue(app.follow() instanceof DashboardActivity);
    }
}
