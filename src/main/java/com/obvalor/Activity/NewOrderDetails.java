/*
 * Shows one order's full details, read from the order id that ApiData holds for tracking. init()
 * loads the order through apiGetOrderDetails(), and a swipe-to-refresh, a matching push
 * notification, the shared refresh flag in onResume and closing the rating dialog all reload it
 * the same way. On a successful response setValues() stores the order in orderData and item and
 * fills every view from them. The click handlers for tracking, rating, calling and downloading
 * rely on that stored state, so they act on whatever order was last loaded. A shimmer placeholder
 * replaces the content while a request runs.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvalor.Adapters.AdapterOrderDetailsItem;
import com.obvalor.CallbackListener.CallbackOnPermission;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Enums.ORDER_STATUS;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.OrderRatingDialog;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.DownloadFileNew;
import com.obvalor.Utilites.Utils;

import java.util.Map;

public class NewOrderDetails extends BaseActivity implements CallbackOnPermission {

    @BindView(R.id.rvItems)
    RecyclerView rvItems;
    @BindView(R.id.tvRestaurant)
    TextView tvRestaurant;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvOrderDeliveryDateTxt)
    TextView tvOrderDeliveryDateTxt;
    @BindView(R.id.tvOrderDeliveryDate)
    TextView tvOrderDeliveryDate;
    @BindView(R.id.ivOrderDeliveryDate)
    ImageView ivOrderDeliveryDate;
    @BindView(R.id.tvPaymentStatus)
    TextView tvPaymentStatus;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.rlDeliveryCharges)
    RelativeLayout rlDeliveryCharges;
    @BindView(R.id.tvDeliveryCharges)
    TextView tvDeliveryCharges;
    @BindView(R.id.tvTaxAmount)
    TextView tvTaxAmount;
    @BindView(R.id.tvTotalVal)
    TextView tvTotalVal;
    @BindView(R.id.tvCouponDiscount)
    TextView tvCouponDiscount;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.rlTip)
    RelativeLayout rlTip;
    @BindView(R.id.rlDonation)
    RelativeLayout rlDonation;
    @BindView(R.id.tvTipVal)
    TextView tvTipVal;
    @BindView(R.id.tvTotalGrandVal)
    TextView tvTotalGrandVal;
    @BindView(R.id.tvDonationVal)
    TextView tvDonationVal;
    @BindView(R.id.tvInvoice)
    TextView tvInvoice;
    @BindView(R.id.tvInvoiceId)
    TextView tvInvoiceId;
    @BindView(R.id.tvToBePaidAmount)
    TextView tvToBePaidAmount;
    @BindView(R.id.tvPaidAmount)
    TextView tvPaidAmount;
    @BindView(R.id.rlPaidBalance)
    RelativeLayout rlPaidBalance;
    @BindView(R.id.ivRest)
    ImageView ivRest;
    @BindView(R.id.layoutParent)
    LinearLayout layoutParent;
    @BindView(R.id.ivDownload)
    ImageView ivDownload;
    @BindView(R.id.ivOrderStatus)
    ImageView ivOrderStatus;
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvOrderTypeTxt)
    TextView tvOrderTypeTxt;
    @BindView(R.id.tvTrackOrder)
    TextView tvTrackOrder;
    @BindView(R.id.ivDeliveryIcon)
    ImageView ivDeliveryIcon;
    @BindView(R.id.llCancelledOrder)
    LinearLayout llCancelledOrder;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvCancelReason)
    TextView tvCancelReason;
    @BindView(R.id.tvRateUs)
    TextView tvRateUs;
    @BindView(R.id.llViewCredit)
    LinearLayout llViewCredit;
    @BindView(R.id.rvCreditItems)
    RecyclerView rvCreditItems;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rlCouponDiscount)
    RelativeLayout rlCouponDiscount;
    @BindView(R.id.tvInvoiceTxt)
    TextView tvInvoiceTxt;
    @BindView(R.id.llShimmer)
    ShimmerFrameLayout llShimmer;
    @BindView(R.id.ivCredit)
    ImageView ivCredit;
    @BindView(R.id.rlCreditDiscount)
    RelativeLayout rlCreditDiscount;
    @BindView(R.id.rlCredit)
    RelativeLayout rlCredit;
    @BindView(R.id.tvCreditNote)
    TextView tvCreditNote;
    @BindView(R.id.tvRefundReason)
    TextView tvRefundReason;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTotalValCredit)
    TextView tvTotalValCredit;
    @BindView(R.id.tvSubTotalCredit)
    TextView tvSubTotalCredit;
    @BindView(R.id.tvTaxAmountCredit)
    TextView tvTaxAmountCredit;
    @BindView(R.id.tvDiscountCredit)
    TextView tvDiscountCredit;
    /**
     * Last successfully loaded order. It stays null until the first successful response, and
     * setValues() shows nothing without it.
     */
    private DetailResponse orderData;
    /**
     * Order id read from ApiData in init(); every reload and the push-notification match use it.
     */
    private String orderId;
    /**
     * Restaurant and payment details taken from orderData.getOtherDetails(). trackOrder() tests it
     * for null because it is only set once setValues() has run.
     */
    private ListResponse item;
    /**
     * Kept so that a second tap on Rate Us can dismiss a dialog that is still showing before a new
     * one opens.
     */
    private OrderRatingDialog ratingDialog;
    private final String receipt = null;
    /**
     * Set from the loaded order in setValues(). An empty value makes downloadPdf() show a warning
     * instead of asking for storage permission.
     */
    String invoiceUrl = "";

    @OnClick(R.id.ivArrow)
    void goToNext() {
        // When this screen is the only one in its task, for example when opened straight from a
        // notification, plain back would leave the app, so MainActivity is started first.
        // Otherwise the normal back behaviour runs.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back button goes through the same rule as the on-screen arrow.
        goToNext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_new);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onReceivePushNotification(NotificationResponse response) {
        super.onReceivePushNotification(response);
        // Reloads only when the notification is one of the order update, cancel, payment-paid or
        // tip-updated kinds and is about the order shown here. Notifications about other orders
        // are ignored.
        if (NotificationType.isAnyOrderUpdate()
                || NotificationType.isAnyOrderCancel()
                || NotificationType.isNotifyPaymentPaid()
                || NotificationType.isNotifyOrderTipUpdated()) {
            if (response.getNotificationData().getOrderId().equals(orderId)) {
                apiGetOrderDetails(orderId);
            }
        }
    }

    private void init() {
        // init() also runs again after the rating dialog closes, which re-reads the order id,
        // resets the credit section and reloads.
        tvTitle.setText(getString(R.string.order_details));
        orderId = ApiData.getInstance().getTrackOrderId();
        // Both the credit details panel and its toggle start hidden. setValues() shows the toggle
        // only when the order has a credit note.
        rlCredit.setVisibility(View.GONE);
        llViewCredit.setVisibility(View.GONE);
        swipeRefresh.setOnRefreshListener(() -> {
            apiGetOrderDetails(orderId);
        });
        // With no tracked order id nothing is requested, and the screen keeps its initial layout.
        if (Utils.isNotEmpty(orderId)) {
            apiGetOrderDetails(orderId);
        }
    }

    private void startShimmerLoader() {
        // The real content is hidden during loading so the placeholder takes its place.
        layoutParent.setVisibility(View.GONE);
        llShimmer.setVisibility(View.VISIBLE);
        llShimmer.startShimmer();
    }

    private void stopShimmerLoader() {
        // stopShimmerLoader() stops the animation and shows the content, but it does not hide
        // llShimmer. That view is set to GONE only on a successful parse in the response callback.
        llShimmer.stopShimmer();
        layoutParent.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivDownload)
    void downloadPdf() {
        if (Utils.isNotEmpty(invoiceUrl)) {
            // The storage permission is requested first. The download itself starts in
            // onRequestPermissionResultNew once permission is granted.
            permissionManagerNew.askStoragePermission(this, 715, this);
        } else {
            Utils.showToastWarning(context, getString(R.string.pdfUrlNotFound));
        }
    }

    @Override
    public void onRequestPermissionResultNew(int requestCode, boolean isGranted, boolean permanentlyDenied) {
        // Nothing happens on denial, whether or not it is permanent. On a grant the download uses
        // the invoiceUrl value at that moment.
        if (isGranted) {
            new DownloadFileNew(context, invoiceUrl, pdfPath -> {
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the shared ApiData refresh flag is set.
        if (ApiData.getInstance().isRefresh()) {
            ApiData.getInstance().setRefresh(true);
            apiGetOrderDetails(orderId);
        }
    }

    private void apiGetOrderDetails(String orderId) {
        // The swipe spinner is cleared at once because the shimmer placeholder serves as the
        // loading indicator and the ApiCalls loader is switched off.
        swipeRefresh.setRefreshing(false);
        startShimmerLoader();
        // The request parameters are the shared field map from AppController with order_id added.
        Map<String, String> map = AppController.getInstance().getFields();
        map.put("order_id", orderId);
        ApiCalls.getInstance(this)
                .setEnableLoader(false)
                .apiCall(RestClient.get().getOrderList(map), new CallbackOnResponse() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onApiResponse(boolean status, Object output) {
                        if (status) {
                            try {
                                // If the cast or any step of setValues() throws, the error is only
                                // logged, and views already filled keep their values.
                                orderData = (DetailResponse) output;
                                setValues();
                                llShimmer.setVisibility(View.GONE);
                            } catch (Exception e) {
                                Log.d("obvaLorLog", "orders" + e.getMessage());
                            }
                        }
                        // This runs for both success and failure, so the content area is always
                        // shown again once the call finishes.
                        stopShimmerLoader();
                    }

                    @Override
                    public void onReCallApi(boolean retry) {
                        CallbackOnResponse.super.onReCallApi(retry);
                    }
                });
    }

    /**
     * Set only inside the delivery-type branch of setValues(). If a response has an empty delivery
     * type, the value from the previous load, or false at first, is kept and used for the Track
     * Order rule.
     */
    boolean takeawayNotContactless;

    @SuppressLint("SetTextI18n")
    void setValues() {
        // Hidden first so that a cancellation reason from an earlier load does not stay on screen
        // when the refreshed order has none.
        llCancelledOrder.setVisibility(View.GONE);
        if (orderData == null) {
            return;
        }
        item = orderData.getOtherDetails();
        // The currency from this response is stored in ApiData before the item adapter is built,
        // and every amount below is prefixed with it.
        ApiData.getInstance().setCurrencyType(orderData.getCurrencyType());
        rvItems.setLayoutManager(new LinearLayoutManager(context));
        AdapterOrderDetailsItem adapter = new AdapterOrderDetailsItem(context, orderData.getDataList());
        rvItems.setAdapter(adapter);
        invoiceUrl = Utils.getString(orderData.getInvoiceUrl());
        ivDownload.setVisibility(Utils.isNotEmpty(invoiceUrl) ? View.VISIBLE : View.GONE);
        tvOrderDeliveryDate.setText(DateTimeUtil.getAppDateTime(orderData.getDeliveryDateTime()));
        // Each optional row is shown only for a value above zero. For example, a tip of "0.00"
        // hides the tip row, while its text is still set below.
        boolean showDonation = orderData.getDonation() != null && orderData.getDonation() > 0;
        boolean showTip = orderData.getTip() != null && Utils.getDouble(orderData.getTip()) > 0;
        boolean showDiscount = orderData.getDiscountAmount() != null && Utils.getDouble(orderData.getDiscountAmount()) > 0;
        // The coupon amount is compared directly, with no null guard, unlike the other optional
        // amounts.
        boolean showCouponAmount = orderData.getCouponAmount() > 0;
        //  ^^^   show/ not show donation when and if value given ^^^
        rlDonation.setVisibility(showDonation ? View.VISIBLE : View.GONE);
        rlDiscount.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
        rlCouponDiscount.setVisibility(showCouponAmount ? View.VISIBLE : View.GONE);
        rlTip.setVisibility(showTip ? View.VISIBLE : View.GONE);
        tvDiscount.setText(orderData.getCurrencyType() + Utils.round(orderData.getDiscountAmount()));
        tvCouponDiscount.setText(orderData.getCurrencyType() + Utils.round(orderData.getCouponAmount()));
        tvDonationVal.setText(orderData.getCurrencyType()
                + Utils.round(orderData.getDonation() == null ? 0 : orderData.getDonation()));
        tvTipVal.setText(orderData.getCurrencyType() + Utils.round(orderData.getTip()));
        tvDeliveryCharges.setText(orderData.getCurrencyType() + Utils.round(orderData.getDeliveryCharges()));

        // A restaurant-for value of 5 switches the order-type row to show the table number under
        // the room-number label with the hotel-room icon.
        boolean isHotel = Utils.getInt(orderData.getRestaurantFor()) == 5;

        if (Utils.isNotEmpty(orderData.getDeliveryType())) {
            ApiData.getInstance().setOrderType(orderData.getDeliveryType());

            boolean isDeliveryChargesAdded = orderData.getDeliveryCharges() != null
                    && Utils.getDouble(orderData.getDeliveryCharges()) > 0;

            // For delivery orders the contactless-delivery flag is used, otherwise the pack/unpack
            // flag. The order-type label is built from this value.
            String contactLessValue = ORDER_TYPE.isDelivery()
                    ? orderData.getContactlessDelivery()
                    : orderData.getPackUnpack();

            // A takeaway order whose chosen flag parses to 0 is marked so that Track Order is
            // hidden for it.
            takeawayNotContactless = ORDER_TYPE.isTakeaway(orderData.getDeliveryType())
                    && Utils.getInt(contactLessValue) == 0;

            tvOrderType.setText(isHotel
                    ? Utils.getString(orderData.getTableNumber())
                    : Utils.capitalize(
                    ORDER_TYPE.getOrderType(
                            context,
                            orderData.getDeliveryType(),
                            contactLessValue
                    )
            ));

            tvOrderTypeTxt.setText(isHotel
                    ? getString(R.string.roomNo)
                    : getString(R.string.orderType));

            ivDeliveryIcon.setImageResource(isHotel
                    ? R.drawable.ic_hotel_room_icon
                    : ORDER_TYPE.getOrderTypeIcon(
                    orderData.getDeliveryType(),
                    orderData.getPackUnpack()));

            // Delivery charges appear only for delivery orders with a charge above zero. A charge
            // on any other order type stays hidden.
            rlDeliveryCharges.setVisibility(ORDER_TYPE.isDelivery(orderData.getDeliveryType())
                    && isDeliveryChargesAdded
                    ? View.VISIBLE
                    : View.GONE
            );

            // Dine-in orders hide the delivered-on label, value and icon. Takeaway orders keep
            // them and relabel the date as pickup date and time.
            if (ORDER_TYPE.isDineIn(orderData.getDeliveryType())) {
                hideOrderDeliveredOn();
            }

            if (ORDER_TYPE.isTakeaway(orderData.getDeliveryType())) {
                tvOrderDeliveryDateTxt.setText(getString(R.string.pickupDateTime));
            }
        }
        tvOrderStatus.setText(ORDER_STATUS.getOrderStatus(context, orderData.getOrderStatus(),
                orderData.getDeliveryType()));
        ivOrderStatus.setImageResource(Utils.getOrderStatusIcon(orderData.getOrderStatus()));

        String status = orderData.getOrderStatus();

        // Tracking is offered only for orders still in progress. It is hidden once the order is
        // completed, cancelled or delivered, for dine-in, and for the takeaway case flagged above.
        tvTrackOrder.setVisibility(ORDER_STATUS.isOrderCompleted(status)
                || ORDER_STATUS.isOrderCancelled(status)
                || ORDER_STATUS.isOrderDelivered(status)
                || ORDER_TYPE.isDineIn(orderData.getDeliveryType())
                || takeawayNotContactless
                ? View.GONE
                : View.VISIBLE);

        // Rate Us appears only for completed or delivered orders whose rate-us value parses to 0.
        tvRateUs.setVisibility(((ORDER_STATUS.isOrderCompleted(status) || ORDER_STATUS.isOrderDelivered(status))
                && Utils.getInt(orderData.getRateUs()) == 0)
                ? View.VISIBLE : View.GONE);

        if (Utils.isNotEmpty(orderData.getCancellationReason())) {
            llCancelledOrder.setVisibility(View.VISIBLE);
            tvReason.setText(orderData.getCancellationReason());
        }
        tvRestaurant.setText(Utils.isNotEmpty(item.getRestaurantName()) ? Utils.capitalize(item.getRestaurantName()) : "");
        tvAddress.setText(Utils.getRestaurantAddress(item));
        // The address line is hidden when the built address text is empty.
        tvAddress.setVisibility(tvAddress.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
        // A missing phone is shown as the N/A string, which callToRestaurant() checks for before
        // dialling.
        tvPhone.setText(Utils.isNotEmpty(item.getPhone()) ? item.getPhone() : getString(R.string.nA));
        tvOrderDate.setText(DateTimeUtil.getAppDateTime(orderData.getCreatedOn()));
        tvPaymentStatus.setText(Utils.getPaymentStatus(context, item.getPaymentStatus()));
        tvSubTotal.setText(orderData.getCurrencyType() + Utils.round(orderData.getSubtotal()));
        tvTaxAmount.setText(orderData.getCurrencyType() + Utils.round(orderData.getTaxTotal()));
        tvTotalVal.setText(orderData.getCurrencyType() + Utils.round(orderData.getTotal()));
        tvTotalGrandVal.setText(orderData.getCurrencyType() + Utils.round(orderData.getGrandTotal()));
        tvInvoice.setText(Utils.getString(item.getInvoiceNumber()));
        tvInvoiceId.setText(Utils.getString(item.getInvoiceId()));

        // The logo URL is the image base path and the logo name joined with no separator.
        Utils.glide(context,
                orderData.getRestaurantImageBasePath() + orderData.getOtherDetails().getRestaurantLogo(),
                ivRest
        );


        // Only the first payment entry counts as paid. For example, a grand total of 50.00 with a
        // first payment of 30.00 shows 30.00 paid and 20.00 to be paid. With no payments, paid is
        // 0 and the whole grand total is due.
        double paid = 0;
        if (orderData.getPaymentsList().size() > 0) {
            paid = Utils.getDouble(orderData.getPaymentsList().get(0).getTotal());
        }
        double toBePaid = (Utils.getDouble(orderData.getGrandTotal())
                - paid);

        tvToBePaidAmount.setText(orderData.getCurrencyType() + Utils.round(toBePaid));
        tvPaidAmount.setText(orderData.getCurrencyType() + Utils.round(paid));
        // A payment status of 1 hides the paid and balance row. Every other value shows it.
        rlPaidBalance.setVisibility(Utils.getInt(item.getPaymentStatus()) == 1 ? View.GONE : View.VISIBLE);
        // The credit note block is filled only when both the credit note and its details are
        // present. The toggle row becomes visible, but the details panel stays collapsed until
        // viewCredit().
        if (orderData.getCreditNote() != null && orderData.getCreditNote().getCreditNoteDetails() != null) {
            llViewCredit.setVisibility(View.VISIBLE);
            DetailResponse creditNote = orderData.getCreditNote().getCreditNoteDetails();
            tvCreditNote.setText(creditNote.getCreditNoteNumber());
            tvRefundReason.setText(creditNote.getReason());
            tvDate.setText(DateTimeUtil.getAppDateTime(creditNote.getCreatedOn()));
            tvTotalValCredit.setText(orderData.getCurrencyType() + Utils.round(creditNote.getTotal()));
            tvSubTotalCredit.setText(orderData.getCurrencyType() + Utils.round(creditNote.getSubtotal()));
            tvTaxAmountCredit.setText(orderData.getCurrencyType() + Utils.round(creditNote.getTaxTotal()));
            tvDiscountCredit.setText(orderData.getCurrencyType() + Utils.round(creditNote.getDiscountAmount()));
            // The credit discount row is shown for any nonzero discount, including a negative one.
            rlCreditDiscount.setVisibility(Utils.getDouble(creditNote.getDiscountAmount()) != 0 ? View.VISIBLE : View.GONE);
            AdapterOrderDetailsItem creditAdapter = new AdapterOrderDetailsItem(context,
                    orderData.getCreditNote().getCreditNoteItemList());
            rvCreditItems.setAdapter(creditAdapter);
        }
    }

    @OnClick(R.id.tvTrackOrder)
    void trackOrder() {
        // Does nothing before a successful load or when the order has no id. The id is passed to
        // TrackOrderActivity as the order_id extra.
        if (item != null) {
            if (Utils.isNotEmpty(item.getOrderId())) {
                goToTrackOrder();
            }
        }
    }

    private void goToTrackOrder() {
        startActivity(new Intent(getApplicationContext(), TrackOrderActivity.class)
                .putExtra("order_id", item.getOrderId()));
    }

    @OnClick({R.id.tvRestaurant, R.id.tvPhone})
    void callToRestaurant() {
        // Tapping either the restaurant name or the phone opens the dialer with the shown number,
        // unless it is the N/A placeholder.
        if (!tvPhone.getText().toString().trim().equals(getString(R.string.nA))) {
            Utils.openDialer(tvPhone.getText().toString().trim(), context);
        }
    }

    @OnClick(R.id.tvRateUs)
    // Method to handle the "Rate to Restaurant" / "Rate Us" button click --- //
    void rateToRestaurantOrder() {
        // Check if the rating dialog is currently visible and dismiss it if true  --- //
        if (ratingDialog != null && ratingDialog.isVisible()) {
            ratingDialog.dismiss(); // Close the existing dialog
        }

        // Create a new OrderRatingDialog instance with order data and a custom DialogInterface listener --- //
        ratingDialog = new OrderRatingDialog(orderData, new DialogInterface() {
            @Override
            public void cancel() {
                // Do nothing here
            }

            // Besides reloading, init() registers the swipe refresh listener again. It is set with
            // a setter, so the new listener replaces the old one.
            @Override
            public void dismiss() {
                // When the dialog is dismissed, refresh the current screen by calling init() --- //
                init();
            }
        });
        // Show the dialog using the FragmentManager --- //
        ratingDialog.show(getSupportFragmentManager(), ratingDialog.getTag());
    }


    @OnClick(R.id.llViewCredit)
    void viewCredit() {
        // Both the arrow rotation and the new visibility are based on isShown() read before the
        // toggle. For example, a collapsed panel turns the arrow to 180 and becomes visible.
        ivCredit.setRotation(rlCredit.isShown() ? 0 : 180);
        rlCredit.setVisibility(rlCredit.isShown() ? View.GONE : View.VISIBLE);
        rlCredit.setLayoutAnimation(Utils.getDownToUpAnimation(this));
        // The scroll is posted so that it runs after the expanded or collapsed panel has been laid
        // out, and it reaches the real bottom.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Called only for dine-in orders. Nothing in this class makes these three views visible again.
     */
    private void hideOrderDeliveredOn() {
        tvOrderDeliveryDateTxt.setVisibility(View.GONE);
        tvOrderDeliveryDate.setVisibility(View.GONE);
        ivOrderDeliveryDate.setVisibility(View.GONE);
    }
}
