/*
 * Non-cancelable dialog that shows the payment state of a check-in or a placed order. Status 1
 * means processing, with a countdown; 2 means received; 3 means failed, with retry; 4 means
 * received with a wait message. Any other value gets the failure text without retry.
 * setPaymentStatus drives every view from the status code. For 2 and 4 it also clears the stored
 * cart and logs a purchase event. The countdown runs on a main-looper Handler, calls the caller's
 * callback part-way through, and is cancelled on dismiss. setOrderType must run before the view is
 * created, and setPaymentStatus needs the binding, so it may run only after onCreateView.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvalor.Activity.AddReviewActivity;
import com.obvalor.Activity.NewOrderDetails;
import com.obvalor.CallbackListener.CallbackOnCompleteTimer;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.DailogOrderPaymentStatusBinding;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class OrderPaymentStatusDialog extends BaseDialogFragment implements View.OnClickListener {

    DailogOrderPaymentStatusBinding binding;

    boolean checkIn;
    CallbackOnCompleteTimer timerCallback;
    int paymentStatus;
    /**
     * Seconds left to display; setPaymentStatus(1) resets it to 30 and each tick shows it, then
     * decrements it.
     */
    int countdown = 0;
    Handler timerHandler;

    /**
     * With this constructor timerCallback stays null and paymentStatus stays 0, which shows the
     * failure message with no retry button and no checkbox.
     */
    public OrderPaymentStatusDialog() {
    }

    public OrderPaymentStatusDialog(CallbackOnCompleteTimer timerCallback, int paymentStatus) {
        this.timerCallback = timerCallback;
        this.paymentStatus = paymentStatus;
    }

    /**
     * Errors from dismissing are printed and swallowed, so closing can be requested at any time
     * without crashing.
     */
    void close() {
        try {
            if (getDialog() != null)
                getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void openOrderDetails() {
        Intent intent = new Intent(getActivity(), NewOrderDetails.class);
        // The order details screen is opened with CLEAR_TOP, and the current activity and those
        // below it with the same affinity are then finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (getActivity() == null) return;
        getActivity().finishAffinity();
    }

    void openAddReview() {
        startActivity(new Intent(getActivity(), AddReviewActivity.class));
    }

    void goToHome() {
        getActivity().finish();
    }

    // Ticks once per second; the callback fires when five seconds remain
    void startCountdown() {
        try {
            // A fresh handler replaces the field on every tick. Each tick schedules the next from
            // inside its own run, so only the newest handler holds a pending tick, and that is the
            // one that onDismiss and setPaymentStatus clear.
            timerHandler = new Handler(Looper.getMainLooper());
            timerHandler.postDelayed(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    binding.tvTimer.setText("" + countdown);
                    // Trace from 30: the tick at one second shows 30 and leaves 29. The tick that
                    // shows 6 leaves 5 and fires the callback, about 25 seconds in. The tick that
                    // shows 0 leaves -1 and schedules nothing more.
                    if (--countdown >= 0) {
                        startCountdown();
                    }
                    if (countdown == 5) {
                        if (timerCallback != null) {
                            timerCallback.onCompleteTimer(paymentStatus);
                        }
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the three views registered in onCreateView send clicks here.
        switch (view.getId()) {
            case R.id.tvRetry:
                close();
                break;
            case R.id.tvPaymentDone:
                if (checkIn) {
                    goToHome();
                } else {
                    openOrderDetails();
                }
                break;
            case R.id.tvRateUs:
                openAddReview();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DailogOrderPaymentStatusBinding.inflate(inflater, container, false);
        // Back presses and outside touches cannot close the dialog; onStart applies the same
        // setting again. This throws if the fragment has no dialog.
        Objects.requireNonNull(getDialog()).setCancelable(false);
        // checkIn is read here, so setOrderType must be called before the dialog is shown.
        binding.includeAppbar.tvTitle.setText(getString(checkIn ? R.string.checkIn : R.string.place_order));
        // Applies the status passed to the constructor, now that the binding exists.
        setPaymentStatus(paymentStatus);
        binding.tvRetry.setOnClickListener(this);
        binding.tvPaymentDone.setOnClickListener(this);
        binding.tvRateUs.setOnClickListener(this);
        // Theme 0 uses the home logo; every other theme uses the toolbar logo.
        binding.ivLogo.setImageResource(AppController.getInstance().getAppTheme() == 0 ? R.drawable.ic_home_logo : R.drawable.ic_toolbar_logo);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            // Removing the pending tick stops the callback from firing after the dialog is gone.
            if (timerHandler != null)
                timerHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onReceivePushNotification(NotificationResponse response) {
        super.onReceivePushNotification(response);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If ApiData's refresh flag is set when the dialog resumes, the host activity is finished.
        if (ApiData.getInstance().isRefresh()) {
            goToHome();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * Returns this so it can be chained, e.g. new OrderPaymentStatusDialog(cb,
     * 1).setOrderType(true) before show.
     */
    public OrderPaymentStatusDialog setOrderType(boolean checkIn) {
        this.checkIn = checkIn;
        return this;
    }

    public void setPaymentStatus(int status) {
        paymentStatus = status;
        if (status == 1) {
            // Any pending tick is removed first, so exactly one timer runs from the reset value
            // of 30. Setting 30 after scheduling is fine, because the first tick runs a second
            // later.
            if (timerHandler != null)
                timerHandler.removeCallbacksAndMessages(null);
            startCountdown();
            countdown = 30;
        }
        // Example: status 3 shows the payment area, the unchecked checkbox, the retry button and
        // the failure message, and hides the thanks layout and the done button.
        binding.llThanksLayout.setVisibility(status == 2 || status == 4 ? View.VISIBLE : View.GONE);
        // Rate-us appears only for status 2 or 4, and only in the check-in flow.
        binding.tvRateUs.setVisibility(status == 2 || status == 4 ? checkIn ? View.VISIBLE : View.GONE : View.GONE);
        binding.progress.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.cbPayment.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        binding.rlPayment.setVisibility(status == 2 || status == 4 ? View.GONE : View.VISIBLE);
        binding.tvRetry.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        binding.tvPaymentDone.setVisibility(status == 2 || status == 4 ? View.VISIBLE : View.GONE);
        binding.tvPaymentDone.setText(checkIn ? R.string.home : R.string.order_details);
        // For status 4 the message depends on the hotel-scan flag: room service when set, waiter
        // otherwise.
        binding.tvPaymentStatus.setText(getString(status == 1 ? R.string.paymentProcessMsg : status == 2 ? checkIn ? R.string.weHaveReceivedPayment : R.string.we_have_received_your_order : status == 4 ? ApiData.getInstance().isHotelScan() ? R.string.pleaseContactRoomService : R.string.pleaseWaitForWaiter : R.string.paymentFailedMsg));
        binding.cbPayment.setChecked(status == 2);
        if (status == 2 || status == 4) {
            if (checkIn) {
                // The check-in flow shows the table's logo and its name, followed by the feedback
                // text.
                Utils.glide(getActivity(), ApiData.getInstance().getLogoImgBasePath() + ApiData.getInstance().getTableData().getLogo(), binding.imageView);
                binding.tvOrderId.setText(ApiData.getInstance().getTableData().getName() + "\n\n" + getString(R.string.yourFeedbackInfo));
            } else {
                // The order flow drops the in-memory cart and appends the track order number to
                // the text already in tvOrderId.
                ApiData.getInstance().setCartData(null);
                binding.tvOrderId.append(ApiData.getInstance().getTrackOrderNumber());
            }
            // Runs each time status 2 or 4 is applied, deleting the stored cart for the current
            // order type and restaurant and logging a purchase under the track order id.
            DatabaseHost.getInstance().deleteCartData(ApiData.getInstance().getOrderType(), ApiData.getInstance().getRestaurantId());
            FirebaseEvents.getInstance(getActivity()).saveEventPurchase(ApiData.getInstance().getTrackOrderId());
        }
    }
}
