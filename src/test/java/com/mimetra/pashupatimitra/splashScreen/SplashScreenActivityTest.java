/*
 * Tests the launch path through SplashScreenActivity, using the test portal and an update record
 * in a file. A normal launch stores the academic year as ACADEMIC_YEAR_ID and opens the dashboard,
 * with or without a login depending on what is stored. Other tests cover a stopped portal leaving
 * only the retry button, and a splash destroyed while the year request is held open. The update
 * check reads the file named by the firebase.data property, which tearDown clears so it never
 * reaches the next test.
 */
package com.mimetra.pashupatimitra.splashScreen;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.BuildConfig;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
        System.clearProperty("firebase.data");
    }

    @Test
    public void startSavesTheAcademicYearAndOpensTheDashboardOfTheStoredLogin() {
        app.launch();
        assertTrue(app.next() instanceof DashboardActivity);
        assertEquals("5", SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", ""));
        // A Login tile on this first launch shows that no login is stored yet.
        assertTrue(app.texts().contains("Login"));

        app.tap("Login");
        app.follow();
        app.logIn("sita", "sita123");
        app.next();

        // The second launch must use the stored teacher login: no Login tile, and the teacher's
        // Marks entry tile.
        app.launch();
        assertTrue(app.next() instanceof DashboardActivity);
        assertFalse(app.texts().contains("Login"));
        assertTrue(app.texts().contains("Marks entry"));
    }

    @Test
    public void withoutThePortalOnAFirstRunOnlyRetryGoesOn() throws Exception {
        // The port is read before stopping so the portal can come back at the same address.
        int port = new URL(app.portal.url()).getPort();
        app.portal.stop();
        app.launch();
        View retry = app.current.findViewById(R.id.btnRetry);
        app.waitUntil("the retry button", () -> retry.getVisibility() == View.VISIBLE);
        // While the portal is down no screen may be started, and only the retry button is shown.
        assertNull(app.follow());

        app.portal.start(port);
        app.click(R.id.btnRetry);
        // Retry with the portal back on the same port must reach the dashboard without a relaunch.
        assertTrue(app.next() instanceof DashboardActivity);
    }

    @Test
    public void leavingBeforeTheYearArrivesOpensNothing() throws Exception {
        // The route holds the basic-details request between two latches. asked tells the test the
        // request has arrived, and answer holds back the reply until the splash is destroyed.
        CountDownLatch asked = new CountDownLatch(1), answer = new CountDownLatch(1);
        app.portal.route("users/json_basic_details.json", r -> {
            asked.countDown();
            answer.await();
            JsonObject out = new JsonObject();
            out.addProperty("use_academic_year", 5);
            return out;
        });
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Building the splash through a controller lets the test take it through pause, stop and
        // destroy itself.
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup();
        app.waitUntil("the year's request", () -> asked.getCount() == 0);
        // The activity is destroyed before the reply is released, so the year arrives only after
        // the activity is gone.
        splash.pause().stop().destroy();
        answer.countDown();
        app.settle();
        // The late reply must start no screen and save no year.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertEquals("", SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", ""));
    }

    @Test
    public void anOlderVersionOnRecordAsksForNoUpdate() throws Exception {
        // A record that lists 0.9 as the latest version must still let the launch reach the
        // dashboard.
        recordVersion("0.9");

        app.launch();
        assertTrue(app.next() instanceof DashboardActivity);
    }

    @Test
    public void anotherVersionAsksForTheUpdateAndDecliningEndsTheApp() throws Exception {
        recordVersion("1.1");

        app.launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(app.texts(dialog.getWindow().getDecorView()).contains("New Version Available !!"));
        // While the update dialog shows, the year must not have been saved.
        assertEquals("", SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", ""));

        SecurityManager before = System.getSecurityManager();
        // So that System.exit does not end the test JVM, this SecurityManager turns checkExit into
        // a SecurityException carrying the status and allows every other permission.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            // Cancelling declines the update. Idling the main looper runs the handling, which must
            // reach exit with status 1.
            dialog.cancel();
            shadowOf(Looper.getMainLooper()).idle();
            fail("declining the update did not end the app");
        } catch (SecurityException e) {
            assertEquals("exit 1", e.getMessage());
        } finally {
            // Restoring the earlier SecurityManager in finally keeps the override from outliving
            // this test.
            System.setSecurityManager(before);
        }
    }

    /** Points the update check at a record that lists the version as the latest. */
    private static void recordVersion(String version) throws Exception {
        // Writes a JSON record under com_mimetra_pashupatimitra whose latest entry names the given
        // version and an app URL, then points firebase.data at the file.
        File data = File.createTempFile("firebase", ".json");
        Files.write(data.toPath(), ("{\"com_mimetra_pashupatimitra\": {\"latest\": "
                + "{\"app_version\": \"" + version + "\", \"app_url\": \"http://localhost/app\"}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.data", data.getPath());
    }
}
