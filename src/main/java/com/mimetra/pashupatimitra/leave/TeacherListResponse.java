/*
 * Holds the server's status text and the teachers array as Gson reads them. The list stays null if
 * the reply leaves it out.
 */
package com.mimetra.pashupatimitra.leave;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * status is "success" when the list was read.
 */
public class TeacherListResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("teachers")
    private List<Teacher> teacherList;

    public String getStatus() {
        return status;
    }

    public List<Teacher> getTeacherList() {
        return teacherList;
    }
}
