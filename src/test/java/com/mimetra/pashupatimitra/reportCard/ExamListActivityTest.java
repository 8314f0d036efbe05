/*
 * Checks the student side of exam results. After login, Exam result lists the exams, and tapping
 * one opens the report card; STATISTICS showing marks it as loaded. Two students cover two card
 * forms. One has marks with totals, percentage and division. The other has letter grades with
 * grade points and a GPA, and no Total row.
 */
package com.mimetra.pashupatimitra.reportCard;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.reportCard.reportCardDetails.ReportCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {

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
    public void aStudentOpensAnExamResultAndReadsTheReportCard() {
        app.logInFromStart("aarav", "aarav123");
        app.tap("Exam result");
        assertTrue(app.follow() instanceof ExamListActivity);
        app.waitUntil("the exam list", () -> app.texts().contains("First Terminal Examination"));
        // Exactly one entry ending in Examination may be listed, so this student sees a single
        // exam.
        assertEquals(1, app.texts().stream().filter(t -> t.endsWith("Examination")).count());

        app.tap("First Terminal Examination");
        assertTrue(app.follow() instanceof ReportCardActivity);
        app.waitUntil("the report card", () -> app.texts().contains("STATISTICS"));
        // 83 and 77 add up to the 160.0 obtained, out of a full 200.0, which gives the 80.00
        // percentage.
        assertTrue(app.texts().containsAll(Arrays.asList("ENG", "83", "MTH", "77", "Total", "200.0", "160.0",
                "80.00", "PASS", "Distinction", "Excellent work, keep it up.", "English", "Mathematics")));
    }

    @Test
    public void aStudentReadsALetterGradedReportCard() {
        app.logInFromStart("anisha", "anisha123");
        app.tap("Exam result");
        app.follow();
        app.waitUntil("the exam list", () -> app.texts().contains("Final Examination"));
        app.tap("Final Examination");
        app.follow();
        app.waitUntil("the report card", () -> app.texts().contains("STATISTICS"));
        // The grade points 3.6 and 4.0 average to the 3.80 GPA shown.
        assertTrue(app.texts().containsAll(Arrays.asList("ENG", "A", "3.6", "SCI", "A+", "4.0", "GPA: ", "3.80", "PASS", "Science")));
        assertFalse(app.texts().contains("Total"));
    }
}
