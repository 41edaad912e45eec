/*
 * Holds one parsed server record of any of several shapes (places, orders, cart lines, addresses,
 * bookings, payments, notifications) as flat string fields, with nested lists and a nested
 * extraData of the same class for sub-records. Gson fills the fields by reflection from the keys
 * in @SerializedName. Getters hand back the raw value or substitute a default such as "0", "" or a
 * fresh list. A few fields hold local cart state (quantities, running price, selection) that the
 * add and remove methods change in place. The Parcel constructor and writeToParcel move most
 * fields across Android process or component boundaries and must read and write them in exactly
 * the same order.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements Parcelable so instances can travel in Intents and Bundles. Implements Cloneable so
 * clone() can copy them. Every nested record, whether in a list or in extraData, is itself a
 * ListResponse and goes through the same code.
 */
public class ListResponse implements Parcelable, Cloneable
{
    /**
     * Android rebuilds objects from a Parcel through this static CREATOR. The Parcel constructor
     * also passes it to createTypedArrayList for every nested list, so each child is read back
     * with the same field order as its parent.
     */
    public static final Parcelable.Creator<ListResponse> CREATOR = new Parcelable.Creator<ListResponse>() {
        @Override
        public ListResponse createFromParcel(Parcel in) {
            return new ListResponse(in);
        }

        @Override
        public ListResponse[] newArray(int size) {
            return new ListResponse[size];
        }
    };

    Integer totalQuantity = 0;
    /**
     * Local per-line quantity that starts at 1. addDefaultQty and removeDefaultQty change it in
     * place and apply no bounds.
     */
    Integer defaultQty = 1;

    /**
     * Nested records of this same class. Gson builds them recursively. The initializer leaves an
     * empty list when the key is absent, because Gson runs the no-argument constructor first and
     * only overwrites keys that are present.
     */
    @Expose
    @SerializedName("social_links")
    public List<ListResponse> socialLinkList = new ArrayList<>();

    @Expose
    @SerializedName("days")
    private List<String> daysList = new ArrayList<>();

    @Expose
    @SerializedName("timings")
    private List<ListResponse> timingList = new ArrayList<>();

    @Expose
    @SerializedName("food_items")
    private List<ListResponse> foodItemsList = new ArrayList<>();

    /**
     * A LinkedHashMap keeps the keys in the order they were inserted, so a map filled from JSON
     * keeps the order of the incoming object. The Parcel round trip writes it with
     * writeSerializable, so every value list must be serializable.
     */
    @Expose
    @SerializedName("time_slots")
    private LinkedHashMap<String, List<String>> timeSlotMap = new LinkedHashMap<>();

    @SerializedName("attributes")
    private List<ListResponse> attributeList = new ArrayList<>();

    @SerializedName("attributes_new")
    private List<ListResponse> attributeNewList = new ArrayList<>();

    @SerializedName("options")
    private List<ListResponse> optionList = new ArrayList<>();

    @SerializedName("timeslots")
    private List<String> timeslotList = new ArrayList<>();

    @SerializedName("causes")
    private List<ListResponse> causesList = new ArrayList<>();

    @SerializedName("gallery")
    private List<ListResponse> galleryList = new ArrayList<>();

    @SerializedName("gateways")
    private List<ListResponse> gatewaysList = new ArrayList<>();

    @SerializedName("payment_methods")
    private List<ListResponse> paymentMethodList = new ArrayList<>();

    @SerializedName("restaurant_time")
    private List<ListResponse> restaurantTimeList = new ArrayList<>();

    /**
     * This list is final, and neither the Parcel constructor nor writeToParcel touches it. An
     * instance rebuilt from a Parcel therefore has the empty list from this initializer.
     */
    @SerializedName("prices")
    private final List<String> pricesList = new ArrayList<>();

    Float totalPrice;
    public boolean added;
    String cartId;
    Integer icon;
    int selectedPos;
    String appliedGiftCost;
    String isSynced;
    String isInvited;
    String contactId;

    /**
     * amountPaid and the JSON fields declared after it down to walletId are absent from both
     * writeToParcel and the Parcel constructor. appliedGiftCost, isSynced, isInvited and contactId
     * above are absent too. After a Parcel round trip all of these are null.
     */
    @SerializedName("amount_paid")
    private String amountPaid;
    @Expose
    @SerializedName("balance")
    private String balance;
    @SerializedName("contactless_delivery")
    public String contactlessDelivery;
    /**
     * alternate lets Gson fill this field from either "country_code" or "country_name_code". If a
     * payload holds both keys, the one Gson reads last wins.
     */
    @Expose
    @SerializedName(value = "country_code", alternate = "country_name_code")
    private String countryCode;
    @Expose
    @SerializedName("country_id")
    private String countryId;
    @Expose
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("currency_code")
    private String currencyCode;
    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @SerializedName("disabled")
    private String disabled;
    @SerializedName("disabled_message")
    private String disabledMessage;
    @Expose
    @SerializedName("food_item_price")
    private String foodItemPrice;
    @SerializedName("grand_total")
    private String grandTotal;
    @SerializedName("house")
    private String house;
    @SerializedName("is_default")
    private String isDefault;
    @SerializedName("is_food_court")
    private String isFoodCourt;
    @SerializedName("is_used")
    private String isUsed;
    @Expose
    @SerializedName("max_discount_amount_on_coupon")
    private String maxDiscountAmountOnCoupon;
    @Expose
    @SerializedName("next_opening_date")
    private String nextOpeningDate;
    @Expose
    @SerializedName("next_opening_time")
    private String nextOpeningTime;
    @Expose
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("qr_code_image")
    private String qrCodeImage;
    @Expose
    @SerializedName("qr_code_url")
    private String qrCodeUrl;
    @SerializedName("ques")
    private String ques;
    @Expose
    @SerializedName("spent")
    private String spent;
    @SerializedName("subtotal")
    private String subtotal;
    @SerializedName("tax_amount")
    private String taxAmount;
    @Expose
    @SerializedName("total_rate")
    private String totalRate;
    @SerializedName("transaction_amount")
    private String transactionAmount;
    @Expose
    @SerializedName("unique_code")
    private String uniqueCode;
    @Expose
    @SerializedName("user_transaction_fee")
    private String userTransactionFee;
    @Expose
    @SerializedName("user_transaction_fee_fixed")
    private String userTransactionFeeFixed;
    @Expose
    @SerializedName("wallet_contact")
    private String walletContact;
    @SerializedName("wallet_id")
    private String walletId;

    @Expose
    @SerializedName("encrypted_id")
    private String encryptedId;

    @Expose
    @SerializedName("spice_level")
    private String spiceLevel;

    @Expose
    @SerializedName("delivery_instructions")
    private String delivery_instructions;

    @Expose
    @SerializedName("discount_type")
    private String discountType;

    @Expose
    @SerializedName("discount_for")
    private String discountFor;

    @Expose
    @SerializedName("reviews")
    private String reviews;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("takeaway")
    private String takeaway;

    @Expose
    @SerializedName("dinein")
    private String dinein;

