package com.mimetra.pashupatimitra.profile;

import android.support.v4.app.Fragment;

import com.google.gson.JsonArray;
import com.mimetra.pashupatimitra.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private final AppDriver app;

    public ProfileActivityTest() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A guardian of two opens Profile and sees the chosen (first) student with both parents. */
    @Test
    public void guardianSeesTheChosenStudentAndParents() {
        app.logInFromStart("hari", "hari123");
        app.tap("Profile");
        ProfileActivity profile = (ProfileActivity) app.next();
        app.waitUntil("the profile", () -> app.texts().contains("Aarav Karki One 'A'"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("DOB: 2073-11-29", "Baneshwor, Kathmandu",
                "Hari Karki", "9800000101", "Putalisadak, Kathmandu", "Sarita Karki", "9800000111")));
        assertFalse(app.texts().contains("Anisha Karki Two 'A'"));
        // The shown profile stays put: its start does not fetch and replace it again and again.
        Fragment shown = profile.getSupportFragmentManager().findFragmentByTag("STUDENT_PROFILE");
        app.settle();
        assertSame(shown, profile.getSupportFragmentManager().findFragmentByTag("STUDENT_PROFILE"));
    }

    /** The portal has ended the session: opening Profile ends it in the app too, not just shows an error. */
    @Test
    public void anEndedSessionIsEndedWhenTheProfileLoads() {
        app.logInFromStart("hari", "hari123");
        JsonArray sessions = app.portal.list("sessions");
        while (sessions.size() > 0) {
            sessions.remove(0);
        }
        app.tap("Profile");
        ProfileActivity profile = (ProfileActivity) app.next();
        app.waitUntil("the session's end", () -> "Session Expired".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profile.isFinishing());
    }

    /** The portal lists none of the guardian's students: the screen says so instead of spinning on with nothing. */
    @Test
    public void noStudentsListedShowsNoData() {
        app.logInFromStart("hari", "hari123");
        JsonArray students = app.portal.list("students");
        while (students.size() > 0) {
            students.remove(0);
        }
        app.tap("Profile");
        app.next();
        app.waitUntil("the error", () -> app.texts().contains("No Data Found"));
    }
}
