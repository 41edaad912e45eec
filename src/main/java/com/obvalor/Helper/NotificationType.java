/*
 * Maps notification kinds to the string codes that arrive as a notify type, and answers questions
 * about the notify type currently held by the ApiData singleton. Each predicate reads
 * ApiData.getInstance().getNotifyType() at call time and compares it with one or more constant
 * keys using equals, so the answer follows that shared value and nothing is cached here. The list
 * builders return fresh lists of codes that callers can use to test membership of whole groups,
 * such as order status or booking changes. Matching is exact and case-sensitive, and a null notify
 * type makes each predicate throw NullPointerException because equals is called on it.
 */
package com.obvalor.Helper;

import com.obvalor.Network.ApiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constant carries the exact code string, and only that string is ever compared. Renaming a
 * constant therefore changes no matching, but editing a key string changes which incoming
 * notifications match.
 */
public enum NotificationType {
    NotifyOrderCancelled("order_ord_2"),
    NotifyOrderProcessed("order_ord_4"),
    NotifyOrderReadyToPickup("order_ord_5"),
    NotifyOrderDispatched("order_ord_6"),
    NotifyOrderCollected("order_ord_7"),
    /**
     * Shares the code "order_ord_7" with NotifyOrderCollected, so any check for one of these two
     * also matches the other, and a notification with that code cannot be told apart here as
     * collected or delivered.
     */
    NotifyOrderDelivered("order_ord_7"),
    NotifyOrderCompleted("order_ord_8"),
    NotifyCheckInOrderComplete("order_ord_complete"),
    /**
     * The same "canceled" value is also added as a bare literal in getOrderNotifications, so it
     * appears twice in that list.
     */
    NotifyOrderCancel("canceled"),
    NotifyOrderConfirmed("orders_order_confirmed"),
    NotifyOrderRejected("orders_order_rejected"),
    NotifyCreateCreditNote("credit_note_create_credit_note"),
    NotifyTransactionPaymentFailed("transactions_metadata_payment_failed"),
    NotifyTransactionPaymentCancelled("transactions_metadata_payment_cancelled"),
    NotifyPaymentCancelled("order_payment_cancelled"),
    NotifyPaymentFailed("order_payment_failed"),
    NotifyPaymentPending("order_payment_pending"),
    NotifyPaymentPaid("order_payment_paid"),
    NotifyPartialPaymentPaidBYChild("order_table_partial_payment_paid"),
    NotifyPartialPaymentPaid("order_partial_payment_paid"),
    NotifyPaymentDoneByWaiter("payment_waiter_payment"),
    NotifyOrderTipUpdated("order_tip_updated"),
    NotifyCheckInOrderPlaced("order_usr_order"),
    NotifyClearBasket("usr_clr_bskt_usr_left_table"),
    NotifyTableScanPermission("table_scan_users_table_scan_permission"),
    NotifyTableScan("table_scan_users_table_scan"),
    NotifyTableScanAccept("scanning_request_accept"),
    NotifyTableScanReject("scanning_request_reject"),
    NotifyTableShift("table_shift_success_shift_table"),
    NotifyTableCombine("table_combine_success_combine_table"),
    NotifyCouponAppliedRemoved("order_coupon_applied_removed"),
    NotifyBookingConfirmed("restaurant_bookings_booking_confirmed"),
    NotifyBookingReject("restaurant_bookings_booking_rejected"),
    NotifyBookingHold("restaurant_bookings_booking_hold"),
    NotifyInactivity("orders_inactivity"),
    NotifyGiftCard("gift_card_applied_removed"),
    DINEIN_SELF_SERVICE_ORDER_READY("dinein_self_services_usr_order"),
    NotifyReferalRewardAdded("restaurant_discounts_referral_reward"),
    ORDER_UPDATE(""),
    NotifyWalletMoneySuccess("wallet_add_money"),
    NotifyWalletMoneyReceived("wallet_money_recived"),
    NotifyWalletMoneyFailed("wallet_payment_failed"),
    NotifyTipUpdatedInCheckIn("order_tip_donation_updated");

    /**
     * The raw code matched against the incoming notify type.
     */
    private final String key;

    NotificationType(String key) {
        this.key = key;
    }

    /**
     * Returns a boolean despite the get prefix: true only when the current notify type equals
     * "order_usr_order".
     */
    public static boolean getNotifyCheckInOrderPlaced() {
        return ApiData.getInstance().getNotifyType().equals(NotifyCheckInOrderPlaced.getKey());
    }