    @Expose
    @SerializedName("discount_code")
    private String discountCode;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("from_date")
    private String fromDate;

    @Expose
    @SerializedName("to_date")
    private String toDate;

    @Expose
    @SerializedName("max_booking_day")
    private String maxBookingDay;

    @Expose
    @SerializedName("limit_per_code")
    private String limitPerCode;

    @Expose
    @SerializedName("limit_per_user")
    private String limitPerUser;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("minimum_order_amount")
    private String minimumOrderAmount;

    @Expose
    @SerializedName("reservation_open")
    private String reservationOpen;

    @Expose
    @SerializedName("currency_type")
    private String currencyType;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("invoice_number")
    private String invoiceNumber;

    @Expose
    @SerializedName("delivery_boy_id")
    private String deliveryBoyId;

    @Expose
    @SerializedName("order_type")
    private String orderType;

    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;

    @Expose
    @SerializedName("is_delivered")
    private String isDelivered;

    @Expose
    @SerializedName("is_deliver")
    private String isDeliver;

    @Expose
    @SerializedName("total_items")
    private String totalItems;

    @Expose
    @SerializedName("is_order_placed")
    private String isOrderPlaced;

    @Expose
    @SerializedName("is_order_confirmed")
    private String isOrderConfirmed;

    @Expose
    @SerializedName("is_order_processed")
    private String isOrderProcessed;

    @Expose
    @SerializedName("is_dispatched")
    private String isDispatched;

    @Expose
    @SerializedName("is_ready_to_pickup")
    private String isReadyToPickup;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Accepts "version_name" or "version", so version payloads using either key land in the same
     * field.
     */
    @Expose
    @SerializedName(value = "version_name", alternate = "version")
    private String versionName;

    /**
     * Kept as a Boolean so that a missing key stays null. getForceIt turns null into false, but
     * getLogout for the next field does not.
     */
    @Expose
    @SerializedName("force_it")
    private Boolean forceIt;

    @Expose
    @SerializedName("logout")
    private Boolean logout;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("estimated_time")
    private String estimatedTime;

    @Expose
    @SerializedName("total_amount")
    private String totalAmount;

    @Expose
    @SerializedName("total_price")
    private String total_price;

    @Expose
    @SerializedName("delivery_type")
    private String deliveryType;

    @Expose
    @SerializedName("pack_unpack")
    private String packUnpack;

    @Expose
    @SerializedName("merged_tables_id")
    private String mergedTablesId;

    @Expose
    @SerializedName("booking_date")
    private String bookingDate;

    @Expose
    @SerializedName("booking_time")
    private String bookingTime;

    @Expose
    @SerializedName("no_of_persons")
    private String noOfPersons;

    @Expose
    @SerializedName("is_confirm")
    private String isConfirm;

    @Expose
    @SerializedName("pos_note")
    private String posNote;

    /**
     * No initializer, so this stays null when the key is missing. getMergedTableIds covers that
     * case; other code reading the field directly does not.
     */
    @Expose
    @SerializedName("merged_table_ids")
    private List<String> mergedTableIds;

    /**
     * "is_favourite" here and "is_favorite" further down are separate keys in separate fields.
     * Each getter returns "0" when its own field is empty.
     */
    @Expose
    @SerializedName("is_favourite")
    public String isFavourite;

    @Expose
    @SerializedName("link")
    public String link;

    @SerializedName("is_claimed")
    private String isClaimed;

    @Expose
    @SerializedName("address_nick_name")
    private String address_nick_name;

    @Expose
    @SerializedName("qr_code")
    private String qrCode;

    @Expose
    @SerializedName("table_number")
    private String tableNumber;

    @Expose
    @SerializedName("token_id")
    private String tokenId;

    @Expose
    @SerializedName("table_id")
    private String tableId;

    @Expose
    @SerializedName("food_item_id")
    private String foodItemId;

    @Expose
    @SerializedName("food_item_name")
    private String foodItemName;

    @Expose
    @SerializedName("token_numbers")
    private String tokenNumbers;

    @Expose
    @SerializedName("added_by")
    private String addedBy;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("attribute_type")
    private String attributeType;

    @Expose
    @SerializedName("is_confirm_by_parent")
    private String isConfirmByParent;

    @Expose
    @SerializedName("attribute_value")
    private String attributeValue;

    @Expose
    @SerializedName("attribute_name")
    private String attributeName;

    @Expose
    @SerializedName("client_number")
    private String clientNumber;

    @Expose
    @SerializedName("created_on")
    private String createdOn;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("attribute_id")
    private String attributeId;

    @Expose
    @SerializedName("attribute_value_id")
    private String attributeValueId;

    /**
     * Holds "name" or "user_name", so user records and other records both expose their label
     * through getName.
     */
    @Expose
    @SerializedName(value = "name", alternate = "user_name")
    private String name;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("restaurant_type")
    private String restaurantType;

    @Expose
    @SerializedName("restaurant_name")
    private String restaurantName;

    @Expose
    @SerializedName("restaurant_image")
    private String restaurantImage;

    @Expose
    @SerializedName("restaurant_for")
    private String restaurantFor;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("complete_address")
    private String complete_address;

    @Expose
    @SerializedName("restaurant_address")
    private String restaurantAddress;

    @Expose
    @SerializedName("restaurant_city")
    private String restaurantCity;

    @Expose
    @SerializedName("restaurant_country")
    private String restaurantCountry;

    @Expose
    @SerializedName("shipping_address")
    private String shippingAddress;

    @Expose
    @SerializedName("shipping_place")
    private String shippingPlace;

    @Expose
    @SerializedName("delivery_charges")
    private String deliveryCharges;

    @Expose
    @SerializedName("shipping_mobile")
    private String shippingMobile;

    @Expose
    @SerializedName("order_date")
    private String orderDate;

    @Expose
    @SerializedName("order_time")
    private String orderTime;

    @Expose
    @SerializedName("order_id")
    private String orderId;

    /**
     * The alternates for this field and for the state, pincode, latitude, longitude and rating
     * fields below let a restaurant-prefixed payload fill the same fields as a plain address
     * payload. The key spelling must match the server exactly.
     */
    @Expose
    @SerializedName(value = "house_no", alternate = "restaurant_houser_no")
    private String houseNo;

    @Expose
    @SerializedName("flat_no")
    private String flatNo;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName(value = "postal_code", alternate = "postcode")
    private String postalCode;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName(value = "state", alternate = "restaurant_state")
    private String state;

    @Expose
    @SerializedName(value = "pincode", alternate = "restaurant_pincode")
    private String pincode;

    @Expose
    @SerializedName(value = "latitude", alternate = "restaurant_latitude")
    private String latitude;

    @Expose
    @SerializedName(value = "longitude", alternate = "restaurant_longitude")
    private String longitude;

    @Expose
    @SerializedName("shipping_latitude")
    private String shippingLatitude;

    @Expose
    @SerializedName("shipping_longitude")
    private String shippingLongitude;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("owner_phone")
    private String ownerPhone;

