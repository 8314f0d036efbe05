/*
 * Checks the transportation screen for two students. One with a bus sees the route's stops listed,
 * markers and a polyline on the map, a picked stop centred on the map, and the vehicle details.
 * One with no bus gets an error toast while the screen stays open. The map is checked through the
 * markers, polylines and camera move that GoogleMap records.
 */
package com.mimetra.pashupatimitra.transportation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.transportation.routes.RoutesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransportationActivityTest {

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
    public void aStudentSeesTheBusRouteOnTheMapItsStopsAndTheVehicle() {
        app.launch();
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Login");
        app.follow();
        app.logIn("aarav", "aarav123");
        app.waitUntil("the dashboard", () -> app.follow() != null);
        app.tap("Transportation");
        assertTrue(app.follow() instanceof TransportationActivity);
        app.waitUntil("the route", () -> app.texts().contains("Stop 3"));
        // The list is matched as a run of eight texts around Stop 1, so both the order and each
        // stop's name matter.
        int at = app.texts().indexOf("Stop 1");
        assertEquals(Arrays.asList("Baneshwor", "Baneshwor", "Stop 1", "Koteshwor", "Stop 2", "Baneshwor", "Stop 3", "Sunrise Secondary School"),
                app.texts().subList(at - 2, at + 6));

        Fragment google = null;
        // Finds the RoutesFragment among the activity's fragments, then finds the map fragment
        // nested under it by the GOOGLE_MAP tag.
        for (Fragment f : ((AppCompatActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof RoutesFragment) google = f.getChildFragmentManager().findFragmentByTag("GOOGLE_MAP");
        }
        // getMapAsync hands over the map through a posted callback, which is why map[0] is read
        // only after settle().
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) google.getChildFragmentManager().findFragmentById(R.id.fMap)).getMapAsync(m -> map[0] = m);
        app.settle();
        List<String> titles = new ArrayList<>();
        for (Marker marker : map[0].getMarkers()) titles.add(marker.getTitle());
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Koteshwor", "Baneshwor", "Sunrise Secondary School", "Your Bus stop")));
        // Only the first polyline is checked, and its first three latitudes are compared exactly
        // as doubles.
        List<LatLng> line = map[0].getPolylines().get(0).getPoints();
        assertEquals(Arrays.asList(27.6786, 27.6915, 27.7104), Arrays.asList(line.get(0).latitude, line.get(1).latitude, line.get(2).latitude));

        // A stop picked in the list is shown on the map.
        app.click(R.id.ivArrow);
        app.touch("Koteshwor");
        // Takes the last marker in the list, which is the one added most recently, as the marker
        // for the picked stop.
        Marker picked = map[0].getMarkers().get(map[0].getMarkers().size() - 1);
        assertEquals("Koteshwor", picked.getTitle());
        assertTrue(picked.isInfoWindowShown());
        // A delta of 0 requires the camera target's longitude to equal the stop's value exactly.
        assertEquals(85.3495, map[0].getCamera().target.longitude, 0);

        app.tap("Details");
        assertTrue(app.texts().containsAll(Arrays.asList("Ba 2 Kha 4512", "Shyam Tamang", "9800000201")));
    }

    @Test
    public void aStudentWithNoBusIsToldOfTheErrorAndTheScreenStays() {
        app.logInFromStart("bikash", "bikash123");
        app.tap("Transportation");
        assertTrue(app.follow() instanceof TransportationActivity);
        // After the toast appears, settle() and the isFinishing check show that the activity was
        // not closed in response.
        app.waitUntil("the error", () -> "This is on Error".equals(ShadowToast.getTextOfLatestToast()));
        app.settle();
        assertFalse(app.current.isFinishing());
    }
}
