/*
 * Carries the assignment form both ways: callers use the setters to fill the fields before the
 * object goes out as JSON, and the same annotations map the save reply back into a new instance.
 * Each field uses the key in its SerializedName. Every value, ids and dates included, is a String,
 * so no number or date format is checked here. Fields left unset stay null.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The values of the assignment form, filled by the presenter before they are sent; the same type
 * reads the reply of the save call.
 */
public class TeacherAssignmentData {

    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
    /**
     * Grade, section and subject are plain strings with no check here against the classes the
     * teacher has.
     */
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("section")
    @Expose
    private String section;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The three dates are plain strings; whatever format the form writes is what the server
     * receives.
     */
    @SerializedName("assignment_date")
    @Expose
    private String assignmentDate;
    @SerializedName("deadline_date")
    @Expose
    private String deadlineDate;
    @SerializedName("test_date")
    @Expose
    private String testDate;
    /**
     * academic_year_id appears here but not in TeacherAllAssignment, so only the form and its
     * reply carry it.
     */
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssignmentDate() {
        return assignmentDate;
    }

    public void setAssignmentDate(String assignmentDate) {
        this.assignmentDate = assignmentDate;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

}
