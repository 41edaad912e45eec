package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Fragment.BaseDialogFragment;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.DialogWalletPinBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Asks for the wallet PIN before any wallet use. A user without a stored PIN creates one here;
 * otherwise the PIN is verified, and a forgotten one can be requested again. After success the
 * callback, when given, receives the PIN; without one the wallet screen of MainActivity opens.
 */
public class WalletPinDialog extends BaseDialogFragment {

    DialogWalletPinBinding binding;
    private CallbackRefresh callback;
    /**
     * True while the user has no wallet PIN yet, so the entered one is created instead of
     * verified.
     */
    private boolean isCreatePin;
    private String pin;

    public WalletPinDialog() {
    }

    @SuppressLint("ValidFragment")
    public WalletPinDialog(CallbackRefresh callback) {
        this.callback = callback;
    }

    /**
     * Static entry points that the response callbacks use to reach this dialog's handlers.
     */
    public static void onForgotWalletPinResponse(WalletPinDialog dialog, boolean isSuccess, Object data) {
        dialog.handleForgotPin(isSuccess, data);
    }

    public static void onVerifyWalletPinResponse(WalletPinDialog dialog, boolean isSuccess, Object data) {
        dialog.handlePinAccepted(isSuccess);
    }

    public static void onCreateWalletPinResponse(WalletPinDialog dialog, boolean isSuccess, Object data) {
        // The new PIN is stored only once the server accepted it, so the next opening verifies.
        if (isSuccess) {
            UserPreferences.getInstance().setWalletPin(dialog.pin);
        }
        dialog.handlePinAccepted(isSuccess);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogWalletPinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreatePin = !Utils.isNotEmpty(UserPreferences.getInstance().getWalletPin());
        binding.tvInfo.setText(getString(isCreatePin ? R.string.createWalletPin : R.string.enterWalletPin));
        // There is nothing to forget before a PIN has been created.
        binding.tvForgotPin.setVisibility(isCreatePin ? View.GONE : View.VISIBLE);
        binding.tvConfirmCode.setOnClickListener(v -> submitPin());
        binding.tvForgotPin.setOnClickListener(v -> apiForgotPin());
    }

    private void submitPin() {
        pin = binding.etPinEntry.getText().toString().trim();
        if (!Utils.isNotEmpty(pin)) {
            Utils.showToastWarning(getActivity(), getString(R.string.plsEnterPin));
            return;
        }
        if (isCreatePin) {
            ApiCalls.getInstance(this).apiCall(RestClient.get().generateWalletPin(pin), new WalletPinThirdCallback(this));
        } else {
            ApiCalls.getInstance(this).apiCall(RestClient.get().verifyWalletPin(pin), new WalletPinSecondCallback(this));
        }
    }

    private void apiForgotPin() {
        ApiCalls.getInstance(this).apiCall(RestClient.get().forgotWalletPin(), new WalletPinCallback(this));
    }

    /**
     * A rejected PIN clears the boxes for another try; the failure message is shown by ApiCalls.
     */
    private void handlePinAccepted(boolean isSuccess) {
        if (!isSuccess) {
            binding.etPinEntry.setText("");
            return;
        }
        if (callback != null) {
            callback.onRefresh(pin);
        } else {
            ((MainActivity) requireActivity()).goToMyWallet();
        }
        dismiss();
    }

    private void handleForgotPin(boolean isSuccess, Object data) {
        if (isSuccess) {
            Utils.showToastSuccess(getActivity(), ((PostResponse) data).getMessage());
        }
    }
}
