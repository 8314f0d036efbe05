/*
 * Drives the app as a teacher from launch, through login, to the Feedback tile, and checks that
 * the feedback screen lists one entry's texts in order. A new AppDriver is built before each test
 * and stopped after it.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import com.mimetra.pashupatimitra.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeacherFeedBackActivityTest {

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
    public void aTeacherReadsTheFeedbackOfAllStudents() {
        app.launch();
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Login");
        app.follow();
        app.logIn("sita", "sita123");
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Feedback");
        assertTrue(app.follow() instanceof TeacherFeedBackActivity);

        app.waitUntil("the feedback", () -> app.texts().contains("Library"));
        // Slicing five texts from the title's index checks the order in which the screen lays them
        // out, not just that each text is present.
        int at = app.texts().indexOf("Library");
        assertEquals(Arrays.asList("Library", "Please keep the library open on Saturdays.", "From: ", "Anisha Karki", "2024-08-20"),
                app.texts().subList(at, at + 5));
    }
}
