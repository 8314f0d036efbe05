/*
 * Gson fills the four exposed strings as they arrive, with no date or time parsing. routineId
 * exists only for storage, and ExamRoutineDTODao maps all five fields to its columns in
 * constructor order.
 */
package com.mimetra.pashupatimitra.examSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One exam of a schedule: subject, date and time. routineId links the stored row to its
 * ExamRoutineDetailDTO; the table has no primary key.
 */
public class ExamRoutineDTO {

    /**
     * Not in the JSON, so Gson leaves it null; it has to be set to the owning schedule's id before
     * the row is stored, or the stored ROUTINE_ID is null.
     */
    private Long routineId;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * The argument order matches the column order that ExamRoutineDTODao.readEntity reads.
     */
    public ExamRoutineDTO(Long routineId, String subject, String date, String startTime, String endTime) {
        this.routineId = routineId;
        this.subject = subject;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Gson uses this and then fills the exposed fields, leaving routineId null.
     */
    public ExamRoutineDTO() {
    }

    public Long getRoutineId() {
        return routineId;
    }

    public void setRoutineId(Long routineId) {
        this.routineId = routineId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
