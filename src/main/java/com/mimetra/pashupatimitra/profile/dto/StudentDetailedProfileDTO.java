package com.mimetra.pashupatimitra.profile.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the profile response: the student's profile and parents' info. In the database the
 * row is keyed by the student's id and keeps only the parent row's id; DatabaseHelper sets both
 * objects back when reading.
 */
public class StudentDetailedProfileDTO {

    private Long studentProfileId;

    private Long parentId;

    @SerializedName("student_profile")
    @Expose
    private StudentInfoDTO studentProfile;

    @SerializedName("parent_info")
    @Expose
    private ParentInfoDTO parentInfo;

    public StudentDetailedProfileDTO(Long studentProfileId, Long parentId) {
        this.studentProfileId = studentProfileId;
        this.parentId = parentId;
    }

    public StudentDetailedProfileDTO() {
    }

    public Long getStudentProfileId() {
        return studentProfileId;
    }

    public void setStudentProfileId(Long studentProfileId) {
        this.studentProfileId = studentProfileId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public StudentInfoDTO getStudentProfile() {
        return studentProfile;
    }

    public void setStudentProfile(StudentInfoDTO studentProfile) {
        this.studentProfile = studentProfile;
    }

    public ParentInfoDTO getParentInfo() {
        return parentInfo;
    }

    public void setParentInfo(ParentInfoDTO parentInfo) {
        this.parentInfo = parentInfo;
    }
}
