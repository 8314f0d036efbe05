/*
 * Holds one entry of a message list as Gson reads it from the server's JSON, matching each field
 * by its serialized name. The class has no setters, so code outside Gson can only read a row after
 * parsing.
 */
package com.mimetra.pashupatimitra.userMessage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the message list; the three ids open the message in full.
 */
public class UserMessage {

    @SerializedName("message_id")
    @Expose
    private String messageId;
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("receiver_id")
    @Expose
    private String recieverId;
    @SerializedName("sender")
    @Expose
    private String sender;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * created keeps the server's text unparsed, and any reformatting for display is left to the
     * caller.
     */
    @SerializedName("created")
    @Expose
    private String created;

    public String getMessageId() {
        return messageId;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public String getRecieverId() {
        return recieverId;
    }

    public String getSender() {
        return sender;
    }

    public String getSubject() {
        return subject;
    }

    public String getCreated() {
        return created;
    }
}
