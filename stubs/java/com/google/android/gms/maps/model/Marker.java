/*
 * Stand-in for com.google.android.gms.maps.model.Marker: a marker placed on a GoogleMap. It copies
 * the options it was added with, so reusing those options later does not move it.
 */
package com.google.android.gms.maps.model;

public class Marker {

    private final LatLng position;
    private String title;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
