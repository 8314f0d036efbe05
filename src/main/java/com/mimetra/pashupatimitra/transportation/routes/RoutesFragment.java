/*
 * Fragment that lays out the routes screen: a map pane, plus a route-detail pane that acts as a
 * bottom sheet, with an arrow that toggles the sheet. onCreateView inflates the layout, injects
 * dependencies from the host activity and binds the views. onViewCreated then hands the fragment
 * to the presenter, which calls back into loadGoogleMap, loadRouteDetails and setBootomSheetView.
 * The injected fields must be filled before onViewCreated, since it uses presentation at once.
 */
package com.mimetra.pashupatimitra.transportation.routes;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.TransportationActivity;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.RouteDetailsFragment;

import javax.inject.Inject;

public class RoutesFragment extends Fragment implements RouteContracter.View {
    @Inject
    GoogleFragment googleFragment;
    @Inject
    RouteDetailsFragment routeDetailsFragment;
    @Inject
    RoutePresentation presentation;
    @Inject
    BaseActivity baseActivity;
    @BindView(R.id.googleMapContainer)
    LinearLayout googleMapContainer;
    @BindView(R.id.root_details_container)
    RelativeLayout relativeLayout;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    BottomSheetBehavior behavior;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routes, container, false);
        ((TransportationActivity) getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setView must come first, because each of the next three calls reaches back into this
        // View through the presenter.
        presentation.setView(this);
        // Besides setting up the sheet, this stores relativeLayout in the presenter, where its
        // row-tap handler later collapses it.
        presentation.setBottomSheetView(relativeLayout);
        presentation.loadGoogleMapContainer();
        presentation.loadRootDetailsContainer();


    }

    @Override
    public void loadGoogleMap() {
        if (getActivity().getSupportFragmentManager() != null) {
            // replace rather than add keeps at most one map fragment in the container if this runs
            // again, and the same injected instance is reused each time.
            getChildFragmentManager().beginTransaction().replace(R.id.googleMapContainer,
                    googleFragment, "GOOGLE_MAP").commit();
        }
    }


    @Override
    public void loadRouteDetails() {
        if (getActivity().getSupportFragmentManager() != null) {
            getChildFragmentManager().beginTransaction().
                    replace(R.id.root_details_container, routeDetailsFragment, "ROOT_DETAILS").commit();
        }
    }

    @Override
    public void setBootomSheetView() {
        // The layout's parameters must carry a BottomSheetBehavior, otherwise from throws
        // IllegalArgumentException.
        behavior = BottomSheetBehavior.from(relativeLayout);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        ivArrow.setBackgroundResource(R.drawable.ic_arrow_drop_up);
        // Keeps the arrow in step with drags as well as clicks: expanded shows the down arrow and
        // collapsed the up arrow. Dragging and settling leave the icon unchanged.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivArrow.setBackgroundResource(R.drawable.ic_arrow_drop_down);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ivArrow.setBackgroundResource(R.drawable.ic_arrow_drop_up);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Toggles only between expanded and collapsed; a tap while the sheet is dragging, settling or
     * hidden does nothing. The arrow icon is updated by the sheet callback, not here.
     */
    @OnClick(R.id.ivArrow)
    public void onBottomSheetArrowClicked() {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(relativeLayout);
        if (sheetBehavior != null) {
            switch (sheetBehavior.getState()) {
                case BottomSheetBehavior.STATE_EXPANDED: {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                }
                case BottomSheetBehavior.STATE_COLLAPSED: {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;

                }
            }
        }
    }

}
