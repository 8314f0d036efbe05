/*
 * A teacher logs in from the start, taps Profile on the dashboard, and the test checks that a
 * TeacherProfileActivity opens and shows her name, birth date, post, code, phone and address as
 * the test portal serves them.
 */
package com.mimetra.pashupatimitra.profile.teacher;

import com.mimetra.pashupatimitra.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeacherProfileActivityTest {

    private final AppDriver app;

    public TeacherProfileActivityTest() throws Exception {
        app = new AppDriver();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** A teacher opens Profile from the dashboard and sees her own details. */
    @Test
    public void teacherSeesHerProfile() {
        app.logInFromStart("sita", "sita123");
        app.tap("Profile");
        assertTrue(app.next() instanceof TeacherProfileActivity);
        // The name is waited for before the rest is checked. The full text list is passed as the
        // message, so a failure shows what was on screen.
        app.waitUntil("the profile", () -> app.texts().contains("Sita Sharma"));
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("DOB : 1985-04-10", "Permanent", "T-001",
                "9800000001", "Kalanki, Kathmandu")));
    }
}
