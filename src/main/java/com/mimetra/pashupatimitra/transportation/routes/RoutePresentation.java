/*
 * Presenter that turns RouteDetail records into map markers and a route polyline, and wires taps
 * on route-list rows to the map. It keeps three pieces of state: the View from setView, the
 * bottom-sheet layout from setBottomSheetView, and the Action listener stored when the tap handler
 * is installed. The tap handler reads relativeLayout, so setBottomSheetView must have run before
 * any row is tapped. Coordinates arrive as strings and are parsed with Double.parseDouble where
 * they are used.
 */
package com.mimetra.pashupatimitra.transportation.routes;

import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.model.RouteDetail;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.TransportationDetailsAdapter;

import java.util.List;

public class RoutePresentation implements RouteContracter.Presenter {
    /**
     * Must be set through setView before loadGoogleMapContainer, loadRootDetailsContainer or
     * setBottomSheetView, because all three dereference it.
     */
    RouteContracter.View view;
    /**
     * The sheet that a row tap collapses; it stays null until setBottomSheetView runs.
     */
    RelativeLayout relativeLayout;
    RouteContracter.Action lisner;


    /**
     * Places a marker at the detail's parsed coordinates, titled with its name. Any failure, such
     * as a coordinate that is not a number, returns null instead of throwing. The passed
     * MarkerOptions is changed in place, so reusing it carries over the last position and title.
     */
    @Override
    public Marker createMarker(GoogleMap googleMap, RouteDetail routeDetail, MarkerOptions marker) {
        Marker putMarker;

        try {
            return putMarker = googleMap.addMarker(marker.position(new LatLng(
                    Double.parseDouble(routeDetail.getLtd()), Double.parseDouble(routeDetail.getLng())))
                    .title(routeDetail.getName()));

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Joins every route point, in list order, with one blue polyline, then marks ltd/lng as the
     * user's stop and centres the camera there at zoom 15. Nothing is caught: an unparsable route
     * point throws before the polyline is added, while a bad ltd or lng throws after it. An empty
     * list adds a polyline with no points.
     */
    @Override
    public void drawMarker(List<RouteDetail> list, GoogleMap googleMap, String ltd, String lng, MarkerOptions markerOptions) {
         LatLng latLng1;
        PolylineOptions routeOptions;
        routeOptions = new PolylineOptions();
        routeOptions.color(Color.BLUE);
        for (int i = 0; i < list.size(); i++) {
            routeOptions.add(new LatLng(Double.parseDouble(list.get(i).getLtd()), Double.parseDouble(list.get(i).getLng())));
        }
         googleMap.addPolyline(routeOptions);
         latLng1 = new LatLng(Double.parseDouble(ltd), Double.parseDouble(lng));
        googleMap.addMarker(markerOptions.position(latLng1)).setTitle("Your Bus stop");
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 15));
    }

    /**
     * Moves the camera to zoom 15 on the point, then adds a titled marker and opens its info
     * window at once, so the tapped place is both in view and labelled.
     */
    @Override
    public void showPlaceWhereUserClickOn(String ltd, String lng,
                                          GoogleMap googleMap, MarkerOptions marker, String title) {
        LatLng latLng = new LatLng(Double.parseDouble(ltd), Double.parseDouble(lng));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        googleMap.addMarker(marker.position(latLng).title(title)).showInfoWindow();
    }

    @Override
    public void loadGoogleMapContainer() {
        view.loadGoogleMap();
    }

    @Override
    public void setView(RouteContracter.View view) {
        this.view = view;
    }

    @Override
    public void loadRootDetailsContainer() {
        view.loadRouteDetails();
    }

    @Override
    public void setBottomSheetView(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
        view.setBootomSheetView();
    }

    @Override
    public void setOnClickLisneroFRouteDetailsAdapter(TransportationDetailsAdapter transportationDetailsAdapter, RecyclerView recyclerView, BaseActivity activity, GoogleFragment googleFragment, List<RouteDetail> routeDetailList) {
        // The map fragment is stored as the Action, so row taps are reported straight to it.
        lisner = googleFragment;
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(
                activity.getApplicationContext(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {

                // The sheet collapses first so the map is uncovered when it pans. Position indexes
                // routeDetailList, so that list must hold the same rows as the adapter.
                BottomSheetBehavior.from(relativeLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
                lisner.showPlacewhichUserClickOn(routeDetailList.get(position).getLtd(), routeDetailList.get(position).getLng(), routeDetailList.get(position).getName());


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }


}
