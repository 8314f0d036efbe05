/*
 * Read-only holder for a teacher's profile fields, each filled by Gson from the JSON key named in
 * its @SerializedName.
 */
package com.mimetra.pashupatimitra.profile.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the logged-in teacher's profile.
 */
public class TeacherModle {
    /**
     * The class has no setters or constructors, so only reflection, as Gson uses, assigns these
     * fields. A key absent from the JSON leaves its getter returning null.
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("teacher_address")
    private String teacherAddress;

    @Expose
    @SerializedName("teacher_type")
    private String teacherType;

    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("teacher_code")
    private String teacherCode;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("photo")
    private String photo;

    public String getName() {
        return name;
    }

    public String getTeacherAddress() {
        return teacherAddress;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public String getDob() {
        return dob;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }
}
