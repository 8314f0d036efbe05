package com.mimetra.pashupatimitra.photogallery.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for one gallery event (album) and the URLs of its photos; Serializable because the
 * list is passed to the photo grid as an Intent extra.
 */
public class PhotoGalaryModelClass implements Serializable {
    @Expose
    @SerializedName("image_title")
    private String imageTitle;

    @Expose
    @SerializedName("image_count")
    private int imageCount;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("images")
    private List<String> images;

    public String getImageTitle() {
        return imageTitle;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getDate() {
        return date;
    }

    public List<String> getImages() {
        return images;
    }
}
