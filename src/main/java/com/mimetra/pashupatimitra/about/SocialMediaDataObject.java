/*
 * Holds one social-media entry, made of an id, a title and a content string, which Gson fills from
 * the JSON fields social_id, title and content. It can also be passed between Android components
 * as a Parcel.
 */
package com.mimetra.pashupatimitra.about;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialMediaDataObject implements Parcelable {
    @SerializedName("social_id")
    @Expose
    private Long socialID;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    public SocialMediaDataObject(Long socialID, String title, String content) {
        this.socialID = socialID;
        this.title = title;
        this.content = content;
    }

    public SocialMediaDataObject() {
    }

    public Long getSocialID() {
        return socialID;
    }

    public void setSocialID(Long socialID) {
        this.socialID = socialID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order. The id is written with
        // writeValue so that a null Long survives the round trip.
        dest.writeValue(this.socialID);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected SocialMediaDataObject(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them. readValue gives back null
        // when a null id was written.
        this.socialID = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * Android uses this creator to rebuild single objects, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<SocialMediaDataObject> CREATOR = new Parcelable.Creator<SocialMediaDataObject>() {
        @Override
        public SocialMediaDataObject createFromParcel(Parcel source) {
            return new SocialMediaDataObject(source);
        }

        @Override
        public SocialMediaDataObject[] newArray(int size) {
            return new SocialMediaDataObject[size];
        }
    };
}
