package com.mimetra.pashupatimitra.teacherattendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attendance of one class in one subject on the selected date: the daily fields and the subject;
 * Serializable (as Daily) because it is passed to the student list screen as an Intent extra.
 */
public class PeriodBased extends Daily {

    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("subject_code")
    @Expose
    private String subjectCode;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }
}
