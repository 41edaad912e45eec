/*
 * Screen that either tops up the user's wallet through an online payment method or sends wallet
 * money to a scanned recipient, depending on a boolean intent extra. onCreate fills the currency
 * spinner, and picking a wallet runs init, which resets the form, wires the listeners and fetches
 * the payment methods for that wallet's country. Pay Now either posts an add-money request, whose
 * reply opens a payment page in a webview, or asks for a PIN and then posts a transfer. The
 * payment outcome lands in the shared paymentStatus field, from a push notification or from a
 * status check, and showPaymentStatus displays it. API replies go through static callbacks that
 * hold weak references, so a reply that arrives after the activity has been collected is ignored.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Fragment.PaymentStatusDialog;
import com.obvalor.Fragment.SelectPaymentMethodDialog;
import com.obvalor.Fragment.WalletThanksDialog;
import com.obvalor.Fragment.WebviewDialog;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.ActivityAddMoneyBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMoneyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key. True means top up the user's own wallet. False, the default, means send
     * money to the recipient taken from ApiData's wallet scan data.
     */
    public static final String IS_ADD_MONEY = "isAddMoney";
    ActivityAddMoneyBinding binding;
    /**
     * Wallet currently chosen in the currency spinner. It is set before init runs, and most
     * methods read its currency symbol, balance or country id, so they expect a wallet to be
     * picked already.
     */
    ListResponse wallet;
    /**
     * isAddingMoney blocks a second add-money request while one is in flight.
     * handleAddWalletMoneyResponse clears it whether the reply succeeds or fails.
     */
    boolean isAddMoney, isAddingMoney;
    ListResponse recipientData;
    /**
     * In add-money mode this is the entered amount. In send mode it is the entered amount minus
     * the wallet balance, the shortfall. With a balance of 30, entering 50 gives 20, which is paid
     * online, and entering 20 gives -10, which means a plain wallet transfer.
     */
    Double amount;
    WebviewDialog webviewDialog;
    PaymentStatusDialog paymentStatusDialog;
    SelectPaymentMethodDialog paymentMethodDialog;
    ListResponse selectedPaymentMethod;
    /**
     * Set from the add-money reply and sent by checkWalletPaymentStatus to ask about that payment.
     */
    private String transactionId = "";
    /**
     * Shared by the push notification handler, the status check and the webview close callback.
     * showPaymentStatus always displays the current value.
     */
    int paymentStatus = PaymentStatusDialog.PENDING;
    /**
     * Empty until apiGetPaymentMethods succeeds. showPaymentMethods fetches again instead of
     * opening the picker while it is null or empty.
     */
    List<ListResponse> paymentMethods = new ArrayList<>();

    //<editor-fold desc="Default">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The mode is read before the spinner is filled because init, which runs from the
        // spinner's selection callback, depends on it.
        isAddMoney = getIntent().getBooleanExtra(IS_ADD_MONEY, false);
        setWalletData();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlSelectPayment:
                showPaymentMethods();
                break;
            case R.id.btnPayNow:
                submitPayment();
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    public void onReceivePushNotification(NotificationResponse response) {
        super.onReceivePushNotification(response);
        // Only wallet success and wallet failure notifications change the status. Any other
        // notification returns before any dialog is touched.
        if (NotificationType.isNotifyWalletMoneySuccess()) {
            paymentStatus = PaymentStatusDialog.SUCCESS;
        } else if (NotificationType.isNotifyWalletMoneyFailed()) {
            paymentStatus = PaymentStatusDialog.FAIL;
        } else return;
        showPaymentStatus();
        // The webview is closed once the outcome is known, so the status dialog is not left behind
        // the payment page.
        dismissWebviewDialog();
    }
    //</editor-fold>

    //<editor-fold desc="OnCreate">
    private void init() {
        // init runs again every time a wallet is picked, so it clears the amount and the selected
        // method that belonged to the previous wallet.
        binding.etAddMoney.setText("");
        selectedPaymentMethod = null;
        binding.tvSelectedPayment.setText(getString(R.string.selectPaymentMethod));
        binding.ivPayment.setImageResource(R.drawable.ic_credit_card);
        binding.includeWallet.tvAmount.setText(wallet.getCurrencySymbol() + Utils.round(wallet.getBalance()));
        binding.includeAppbar.tvTitle.setText(getString(isAddMoney ? R.string.addMoney : R.string.sendMoney));
        // The recipient is re-read from ApiData on each init. It is used only in send mode.
        recipientData = ApiData.getInstance().getWalletScanData();

        binding.etAddMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the currency symbol as a prefix. With a symbol of "$", typing 5 into an
                // empty field becomes "$5". The setText call fires this watcher again, but the
                // text now contains the symbol, so the rewrite does not repeat.
                if (!binding.etAddMoney.getText().toString().contains(wallet.getCurrencySymbol())) {
                    binding.etAddMoney.setText(wallet.getCurrencySymbol() + s.toString());
                    binding.etAddMoney.setSelection(binding.etAddMoney.getText().length());
                }
                // Recomputes the payable amount and the button state on every edit.
                setValues();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // A leading decimal point gets a zero in front, so "$.5" becomes "$0.5". The
                // rewrite re-enters the watcher, but the new value no longer starts with a dot.
                String value = s.toString().trim().replace(wallet.getCurrencySymbol(), "");
                if (value.startsWith(".")) {
                    binding.etAddMoney.setText(wallet.getCurrencySymbol() + "0" + value);
                    binding.etAddMoney.setSelection(binding.etAddMoney.length());
                }
            }
        });

        binding.rlSelectPayment.setOnClickListener(this);
        binding.btnPayNow.setOnClickListener(this);
        binding.includeAppbar.imgBack.setOnClickListener(this);

        // Only send mode shows the recipient's name, contact and image.
        if (!isAddMoney) {
            binding.tvName.setText(recipientData.getName());
            binding.tvMobile.setText(recipientData.getWalletContact());
            Utils.glide(context, recipientData.getImage(), binding.imageView);
        }

        updateViewVisibility();
        // Payment methods depend on the wallet's country, so they are fetched again for each
        // wallet picked.
        apiGetPaymentMethods();
    }
    //</editor-fold>

    //<editor-fold desc="ApiCall">
    private void apiAddWalletMoney(ListResponse selected) {
        // Tops up by the amount field. In send mode that field holds the shortfall, not the
        // entered total.
        Map<String, String> map = new HashMap<>();
        map.put("wallet_id", wallet.getWalletId());
        map.put("amount", "" + Utils.round(amount));
        map.put("country_id", wallet.getCountryId());
        map.put("timezone", timeZone);
        map.put("payment_method_id", Utils.getString(selected.getId()));
        map.put("payment_gateway_id", Utils.getString(selected.getPaymentGatewayId()));
        // The in-flight flag and PENDING are set before the call. The reply handler clears the
        // flag.
        isAddingMoney = true;
        paymentStatus = PaymentStatusDialog.PENDING;
        ApiCalls.getInstance(context).apiCall(RestClient.get().addWalletMoney(map), new AddMoneyResponseCallback2(this));
    }

    private void apiGetWalletList() {
        ApiCalls.getInstance(context).apiCall(RestClient.get().getMyWalletList(), new AddMoneyResponseCallback(this));
    }

    private void apiTransferFromWallet() {
        Map<String, String> map = new HashMap<>();
        // A recipient with a user id is paid as a user. Otherwise the money goes to the
        // recipient's restaurant, with the business transfer flag set to 1.
        if (Utils.isNotEmpty(recipientData.getUserId()))
            map.put("to_user_id", recipientData.getUserId());
        else {
            map.put("restaurant_id", recipientData.getRestaurantId());
            map.put("transfer_to_business", "1");
        }
        map.put("timezone", timeZone);
        map.put("note", binding.etNote.getText().toString().trim());
        // A transfer sends the full entered amount, not the shortfall.
        map.put("amount", "" + Utils.round(getEnteredAmount()));
        map.put("country_id", wallet.getCountryId());
        ApiCalls.getInstance(context).apiCall(RestClient.get().transferFromWallet(map), new AddMoneySecondResponseCallback(this));
    }
    //</editor-fold>

    //<editor-fold desc="ApiResponseCallback">

    public static class AddMoneyResponseCallback implements CallbackOnResponse {
        /**
         * Weak reference, so a pending wallet-list request does not keep the activity alive. When
         * get() returns null, the static helper drops the reply.
         */
        WeakReference<AddMoneyActivity> activity;

        @Override
        public void onApiResponse(boolean isSuccess, Object result) {
            AddMoneyActivity.onWalletListResponse(activity.get(), isSuccess, result);
        }

        public AddMoneyResponseCallback(AddMoneyActivity activity) {
            this.activity = new WeakReference<>(activity);
        }
    }

    /**
     * On success, stores the fresh wallet list in ApiData, rebuilds the spinner from it and
     * recomputes the amounts. On failure it does nothing.
     */
    private void handleWalletListResponse(boolean isSuccess, Object result) {
        DetailResponse response = (DetailResponse) result;
        if (isSuccess) {
            ApiData.getInstance().setWalletDataList(response.getWalletDataList());
            setWalletData();
            setValues();
        }
    }

    public static class AddMoneySecondResponseCallback implements CallbackOnResponse {
        WeakReference<AddMoneyActivity> activity;

        @Override
        public void onApiResponse(boolean isSuccess, Object result) {
            AddMoneyActivity.onTransferResponse(activity.get(), isSuccess, result);
        }

        public AddMoneySecondResponseCallback(AddMoneyActivity activity) {
            this.activity = new WeakReference<>(activity);
        }
    }

    /**
     * Only success shows the thanks dialog. A failed transfer shows nothing here.
     */
    private void handleTransferResponse(boolean isSuccess, Object result) {
        PostResponse response = (PostResponse) result;
        if (isSuccess) {
            WalletThanksDialog walletThanksDialog = new WalletThanksDialog();
            Utils.showDialog(context, walletThanksDialog);
        }
    }

    public static class AddMoneyAltResponseCallback implements CallbackOnResponse {
        WeakReference<AddMoneyActivity> activity;

        @Override
        public void onApiResponse(boolean isSuccess, Object result) {
            AddMoneyActivity.onPaymentMethodsResponse(activity.get(), isSuccess, result);
        }

        public AddMoneyAltResponseCallback(AddMoneyActivity activity) {
            this.activity = new WeakReference<>(activity);
        }
    }

    private void handlePaymentMethodsResponse(boolean isSuccess, Object result) {
        if (isSuccess) {
            DetailResponse response = (DetailResponse) result;
            ApiData.getInstance().setPaymentGatewayImageBasePath(response.getPaymentGatewayImageBasePath());
            ApiData.getInstance().setPaymentMethodImageBasePath(response.getPaymentMethodImageBasePath());
            paymentMethods = response.getDataList();
        }
        // The loader is hidden on failure too. A failed fetch keeps the previous list.
        binding.include.rlLoader.setVisibility(View.GONE);
    }

    public static class AddMoneyResponseCallback2 implements CallbackOnResponse {
        WeakReference<AddMoneyActivity> activity;

        @Override
        public void onApiResponse(boolean isSuccess, Object result) {
            AddMoneyActivity.onAddWalletMoneyResponse(activity.get(), isSuccess, result);
        }

        public AddMoneyResponseCallback2(AddMoneyActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

    }

    /**
     * On success with data, keeps the transaction id and opens the payment URL. Null data shows
     * the server message instead. The in-flight flag is cleared in every case, including failure
     * or an exception.
     */
    private void handleAddWalletMoneyResponse(boolean isSuccess, Object result) {
        if (isSuccess) {
            try {
                PostResponse response = (PostResponse) result;
                if (response.getData() != null) {
                    transactionId = response.getData().getTransactionId();
                    showWebview(response.getData().getPaymentUrl());
                } else
                    Utils.showToastError(context, response.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isAddingMoney = false;
    }

    /**
     * These static helpers return when the weak reference has been cleared. Otherwise they pass
     * the reply to the instance handler.
     */
    public static void onTransferResponse(AddMoneyActivity activity, boolean isSuccess, Object result) {
        if (activity == null) return;
        activity.handleTransferResponse(isSuccess, result);
    }

    public static void onWalletListResponse(AddMoneyActivity activity, boolean isSuccess, Object result) {
        if (activity == null) return;
        activity.handleWalletListResponse(isSuccess, result);
    }

    public static void onPaymentMethodsResponse(AddMoneyActivity activity, boolean isSuccess, Object result) {
        if (activity == null) return;
        activity.handlePaymentMethodsResponse(isSuccess, result);
    }

    public static void onAddWalletMoneyResponse(AddMoneyActivity activity, boolean isSuccess, Object result) {
        if (activity == null) return;
        activity.handleAddWalletMoneyResponse(isSuccess, result);
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    void checkWalletPaymentStatus(boolean silentCall) {
        // Asks the server for the status of transactionId, using the gateway id stored when a
        // payment method was picked. silentCall hides the API messages and keeps an unpaid result
        // from being marked as a failure.
        Map<String, String> map = new HashMap<>();
        map.put("transaction_id", transactionId);
        map.put("for_wallet", "1");
        map.put("payment_gateway_id", ApiData.getInstance().getGatewayId());
        ApiCalls.getInstance(this).setEnableMsg(!silentCall).setEnableLoader(false).apiCall(RestClient.get().checkWalletPaymentStatus(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object result) {
                if (isSuccess) {
                    PostResponse response = (PostResponse) result;
                    // A status of 1 clears the stored gateway and gift card ids and sets SUCCESS.
                    // Any other value is a failure, unless the check is silent.
                    if (Utils.getInt(response.getPaymentStatus()).intValue() == 1) {
                        ApiData.getInstance().setGatewayId(null);
                        ApiData.getInstance().setGiftCardId(null);
                        paymentStatus = PaymentStatusDialog.SUCCESS;
                    } else {
                        // A silent check that finds the payment unpaid shows no dialog, so closing
                        // the webview by hand does not report a failure.
                        if (silentCall) return;
                        paymentStatus = PaymentStatusDialog.FAIL;
                    }
                } else {
                    paymentStatus = PaymentStatusDialog.FAIL;
                }
                showPaymentStatus();
            }

            @Override
            public void onReCallApi(boolean isLoggedInCalled) {
                // When the request is re-sent, the status dialog shows PENDING in the meantime.
                paymentStatus = PaymentStatusDialog.PENDING;
                showPaymentStatus();
            }
        });
    }

    void submitPayment() {
        // Taps are ignored while an add-money request is running, and also when the entered amount
        // rounds to zero.
        if (isAddingMoney) {
            return;
        }
        if (Utils.roundDouble(getEnteredAmount()) == 0) {
            return;
        }
        // Add-money mode, or send mode with a positive shortfall, needs an online payment method
        // and pays the amount field. Otherwise the transfer goes through only after the PIN dialog
        // calls back.
        if (isAddMoney || amount > 0) {
            if (selectedPaymentMethod == null) {
                Utils.showToastWarning(context, getString(R.string.validationPaymentOption));
                return;
            }
            apiAddWalletMoney(selectedPaymentMethod);
        } else {
            WalletPinDialog dialog = new WalletPinDialog(new CallbackRefresh() {
                @Override
                public void onRefresh(Object result) {
                    apiTransferFromWallet();
                }
            });
            Utils.showDialog(context, dialog);
        }
    }

    void dismissWebviewDialog() {
        if (webviewDialog != null && webviewDialog.isVisible())
            webviewDialog.dismiss();
    }
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    Double getEnteredAmount() {
        // Strips the currency symbol before parsing, so "$12.5" gives 12.5.
        return Utils.getDouble(binding.etAddMoney.getText().toString().trim().replace(wallet.getCurrencySymbol(), ""));
    }

    void updateViewVisibility() {
        binding.rlUserInfo.setVisibility(isAddMoney ? View.GONE : View.VISIBLE);
        binding.tvMessageTxt.setVisibility(isAddMoney ? View.GONE : View.VISIBLE);
        binding.etNote.setVisibility(isAddMoney ? View.GONE : View.VISIBLE);
        // The payment row is hidden in send mode at first. setValues shows it again when the
        // balance is short.
        binding.rlSelectPayment.setVisibility(isAddMoney ? View.VISIBLE : View.GONE);
    }

    void showPaymentMethods() {
        // With no methods loaded, this starts a fetch and returns, so the user must tap again once
        // the fetch finishes.
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            apiGetPaymentMethods();
            return;
        }
        // A visible picker is not opened a second time.
        if (paymentMethodDialog != null && paymentMethodDialog.isVisible()) return;
        paymentMethodDialog = new SelectPaymentMethodDialog(paymentMethods, result -> {
            if (result != null) {
                selectedPaymentMethod = (ListResponse) result;
                // The gateway id stored here is what checkWalletPaymentStatus sends.
                ApiData.getInstance().setGatewayId(selectedPaymentMethod.getPaymentGatewayId());
                binding.tvSelectedPayment.setText(selectedPaymentMethod.getName());
                Utils.glide(context, ApiData.getInstance().getPaymentMethodImageBasePath() + selectedPaymentMethod.getImage(), binding.ivPayment);
            } else Utils.showToastError(context, getString(R.string.paymentTypeReturnEmpty));
        });
        Utils.showDialog(context, paymentMethodDialog);
    }

    void showPaymentStatus() {
        // An open status dialog is updated in place rather than stacked with a new one.
        if (paymentStatusDialog != null && paymentStatusDialog.isVisible()) {
            paymentStatusDialog.setPaymentStatus(paymentStatus);
            return;
        }
        paymentStatusDialog = new PaymentStatusDialog(new CallbackRefresh() {
            @Override
            public void onRefresh(Object result) {
                // The dialog's callback passes true to reload the wallets and false to check the
                // payment status again, with messages shown.
                if ((boolean) result) {
                    apiGetWalletList();
                } else {
                    checkWalletPaymentStatus(false);
                }
            }
        }, paymentStatus, isAddMoney);
        Utils.showDialog(context, paymentStatusDialog);
    }

    void showWebview(String paymentUrl) {
        webviewDialog = new WebviewDialog(paymentUrl, new CallbackRefresh() {
            @Override
            public void onRefresh(Object result) {
                boolean isClosedManually = (boolean) result;
                // A null transaction id means there is nothing to check, so only a cancel toast is
                // shown.
                if (transactionId == null) {
                    Utils.showToastInfo(context, getString(R.string.PaymentCancel));
                } else {
                    // A manual close runs a silent status check. Any other close shows the current
                    // status, unless the payment already succeeded.
                    if (isClosedManually) {
                        checkWalletPaymentStatus(isClosedManually);
                    } else {
                        if (paymentStatus != PaymentStatusDialog.SUCCESS)
                            showPaymentStatus();
                    }
                }
            }
        });
        webviewDialog.show(getSupportFragmentManager(), webviewDialog.getTag());
    }

    //</editor-fold>

    //<editor-fold desc="Middle Ware">
    public void apiGetPaymentMethods() {
        // The loader stays visible until handlePaymentMethodsResponse hides it.
        Map<String, String> map = new HashMap<>();
        map.put("country_id", wallet.getCountryId());
        binding.include.rlLoader.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(this).apiCall(RestClient.get().getOnlinePaymentMethods(map), new AddMoneyAltResponseCallback(this));
    }
    // </editor-fold>

    @SuppressLint("SetTextI18n")
    void setValues() {
        if (isAddMoney) {
            amount = getEnteredAmount();
            binding.tvPayment.setText(wallet.getCurrencySymbol() + Utils.round(getEnteredAmount()));
            // The button is only dimmed at zero. submitPayment itself rejects a zero amount.
            binding.btnPayNow.setAlpha(getEnteredAmount() == 0 ? .5f : 1f);
        } else {
            Double walletBalance = Utils.getDouble(wallet.getBalance());
            // The shortfall decides the layout. A positive value shows the payment row and the
            // insufficient-balance notice, and relabels the button to add money.
            amount = getEnteredAmount() - walletBalance;
            if (amount > 0) {
                binding.tvPayment.setText(wallet.getCurrencySymbol() + Utils.round(amount));
                binding.rlSelectPayment.setVisibility(View.VISIBLE);
                binding.includeWallet.tvInsufficient.setVisibility(View.VISIBLE);
                binding.btnPayNow.setText(getString(R.string.addMoney));
            } else {
                binding.includeWallet.tvInsufficient.setVisibility(View.GONE);
                binding.rlSelectPayment.setVisibility(View.GONE);
                binding.btnPayNow.setText(getString(R.string.pay));
            }
            binding.btnPayNow.setAlpha(getEnteredAmount() > 0 ? 1f : .5f);
        }
    }

    @SuppressLint("SetTextI18n")
    void setWalletData() {
        // The spinner's selection callback is the only place that sets wallet and then runs init.
        Utils.setCurrencyAdapter(context, binding.includeWallet.spCurrency, 0, ApiData.getInstance().getWalletDataList(), new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object item) {
                wallet = (ListResponse) item;
                init();
            }
        });
    }
}
