package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A CSA (CCE) descriptor of a grade, offered in the CCE filter. Gson maps it from the grade's JSON;
 * gradeId is set from the owning grade when it is stored.
 */
public class CsaDescriptor {

    private String gradeId;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    public CsaDescriptor(String gradeId, String id, String name) {
        this.gradeId = gradeId;
        this.id = id;
        this.name = name;
    }

    public CsaDescriptor() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
