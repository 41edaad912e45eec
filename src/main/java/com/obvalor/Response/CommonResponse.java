/*
 * Maps the general server reply that Gson fills from JSON. It holds a flag and message, list data,
 * URLs, currency, current time, unread count and a map of per-category entries. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them: scalars first, then
 * the map as a count followed by key/value pairs, then the time, the count and the data. Changing
 * one side without the other breaks unparceling.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CommonResponse implements Parcelable
{

    @SerializedName("wallet_data")
    @Expose
    public ListResponse walletData;
    @SerializedName("data")
    @Expose
    public ListResponse data;
    @SerializedName("flag")
    @Expose
    public Integer flag;
    @SerializedName("image_base_path")
    @Expose
    public String imageBasePath;
    @SerializedName("currency_type")
    @Expose
    public String currencyType;
    @SerializedName("current_time")
    @Expose
    public String currentTime;
    @SerializedName("unread_count")
    @Expose
    public Integer unreadCount;
    @SerializedName("message")
    @Expose
    public String message;


    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("main_cat_time")
    @Expose
    public Map<String, ListResponse> menuTime = new HashMap<>();

    public static final Parcelable.Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CommonResponse createFromParcel(Parcel in) {
            return new CommonResponse(in);
        }

        public CommonResponse[] newArray(int size) {
            return (new CommonResponse[size]);
        }

    }
            ;

    protected CommonResponse(Parcel in) {
        this.flag = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = in.readString();
        this.url = in.readString();
        this.imageBasePath = in.readString();
        this.currencyType = in.readString();
        // The count written first says how many pairs follow. For example, 2 reads key,
        // ListResponse, key, ListResponse.
        int mapSize = in.readInt();
        this.menuTime = new HashMap<String, ListResponse>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key =  in.readString();
            // Requires ListResponse to be Parcelable, and its class loader is needed to rebuild
            // it.
            ListResponse value = (ListResponse)in.readParcelable(ListResponse.class.getClassLoader());
            this.menuTime.put(key, value);
        }
        this.currentTime = in.readString();
        unreadCount = (Integer) in.readValue(Integer.class.getClassLoader());
        data = in.readParcelable(ListResponse.class.getClassLoader());
    }

    public CommonResponse() {
    }

    public Integer getFlag() {
        // A null flag reads as 0.
        return flag!=null?flag:0;
    }

    public String getMessage() {
        return message;
    }

    public ListResponse getData() {
        return data;
    }

    public boolean isSuccess() {
        // Any non-zero flag, negative ones included, counts as success. A missing flag gives
        // false. For example, flag 1 gives true and null gives false.
        return getFlag() != 0;
    }

    public String getImageBasePath() {
        return imageBasePath;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public Map<String, ListResponse> getMenuTime() {
        return menuTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public static Creator<CommonResponse> getCREATOR() {
        return CREATOR;
    }

    public String getUrl() {
        return url;
    }

    public ListResponse getWalletData() {
        return walletData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        dest.writeValue(flag);
        dest.writeString(message);
        dest.writeString(url);
        dest.writeString(imageBasePath);
        dest.writeString(currencyType);
        // Written before the entries so the reading constructor knows how many pairs to expect.
        dest.writeInt(menuTime.size());
        for(Map.Entry<String, ListResponse> entry : menuTime.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeString(currentTime);
        // writeValue keeps a null count, matching readValue in the constructor.
        dest.writeValue(unreadCount);
        dest.writeParcelable(data,flags);
    }
}
