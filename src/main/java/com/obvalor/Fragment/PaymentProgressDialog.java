/*
 * Shows a non-cancelable payment dialog whose look follows one of three statuses: PENDING shows a
 * spinner, SUCCESS a checked box, and FAIL an unchecked box with a retry label. When created with
 * PENDING it also starts a countdown that calls the caller's refresh callback near its end.
 * setPaymentStatus is public, so a new status can be applied later. A SUCCESS status closes the
 * dialog after 1.8 seconds, and dismissing the dialog stops the countdown.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;

public class PaymentProgressDialog extends BaseDialogFragment {


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvPaymentStatus)
    TextView tvPaymentStatus;

    @BindView(R.id.tvTimer)
    TextView tvTimer;

    @BindView(R.id.cbPayment)
    CheckBox cbPayment;

    @BindView(R.id.tvRetry)
    TextView tvRetry;

    @BindView(R.id.progress)
    ProgressBar progress;

    CallbackOnRefresh callbackOnRefresh;
    public static final int PENDING = 1,
            SUCCESS = 2,
            FAIL = 3;
    int initialStatus;
    Handler handler;
    /**
     * Seconds left on the countdown; each tick shows it on tvTimer and then decrements it.
     */
    int second = 35;


    public PaymentProgressDialog(CallbackOnRefresh refresh, int status) {
        this.callbackOnRefresh = refresh;
        initialStatus = status;
    }

    /**
     * The retry label only dismisses the dialog, which in turn stops the countdown in onDismiss.
     */
    @OnClick(R.id.tvRetry)
    void close() {
        try {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } catch (Exception e) {

        }

    }

    // Counts down once a second and asks for a refresh when three seconds are left
    void scheduleTick() {

        // Each tick builds a new Handler and stores it in handler, so the field holds the one with
        // the pending tick. Example: the first tick shows 35; the tick that shows 4 drops second
        // to 3 and calls onRefresh; the tick that shows 0 drops it to -1 and stops, after 36 ticks
        // in all.
        try {
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvTimer.setText(second + "");
                    if (--second >= 0) scheduleTick();
                    if (second == 3 && callbackOnRefresh != null) callbackOnRefresh.onRefresh();
                }
            }, 1000);
        } catch (Exception ignored) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_payment_progress, container, false);
        ButterKnife.bind(this, v);
        getDialog().setCancelable(false);
        tvTitle.setText(getString(R.string.payment));
        // The countdown runs only for PENDING; setPaymentStatus then sets up the views for the
        // given status.
        if (initialStatus == PENDING) scheduleTick();
        setPaymentStatus(initialStatus);
        return v;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            // If no countdown was started, handler is null and the resulting exception is
            // swallowed.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {

            // Applied again on each start so that neither Back nor an outside tap closes the
            // dialog.
            dialog.setCancelable(false);
        }
    }

    /**
     * Example: FAIL hides the spinner, shows an unchecked box, the retry label and the failed
     * message; any value other than PENDING or SUCCESS gets the same failed message.
     */
    public void setPaymentStatus(int status) {
        progress.setVisibility(status == PENDING ? View.VISIBLE : View.GONE);
        cbPayment.setVisibility(status == PENDING ? View.GONE : View.VISIBLE);
        tvRetry.setVisibility(status == FAIL ? View.VISIBLE : View.GONE);
        tvPaymentStatus.setText(getString(status == PENDING ? R.string.paymentProcessMsg : status == SUCCESS ? R.string.paymentCompleteMsg : R.string.paymentFailedMsg));
        cbPayment.setChecked(status == SUCCESS);

        // The delayed check reads the status captured at call time, so only a SUCCESS call closes
        // the dialog, 1800 ms later.
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (status == SUCCESS) {
                        close();
                    }

                }
            }, 1800);
        } catch (Exception ignored) {
        }

    }
}
