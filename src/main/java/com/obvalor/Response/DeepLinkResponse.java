/*
 * Maps a deep-link reply from the server into a screen type, flag, message and restaurant details,
 * and parcels it. The Parcel constructor reads the flag, screen type and data in the same order
 * writeToParcel writes them.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeepLinkResponse implements Parcelable {

    public static final Creator<DeepLinkResponse> CREATOR = new Creator<DeepLinkResponse>() {
        @Override
        public DeepLinkResponse createFromParcel(Parcel in) {
            return new DeepLinkResponse(in);
        }

        @Override
        public DeepLinkResponse[] newArray(int size) {
            return new DeepLinkResponse[size];
        }
    };
    @SerializedName("screen_type")
    @Expose
    public String screenType;
    @SerializedName("flag")
    @Expose
    public Integer flag;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public RestaurantDetailResponse data;

    protected DeepLinkResponse(Parcel in) {
        flag = (Integer) in.readValue(Integer.class.getClassLoader());
        screenType = in.readString();
        // A null data field is written as a null marker by writeParcelable, and readParcelable
        // returns null for it.
        data = in.readParcelable(RestaurantDetailResponse.class.getClassLoader());

    }

    public DeepLinkResponse() {

    }

    public String getScreenType() {
        return screenType;
    }

    public Integer getFlag() {
        // Returns the raw value, which is null when the JSON lacked a flag.
        return flag;
    }

    public RestaurantDetailResponse getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flag);
        dest.writeString(screenType);
        // Must stay the last value written so it lines up with the constructor's final
        // readParcelable.
        dest.writeParcelable(data, flags);
    }
}