    @Expose
    @SerializedName("primary_contact_person")
    private String primaryContactPerson;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("owner_email")
    private String ownerEmail;

    @Expose
    @SerializedName("website")
    private String website;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("item_status")
    private String itemStatus;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("is_favorite")
    private String isFavorite;

    @Expose
    @SerializedName("is_preferred")
    private String isPreferred;

    @Expose
    @SerializedName("images")
    private String images;

    @Expose
    @SerializedName("restaurant_logo")
    private String restaurantLogo;

    @Expose
    @SerializedName("delivery_types")
    private String deliveryTypes;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("opening_timing")
    private String openingTiming;

    @Expose
    @SerializedName("closing_timing")
    private String closingTiming;

    @Expose
    @SerializedName("preparation_timing")
    private String preparationTiming;

    @Expose
    @SerializedName("delivery_timing")
    private String deliveryTiming;

    @Expose
    @SerializedName("delivery_date_time")
    private String deliveryDateTime;

    @Expose
    @SerializedName("pickup_from_time")
    private String pickupFromTime;

    @Expose
    @SerializedName("pickup_to_time")
    private String pickupToTime;

    @Expose
    @SerializedName("delivery_from_time")
    private String deliveryFromTime;

    @Expose
    @SerializedName("delivery_to_time")
    private String deliveryToTime;

    @Expose
    @SerializedName("to_time")
    private String toTime;

    @Expose
    @SerializedName("from_time")
    private String fromTime;

    @Expose
    @SerializedName("is_restaurant_open")
    private String isRestaurantOpen;

    @Expose
    @SerializedName("is_visible_logo_on_website")
    private String isVisibleLogoOnWebsite;

    /**
     * Filled from "rating" or "restaurant_rating". getRating returns "0" when Utils.isNotEmpty
     * rejects the value.
     */
    @Expose
    @SerializedName(value = "rating", alternate = "restaurant_rating")
    private String rating;

    @Expose
    @SerializedName("highlights")
    private String highlights;

    @Expose
    @SerializedName("restaurants_label")
    private String restaurantsLabel;

    @Expose
    @SerializedName("average_cost_for_two_people")
    private String averageCostForTwoPeople;

    @Expose
    @SerializedName("no_of_rows")
    private String noOfRows;

    @Expose
    @SerializedName("is_required")
    private String isRequired;

    @Expose
    @SerializedName("coupon_status")
    private String couponStatus;

    @Expose
    @SerializedName("tables_background_image")
    private String tablesBackgroundImage;

    @Expose
    @SerializedName("item_label")
    private String itemLabel;

    @Expose
    @SerializedName("image_base_path")
    private String imageBasePath;

    @Expose
    @SerializedName("sale_price")
    private String salePrice;

    @SerializedName("payment_url")
    private String paymentUrl;

    @SerializedName("cart_from")
    private String cartFrom;

    @SerializedName("invoice_id")
    private String invoiceId;

    @SerializedName("distance")
    private String distance;

    @SerializedName("total_offers")
    private String totalOffers;

    @SerializedName("restaurant_location")
    private String restaurantLocation;

    @SerializedName("modified_on")
    private String modifiedOn;

    @SerializedName("offer_title")
    private String offerTitle;

    @SerializedName("food_category_name")
    private String foodCategoryName;

    @SerializedName("is_stock_item")
    private String isStockItem;

    @SerializedName("tax_total")
    private String taxTotal;

    @SerializedName("tax_method")
    private String taxMethod;

    @SerializedName("tax_percent")
    private String taxPercent;

    @SerializedName("dineout_offer")
    private String dineoutOffer;

    @SerializedName("price")
    private String price;

    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("item_price")
    private String itemPrice;

    @SerializedName("food_type")
    private String foodType;
    @SerializedName("food_category_id")
    private String foodCategoryId;
    @SerializedName("sr_no")
    private String srNo;
    @SerializedName("single_item_discount_value")
    private String singleItemDiscountValue;
    @SerializedName("restaurant_id")
    private String restaurantId;
    @SerializedName("items_quantity")
    private String itemsQuantity;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("is_ready_to_pickup_delivery")
    private String isReadyToPickupDelivery;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("delivery_time")
    private String deliveryTime;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("short_url")
    private String shortUrl;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("place_id")
    private String placeId;
    @SerializedName("no_of_persons_dropdown_end_value")
    private String noOfPersonsDropdownEndValue;
    /**
     * The key must match the payload exactly as spelled here. The list has no initializer, so
     * getReservationDaysList supplies an empty list when it is null.
     */
    @SerializedName("resveration_days")
    private List<String> reservationDaysList;
    @SerializedName("max_booking_date")
    private String maxBookingDate;
    @Expose
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("is_reviewed")
    private String isReviewed;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("web_notification_id")
    private String web_notification_id;
    @SerializedName("ios_notification_id")
    private String ios_notification_id;
    @SerializedName("and_notification_id")
    private String and_notification_id;
    @SerializedName("click_action")
    private String click_action;
    @SerializedName("is_read")
    private String isRead;
    @SerializedName("t_id")
    private String tId;
    @SerializedName("terms")
    private String terms;
    @SerializedName("notification_type")
    private String notificationType;
    /**
     * The JSON key "type" lands in notifyType, which is separate from notificationType above.
     * getNotifyType returns "" for null.
     */
    @SerializedName("type")
    private String notifyType;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("note")
    private String note;
    @SerializedName("payment_type")
    private String paymentType;
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("return_policy")
    private String returnPolicy;
    @SerializedName("payment_gateway_id")
    private String paymentGatewayId;
    @SerializedName("payment_method_id")
    private String paymentMethodId;
    @SerializedName("transaction_fee")
    private String transactionFee;
    @SerializedName("join_date")
    private String joinDate;
    @SerializedName("user_image_path")
    private String userImagePath;
    @SerializedName("total_donations")
    private String totalDonations;
    /**
     * A single nested record of this same class, parsed recursively. It is written with
     * writeParcelable, so a null here is preserved through a Parcel round trip.
     */
    @SerializedName("extra_data")
    private ListResponse extraData;
    @SerializedName("is_online")
    private Boolean isOnline;
    @SerializedName("my_donations")
    private String myDonations;

