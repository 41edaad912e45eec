/*
 * Validates the three password fields when Save is tapped, then posts the user id with the old and
 * new passwords through ApiCalls, handing over a ChangePasswordCallback built on this dialog.
 * handleChangePasswordResponse reads the new password from the still-bound field, so it must run
 * before onDestroyView clears binding. onStart makes the window fill the screen over a transparent
 * background.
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
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.DialogChangePasswordBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the account password: the current one, then the new one twice. A password kept for
 * "remember me" is replaced by the new one once the server accepts it.
 */
public class ChangePasswordDialog extends BaseDialogFragment {

    DialogChangePasswordBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChangePasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.appBar.tvTitle.setText(getString(R.string.changePassword));
        binding.appBar.imgBack.setOnClickListener(v -> dismiss());
        binding.btnSavePassword.setOnClickListener(v -> apiChangePassword());
    }

    private void apiChangePassword() {
        if (!isValid()) return;
        // The keyboard is hidden only after the form passes, so a warning toast appears with the
        // keyboard still up.
        Utils.hideKeyBoard(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserPreferences.getInstance().getUserId());
        // Both passwords are trimmed, so leading or trailing spaces the user typed are never sent.
        map.put("old_password", binding.etCurrentPassword.getText().toString().trim());
        map.put("new_password", binding.etNewPassword.getText().toString().trim());
        ApiCalls.getInstance(this).apiCall(RestClient.get().changePassword(map), new ChangePasswordCallback(this));
    }

    /**
     * Checks stop at the first failure. The length rule runs before the match, so a too-short new
     * password warns about length even when the confirmation differs. Comparison is on trimmed
     * text, so "abc123 " matches "abc123". An empty confirm field has no check of its own and
     * fails the match instead.
     */
    private boolean isValid() {
        String newPassword = binding.etNewPassword.getText().toString().trim();
        if (Utils.isEmptyEdit(binding.etCurrentPassword) || Utils.isEmptyEdit(binding.etNewPassword))
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_password));
        else if (!Utils.isValidPasswordLength(newPassword))
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseEnterValidPassword));
        else if (!newPassword.equals(binding.etConfirmPassword.getText().toString().trim()))
            Utils.showToastWarning(getActivity(), getString(R.string.passwordNotMatch));
        else
            return true;
        return false;
    }

    /**
     * A failure keeps the form open; ApiCalls has already shown the server's message.
     */
    void handleChangePasswordResponse(boolean success, Object response) {
        if (!success) return;
        try {
            Utils.showToastSuccess(getActivity(), ((PostResponse) response).getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a password already kept in preferences is replaced; when none is kept, the new one
        // is not stored either.
        if (Utils.isNotEmpty(UserPreferences.getInstance().getPassword())) {
            // Reads the field again rather than reusing the sent value; the two are the same
            // unless the user edited the field while the request ran.
            UserPreferences.getInstance().setPassword(binding.etNewPassword.getText().toString().trim());
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view tree reference; a response arriving after this would find binding null.
        binding = null;
    }
}
