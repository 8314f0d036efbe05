package com.mimetra.pashupatimitra.userMessage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message in full, as the detail call and the "message" push payload carry it. The ids are
 * strings; senderPhoto is null when the sender has no photo.
 */
public class Message {

    @SerializedName("message_id")
    @Expose
    private String messageId;
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("receiver_id")
    @Expose
    private String recieverId;
    @SerializedName("receiver")
    @Expose
    private String reciever;
    @SerializedName("sender")
    @Expose
    private String sender;
    @SerializedName("sender_photo")
    @Expose
    private String senderPhoto;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessageId() {
        return messageId;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public String getRecieverId() {
        return recieverId;
    }

    public String getReciever() {
        return reciever;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }
}
