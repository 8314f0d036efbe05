/*
 * Holds seven lists of day-specific Period subclasses filled by Gson, one for each day from Sunday
 * to Saturday. It copies them across a Parcel with writeToParcel and the Parcel constructor.
 * Because a Parcel is read back by position, both must visit the days in the same order. A day key
 * that is absent from the JSON leaves that list null.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A teacher's weekly routine, one list of periods per weekday; Parcelable because it is handed to
 * each day's fragment in its arguments.
 */
public class TeacherRoutineDetailData implements Parcelable {

    @SerializedName("sunday")
    @Expose
    private List<Sunday> sunday = null;
    @SerializedName("monday")
    @Expose
    private List<Monday> monday = null;
    @SerializedName("tuesday")
    @Expose
    private List<Tuesday> tuesday = null;
    @SerializedName("wednesday")
    @Expose
    private List<Wednesday> wednesday = null;
    @SerializedName("thursday")
    @Expose
    private List<Thursday> thursday = null;
    @SerializedName("friday")
    @Expose
    private List<Friday> friday = null;
    @SerializedName("saturday")
    @Expose
    private List<Saturday> saturday = null;

    public List<Sunday> getSunday() {
        return sunday;
    }

    public List<Monday> getMonday() {
        return monday;
    }

    public List<Tuesday> getTuesday() {
        return tuesday;
    }

    public List<Wednesday> getWednesday() {
        return wednesday;
    }

    public List<Thursday> getThursday() {
        return thursday;
    }

    public List<Friday> getFriday() {
        return friday;
    }

    public List<Saturday> getSaturday() {
        return saturday;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor below; a day without periods is written as null.
        dest.writeList(this.sunday);
        dest.writeList(this.monday);
        dest.writeList(this.tuesday);
        dest.writeList(this.wednesday);
        dest.writeList(this.thursday);
        dest.writeList(this.friday);
        dest.writeList(this.saturday);
    }

    /**
     * Reads back in the order writeToParcel wrote. Swapping two of these lines would, for example,
     * put Monday's periods into the tuesday field without any error.
     */
    protected TeacherRoutineDetailData(Parcel in) {
        this.sunday = readDay(in);
        this.monday = readDay(in);
        this.tuesday = readDay(in);
        this.wednesday = readDay(in);
        this.thursday = readDay(in);
        this.friday = readDay(in);
        this.saturday = readDay(in);
    }

    /**
     * Gson builds instances through this constructor.
     */
    public TeacherRoutineDetailData() {
    }

    /**
     * The warning is suppressed because readArrayList returns a raw list. The element type is
     * never checked, so a misordered read would fail only later, on a cast at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> readDay(Parcel in) {
        // Each element is a Serializable Period subclass, which writeList wrote as a serialized
        // value and which is rebuilt here with this class's loader. A list written as null comes
        // back null.
        return in.readArrayList(TeacherRoutineDetailData.class.getClassLoader());
    }

    /**
     * Parcelable requires this field so the platform can rebuild instances; newArray only sizes an
     * empty array.
     */
    public static final Creator<TeacherRoutineDetailData> CREATOR = new Creator<TeacherRoutineDetailData>() {
        @Override
        public TeacherRoutineDetailData createFromParcel(Parcel source) {
            return new TeacherRoutineDetailData(source);
        }

        @Override
        public TeacherRoutineDetailData[] newArray(int size) {
            return new TeacherRoutineDetailData[size];
        }
    };
}
