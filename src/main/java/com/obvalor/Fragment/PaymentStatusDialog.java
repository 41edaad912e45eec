/*
 * Shows a payment as pending, successful or failed inside a non-cancellable dialog, and lets the
 * user retry, continue or leave. setPaymentStatus is first called from onCreateView and needs the
 * inflated binding. It switches the spinner, check mark, buttons and message, and for a pending
 * status it resets a 30-second countdown that ticks once a second on the main looper. About 25
 * seconds in, the countdown asks refreshCallback to refresh unless the status has become success
 * by then. onDismiss clears the handler field, which holds the waiting tick, and that stops the
 * countdown.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.databinding.DailogPaymentStatusBinding;

import org.jetbrains.annotations.NotNull;

public class PaymentStatusDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final int PENDING = 1;
    public static final int SUCCESS = 2;
    public static final int FAIL = 3;
    DailogPaymentStatusBinding binding;
    int countdown = 0;
    CallbackRefresh refreshCallback;
    int paymentStatus;
    boolean fromHome;
    Handler handler;

    public PaymentStatusDialog(CallbackRefresh refreshCallback, int paymentStatus, boolean fromHome) {
        this.refreshCallback = refreshCallback;
        this.paymentStatus = paymentStatus;
        this.fromHome = fromHome;
    }

    /**
     * Dismissal errors are printed and swallowed, and a missing dialog is simply skipped.
     */
    void close() {
        try {
            if (getDialog() != null)
                getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tick posts the next one from inside its own run, so at most one tick is waiting, and it
     * belongs to the newest Handler stored in the field.
     */
    void startCountdown() {
        try {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    // The value is shown before it is decremented: the first tick shows 30, and
                    // the last shows 0 and drops the value to -1, which ends the chain after 31
                    // ticks.
                    binding.tvTimer.setText(countdown + "");
                    if (--countdown >= 0)
                        startCountdown();
                    // This is checked after the decrement, so it fires once, on the tick that
                    // shows 6, about 25 seconds after the countdown began.
                    if (countdown == 5) {
                        if (refreshCallback != null && paymentStatus != SUCCESS)
                            refreshCallback.onRefresh(false);
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opened from the home screen, the whole activity is closed; otherwise the caller is told to
     * refresh with true before the dialog goes away.
     */
    void home() {
        if (fromHome)
            getActivity().finish();
        else {
            refreshCallback.onRefresh(true);
            close();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Retry only closes this dialog; the done button goes through home.
        switch (view.getId()) {
            case R.id.tvRetry:
                close();
                break;
            case R.id.tvPaymentDone:
                home();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DailogPaymentStatusBinding.inflate(inflater, container, false);
        // With cancel disabled, back presses and outside taps do nothing, so the visible buttons
        // are the only way out; onStart sets this again.
        getDialog().setCancelable(false);
        binding.includeAppbar.tvTitle.setText(getString(R.string.payment));
        setPaymentStatus(paymentStatus);
        binding.tvRetry.setOnClickListener(this);
        binding.tvPaymentDone.setOnClickListener(this);
        binding.tvPaymentDone.setText(getString(fromHome ? R.string.home : R.string.next));
        // Theme 0 uses the home logo, and any other theme uses the toolbar logo.
        binding.ivLogo.setImageResource(AppController.getInstance().getAppTheme() == 0 ? R.drawable.ic_home_logo : R.drawable.ic_toolbar_logo);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        try {
            // handler stays null when no pending status was ever shown, and the catch absorbs that
            // case.
            handler.removeCallbacksAndMessages(null);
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
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.setCancelable(false);
        }
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
        if (paymentStatus == PENDING) {
            // Any pending tick is removed first, so exactly one tick chain runs from the reset
            // value of 30.
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            startCountdown();
            // Setting the start value after posting still works, because the first tick reads
            // countdown only when it runs a second later on the main thread.
            countdown = 30;
        }
        binding.progress.setVisibility(paymentStatus == PENDING ? View.VISIBLE : View.GONE);
        binding.cbPayment.setVisibility(paymentStatus == PENDING ? View.GONE : View.VISIBLE);
        binding.tvRetry.setVisibility(paymentStatus == FAIL ? View.VISIBLE : View.GONE);
        binding.tvPaymentDone.setVisibility(paymentStatus == SUCCESS ? View.VISIBLE : View.GONE);
        // Any status other than pending or success gets the failure message.
        binding.tvPaymentStatus.setText(getString(paymentStatus == PENDING ? R.string.paymentProcessMsg : paymentStatus == SUCCESS ? R.string.paymentCompleteMsg : R.string.paymentFailedMsg));
        // Only success ticks the check box, which is hidden while the status is pending.
        binding.cbPayment.setChecked(paymentStatus == SUCCESS);
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 1800);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
