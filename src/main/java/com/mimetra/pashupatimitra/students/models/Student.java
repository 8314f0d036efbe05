/*
 * Gson-only model: it has getters but no setters, so its values come from the student_name,
 * roll_no and section_name keys alone, and the roll number is held as text.
 */
package com.mimetra.pashupatimitra.students.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student of the student list, with the section it belongs to.
 */
public class Student {

    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("roll_no")
    @Expose
    private String rollNo;
    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public String getStudentName() {
        return studentName;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getSectionName() {
        return sectionName;
    }
}
