/*
 * Carries one about-page tab, made of an id, a title and content, between JSON and Android
 * parcels. Gson fills the three fields using the JSON keys in the annotations. The Parcel
 * constructor and writeToParcel move the same fields in one fixed order.
 */
package com.mimetra.pashupatimitra.about;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TabDataObject implements Parcelable {
    @Expose
    @SerializedName("tab_id")
    private Long tabID;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;

    public TabDataObject(Long tabID, String title, String content) {
        this.tabID = tabID;
        this.title = title;
        this.content = content;
    }

    public TabDataObject() {
    }

    protected TabDataObject(Parcel in) {
        // readValue pairs with writeValue in writeToParcel, so a null id stays null. The read
        // order of id, title, then content must match the write order, or the fields shift.
        tabID = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        content = in.readString();
    }

    public Long getTabID() {
        return tabID;
    }

    public void setTabID(Long tabID) {
        this.tabID = tabID;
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
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeLong so that a null tabID survives the round trip.
        dest.writeValue(tabID);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<TabDataObject> CREATOR = new Creator<TabDataObject>() {
        @Override
        public TabDataObject createFromParcel(Parcel in) {
            return new TabDataObject(in);
        }

        @Override
        public TabDataObject[] newArray(int size) {
            return new TabDataObject[size];
        }
    };
}
