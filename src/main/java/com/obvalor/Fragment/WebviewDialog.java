package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.databinding.DialogWebViewBinding;

/**
 * Full-screen web view for a payment gateway page. Each time a page of the payment finishes
 * loading it reports true, so the caller can check the payment quietly; when the user closes it
 * with Back it reports false, so the caller shows the payment status. Callers close it themselves
 * once the payment is confirmed.
 */
public class WebviewDialog extends BaseDialogFragment {

    DialogWebViewBinding binding;
    private String paymentUrl;
    private CallbackRefresh refreshCallback;

    public WebviewDialog() {
    }

    @SuppressLint("ValidFragment")
    public WebviewDialog(String paymentUrl, CallbackRefresh refreshCallback) {
        this.paymentUrl = paymentUrl;
        this.refreshCallback = refreshCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWebViewBinding.inflate(inflater, container, false);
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

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gateway pages need scripts and DOM storage for their forms and redirects.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (refreshCallback != null) refreshCallback.onRefresh(true);
            }
        });
        binding.webView.loadUrl(paymentUrl);
    }

    /**
     * Back and outside taps cancel the dialog; a dismiss from the caller does not come here.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (refreshCallback != null) refreshCallback.onRefresh(false);
    }

    @Override
    public void onDestroyView() {
        binding.webView.stopLoading();
        super.onDestroyView();
        binding = null;
    }
}
