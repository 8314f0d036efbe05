package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subject of a grade, offered in the marks entry and remarks filters. Gson maps it from the
 * grade's JSON; gradeId is set from the owning grade when it is stored.
 */
public class Subject {

    private String gradeId;

    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    public Subject(String gradeId, String subjectId, String subjectName) {
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    public Subject() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
