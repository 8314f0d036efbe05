package com.mimetra.pashupatimitra.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body the server sends with a non-success status, e.g. {"message": "Invalid token"}.
 */
public class ApiErrorDTO {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
