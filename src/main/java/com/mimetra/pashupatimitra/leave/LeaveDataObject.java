/*
 * Gson model for one leave request in the list the presenter delivers. Each field is read from the
 * JSON key named in its @SerializedName; there are no @Expose marks, so a Gson instance that
 * excludes unexposed fields would fill nothing. Keys missing from the JSON leave the default
 * value, 0 for the ints and null for the strings. Dates are kept as raw text, and leaveFromTo is
 * stored separately from leaveFrom and leaveTo, with nothing keeping them consistent.
 */
package com.mimetra.pashupatimitra.leave;

import com.google.gson.annotations.SerializedName;

public class LeaveDataObject {

    /**
     * Read as an int, so Gson fails if this JSON value is text that does not form a number.
     */
    @SerializedName("student_id")
    private int studentId;
    @SerializedName("academic_year_id")
    private String academicYearId;
    @SerializedName("leave_cause")
    private String leaveCause;
    @SerializedName("leave_detail")
    private String leaveDetail;
    @SerializedName("leave_from")
    private String leaveFrom;
    @SerializedName("leave_to")
    private String leaveTo;
    @SerializedName("leave_request_date")
    private String leaveRequestDate;
    @SerializedName("leave_from_to")
    private String leaveFromTo;
    @SerializedName("student_details")
    private String studentDetails;
    /**
     * Identifier of the leave request itself, kept apart from studentId.
     */
    @SerializedName("id")
    private int id;

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getLeaveCause() {
        return leaveCause;
    }

    public void setLeaveCause(String leaveCause) {
        this.leaveCause = leaveCause;
    }

    public String getLeaveDetail() {
        return leaveDetail;
    }

    public void setLeaveDetail(String leaveDetail) {
        this.leaveDetail = leaveDetail;
    }

    public String getLeaveFrom() {
        return leaveFrom;
    }

    public void setLeaveFrom(String leaveFrom) {
        this.leaveFrom = leaveFrom;
    }

    public String getLeaveTo() {
        return leaveTo;
    }

    public void setLeaveTo(String leaveTo) {
        this.leaveTo = leaveTo;
    }

    public String getLeaveRequestDate() {
        return leaveRequestDate;
    }

    public void setLeaveRequestDate(String leaveRequestDate) {
        this.leaveRequestDate = leaveRequestDate;
    }

    public String getLeaveFromTo() {
        return leaveFromTo;
    }

    public void setLeaveFromTo(String leaveFromTo) {
        this.leaveFromTo = leaveFromTo;
    }

    public String getStudentDetails() {
        return studentDetails;
    }

    public void setStudentDetails(String studentDetails) {
        this.studentDetails = studentDetails;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
