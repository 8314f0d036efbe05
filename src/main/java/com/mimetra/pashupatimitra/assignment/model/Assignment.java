/*
 * Gson model of one assignment. It has no setters, so its values come from Gson filling the
 * private fields from the JSON keys.
 */
package com.mimetra.pashupatimitra.assignment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Assignment {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the server's string; nothing here parses it.
     */
    @SerializedName("deadline_date")
    @Expose
    private String deadlineDate;
    /**
     * Attachment names; the entry at the same index of link is the file's path on the server.
     */
    @SerializedName("file_name")
    @Expose
    private List<String> fileName = null;
    /**
     * Both lists stay null when the response omits their key, so callers check for null before
     * iterating.
     */
    @SerializedName("link")
    @Expose
    private List<String> link = null;

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public List<String> getFileName() {
        return fileName;
    }

    public List<String> getLink() {
        return link;
    }

}
