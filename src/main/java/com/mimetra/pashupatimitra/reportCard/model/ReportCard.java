/*
 * Gson data model for one subject row of a mark sheet: exam and subject ids and names, full, pass
 * and obtained marks, credit hours, grade point, result and grading ids. ReportCardActivity shows
 * these rows in two lists. It also builds one extra row of this same class to carry summed totals,
 * marked by a subCode of "Total", so the type serves both fetched and computed rows.
 */
package com.mimetra.pashupatimitra.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportCard {
    @Expose
    @SerializedName("exam_id")
    private String examId;
    @Expose
    @SerializedName("exam")
    private String exam;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;

    @Expose
    @SerializedName("subject")
    private String subject;
    /**
     * Summed with Float.parseFloat in ReportCardActivity.getTotal, so a null or non-numeric value
     * here throws out of getMarksDetails.
     */
    @Expose
    @SerializedName("full_marks")
    private String fullMarks;
    @Expose
    @SerializedName("pass_marks")
    private String passMarks;
    @Expose
    @SerializedName("credit_hour")
    private String creditHour;

    /**
     * Parsed and summed the same way as fullMarks; on the computed total row it holds
     * String.valueOf of a float, such as "160.5".
     */
    @Expose
    @SerializedName("marks_obtained")
    private String marksObtained;
    @Expose
    @SerializedName("grade_point")
    private String gradePoint;


    @Expose
    @SerializedName("grade_result")
    private String gradeResult;

    /**
     * A String here, while ExamSummary keeps the same JSON key as Object.
     */
    @Expose
    @SerializedName("exam_category_id")
    private String examCategoryId;
    /**
     * getTotal reads this from each row and keeps the last one; "2" there means no total row is
     * added.
     */
    @Expose
    @SerializedName("grading_type_id")
    private String gradingTypeId;

    /**
     * Set to "Total" on the row that getTotal builds.
     */
    @Expose
    @SerializedName("sub_code")
    private String subCode;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFullMarks() {
        return fullMarks;
    }

    public void setFullMarks(String fullMarks) {
        this.fullMarks = fullMarks;
    }

    public String getPassMarks() {
        return passMarks;
    }

    public void setPassMarks(String passMarks) {
        this.passMarks = passMarks;
    }

    public String getCreditHour() {
        return creditHour;
    }

    public void setCreditHour(String creditHour) {
        this.creditHour = creditHour;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public void setMarksObtained(String marksObtained) {
        this.marksObtained = marksObtained;
    }

    public String getGradePoint() {
        return gradePoint;
    }

    public void setGradePoint(String gradePoint) {
        this.gradePoint = gradePoint;
    }

    public String getGradeResult() {
        return gradeResult;
    }

    public void setGradeResult(String gradeResult) {
        this.gradeResult = gradeResult;
    }

    public String getExamCategoryId() {
        return examCategoryId;
    }

    public void setExamCategoryId(String examCategoryId) {
        this.examCategoryId = examCategoryId;
    }

    public String getGradingTypeId() {
        return gradingTypeId;
    }

    public void setGradingTypeId(String gradingTypeId) {
        this.gradingTypeId = gradingTypeId;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }
}
