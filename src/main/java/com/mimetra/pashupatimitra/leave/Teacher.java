package com.mimetra.pashupatimitra.leave;

import com.google.gson.annotations.SerializedName;

/**
 * A teacher a leave request can be forwarded to; the chosen ones are sent back whole, id included.
 */
public class Teacher {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
