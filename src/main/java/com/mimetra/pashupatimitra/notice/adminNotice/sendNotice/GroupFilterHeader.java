/*
 * Gson fills the group id and name from group_id and group_name. Both fields have getters and no
 * setters.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A group that a notice can be sent to.
 */
public class GroupFilterHeader {

    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("group_name")
    @Expose
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
