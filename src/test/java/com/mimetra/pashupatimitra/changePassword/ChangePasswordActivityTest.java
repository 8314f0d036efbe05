/*
 * Tests the change-password screen for the student hari. setUp logs in and opens the screen from
 * the drawer, so each test starts on ChangePasswordActivity. On success, the portal stores the new
 * password, the app ends the session with a "Session Expired" toast and logs out, and the new
 * password then works at login. A wrong old password is refused with the portal's message. A
 * mismatched confirmation is flagged on its field. In both cases the password and the login stay
 * as they were.
 */
package com.mimetra.pashupatimitra.changePassword;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import portal.Portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private AppDriver app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        prefs = SharedPreferenceUtil.getDefaultSharedPreference();
        app.logInFromStart("hari", "hari123");
        app.drawer("Change password");
        assertTrue(app.follow() instanceof ChangePasswordActivity);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theNewPasswordWorksAtTheNextLogin() {
        change("hari123", "hari456", "hari456");
        // The session-end toast appears once the portal has accepted the change.
        app.waitUntil("the session's end", () -> "Session Expired".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("hari456", password());
        // Waits out the two-second progress dialog before checking that the login was cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.settle();
        assertFalse(prefs.getBoolean("LOGIN_STATUS", true));
        assertTrue(app.follow() instanceof DashboardActivity);

        app.tap("Login");
        app.follow();
        app.logIn("hari", "hari456");
        // Logging in again with the new password leads to the dashboard.
        assertTrue(app.next() instanceof DashboardActivity);
        assertTrue(prefs.getBoolean("LOGIN_STATUS", false));
    }

    @Test
    public void aWrongOldPasswordOrAMismatchedConfirmationIsRefused() {
        change("hari12", "hari456", "hari456");
        app.waitUntil("the portal's answer", () -> "Old password does not match".equals(ShadowToast.getTextOfLatestToast()));

        change("hari123", "hari456", "hari654");
        // The mismatch is reported as an error on the confirmation field.
        assertEquals("Password doesn't match", String.valueOf(((TextView) app.current.findViewById(R.id.etConfirmPassword)).getError()));
        app.settle();
        // Neither refused attempt changed the portal's password, and the user is still logged in.
        assertEquals("hari123", password());
        assertTrue(prefs.getBoolean("LOGIN_STATUS", false));
    }

    private void change(String old, String password, String confirmation) {
        app.type(R.id.etOldPassword, old);
        app.type(R.id.etNewPassword, password);
        app.type(R.id.etConfirmPassword, confirmation);
        app.click(R.id.btnChangePassword);
    }

    private String password() {
        // Reads the password field of hari's row in the portal's users list.
        return Portal.str(app.portal.find("users", "username", "hari"), "password");
    }
}
