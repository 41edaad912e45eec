package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Activity.NewOrderDetails;
import com.obvalor.R;

/**
 * Thanks once a payment is received. At a checked-in table the button leaves the table screen
 * for home; for an order it opens the order's details, as the payment status dialog does.
 */
public class ThanksDialog extends BaseDialogFragment {

    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvDone)
    TextView tvDone;

    private boolean checkIn;

    public ThanksDialog() {
    }

    @SuppressLint("ValidFragment")
    public ThanksDialog(boolean checkIn) {
        this.checkIn = checkIn;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_thanks, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only the button leaves this dialog.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvMessage.setText(checkIn ? R.string.weHaveReceivedPayment : R.string.we_have_received_your_order);
        tvDone.setText(checkIn ? R.string.home : R.string.order_details);
    }

    /**
     * Finishing the host also closes this dialog. Order details open as the only screen left, and
     * going back from there opens MainActivity.
     */
    @OnClick(R.id.tvDone)
    void done() {
        if (checkIn) {
            getActivity().finish();
        } else {
            Intent intent = new Intent(getActivity(), NewOrderDetails.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finishAffinity();
        }
    }
}
