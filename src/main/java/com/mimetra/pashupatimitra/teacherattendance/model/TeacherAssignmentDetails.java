/*
 * Gson model of a teacher's assignments, holding two lists read from the "Daily" and "PeriodBased"
 * JSON keys; both stay null until set or filled by deserialization.
 */
package com.mimetra.pashupatimitra.teacherattendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherAssignmentDetails {

    /**
     * Stays null when the JSON lacks the key.
     */
    @SerializedName("Daily")
    @Expose
    private List<Daily> daily = null;
    @SerializedName("PeriodBased")
    @Expose
    private List<PeriodBased> periodBased = null;

    public List<Daily> getDaily() {
        return daily;
    }

    public void setDaily(List<Daily> daily) {
        this.daily = daily;
    }

    public List<PeriodBased> getPeriodBased() {
        return periodBased;
    }

    public void setPeriodBased(List<PeriodBased> periodBased) {
        this.periodBased = periodBased;
    }

}