    /**
     * Gson and manual callers use this constructor. The field initializers above still run, so
     * lists start empty, totalQuantity at 0 and defaultQty at 1.
     */
    public ListResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel has no field names, so
     * inserting, dropping or reordering a read without the matching write shifts every later field
     * and can throw or mis-assign values. Field initializers run first and are then overwritten,
     * so a list written as null comes back as null rather than empty.
     */
    protected ListResponse(Parcel in) {
        // readValue with a class loader pairs with writeValue, which records a type tag, so a null
        // Float, Integer or Boolean survives the round trip.
        totalPrice = (Float) in.readValue(Float.class.getClassLoader());
        // Restores the primitive boolean from the single byte written as 1 or 0. Any non-zero byte
        // counts as true.
        added = in.readByte() != 0;
        cartId = in.readString();
        // If a null totalQuantity or defaultQty was written, null comes back here. A later
        // addTotalQuantity or addDefaultQty would then fail when unboxing.
        totalQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
        defaultQty = (Integer) in.readValue(Integer.class.getClassLoader());
        icon = (Integer) in.readValue(Integer.class.getClassLoader());
        encryptedId = in.readString();
        selectedPos = in.readInt();
        spiceLevel = in.readString();
        delivery_instructions = in.readString();
        discountType = in.readString();
        discountFor = in.readString();
        reviews = in.readString();
        message = in.readString();
        takeaway = in.readString();
        dinein = in.readString();
        discountCode = in.readString();
        title = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        maxBookingDay = in.readString();
        limitPerCode = in.readString();
        limitPerUser = in.readString();
        amount = in.readString();
        userId = in.readString();
        minimumOrderAmount = in.readString();
        reservationOpen = in.readString();
        currencyType = in.readString();
        total = in.readString();
        invoiceNumber = in.readString();
        deliveryBoyId = in.readString();
        orderType = in.readString();
        paymentStatus = in.readString();
        isDelivered = in.readString();
        isDeliver = in.readString();
        totalItems = in.readString();
        isOrderPlaced = in.readString();
        isOrderConfirmed = in.readString();
        isOrderProcessed = in.readString();
        isDispatched = in.readString();
        isReadyToPickup = in.readString();
        status = in.readString();
        versionName = in.readString();
        // forceIt and logout come back as null when they were absent on the sending side, because
        // writeValue preserves null.
        forceIt = (Boolean) in.readValue(Boolean.class.getClassLoader());
        logout = (Boolean) in.readValue(Boolean.class.getClassLoader());
        date = in.readString();
        estimatedTime = in.readString();
        totalAmount = in.readString();
        total_price = in.readString();
        deliveryType = in.readString();
        packUnpack = in.readString();
        mergedTablesId = in.readString();
        bookingDate = in.readString();
        bookingTime = in.readString();
        noOfPersons = in.readString();
        isConfirm = in.readString();
        posNote = in.readString();
        // createStringArrayList returns null when writeStringList was given null. Callers should
        // go through getMergedTableIds, which substitutes an empty list.
        mergedTableIds = in.createStringArrayList();
        isFavourite = in.readString();
        link = in.readString();
        isClaimed = in.readString();
        // Every nested record is rebuilt through the same CREATOR and this constructor, so deeply
        // nested lists cost one full field-by-field read per child.
        socialLinkList = in.createTypedArrayList(CREATOR);
        address_nick_name = in.readString();
        qrCode = in.readString();
        tableNumber = in.readString();
        tokenId = in.readString();
        tableId = in.readString();
        foodItemId = in.readString();
        foodItemName = in.readString();
        tokenNumbers = in.readString();
        addedBy = in.readString();
        quantity = in.readString();
        attributeType = in.readString();
        isConfirmByParent = in.readString();
        attributeValue = in.readString();
        attributeName = in.readString();
        clientNumber = in.readString();
        createdOn = in.readString();
        id = in.readString();
        attributeId = in.readString();
        attributeValueId = in.readString();
        name = in.readString();
        code = in.readString();
        slug = in.readString();
        restaurantType = in.readString();
        restaurantName = in.readString();
        restaurantImage = in.readString();
        restaurantFor = in.readString();
        address = in.readString();
        complete_address = in.readString();
        restaurantAddress = in.readString();
        restaurantCity = in.readString();
        restaurantCountry = in.readString();
        shippingAddress = in.readString();
        shippingPlace = in.readString();
        deliveryCharges = in.readString();
        shippingMobile = in.readString();
        orderDate = in.readString();
        orderTime = in.readString();
        orderId = in.readString();
        houseNo = in.readString();
        flatNo = in.readString();
        country = in.readString();
        postalCode = in.readString();
        city = in.readString();
        state = in.readString();
        pincode = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        shippingLatitude = in.readString();
        shippingLongitude = in.readString();
        phone = in.readString();
        ownerPhone = in.readString();
        primaryContactPerson = in.readString();
        email = in.readString();
        ownerEmail = in.readString();
        website = in.readString();
        logo = in.readString();
        itemStatus = in.readString();
        image = in.readString();
        isFavorite = in.readString();
        isPreferred = in.readString();
        images = in.readString();
        restaurantLogo = in.readString();
        deliveryTypes = in.readString();
        description = in.readString();
        openingTiming = in.readString();
        closingTiming = in.readString();
        preparationTiming = in.readString();
        deliveryTiming = in.readString();
        deliveryDateTime = in.readString();
        pickupFromTime = in.readString();
        pickupToTime = in.readString();
        deliveryFromTime = in.readString();
        deliveryToTime = in.readString();
        toTime = in.readString();
        fromTime = in.readString();
        isRestaurantOpen = in.readString();
        isVisibleLogoOnWebsite = in.readString();
        rating = in.readString();
        highlights = in.readString();
        restaurantsLabel = in.readString();
        averageCostForTwoPeople = in.readString();
        noOfRows = in.readString();
        isRequired = in.readString();
        couponStatus = in.readString();
        tablesBackgroundImage = in.readString();
        itemLabel = in.readString();
        imageBasePath = in.readString();
        salePrice = in.readString();
        daysList = in.createStringArrayList();
        timingList = in.createTypedArrayList(CREATOR);
        foodItemsList = in.createTypedArrayList(CREATOR);
        // Unchecked cast of the Serializable that writeSerializable stored. It returns null if
        // null was written, and getTimeSlotMap then returns null too.
        timeSlotMap = (LinkedHashMap<String, List<String>>) in.readSerializable();
        paymentUrl = in.readString();
        cartFrom = in.readString();
        invoiceId = in.readString();
        distance = in.readString();
        totalOffers = in.readString();
        restaurantLocation = in.readString();
        modifiedOn = in.readString();
        offerTitle = in.readString();
        foodCategoryName = in.readString();
        isStockItem = in.readString();
        taxTotal = in.readString();
        taxMethod = in.readString();
        taxPercent = in.readString();
        dineoutOffer = in.readString();
        price = in.readString();
        originalPrice = in.readString();
        itemPrice = in.readString();
        foodType = in.readString();
        foodCategoryId = in.readString();
        srNo = in.readString();
        singleItemDiscountValue = in.readString();
        restaurantId = in.readString();
        itemsQuantity = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        isReadyToPickupDelivery = in.readString();
        orderStatus = in.readString();
        deliveryTime = in.readString();
        landmark = in.readString();
        shortUrl = in.readString();
        instructions = in.readString();
        placeId = in.readString();
        noOfPersonsDropdownEndValue = in.readString();
        reservationDaysList = in.createStringArrayList();
        maxBookingDate = in.readString();
        transactionId = in.readString();
        isReviewed = in.readString();
        createdAt = in.readString();
        web_notification_id = in.readString();
        ios_notification_id = in.readString();
        and_notification_id = in.readString();
        click_action = in.readString();
        isRead = in.readString();
        tId = in.readString();
        terms = in.readString();
        notificationType = in.readString();
        notifyType = in.readString();
        text = in.readString();
        note = in.readString();
        paymentType = in.readString();
        purpose = in.readString();
        returnPolicy = in.readString();
        paymentGatewayId = in.readString();
        paymentMethodId = in.readString();
        transactionFee = in.readString();
        joinDate = in.readString();
        userImagePath = in.readString();
        attributeList = in.createTypedArrayList(CREATOR);
        attributeNewList = in.createTypedArrayList(CREATOR);
        optionList = in.createTypedArrayList(CREATOR);
        timeslotList = in.createStringArrayList();
        totalDonations = in.readString();
        // readParcelable uses this class's loader to find CREATOR for the nested record, and
        // returns null when null was written.
        extraData = (ListResponse) in.readParcelable(ListResponse.class.getClassLoader());
        isOnline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        myDonations = in.readString();
        // The last five lists are read in the same order writeToParcel writes them at its end. A
        // field added after them must be appended to both methods.
        causesList = in.createTypedArrayList(CREATOR);
        galleryList = in.createTypedArrayList(CREATOR);
        gatewaysList = in.createTypedArrayList(CREATOR);
        paymentMethodList = in.createTypedArrayList(CREATOR);
        restaurantTimeList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Static accessor returning the same CREATOR instance used by the framework and by the nested
     * list reads.
     */
    public static Creator<ListResponse> getCREATOR() {
        return CREATOR;
    }

    /**
     * Adds the step to the current per-line quantity. Both values unbox, so neither may be null.
     * Example: defaultQty 1, addDefaultQty(2) gives 3.
     */
    public void addDefaultQty(Integer defaultQty) {
        this.defaultQty = this.defaultQty + defaultQty;
    }

    /**
     * Keeps a running price. The first call has no totalPrice yet, so it starts from the item's
     * own price string. Later calls add to the accumulated value.
     */
    public void addTotalPrice(Float totalPrice) {
        // getPrice returns "0" when price is null, so Utils.getFloat always receives a string
        // here. If getFloat turns "12.5" into 12.5, addTotalPrice(2.5f) stores 15.0, and a second
        // addTotalPrice(2.5f) starts from 15.0 rather than from the price.
        Float aFloat = getTotalPrice() != null
                ? getTotalPrice()
                : Utils.getFloat(getPrice());
        // Unboxes the argument, so passing null throws. To start again from the item price, call
        // setTotalPrice(null) first.
        this.totalPrice = aFloat + totalPrice;
    }

    /**
     * Adds to the running count through getTotalQuantity. Example: 0 then addTotalQuantity(2)
     * gives 2, and addTotalQuantity(3) then gives 5. A null argument or a null field fails when
     * unboxing.
     */
    public void addTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = getTotalQuantity() + totalQuantity;
    }

