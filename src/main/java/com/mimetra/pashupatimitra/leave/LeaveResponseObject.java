package com.mimetra.pashupatimitra.leave;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of leave requests; status carries the server's text, shown when no list comes.
 */
public class LeaveResponseObject {

    @SerializedName("status")
    private String status;
    @SerializedName("leave_requests")
    private List<LeaveDataObject> leaveDataObjectList;

    public String getStatus() {
        return status;
    }

    public List<LeaveDataObject> getLeaveDataObjectList() {
        return leaveDataObjectList;
    }
}
