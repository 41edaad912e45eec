/*
 * Holds one JSON reply from the server, mapped by Gson through the @SerializedName keys: order
 * totals, tips, coupons, taxes, credit notes, image base paths and many lists of ListResponse
 * rows. It also implements Parcelable so an instance can travel through a Parcel. writeToParcel
 * writes a fixed subset of fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. Credit notes nest further DetailResponse
 * objects, so parcelling recurses through writeParcelable. Many getters substitute "", "0" or 0
 * for a missing value, while others return the raw field, which may be null.
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class DetailResponse implements Parcelable {

    /**
     * Parcelable entry point: createFromParcel hands the Parcel to the protected constructor, and
     * newArray supplies a correctly typed array when a Parcel reads an array of these objects.
     */
    public static final Creator<DetailResponse> CREATOR = new Creator<DetailResponse>() {
        @Override
        public DetailResponse createFromParcel(Parcel in) {
            return new DetailResponse(in);
        }

        @Override
        public DetailResponse[] newArray(int size) {
            return new DetailResponse[size];
        }
    };
    /**
     * The initializer gives an empty list when the key is absent, because Gson builds the object
     * through the no-arg constructor. This field is never written to a Parcel, so an unparcelled
     * copy always holds an empty list here.
     */
    @Expose
    @SerializedName("removed_items")
    public List<String> removedItems = new ArrayList<>();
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
    @SerializedName("base_url")
    public String baseUrl;
    @Expose
    @SerializedName("table_users_count")
    public String tableUsersCount;
    @Expose
    @SerializedName("payment_gateway_image_base_path")
    public String paymentGatewayImageBasePath;
    @Expose
    @SerializedName("payment_method_image_base_path")
    public String paymentMethodImageBasePath;
    @Expose
    @SerializedName("restaurant_image_base_path")
    public String restaurantImageBasePath;
    @Expose
    @SerializedName("organization_image_base_path")
    public String organizationImageBasePath;
    @Expose
    @SerializedName("gallery_image_base_path")
    public String galleryImageBasePath;
    @Expose
    @SerializedName("causes_image_base_path")
    public String causesImageBasePath;
    @Expose
    @SerializedName("currency_type")
    public String currencyType;
    @Expose
    @SerializedName("total")
    public String total;
    @Expose
    @SerializedName("rating")
    public String rating;
    @Expose
    @SerializedName("invoice_no")
    public String invoiceNo;
    @Expose
    @SerializedName("payment_url")
    public String paymentUrl;
    @Expose
    @SerializedName("transaction_id")
    public String transactionId;
    @Expose
    @SerializedName("tip_type")
    public String tipType;
    @Expose
    @SerializedName("tip")
    public String tip;
    @Expose
    @SerializedName("tip_percent")
    public String tipPercent;
    @Expose
    @SerializedName("donation")
    public Integer donation;
    @Expose
    @SerializedName("country_id")
    public String countryId;
    @Expose
    @SerializedName("delivery_type")
    public String deliveryType;
    @Expose
    @SerializedName("pack_unpack")
    public String packUnpack;
    @Expose
    @SerializedName("created_on")
    public String createdOn;
    /**
     * Same type as the enclosing class, so a credit note is itself a full DetailResponse and may
     * nest further; both this field and creditNoteDetails are parcelled recursively.
     */
    @Expose
    @SerializedName("credit_note")
    public DetailResponse creditNote;
    @Expose
    @SerializedName("credit_note_details")
    public DetailResponse creditNoteDetails;
    /**
     * Private and kept as the raw string; callers only see it parsed to a Double through
     * getCouponAmount.
     */
    @Expose
    @SerializedName("coupon_amount")
    private String couponAmount;
    @Expose
    @SerializedName("coupon_name")
    public String couponName;
    @Expose
    @SerializedName("coupon_code")
    public String couponCode;
    @Expose
    @SerializedName("coupon_id")
    public String couponId;
    @Expose
    @SerializedName("tax_total")
    public String taxTotal;
    @Expose
    @SerializedName("cancellation_reason")
    public String cancellationReason;
    @Expose
    @SerializedName("delivery_date_time")
    public String deliveryDateTime;
    @Expose
    @SerializedName("rate_us")
    public String rateUs;
    @Expose
    @SerializedName("subtotal")
    public String subtotal;
    @Expose
    @SerializedName("discount_value")
    public String discountValue;
    @Expose
    @SerializedName("discount_amount")
    public String discountAmount;
    @Expose
    @SerializedName("delivery_charges")
    public String deliveryCharges;
    @Expose
    @SerializedName("cart_discount_value")
    public String cartDiscountValue;
    @Expose
    @SerializedName("order_id")
    public String orderId;
    @Expose
    @SerializedName("order_number")
    public String orderNumber;
    @Expose
    @SerializedName("order_status")
    public String orderStatus;
    @Expose
    @SerializedName("unread_count")
    public Integer unreadCount;
    @Expose
    @SerializedName("contactless_delivery")
    public String contactlessDelivery;
    @Expose
    @SerializedName("giftcardstotal")
    public String giftCardsTotal;
    @Expose
    @SerializedName("grand_total")
    public String grandTotal;
    @Expose
    @SerializedName("invoice_url")
    public String invoiceUrl;
    @Expose
    @SerializedName("max_quantity")
    public String maxQuantity;
    @Expose
    @SerializedName("item_removed")
    public String itemRemoved;
    @Expose
    @SerializedName("reason")
    public String reason;
    @SerializedName("unread")
    private Integer unread;
    @Expose
    @SerializedName("donations")
    public List<ListResponse> donationList = new ArrayList<>();
    @Expose
    @SerializedName("tips")
    public List<String> tipList = new ArrayList<>();
    @Expose
    @SerializedName("tips_percent")
    public List<String> tipPercentageList = new ArrayList<>();
    @SerializedName("credit_note_items_details")
    private List<ListResponse> creditNoteItemList = new ArrayList<>();
    @Expose
    @SerializedName("user_wallet")
    public List<ListResponse> userWalletList = new ArrayList<>();
    @Expose
    @SerializedName("data")
    public List<ListResponse> dataList = new ArrayList<>();
    @Expose
    @SerializedName("printer_urls")
    public List<ListResponse> printerUrl = new ArrayList<>();
    @Expose
    @SerializedName("taxes")
    public List<ListResponse> taxList = new ArrayList<>();
    @Expose
    @SerializedName("giftcards")
    public List<ListResponse> giftCardList = new ArrayList<>();
    @Expose
    @SerializedName("payments")
    public List<ListResponse> paymentsList = new ArrayList<>();
    @Expose
    @SerializedName("order_payments")
    public List<ListResponse> orderPaymentsList = new ArrayList<>();
    @SerializedName("credit_note_number")
    private String creditNoteNumber;
    @Expose
    @SerializedName("wallet_data")
    public List<ListResponse> walletDataList = new ArrayList<>();
    @Expose
    @SerializedName("transaction_list")
    public List<ListResponse> transactionList = new ArrayList<>();
    @Expose
    @SerializedName("user_reviews")
    public ListResponse userReview;

    @Expose
    @SerializedName("user_info")
    public UserResponse userInfo;

    @Expose
    @SerializedName("other_details")
    public ListResponse otherDetails;


    @Expose
    @SerializedName("delivery_boy_details")
    public ListResponse deliveryBoyDetails;
    @Expose
    @SerializedName("restaurant_for")
    public String restaurantFor;
    @Expose
    @SerializedName("table_number")
    public String tableNumber;

    /**
     * Static accessor that returns the same CREATOR instance the Parcelable framework uses.
     */
    public static Creator<DetailResponse> getCREATOR() {
        return CREATOR;
    }

    public String getItemRemoved() {
        return itemRemoved;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getRemovedItems() {
        return removedItems;
    }

    public UserResponse getUserInfo() {
        return userInfo;
    }

    /**
     * Used by Gson to instantiate the object, which keeps the empty-list initializers for keys
     * missing from the JSON.
     */
    public DetailResponse() {}

    /**
     * Reads must follow writeToParcel exactly, step for step, because a Parcel stores no field
     * names; moving or dropping one read shifts every later field onto the wrong data. Fields that
     * are neither written nor read (removedItems, userWalletList, walletDataList, transactionList,
     * contactlessDelivery, invoiceUrl, maxQuantity, itemRemoved, reason, restaurantFor) come back
     * at their initializer values: empty lists or null.
     */
    protected DetailResponse(Parcel in) {
        // readValue returns an Object that is null when writeValue was given null, so the Integer
        // cast keeps a missing flag as null instead of forcing 0.
        flag = (Integer) in.readValue(Integer.class.getClassLoader());
        message = in.readString();
        imageBasePath = in.readString();
        baseUrl = in.readString();
        tableUsersCount = in.readString();
        paymentGatewayImageBasePath = in.readString();
        paymentMethodImageBasePath = in.readString();
        restaurantImageBasePath = in.readString();
        organizationImageBasePath = in.readString();
        galleryImageBasePath = in.readString();
        causesImageBasePath = in.readString();
        currencyType = in.readString();
        total = in.readString();
        rating = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a list
        // that was null before parcelling is null again afterwards, replacing the empty default.
        donationList = in.createTypedArrayList(ListResponse.CREATOR);
        tipList = in.createStringArrayList();
        tipPercentageList = in.createStringArrayList();
        invoiceNo = in.readString();
        paymentUrl = in.readString();
        transactionId = in.readString();
        tipType = in.readString();
        tip = in.readString();
        tipPercent = in.readString();
        donation = (Integer) in.readValue(Integer.class.getClassLoader());
        countryId = in.readString();
        deliveryType = in.readString();
        packUnpack = in.readString();
        createdOn = in.readString();
        // readParcelable uses this class loader to rebuild the nested DetailResponse and returns
        // null when the writer stored a null credit note.
        creditNote = in.readParcelable(DetailResponse.class.getClassLoader());
        creditNoteDetails = in.readParcelable(DetailResponse.class.getClassLoader());
        couponAmount = in.readString();
        couponName = in.readString();
        couponCode = in.readString();
        couponId = in.readString();
        taxTotal = in.readString();
        cancellationReason = in.readString();
        deliveryDateTime = in.readString();
        rateUs = in.readString();
        subtotal = in.readString();
        discountValue = in.readString();
        discountAmount = in.readString();
        creditNoteItemList = in.createTypedArrayList(ListResponse.CREATOR);
        creditNoteNumber = in.readString();
        deliveryCharges = in.readString();
        cartDiscountValue = in.readString();
        orderId = in.readString();
        orderNumber = in.readString();
        orderStatus = in.readString();
        unreadCount = (Integer) in.readValue(Integer.class.getClassLoader());
        unread = (Integer) in.readValue(Integer.class.getClassLoader());
        dataList = in.createTypedArrayList(ListResponse.CREATOR);
        printerUrl = in.createTypedArrayList(ListResponse.CREATOR);
        taxList = in.createTypedArrayList(ListResponse.CREATOR);
        userReview = in.readParcelable(ListResponse.class.getClassLoader());
        // The UserResponse class loader is needed here because this slot holds a different
        // Parcelable type from the ListResponse slots around it.
        userInfo = in.readParcelable(UserResponse.class.getClassLoader());
        otherDetails = in.readParcelable(ListResponse.class.getClassLoader());
        deliveryBoyDetails = in.readParcelable(ListResponse.class.getClassLoader());
        grandTotal = in.readString();
        giftCardsTotal = in.readString();
        tableNumber = in.readString();
        paymentsList = in.createTypedArrayList(ListResponse.CREATOR);
        orderPaymentsList = in.createTypedArrayList(ListResponse.CREATOR);
        giftCardList = in.createTypedArrayList(ListResponse.CREATOR);
    }

    public String getContactlessDelivery() {
        return contactlessDelivery;
    }

    public String getGiftCardsTotal() {
        return giftCardsTotal;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getMaxQuantity() {
        return maxQuantity;
    }

    /**
     * Zero tells the framework the parcelled contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ListResponse getUserReview() {
        return userReview;
    }

    /**
     * A missing flag reads as 0, so callers can compare it without a null check.
     */
    public Integer getFlag() {
        return flag != null ? flag : 0;
    }

    /**
     * Returns an empty string whenever Utils.isNotEmpty rejects the stored message, including when
     * it is null.
     */
    public String getMessage() {
        return Utils.isNotEmpty(message) ? message : "";
    }

    public String getImageBasePath() {
        return Utils.isNotEmpty(imageBasePath) ? imageBasePath : "";
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getTableUsersCount() {
        return tableUsersCount;
    }

    public String getPaymentGatewayImageBasePath() {
        return Utils.isNotEmpty(paymentGatewayImageBasePath) ? paymentGatewayImageBasePath : "";
    }


    /**
     * Unlike the other image base paths this one is returned raw, so callers must handle null.
     */
    public String getPaymentMethodImageBasePath() {
        return paymentMethodImageBasePath;
    }

    public String getRestaurantImageBasePath() {
        return Utils.isNotEmpty(restaurantImageBasePath) ? restaurantImageBasePath : "";
    }

    public String getOrganizationImageBasePath() {
        return Utils.isNotEmpty(organizationImageBasePath) ? organizationImageBasePath : "";
    }

    public String getGalleryImageBasePath() {
        return Utils.isNotEmpty(galleryImageBasePath) ? galleryImageBasePath : "";
    }

    public String getCausesImageBasePath() {
        return Utils.isNotEmpty(causesImageBasePath) ? causesImageBasePath : "";
    }

    public String getCurrencyType() {
        return Utils.isNotEmpty(currencyType) ? currencyType : "";
    }

    /**
     * Only null is replaced by "0". An empty string "" is returned as "", whereas getSubtotal or
     * getTaxTotal would turn the same "" into "0" because they test with Utils.isNotEmpty.
     */
    public String getTotal() {
        return total != null ? total : "0";
    }

    public String getRating() {
        return rating;
    }

    public List<ListResponse> getDonationList() {
        return donationList;
    }

    public List<String> getTipList() {
        return tipList;
    }

    public List<String> getTipPercentageList() {
        return tipPercentageList;
    }

    public String getInvoiceNo() {
        return Utils.isNotEmpty(invoiceNo) ? invoiceNo : "";
    }

    public String getPaymentUrl() {
        return Utils.isNotEmpty(paymentUrl) ? paymentUrl : "";
    }

    public String getTipType() {
        return tipType;
    }

    public String getTip() {
        return tip;
    }

    public String getTipPercent() {
        return tipPercent;
    }

    public Integer getDonation() {
        return donation;
    }

    public String getCountryId() {
        return Utils.isNotEmpty(countryId) ? countryId : "";
    }

    public String getDeliveryType() {
        return Utils.isNotEmpty(deliveryType) ? deliveryType : "";
    }

    public String getPackUnpack() {
        return packUnpack;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getRestaurantFor() {
        return restaurantFor;
    }

    public String getCreditNoteNumber() {
        return creditNoteNumber;
    }

    /**
     * Converts the stored string with Utils.getDouble; what comes back for a null or non-numeric
     * amount is decided there, not here.
     */
    public Double getCouponAmount() {
        return Utils.getDouble(couponAmount);
    }

    public String getCouponName() {
        return Utils.isNotEmpty(couponName) ? couponName : "";
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * Numeric text defaults to "0" rather than "", so a missing tax total can still be parsed as a
     * number; for example, a null taxTotal yields "0".
     */
    public String getTaxTotal() {
        return Utils.isNotEmpty(taxTotal) ? taxTotal : "0";
    }

    public String getCancellationReason() {

        return Utils.isNotEmpty(cancellationReason) ? cancellationReason : "";

    }


    public String getTransactionId() {
        return Utils.isNotEmpty(transactionId) ? transactionId : "";
    }

    public String getTableNumber() {
        return tableNumber;
    }

    /**
     * When dataList is null (an explicit JSON null, or a null list read from a Parcel), each call
     * returns a new empty list. Items added to that list are not stored on this object.
     */
    public List<ListResponse> getDataList() {
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public List<ListResponse> getPrinterUrl() {
        return printerUrl;
    }

    public List<ListResponse> getTaxList() {
        return taxList;
    }

    public List<ListResponse> getGiftCardList() {
        return giftCardList;
    }

    public List<ListResponse> getUserWalletList() {
        return userWalletList;
    }

    public List<ListResponse> getPaymentsList() {
        return paymentsList;
    }


    public List<ListResponse> getOrderPaymentsList() {
        return orderPaymentsList;
    }

    public List<ListResponse> getWalletDataList() {
        return walletDataList;
    }

    public List<ListResponse> getTransactionList() {
        return transactionList;
    }

    public DetailResponse getCreditNote() {
        return creditNote;
    }

    public DetailResponse getCreditNoteDetails() {
        return creditNoteDetails;
    }

    public String getSubtotal() {
        return Utils.isNotEmpty(subtotal) ? subtotal : "0";
    }

    public String getDiscountValue() {
        return Utils.isNotEmpty(discountValue) ? discountValue : "0";
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getCartDiscountValue() {
        return cartDiscountValue;
    }

    public String getDeliveryCharges() {
        return deliveryCharges;
    }

    public String getRateUs() {

        return Utils.isNotEmpty(rateUs) ? rateUs : "0";
    }

    public String getDeliveryDateTime() {
        return deliveryDateTime;
    }

    public List<ListResponse> getCreditNoteItemList() {
        return creditNoteItemList;
    }

    public String getOrderId() {
        return Utils.isNotEmpty(orderId) ? orderId : "";
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * unreadCount and unread come from different keys ("unread_count" and "unread") and are
     * separate values; both getters map null to 0.
     */
    public Integer getUnreadCount() {
        return unreadCount != null ? unreadCount : 0;
    }

    public Integer getUnread() {
        return unread != null ? unread : 0;
    }

    public ListResponse getOtherDetails() {
        return otherDetails;
    }

    public ListResponse getDeliveryBoyDetails() {
        return deliveryBoyDetails;
    }

    /**
     * Writes fields in the exact sequence the Parcel constructor reads them, so any field added
     * here must be read at the same position there. The flags value is passed on to each nested
     * writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(flag);
        dest.writeString(message);
        dest.writeString(imageBasePath);
        dest.writeString(baseUrl);
        dest.writeString(tableUsersCount);
        dest.writeString(paymentGatewayImageBasePath);
        dest.writeString(paymentMethodImageBasePath);
        dest.writeString(restaurantImageBasePath);
        dest.writeString(organizationImageBasePath);
        dest.writeString(galleryImageBasePath);
        dest.writeString(causesImageBasePath);
        dest.writeString(currencyType);
        dest.writeString(total);
        dest.writeString(rating);
        // writeTypedList writes the size and then each ListResponse through its own writeToParcel;
        // a null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(donationList);
        dest.writeStringList(tipList);
        dest.writeStringList(tipPercentageList);
        dest.writeString(invoiceNo);
        dest.writeString(paymentUrl);
        dest.writeString(transactionId);
        dest.writeString(tipType);
        dest.writeString(tip);
        dest.writeString(tipPercent);
        dest.writeValue(donation);
        dest.writeString(countryId);
        dest.writeString(deliveryType);
        dest.writeString(packUnpack);
        dest.writeString(createdOn);
        // writeParcelable records the class name and then the object's own writeToParcel output,
        // or a null marker, so a chain of nested credit notes is written one level per call.
        dest.writeParcelable(creditNote, flags);
        dest.writeParcelable(creditNoteDetails, flags);
        dest.writeString(couponAmount);
        dest.writeString(couponName);
        dest.writeString(couponCode);
        dest.writeString(couponId);
        dest.writeString(taxTotal);
        dest.writeString(cancellationReason);
        dest.writeString(deliveryDateTime);
        dest.writeString(rateUs);
        dest.writeString(subtotal);
        dest.writeString(discountValue);
        dest.writeString(discountAmount);
        dest.writeTypedList(creditNoteItemList);
        dest.writeString(creditNoteNumber);
        dest.writeString(deliveryCharges);
        dest.writeString(cartDiscountValue);
        dest.writeString(orderId);
        dest.writeString(orderNumber);
        dest.writeString(orderStatus);
        dest.writeValue(unreadCount);
        dest.writeValue(unread);
        dest.writeTypedList(dataList);
        dest.writeTypedList(printerUrl);
        dest.writeTypedList(taxList);
        dest.writeParcelable(userReview, flags);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(otherDetails, flags);
        dest.writeParcelable(deliveryBoyDetails, flags);
        dest.writeString(grandTotal);
        dest.writeString(giftCardsTotal);
        dest.writeString(tableNumber);
        dest.writeTypedList(paymentsList);
        dest.writeTypedList(orderPaymentsList);
        dest.writeTypedList(giftCardList);
    }
}
