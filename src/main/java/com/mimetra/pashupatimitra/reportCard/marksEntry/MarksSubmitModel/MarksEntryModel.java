/*
 * Holds one student's row in a marks entry exchanged as JSON through Gson: class info id, roll
 * number, student, two exam groups, totals and a lock state. Each field's @SerializedName gives
 * its JSON key. @Expose marks it for inclusion when Gson is set to skip unannotated fields. Every
 * mark is kept as a String exactly as in the JSON, so any arithmetic needs parsing by the caller.
 * Every field starts null, and Gson or the setters fill it in.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.MarksSubmitModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MarksEntryModel {

    public MarksEntryModel(ArrayList<MarksEntryModel> mediumSubjectModels) {
    }

    @SerializedName("classinfo_id")
    @Expose
    private String classinfoId;
    @SerializedName("roll_no")
    @Expose
    private String rollNo;
    @SerializedName("student")
    @Expose
    private String student;
    /**
     * Fields ending in 0 describe one exam and those ending in 1 a second; each group has an id,
     * the exam value, full marks and pass marks under keys with the same suffix.
     */
    @SerializedName("exam_id0")
    @Expose
    private String examId0;
    @SerializedName("exam0")
    @Expose
    private String exam0;
    @SerializedName("exam_full_marks0")
    @Expose
    private String examFullMarks0;
    @SerializedName("exam_pass_marks0")
    @Expose
    private String examPassMarks0;
    @SerializedName("exam_id1")
    @Expose
    private String examId1;
    @SerializedName("exam1")
    @Expose
    private String exam1;
    @SerializedName("exam_full_marks1")
    @Expose
    private String examFullMarks1;
    @SerializedName("exam_pass_marks1")
    @Expose
    private String examPassMarks1;
    /**
     * Total and its full and pass marks are stored as received; nothing here computes them from
     * the two exam groups.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("total_full_marks")
    @Expose
    private String totalFullMarks;
    @SerializedName("total_pass_marks")
    @Expose
    private String totalPassMarks;
    /**
     * A boxed Boolean, so a missing or null lock_status in the JSON stays null rather than
     * becoming false.
     */
    @SerializedName("lock_status")
    @Expose
    private Boolean lockStatus;
    @SerializedName("lock_id")
    @Expose
    private String lockId;

    public String getClassinfoId() {
        return classinfoId;
    }

    public void setClassinfoId(String classinfoId) {
        this.classinfoId = classinfoId;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public String getExamId0() {
        return examId0;
    }

    public void setExamId0(String examId0) {
        this.examId0 = examId0;
    }

    public String getExam0() {
        return exam0;
    }

    public void setExam0(String exam0) {
        this.exam0 = exam0;
    }

    public String getExamFullMarks0() {
        return examFullMarks0;
    }

    public void setExamFullMarks0(String examFullMarks0) {
        this.examFullMarks0 = examFullMarks0;
    }

    public String getExamPassMarks0() {
        return examPassMarks0;
    }

    public void setExamPassMarks0(String examPassMarks0) {
        this.examPassMarks0 = examPassMarks0;
    }

    public String getExamId1() {
        return examId1;
    }

    public void setExamId1(String examId1) {
        this.examId1 = examId1;
    }

    public String getExam1() {
        return exam1;
    }

    public void setExam1(String exam1) {
        this.exam1 = exam1;
    }

    public String getExamFullMarks1() {
        return examFullMarks1;
    }

    public void setExamFullMarks1(String examFullMarks1) {
        this.examFullMarks1 = examFullMarks1;
    }

    public String getExamPassMarks1() {
        return examPassMarks1;
    }

    public void setExamPassMarks1(String examPassMarks1) {
        this.examPassMarks1 = examPassMarks1;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalFullMarks() {
        return totalFullMarks;
    }

    public void setTotalFullMarks(String totalFullMarks) {
        this.totalFullMarks = totalFullMarks;
    }

    public String getTotalPassMarks() {
        return totalPassMarks;
    }

    public void setTotalPassMarks(String totalPassMarks) {
        this.totalPassMarks = totalPassMarks;
    }

    /**
     * May return null. Using it directly in a condition, as in if (getLockStatus()), then throws a
     * NullPointerException when it unboxes.
     */
    public Boolean getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    /**
     * Returns the lock_id string as received, kept separate from lock_status.
     */
    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

}
