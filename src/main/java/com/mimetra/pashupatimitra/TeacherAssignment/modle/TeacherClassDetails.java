/*
 * Maps one grade entry of the teacher's class list from JSON. Its sections and subjects come as
 * nested lists of Section and Subject, and both lists stay null when their keys are absent.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One grade a teacher teaches, with the sections and subjects taught in it.
 */
public class TeacherClassDetails {

    @SerializedName("grade_name")
    @Expose
    private String gradeName;
    @SerializedName("section")
    @Expose
    private List<Section> section = null;
    @SerializedName("subject")
    @Expose
    private List<Subject> subject = null;

    public String getGradeName() {
        return gradeName;
    }

    public List<Section> getSection() {
        return section;
    }

    public List<Subject> getSubject() {
        return subject;
    }

}
