/*
 * Holds the full restaurant page reply, filled by Gson from JSON: restaurant details, menu,
 * reviews, gallery, offers, timings for each service, happy hours and location strings. It passes
 * this between Android components as a Parcelable. Each nested object is itself Parcelable,
 * written with writeParcelable and rebuilt through its own class loader, so the nested layouts sit
 * inside this one. getHappyHourList shields callers from a null list, while the other getters
 * return fields unchanged.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Full restaurant page reply. The Parcel constructor and writeToParcel must process fields in the
 * same order: flag, message, serviceClose, the seven nested objects, happyHourList, then the three
 * location strings.
 */
public class RestaurantDetailResponse implements Parcelable
{

    @Expose
    @SerializedName("flag")
    public Integer flag;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("service_close")
    public String serviceClose;
    @Expose
    @SerializedName("restaurant_detail")
    public CommonResponse restaurantDetail;
    /**
     * If this is set when parceling, its menuMap must be non-null, because
     * MenuResponse.writeToParcel reads the map's size.
     */
    @Expose
    @SerializedName("menu")
    public MenuResponse menuData;
    @Expose
    @SerializedName("reviews")
    public DetailResponse reviewDetail;
    @Expose
    @SerializedName("gallery")
    public DetailResponse galleryDetail;
    @Expose
    @SerializedName("offers")
    public DetailResponse offerDetail;
    @Expose
    @SerializedName("delivery_timings")
    public CommonResponse deliveryTiming;
    @Expose
    @SerializedName("takeaway_timings")
    public CommonResponse takeawayTiming;
    @Expose
    @SerializedName("dinein_timings")
    public CommonResponse dineinTiming;
    /**
     * Starts empty, but Gson sets it to null for an explicit JSON null, and a Parcel round trip of
     * a null list also yields null. Read it through getHappyHourList.
     */
    @Expose
    @SerializedName("happy_hours")
    public List<ListResponse> happyHourList = new ArrayList<>();
    @Expose
    @SerializedName("gov_guideline_loc")
    public String govGuidelineLoc;
    @Expose
    @SerializedName("stay_safe_inside_loc")
    public String staySafeInsideLoc;
    @Expose
    @SerializedName("curfew_started_loc")
    public String curfewStartedLoc;

    public static final Parcelable.Creator<RestaurantDetailResponse> CREATOR = new Parcelable.Creator<RestaurantDetailResponse>()
    {
        @Override
        public RestaurantDetailResponse createFromParcel(Parcel source)
        {
            return new RestaurantDetailResponse(source);
        }

        @Override
        public RestaurantDetailResponse[] newArray(int size)
        {
            return new RestaurantDetailResponse[size];
        }
    };

    public RestaurantDetailResponse() {
    }

    /**
     * Each readParcelable gets the class loader of the type written in that slot, so the matching
     * CREATOR can be found. Slots of the same type, such as the three DetailResponse fields, would
     * still read if swapped but would mix up their contents.
     */
    protected RestaurantDetailResponse(Parcel in)
    {
        this.flag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        this.serviceClose = in.readString();
        // A nested object written as null comes back as null here.
        this.restaurantDetail = in.readParcelable(CommonResponse.class.getClassLoader());
        this.menuData = in.readParcelable(MenuResponse.class.getClassLoader());
        this.reviewDetail = in.readParcelable(DetailResponse.class.getClassLoader());
        this.galleryDetail = in.readParcelable(DetailResponse.class.getClassLoader());
        this.offerDetail = in.readParcelable(DetailResponse.class.getClassLoader());
        this.deliveryTiming = in.readParcelable(CommonResponse.class.getClassLoader());
        this.takeawayTiming = in.readParcelable(CommonResponse.class.getClassLoader());
        this.dineinTiming = in.readParcelable(CommonResponse.class.getClassLoader());
        // Pairs with writeTypedList. A count of -1, written for a null list, makes this return
        // null.
        this.happyHourList = in.createTypedArrayList(ListResponse.CREATOR);
        this.govGuidelineLoc = in.readString();
        this.staySafeInsideLoc = in.readString();
        this.curfewStartedLoc = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCurfewStartedLoc()
    {
        return curfewStartedLoc;
    }

    public CommonResponse getDeliveryTiming()
    {
        return deliveryTiming;
    }

    public CommonResponse getDineinTiming()
    {
        return dineinTiming;
    }

    /**
     * Returns null when the flag key was absent, so unboxing the result needs a null check.
     */
    public Integer getFlag()
    {
        return flag;
    }

    public DetailResponse getGalleryDetail()
    {
        return galleryDetail;
    }

    public String getGovGuidelineLoc()
    {
        return govGuidelineLoc;
    }

    public List<ListResponse> getHappyHourList()
    {
        // The empty list returned for null is not stored, so items a caller adds to it are lost.
        // For example, with happyHourList null, adding one item and calling again still yields an
        // empty list.
        return happyHourList == null ? new ArrayList<>() : happyHourList;
    }

    public MenuResponse getMenuData()
    {
        return menuData;
    }

    public String getMessage()
    {
        return message;
    }

    public DetailResponse getOfferDetail()
    {
        return offerDetail;
    }

    public CommonResponse getRestaurantDetail()
    {
        return restaurantDetail;
    }

    public DetailResponse getReviewDetail()
    {
        return reviewDetail;
    }

    public String getServiceClose()
    {
        return serviceClose;
    }

    public String getStaySafeInsideLoc()
    {
        return staySafeInsideLoc;
    }

    public CommonResponse getTakeawayTiming()
    {
        return takeawayTiming;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue is used for the boxed flag so that null survives the trip, which writeInt
        // could not carry.
        dest.writeValue(this.flag);
        dest.writeString(this.message);
        dest.writeString(this.serviceClose);
        dest.writeParcelable(this.restaurantDetail, flags);
        dest.writeParcelable(this.menuData, flags);
        dest.writeParcelable(this.reviewDetail, flags);
        dest.writeParcelable(this.galleryDetail, flags);
        dest.writeParcelable(this.offerDetail, flags);
        dest.writeParcelable(this.deliveryTiming, flags);
        dest.writeParcelable(this.takeawayTiming, flags);
        dest.writeParcelable(this.dineinTiming, flags);
        dest.writeTypedList(this.happyHourList);
        dest.writeString(this.govGuidelineLoc);
        dest.writeString(this.staySafeInsideLoc);
        dest.writeString(this.curfewStartedLoc);
    }
}
