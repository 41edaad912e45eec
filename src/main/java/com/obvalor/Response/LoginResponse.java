/*
 * Maps the server's login reply into a message, a numeric flag and status, the X-Auth-Token value,
 * a user id, an email-verified flag and two UserResponse objects under "user_data" and "data".
 * Getters for flag, status and message replace a missing value with 0 or an empty string; the
 * other getters return the raw field, which may be null.
 */
package com.obvalor.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvalor.Utilites.Utils;

public class LoginResponse {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("flag")
    public Integer flag;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("X-Auth-Token")
    public String XAuthToken;
    @Expose
    @SerializedName("user_id")
    public String userId;
    @Expose
    @SerializedName("user_data")
    public UserResponse userData;
    @Expose
    @SerializedName("data")
    public UserResponse data;
    @Expose
    @SerializedName("is_email_verified")
    public Integer isEmailVerified;


    public UserResponse getData() {
        return data;
    }

    public Integer getFlag() {
        return flag != null ? flag : 0;
    }

    public Integer getIsEmailVerified() {
        return isEmailVerified;
    }

    public String getMessage() {
        return Utils.isNotEmpty(message) ? message : "";
    }

    public Integer getStatus() {
        return status != null ? status : 0;
    }

    public UserResponse getUserData() {
        return userData;
    }

    public String getUserId() {
        return userId;
    }

    public String getXAuthToken() {
        return XAuthToken;
    }




}
