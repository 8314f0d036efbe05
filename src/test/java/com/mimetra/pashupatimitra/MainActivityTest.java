/*
 * Checks under Robolectric that each tap on the main screen's image toggles its selected state,
 * running the main looper after each tap so the next one is not ignored.
 */
package com.mimetra.pashupatimitra;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachClickOnTheImageFlipsItsSelectedState() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.imageView);

        // The image starts unselected, so two taps must bring it back to false: one toggle per
        // tap, none skipped or doubled.
        assertFalse(image.isSelected());
        click(image);
        assertTrue(image.isSelected());
        click(image);
        assertFalse(image.isSelected());
    }

    /** A click, then the pause a person leaves: ButterKnife ignores a click until the last one's frame ran. */
    private static void click(ImageView image) {
        image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
