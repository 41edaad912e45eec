/*
 * Carries one driver's position and ids, read from JSON by Gson and changed through plain setters,
 * with 0.0 coordinates and empty ids as defaults.
 */
package com.obvalor.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @Expose
    @SerializedName("lat")
    Double lat;
    /**
     * The chained initializer sets both lat and lng to 0.0; Gson's use of the implicit no-arg
     * constructor keeps those values when either key is absent.
     */
    @Expose
    @SerializedName("lng")
    Double lng=lat=0.0;

    @Expose
    @SerializedName("driver_id")
    String driverId="";

    @Expose
    @SerializedName("restuarant_id")
    String restaurantId="";

    public String getDriverId() {
        return driverId;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }
}
