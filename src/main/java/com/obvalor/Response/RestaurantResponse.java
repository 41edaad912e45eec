/*
 * Holds a restaurant listing reply that Gson fills from JSON: top-level fields such as currency,
 * current location, distance unit and service messages, plus two lists of AllRest entries read
 * from the "all_restaurants" and "data" keys. Most getters swap a value that Utils.isNotEmpty
 * rejects for a fixed default ("", "0" or "km"), and getFlag swaps null for 0, so callers can show
 * or parse results without null checks. A few getters return the raw field, which can be null.
 * Each AllRest also works as a map cluster item: it turns its latitude and longitude strings into
 * a LatLng, and it gives its name and address as the marker title and snippet.
 */
package com.obvalor.Response;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class RestaurantResponse {
    @Expose
    @SerializedName("image_base_path")
    public String imageBasePath;
    @Expose
    @SerializedName("currency_type")
    public String currencyType;
    @Expose
    @SerializedName("flag")
    public Integer flag;
    @Expose
    @SerializedName("end_time")
    public String endTime;
    @Expose
    @SerializedName("current_time")
    public String currentTime;
    @Expose
    @SerializedName("current_address")
    public String currentAddress;
    @Expose
    @SerializedName("current_city")
    public String currentCity;
    @Expose
    @SerializedName("current_postal_code")
    public String currentPostalCode;
    @Expose
    @SerializedName("restaurant_distance_in")
    public String restaurantDistanceIn;
    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Returns the raw value with no default, so it is null when the reply has no "is_available"
     * key, unlike most string getters here.
     */
    public String getIsAvailable() {
        return isAvailable;
    }

    @Expose
    @SerializedName("is_available")
    public String isAvailable;
    /**
     * The initializer keeps the list empty when the key is missing. An explicit JSON null replaces
     * it with null, and the null check in getAllRestList covers that case.
     */
    @Expose
    @SerializedName("all_restaurants")
    List<AllRest> allRestaurants = new ArrayList<>();
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("service_message")
    public String serviceMessage;




    /**
     * A second list of the same element type, taken from the "data" key. Whether it or
     * allRestaurants is filled depends on which key the reply carries.
     */
    @Expose
    @SerializedName("data")
    List<AllRest> restaurants = new ArrayList<>();

    /**
     * On null this returns a new empty list that the object does not store, so anything added to
     * that result is lost. A non-null list is returned as is, so changes to it change this
     * response.
     */
    public List<AllRest> getAllRestList() {
        return allRestaurants == null ? new ArrayList<>() : allRestaurants;
    }

    public List<AllRest> getAllRests() {
        return restaurants == null ? new ArrayList<>() : restaurants;
    }



    /**
     * The getters below share one pattern: return the field if Utils.isNotEmpty accepts it,
     * otherwise return the literal fallback shown.
     */
    public String getCurrencyType() {
        return Utils.isNotEmpty(currencyType) ? currencyType : "";
    }
    public String getCurrentAddress() {
        return Utils.isNotEmpty(currentAddress) ? currentAddress : "";
    }

    public String getCurrentCity() {
        return Utils.isNotEmpty(currentCity) ? currentCity : "";
    }

    public String getCurrentPostalCode() {
        return Utils.isNotEmpty(currentPostalCode) ? currentPostalCode : "";
    }

    public String getImageBasePath() {
        return Utils.isNotEmpty(imageBasePath) ? imageBasePath : "";
    }

    public String getMessage() {
        return Utils.isNotEmpty(message) ? message : "";
    }

    /**
     * flag is a boxed Integer, so a missing "flag" key leaves it null. Returning 0 instead means
     * callers can unbox the result without a NullPointerException, e.g. no key gives 0, and
     * "flag": 2 gives 2.
     */
    public Integer getFlag() {
        return flag != null ? flag : 0;
    }

    /**
     * Falls back to "km" rather than "", so a distance label always gets a unit even when the
     * reply leaves it out.
     */
    public String getRestaurantDistanceIn() {
        return Utils.isNotEmpty(restaurantDistanceIn) ? restaurantDistanceIn : "km";
    }

    /**
     * Returns the raw value, so it can be null.
     */
    public String getServiceMessage() {
        return serviceMessage;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Overwrites the value Gson parsed. The field is public, so callers can also read it directly.
     */
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Static so Gson can create it without an enclosing RestaurantResponse. Implementing
     * ClusterItem lets the same parsed object serve as a map marker.
     */
    public static class AllRest implements ClusterItem {



            @SerializedName("owner_phone")
            @Expose
            private String ownerPhone;
            @SerializedName("slug")
            @Expose
            private String slug;
            /**
             * Declared as Object, so Gson stores whatever JSON type arrives: a JSON number becomes
             * a Double (5 gives 5.0), a string stays a String, and an object becomes a map.
             */
            @SerializedName("no_of_rows")
            @Expose
            private Object noOfRows;
            @Expose
            @SerializedName("pickup_to_time")
            private String pickupToTime;
            @Expose
            @SerializedName("pickup_from_time")
            private String pickupFromTime;
            @Expose
            @SerializedName("pickup_time")
            private String pickupTime;
            /**
             * Filled from either "address" or "restaurant_address". If both keys appear, Gson
             * keeps the one it reads last.
             */
            @Expose
            @SerializedName(alternate = {"restaurant_address"}, value = "address")
            private String address;
            @Expose
            @SerializedName("preparation_timing")
            private String preparationTiming;
            @Expose
            @SerializedName("delivery_timing")
            private String deliveryTiming;
            @Expose
            @SerializedName("distance")
            private String distance;

            /**
             * The "0" fallback keeps the result parseable as a number when the key is missing or
             * empty.
             */
            public String getAverageCostForTwoPeople() {
                return Utils.isNotEmpty(averageCostForTwoPeople) ? averageCostForTwoPeople : "0";
            }

            /**
             * Passes the value through Utils.getString instead of the isNotEmpty check, so the
             * fallback is whatever that helper returns.
             */
            public String getCurrencyType() {
                return Utils.getString(currencyType);
            }

            public String getServiceClose() {
                return Utils.getString(serviceClose);
            }

            @Expose
            @SerializedName("restaurant_id")
            private String restaurant_id;

            @SerializedName("next_opening_date")
            @Expose
            private String nextOpeningDate;

            @SerializedName("next_opening_time")
            @Expose
            private String nextOpeningTime;

            /**
             * Returns the raw value, so it can be null; the same goes for getNextOpeningTime.
             */
            public String getNextOpeningDate() {
                return nextOpeningDate;
            }

            public String getNextOpeningTime() {
                return nextOpeningTime;
            }


            @SerializedName("is_claimed")
            private String isClaimed;

            public String getIsClaimed() {
                return Utils.isNotEmpty(isClaimed) ? isClaimed : "0";
            }

            public String getRestaurant_id() {
                return Utils.isNotEmpty(restaurant_id) ? restaurant_id : "";
            }

        /**
         * Returns the raw value, so it can be null.
         */
        public String getDeliveryCost() {
            return deliveryCost;
        }
        @SerializedName("delivery_cost")
            @Expose
            private String deliveryCost;

            @Expose
            @SerializedName("is_restaurant_open")
            private String isRestaurantOpen;

            /**
             * Returns "0" when the key is missing or empty, so callers always get a comparable
             * string.
             */
            public String getIsRestaurantOpen() {
                return Utils.isNotEmpty(isRestaurantOpen) ? isRestaurantOpen : "0";
            }

            @Expose
            @SerializedName("service_close")
            private String serviceClose;

            /**
             * Public, unlike the other AllRest fields, so it can be read directly, bypassing the
             * Utils.getString call in getCurrencyType.
             */
            @SerializedName("currency_type")
            @Expose
            public String currencyType;

            @SerializedName("average_cost_for_two_people")
            @Expose
            private String averageCostForTwoPeople;

            public String getRestaurantFor() {
                return Utils.isNotEmpty(restaurantFor) ? restaurantFor : "";
            }

            public String getMinimumOrderAmount() {
                return Utils.isNotEmpty(minimumOrderAmount) ? minimumOrderAmount : "0";
            }

            @Expose
            @SerializedName("minimum_order_amount")
            private String minimumOrderAmount;
            @Expose
            @SerializedName("restaurant_for")
            private String restaurantFor;
            @Expose
            @SerializedName("delivery_from_time")
            private String deliveryFromTime;
            @Expose
            @SerializedName("delivery_to_time")
            private String deliveryToTime;
            /**
             * Object for the same reason as noOfRows: the stored Java type follows the JSON type
             * the server sends.
             */
            @Expose
            @SerializedName("no_of_persons_dropdown_end_value")
            private Object noOfPersonsDropdownEndValue;
            @Expose
            @SerializedName("delivery_time")
            private String deliveryTime;
            @Expose
            @SerializedName("delivery_types")
            private String deliveryTypes;
            @Expose
            @SerializedName("reviews_counter")
            private String reviewsCounter;
            @Expose
            @SerializedName("tumblr_link")
            private String tumblrLink;
            @Expose
            @SerializedName("pinterest_link")
            private String pinterestLink;
            @Expose
            @SerializedName("google_link")
            private String googleLink;
            @Expose
            @SerializedName("instagram_link")
            private String instagramLink;
            @Expose
            @SerializedName("facebook_link")
            private String facebookLink;
            @Expose
            @SerializedName("twitter_link")
            private String twitterLink;
            @Expose
            @SerializedName("linkedIn_link")
            private String linkedInLink;
            @Expose
            @SerializedName("youtube_link")
            private String youtubeLink;
            @Expose
            @SerializedName("opening_timing")
            private String openingTiming;
            @Expose
            @SerializedName("closing_timing")
            private String closingTiming;
            @Expose
            @SerializedName("pincode")
            private String pincode;
            @Expose
            @SerializedName("code")
            private Object code;
            @Expose
            @SerializedName("flat_no")
            private Object flatNo;
            @Expose
            @SerializedName("state")
            private String state;
            @Expose
            @SerializedName("country")
            private String country;
            @Expose
            @SerializedName("city")
            private String city;

        @Expose
            @SerializedName("owner_email")
            private String ownerEmail;

        @Expose
            @SerializedName("primary_contact_person")
            private String primaryContactPerson;
            @Expose
            @SerializedName("website")
            private String website;
            @Expose
            @SerializedName("phone")
            private String phone;
            @Expose
            @SerializedName("highlights")
            private String highlights;
            @SerializedName("features")
            private String features;
            @Expose
            @SerializedName("tables_background_image")
            private Object tablesBackgroundImage;
            @Expose
            @SerializedName("email")
            private String email;
            @Expose
            @SerializedName("house_no")
            private String houseNo;
            @Expose
            @SerializedName("description")
            private String description;
            @Expose
            @SerializedName("longitude")
            private String longitude;
            @Expose
            @SerializedName("latitude")
            private String latitude;
            @Expose
            @SerializedName("is_visible_logo_on_website")
            private String isVisibleLogoOnWebsite;
            @Expose
            @SerializedName("logo")
            private String logo;
            @Expose
            @SerializedName("image")
            private String image;
            /**
             * Filled from "name" or "restaurant_name". getName defaults it to "", while getTitle
             * returns it raw.
             */
            @Expose
            @SerializedName(alternate = {"restaurant_name"}, value = "name")
            private String name;
            @Expose
            @SerializedName("restaurants_label")
            private Object restaurantsLabel;
            @Expose
            @SerializedName("count_user_id")
            private String countUserId;

        @Expose
            @SerializedName("modified_on")
            private String modifiedOn;
            @Expose
            @SerializedName("created_on")
            private String createdOn;
            @Expose
            @SerializedName("is_active")
            private String isActive;
            @Expose
            @SerializedName("modified_by")
            private String modifiedBy;
            @Expose
            @SerializedName("created_by")
            private String createdBy;
            @Expose
            @SerializedName("id")
            private String id;
            @Expose
            @SerializedName("client_number")
            private Object clientNumber;

            /**
             * Returns "" when the id is missing, so callers that concatenate or compare it never
             * meet null.
             */
            public String getId() {
                return Utils.isNotEmpty(id) ? id : "";
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public String getCreatedOn() {
                return createdOn;
            }

            public String getModifiedBy() {
                return modifiedBy;
            }

            public String getModifiedOn() {
                return modifiedOn;
            }

            /**
             * This comes from the "restaurant_distance" key and is separate from distance
             * ("distance"). Each has its own "0" fallback, and neither getter falls back to the
             * other.
             */
            public String getRestaurantDistance() {
                return Utils.isNotEmpty(restaurantDistance) ? restaurantDistance : "0";
            }


            @Expose
            @SerializedName("restaurant_distance")
            private String restaurantDistance;


        public String getFeatures() {
            return Utils.isNotEmpty(features) ? features : "";
        }
        @Expose
        @SerializedName("rating")
        private String rating;

        public String getPreparationTiming() {
                return Utils.isNotEmpty(preparationTiming) ? preparationTiming : "0";
            }

            public String getDeliveryTiming() {
                return Utils.isNotEmpty(deliveryTiming) ? deliveryTiming : "0";
            }

            public String getAddress() {
                return Utils.isNotEmpty(address) ? address : "";
            }

            public String getRating() {
                return Utils.isNotEmpty(rating) ? rating : "0";
            }

            /**
             * Returns "0" when "distance" is missing or empty.
             */
            public String getDistance() {
                return Utils.isNotEmpty(distance) ? distance : "0";
            }

            public String getState() {
                return Utils.isNotEmpty(state) ? state : "";
            }

            public String getCountry() {
                return Utils.isNotEmpty(country) ? country : "";
            }

            public String getCity() {
                return Utils.isNotEmpty(city) ? city : "";
            }

            /**
             * Returns the Object as parsed, so the caller must check its runtime type (String,
             * Double, map or null).
             */
            public Object getCode() {
                return this.code;
            }

            public String getPincode() {
                return Utils.isNotEmpty(pincode) ? pincode : "";
            }

            public String getPhone() {
                return Utils.isNotEmpty(phone) ? phone : "";
            }

            public String getHouseNo() {
                return Utils.isNotEmpty(houseNo) ? houseNo : "";
            }

            public String getDescription() {
                return Utils.isNotEmpty(description) ? description : "";
            }

            /**
             * The "" fallback applies only to this getter. getPosition reads the raw latitude and
             * longitude fields instead.
             */
            public String getLongitude() {
                return Utils.isNotEmpty(longitude) ? longitude : "";
            }

            public String getLatitude() {
                return Utils.isNotEmpty(latitude) ? latitude : "";
            }

            public String getLogo() {
                return Utils.isNotEmpty(logo) ? logo : "";
            }

            public String getImage() {
                return Utils.isNotEmpty(image) ? image : "";
            }

            public String getName() {
                return Utils.isNotEmpty(name) ? name : "";
            }

            public String getEmail() {
                return Utils.isNotEmpty(email) ? email : "";
            }

            public String getOfferTitle() {
                return Utils.isNotEmpty(offerTitle) ? offerTitle : "";
            }

            @SerializedName("offer_title")
            private String offerTitle;

            @SerializedName("offers")
            private String offers;

            /**
             * Falls back to "0", while getTotalOffers falls back to "", so the two need different
             * checks for a missing value.
             */
            public String getOffers() {
                return Utils.isNotEmpty(offers) ? offers : "0";
            }

            public String getTotalOffers() {
                return Utils.isNotEmpty(totalOffers) ? totalOffers : "";
            }



            /**
             * Builds a new LatLng on each call by passing the raw latitude and longitude strings
             * to Utils.getDouble. The marker position therefore depends on how that helper treats
             * null or text that is not a number.
             */
            @Override
            public LatLng getPosition() {
                return new LatLng(Utils.getDouble(latitude), Utils.getDouble(longitude));
            }

            /**
             * Returns name without the "" fallback used by getName, so the marker title is null
             * when neither name key was present.
             */
            @Override
            public String getTitle() {
                return name;
            }

            /**
             * Returns the raw address, taken from whichever of "address" or "restaurant_address"
             * was read, and null when neither was present.
             */
            @Override
            public String getSnippet() {
                return address;
            }

            /**
             * A boxed Integer, so it is null when "is_favorite" is missing.
             */
            @Expose
            @SerializedName("is_favorite")
            private Integer isFavorite;

            @SerializedName("total_offers")
            private String totalOffers;

            /**
             * Returns "" when "restaurant_type" is missing or empty.
             */
            public String getRestaurantType() {
                return Utils.isNotEmpty(restaurantType) ? restaurantType : "";
            }

            @SerializedName("restaurant_type")
            @Expose
            private String restaurantType;

        }
}
