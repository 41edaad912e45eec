/*
 * Shows the signed-in user's name, email and photo as they are stored in UserPreferences, and lets
 * the user change the wallet PIN. onCreate sets up the view binding, the app bar title and a back
 * arrow that finishes the screen. It then fills in the profile fields and wires the change-PIN row
 * to changePin. changePin opens UpdateWalletPinDialog unless the dialog it last opened is still
 * showing.
 */
package com.obvalor.Activity;

import android.os.Bundle;

import com.obvalor.Fragment.UpdateWalletPinDialog;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.ActivityWalletProfileBinding;

/**
 * The wallet owner's details, opened from the wallet screen, with the row that changes the wallet
 * PIN.
 */
public class WalletProfileActivity extends BaseActivity {

    /**
     * Set in onCreate. Every view lookup after that goes through it.
     */
    ActivityWalletProfileBinding binding;
    /**
     * Holds the last dialog opened, so that a second tap while it is showing does nothing.
     */
    private UpdateWalletPinDialog updateWalletPinDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeAppbar.tvTitle.setText(getString(R.string.walletProfile));
        binding.includeAppbar.imgBack.setOnClickListener(v -> finish());
        binding.tvName.setText(UserPreferences.getInstance().getFullName());
        binding.tvEmail.setText(UserPreferences.getInstance().getEmail());
        Utils.glide(context, UserPreferences.getInstance().getUserPhotoPath(), binding.ivProfile, R.drawable.profile_placeholder);
        binding.layoutChangePin.setOnClickListener(v -> changePin());
    }

    private void changePin() {
        // Only one PIN dialog is shown at a time.
        if (updateWalletPinDialog != null && updateWalletPinDialog.isVisible())
            return;
        // Each tap that gets past the check builds a fresh dialog, so nothing carries over from an
        // earlier one.
        updateWalletPinDialog = new UpdateWalletPinDialog();
        updateWalletPinDialog.show(getSupportFragmentManager(), updateWalletPinDialog.getTag());
    }
}
