/*
 * Holds one student's record as read from or written to JSON with Gson. Each field is tied to a
 * snake_case key through @SerializedName, so the Java names can change without changing the wire
 * format. @Expose marks every field for inclusion when Gson is set to skip fields without that
 * annotation. Every value, ids included, is a String, and a key absent from the JSON leaves its
 * field null.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentsData {

    /**
     * The JSON key "classinfo_id" fills this field; renaming the field is safe, but changing the
     * annotation string breaks parsing of existing responses.
     */
    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;

    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Roll numbers are kept as text, so any ordering on them is lexical unless parsed first: "10"
     * sorts before "9".
     */
    @SerializedName("roll_no")
    @Expose
    private String rollNo;

    @SerializedName("student_id")
    @Expose
    private String studentId;

    @SerializedName("exam_grade_id")
    @Expose
    private String examGradeId;

    @SerializedName("csa_score_id")
    @Expose
    private String csaScoreId;

    @SerializedName("csa_grade_setup_id")
    @Expose
    private String csaGradeSetupId;

    @SerializedName("exam_id")
    @Expose
    private String examId;

    /**
     * The grade and the section each come as an id plus a display text in separate fields; nothing
     * here keeps the two of a pair consistent with each other.
     */
    @SerializedName("grade_id")
    @Expose
    private String gradeId;

    @SerializedName("grade")
    @Expose
    private String grade;

    @SerializedName("section_id")
    @Expose
    private String sectionId;

    @SerializedName("section")
    @Expose
    private String section;

    /**
     * The accessors below only read or write their field, with no trimming, parsing or null
     * checks, so callers get null for any key the response left out.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getExamGradeId() {
        return examGradeId;
    }

    public void setExamGradeId(String examGradeId) {
        this.examGradeId = examGradeId;
    }

    public String getCsaScoreId() {
        return csaScoreId;
    }

    public void setCsaScoreId(String csaScoreId) {
        this.csaScoreId = csaScoreId;
    }

    public String getCsaGradeSetupId() {
        return csaGradeSetupId;
    }

    public void setCsaGradeSetupId(String csaGradeSetupId) {
        this.csaGradeSetupId = csaGradeSetupId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
