/*
 * Maps a server reply that carries only a flag and a message, and can travel in a Parcel. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse implements Parcelable{

    public static final Creator<ApiResponse> CREATOR = new Creator<ApiResponse>() {
        @Override
        public ApiResponse createFromParcel(Parcel in) {
            return new ApiResponse(in);
        }

        @Override
        public ApiResponse[] newArray(int size) {
            return new ApiResponse[size];
        }
    };

    @SerializedName("flag")
    @Expose
    public Integer flag;
    @SerializedName("message")
    @Expose
    public String message;


    public ApiResponse() {

    }

    protected ApiResponse(Parcel in) {
        // readValue, like writeValue, keeps a null flag as null.
        flag = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
    }


    public Integer getFlag() {
        // A flag that is missing from the JSON reads as 0.
        return flag!=null?flag:0;
    }

    public String getMessage() {
        return message;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        dest.writeValue(flag);
        dest.writeString(message);
    }
}
