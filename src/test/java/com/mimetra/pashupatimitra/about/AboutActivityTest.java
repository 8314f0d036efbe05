/*
 * Opens About from the dashboard without logging in and checks that the school's data is shown,
 * cached in the app's DaoSession and placed on the map screen. The second test clears the school's
 * coordinates in the portal's store before launch to check that the map then shows no marker.
 */
package com.mimetra.pashupatimitra.about;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.about.map.MapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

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
    public void aboutShowsTheSchoolKeepsItAndTheMapPutsItThere() {
        app.launch();
        app.next();
        app.tap("About");
        assertTrue(app.follow() instanceof AboutActivity);
        app.waitUntil("the school", () -> app.texts().contains("Sunrise Secondary School"));
        assertTrue(app.texts().containsAll(Arrays.asList("About Us", "Contact")));
        // The description is matched inside the joined text list, since it may be one part of a
        // longer text.
        assertTrue(app.texts().toString().contains("Sunrise Secondary School teaches grades one to ten in English and Nepali."));

        // The portal's answer is also written into the local database. Rows are checked by index,
        // so the order in which tabs and social links are saved matters.
        DaoSession cache = ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession();
        assertEquals("Sunrise Secondary School", cache.getAboutDataObjectDao().loadAll().get(0).getSchoolName());
        assertEquals("Contact", cache.getTabDataObjectDao().loadAll().get(1).getTitle());
        assertEquals("twitter", cache.getSocialMediaDataObjectDao().loadAll().get(1).getTitle());

        app.click(R.id.fabMap);
        MapActivity map = (MapActivity) app.follow();
        // getMapAsync hands the map to a callback; the one-element array carries it out of the
        // lambda, and settle lets that callback run.
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.fMap)).getMapAsync(m -> shown[0] = m);
        app.settle();
        Marker school = shown[0].getMarkers().get(0);
        assertEquals("Sunrise Secondary School", school.getTitle());
        // A delta of 1e-9 requires the coordinates to arrive unrounded from the portal's answer.
        assertEquals(27.7104, school.getPosition().latitude, 1e-9);
        assertEquals(85.3488, school.getPosition().longitude, 1e-9);
        assertEquals(15f, shown[0].getCamera().zoom, 0f);
    }

    @Test
    public void aSchoolWithoutCoordinatesOpensTheMapWithoutAMarker() {
        // The stored JSON is changed before launch, so the very first answer already has null
        // coordinates.
        JsonObject school = app.portal.store().getAsJsonObject("school");
        school.add("latitude", JsonNull.INSTANCE);
        school.add("longitude", JsonNull.INSTANCE);
        app.launch();
        app.next();
        app.tap("About");
        app.follow();
        app.waitUntil("the school", () -> app.texts().contains("Sunrise Secondary School"));

        app.click(R.id.fabMap);
        MapActivity map = (MapActivity) app.follow();
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.fMap)).getMapAsync(m -> shown[0] = m);
        app.settle();
        // Null coordinates still open the map, with an empty marker list instead of a failure.
        assertTrue(shown[0].getMarkers().isEmpty());
    }
}
