/*
 * Shows a route on a Google map. When its view is created, it takes its dependencies from the
 * hosting TransportationActivity's component and reads the stop list and drop-off coordinates from
 * that activity's transportation object. It then asks the embedded SupportMapFragment for the map
 * asynchronously. When the map arrives, onMapReady stores it in a field and hands each stop to
 * RoutePresentation for plotting. showPlacewhichUserClickOn passes that stored field on, so until
 * onMapReady has run, googleMap is still null.
 */
package com.mimetra.pashupatimitra.transportation.routes.googleMapFragment;

import android.os.Bundle;
import android.util.Log;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.TransportationActivity;
import com.mimetra.pashupatimitra.transportation.model.RouteDetail;
import com.mimetra.pashupatimitra.transportation.routes.RouteContracter;
import com.mimetra.pashupatimitra.transportation.routes.RoutePresentation;

import java.util.List;

import javax.inject.Inject;

public class GoogleFragment extends Fragment implements OnMapReadyCallback, RouteContracter.Action {


    @Inject
    MarkerOptions markerOptions;
    @Inject
    RoutePresentation presentation;
    @Inject
    BaseActivity baseActivity;
    List<RouteDetail> routeDetail;
    GoogleMap googleMap;
    SupportMapFragment mapFragment;
    String currentBusStopLatitude, currentBusStopLongitude;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ((TransportationActivity) getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);
        routeDetail = ((TransportationActivity) getActivity()).getTransportationObject().getRouteDetails();
        // The drop-off latitude and longitude stay as strings and go unchanged to drawMarker.
        currentBusStopLatitude = ((TransportationActivity) getActivity()).getTransportationObject().getDropOffDetails().getLtd();
        currentBusStopLongitude = ((TransportationActivity) getActivity()).getTransportationObject().getDropOffDetails().getLng();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map fragment with id fMap is looked up in this fragment's child fragment manager, so
        // it must be declared in fragment_map. The lookup waits until the view exists.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.fMap);
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        for (RouteDetail detail : routeDetail) {

            // Any exception for one stop is logged, and the loop carries on with the next stop.
            try {
                presentation.createMarker(googleMap, detail, markerOptions);
                presentation.drawMarker(routeDetail, googleMap, currentBusStopLatitude, currentBusStopLongitude, markerOptions);
            } catch (Exception e) {
                Log.e("GoogleFragment", "Could not plot route stop", e);
            }
        }
    }


    @Override
    public void showPlacewhichUserClickOn(String latitude, String longitude, String name) {
        presentation.showPlaceWhereUserClickOn(latitude, longitude, googleMap, markerOptions, name);
    }
}
