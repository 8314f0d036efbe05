/*
 * Holds one section name that Gson reads from the section_name key; it is read-only.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Section {

    @SerializedName("section_name")
    @Expose
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

}
