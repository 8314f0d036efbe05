/*
 * A plain data holder for one event, with a getter and setter per field and a Parcelable encoding.
 * Gson fills it through the SerializedName keys, EventDTODao through the seven-argument
 * constructor, and Android through CREATOR.
 */
package com.mimetra.pashupatimitra.academicCalendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One academic calendar event. Gson maps it from JSON, it is stored in EVENT_DTO keyed by its id,
 * and the calendar fragments receive lists of it as Parcelables. Dates are server date strings.
 */
public class EventDTO implements Parcelable {

    /**
     * Boxed so it can be null, in which case SQLite assigns the key on insert and EventDTODao
     * writes it back.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("event_type")
    @Expose
    private String eventType;

    /**
     * Kept as the raw server string; the presenter parses it with DateUtil when filtering by
     * month.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("venue")
    @Expose
    private String venue;

    /**
     * Argument order matches the table's column order, which is how EventDTODao.readEntity calls
     * it.
     */
    public EventDTO(Long id, String title, String description, String eventType, String startDate, String endDate,
            String venue) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.eventType = eventType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.venue = venue;
    }

    /**
     * Leaves every field null.
     */
    public EventDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null id survives the trip. The seven
        // writes must stay in the same order as the reads in the Parcel constructor, since a
        // Parcel carries no field names.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.eventType);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.venue);
    }

    protected EventDTO(Parcel in) {
        // Reads in exactly the write order; changing one side without the other shifts every later
        // field.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.eventType = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.venue = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild events from a Parcel.
     */
    public static final Creator<EventDTO> CREATOR = new Creator<EventDTO>() {
        @Override
        public EventDTO createFromParcel(Parcel source) {
            return new EventDTO(source);
        }

        @Override
        public EventDTO[] newArray(int size) {
            return new EventDTO[size];
        }
    };
}
