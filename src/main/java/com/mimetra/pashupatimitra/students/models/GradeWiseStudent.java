package com.mimetra.pashupatimitra.students.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One grade's entry of the student list, with the students of all its sections.
 */
public class GradeWiseStudent {

    @SerializedName("grade_name")
    @Expose
    private String gradeName;
    @SerializedName("students")
    @Expose
    private List<Student> students;

    public String getGradeName() {
        return gradeName;
    }

    public List<Student> getStudents() {
        return students;
    }
}
