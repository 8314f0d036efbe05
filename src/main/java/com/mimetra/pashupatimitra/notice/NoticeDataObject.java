/*
 * Notice record used in three ways. Gson fills it from JSON through the SerializedName keys. It
 * travels between Android components as a Parcelable. NoticeDataObjectDao stores it as a row in a
 * database table. All fields are strings except the two nullable Booleans. The parcel and the DAO
 * both use the same field order: id, noticeType, academicYearId and so on, which is not the order
 * the fields are declared in.
 */
package com.mimetra.pashupatimitra.notice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeDataObject implements Parcelable {

    /**
     * Primary key of the stored table, and also the value NoticeDataObjectDao uses as the entity
     * key.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("notice_type")
    @Expose
    private String noticeType;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;
    @SerializedName("attachments")
    @Expose
    private String attachments;
    /**
     * NoticeAdapter displays only its first ten characters.
     */
    @SerializedName("publish_date_time")
    @Expose
    private String publishDateTime;
    /**
     * Audience value; NoticeAdapter compares it against "Students", "Teachers" and "All" to pick
     * the indicator color.
     */
    @SerializedName("send_to")
    @Expose
    private String sendTo;
    /**
     * Boxed Boolean so that an absent JSON value stays null; the parcel and the database column
     * both keep that null.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("is_sms")
    @Expose
    private Boolean isSms;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified_by")
    @Expose
    private String modifiedBy;
    @SerializedName("updated")
    @Expose
    private String updated;

    /**
     * Parameter order follows the DAO column order, with academicYearId third, so
     * NoticeDataObjectDao.readEntity can pass cursor columns in sequence.
     */
    public NoticeDataObject(String id, String noticeType, String academicYearId,
            String subject, String message, String attachments, String startDate,
            String endDate, String publishDateTime, String sendTo, Boolean selected,
            Boolean isSms, String created, String modifiedBy, String updated) {
        this.id = id;
        this.noticeType = noticeType;
        this.academicYearId = academicYearId;
        this.subject = subject;
        this.message = message;
        this.attachments = attachments;
        this.startDate = startDate;
        this.endDate = endDate;
        this.publishDateTime = publishDateTime;
        this.sendTo = sendTo;
        this.selected = selected;
        this.isSms = isSms;
        this.created = created;
        this.modifiedBy = modifiedBy;
        this.updated = updated;
    }

    /**
     * No-argument constructor, so an instance can be created and filled field by field, as Gson
     * does.
     */
    public NoticeDataObject() {
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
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

    public Boolean getIsSms() {
        return isSms;
    }

    public void setIsSms(Boolean isSms) {
        this.isSms = isSms;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and Booleans, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor exactly. Swapping
        // two writeString calls would silently swap those fields on the receiving side.
        parcel.writeString(this.id);
        parcel.writeString(this.noticeType);
        parcel.writeString(this.academicYearId);
        parcel.writeString(this.subject);
        parcel.writeString(this.message);
        parcel.writeString(this.attachments);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.publishDateTime);
        parcel.writeString(this.sendTo);
        // writeValue is used instead of a primitive write because it records a type marker, so a
        // null Boolean is written as null rather than forced to true or false.
        parcel.writeValue(this.selected);
        parcel.writeValue(this.isSms);
        parcel.writeString(this.created);
        parcel.writeString(this.modifiedBy);
        parcel.writeString(this.updated);
    }

    /**
     * Rebuilds a notice by reading the values back in the same sequence writeToParcel wrote them.
     */
    protected NoticeDataObject(Parcel parcel) {
        this.id = parcel.readString();
        this.noticeType = parcel.readString();
        this.academicYearId = parcel.readString();
        this.subject = parcel.readString();
        this.message = parcel.readString();
        this.attachments = parcel.readString();
        this.startDate = parcel.readString();
        this.endDate = parcel.readString();
        this.publishDateTime = parcel.readString();
        this.sendTo = parcel.readString();
        // The class loader lets readValue rebuild the Boolean, and the cast restores null when
        // null was written.
        this.selected = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.isSms = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.created = parcel.readString();
        this.modifiedBy = parcel.readString();
        this.updated = parcel.readString();
    }

    /**
     * Parcelable lookup field; Android calls createFromParcel to rebuild a notice and newArray to
     * size arrays of them.
     */
    public static final Creator<NoticeDataObject> CREATOR = new Creator<NoticeDataObject>() {
        @Override
        public NoticeDataObject createFromParcel(Parcel parcel) {
            return new NoticeDataObject(parcel);
        }

        @Override
        public NoticeDataObject[] newArray(int i) {
            return new NoticeDataObject[i];
        }
    };

}
