/*
 * Holds a reply that can carry order, payment, delivery, referral, checklist and nested menu data,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order that differs from their declaration order. The Parcel
 * constructor and readFromParcel both read them back in that same order, so all three must change
 * together. Several getters replace missing values with defaults such as 0, an empty string or
 * "0".
 */
package com.obvalor.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class PostResponse implements Parcelable
{

    @Expose
    @SerializedName("flag")
    public Integer flag;
    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;
    @Expose
    @SerializedName("payment_status_msg")
    private String paymentStatusMsg;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("image_base_path")
    private String imageBasePath;
    @Expose
    @SerializedName("payment_url")
    private String paymentUrl;
    @Expose
    @SerializedName("is_delivers")
    private Integer isDelivers;
    @Expose
    @SerializedName("delivery_time")
    public String deliveryTime;
    @Expose
    @SerializedName("delivery_cost")
    private String deliveryCost;
    @Expose
    @SerializedName("invoice_no")
    private String invoiceNo;
    @Expose
    @SerializedName("order_id")
    public String orderId;
    @Expose
    @SerializedName("order_number")
    private String orderNumber;

    @Expose
    @SerializedName("currency_type")
    public String currencyType;
    @Expose
    @SerializedName("refer_first")
    public String referFirst;
    @Expose
    @SerializedName("refer_second")
    public String referSecond;
    @Expose
    @SerializedName("refer_third")
    public String referThird;

    @Expose
    @SerializedName("data")
    public ListResponse data;

    @Expose
    @SerializedName("android")
    public ListResponse android;

    /**
     * Starts empty, but after a Parcel round trip it is null if null was written, because
     * createTypedArrayList returns null for a list written as null.
     */
    @Expose
    @SerializedName("pre_order_reservation")
    public List<ListResponse> preOrderReservationList = new ArrayList<>();
    @SerializedName("menu_data")
    private MenuResponse menuData;

    @Expose
    @SerializedName("corona_checklist")
    private String coronaChecklist;

    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("checklist")
    public List<ListResponse> checkList = new ArrayList<>();

    @Expose
    @SerializedName("payment")
    public DetailResponse payment;

    @Expose
    @SerializedName("gift_card_id")
    public String giftCardId;

    @Expose
    @SerializedName("restaurant_id")
    public String restaurantId;

    @SerializedName("errors")
    private String errors;

    @Expose
    @SerializedName("html")
    public String html;

    public static final Parcelable.Creator<PostResponse> CREATOR = new Parcelable.Creator<PostResponse>()
    {
        @Override
        public PostResponse createFromParcel(Parcel source)
        {
            return new PostResponse(source);
        }

        @Override
        public PostResponse[] newArray(int size)
        {
            return new PostResponse[size];
        }
    };

    public PostResponse() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Each nested type is rebuilt
     * through its own class loader or CREATOR.
     */
    protected PostResponse(Parcel in)
    {
        this.flag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paymentStatus = in.readString();
        this.paymentStatusMsg = in.readString();
        this.message = in.readString();
        this.imageBasePath = in.readString();
        this.paymentUrl = in.readString();
        this.isDelivers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deliveryTime = in.readString();
        this.deliveryCost = in.readString();
        this.invoiceNo = in.readString();
        this.orderId = in.readString();
        this.orderNumber = in.readString();
        // A nested value written as null by writeParcelable comes back as null here.
        this.data = in.readParcelable(ListResponse.class.getClassLoader());
        // Pairs with writeTypedList. The element count written there tells createTypedArrayList
        // how many ListResponse items to build through ListResponse.CREATOR.
        this.preOrderReservationList = in.createTypedArrayList(ListResponse.CREATOR);
        // The nested menu is rebuilt by MenuResponse's own Parcel constructor, so that layout must
        // also stay in step with MenuResponse.writeToParcel.
        this.menuData = in.readParcelable(MenuResponse.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errors = in.readString();
        this.android = in.readParcelable(ListResponse.class.getClassLoader());
        this.payment = in.readParcelable(DetailResponse.class.getClassLoader());
        this.giftCardId = in.readString();
        this.html = in.readString();
        // currencyType and the three referral strings come after html in the parcel, not at the
        // place where they are declared.
        this.currencyType = in.readString();
        this.referFirst = in.readString();
        this.referSecond = in.readString();
        this.referThird = in.readString();
        this.checkList = in.createTypedArrayList(ListResponse.CREATOR);
        this.coronaChecklist = in.readString();
        this.restaurantId = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ListResponse getAndroid()
    {
        return android;
    }

    public List<ListResponse> getCheckList() {
        return checkList;
    }

    public String getCoronaChecklist() {
        return coronaChecklist;
    }

    public String getCurrencyType()
    {
        return currencyType;
    }

    public ListResponse getData()
    {
        return data;
    }

    public String getDeliveryCost()
    {
        return deliveryCost;
    }

    public String getDeliveryTime()
    {
        return deliveryTime;
    }

    /**
     * Any value that Utils.isNotEmpty rejects becomes "", so callers always get a string to
     * compare or show.
     */
    public String getErrors() {
        return Utils.isNotEmpty(errors) ? errors : "";
    }

    /**
     * A missing flag becomes 0. getIsDelivers and getStatus default the same way, so unboxing
     * their results never meets null.
     */
    public Integer getFlag()
    {
        return flag != null ? flag : 0;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public String getHtml()
    {
        return html;
    }

    public String getImageBasePath()
    {
        return Utils.isNotEmpty(imageBasePath) ? imageBasePath : "";
    }

    public String getInvoiceNo()
    {
        return Utils.isNotEmpty(invoiceNo) ? invoiceNo : "";
    }

    public Integer getIsDelivers()
    {
        return isDelivers != null ? isDelivers : 0;
    }

    public MenuResponse getMenuData()
    {
        return menuData;
    }

    public String getMessage()
    {
        return Utils.isNotEmpty(message) ? message : "";
    }

    /**
     * Falls back to "0" rather than "", so a reply without an order id still yields a numeric
     * string. For example, a null orderId returns "0".
     */
    public String getOrderId()
    {
        return Utils.isNotEmpty(orderId) ? orderId : "0";
    }

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public DetailResponse getPayment() {
        return payment;
    }

    public String getPaymentStatus()
    {
        return paymentStatus;
    }

    public String getPaymentStatusMsg()
    {
        return paymentStatusMsg;
    }

    public String getPaymentUrl()
    {
        return paymentUrl;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes alter what writeToParcel sends.
     */
    public List<ListResponse> getPreOrderReservationList()
    {
        return preOrderReservationList;
    }

    public String getReferFirst() {
        return referFirst;
    }

    public String getReferSecond() {
        return referSecond;
    }

    public String getReferThird() {
        return referThird;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public Integer getStatus() {
        return status != null ? status : 0;
    }

    /**
     * Overwrites every field of an existing instance using the same read sequence as the Parcel
     * constructor. A field added to writeToParcel must be read here and in the constructor at the
     * same position, or every later field shifts.
     */
    public void readFromParcel(Parcel in) {
        this.flag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.paymentStatus = in.readString();
        this.paymentStatusMsg = in.readString();
        this.message = in.readString();
        this.imageBasePath = in.readString();
        this.paymentUrl = in.readString();
        this.isDelivers = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deliveryTime = in.readString();
        this.deliveryCost = in.readString();
        this.invoiceNo = in.readString();
        this.orderId = in.readString();
        this.orderNumber = in.readString();
        this.data = in.readParcelable(ListResponse.class.getClassLoader());
        this.preOrderReservationList = in.createTypedArrayList(ListResponse.CREATOR);
        this.menuData = in.readParcelable(MenuResponse.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errors = in.readString();
        this.android = in.readParcelable(ListResponse.class.getClassLoader());
        this.payment = in.readParcelable(DetailResponse.class.getClassLoader());
        this.giftCardId = in.readString();
        this.html = in.readString();
        this.currencyType = in.readString();
        this.referFirst = in.readString();
        this.referSecond = in.readString();
        this.referThird = in.readString();
        this.checkList = in.createTypedArrayList(ListResponse.CREATOR);
        this.coronaChecklist = in.readString();
        this.restaurantId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed Integers go through writeValue so that null survives the trip, which writeInt
        // could not carry.
        dest.writeValue(this.flag);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.paymentStatusMsg);
        dest.writeString(this.message);
        dest.writeString(this.imageBasePath);
        dest.writeString(this.paymentUrl);
        dest.writeValue(this.isDelivers);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.deliveryCost);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNumber);
        dest.writeParcelable(this.data, flags);
        // A null list is written as a count of -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.preOrderReservationList);
        // If menuData is set, its menuMap must be non-null, because MenuResponse.writeToParcel
        // reads its size.
        dest.writeParcelable(this.menuData, flags);
        dest.writeValue(this.status);
        dest.writeString(this.errors);
        dest.writeParcelable(this.android, flags);
        dest.writeParcelable(this.payment, flags);
        dest.writeString(this.giftCardId);
        dest.writeString(this.html);
        dest.writeString(this.currencyType);
        dest.writeString(this.referFirst);
        dest.writeString(this.referSecond);
        dest.writeString(this.referThird);
        dest.writeTypedList(this.checkList);
        dest.writeString(this.coronaChecklist);
        dest.writeString(this.restaurantId);
    }
}
