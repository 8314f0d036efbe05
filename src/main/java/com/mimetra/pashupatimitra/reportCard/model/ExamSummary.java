/*
 * Gson data model for one student's overall result in an exam: percentage or grade scored, rank,
 * pass flag, division, attendance counts, total marks and remarks, keyed by the snake_case names
 * in @SerializedName. ReportCardActivity.addExamSummary reads it. It picks between percentage and
 * grade scored by the grading type id and turns the working and absent day counts into an
 * attendance line, so numeric values stay strings here and are parsed or compared there.
 */
package com.mimetra.pashupatimitra.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamSummary {
    @Expose
    @SerializedName("classinfo_id")
    private String classinfoId;

    @Expose
    @SerializedName("exam_id")
    private String examId;

    @Expose
    @SerializedName("percentage")
    private String percentage;

    @Expose
    @SerializedName("rank")
    private String rank;

    /**
     * Compared with "1" by addExamSummary: "1" shows PASS, any other non-null value shows FAIL,
     * and null throws there.
     */
    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("division")
    private String division;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives (a string, a number as Double, an
     * object as a map, or null), and callers must check the type before use.
     */
    @Expose
    @SerializedName("exam_category_id")
    private Object examCategoryId;
    /**
     * "1" makes the activity show percentage and division; any other value shows a GPA taken from
     * gradeScored.
     */
    @Expose
    @SerializedName("grading_type_id")
    private String gradingTypeId;
    @Expose
    @SerializedName("grade_scored")
    private String gradeScored;

    /**
     * Must hold a whole number when both this and absentDay are non-null, since the activity
     * parses both with Integer.parseInt.
     */
    @Expose
    @SerializedName("working_day")
    private String workingDay;

    @Expose
    @SerializedName("absent_day")
    private String absentDay;

    @Expose
    @SerializedName("total_marks")
    private String totalMarks;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAbsentDay() {
        return absentDay;
    }

    public void setAbsentDay(String absentDay) {
        this.absentDay = absentDay;
    }

    public String getWorkingDay() {
        return workingDay;
    }

    public void setWorkingDay(String workingDay) {
        this.workingDay = workingDay;
    }

    public String getGradeScored() {
        return gradeScored;
    }

    public void setGradeScored(String gradeScored) {
        this.gradeScored = gradeScored;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getExamCategoryId() {
        return examCategoryId;
    }

    public void setExamCategoryId(Object examCategoryId) {
        this.examCategoryId = examCategoryId;
    }

    public String getGradingTypeId() {
        return gradingTypeId;
    }

    public void setGradingTypeId(String gradingTypeId) {
        this.gradingTypeId = gradingTypeId;
    }
}
