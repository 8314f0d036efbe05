/*
 * Shows one map marker for coordinates passed in the launching intent. onCreate reads the
 * LATITUDE, LONGITUDE and SCHOOL_NAME extras into fields, then requests the map asynchronously.
 * onMapReady later parses those fields and places the marker, which is why they are read before
 * getMapAsync is called. The toolbar's home button closes the screen.
 */
package com.mimetra.pashupatimitra.about.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {
    private String latitude = "", longitude = "", schoolName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is added at index 0 of the base activity's container rather than set as the
        // content view.
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_map, null, false);
        flContainer.addView(view, 0);
        if (getIntent().getExtras() != null) {
            // An absent or null coordinate keeps the empty default, so the isEmpty checks in
            // onMapReady do not throw outside the try block.
            latitude = getIntent().getExtras().getString("LATITUDE", "");
            longitude = getIntent().getExtras().getString("LONGITUDE", "");
            // This extra has no default, so the marker title is null when the extra is absent.
            schoolName = getIntent().getExtras().getString("SCHOOL_NAME");

        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fMap);
        // The fragment with id fMap must exist in fragment_map. onMapReady runs once the map is
        // ready.
        mapFragment.getMapAsync(this);
        //setup toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mDrawerToggle.setDrawerIndicatorEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Add a marker at the given location and move the camera.
        if (!latitude.isEmpty() && !longitude.isEmpty())
            try {
                Double lat = Double.parseDouble(latitude);
                Double lon = Double.parseDouble(longitude);
                LatLng Pas = new LatLng(lat, lon);
                googleMap.addMarker(new MarkerOptions().position(Pas).title(schoolName));
                // Zoom level 15 centers the camera closely on the marker.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(Pas, 15));
            } catch (Exception ex) {
                // A NumberFormatException from text such as "abc" lands here and shows a toast
                // instead of crashing.
                Toast.makeText(this, "Invalid Map Data", Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void onNavigationSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The base handler still runs after home has called finish.
        super.onNavigationSelected(item);
    }
}
