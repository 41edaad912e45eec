/*
 * Shows a dialog that cannot be cancelled, sized to 93% of the screen in each direction, holding a
 * donation amount and a web page of terms. Both come from the first entry of the cart's donation
 * list held in ApiData. Views are bound in onCreateView, the window is sized in onStart, and the
 * content is filled in onViewCreated. Back presses and outside taps do not close the dialog; the
 * close icon dismisses it.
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
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;

@SuppressLint("ValidFragment")
public class DonationTermsDialog extends DialogFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvAmount)
    TextView tvAmount;


    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the dialog.
     */
    public DonationTermsDialog() {

    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_donation_terms_cond, container, false);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog window exists by then; the transparent background
            // lets the layout's own shape show through.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On a 1080 by 2340 pixel screen this gives 1004 by 2176, since the cast drops the
            // fractions of 1004.4 and 2176.2.
            int width = (int) ((double) getResources().getDisplayMetrics().widthPixels * 0.93);
            int height = (int) ((double) getResources().getDisplayMetrics().heightPixels * 0.93);
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Always reads entry 0 of the donation list. A null cart, an empty list or any other
            // failure lands in the catch, which leaves the amount text unchanged and loads a fixed
            // fallback page instead of the terms.
            DetailResponse cartData = ApiData.getInstance().getCartData();
            tvAmount.setText(ApiData.getInstance().getCurrencyType()
                    + cartData.getDonationList().get(0).getPrice());
            // The terms value is loaded as a URL, not as HTML text.
            webView.loadUrl(cartData.getDonationList().get(0).getTerms());
        } catch (Exception e) {
            webView.loadUrl("https://www.restaurant-app.example");
        }

    }

    @OnClick(R.id.ivClose)
    void closeDialog() {
        dismiss();
    }
}
