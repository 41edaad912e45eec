/*
 * Holds a notification reply filled by Gson, including an embedded ListResponse and an untyped
 * socket payload, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order: flag, status, message, count,
 * imageBasePath, currencyType, unreadCount, notificationData, socketData. The setters let callers
 * swap the nested notification or the socket payload after parsing and before parceling.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse implements Parcelable
{

    @Expose
    @SerializedName("flag")
    public Integer flag;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("image_base_path")
    public String imageBasePath;

    @Expose
    @SerializedName("currency_type")
    public String currencyType;

    @Expose
    @SerializedName("current_date")
    public String currentDate;

    @Expose
    @SerializedName("count")
    public String count;

    @Expose
    @SerializedName("unread_count")
    public Integer unreadCount;

    /**
     * Takes the reply's "data" key, which this class reads as a plain string rather than as an
     * object.
     */
    @Expose
    @SerializedName("data")
    public String launchDate;

    @Expose
    @SerializedName("notification_data")
    public ListResponse notificationData;

    /**
     * When parceled, this must hold null, a Parcelable or a value that Parcel.writeValue supports,
     * such as the maps, lists and primitives Gson produces.
     */
    @Expose
    @SerializedName("socket_data")
    public Object socketData;

    public static final Parcelable.Creator<NotificationResponse> CREATOR = new Parcelable.Creator<NotificationResponse>()
    {
        @Override
        public NotificationResponse createFromParcel(Parcel source)
        {
            return new NotificationResponse(source);
        }

        @Override
        public NotificationResponse[] newArray(int size)
        {
            return new NotificationResponse[size];
        }
    };

    public NotificationResponse() {
    }

    protected NotificationResponse(Parcel in)
    {
        this.flag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        // count is a string in this reply, so it is read with readString, between message and
        // imageBasePath, to match writeToParcel.
        this.count = in.readString();
        this.imageBasePath = in.readString();
        this.currencyType = in.readString();
        this.unreadCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable returns null when writeToParcel wrote a null notificationData, so this
        // field may be null after a round trip.
        this.notificationData = in.readParcelable(ListResponse.class.getClassLoader());
        // This class's loader is passed so that any Parcelable classes nested inside the payload
        // can be found while reading it back.
        this.socketData = in.readValue(NotificationResponse.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCount()
    {
        return count;
    }

    public String getCurrencyType()
    {
        return currencyType;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    /**
     * Unlike getters that turn a missing flag into 0, this returns null when the key was absent,
     * so comparing the result with an int throws NullPointerException.
     */
    public Integer getFlag()
    {
        return flag;
    }

    public String getImageBasePath()
    {
        return imageBasePath;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public String getMessage()
    {
        return message;
    }

    public ListResponse getNotificationData()
    {
        return notificationData;
    }

    public void setNotificationData(ListResponse notificationData) {
        this.notificationData = notificationData;
    }

    public Object getSocketData() {
        return socketData;
    }

    /**
     * Any value set here must meet the parceling rule on socketData if this object is later
     * written to a Parcel.
     */
    public void setSocketData(Object socketData) {
        this.socketData = socketData;
    }

    public Integer getStatus()
    {
        return status;
    }

    public Integer getUnreadCount()
    {
        return unreadCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.flag);
        dest.writeValue(this.status);
        dest.writeString(this.message);
        dest.writeString(this.count);
        dest.writeString(this.imageBasePath);
        dest.writeString(this.currencyType);
        dest.writeValue(this.unreadCount);
        dest.writeParcelable(this.notificationData, flags);
        dest.writeValue(this.socketData);
    }
}