    /**
     * Builds a new list on every call, so callers may add or remove entries without affecting
     * later calls. It mixes the keys of order and payment constants with bare status words and
     * compound delivery or takeaway codes that have no constant. Entries repeat: "order_ord_7"
     * comes in twice through Collected and Delivered, and "canceled" twice through
     * NotifyOrderCancel and the literal below. Contains checks are unaffected, but size counts the
     * repeats.
     */
    public static List<String> getOrderNotifications() {
        List<String> nofities = new ArrayList<>();
        nofities.add(NotifyOrderDispatched.getKey());
        nofities.add(NotifyOrderCollected.getKey());
        nofities.add(NotifyOrderRejected.getKey());
        nofities.add(NotifyOrderReadyToPickup.getKey());
        nofities.add(NotifyOrderProcessed.getKey());
        nofities.add(NotifyOrderCompleted.getKey());
        nofities.add(NotifyOrderCancelled.getKey());
        nofities.add(NotifyOrderCancel.getKey());
        nofities.add(NotifyOrderDelivered.getKey());
        nofities.add(NotifyPaymentFailed.getKey());
        nofities.add(NotifyPaymentPaid.getKey());
        nofities.add(NotifyPaymentPending.getKey());
        nofities.add(NotifyOrderConfirmed.getKey());
        nofities.add(NotifyCreateCreditNote.getKey());
        nofities.add(NotifyOrderTipUpdated.getKey());
        // Bare status words are matched exactly, so "processed" does not match "order_ord_4".
        nofities.add("processed");
        nofities.add("dispatched");
        nofities.add("delivered");
        nofities.add("canceled");


        // These codes join an order mode prefix to an ord_ status; they exist only in this list
        // and have no enum constant or predicate.
        nofities.add("order_deliveryord_delivered");

        nofities.add("order_deliveryord_dispatched");
        nofities.add("order_deliveryord_processed");

        nofities.add("order_deliveryord_canceled");

        nofities.add("order_takeawayord_canceled");
        return nofities;
    }

    /**
     * Returns the referral reward code itself, for callers that need the string rather than a
     * check against the current type.
     */
    public static String getReferalRewardNotification() {
        return NotifyReferalRewardAdded.getKey();
    }

    /**
     * Builds a fresh list holding the three booking codes, in the order confirmed, rejected, hold.
     */
    public static List<String> getReservationNotifications() {
        List<String> nofities = new ArrayList<>();

        nofities.add(NotifyBookingConfirmed.getKey());
        nofities.add(NotifyBookingReject.getKey());
        nofities.add(NotifyBookingHold.getKey());

        return nofities;
    }

    /**
     * True for any of three codes: "order_ord_2", "canceled" or "orders_order_rejected", so a
     * rejection counts as a cancellation. The notify type is read once into a local, so all three
     * comparisons see the same value.
     */
    public static boolean isAnyOrderCancel() {
        String notifyType = ApiData.getInstance().getNotifyType();
        return notifyType.equals(NotifyOrderCancelled.getKey()) ||
                notifyType.equals(NotifyOrderCancel.getKey()) ||
                notifyType.equals(NotifyOrderRejected.getKey());
    }

    /**
     * True for status progressions and credit note creation; cancellations, rejections and payment
     * codes give false. Example: a notify type of "order_ord_7" returns true at the Collected test
     * before Delivered is reached, while "order_ord_2" returns false here but true in
     * isAnyOrderCancel.
     */
    public static boolean isAnyOrderUpdate() {
        String notifyType = ApiData.getInstance().getNotifyType();
        return notifyType.equals(NotifyOrderConfirmed.getKey()) ||
                notifyType.equals(NotifyOrderProcessed.getKey()) ||
                notifyType.equals(NotifyOrderReadyToPickup.getKey()) ||
                notifyType.equals(NotifyOrderCollected.getKey()) ||
                notifyType.equals(NotifyOrderDelivered.getKey()) ||
                notifyType.equals(NotifyOrderDispatched.getKey()) ||
                notifyType.equals(NotifyOrderCompleted.getKey()) ||
                notifyType.equals(NotifyCreateCreditNote.getKey());
    }

    /**
     * Each single predicate from here on re-reads the shared notify type and tests it against one
     * constant's key.
     */
    public static boolean isNotifyBookingConfirmed() {
        return ApiData.getInstance().getNotifyType().equals(NotifyBookingConfirmed.getKey());
    }

    public static boolean isNotifyBookingHold() {
        return ApiData.getInstance().getNotifyType().equals(NotifyBookingHold.getKey());
    }

    public static boolean isNotifyBookingRejected() {
        return ApiData.getInstance().getNotifyType().equals(NotifyBookingReject.getKey());
    }

    public static boolean isNotifyCheckInOrderComplete() {
        return ApiData.getInstance().getNotifyType().equals(NotifyCheckInOrderComplete.getKey());
    }

