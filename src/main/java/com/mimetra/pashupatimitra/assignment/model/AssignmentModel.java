/*
 * Gson maps one element of the assignments response onto this holder: the grade_section,
 * Assignment and remining_assignment keys fill the three fields, and the presenter reads only the
 * reminder list.
 */
package com.mimetra.pashupatimitra.assignment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentModel {

    @SerializedName("grade_section")
    @Expose
    private GradeSection gradeSection;
    @SerializedName("Assignment")
    @Expose
    private List<Assignment> assignment = null;
    /**
     * Both lists stay null, not empty, when the response omits their key, so callers of the
     * getters must check for null.
     */
    @SerializedName("remining_assignment")
    @Expose
    private List<ReminderAssignment> reminders = null;

    public GradeSection getGradeSection() {
        return gradeSection;
    }

    public void setGradeSection(GradeSection gradeSection) {
        this.gradeSection = gradeSection;
    }

    public List<Assignment> getAssignment() {
        return assignment;
    }

    public void setAssignment(List<Assignment> assignment) {
        this.assignment = assignment;
    }

    public List<ReminderAssignment> getReminders() {
        return reminders;
    }

    public void setReminders(List<ReminderAssignment> reminders) {
        this.reminders = reminders;
    }

}
