/*
 * Runs a full-screen dialog that pays for a gift card. It shows the unit price, quantity and
 * recipient, loads payment methods and the user's wallet, and sends the purchase. When the view is
 * created, init fills the labels and fetches payment methods; that result presets the first wallet
 * and a previously used method. Paying either creates the card with no gateway when the wallet
 * covers the total, or creates it with the chosen method and then opens a web payment page. That
 * page reports back through onRefresh, which checks payment status; the gift card id and gateway
 * id pass between these steps through the ApiData singleton.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.WalletPinDialog;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BuyGiftCardDialog extends BaseDialogFragment implements CallbackRefresh {
    /**
     * Parsed with Utils.getInt from the constructor's string argument and multiplied by total in
     * getTotalPrice.
     */
    int quantity;
    ListResponse selectedPayment;
    ListResponse giftCard;
    SelectPaymentMethodDialog paymentMethodsDialog;
    WalletPinDialog walletPinDialog;

    private GiftCardThanksDialog thanksDialog;

    private MainActivity activity;

    private String timeZone;

    @BindView(R.id.tvSelectedPayment)
    TextView tvSelectedPayment;

    @BindView(R.id.rlSelectPayment)
    RelativeLayout rlSelectPayment;

    @BindView(R.id.ivPayment)
    ImageView ivPayment;

    @BindView(R.id.rlWallet)
    RelativeLayout rlWallet;
    @BindView(R.id.tvWalletBalance)
    TextView tvWalletBalance;
    @BindView(R.id.cbWallet)
    CheckBox cbWallet;
    @BindView(R.id.tvPayViaWallet)
    TextView tvPayViaWallet;

    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;

    @BindView(R.id.tvGiftCard)
    TextView tvGiftCard;

    @BindView(R.id.tvGiftCardPrice)
    TextView tvGiftCardPrice;

    @BindView(R.id.btnPayNow)
    Button btnPayNow;

    @BindView(R.id.etOtp)
    EditText etOtp;
    @BindView(R.id.llOtp)
    LinearLayout llOtp;

    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvUserEmail)
    TextView tvUserEmail;

    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Price of one card: getTotalPrice multiplies it by quantity, while the create request sends
     * it, rounded, as the amount.
     */
    private double total = 0;
    private String countryId = "", email = "";
    private String phone = "";
    private String countryCode = "";
    /**
     * Set from the first payment entry of a create response and sent by onRefresh to check payment
     * status.
     */
    private String transactionId = "";

    List<ListResponse> paymentGroups = new ArrayList<>();
    List<ListResponse> userWallets = new ArrayList<>();
    /**
     * userWallet and walletBalance come from the first wallet only; walletAuthenticated stays true
     * after one PIN check, so later purchases skip the PIN; processing is true from sending a
     * create request until its response is handled.
     */
    ListResponse userWallet;
    double walletBalance;
    boolean otpRequired, walletAuthenticated, processing;

    Unbinder unbinder;
    CallbackOnRefresh refreshCallback;

    /**
     * Leaves every field at its default: giftCard and refreshCallback stay null and quantity is
     * zero, so the total shown is zero.
     */
    @SuppressLint("ValidFragment")
    public BuyGiftCardDialog() {
    }

    public BuyGiftCardDialog(String countryId, double total, String email, ListResponse giftCard, String quantity, String countryCode, String phone, CallbackOnRefresh refreshCallback) {
        this.countryId = countryId;
        this.total = total;
        this.email = email;
        this.quantity = Utils.getInt(quantity);
        this.giftCard = giftCard;
        this.countryCode = countryCode;
        this.phone = phone;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);

        // The host must be a MainActivity or this cast throws; its timeZone is read in
        // onViewCreated and sent with the purchase.
        activity = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_buy_gift_card, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // After unbinding, the bound view fields are null; a late network reply that reaches
            // hideLoader is caught there.
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        timeZone = activity.timeZone;

        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A transparent window background lets the layout draw its own background, and
            // MATCH_PARENT makes the dialog fill the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    // BUTTERKNIFE LISTENERS
    @OnClick(R.id.imgBack)
    void close() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnPayNow)
    void buyNow() {
        // Ignores taps while a create request is in flight, so one tap cannot send a duplicate
        // purchase.
        if (processing) {
            return;
        }

        // With a unit price of 10, a quantity of 3 and a checked wallet holding 12, the amount due
        // is 18, so a payment method is required; with a balance of 50 it is -20 and the else
        // branch runs.
        if (getAmountDue() > 0) {
            if (selectedPayment == null) {
                Utils.showToastWarning(getActivity(), getString(R.string.validationPaymentMethod));
            } else if (!otpRequired || giftCard.getOtp().equalsIgnoreCase(etOtp.getText().toString().trim())) {
                apiCreateGiftCard(true, selectedPayment.getId(), selectedPayment.getPaymentGatewayId());
            } else {
                Utils.showToastWarning(getActivity(), getString(R.string.pleaseEnterValidOtp));
            }
        } else {
            // The wallet covers everything, so the method and gateway ids are "0", and haveAmount
            // false makes the result go straight to the thanks dialog.
            apiCreateGiftCard(false, "0", "0");
        }
    }

    @OnClick(R.id.tvResendCode)
    void apiSendGiftCardOtp() {
        // Resending only shows progress and hands off to the callback given by the creator; this
        // class sends no request itself here.
        showProgress();
        refreshCallback.onRefresh();
    }

    @OnClick(R.id.rlSelectPayment)
    void showPaymentMethods() {
        // If methods have not loaded yet, this only starts the fetch, and the user must tap again
        // once it finishes.
        if (paymentGroups == null || paymentGroups.isEmpty()) {
            apiGetPaymentMethods();
        } else {
            // Stops a second selector from opening on top of a visible one.
            if (paymentMethodsDialog != null && paymentMethodsDialog.isVisible()) {
                return;
            }

            paymentMethodsDialog = new SelectPaymentMethodDialog(paymentGroups, (response) -> {
                if (response != null) {
                    setSelectedPayment((ListResponse) response);
                } else {
                    Utils.showToastError(getActivity(), getString(R.string.paymentTypeReturnEmpty));
                }
            });
            paymentMethodsDialog.show(getParentFragmentManager(), paymentMethodsDialog.getTag());
        }
    }

    @OnClick({R.id.rlWallet, R.id.tvWalletBalance, R.id.tvPayViaWallet})
    @SuppressLint("SetTextI18n")
    void setWalletData() {
        updateWalletSelection(false);
    }


    //APIS CALL==================================================================================
    public void apiGetPaymentMethods() {
        Map<String, String> map = new HashMap<>();
        map.put("country_id", countryId);
        // The result handler reads a wallet list from this same response alongside the payment
        // groups.
        map.put("wallet", "1");

        // handlePaymentMethodsResult hides the loader again whether or not the call succeeded.
        rlLoader.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(this).apiCall(RestClient.get().getOnlinePaymentMethods(map),
                (isSuccessful, responseObject) -> handlePaymentMethodsResult(isSuccessful, responseObject)
        );
    }

    void authenticateWalletUser(CallbackRefresh callback) {
        if (walletPinDialog != null && walletPinDialog.isVisible()) {
            return;
        }

        walletPinDialog = new WalletPinDialog(callback);
        Utils.showDialog(getActivity(), walletPinDialog);
    }

    private void apiCreateGiftCard(boolean haveAmount, String paymentMethodId, String paymentGatewayId) {
        // The wallet PIN is asked for before the request is built; the callback marks the user
        // authenticated and calls this again with the same arguments. processing is not yet set,
        // so the pay button stays active while the PIN dialog is open.
        if (cbWallet.isChecked() && !walletAuthenticated) {
            // To authenticate wallet user
            authenticateWalletUser(new CallbackRefresh() {
                @Override
                public void onRefresh(Object id) {
                    walletAuthenticated = true;
                    apiCreateGiftCard(haveAmount, paymentMethodId, paymentGatewayId);
                }
            });
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("amount", "" + Utils.round(total));
        map.put("quantity", "" + quantity);
        map.put("country_id", countryId);
        map.put("timezone", timeZone);

        if (cbWallet.isChecked() && userWallet != null) {
            map.put("wallet_id", userWallet.getWalletId() + "");
            // The amount is the text that updateWalletSelection wrote into tvPayViaWallet.
            map.put("wallet_amount", tvPayViaWallet.getText().toString());
        }

        // A gift card id kept from an earlier create attempt is sent again.
        if (Utils.isNotEmpty(ApiData.getInstance().getGiftCardId())) {
            map.put("gift_card_id", ApiData.getInstance().getGiftCardId());
        }

        map.put("payment_method_id", paymentMethodId);
        map.put("payment_gateway_id", paymentGatewayId);
        map.put("email", email);
        // Contact details stored in preferences win whenever a stored phone is non-empty;
        // otherwise the constructor's values are used.
        map.put("country_code", Utils.isNotEmpty(UserPreferences.getInstance().getPhone()) ?
                UserPreferences.getInstance().getCountryCode() : countryCode);
        map.put("phone", Utils.isNotEmpty(UserPreferences.getInstance().getPhone()) ?
                UserPreferences.getInstance().getPhone() : phone);

        // Cleared in handleCreateGiftCardResult after every outcome.
        processing = true;
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().createGiftCard(map),
                (isSuccessful, responseObject) -> handleCreateGiftCardResult(haveAmount, isSuccessful, responseObject)
        );
    }

    @Override
    public void onRefresh(Object o) {
        // The argument must be a Boolean or this cast throws; silent turns off both the messages
        // and the loader for the status check.
        boolean silent = (boolean) o;
        if (transactionId == null && !Utils.isNotEmpty(ApiData.getInstance()
                .getGiftCardId())) {
            Utils.showToastInfo(getActivity(),
                    getString(R.string.PaymentCancel));
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("transaction_id", transactionId);
            map.put("gift_card_id", ApiData.getInstance().getGiftCardId());
            // The gateway id was stored by setSelectedPayment when a method was chosen.
            map.put("payment_gateway_id", ApiData.getInstance().getGatewayId());
            ApiCalls.getInstance(this)
                    .setEnableMsg(!silent)
                    .setEnableLoader(!silent)
                    .apiCall(RestClient.get().checkGiftCardPaymentStatus(map), (success, response) -> {
                        handleRefreshResult(silent, success, response);
                    });
        }
    }


    //FUNCTIONS==================================================================================
    @SuppressLint("SetTextI18n")
    private void init() {
        tvTitle.setText(R.string.giftCardPayment);

        setGradientText(tvGiftCard, getString(R.string.gift_card));
        setGradientText(tvGiftCardPrice, ApiData.getInstance().getCurrencyType() + Utils.round(total));

        tvQuantity.setText(getString(R.string.quantity) + " " + quantity);
        tvUserEmail.setText(getString(R.string.sendingTo) + " " + email);

        // An OTP is needed only when the gift card carries a non-empty otp value.
        otpRequired = giftCard != null && Utils.isNotEmpty(giftCard.getOtp());
        llOtp.setVisibility(otpRequired ? View.VISIBLE : View.GONE);

        // The wallet row stays hidden until wallet data arrives and updateWalletSelection shows
        // it.
        rlWallet.setVisibility(View.GONE);
        tvPayment.setText(ApiData.getInstance().getCurrencyType() + Utils.round(getTotalPrice()));
        // Any change of the checkbox, including the one made in updateWalletSelection(false), runs
        // the update again with action true, so the labels match the new state.
        cbWallet.setOnCheckedChangeListener((compoundButton, b) -> updateWalletSelection(true));

        apiGetPaymentMethods();
    }

    void handlePaymentMethodsResult(boolean isSuccessful, Object responseObject) {
        if (isSuccessful) {
            try {
                DetailResponse
                        dataResponse = (DetailResponse) responseObject;
                ApiData.getInstance().setPaymentGatewayImageBasePath(dataResponse.getPaymentGatewayImageBasePath());
                ApiData.getInstance().setPaymentMethodImageBasePath(dataResponse.getPaymentMethodImageBasePath());
                // If the response holds no list, paymentGroups becomes null and the next tap on
                // the selector fetches again.
                paymentGroups = dataResponse.getDataList();

                if (dataResponse.getUserWalletList() != null) {
                    userWallets = dataResponse.getUserWalletList();
                }

                setPresetPaymentMethod();
            } catch (Exception e) {
                e.printStackTrace();
                if (isAdded()) {
                    Utils.showToastError(getActivity(), getString(R.string.paymentTypeReturnEmpty));
                }
            }
        }

        hideLoader();
    }

    void handleCreateGiftCardResult(boolean haveAmount, boolean isSuccessful, Object responseObject) {
        try {
            PostResponse dataResponse = (PostResponse) responseObject;
            if (isSuccessful) {
                // The stored id is reused by the next create request and by the status check in
                // onRefresh.
                ApiData.getInstance().setGiftCardId(dataResponse.getGiftCardId());
                DetailResponse response = dataResponse.getPayment();

                if (haveAmount) {
                    // Only flag 1 with a non-empty list opens the payment page; this dialog is
                    // passed as its callback, so the page reports back to onRefresh. Flag 1 with
                    // an empty list shows nothing.
                    if (response != null && response.getFlag() == 1) {
                        if (response.getDataList().size() > 0) {
                            transactionId = response.getDataList().get(0).getTransactionId();
                            WebviewDialog webviewDialog = new
                                    WebviewDialog(response.getDataList().get(0).getPaymentUrl(),
                                    this);
                            webviewDialog.show(getParentFragmentManager(),
                                    webviewDialog.getTag());
                        }
                    } else {
                        Utils.showToastError(getActivity(), response != null ? response.getMessage() : getString(R.string.PaymentCancel));
                    }
                } else {
                    showThanksDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after success, failure and caught exceptions alike, so the pay button works again.
        processing = false;
    }

    void handleRefreshResult(boolean silent, boolean isSuccessful, Object responseObject) {
        if (isSuccessful) {
            try {
                PostResponse dataResponse = (PostResponse) responseObject;
                // Status 1 clears the stored gateway and gift card ids, so the next purchase
                // starts without them; other statuses only show the server's message when not
                // silent. A failed call does nothing.
                if (Utils.getInt(dataResponse.getPaymentStatus()) == 1) {
                    ApiData.getInstance().setGatewayId(null);
                    ApiData.getInstance().setGiftCardId(null);

                    showThanksDialog();
                } else if (!silent) {
                    Utils.showToastError(getActivity(),
                            dataResponse.getPaymentStatusMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void hideLoader() {
        try {
            // The catch covers a null rlLoader once the view has been unbound.
            rlLoader.setVisibility(View.GONE);
        } catch (Exception e) {
            ;
        }
    }

    private void setGradientText(TextView tv, String buttonText) {
        tv.setText(buttonText);
        float width = tv.getPaint().measureText(buttonText);
        // The gradient runs from x 0 to the measured text width and from y 0 to 20; CLAMP repeats
        // the end colors beyond that range.
        LinearGradient textShader = new LinearGradient(0, 0, width, 20, new int[]{
                Color.parseColor("#e4e4e4"), Color.parseColor("#e6e6e6"),
                Color.parseColor("#e8e8e8"), Color.parseColor("#7d7d7d")}, null,
                Shader.TileMode.CLAMP);
        tv.getPaint().setShader(textShader);
    }

    void setSelectedPayment(ListResponse data) {
        // A method marked disabled (1) is ignored and the current selection stays.
        if (Utils.getInt(data
                .getDisabled()) == 1) {
            return;
        }

        selectedPayment = data;
        // Stored in ApiData so that onRefresh can send it with the status check.
        ApiData.getInstance().setGatewayId(selectedPayment.getPaymentGatewayId());

        tvSelectedPayment.setText(data.getName());
        Utils.glide(getActivity(),
                ApiData.getInstance().getPaymentMethodImageBasePath() + data.getImage(), ivPayment);
    }

    private void setPresetPaymentMethod() {
        //setting wallets data
        for (ListResponse wallet : userWallets) {
            userWallet = wallet;
            walletBalance = Utils.getDouble(wallet.getBalance());
            if (walletBalance > 0) {
                tvWalletBalance.setText(getString(R.string.remainingBalance) + " " + ApiData.getInstance().getCurrencyType() + Utils.round(walletBalance));
                updateWalletSelection(false);
            }
            break;
        }

        // Searches every group's methods for the last used id; the first match is selected and the
        // search stops.
        for (int i = 0; i < paymentGroups.size(); i++) {
            for (int j = 0; j < paymentGroups.get(i).getPaymentMethodList().size(); j++) {
                if (UserPreferences.getInstance().getLastPaymentMethodId().equalsIgnoreCase(paymentGroups.get(i).getPaymentMethodList().get(j).getId())) {
                    setSelectedPayment(paymentGroups.get(i).getPaymentMethodList().get(j));
                    return;
                }
            }
        }
    }

    private void showThanksDialog() {
        // This dialog closes before the thanks dialog opens, and a thanks dialog that is already
        // visible is not shown twice.
        getDialog().dismiss();
        if (thanksDialog != null && thanksDialog.isVisible()) {
            return;
        }

        thanksDialog = new GiftCardThanksDialog();
        thanksDialog.show(getParentFragmentManager(), thanksDialog.getTag());
    }

    void updateWalletSelection(boolean action){
        if(!action){ // on wallet item click
            // A click toggles the box; the toggle also fires the change listener, so on a click
            // this update runs twice.
            cbWallet.setChecked(!cbWallet.isChecked());
        }

        rlWallet.setVisibility(userWallet != null && Utils.getDouble(userWallet.getBalance()) > 0 ? View.VISIBLE : View.GONE);
        // The method selector hides only when the wallet is checked and covers the whole total
        // (amount due 0 or less).
        rlSelectPayment.setVisibility(cbWallet.isChecked() && getAmountDue() <= 0 ? View.GONE : View.VISIBLE);
        tvPayment.setText(ApiData.getInstance().getCurrencyType() + Utils.round(getAmountDue()));

        tvPayViaWallet.setVisibility(!cbWallet.isChecked() ? View.GONE : View.VISIBLE);

        // Unit price 10, quantity 3: a balance of 50 gives paid 30 and remaining 20; a balance of
        // 12 gives paid 12 and remaining max(0, -18) = 0.
        Double walletPaid = Math.min(walletBalance, getTotalPrice());
        Double walletBal = Math.max(0, cbWallet.isChecked() ? walletBalance - getTotalPrice() : walletBalance);

        tvWalletBalance.setText(getString(R.string.remainingBalance) + " "+ApiData.getInstance().getCurrencyType()+ Utils.round(walletBal));
        tvPayViaWallet.setText("-"+ApiData.getInstance().getCurrencyType()+Utils.round(walletPaid));
    }

    Double getTotalPrice(){
        return total * quantity;
    }

    /**
     * Negative when a checked wallet holds more than the total, so callers compare against zero
     * instead of requiring exact payment.
     */
    Double getAmountDue(){
        return cbWallet.isChecked() ?  getTotalPrice() - walletBalance : getTotalPrice();
    }
}
