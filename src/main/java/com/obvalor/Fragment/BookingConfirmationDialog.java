/*
 * Full-screen dialog with a transparent background and three ButterKnife click actions. Share
 * passes the stored short link to Utils.shareApp. Home brings MainActivity back to the top of the
 * stack and then dismisses. The cross simply dismisses.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Activity.MainActivity;
import com.obvalor.R;
import com.obvalor.Utilites.Utils;

/**
 * Shown once a table is booked: share the restaurant's link, go back to the home screen, or close.
 */
public class BookingConfirmationDialog extends BaseDialogFragment {

    /**
     * The restaurant's short link, shared as it is.
     */
    private String shortUrl;

    /**
     * Needed so the framework can recreate the fragment. A dialog created this way has a null
     * shortUrl, which shareApp passes through Utils.getString.
     */
    public BookingConfirmationDialog() {
    }

    @SuppressLint("ValidFragment")
    public BookingConfirmationDialog(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_booking_confirmation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog fill the screen, and the
            // transparent window background leaves the layout to draw its own.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.llShare)
    void shareApp() {
        Utils.shareApp(getActivity(), Utils.getString(shortUrl));
    }

    @OnClick(R.id.ivCross)
    void close() {
        dismiss();
    }

    /**
     * Clears every screen above the existing MainActivity, which starts again on its home page.
     */
    @OnClick(R.id.llHome)
    void goToHome() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Dismissed after the intent is sent so the dialog does not stay on top if its host
        // activity is not among the screens cleared.
        dismiss();
    }
}
