/*
 * Holds one student remarks record as plain strings: the academic year, grade, section, exam and
 * class ids plus the student and the remarks text. Gson fills each field from the snake_case JSON
 * key named in its @SerializedName, and the getters and setters only read and write those fields.
 */
package com.mimetra.pashupatimitra.remarks.studentlist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentList {

    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("exam_id")
    @Expose
    private String examId;
    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;
    /**
     * student is a single String rather than a nested object, so Gson can fill it only when the
     * JSON holds a plain value under that key.
     */
    @SerializedName("student")
    @Expose
    private String student;
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
