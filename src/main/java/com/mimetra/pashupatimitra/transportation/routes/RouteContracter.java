/*
 * Contract for the routes screen, split into three roles. The View hosts the map and route-detail
 * panes and sets up the bottom sheet. The Presenter is handed the View through setView and must
 * get it before any of its container or bottom-sheet calls, because those call back into it.
 * Action receives a tapped stop's coordinates and name; in RoutePresentation that role is filled
 * by the GoogleFragment passed to the click-listener setup.
 */
package com.mimetra.pashupatimitra.transportation.routes;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.model.RouteDetail;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.TransportationDetailsAdapter;

import java.util.List;

public interface RouteContracter {
    interface View {
        void loadGoogleMap();
        void loadRouteDetails();
        void setBootomSheetView();

    }
    interface Presenter {
        void setView(RouteContracter.View view);
        void loadGoogleMapContainer();
        void loadRootDetailsContainer();
        void setBottomSheetView(RelativeLayout relativeLayout);
        /**
         * Coordinates travel as strings here and are parsed only by the implementation, which
         * returns null from this method instead of throwing when they are unusable.
         */
        Marker createMarker(GoogleMap googleMap, RouteDetail routeDetail, MarkerOptions marker);
        void drawMarker(List<RouteDetail> list, GoogleMap googleMap, String ltd, String lng, MarkerOptions markerOptions);
        void showPlaceWhereUserClickOn(String ltd, String lng,GoogleMap googleMap, MarkerOptions marker , String title);
        void setOnClickLisneroFRouteDetailsAdapter(TransportationDetailsAdapter adapter, RecyclerView recyclerView, BaseActivity activity, GoogleFragment fragment, List<RouteDetail> routeDetailList);
    }
    interface  Action{
        void showPlacewhichUserClickOn(String Latitude, String longitude, String name);
    }
}
