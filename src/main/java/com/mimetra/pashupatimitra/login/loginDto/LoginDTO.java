/*
 * Holds the login reply as Gson reads it: the access token, its expiry, the role name and id, the
 * user id, the username and a nested DataDTO. Each of the seven fields has a getter and no setter.
 */
package com.mimetra.pashupatimitra.login.loginDto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDTO {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * expiresAt and the id fields stay strings as sent. Nothing here parses them, so any date or
     * number format is left to the caller.
     */
    @SerializedName("expires_at")
    @Expose
    private String expiresAt;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("role_id")
    @Expose
    private String roleId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("data")
    @Expose
    private DataDTO data;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getRole() {
        return role;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public DataDTO getData() {
        return data;
    }

}
