/*
 * Binds the Continue text with ButterKnife, and on its click casts the host activity to
 * MainActivity, asks it to show the gift cards, then dismisses. onStart makes the window
 * full-screen over a transparent background.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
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

import com.obvalor.Activity.MainActivity;
import com.obvalor.R;

/**
 * Thanks after a gift card is bought. Continue opens the user's gift cards in MainActivity, the
 * only host of the gift card purchase.
 */
public class GiftCardThanksDialog extends BaseDialogFragment {

    @BindView(R.id.tvContinue)
    TextView tvContinue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_card_thanks, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only Continue leaves this dialog.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.tvContinue)
    void viewGiftCards() {
        ((MainActivity) getActivity()).goToGiftCards();
        // Dismissal comes after the switch, so the gift cards screen is what remains in view. A
        // host that is not MainActivity would throw a ClassCastException at the cast above.
        dismiss();
    }
}
