/*
 * Follows a student from login to an album, through its photo grid and the full-screen pager, to a
 * download and the intent that opens the saved file. The album list, grid and pager are checked in
 * turn, each after waiting for images that load asynchronously. The saved file is compared byte
 * for byte with the portal's image. The viewer intent is then checked to share the file through a
 * content Uri with read permission.
 */
package com.mimetra.pashupatimitra.photogallery;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryActivityTest {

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
    public void aStudentOpensAnAlbumSeesItsPhotosAndDownloadsOne() throws Exception {
        app.launch();
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Login");
        app.follow();
        app.logIn("aarav", "aarav123");
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Photo gallery");
        assertTrue(app.follow() instanceof PhotoGalleryActivity);
        app.waitUntil("the albums", () -> app.texts().contains("Sports Day"));
        int at = app.texts().indexOf("Sports Day");
        // Each album shows three texts in order: its name, its photo count and its date. The six
        // texts from "Sports Day" on therefore cover both albums.
        assertEquals(Arrays.asList("Sports Day", "2", "Aug 15, 2024", "Science Fair", "1", "Sep 20, 2024"), app.texts().subList(at, at + 6));

        // touch sends the touch itself rather than a click, and the next check makes sure that one
        // touch starts the album only once.
        app.touch("Sports Day");
        assertTrue(app.follow() instanceof DisplayImageListActivity);
        assertNull("one touch opened the album twice", shadowOf(app.current).peekNextStartedActivity());
        RecyclerView grid = app.current.findViewById(R.id.rv_images);
        assertEquals(2, grid.getChildCount());
        // Both grid cells start without an image and get their drawables once the images load.
        app.waitUntil("the photos in the grid", () -> ((ImageView) grid.getChildAt(0)).getDrawable() != null
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null);

        // Tapping the second photo opens the pager at index 1, with the album's full list of image
        // URLs in the intent.
        grid.getChildAt(1).performClick();
        assertTrue(app.follow() instanceof ImageDetailsActivity);
        String images = app.portal.url() + "albums/images/";
        assertEquals(Arrays.asList(images + "sports-day-1.png", images + "sports-day-2.png"),
                app.current.getIntent().getStringArrayListExtra(ImageDetailsActivity.LIST_OF_IMAGE));
        ViewPager pager = app.current.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        View page = null;
        // The page on screen is the child whose left edge equals the pager's scroll offset; the
        // pager also keeps neighbouring pages as children.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        ImageView photo = page.findViewById(R.id.iv_photo);
        app.waitUntil("the photo on its page", () -> photo.getDrawable() != null);

        page.findViewById(R.id.download_image).performClick();
        // The "Image downloaded" text shows that the save finished before the file is read.
        app.waitUntil("the download", () -> app.texts().contains("Image downloaded"));
        File saved = new File(app.current.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sports-day-2.png");
        // The saved file must equal the portal's image exactly, in the app's external Pictures
        // directory under the original file name.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/portal/images/sports-day-2.png")), Files.readAllBytes(saved.toPath()));

        // The viewer gets the photo through a content Uri it may read: a file Uri ends the app on Android 7 and later.
        app.tap("Open File");
        // getNextStartedActivity returns the viewer intent that "Open File" started.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The content Uri must resolve through the app's ContentResolver to the same bytes that
        // were saved.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), app.current.getContentResolver().openInputStream(view.getData()).readAllBytes());
    }
}
