package com.mimetra.pashupatimitra.attendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A student's attendance for one month: the yyyy-MM-dd dates of each kind and their counts. The
 * year's list holds one entry per month, January first.
 */
public class Attendance {

    @SerializedName("absent")
    @Expose
    private List<String> absent = null;
    @SerializedName("present")
    @Expose
    private List<String> present = null;
    @SerializedName("holiday")
    @Expose
    private List<String> holiday = null;
    @SerializedName("absent_count")
    @Expose
    private Integer absentCount;
    @SerializedName("present_count")
    @Expose
    private Integer presentCount;
    @SerializedName("holiday_count")
    @Expose
    private Integer holidayCount;

    public List<String> getAbsent() {
        return absent;
    }

    public List<String> getPresent() {
        return present;
    }

    public List<String> getHoliday() {
        return holiday;
    }

    public Integer getAbsentCount() {
        return absentCount;
    }

    public Integer getPresentCount() {
        return presentCount;
    }

    public Integer getHolidayCount() {
        return holidayCount;
    }

}
