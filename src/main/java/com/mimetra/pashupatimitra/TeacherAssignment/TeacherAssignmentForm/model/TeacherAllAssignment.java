/*
 * Holds one assignment as Gson reads it from the server's JSON, each field filled from the key
 * named in its annotation. The class offers getters only, so the code here only reads these
 * objects and never fills them. Any key missing from the JSON leaves its field null.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One assignment a teacher has given; grade, section and subject are names, as the form shows
 * them.
 */
public class TeacherAllAssignment {

    @SerializedName("assignment_id")
    @Expose
    private String assignmentId;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("section")
    @Expose
    private String section;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The dates stay as the server's strings; nothing here parses or checks them.
     */
    @SerializedName("assignment_date")
    @Expose
    private String assignmentDate;
    @SerializedName("deadline_date")
    @Expose
    private String deadlineDate;
    @SerializedName("test_date")
    @Expose
    private String testDate;
    /**
     * Attachment names; the entry at the same index of link is the file's path on the server.
     */
    @SerializedName("file_name")
    @Expose
    private List<String> fileName = null;
    /**
     * Read by index together with fileName. It stays null, not empty, when the JSON has no link
     * key, so callers must check it before iterating.
     */
    @SerializedName("link")
    @Expose
    private List<String> link = null;

    public String getAssignmentId() {
        return assignmentId;
    }

    public String getGrade() {
        return grade;
    }

    public String getSection() {
        return section;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAssignmentDate() {
        return assignmentDate;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getTestDate() {
        return testDate;
    }

    public List<String> getFileName() {
        return fileName;
    }

    public List<String> getLink() {
        return link;
    }

}
