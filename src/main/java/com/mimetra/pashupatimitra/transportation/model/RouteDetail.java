package com.mimetra.pashupatimitra.transportation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one stop: its name and coordinates, kept as text and parsed where they are drawn.
 */
public class RouteDetail {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("latitude")
    private String ltd;

    @Expose
    @SerializedName("longitude")
    private String lng;

    public String getName() {
        return name;
    }

    public String getLtd() {
        return ltd;
    }

    public String getLng() {
        return lng;
    }
}
