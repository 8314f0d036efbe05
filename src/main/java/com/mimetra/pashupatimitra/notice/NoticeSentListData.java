/*
 * Holds nine string fields, each read by Gson from the key in its annotation, set through the full
 * constructor or the setters, and copied field by field through a Parcel. No field is checked or
 * converted, so a key missing from the reply leaves that field null. The Parcel copy depends on
 * writeToParcel and the Parcel constructor using the same field order.
 */
package com.mimetra.pashupatimitra.notice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recipient entry of a sent notice: the notice it belongs to and the grade, section, user,
 * student, teacher, guardian or group it went to. Stored through NoticeSentListDataDao and handed
 * to the edit screen as a Parcelable.
 */
public class NoticeSentListData implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("notice_id")
    @Expose
    private String noticeId;
    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("section_id")
    @Expose
    private String sectionId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("student_id")
    @Expose
    private String studentId;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
    @SerializedName("guardian_id")
    @Expose
    private String guardianId;
    @SerializedName("group_id")
    @Expose
    private String groupId;

    /**
     * Takes the fields in the same order that writeToParcel writes them and the Parcel constructor
     * reads them.
     */
    public NoticeSentListData(String id, String noticeId, String gradeId, String sectionId, String userId,
            String studentId, String teacherId, String guardianId, String groupId) {
        this.id = id;
        this.noticeId = noticeId;
        this.gradeId = gradeId;
        this.sectionId = sectionId;
        this.userId = userId;
        this.studentId = studentId;
        this.teacherId = teacherId;
        this.guardianId = guardianId;
        this.groupId = groupId;
    }

    /**
     * Leaves every field null until the setters or Gson fill it.
     */
    public NoticeSentListData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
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

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getGuardianId() {
        return guardianId;
    }

    public void setGuardianId(String guardianId) {
        this.guardianId = guardianId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. A
        // Parcel stores no field names, so swapping two lines on one side would swap those two
        // values on the other.
        dest.writeString(this.id);
        dest.writeString(this.noticeId);
        dest.writeString(this.gradeId);
        dest.writeString(this.sectionId);
        dest.writeString(this.userId);
        dest.writeString(this.studentId);
        dest.writeString(this.teacherId);
        dest.writeString(this.guardianId);
        dest.writeString(this.groupId);
    }

    /**
     * Reads the nine strings back in the order writeToParcel wrote them. A field written as null
     * comes back as null.
     */
    protected NoticeSentListData(Parcel in) {
        this.id = in.readString();
        this.noticeId = in.readString();
        this.gradeId = in.readString();
        this.sectionId = in.readString();
        this.userId = in.readString();
        this.studentId = in.readString();
        this.teacherId = in.readString();
        this.guardianId = in.readString();
        this.groupId = in.readString();
    }

    /**
     * Android rebuilds the object from a Parcel through this field, for example when it arrives in
     * an Intent extra. It must stay public, static and named CREATOR.
     */
    public static final Creator<NoticeSentListData> CREATOR = new Creator<NoticeSentListData>() {
        @Override
        public NoticeSentListData createFromParcel(Parcel source) {
            return new NoticeSentListData(source);
        }

        @Override
        public NoticeSentListData[] newArray(int size) {
            // Returns an array of the requested size that holds only nulls.
            return new NoticeSentListData[size];
        }
    };
}
