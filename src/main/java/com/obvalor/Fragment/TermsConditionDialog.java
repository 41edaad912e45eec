/*
 * Shows a full-screen dialog with the terms text, which it requests from the server after the view
 * is created. The accept button, wired by the generated binding to accept(), reports true to the
 * callback and closes the dialog. The accept button works whether or not the terms have loaded.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.Utils;

/**
 * Shows the booking terms fetched from the server. Accepting tells the caller and closes; the back
 * button closes without accepting.
 */
public class TermsConditionDialog extends BaseDialogFragment {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTerms)
    TextView tvTerms;

    /**
     * This is null when the no-argument constructor is used. accept() checks for that.
     */
    private CallbackRefresh acceptCallback;

    public TermsConditionDialog() {
    }

    @SuppressLint("ValidFragment")
    public TermsConditionDialog(CallbackRefresh acceptCallback) {
        this.acceptCallback = acceptCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_terms_condition, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen, and the transparent background leaves the layout to
            // draw its own.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getString(R.string.termsConditions));
        // Passing the fragment to ApiCalls ties the request to this screen. If the request fails,
        // tvTerms keeps whatever text the layout gives it.
        ApiCalls.getInstance(this).apiCall(RestClient.get().getTermsConditions(), (isSuccess, response) -> {
            if (isSuccess) {
                // The response carries HTML, which Utils.setHtmlText renders into the text view.
                Utils.setHtmlText(tvTerms, ((PostResponse) response).getHtml());
            }
        });
    }

    @OnClick(R.id.tvAccept)
    void accept() {
        if (acceptCallback != null) {
            // Only this path sends true. Closing with the back button never calls the callback.
            acceptCallback.onRefresh(true);
        }
        dismiss();
    }
}
