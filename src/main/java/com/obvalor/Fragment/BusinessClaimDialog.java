/*
 * Prefills the claim form from UserPreferences once the view exists, checks it field by field when
 * Save is tapped, and only then posts it as a flat string map through ApiCalls with a
 * BusinessClaimCallback built on this dialog. The restaurant id is whatever ApiData holds at the
 * moment Save is tapped, not when the dialog opened. handleForwardSaveResponse takes the outcome,
 * and binding is only usable between onCreateView and onDestroyView.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.DialogBusinessClaimBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Form for claiming the open restaurant as one's business: name, e-mail and phone, filled in from
 * the profile. The claim is sent with the restaurant id; on success the server's message is shown
 * and the form closes.
 */
public class BusinessClaimDialog extends BaseDialogFragment {

    DialogBusinessClaimBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBusinessClaimBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each field starts from the stored profile but stays editable; what is sent is what the
        // fields hold when Save is tapped.
        binding.etFirstName.setText(Utils.getString(UserPreferences.getInstance().getFirstName()));
        binding.etLastName.setText(Utils.getString(UserPreferences.getInstance().getLastName()));
        binding.etEmail1.setText(Utils.getString(UserPreferences.getInstance().getEmail()));
        binding.etPhoneNo.setText(Utils.getString(UserPreferences.getInstance().getPhone()));
        String countryCode = UserPreferences.getInstance().getCountryCode();
        // With no stored code the picker keeps its own default country.
        if (Utils.isNotEmpty(countryCode)) {
            // The stored code is digits only, e.g. "44".
            binding.ccpCountryCode.setDefaultCountryUsingPhoneCode(Utils.getInt(countryCode));
            // Setting the default alone does not move the current selection; the reset selects it,
            // and that selection is what getSelectedCountryCode reports at save time.
            binding.ccpCountryCode.resetToDefaultCountry();
        }
        binding.btnSave.setOnClickListener(v -> apiClaimRestaurant());
    }

    private void apiClaimRestaurant() {
        // Nothing is sent while any field fails; isValid has already shown a warning for the first
        // failing field.
        if (!isValid()) return;
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserPreferences.getInstance().getUserId());
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("first_name", binding.etFirstName.getText().toString().trim());
        map.put("last_name", binding.etLastName.getText().toString().trim());
        map.put("email", binding.etEmail1.getText().toString().trim());
        map.put("phone", binding.etPhoneNo.getText().toString().trim());
        // The country code travels as its own field; the phone number goes exactly as typed,
        // without it.
        map.put("country_code", binding.ccpCountryCode.getSelectedCountryCode());
        ApiCalls.getInstance(this).apiCall(RestClient.get().claimRestaurant(map), new BusinessClaimCallback(this));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one tap shows one warning. For
     * example, an empty last name together with a bad e-mail warns only about the last name. The
     * phone check counts trimmed characters, not digits, so "123" fails and "1234" passes.
     */
    private boolean isValid() {
        if (Utils.isEmptyEdit(binding.etFirstName))
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_first_name));
        else if (Utils.isEmptyEdit(binding.etLastName))
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_last_name));
        else if (Utils.isEmptyEdit(binding.etEmail1))
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_email));
        else if (!Utils.isValidEmail(binding.etEmail1.getText().toString().trim()))
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_valid_email));
        else if (Utils.isEmptyEdit(binding.etPhoneNo))
            Utils.showToastWarning(getActivity(), getString(R.string.pls_enter_phone));
        else if (binding.etPhoneNo.getText().toString().trim().length() < 4)
            Utils.showToastWarning(getActivity(), getString(R.string.pls_enter_valid_phone));
        else
            return true;
        // Reached from every branch that showed a warning.
        return false;
    }

    /**
     * A failed claim leaves the form open; ApiCalls has already shown why.
     */
    void handleForwardSaveResponse(boolean success, Object response) {
        if (!success) return;
        try {
            // A response that is not a PostResponse throws here and is caught, so a successful
            // claim still closes the dialog.
            Utils.showToastSuccess(getActivity(), ((PostResponse) response).getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment holding the destroyed view tree; any use of
        // binding after this throws a NullPointerException.
        binding = null;
    }
}