    /**
     * Object.clone makes a shallow copy. Lists, timeSlotMap and extraData are shared between the
     * copy and the original, so changing a nested list through one changes it for the other, while
     * reassigning a field does not.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special Parcel content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes the raw field through Utils.getString. Getters that use it differ from the plain ones
     * that return the field as is, so callers should not expect the same null handling across
     * getters.
     */
    public String getAddedBy() {
        return Utils.getString(addedBy);
    }

    public String getAddress() {
        return Utils.getString(address);
    }

    public String getAddress_nick_name() {
        return address_nick_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getAppliedGiftCost() {
        return appliedGiftCost;
    }

    public String getAttributeId() {
        return attributeId;
    }

    /**
     * The list getters return the live field, so a caller's add or remove changes this object and
     * anything that shares its lists after clone().
     */
    public List<ListResponse> getAttributeList() {
        return attributeList;
    }

    public String getAttributeName() {
        return Utils.getString(attributeName);
    }

    public List<ListResponse> getAttributeNewList() {
        return attributeNewList;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public String getAttributeValueId() {
        return attributeValueId;
    }

    public String getBalance() {
        return balance;
    }

    public String getBookingDate() {
        return Utils.getString(bookingDate);
    }

    public String getBookingTime() {
        return Utils.getString(bookingTime);
    }

    /**
     * Falls back to "2" when the field is missing or rejected by Utils.isNotEmpty. Any value
     * received is passed through unchanged.
     */
    public String getCartFrom() {
        return Utils.isNotEmpty(cartFrom) ? cartFrom : "2";
    }

    public List<ListResponse> getCausesList() {
        return causesList;
    }

    public String getCity() {
        return Utils.getString(city);
    }

    public String getCode() {
        return code;
    }

    /**
     * Appends ", " so the result can be concatenated straight in front of further address parts.
     * Example: "12 Main St" gives "12 Main St, ". A missing value gives "", so no stray comma
     * appears.
     */
    public String getComplete_address() {
        return Utils.isNotEmpty(complete_address) ? complete_address + ", " : "";
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactlessDelivery() {
        return contactlessDelivery;
    }

    public String getCountry() {
        return Utils.getString(country);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Returns "0" when the field is missing. The same fallback appears in getDeliveryTiming,
     * getDisabled, getIsFavorite, getIsFavourite, getIsPreferred, getIsRestaurantOpen,
     * getMergedTablesId, getMinimumOrderAmount, getRating, getReservationOpen and getTotal, so
     * numeric parsing by callers never sees null from these.
     */
    public String getCouponStatus() {
        return Utils.isNotEmpty(couponStatus) ? couponStatus : "0";
    }

    public String getCreatedAt() {
        return Utils.getString(createdAt);
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCurrency() {
        return Utils.getString(currency);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getDate() {
        return date;
    }

    public Integer getDefaultQty() {
        return defaultQty;
    }

    public String getDeliveryBoyId() {
        return deliveryBoyId;
    }

    public String getDeliveryDateTime() {
        return deliveryDateTime;
    }

    /**
     * Gives "0" in place of an empty value, so a time shown or parsed from this never comes out
     * blank.
     */
    public String getDeliveryTiming() {
        return Utils.isNotEmpty(deliveryTiming) ? deliveryTiming : "0";
    }

    public String getDeliveryType() {
        return Utils.getString(deliveryType);
    }

    public String getDescription() {
        return Utils.getString(description);
    }

    public String getDinein() {
        return dinein;
    }

    public String getDisabled() {
        return Utils.isNotEmpty(disabled)? disabled: "0";
    }

    public String getDisabledMessage() {
        return disabledMessage;
    }

    public String getDiscountCode() {
        return Utils.getString(discountCode);
    }

    public String getDiscountFor() {
        return discountFor;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmail() {
        return Utils.getString(email);
    }

    public String getEncryptedId() {
        return encryptedId;
    }

    public ListResponse getExtraData() {
        return extraData;
    }

    public String getFirstName() {
        return Utils.getString(firstName);
    }

    public String getFoodItemId() {
        return foodItemId;
    }

    public String getFoodItemName() {
        return foodItemName;
    }

    public String getFoodItemPrice() {
        return foodItemPrice;
    }

    public List<ListResponse> getFoodItemsList() {
        return foodItemsList;
    }

    public String getFoodType() {
        return foodType;
    }

    /**
     * Null becomes false, so callers can unbox the result safely. A missing key therefore reads
     * the same as false.
     */
    public Boolean getForceIt() {
        return forceIt != null? forceIt: false;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getFromTime() {
        return fromTime;
    }

    public List<ListResponse> getGalleryList() {
        return galleryList;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getHighlights() {
        return highlights;
    }

    /**
     * Same trailing ", " pattern as getComplete_address. Example: "Flat 4" gives "Flat 4, ". A
     * missing value gives "".
     */
    public String getHouse() {
        return Utils.isNotEmpty(house) ? house + ", " : "";
    }

    public String getHouseNo() {
        return houseNo;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageBasePath() {
        return imageBasePath;
    }

    public String getInstructions() {
        return instructions;
    }

    /**
     * Tests only for null, so an empty string is returned as it is. The fallback for null is "".
     */
    public String getInvoiceId() {
        return invoiceId != null ? invoiceId : "";
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getIsClaimed() {
        return isClaimed;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public String getIsConfirmByParent() {
        return isConfirmByParent;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsDeliver() {
        return isDeliver;
    }

    public String getIsDelivered() {
        return isDelivered;
    }

    public String getIsDispatched() {
        return isDispatched;
    }

    /**
     * Reads "is_favorite". getIsFavourite below reads the separately stored "is_favourite". Each
     * returns "0" when its own field is empty.
     */
    public String getIsFavorite() {
        return Utils.isNotEmpty(isFavorite)? isFavorite: "0";
    }

    public String getIsFavourite() {
        return Utils.isNotEmpty(isFavourite)? isFavourite: "0";
    }

    public String getIsFoodCourt() {
        return isFoodCourt;
    }

    public String getIsInvited() {
        return isInvited;
    }

    public String getIsOrderConfirmed() {
        return isOrderConfirmed;
    }

    public String getIsOrderProcessed() {
        return isOrderProcessed;
    }

    public String getIsPreferred() {
        return Utils.isNotEmpty(isPreferred) ? isPreferred : "0";
    }

    public String getIsRead() {
        return isRead;
    }

    public String getIsReadyToPickupDelivery() {
        return isReadyToPickupDelivery;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getIsRestaurantOpen() {
        return Utils.isNotEmpty(isRestaurantOpen) ? isRestaurantOpen : "0";
    }

    public String getIsSynced() {
        return isSynced;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public String getItemsQuantity() {
        return itemsQuantity;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getLandmark() {
        return Utils.getString(landmark);
    }

    public String getLastName() {
        return Utils.getString(lastName);
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLimitPerUser() {
        return limitPerUser;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return Utils.getString(logo);
    }

    /**
     * Returns the Boolean as stored, so it is null when the key was absent. Unlike getForceIt,
     * callers must check for null before unboxing.
     */
    public Boolean getLogout() {
        return logout;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaxBookingDate() {
        return maxBookingDate;
    }

    /**
     * Treats an empty value and "0", compared case-insensitively, as not set and returns "30".
     * Example: "0" gives "30", "15" gives "15", null gives "30".
     */
    public String getMaxBookingDay() {
        return Utils.isNotEmpty(maxBookingDay) && !maxBookingDay.equalsIgnoreCase("0") ? maxBookingDay : "30";
    }

    public String getMaxDiscountAmountOnCoupon() {
        return maxDiscountAmountOnCoupon;
    }

    /**
     * When the field is null, returns a new empty list that is not stored, so items added to it
     * are lost. Use setMergedTableIds to keep a list.
     */
    public List<String> getMergedTableIds() {
        return mergedTableIds == null ? new ArrayList<>() : mergedTableIds;
    }

    public String getMergedTablesId() {
        return Utils.isNotEmpty(mergedTablesId)? mergedTablesId: "0";
    }

    public String getMessage() {
        return Utils.getString(message);
    }

    public String getMinimumOrderAmount() {
        return Utils.isNotEmpty(minimumOrderAmount) ? minimumOrderAmount : "0";
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public String getMyDonations() {
        return Utils.getString(myDonations);
    }

    public String getName() {
        return Utils.getString(name);
    }

    public String getNextOpeningDate() {
        return nextOpeningDate;
    }

    public String getNextOpeningTime() {
        return nextOpeningTime;
    }

    public String getNoOfPersons() {
        return Utils.getString(noOfPersons);
    }

    /**
     * Falls back to "99" when the value is missing. Any value received passes through unchanged.
     */
    public String getNoOfPersonsDropdownEndValue() {
        return Utils.isNotEmpty(noOfPersonsDropdownEndValue) ? noOfPersonsDropdownEndValue : "99";
    }

    public String getNote() {
        return note;
    }

    /**
     * Null becomes "", so string comparisons on the type cannot throw.
     */
    public String getNotifyType() {
        return notifyType == null ? "" : notifyType;
    }

    /**
     * Returns the Boolean as parsed from "is_online". It is null when the key was absent.
     */
    public Boolean getOnline() {
        return isOnline;
    }

    public List<ListResponse> getOptionList() {
        return optionList;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return Utils.getString(orderId);
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOriginalPrice() {
        return Utils.getString(originalPrice);
    }

    public String getOtp() {
        return otp;
    }

    public String getPackUnpack() {
        return packUnpack;
    }

    public String getPaymentGatewayId() {
        return paymentGatewayId;
    }

    public List<ListResponse> getPaymentMethodList() {
        return paymentMethodList;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getPhone() {
        return Utils.getString(phone);
    }

    public String getPin() {
        return pin;
    }

    public String getPincode() {
        return Utils.getString(pincode);
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPosNote() {
        return Utils.getString(posNote);
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Only null becomes "0". An empty string passes through as "", which matters to addTotalPrice,
     * since it feeds this value to Utils.getFloat.
     */
    public String getPrice() {
        return price != null ? price : "0";
    }

    /**
     * Always the final list created in the initializer. No setter or Parcel read replaces it.
     */
    public List<String> getPricesList() {
        return pricesList;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrCodeImage() {
        return qrCodeImage;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    /**
     * Only null is replaced by "0". An empty quantity string is returned as it is.
     */
    public String getQuantity() {
        return quantity != null? quantity: "0";
    }

    public String getQues() {
        return ques;
    }

    public String getRating() {
        return Utils.isNotEmpty(rating) ? rating : "0";
    }

    /**
     * Same unstored empty-list fallback as getMergedTableIds, for when the key was absent or null
     * came back from a Parcel.
     */
    public List<String> getReservationDaysList() {
        return reservationDaysList == null ? new ArrayList<>() : reservationDaysList;
    }

    public String getReservationOpen() {
        return Utils.isNotEmpty(reservationOpen) ? reservationOpen : "0";
    }

    public String getRestaurantAddress() {
        return Utils.getString(restaurantAddress);
    }

    public String getRestaurantCity() {
        return Utils.getString(restaurantCity);
    }

    public String getRestaurantCountry() {
        return Utils.getString(restaurantCountry);
    }

    public String getRestaurantFor() {
        return restaurantFor;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantImage() {
        return restaurantImage;
    }

    public String getRestaurantLogo() {
        return restaurantLogo;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public List<ListResponse> getRestaurantTimeList() {
        return restaurantTimeList;
    }

    public String getReviews() {
        return reviews;
    }

    public String getSalePrice() {
        return Utils.getString(salePrice);
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingLatitude() {
        return shippingLatitude;
    }

    public String getShippingLongitude() {
        return shippingLongitude;
    }

    public String getShortUrl() {
        return Utils.getString(shortUrl);
    }

    public String getSingleItemDiscountValue() {
        return singleItemDiscountValue;
    }

    public List<ListResponse> getSocialLinkList() {
        return socialLinkList;
    }

    public String getSpent() {
        return spent;
    }

    public String getSpiceLevel() {
        return spiceLevel;
    }

    public String getSrNo() {
        return srNo;
    }

    public String getState() {
        return Utils.getString(state);
    }

    public String getStatus() {
        return status;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getTId() {
        return tId;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public String getTakeaway() {
        return takeaway;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxMethod() {
        return taxMethod;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public String getTerms() {
        return Utils.getString(terms);
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the live map, which may be null after a Parcel round trip if null was written.
     */
    public LinkedHashMap<String, List<String>> getTimeSlotMap() {
        return timeSlotMap;
    }

    /**
     * Returns a new empty list when the field is null, whether Gson set it to null or a Parcel
     * read returned null. The replacement list is not stored.
     */
    public List<String> getTimeslotList() {
        return timeslotList == null ? new ArrayList<>() : timeslotList;
    }

    public List<ListResponse> getTimingList() {
        return timingList;
    }

    /**
     * Removes every "-" from the title, not only leading ones. Example: "Buy-1-Get-1" gives
     * "Buy1Get1". A missing title gives "".
     */
    public String getTitle() {
        return Utils.isNotEmpty(title) ? title.replace("-", "") : "";
    }

    public String getToDate() {
        return toDate;
    }

    public String getToTime() {
        return toTime;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenNumbers() {
        return tokenNumbers;
    }

    /**
     * Returns "0" when Utils.isNotEmpty rejects the value, so blank totals display and parse as
     * zero.
     */
    public String getTotal() {
        return Utils.isNotEmpty(total) ? total : "0";
    }

    public String getTotalDonations() {
        return Utils.getString(totalDonations);
    }

    /**
     * Null until addTotalPrice or setTotalPrice sets it, and that null is what addTotalPrice tests
     * for.
     */
    public Float getTotalPrice() {
        return totalPrice;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalRate() {
        return totalRate;
    }

    /**
     * Only null becomes "0". This field is the "total_price" string from the payload, separate
     * from the Float totalPrice that the cart methods maintain.
     */
    public String getTotal_price() {
        return total_price != null? total_price: "0";
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImagePath() {
        return userImagePath;
    }

    public String getUserTransactionFee() {
        return userTransactionFee;
    }

    public String getUserTransactionFeeFixed() {
        return userTransactionFeeFixed;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWalletContact() {
        return walletContact;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getWebsite() {
        return Utils.getString(website);
    }

    public boolean isAdded() {
        return added;
    }

    /**
     * Subtracts with no floor, so repeated calls can take the quantity to 0 or below. Callers that
     * need a minimum must check getDefaultQty first. Both values unbox, so neither may be null.
     */
    public void removeDefaultQty(Integer defaultQty) {
        this.defaultQty = this.defaultQty - defaultQty;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setAppliedGiftCost(String appliedGiftCost) {
        this.appliedGiftCost = appliedGiftCost;
    }

    /**
     * Replaces the list reference. Anything still holding the old list no longer sees changes made
     * through this object.
     */
    public void setAttributeNewList(List<ListResponse> attributeNewList) {
        this.attributeNewList = attributeNewList;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Overwrites the running quantity. Passing null here makes later addDefaultQty and
     * removeDefaultQty calls fail when unboxing.
     */
    public void setDefaultQty(Integer defaultQty) {
        this.defaultQty = defaultQty;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFoodItemsList(List<ListResponse> foodItemsList) {
        this.foodItemsList = foodItemsList;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsConfirmByParent(String isConfirmByParent) {
        this.isConfirmByParent = isConfirmByParent;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsFavourite(String isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsFoodCourt(String isFoodCourt) {
        this.isFoodCourt = isFoodCourt;
    }

    public void setIsInvited(String isInvited) {
        this.isInvited = isInvited;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here.
     */
    public void setMergedTableIds(List<String> mergedTableIds) {
        this.mergedTableIds = mergedTableIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setTimingList(List<ListResponse> timingList) {
        this.timingList = timingList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    /**
     * Passing null makes the next addTotalPrice start from the item price again instead of the old
     * sum.
     */
    public void setTotalPrice(Float totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Overwrites the running count. Passing null makes the next addTotalQuantity fail when
     * unboxing.
     */
    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes fields in the exact sequence the Parcel constructor reads them. Any new field must be
     * written and read at the same position in both. Fields missing from this method, such as
     * amountPaid or pricesList, are not carried across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag ahead of the value, so null Float, Integer and Boolean
        // fields round-trip, at the cost of a few extra bytes each.
        dest.writeValue(totalPrice);
        // A Parcel has no single-boolean write used here, so added is encoded as one byte, 1 or 0.
        dest.writeByte((byte) (added ? 1 : 0));
        dest.writeString(cartId);
        dest.writeValue(totalQuantity);
        dest.writeValue(defaultQty);
        dest.writeValue(icon);
        dest.writeString(encryptedId);
        // selectedPos is a primitive int, so writeInt needs no null handling. The default is 0.
        dest.writeInt(selectedPos);
        dest.writeString(spiceLevel);
        dest.writeString(delivery_instructions);
        dest.writeString(discountType);
        dest.writeString(discountFor);
        dest.writeString(reviews);
        dest.writeString(message);
        dest.writeString(takeaway);
        dest.writeString(dinein);
        dest.writeString(discountCode);
        dest.writeString(title);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeString(maxBookingDay);
        dest.writeString(limitPerCode);
        dest.writeString(limitPerUser);
        dest.writeString(amount);
        dest.writeString(userId);
        dest.writeString(minimumOrderAmount);
        dest.writeString(reservationOpen);
        dest.writeString(currencyType);
        dest.writeString(total);
        dest.writeString(invoiceNumber);
        dest.writeString(deliveryBoyId);
        dest.writeString(orderType);
        dest.writeString(paymentStatus);
        dest.writeString(isDelivered);
        dest.writeString(isDeliver);
        dest.writeString(totalItems);
        dest.writeString(isOrderPlaced);
        dest.writeString(isOrderConfirmed);
        dest.writeString(isOrderProcessed);
        dest.writeString(isDispatched);
        dest.writeString(isReadyToPickup);
        dest.writeString(status);
        dest.writeString(versionName);
        // forceIt and logout use writeValue so a null stays null on the reading side.
        dest.writeValue(forceIt);
        dest.writeValue(logout);
        dest.writeString(date);
        dest.writeString(estimatedTime);
        dest.writeString(totalAmount);
        dest.writeString(total_price);
        dest.writeString(deliveryType);
        dest.writeString(packUnpack);
        dest.writeString(mergedTablesId);
        dest.writeString(bookingDate);
        dest.writeString(bookingTime);
        dest.writeString(noOfPersons);
        dest.writeString(isConfirm);
        dest.writeString(posNote);
        // writeStringList accepts null and records it, and createStringArrayList in the
        // constructor then returns null for this list.
        dest.writeStringList(mergedTableIds);
        dest.writeString(isFavourite);
        dest.writeString(link);
        dest.writeString(isClaimed);
        // Each child is written by its own writeToParcel, so a deep tree of nested records is
        // flattened recursively in one pass.
        dest.writeTypedList(socialLinkList);
        dest.writeString(address_nick_name);
        dest.writeString(qrCode);
        dest.writeString(tableNumber);
        dest.writeString(tokenId);
        dest.writeString(tableId);
        dest.writeString(foodItemId);
        dest.writeString(foodItemName);
        dest.writeString(tokenNumbers);
        dest.writeString(addedBy);
        dest.writeString(quantity);
        dest.writeString(attributeType);
        dest.writeString(isConfirmByParent);
        dest.writeString(attributeValue);
        dest.writeString(attributeName);
        dest.writeString(clientNumber);
        dest.writeString(createdOn);
        dest.writeString(id);
        dest.writeString(attributeId);
        dest.writeString(attributeValueId);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(slug);
        dest.writeString(restaurantType);
        dest.writeString(restaurantName);
        dest.writeString(restaurantImage);
        dest.writeString(restaurantFor);
        dest.writeString(address);
        dest.writeString(complete_address);
        dest.writeString(restaurantAddress);
        dest.writeString(restaurantCity);
        dest.writeString(restaurantCountry);
        dest.writeString(shippingAddress);
        dest.writeString(shippingPlace);
        dest.writeString(deliveryCharges);
        dest.writeString(shippingMobile);
        dest.writeString(orderDate);
        dest.writeString(orderTime);
        dest.writeString(orderId);
        dest.writeString(houseNo);
        dest.writeString(flatNo);
        dest.writeString(country);
        dest.writeString(postalCode);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(pincode);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(shippingLatitude);
        dest.writeString(shippingLongitude);
        dest.writeString(phone);
        dest.writeString(ownerPhone);
        dest.writeString(primaryContactPerson);
        dest.writeString(email);
        dest.writeString(ownerEmail);
        dest.writeString(website);
        dest.writeString(logo);
        dest.writeString(itemStatus);
        dest.writeString(image);
        dest.writeString(isFavorite);
        dest.writeString(isPreferred);
        dest.writeString(images);
        dest.writeString(restaurantLogo);
        dest.writeString(deliveryTypes);
        dest.writeString(description);
        dest.writeString(openingTiming);
        dest.writeString(closingTiming);
        dest.writeString(preparationTiming);
        dest.writeString(deliveryTiming);
        dest.writeString(deliveryDateTime);
        dest.writeString(pickupFromTime);
        dest.writeString(pickupToTime);
        dest.writeString(deliveryFromTime);
        dest.writeString(deliveryToTime);
        dest.writeString(toTime);
        dest.writeString(fromTime);
        dest.writeString(isRestaurantOpen);
        dest.writeString(isVisibleLogoOnWebsite);
        dest.writeString(rating);
        dest.writeString(highlights);
        dest.writeString(restaurantsLabel);
        dest.writeString(averageCostForTwoPeople);
        dest.writeString(noOfRows);
        dest.writeString(isRequired);
        dest.writeString(couponStatus);
        dest.writeString(tablesBackgroundImage);
        dest.writeString(itemLabel);
        dest.writeString(imageBasePath);
        dest.writeString(salePrice);
        dest.writeStringList(daysList);
        dest.writeTypedList(timingList);
        dest.writeTypedList(foodItemsList);
        // writeSerializable pushes the whole map through Java serialization. This works only while
        // every key and value list is serializable, as the ArrayList values Gson creates are.
        dest.writeSerializable(timeSlotMap);
        dest.writeString(paymentUrl);
        dest.writeString(cartFrom);
        dest.writeString(invoiceId);
        dest.writeString(distance);
        dest.writeString(totalOffers);
        dest.writeString(restaurantLocation);
        dest.writeString(modifiedOn);
        dest.writeString(offerTitle);
        dest.writeString(foodCategoryName);
        dest.writeString(isStockItem);
        dest.writeString(taxTotal);
        dest.writeString(taxMethod);
        dest.writeString(taxPercent);
        dest.writeString(dineoutOffer);
        dest.writeString(price);
        dest.writeString(originalPrice);
        dest.writeString(itemPrice);
        dest.writeString(foodType);
        dest.writeString(foodCategoryId);
        dest.writeString(srNo);
        dest.writeString(singleItemDiscountValue);
        dest.writeString(restaurantId);
        dest.writeString(itemsQuantity);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(isReadyToPickupDelivery);
        dest.writeString(orderStatus);
        dest.writeString(deliveryTime);
        dest.writeString(landmark);
        dest.writeString(shortUrl);
        dest.writeString(instructions);
        dest.writeString(placeId);
        dest.writeString(noOfPersonsDropdownEndValue);
        dest.writeStringList(reservationDaysList);
        dest.writeString(maxBookingDate);
        dest.writeString(transactionId);
        dest.writeString(isReviewed);
        dest.writeString(createdAt);
        dest.writeString(web_notification_id);
        dest.writeString(ios_notification_id);
        dest.writeString(and_notification_id);
        dest.writeString(click_action);
        dest.writeString(isRead);
        dest.writeString(tId);
        dest.writeString(terms);
        dest.writeString(notificationType);
        dest.writeString(notifyType);
        dest.writeString(text);
        dest.writeString(note);
        dest.writeString(paymentType);
        dest.writeString(purpose);
        dest.writeString(returnPolicy);
        dest.writeString(paymentGatewayId);
        dest.writeString(paymentMethodId);
        dest.writeString(transactionFee);
        dest.writeString(joinDate);
        dest.writeString(userImagePath);
        dest.writeTypedList(attributeList);
        dest.writeTypedList(attributeNewList);
        dest.writeTypedList(optionList);
        dest.writeStringList(timeslotList);
        dest.writeString(totalDonations);
        // writeParcelable also records the class name, so the constructor's readParcelable can
        // find CREATOR. A null extraData is written as null.
        dest.writeParcelable(extraData, flags);
        // isOnline goes through writeValue so its three states, true, false and null, survive the
        // round trip.
        dest.writeValue(isOnline);
        dest.writeString(myDonations);
        dest.writeTypedList(causesList);
        dest.writeTypedList(galleryList);
        dest.writeTypedList(gatewaysList);
        dest.writeTypedList(paymentMethodList);
        // The last list written, matching the last read in the constructor. New fields should be
        // appended after this line and after the matching read.
        dest.writeTypedList(restaurantTimeList);
    }
}
