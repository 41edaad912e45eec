/*
 * Sends Firebase Analytics events for cart, wishlist, checkout, purchase, reservation and browsing
 * actions. Each call to getInstance builds a fresh object. Its constructor reads the global notify
 * type from ApiData once and turns it into a prefix that every log call puts in front of the event
 * constant. Each method fills a Bundle with the user id from UserPreferences, a module name, the
 * fixed device type "Android" and fields for that event, then logs it. Every method wraps its work
 * in a catch-all, so a failure while reading data or logging drops that one event and never
 * reaches the caller.
 */
package com.obvalor.Helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

public class FirebaseEvents {
    /**
     * Event names. The logged name is eventPrefix followed by one of these, so ADD_TO_CART with
     * the prefix "abc" is logged as "abcADD_TO_CART".
     */
    public static final String ADD_TO_CART = "ADD_TO_CART";
    public static final String BEGIN_CHECKOUT = "BEGIN_CHECKOUT";
    public static final String PURCHASE = "PURCHASE";
    public static final String RESERVATION_DONE = "RESERVATION_DONE";
    public static final String RESTAURANT_DETAIL = "RESTAURANT_DETAIL";
    public static final String RESTAURANT_LIST = "RESTAURANT_LIST";
    public static final String VIEW_ITEM_LIST = "VIEW_ITEM_LIST";
    public static final String ADD_TO_WISHLIST = "ADD_TO_WISHLIST";

    Context context;
    /**
     * Stays empty unless the constructor finds a global notify type, so without one the constants
     * are logged unchanged.
     */
    String eventPrefix = "";


    FirebaseEvents(Context context) {
        try {
            // Only values starting with "global" give a prefix, and every "global_" in it is then
            // removed. "global_abc" yields "abc", while a bare "global" has no "global_" to strip
            // and stays "global". Any exception here leaves the prefix empty but the context is
            // still stored.
            if (Utils.isNotEmpty(ApiData.getInstance().getGlobalNotifyType()) &&
                    ApiData.getInstance().getGlobalNotifyType().startsWith("global")) {
                eventPrefix = ApiData.getInstance().getGlobalNotifyType().replace("global_", "");
            }
        } catch (Exception ignored) {
        }
        this.context = context;
    }

    /**
     * Returns a new object on each call rather than a shared one, so a change to ApiData's notify
     * type shows up on the next call.
     */
    public static FirebaseEvents getInstance(Context context) {
        return new FirebaseEvents(context);
    }


    public void saveEventAddToCart(ListResponse storeItemModel) {
        try {
            Bundle params = new Bundle();
            // The item's getName value goes in as the category. The price text is converted with
            // Utils.getDouble and stored as a double.
            params.putString("item_category", storeItemModel.getName());
            params.putString("item_id", storeItemModel.getFoodItemId());
            params.putString("item_name", storeItemModel.getFoodItemName());
            params.putDouble("price", Utils.getDouble(storeItemModel.getPrice()));
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            // The restaurant id comes from ApiData's current restaurant, not from the item.
            params.putString("restaurant_id", ApiData.getInstance().getRestaurantId());
            params.putString("module_name", ActiveModule.getActiveModule());
            params.putString("device_type", "Android");

            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.ADD_TO_CART, params);
        } catch (Exception ignored) {
        }
    }

    public void saveEventAddToWish(ListResponse model) {
        try {
            Bundle params = new Bundle();
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            // Unlike most other events, the restaurant id and name are taken from the model passed
            // in.
            params.putString("restaurant_id", model.getRestaurantId());
            params.putString("restaurant_name", model.getRestaurantName());
            params.putString("module_name", ActiveModule.getActiveModule());
            params.putString("device_type", "Android");

            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.ADD_TO_WISHLIST, params);
        } catch (Exception ignored) {
        }

    }


    public void saveEventBeginCheckout(Double itemPrice) {
        try {
            Bundle params = new Bundle();
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            params.putString("restaurant_id", ApiData.getInstance().getRestaurantId());
            params.putString("module_name", ActiveModule.getActiveModule());
            params.putString("device_type", "Android");
            // A null itemPrice throws here, and the catch swallows it, so no checkout event is
            // logged. The amount is sent as text, not as a number.
            params.putString("cart_amount", itemPrice.toString());
            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.BEGIN_CHECKOUT, params);
        } catch (Exception exception) {

        }
    }

    public void saveEventPurchase(String orderId) {
        try {
            Bundle params = new Bundle();
            params.putString("order_id", orderId);
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            params.putString("restaurant_id", ApiData.getInstance().getRestaurantId());
            params.putString("module_name", ActiveModule.getActiveModule());
            params.putString("device_type", "Android");
            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.PURCHASE, params);
        } catch (Exception exception) {

        }
    }

    public void saveEventReservation(String bookingDate, String bookingTime) {
        try {
            Bundle params = new Bundle();
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            params.putString("restaurant_id", ApiData.getInstance().getRestaurantId());
            params.putString("module_name", ActiveModule.getActiveModule());
            params.putString("device_type", "Android");
            params.putString("booking_date", bookingDate);
            params.putString("booking_time", bookingTime);
            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.RESERVATION_DONE, params);
        } catch (Exception exception) {

        }
    }

    public void saveEventRestDetail() {
        try {
            Bundle params = new Bundle();
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            params.putString("restaurant_id", ApiData.getInstance().getRestaurantId());
            params.putString("restaurant_name", ApiData.getInstance().getRestaurantName());
            params.putString("module_name", ActiveModule.getActiveModule());
            params.putString("device_type", "Android");
            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.RESTAURANT_DETAIL, params);
        } catch (Exception exception) {

        }
    }

    public void saveEventRestaurants(AddressModel model) {
        try {
            Bundle params = new Bundle();
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            // Location is added only when an address model is given. A null model still logs the
            // event, just without a location.
            if (model != null) {
                params.putString("location", model.getAddress());
            }
            params.putString("module_name", ActiveModule.getActiveModule());
            params.putString("device_type", "Android");
            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.RESTAURANT_LIST, params);
        } catch (Exception exception) {

        }
    }


    public void viewItem(ListResponse items) {
        try {
            Bundle params = new Bundle();
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            params.putString("restaurant_id", ApiData.getInstance().getRestaurantId());
            // The module name here is read from ApiData, whereas the cart, wishlist, checkout,
            // purchase, reservation and detail events read it from ActiveModule.
            params.putString("module_name", ApiData.getInstance().getActiveModule());
            params.putString("device_type", "Android");
            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.VIEW_ITEM_LIST, params);
        } catch (Exception exception) {

        }
    }

    /**
     * Logs VIEW_ITEM_LIST with the same four fields as viewItem, so the two calls produce
     * identical events.
     */
    public void viewItemList(String message) {
        try {
            Bundle params = new Bundle();
            params.putString("user_id", UserPreferences.getInstance().getUserId());
            params.putString("restaurant_id", ApiData.getInstance().getRestaurantId());
            params.putString("module_name", ApiData.getInstance().getActiveModule());
            params.putString("device_type", "Android");
            FirebaseAnalytics.getInstance(context).logEvent(eventPrefix + FirebaseEvents.VIEW_ITEM_LIST, params);
        } catch (Exception exception) {

        }
    }


}
