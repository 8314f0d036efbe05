package com.mimetra.pashupatimitra.teacherattendance.studentlist.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of the attendance list. The list is posted back as it came when attendance is saved,
 * so student_id and attendance_date travel back with the changed status.
 */
public class StudentList {

    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("attendance_date")
    @Expose
    private String attendanceDate;
    @SerializedName("roll_no")
    @Expose
    private String rollNo;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    /**
     * "1" present, "0" absent.
     */
    @SerializedName("attendance_status")
    @Expose
    private String attendanceStatus;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    public String getRollNo() {
        return rollNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

}
