package com.mimetra.pashupatimitra.transportation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a student's transportation: the vehicle that carries them, their pick-up and
 * drop-off stops, and the stops of the whole route in travel order.
 */
public class Transportation {
    @Expose
    @SerializedName("vehicle_number")
    private String vehicleNumber;

    @Expose
    @SerializedName("driver_name")
    private String driverName;

    @Expose
    @SerializedName("driver_phone")
    private String driverPhone;

    @Expose
    @SerializedName("pick_up_details")
    private RouteDetail pickUpDetails;

    @Expose
    @SerializedName("drop_off_details")
    private RouteDetail dropOffDetails;

    @Expose
    @SerializedName("route_details")
    private List<RouteDetail> routeDetails;

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public RouteDetail getPickUpDetails() {
        return pickUpDetails;
    }

    public RouteDetail getDropOffDetails() {
        return dropOffDetails;
    }

    public List<RouteDetail> getRouteDetails() {
        return routeDetails;
    }
}
