package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student, teacher or group member a notice can go to. A student row has an empty teacher id
 * and a teacher row an empty student id. sendNotification is the row's tick in the member list.
 */
public class MessageModel {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    private boolean sendNotification;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public boolean isSendNotification() {
        return sendNotification;
    }

    public void setSendNotification(boolean sendNotification) {
        this.sendNotification = sendNotification;
    }
}
