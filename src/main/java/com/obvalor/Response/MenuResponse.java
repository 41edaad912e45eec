/*
 * Holds a menu reply filled by Gson from JSON and carries it between Android components as a
 * Parcelable. Gson fills the public fields by their serialized names. writeToParcel flattens them
 * into a Parcel, and the Parcel constructor, reached through CREATOR, rebuilds them in the same
 * order. The nested menu map is sent as a count followed by pairs of a key and an inner map, so
 * its key order survives the trip.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuResponse implements Parcelable
{

    @Expose
    @SerializedName("flag")
    public Integer flag;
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
    @SerializedName("current_time")
    public String currentTime;
    /**
     * Starts as an empty HashMap, so the Parcel constructor can fill it in place with readMap.
     * Gson replaces it when the reply has the key.
     */
    @Expose
    @SerializedName("main_cat_time")
    public Map<String, ListResponse> menuTime = new HashMap<>();
    /**
     * Declared as LinkedHashMap at both levels so Gson keeps the JSON key order of the outer and
     * inner groups. It must be non-null when parceled, because writeToParcel reads its size.
     */
    @Expose
    @SerializedName("data")
    public LinkedHashMap<String,LinkedHashMap<String,List<ListResponse>>> menuMap =  new LinkedHashMap<>();

    @Expose
    @SerializedName("unread_count")
    public Integer unreadCount;

    public static final Creator<MenuResponse> CREATOR = new Creator<MenuResponse>()
    {
        @Override
        public MenuResponse createFromParcel(Parcel source)
        {
            return new MenuResponse(source);
        }

        @Override
        public MenuResponse[] newArray(int size)
        {
            return new MenuResponse[size];
        }
    };

    public MenuResponse() {
    }

    /**
     * Reads in the order writeToParcel writes: flag, message, imageBasePath, currencyType,
     * currentTime, unreadCount, menuMap, then menuTime.
     */
    protected MenuResponse(Parcel in)
    {
        flag = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
        imageBasePath = in.readString();
        currencyType = in.readString();
        currentTime = in.readString();
        unreadCount = (Integer) in.readValue(Integer.class.getClassLoader());
        int size = in.readInt();
        // Replaces the field's initial map with one presized to the count that writeToParcel
        // writes first. A count of zero gives an empty map and skips the loop.
        menuMap = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            LinkedHashMap<String, List<ListResponse>> listMap = new LinkedHashMap<>();
            in.readMap(listMap, ListResponse.class.getClassLoader());
            menuMap.put(key, listMap);
        }
        in.readMap(menuTime, ListResponse.class.getClassLoader());
    }

    public static Creator<MenuResponse> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCurrencyType()
    {
        return currencyType;
    }

    public String getCurrentTime()
    {
        return currentTime;
    }

    /**
     * A missing flag counts as 0, so isSuccess never unboxes null.
     */
    public Integer getFlag()
    {
        return flag != null ? flag : 0;
    }

    public String getImageBasePath()
    {
        return imageBasePath;
    }

    public LinkedHashMap<String, LinkedHashMap<String, List<ListResponse>>> getMenuMap()
    {
        return menuMap;
    }

    public Map<String, ListResponse> getMenuTime()
    {
        return menuTime;
    }

    public String getMessage()
    {
        return message;
    }

    public Integer getUnreadCount()
    {
        return unreadCount;
    }

    /**
     * Only a flag of exactly 1 counts as success. For example, null becomes 0 through getFlag and
     * gives false, and 2 also gives false.
     */
    public boolean isSuccess()
    {
        return getFlag() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(flag);
        dest.writeString(message);
        dest.writeString(imageBasePath);
        dest.writeString(currencyType);
        dest.writeString(currentTime);
        dest.writeValue(unreadCount);
        // The entry count goes first so the Parcel constructor knows how many key and inner-map
        // pairs to read before it reaches menuTime.
        dest.writeInt(menuMap.size());
        for (Map.Entry<String, LinkedHashMap<String, List<ListResponse>>> entry : menuMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeMap(entry.getValue());
        }
        dest.writeMap(menuTime);
    }
}
