/*
 * Inflates the details layout, binds its three TextViews, and fills them from the Transportation
 * object the host activity holds. The host must be a TransportationActivity, because onCreateView
 * casts getActivity() both for injection and for the data.
 */
package com.mimetra.pashupatimitra.transportation.vechicledetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.transportation.TransportationActivity;
import com.mimetra.pashupatimitra.transportation.model.Transportation;

/**
 * Details tab of the transportation screen: the vehicle number and its driver's name and phone,
 * read from the record the host activity loaded.
 */
public class VechicleDetailsFragment extends Fragment {
    @BindView(R.id.vehicle_number)
    TextView tvVehicleNumber;
    @BindView(R.id.driver_name)
    TextView tvDriverName;
    @BindView(R.id.driver_phone)
    TextView tvDriverPhone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vechicle_details, container, false);
        ((TransportationActivity) getActivity()).getDeps().inject(this);
        // Binding must come before the setText calls below, or the fields are still null.
        ButterKnife.bind(this, view);
        // If the activity has not loaded the record yet, this is null and the next line throws a
        // NullPointerException.
        Transportation transportation = ((TransportationActivity) getActivity()).getTransportationObject();
        tvVehicleNumber.setText(transportation.getVehicleNumber());
        tvDriverName.setText(transportation.getDriverName());
        tvDriverPhone.setText(transportation.getDriverPhone());
        return view;
    }
}
