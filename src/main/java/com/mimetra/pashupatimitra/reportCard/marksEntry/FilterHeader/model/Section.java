package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A section of a grade, offered in the marks entry, CCE and remarks filters. Gson maps it from the
 * grade's JSON; gradeId is set from the owning grade when it is stored.
 */
public class Section {

    private String gradeId;

    @SerializedName("section_id")
    @Expose
    private String sectionId;

    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public Section(String gradeId, String sectionId, String sectionName) {
        this.gradeId = gradeId;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    public Section() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
