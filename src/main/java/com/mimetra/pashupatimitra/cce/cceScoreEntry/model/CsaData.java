/*
 * Gson model for a score-entry response: a status flag, the grading list and the per-student data.
 * Any key missing from the JSON leaves its field null, and status is a boxed Boolean, so reading
 * it as a boolean needs a null check.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CsaData {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("grading")
    @Expose
    private List<Grading> grading;

    @SerializedName("students_data")
    @Expose
    private List<StudentsData> studentsData;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Grading> getGrading() {
        return grading;
    }

    public void setGrading(List<Grading> grading) {
        this.grading = grading;
    }

    public List<StudentsData> getStudentsData() {
        return studentsData;
    }

    public void setStudentsData(List<StudentsData> studentsData) {
        this.studentsData = studentsData;
    }
}
