/*
 * Read-only Gson model whose fields are all String or boxed types, so any key missing from the
 * JSON makes its getter return null. Callers that unbox attendanceTaken, absentStudents or
 * totalStudents must handle null first, or unboxing throws. The date arrives as text and is not
 * parsed here.
 */
package com.mimetra.pashupatimitra.teacherattendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Daily attendance of one class on the selected date; Serializable because it is passed to the
 * student list screen as an Intent extra.
 */
public class Daily implements Serializable {

    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("selected_date")
    @Expose
    private String selectedDate;
    /**
     * Boolean rather than boolean, so an absent key gives null, which is distinct from false.
     */
    @SerializedName("attendance_taken")
    @Expose
    private Boolean attendanceTaken;
    @SerializedName("absent_students")
    @Expose
    private Integer absentStudents;
    @SerializedName("total_students")
    @Expose
    private Integer totalStudents;

    public String getGrade() {
        return grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public Boolean getAttendanceTaken() {
        return attendanceTaken;
    }

    public Integer getAbsentStudents() {
        return absentStudents;
    }

    public Integer getTotalStudents() {
        return totalStudents;
    }

}
