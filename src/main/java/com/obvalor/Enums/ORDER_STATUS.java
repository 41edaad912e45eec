/*
 * Defines order statuses by numeric key, from PENDING 0 to COMPLETED 8, and turns status strings
 * into localized labels or yes/no checks. Every static method parses the string with Utils.getInt
 * before comparing it to a key, so these keys must match the numbers the strings carry.
 */
package com.obvalor.Enums;

import android.content.Context;

import com.obvalor.R;
import com.obvalor.Utilites.Utils;

public enum ORDER_STATUS {

    PENDING(0), PLACED(1), CANCELLED(2), CONFIRMED(3), PROCESSED(4), READY_TO_PICKUP(5),
    DISPATCHED(6), DELIVERED(7), COMPLETED(8);

    private final int key;

    ORDER_STATUS(int key) {
        this.key = key;
    }

    /**
     * Picks a string resource for the parsed status and resolves it through the context once, at
     * the end. An unknown status returns null before any lookup.
     */
    public static String getOrderStatus(Context context, String status, String delOrderType) {
        int res = 0;
        switch (Utils.getInt(status)) {
            case 0:
                res = R.string.order_pending;
                break;
            case 1:
                res = R.string.order_placed;
                break;
            case 2:
                res = R.string.order_cancelled;
                break;
            case 3:
                res = R.string.order_confirmed;
                break;
            case 4:
                res = R.string.order_processed;
                break;
            case 5:
                res = R.string.ready_to_pickup;
                break;
            case 6:
                res = R.string.order_dispatched;
                break;
            case 7:
                // Status 7 reads as collected when delOrderType parses to 2, and as delivered
                // otherwise; for example, status "7" with "2" gives order_collected.
                if (Utils.getInt(delOrderType) == 2)
                    res = R.string.order_collected;
                else
                    res = R.string.order_delivered;
                break;
            case 8:
                res = R.string.order_completed;
                break;
            default:
                return null;
        }
        return context.getString(res);
    }

    /**
     * Each check below compares the parsed status with one constant's key, so "2" makes
     * isOrderCancelled true and every other check false.
     */
    public static boolean isOrderCancelled(String status) {
        return Utils.getInt(status) == CANCELLED.getKey();
    }

    public static boolean isOrderCompleted(String status) {
        return Utils.getInt(status) == COMPLETED.getKey();
    }

    public static boolean isOrderConfirmed(String status) {
        return Utils.getInt(status) == CONFIRMED.getKey();
    }

    public static boolean isOrderDelivered(String status) {
        return Utils.getInt(status) == DELIVERED.getKey();
    }

    public static boolean isOrderDispatched(String status) {
        return Utils.getInt(status) == DISPATCHED.getKey();
    }

    public static boolean isOrderProcessed(String status) {
        return Utils.getInt(status) == PROCESSED.getKey();
    }

    public static boolean isOrderReadyToPickup(String status) {
        return Utils.getInt(status) == READY_TO_PICKUP.getKey();
    }

    public int getKey() {
        return key;
    }
}
