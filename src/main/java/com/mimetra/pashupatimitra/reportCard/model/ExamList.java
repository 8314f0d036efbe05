/*
 * Gson data model for one exam entry, holding academic year, exam and class info ids, exam name
 * and published date as plain strings mapped from snake_case JSON keys. Every field is
 * @Expose-marked, so a Gson built to skip unexposed fields still reads and writes it, and the
 * getter/setter pairs only copy values in and out.
 */
package com.mimetra.pashupatimitra.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamList {
    @Expose
    @SerializedName("academic_year_id")
    private String academicYearId;

    @Expose
    @SerializedName("exam_id")
    private String examId;

    @Expose
    @SerializedName("exam_name")
    private String examName;

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    /**
     * Declared after its accessors; Gson matches fields by their annotation names, so the position
     * makes no difference.
     */
    @Expose
    @SerializedName("classinfo_id")
    private String classinfoId;

    @Expose

    @SerializedName("published_date")
    private String publishedDate;
    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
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

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }


}
