/*
 * Holds a list of StudentDataObject read from the JSON key student_list by Gson, with a plain
 * getter and setter around it.
 */
package com.mimetra.pashupatimitra.login.loginDto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.pashupatimitra.login.StudentDataObject;

import java.util.List;

public class DataDTO {

    /**
     * Stays null, not empty, when the parsed JSON has no student_list key.
     */
    @SerializedName("student_list")
    @Expose
    private List<StudentDataObject> studentList = null;

    public List<StudentDataObject> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<StudentDataObject> studentList) {
        this.studentList = studentList;
    }

}
