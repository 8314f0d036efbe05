/*
 * Holds one section's id and name from the section_id and section_name JSON keys;
 * GradeSectionFilterHeader keeps a list of these per grade, and the setters let code change either
 * value.
 */
package com.mimetra.pashupatimitra.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A section of a grade in the notice filter header.
 */
public class Section {

    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("section_name")
    @Expose
    private String sectionName;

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
