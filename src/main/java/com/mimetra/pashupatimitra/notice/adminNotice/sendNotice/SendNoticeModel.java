/*
 * Holds the notice request that the presenter sends to the server. Gson maps each field to the
 * JSON key given in @SerializedName. saveNotice sends the whole object as one body. saveNoticeData
 * instead splits the string fields into text parts and passes selected and messageModel through as
 * they are. Every field starts null until a setter fills it.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendNoticeModel {

    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("attachments")
    @Expose
    private String attachments;
    @SerializedName("publish_date_time")
    @Expose
    private String publishDateTime;
    @SerializedName("send_to")
    @Expose
    private String sendTo;
    /**
     * Boxed Boolean, so it can stay null. The presenter passes it raw rather than wrapping it as a
     * text part.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    /**
     * The chosen recipients. It starts null and stays null until setMessageModel is called.
     */
    @SerializedName("messageModel")
    @Expose
    private List<MessageModel> messageModel = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Package-private, unlike the other fields. When it is non-null, saveNotice shows the "Notice
     * Edited.." toast after saving.
     */
    @SerializedName("id")
    @Expose
    String id;

    /**
     * The no-argument constructor leaves every field null. Callers fill the object through the
     * setters.
     */
    public SendNoticeModel() {
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getPublishDateTime() {
        return publishDateTime;
    }

    public void setPublishDateTime(String publishDateTime) {
        this.publishDateTime = publishDateTime;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<MessageModel> getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(List<MessageModel> messageModel) {
        this.messageModel = messageModel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
