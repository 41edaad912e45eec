/*
 * Fills the screen with a cart page whose back arrow only dismisses, while the submit button
 * dismisses and then fires the callback passed to the constructor. The callback is kept only in a
 * field and is never saved with the fragment's state.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.R;
import com.obvalor.databinding.DialogCartBinding;

/**
 * Shown from home when no cart is saved. Its button closes it and hands over to the caller, which
 * opens the nearby restaurants to start an order.
 */
public class CartDialog extends BaseDialogFragment {

    DialogCartBinding binding;
    private CallbackOnRefresh submitCallback;

    /**
     * Used when the framework recreates the fragment; submitCallback stays null then, so submit
     * only closes the dialog.
     */
    public CartDialog() {
    }

    @SuppressLint("ValidFragment")
    public CartDialog(CallbackOnRefresh submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart, once the dialog window exists. It stretches the window over the
            // whole screen and clears its background so only the layout's own background shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.includeAppbar.tvTitle.setText(getString(R.string.cart));
        binding.includeAppbar.imgBack.setOnClickListener(v -> dismiss());
        binding.tvSubmit.setOnClickListener(v -> {
            // Dismiss runs before the callback, so the dialog is already closing when the caller
            // opens its next screen.
            dismiss();
            if (submitCallback != null) {
                submitCallback.onRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
