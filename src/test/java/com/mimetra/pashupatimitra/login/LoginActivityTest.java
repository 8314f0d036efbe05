/*
 * Checks login from start to dashboard for every role, along with what the app then stores. logIn
 * clears the preferences, logs in from a fresh start, and checks the common stored values. Each
 * test then checks the values that belong to its role in SharedPreferences and in the local
 * StudentDataObject table. Other tests cover field validation, a wrong password and QR-code login.
 * For QR login the reader's text is set through the "qreader.text" system property, which tearDown
 * clears so that no later test sees it.
 */
package com.mimetra.pashupatimitra.login;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The message shown for every refusal, whether it comes from a wrong password or an unknown
     * scanned code.
     */
    private static final String REFUSED = "User name or password does not match";
    private AppDriver app;
    /**
     * The app's default preferences, read directly to see what a login stored.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        prefs = SharedPreferenceUtil.getDefaultSharedPreference();
    }

    @After
    public void tearDown() {
        app.stop();
        System.clearProperty("qreader.text");
    }

    @Test
    public void eachRoleLandsOnItsDashboardWithWhatTheLoginStored() {
        // The tile argument is the dashboard text expected for the role: students and guardians
        // see "Exam result", teachers "Marks entry" and the admin "Send notice".
        logIn("aarav", "aarav123", "Exam result");
        assertEquals("STUDENT", prefs.getString("ROLE", ""));
        assertEquals("5", prefs.getString("USER_ID", ""));
        assertEquals(1, prefs.getInt("STUDENT_ID", 0));
        assertEquals("SS-0001", prefs.getString("REGISTRATION_NO", ""));
        assertEquals("One", prefs.getString("SELECTED_GRADE", ""));
        assertEquals("1", prefs.getString("SECTION_ID", ""));
        // The student's profile is stored locally, so students() reads it back from the DAO.
        assertEquals("Aarav Karki", students().get(0).getStudentName());

        logIn("hari", "hari123", "Exam result");
        assertEquals("GUARDIAN", prefs.getString("ROLE", ""));
        // A guardian with two students stores both registration numbers in one comma-separated
        // string and stores both students locally.
        assertEquals(2, prefs.getInt("STUDENT_COUNT", 0));
        assertEquals("SS-0001,SS-0002", prefs.getString("REGISTRATION_NO", ""));
        assertEquals(2, students().size());

        logIn("sita", "sita123", "Marks entry");
        assertEquals("TEACHER", prefs.getString("ROLE", ""));
        assertEquals("1", prefs.getString("teacher_id", ""));
        assertEquals("1", prefs.getString("GRADE_ID", ""));

        logIn("admin", "admin123", "Send notice");
        assertEquals("ADMIN", prefs.getString("ROLE", ""));
        assertEquals("1", prefs.getString("ROLE_ID", ""));
    }

    @Test
    public void aGuardianWithNoStudentYetLogsIn() {
        // A guardian user with no students is added to the portal's "users" list before logging
        // in, so that login succeeds with zero students stored.
        JsonObject maya = new JsonObject();
        maya.addProperty("user_id", 10);
        maya.addProperty("username", "maya");
        maya.addProperty("password", "maya123");
        maya.addProperty("role_id", 4);
        maya.addProperty("guardian_id", 3);
        maya.addProperty("active", true);
        app.portal.list("users").add(maya);
        logIn("maya", "maya123", "Exam result");
        assertEquals("GUARDIAN", prefs.getString("ROLE", ""));
        assertEquals(0, students().size());
    }

    @Test
    public void aWrongPasswordShowsThePortalsErrorAndAnEmptyFieldIsRefused() {
        openLogin();
        // A password of one space is refused like an empty one.
        app.logIn("sita", " ");
        assertEquals("Please enter your password..", error(R.id.etPassword));
        app.logIn("", "sita123");
        assertEquals("Please enter your username..", error(R.id.etUsername));
        // Both refusals show only field errors; no toast has appeared.
        assertNull(ShadowToast.getLatestToast());

        app.logIn("sita", "sita12");
        // A wrong password is answered by the portal, so the test waits for that toast; the login
        // flag stays false and the screen stays on LoginActivity.
        app.waitUntil("the portal's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertTrue(app.current instanceof LoginActivity);
        assertFalse(prefs.getBoolean("LOGIN_STATUS", false));
    }

    @Test
    public void aScannedCodeLogsInAndAnUnknownCodeIsRefused() {
        // The camera permission is granted before the QR option is tapped, so no permission prompt
        // gets in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openLogin();
        // The system property holds the text the reader will return; G-0009 matches no guardian.
        System.setProperty("qreader.text", "G-0009");
        app.tap("Login with QR code");
        // The dialog asks which kind of user is scanning, and the guardian row is chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.llGuardian).performClick();
        scanned(() -> ShadowToast.getLatestToast() != null);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("LOGIN_STATUS", false));

        System.setProperty("qreader.text", "G-0001");
        // "Retry" scans again, this time with G-0001, which logs in as hari.
        app.tap("Retry");
        scanned(() -> shadowOf(app.current).peekNextStartedActivity() != null);
        assertTrue(app.follow() instanceof DashboardActivity);
        assertEquals("hari", prefs.getString("USERNAME", ""));
        assertEquals("SS-0001,SS-0002", prefs.getString("REGISTRATION_NO", ""));
    }

    /** Time passes while the reader's code goes through its one-second debounce and the login's answer comes back. */
    private void scanned(BooleanSupplier answered) {
        app.waitUntil("the scanned code's login", () -> {
            // The main looper is advanced 100 ms on each check, so the one-second debounce passes
            // within about ten checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return answered.getAsBoolean();
        });
    }

    /** From a fresh start of the app to its dashboard after logging in; the dashboard shows the tile. */
    private void logIn(String user, String password, String tile) {
        // Preferences are cleared first, so every stored value checked below comes from this login
        // alone.
        prefs.edit().clear().commit();
        assertTrue(app.logInFromStart(user, password) instanceof DashboardActivity);
        // The screen's texts are used as the failure message, to show what the dashboard held
        // instead.
        assertTrue(app.texts().toString(), app.texts().contains(tile));
        assertFalse(app.texts().contains("Login"));
        assertTrue(prefs.getBoolean("LOGIN_STATUS", false));
        assertEquals(user, prefs.getString("USERNAME", ""));
        // The stored access token must be the one the portal's sessions list holds for this user
        // id.
        assertEquals(tokenOf(prefs.getString("USER_ID", "")), prefs.getString("ACCESS_TOKEN", ""));
    }

    private void openLogin() {
        app.launch();
        // next moves past the first screen, so the "Login" tile can be tapped.
        app.next();
        app.tap("Login");
        assertTrue(app.follow() instanceof LoginActivity);
    }

    /**
     * Looks through every session and keeps the last one that matches; if none matches, the result
     * is null, and the token check in logIn then fails.
     */
    private String tokenOf(String userId) {
        String token = null;
        for (JsonElement session : app.portal.list("sessions")) {
            if (session.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                token = session.getAsJsonObject().get("access_token").getAsString();
            }
        }
        return token;
    }

    private List<StudentDataObject> students() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession().getStudentDataObjectDao().loadAll();
    }

    /**
     * String.valueOf turns a missing error into "null", so the assertion shows what was there.
     */
    private String error(int field) {
        return String.valueOf(((TextView) app.current.findViewById(field)).getError());
    }
}
