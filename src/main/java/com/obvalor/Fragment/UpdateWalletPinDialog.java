/*
 * Shows a full-screen form with a back button and a save button. Save runs local checks, then
 * sends the current PIN and the new PIN through ApiCalls, with an UpdateWalletPinCallback wrapping
 * this dialog. On success, handleUpdatePinResponse shows the server's message and closes the
 * dialog; on failure it leaves the form as it is. The view binding exists only from onCreateView
 * to onDestroyView.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.DialogUpdateWalletPinBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the wallet PIN: the current PIN, then the new one twice. The PINs go in the form body,
 * as for creating and verifying a PIN.
 */
public class UpdateWalletPinDialog extends BaseDialogFragment {

    DialogUpdateWalletPinBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUpdateWalletPinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen and its background is cleared, so only the layout's own
            // drawing shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.appbar.tvTitle.setText(getString(R.string.updateWalletPin));
        binding.appbar.imgBack.setOnClickListener(v -> dismiss());
        binding.btnSavePin.setOnClickListener(v -> apiUpdatePin());
    }

    private void apiUpdatePin() {
        // A failed check has already shown a warning toast, and nothing is sent.
        if (!isValid()) return;
        Utils.hideKeyBoard(getActivity());
        // The confirm field is only compared locally and is not sent. Both values are trimmed, so
        // surrounding spaces never reach the server.
        Map<String, String> map = new HashMap<>();
        map.put("old_wallet_pin", binding.etCurrentPin.getText().toString().trim());
        map.put("wallet_pin", binding.etNewPin.getText().toString().trim());
        ApiCalls.getInstance(this).apiCall(RestClient.get().updateWalletPin(map), new UpdateWalletPinCallback(this));
    }

    private boolean isValid() {
        // Empty fields are checked first. Then the new PIN is compared with the confirmation after
        // trimming, so "1234 " and "1234" count as a match.
        if (Utils.isEmptyEdit(binding.etCurrentPin) || Utils.isEmptyEdit(binding.etNewPin))
            Utils.showToastWarning(getActivity(), getString(R.string.plsEnterPin));
        else if (!binding.etNewPin.getText().toString().trim().equals(binding.etConfirmPin.getText().toString().trim()))
            Utils.showToastWarning(getActivity(), getString(R.string.pinNotMatch));
        else
            return true;
        return false;
    }

    /**
     * A failure keeps the form open; ApiCalls has already shown the server's message.
     */
    void handleUpdatePinResponse(boolean success, Object response) {
        if (!success) return;
        // If the response is not a PostResponse, the cast throws, the trace is printed and the
        // dialog still closes.
        try {
            Utils.showToastSuccess(getActivity(), ((PostResponse) response).getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view tree be freed; binding must not be read
        // after this.
        binding = null;
    }
}