    public static boolean isNotifyClearBasket() {
        return ApiData.getInstance().getNotifyType().equals(NotifyClearBasket.getKey());
    }

    public static boolean isNotifyCouponAppliedRemoved() {
        return ApiData.getInstance().getNotifyType().equals(NotifyCouponAppliedRemoved.getKey());
    }

    public static boolean isNotifyCreateCreditNote() {
        return ApiData.getInstance().getNotifyType().equals(NotifyCreateCreditNote.getKey());
    }

    public static boolean isNotifyGiftCard() {
        return ApiData.getInstance().getNotifyType().equals(NotifyGiftCard.getKey());
    }

    public static boolean isNotifyInactivity() {
        return ApiData.getInstance().getNotifyType().equals(NotifyInactivity.getKey());
    }

    public static boolean isNotifyOrderCompleted() {
        return ApiData.getInstance().getNotifyType().equals(NotifyOrderCompleted.getKey());
    }

    public static boolean isNotifyOrderTipUpdated() {
        return ApiData.getInstance().getNotifyType().equals(NotifyOrderTipUpdated.getKey());
    }

    public static boolean isNotifyPartialPaymentPaid() {
        return ApiData.getInstance().getNotifyType().equals(NotifyPartialPaymentPaid.getKey());
    }

    /**
     * The code here carries the "order_table_" prefix, so under exact matching this predicate and
     * isNotifyPartialPaymentPaid never match each other's code.
     */
    public static boolean isNotifyPartialPaymentPaidByChild() {
        return ApiData.getInstance().getNotifyType().equals(NotifyPartialPaymentPaidBYChild.getKey());
    }

    public static boolean isNotifyPaymentCancelled() {
        return ApiData.getInstance().getNotifyType().equals(NotifyPaymentCancelled.getKey());
    }

    public static boolean isNotifyPaymentDoneByWaiter() {
        return ApiData.getInstance().getNotifyType().equals(NotifyPaymentDoneByWaiter.getKey());
    }

    public static boolean isNotifyPaymentFailed() {
        return ApiData.getInstance().getNotifyType().equals(NotifyPaymentFailed.getKey());
    }

    public static boolean isNotifyPaymentPaid() {
        return ApiData.getInstance().getNotifyType().equals(NotifyPaymentPaid.getKey());
    }

    public static boolean isNotifyPaymentPending() {
        return ApiData.getInstance().getNotifyType().equals(NotifyPaymentPending.getKey());
    }

    public static boolean isNotifyReferalRewardAdded() {
        return ApiData.getInstance().getNotifyType().equals(NotifyReferalRewardAdded.getKey());
    }

    public static boolean isNotifyTableCombine() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTableCombine.getKey());
    }

    public static boolean isNotifyTableScan() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTableScan.getKey());
    }

    public static boolean isNotifyTableScanAccept() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTableScanAccept.getKey());
    }

    public static boolean isNotifyTableScanPermission() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTableScanPermission.getKey());
    }

    public static boolean isNotifyTableScanReject() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTableScanReject.getKey());
    }

    public static boolean isNotifyTableShift() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTableShift.getKey());
    }

    public static boolean isNotifyTipUpdatedInCheckIn() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTipUpdatedInCheckIn.getKey());
    }

    public static boolean isNotifyTransactionPaymentCancelled() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTransactionPaymentCancelled.getKey());
    }

    public static boolean isNotifyTransactionPaymentFailed() {
        return ApiData.getInstance().getNotifyType().equals(NotifyTransactionPaymentFailed.getKey());
    }

    /**
     * The three wallet predicates compare against three separate codes, so a given notify type
     * satisfies at most one of failed, received and success.
     */
    public static boolean isNotifyWalletMoneyFailed() {
        return ApiData.getInstance().getNotifyType().equals(NotifyWalletMoneyFailed.getKey());
    }

    public static boolean isNotifyWalletMoneyReceived() {
        return ApiData.getInstance().getNotifyType().equals(NotifyWalletMoneyReceived.getKey());
    }

    public static boolean isNotifyWalletMoneySuccess() {
        return ApiData.getInstance().getNotifyType().equals(NotifyWalletMoneySuccess.getKey());
    }

    /**
     * Combines the order-level and transaction-level failure and cancellation checks. Because the
     * four keys differ, at most one test can be true for a given notify type. For example,
     * "transactions_metadata_payment_cancelled" fails the first three tests and passes the last.
     */
    public static boolean isPaymentFailedOrCancelled() {
        return isNotifyPaymentFailed() | isNotifyTransactionPaymentFailed() || isNotifyPaymentCancelled() || isNotifyTransactionPaymentCancelled();
    }

    /**
     * Returns the code fixed at construction for this constant.
     */
    public String getKey() {
        return this.key;
    }
}
