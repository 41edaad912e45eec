/*
 * Defines order types with string keys "1" to "5" and turns order-type codes into labels, icons
 * and yes/no checks. The no-argument checks read the current order type from the ApiData
 * singleton, while the one-argument checks test a given string.
 */
package com.obvalor.Enums;

import android.content.Context;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Utilites.Utils;

public enum ORDER_TYPE {
    DELIVERY("1"), TAKEAWAY("2"), DINE_IN("3"), RESERVATION("4"),
    PREORDER_DINE_IN("5");

    private final String key;

    ORDER_TYPE(String key) {
        this.key = key;
    }

    /**
     * Case 1 shows contactless delivery unless delOrderType parses to 0. Case 2 shows dine-in when
     * it parses to 0 and takeaway otherwise. Code 5 and any other value give an empty string.
     */
    public static String getOrderType(Context context, String orderTy, String delOrderType) {
        switch (Utils.getInt(orderTy)) {
            case 1:
                return context.getString(Utils.getInt(delOrderType) == 0 ? R.string.delivery : R.string.contactlessDelivery);
            case 2:
                return context.getString(Utils.getInt(delOrderType) == 0 ? R.string.dine_in : R.string.takeaway);
            case 3:
                return context.getString(R.string.dine_in);
            case 4:
                return context.getString(R.string.reservation);
        }
        return "";
    }

    /**
     * Returns 0 when no icon applies, which covers the reservation and preorder dine-in codes.
     */
    public static int getOrderTypeIcon(String orderType) {
        switch (Utils.getInt(orderType)) {
            case 1:
                return R.drawable.ic_delivery_white;
            case 2:
                return R.drawable.ic_basket_new;
            case 3:
                return R.drawable.ic_dinein;
        }
        return 0;
    }

    public static int getOrderTypeIcon(String orderType, String delOrderType) {
        switch (Utils.getInt(orderType)) {
            case 1:
                return R.drawable.ic_delivery_white;
            case 2:
                // The dine-in icon needs delOrderType to be non-empty and to parse to 0; an empty
                // value gets the basket icon.
                return Utils.isNotEmpty(delOrderType) && Utils.getInt(delOrderType) == 0 ? R.drawable.ic_dinein : R.drawable.ic_basket_new;
            case 3:
                return R.drawable.ic_dinein;
        }
        return 0;
    }

    /**
     * These checks use exact string comparison, so unlike the parsed checks above, a code such as
     * "01" does not match key "1".
     */
    public static boolean isDelivery() {
        return ApiData.getInstance().getOrderType().equals(DELIVERY.getKey());
    }

    /**
     * orderType must not be null, because equals is called on it.
     */
    public static boolean isDelivery(String orderType) {
        return orderType.equals(DELIVERY.getKey());
    }

    public static boolean isDineIn() {
        return ApiData.getInstance().getOrderType().equals(DINE_IN.getKey());
    }

    public static boolean isDineIn(String orderType) {
        return orderType.equals(DINE_IN.getKey());
    }

    public static boolean isPreorderDineIn() {
        return ApiData.getInstance().getOrderType().equals(PREORDER_DINE_IN.getKey());
    }

    public static boolean isReservation() {
        return ApiData.getInstance().getOrderType().equals(RESERVATION.getKey());
    }

    public static boolean isTakeaway() {
        return ApiData.getInstance().getOrderType().equals(TAKEAWAY.getKey());
    }

    public static boolean isTakeaway(String orderType) {
        return orderType.equals(TAKEAWAY.getKey());
    }

    public String getKey() {
        return key;
    }
}
