/*
 * Follows a student from login through his notice list, a notice's detail and a file download,
 * then reopens the list with the portal stopped. Notices meant for others must stay hidden. The
 * download request that the app gives to DownloadManager is followed to its URL, and the bytes are
 * compared. The last step relaunches with the portal stopped, to check that the notices were kept
 * on the device.
 */
package com.mimetra.pashupatimitra.notice;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.notice.noticeDetail.NoticeDetailBottomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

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
    public void aStudentReadsHisNoticesOpensOneDownloadsItsFileAndHasThemOffline() throws Exception {
        // logInFromStart goes from a fresh launch to the dashboard, so "Notice" can be tapped at
        // once.
        app.logInFromStart("aarav", "aarav123");
        app.tap("Notice");
        assertTrue(app.follow() instanceof NoticeActivity);
        app.waitUntil("the notices", () -> app.texts().contains("Football practice"));
        assertTrue(app.texts().contains("Dashain holidays"));
        // To teachers, to a group he is not in, not yet published.
        assertFalse(app.texts().contains("Staff meeting") || app.texts().contains("Science fair") || app.texts().contains("Annual sports day"));

        // Tapping a notice opens a dialog, whose own view tree holds the title, date, message and
        // file name.
        app.tap("Dashain holidays");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(app.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Dashain holidays", "2024-09-25", "School stays closed from 2 to 16 October.", "holidays.txt")));
        // The storage permission is granted before the download icon is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.attachmentDownloadImg).performClick();
        DownloadManager downloads = (DownloadManager) app.current.getSystemService(Context.DOWNLOAD_SERVICE);
        // The URI of the first request made to DownloadManager is opened directly, to check the
        // file that the portal serves there.
        try (InputStream in = new URL(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString()).openStream()) {
            assertEquals("School stays closed from 2 to 16 October.\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        // The detail sheet, which no screen opens, shows a stored notice the same way.
        NoticeDetailBottomDialog.newInstance("2").show(((AppCompatActivity) app.current).getSupportFragmentManager(), null);
        // settle lets the fragment transaction run, so the dialog exists before it is read.
        app.settle();
        assertTrue(app.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("Football practice", "2024-10-19")));

        // With the portal stopped, a fresh launch can show only notices that were stored earlier
        // on the device.
        app.portal.stop();
        app.launch();
        app.next();
        app.tap("Notice");
        app.follow();
        assertTrue(app.texts().containsAll(Arrays.asList("Football practice", "Dashain holidays")));
    }
}
