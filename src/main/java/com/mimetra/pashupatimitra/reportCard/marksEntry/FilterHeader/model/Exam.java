package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An exam of a grade, offered in the marks entry, CCE and remarks filters. Gson maps it from the
 * grade's JSON; gradeId is set from the owning grade when it is stored.
 */
public class Exam {

    private String gradeId;

    @SerializedName("exam_id")
    @Expose
    private String examId;

    @SerializedName("exam_name")
    @Expose
    private String examName;

    public Exam(String gradeId, String examId, String examName) {
        this.gradeId = gradeId;
        this.examId = examId;
        this.examName = examName;
    }

    public Exam() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
