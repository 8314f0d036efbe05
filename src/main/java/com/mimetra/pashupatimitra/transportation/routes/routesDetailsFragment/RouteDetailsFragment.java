/*
 * Shows a route's pickup and drop-off names and a numbered list of its stops. onCreateView injects
 * dependencies, binds views and reads the Transportation object from the hosting
 * TransportationActivity. onViewCreated then fills the two text views and attaches a
 * TransportationDetailsAdapter over the stop list. Finally it passes the adapter, the list, the
 * injected GoogleFragment and the stops to RoutePresentation to set up click handling.
 */
package com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.TransportationActivity;
import com.mimetra.pashupatimitra.transportation.model.Transportation;
import com.mimetra.pashupatimitra.transportation.routes.RoutePresentation;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;

import javax.inject.Inject;

public class RouteDetailsFragment extends Fragment {
    @Inject
    GoogleFragment googleFragment;
    @Inject
    RoutePresentation presentation;
    @Inject
    BaseActivity baseActivity;
    @BindView(R.id.pickup_address)
    TextView tvPickupaddress;
    @BindView(R.id.dropof_address)
    TextView tvDropOfaddress;
    @BindView(R.id.rv_transportation_details)
    RecyclerView recyclerView;
    TransportationDetailsAdapter adapter;
    Transportation transportation;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routes_details, container, false);
        ((TransportationActivity) getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);
        transportation = ((TransportationActivity) getActivity()).getTransportationObject();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPickupaddress.setText(transportation.getPickUpDetails().getName());
        tvDropOfaddress.setText(transportation.getDropOffDetails().getName());
        adapter = new TransportationDetailsAdapter(transportation.getRouteDetails());
        // The layout manager uses the injected baseActivity as its context, not getActivity().
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The stops are fetched again from transportation here. What tapping a row does is decided
        // inside RoutePresentation.
        presentation.setOnClickLisneroFRouteDetailsAdapter(adapter, recyclerView, baseActivity, googleFragment, transportation.getRouteDetails());
    }
}
