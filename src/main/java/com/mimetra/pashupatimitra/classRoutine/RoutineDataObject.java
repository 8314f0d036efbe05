/*
 * Holds one timetable period, with day, start and end times, a break flag, subject and teacher,
 * keyed by the routine id that groups periods. The object is filled from JSON through Gson field
 * annotations, and it can be passed between Android components as a Parcelable. It is stored
 * through RoutineDataObjectDao.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutineDataObject implements Parcelable {

    /**
     * Each serialized name must match the JSON key exactly. Subject and Teacher are capitalised in
     * the payload while the other keys are lower snake case.
     */
    @SerializedName("routine_id")
    @Expose
    private long routineId;

    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("break_flag")
    @Expose
    private String breakFlag;

    @SerializedName("Subject")
    @Expose
    private String subject;

    @SerializedName("Teacher")
    @Expose
    private String teacher;

    /**
     * Argument order matches the column order that RoutineDataObjectDao.readEntity reads from the
     * cursor.
     */
    public RoutineDataObject(long routineId, String day, String startTime, String endTime, String breakFlag, String subject,
            String teacher) {
        this.routineId = routineId;
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
        this.breakFlag = breakFlag;
        this.subject = subject;
        this.teacher = teacher;
    }

    public RoutineDataObject() {
    }

    public long getRoutineId() {
        return routineId;
    }

    public void setRoutineId(long routine_id) {
        this.routineId = routine_id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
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

    public String getBreakFlag() {
        return breakFlag;
    }

    public void setBreakFlag(String breakFlag) {
        this.breakFlag = breakFlag;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (a long, then six strings) is the wire format. The Parcel constructor
        // must read the fields in exactly this order.
        dest.writeLong(this.routineId);
        dest.writeString(this.day);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.breakFlag);
        dest.writeString(this.subject);
        dest.writeString(this.teacher);
    }

    protected RoutineDataObject(Parcel in) {
        // Mirrors writeToParcel field by field. Reordering either side would shift every string
        // into the wrong field.
        this.routineId = in.readLong();
        this.day = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.breakFlag = in.readString();
        this.subject = in.readString();
        this.teacher = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays of this type when unparcelling.
     */
    public static final Creator<RoutineDataObject> CREATOR = new Creator<RoutineDataObject>() {
        @Override
        public RoutineDataObject createFromParcel(Parcel source) {
            return new RoutineDataObject(source);
        }

        @Override
        public RoutineDataObject[] newArray(int size) {
            return new RoutineDataObject[size];
        }
    };
}
