/*
 * Holds one subject name that Gson reads from the subject_name key; it is read-only.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    public String getSubjectName() {
        return subjectName;
    }

}
