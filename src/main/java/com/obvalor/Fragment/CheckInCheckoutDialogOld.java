/*
 * Dine-in checkout dialog: it shows the order's payment summary, lets the user set a tip,
 * donation, coupon, gift cards, wallet use and payment method, and submits payment. init reads the
 * cart held by ApiData, fills the coupon, tip and donation sections and fetches payment methods.
 * Every change to these values goes through setGrandTotal, which recomputes the shared
 * totalPayment, giftCardCost, walletBalance and serviceCharges fields that the submit methods
 * read. Tip and donation changes are also pushed to the server by apiProceed, and payOrder only
 * reaches checkoutProceed once that request has succeeded. checkoutProceed then pays through
 * apiPayOrderPayment (nothing due, or an online method) or through apiService (offline methods),
 * with both results shown by the host CheckInTableNew activity.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvalor.Activity.CheckInTableNew;
import com.obvalor.Activity.MyGiftCardsActivity;
import com.obvalor.Activity.OrderOnlineDetailLocal;
import com.obvalor.Activity.OrganizationListActivity;
import com.obvalor.Activity.WalletPinDialog;
import com.obvalor.Adapters.AdapterAppliedGiftCards;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;

/**
 * The host activity must be CheckInTableNew, because several methods cast requireActivity() or
 * getActivity() to it for fields, cart syncing and result dialogs. Money values are boxed Doubles,
 * and every one of them starts at 0.0.
 */
public class CheckInCheckoutDialogOld extends BaseDialogFragment {

    @BindView(R.id.groupGiftCard)
    Group groupGiftCard;
    @BindView(R.id.layoutGiftCard)
    ConstraintLayout layoutGiftCard;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R.id.tvCartAmount)
    TextView tvCartAmount;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvPaidAmount)
    TextView tvPaidAmount;
    @BindView(R.id.tvGrandTotal)
    TextView tvGrandTotal;
    @BindView(R.id.rlPaidBalance)
    RelativeLayout rlPaidBalance;
    @BindView(R.id.rvAppliedGiftCard)
    RecyclerView rvAppliedGiftCard;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.tvCouponAmount)
    TextView tvCouponAmount;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tvTransactionFee)
    TextView tvServiceCharges;
    @BindView(R.id.tvTermConditions)
    TextView tvTermConditions;

    @BindView(R.id.etCardNo)
    EditText etCardNo;
    @BindView(R.id.etPinNo)
    EditText etPinNo;

    @BindView(R.id.tvChangeOrganization)
    TextView tvChangeOrganization;
    @BindView(R.id.ivChangeOrg)
    ImageView ivChangeOrg;
    @BindView(R.id.ivBasket)
    ImageView ivBasket;

    @BindView(R.id.ivPayment)
    ImageView ivPayment;
    @BindView(R.id.tvSelectedPayment)
    TextView tvSelectedPayment;

    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.rlSelectPayment)
    RelativeLayout rlSelectPayment;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.rlTransactionFee)
    RelativeLayout rlTransactionFee;
    @BindView(R.id.rlDeliveryCharges)
    RelativeLayout rlDeliveryCharges;
    @BindView(R.id.tvCouponCode)
    TextView tvCouponCode;
    @BindView(R.id.tvApplyCoupon)
    TextView tvApplyCoupon;
    @BindView(R.id.rlCouponDiscount)
    RelativeLayout rlCouponDiscount;
    @BindView(R.id.tvCouponDiscount)
    TextView tvCouponDiscount;
    @BindView(R.id.layoutAppBar)
    RelativeLayout layoutAppBar;
    @BindView(R.id.tvDonationTo)
    TextView tvDonationTo;
    @BindView(R.id.tvDonationDesc)
    TextView tvDonationDesc;
    @BindView(R.id.tvDonationAmount)
    TextView tvDonationAmount;
    @BindView(R.id.clDonation)
    ConstraintLayout clDonation;
    @BindView(R.id.tvDonationVal)
    TextView tvDonationVal;
    @BindView(R.id.cbDonation)
    CheckBox cbDonation;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.rbNone)
    RadioButton rbNone;
    @BindView(R.id.rbCustom)
    RadioButton rbCustom;
    @BindView(R.id.etTip)
    EditText etTip;
    @BindView(R.id.tvTipAmount)
    TextView tvTipAmount;
    @BindView(R.id.clTip)
    ConstraintLayout clTip;
    @BindView(R.id.rlWallet)
    RelativeLayout rlWallet;
    @BindView(R.id.tvWalletBalance)
    TextView tvWalletBalance;
    @BindView(R.id.tvPayViaWallet)
    TextView tvPayViaWallet;

    ApplyCouponDialog couponDialog;
    WalletPinDialog walletPinDialog;

    /**
     * The first wallet returned by the payment-methods call, or null if none came back.
     * setWalletValue only shows the wallet row when this is set.
     */
    ListResponse walletEntry;
    /**
     * Set to true once the wallet PIN dialog calls back. Nothing in this class clears it, so later
     * submits in the same dialog skip the PIN.
     */
    boolean walletAuthenticated;
    /**
     * isSuccess is true once the last tip and donation sync succeeded. isEnableProceed says the
     * user pressed pay, so that sync's response should continue to checkout. isApiRunning is true
     * while the sync request is in flight.
     */
    private boolean isSuccess, isEnableProceed, isApiRunning;

    @BindView(R.id.cbWallet)
    CheckBox cbWallet;

    /**
     * The balance of walletEntry, taken from the payment-methods response by
     * setPresetPaymentMethod.
     */
    private Double walletBalance = 0.0;
    /**
     * Amount owed before gift cards, wallet and service charges. setGrandTotal computes it as cart
     * + tip + checked donation - coupon - discount - already paid.
     */
    private Double totalPayment = 0.0;
    /**
     * Tip in currency units, used in the totals.
     */
    private Double tip = 0.0;
    /**
     * Value sent to the server as "tip". For a percentage tip it holds the percentage itself; for
     * other tips it equals tip.
     */
    private Double tipValue = 0.0;
    /**
     * Tip kind as set by setTotalAmount: 0 none, 1 percentage button, 2 fixed-amount button, 3
     * custom amount.
     */
    private int tipType = 0;
    private Double discountCost = 0.0;
    private Double cartAmount = 0.0;
    private Double donation = 0.0;
    private Double giftCardCost = 0.0;
    private Double couponAmount = 0.0;
    /**
     * Fee parts copied from the selected payment method. calculateServiceCharges turns them into
     * serviceCharges.
     */
    private Double transactionFixedFee = 0.0;
    private Double transactionPercentFee = 0.0;
    private Double serviceCharges = 0.0;
    private String couponId = "";

    SelectPaymentDialog selectPaymentDialog;
    DonationTermsDialog donationTermsDialog;

    /**
     * Grouped payment methods: each entry carries its own getPaymentMethodList of selectable
     * methods, which setPresetPaymentMethod searches.
     */
    List<ListResponse> paymentMethods = new ArrayList<>();
    List<ListResponse> walletList = new ArrayList<>();
    List<ListResponse> giftCards = new ArrayList<>();
    AdapterAppliedGiftCards giftCardAdapter;
    /**
     * Gift cards with the amounts the adapter applies to this order. These are sent as indexed
     * gift_card_id fields when paying.
     */
    List<ListResponse> appliedGiftCards = new ArrayList<>();

    ListResponse selectedPayment;
    private DetailResponse data;
    private String currency;

    /**
     * The launcher is registered in a field initializer so it exists before the fragment starts,
     * which registerForActivityResult requires. It handles the organization picker started by
     * changeOrganization.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String from = "";
                    Intent data = result.getData();
                    if (data != null) {
                        // The picker returns the chosen organization as a JSON string under the
                        // "from" extra.
                        from = data.getStringExtra("from");
                    }
                    Log.d("obvaLorLog", "result " + from);
                    ListResponse listData = new Gson().fromJson(from, ListResponse.class);
                    // Nothing is sent unless the picker result parsed into an entry with an id.
                    if (listData != null && Utils.isNotEmpty(listData.getId())) {
                        String orgId = listData.getId();
                        // Takes the host table's request fields and adds the chosen organization
                        // id.
                        Map<String, String> fields = ((CheckInTableNew) requireActivity()).getFields();
                        fields.put("organization_id", orgId);
                        apiUpdateOrganization(fields);
                    }
                }
            });

    /**
     * Fragments are re-instantiated through this no-argument constructor.
     */
    public CheckInCheckoutDialogOld() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_check_in_checkout, container, false);
        // The views must be bound before init, because init and everything it calls write to the
        // bound views.
        ButterKnife.bind(this, v);
        tvTitle.setText(getString(R.string.payment));
        Utils.setTextStyleBold(tvTermConditions);
        init();
        return v;
    }

    /**
     * Sets up the screen from cached cart data. data and currency must be loaded before
     * setCouponValues, because that calls setGrandTotal, which reads both.
     */
    public void init() {
        rlPaidBalance.setVisibility(View.GONE);
        // Gift card codes are typed and shown in capitals, both through the keyboard flag and
        // through the AllCaps filter.
        etCardNo.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        etCardNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        data = ApiData.getInstance().getCartData();
        giftCards = data.getGiftCardList();

        currency = ApiData.getInstance().getCurrencyType();
        // Cart amount is subtotal plus tax; for example a subtotal of 40 and tax of 4 give 44,
        // which is also the starting totalPayment.
        cartAmount = Utils.getDouble(data.getSubtotal()) + Utils.getDouble(data.getTaxTotal());
        totalPayment = cartAmount;
        tvCurrency.setText(currency);
        setCouponValues();
        rlLoader.setVisibility(View.GONE);
        clDonation.setVisibility(View.GONE);

        rlWallet.setVisibility(View.GONE);
        rlTransactionFee.setVisibility(View.GONE);
        rlDeliveryCharges.setVisibility(View.GONE);
        groupGiftCard.setVisibility(View.GONE);

        // Typing a custom tip recomputes it on every keystroke through setTotalAmount(null). Each
        // call also sends an apiProceed request.
        etTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check also passes on empty text while the custom button is checked, so
                // clearing the field resets the custom tip to 0.
                if (etTip.getText().toString().trim().length() > 0 || rbCustom.isChecked()) {
                    setTotalAmount(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // initTipValues can select a tip button and so trigger setTotalAmount and apiProceed.
        // setDonationValues can do the same through cbDonation.
        initTipValues();
        setDonationValues();
        // true loads methods and presets the last used one without opening the selector.
        apiGetPaymentMethods(true);
    }

    /**
     * Only the first donation organization is used. If the list is null or reading it throws, the
     * donation panel is hidden; the grand total is recomputed either way.
     */
    void setDonationValues() {
        try {
            if (data.getDonationList().size() > 0) {
                donation = Utils.getDouble(data.getDonationList().get(0).getPrice());
                tvDonationDesc.setText(Utils.fromHtml(data.getDonationList().get(0).getDescription()));
                tvDonationAmount.setText(currency + Utils.round(donation));
                boolean showDonation = (data.getDonationList() != null && data.getDonationList().size() > 0);
                cbDonation.setChecked(showDonation);
                boolean isDonation = data.getDonation() != null && (data.getDonation() != 0);
                // This call decides the checkbox state: checked when the order already carries a
                // nonzero donation, or when the donation preference is not yet active. apiProceed
                // sets that preference after its first success.
                cbDonation.setChecked(isDonation || !UserPreferences.getInstance().isDonationActive());
                tvDonationTo.setText(data.getDonationList().get(0).getName());
                // Applies the checkbox state to donation and the totals, and syncs it with the
                // server.
                cbDonation();
                clDonation.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            clDonation.setVisibility(View.GONE);
        }
        setGrandTotal();
    }

    /**
     * Click handler bound through raw resource ids; it opens the donation terms.
     */
    @OnClick({2131363959, 2131362701})
    void termsCondition() {
        showDonationDialog();
    }

    private void showDonationDialog() {
        // Prevents a second terms dialog opening while one is showing.
        if (donationTermsDialog != null && donationTermsDialog.isVisible()) {
            return;
        }
        donationTermsDialog = new DonationTermsDialog();
        donationTermsDialog.show(requireActivity().getSupportFragmentManager(), donationTermsDialog.getTag());
    }

    /**
     * Handles tip button clicks and, with a null button, custom tip text changes. It sets tip,
     * tipValue and tipType, recomputes the totals and resends tip and donation.
     */
    @OnClick({R.id.rb1, R.id.rb2, R.id.rb4, R.id.rb5, R.id.rbCustom, R.id.rbNone})
    @SuppressLint("NonConstantResourceId")
    void setTotalAmount(RadioButton button) {

        // The six buttons are checked and unchecked by hand here, so only the clicked one stays
        // checked.
        if (button != null) {
            rbCustom.setText("");
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb4.setChecked(false);
            rb5.setChecked(false);
            rbCustom.setChecked(false);
            rbNone.setChecked(false);
            if (!button.isChecked()) button.setChecked(true);
        }

        try {
            if (button != null) {
                // Clearing the custom field fires the TextWatcher. For the custom button, rbCustom
                // is already checked at that point, so a nested setTotalAmount(null) runs first
                // with a tip of 0.
                etTip.setText("");
                Utils.disableEditTextFocus(etTip);
                hideKeyboard();

                switch (button.getId()) {
                    case R.id.rb1:
                    case R.id.rb2:
                        tipType = 1;
                        // Percentage tip: the tag holds the percentage, for example "10". tipValue
                        // keeps 10, and tip is the amount Utils.getDiscountRate derives from the
                        // order total.
                        tip = Utils.getDouble(Utils.getDiscountRate(data.getTotal(), button.getTag().toString()));
                        tipValue = Utils.getDouble(button.getTag().toString());
                        break;

                    case R.id.rb4:
                    case R.id.rb5:
                        tipType = 2;
                        // Fixed tip: the tag holds the amount already rounded by initTipValues,
                        // for example "2.00", so tip and tipValue are both 2.0.
                        tip = Utils.getDouble(button.getTag().toString());
                        tipValue = Utils.getDouble(button.getTag().toString());
                        break;

                    case R.id.rbCustom:
                        tipType = 3;
                        Utils.enableEditTextFocus(etTip);
                        // The field was just cleared above, so a custom tip starts at 0 until the
                        // user types.
                        tip = Utils.getDouble(etTip.getText().toString());
                        tipValue = Utils.getDouble(etTip.getText().toString());
                        break;

                    case R.id.rbNone:
                        tipType = 0;
                        tip = 0.0;
                        tipValue = 0.0;
                        break;
                }
            } else {
                // A null button comes from the TextWatcher: the typed text becomes both the tip
                // and the value sent, as type 3.
                tip = Utils.getDouble(etTip.getText().toString());
                tipValue = Utils.getDouble(etTip.getText().toString());
                tipType = 3;
            }
            setGrandTotal();
        } catch (Exception e) {
            Log.e("tipError", Objects.requireNonNull(e.getMessage()));
        }

        // The sync that follows only refreshes cart data and does not continue to checkout;
        // payOrder sets this flag when the user pays.
        isEnableProceed = false;
        apiProceed(false);
    }

    /**
     * Labels the first two percentage and fixed-amount tip buttons from the cart data, then
     * restores the tip the order already has. If no tip type or no tip is stored, the first
     * percentage button is selected.
     */
    @SuppressLint("SetTextI18n")
    private void initTipValues() {
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb4.setChecked(false);
        rb5.setChecked(false);
        rbNone.setChecked(false);
        rbCustom.setChecked(false);
        // This is only a starting value; setTotalAmount overwrites it when a button is restored.
        tipType = Utils.getInt(data.getTipType());

        try {
            Utils.disableEditTextFocus(etTip);
            // If the percentage list has fewer than two entries, the exception is logged and the
            // buttons keep their layout text.
            rb1.setText(data.getTipPercentageList().get(0) + "% " + setTipPer(data.getTipPercentageList().get(0)));
            rb2.setText(data.getTipPercentageList().get(1) + "% " + setTipPer(data.getTipPercentageList().get(1)));
            rb1.setTag(data.getTipPercentageList().get(0));
            rb2.setTag(data.getTipPercentageList().get(1));
        } catch (Exception e) {
            Log.e("tipError", e.getMessage());
        }

        try {
            // Fixed tips are shown with the currency and stored rounded in the tags, so
            // setTotalAmount and the matching below read the rounded string.
            rb4.setText(currency + Utils.round(Utils.getDouble(data.getTipList().get(0))));
            rb5.setText(currency + Utils.round(Utils.getDouble(data.getTipList().get(1))));
            rb4.setTag(Utils.round(Utils.getDouble(data.getTipList().get(0))));
            rb5.setTag(Utils.round(Utils.getDouble(data.getTipList().get(1))));

        } catch (Exception e) {
            Log.e("tipError", e.getMessage());
        }

        try {
            if (data.getTipType() != null) {
                if (data.getTip() != null) {
                    switch (Utils.getInt(data.getTipType())) {
                        case 0:
                            rbNone.setChecked(true);
                            break;
                        case 1:
                            for (int i = 0; i < data.getTipPercentageList().size(); i++) {
                                // The stored tip percent is rounded and compared as text. Only
                                // matches at index 0 or 1 have buttons; with no match, nothing is
                                // selected.
                                if (data.getTipPercentageList().get(i).equalsIgnoreCase(Utils.round(data.getTipPercent()))) {
                                    switch (i) {
                                        case 0:
                                            rb1.setChecked(true);
                                            setTotalAmount(rb1);
                                            break;
                                        case 1:
                                            rb2.setChecked(true);
                                            setTotalAmount(rb2);
                                            break;
                                    }
                                }
                            }
                            break;
                        case 2:
                            for (int i = 0; i < data.getTipList().size(); i++) {
                                // Fixed tips are restored the same way, comparing the rounded
                                // stored tip with each tip list entry.
                                if (data.getTipList().get(i).equalsIgnoreCase(Utils.round(data.getTip()))) {
                                    switch (i) {
                                        case 0:
                                            rb4.setChecked(true);
                                            setTotalAmount(rb4);
                                            break;
                                        case 1:
                                            rb5.setChecked(true);
                                            setTotalAmount(rb5);
                                            break;
                                    }
                                }
                            }
                            break;
                        case 3:
                            Utils.enableEditTextFocus(etTip);
                            rbCustom.setChecked(true);
                            // Setting the text while rbCustom is checked fires the TextWatcher,
                            // which applies this amount as a type 3 tip and syncs it.
                            etTip.setText(Utils.round(data.getTip()));
                            etTip.setSelection(etTip.getText().length());
                            break;
                    }
                } else {
                    rb1.setChecked(true);
                    setTotalAmount(rb1);
                }
            } else {
                rb1.setChecked(true);
                setTotalAmount(rb1);
            }
        } catch (Exception e) {
            // If restoring fails, for example because a list is null, the screen falls back to no
            // tip.
            Log.e("tipErrorSelection", Objects.requireNonNull(e.getMessage()));
            tipType = 0;
            rbNone.setChecked(true);
        }
        setGrandTotal();
    }

    /**
     * Exceptions are swallowed, so a call made with no attached activity or view does nothing.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the bracketed amount after a percentage label, such as " (" + currency + amount +
     * ")". It returns "" on failure, so the label then shows only the percentage.
     */
    private String setTipPer(String pos) {
        try {
            Double tip = Utils.getDouble(Utils.getDiscountRate(data.getTotal(), pos));
            return " (" + currency + tip + ")";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Click handler bound through a raw resource id. With no methods loaded it fetches them with a
     * null flag, and that response calls this method again to open the selector.
     */
    @OnClick(2131363326)
    void showPaymentMethods() {
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            apiGetPaymentMethods(null);
            return;
        }

        // Prevents opening a second selector while one is showing.
        if (selectPaymentDialog != null && selectPaymentDialog.isVisible()) {
            return;
        }
        selectPaymentDialog = new SelectPaymentDialog(paymentMethods,
                (data, msg, success) -> {
                    // A null selection only shows a toast. The selector is dismissed in both
                    // cases.
                    if (data != null) {
                        setSelectedPayment(data);
                    } else {
                        Utils.showToastInfo(getActivity(), getString(R.string.paymentTypeReturnEmpty));
                    }
                    selectPaymentDialog.dismiss();
                });
        selectPaymentDialog.show(getParentFragmentManager(), selectPaymentDialog.getTag());
    }

    /**
     * Methods marked disabled are ignored, so the previous selection and fees stay in place.
     */
    void setSelectedPayment(ListResponse data) {
        if (Utils.getInt(data.getDisabled()) == 1) {
            return;
        }
        selectedPayment = data;
        tvSelectedPayment.setText(data.getName());

        Utils.glide(getActivity(),
                ApiData.getInstance().getPaymentMethodImageBasePath() + data.getImage(),
                ivPayment);

        // The chosen method's fees feed calculateServiceCharges through the setGrandTotal call
        // below.
        transactionFixedFee = Utils.getDouble(data.getUserTransactionFeeFixed());
        transactionPercentFee = Utils.getDouble(data.getUserTransactionFee());
        setGrandTotal();
    }

    @OnClick({R.id.ivChangeOrg, R.id.tvChangeOrganization})
    void changeOrganization() {
        // The "from" extra tells the organization list which screen opened it; the result comes
        // back to resultLauncher.
        Intent intent = new Intent(getActivity(), OrganizationListActivity.class);
        intent.putExtra("from", "checkIn");
        resultLauncher.launch(intent);
    }

    /**
     * Recomputes the donation from the checkbox and resyncs it. isSuccess is cleared so that
     * payOrder resends before checkout; any exception is shown as a toast.
     */
    @OnClick(R.id.cbDonation)
    void cbDonation() {
        try {
            isSuccess = false;

            donation = cbDonation.isChecked() ? Utils.getDouble(data.getDonationList().get(0).getPrice()) : 0.0;
            setGrandTotal();

            isEnableProceed = false;
            apiProceed(false);
        } catch (Exception e) {
            Utils.showToastError(getActivity(), e.getMessage());
        }
    }

    /**
     * Grosses up the percentage fee. The loop sums p + p(p/100) + p(p/100)^2 + … over 11 terms,
     * which approaches p/(1 - p/100). A fee at that rate on an amount equals p% of the amount plus
     * the fee. For p = 3 the sum is about 3.0928 before Utils.formatDouble.
     */
    void calculateServiceCharges() {
        serviceCharges = 0.0;
        Double total = transactionPercentFee;
        Double perTotal = transactionPercentFee;
        for (int i = 0; i < 10; i++) {
            perTotal = perTotal * transactionPercentFee / 100;
            total += perTotal;
        }
        total = Utils.formatDouble(total, "0000");
        // No charge applies when nothing is due. For example, with 100 due, a fixed fee of 0.30
        // and a rate of about 3.0928, the charge is 100.30 × 0.030928 + 0.30 ≈ 3.40.
        if (getBalanceDue() > 0) {
            serviceCharges = ((getBalanceDue() + transactionFixedFee) * total / 100) + transactionFixedFee;
        }
    }

    /**
     * Shows the wallet row only when a wallet exists, something is still owed after gift cards,
     * and the wallet balance is positive. It computes what the wallet would cover and what would
     * remain.
     */
    @SuppressLint("SetTextI18n")
    void setWalletValue() {
        boolean showWallet = walletEntry != null && (totalPayment - giftCardCost > 0) &&
                Utils.getDouble(walletEntry.getBalance()) > 0;
        rlWallet.setVisibility(showWallet ? View.VISIBLE : View.GONE);
        tvPayViaWallet.setVisibility(!cbWallet.isChecked() ? View.GONE : View.VISIBLE);
        Double payableAmount = totalPayment - giftCardCost;
        // The wallet covers the smaller of its balance and the amount owed. For example, with a
        // balance of 30 and 50 owed it covers 30, and the remaining balance shown is max(0, 30 -
        // 50) = 0.
        Double walletPayable = walletBalance >= payableAmount ? payableAmount : walletBalance;
        Double remainingBalance = cbWallet.isChecked() ? walletBalance - payableAmount : walletBalance;
        tvWalletBalance.setText(getString(R.string.remainingBalance) + " " + currency + Utils.round(Math.max(0.0, remainingBalance)));
        // apiService and apiPayOrderPayment send this text, exactly as formatted here, as
        // wallet_amount.
        tvPayViaWallet.setText("-" + currency + Utils.round(walletPayable));
    }

    /**
     * Recomputes and displays every total. It is also a click handler bound through raw resource
     * ids.
     */
    @OnClick({2131363339, 2131364010, 2131363863, 2131362171})
    @SuppressLint("SetTextI18n")
    void setGrandTotal() {
        tvCartAmount.setText(currency + Utils.round(cartAmount));

        // Only the first recorded order payment counts as already paid.
        Double paidAmount = data.getOrderPaymentsList().size() > 0 ?
                Utils.getDouble(data.getOrderPaymentsList().get(0).getAmountPaid()) : 0.0;
        if (paidAmount > 0) {
            rlPaidBalance.setVisibility(View.VISIBLE);
            tvPaidAmount.setText("-" + currency + Utils.round(paidAmount));
        }

        // For example: cart 44, tip 4, checked donation 1, coupon 5, discount 0 and paid 0 give
        // 44. Gift cards, wallet and service charges are applied afterwards.
        totalPayment = (cartAmount +
                tip +
                (cbDonation.isChecked() ? donation : 0) -
                couponAmount - discountCost - paidAmount);

        tvDonationVal.setText(currency + Utils.round(cbDonation.isChecked() ? donation : 0));
        tvTipAmount.setText(currency + Utils.round(tip));
        // Gift cards are computed first, because both the wallet values and getBalanceDue read
        // giftCardCost. Service charges come last, because they depend on the balance due.
        setGiftCardValue();
        setWalletValue();

        calculateServiceCharges();
        rlTransactionFee.setVisibility(getBalanceDue() > 0 &&
                (transactionPercentFee > 0 || transactionFixedFee > 0) ? View.VISIBLE : View.GONE);
        tvServiceCharges.setText(currency + Utils.round(serviceCharges));

        // The grand total includes gift-card and wallet amounts, while the payment line shows only
        // the balance due plus service charges.
        tvGrandTotal.setText(currency + Utils.round(totalPayment + serviceCharges));
        rlSelectPayment.setVisibility((getBalanceDue() > 0) ? View.VISIBLE : View.GONE);
        tvPayment.setText(currency + Utils.round(getBalanceDue() + serviceCharges));

        // The scroll is posted 50 ms later, so it runs after the layout changes above.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }, 50);
    }

    /**
     * Matches the entered code against every card in the cart's gift card list, ignoring case and
     * surrounding spaces.
     */
    private boolean isGiftCardApplied() {
        for (ListResponse data : giftCards) {
            if (data.getCode().equalsIgnoreCase(etCardNo.getText().toString().trim())) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.tvApplyCoupon, R.id.tvCouponCode})
    void applyCode() {
        // An open coupon dialog is dismissed and replaced, not reused.
        if (couponDialog != null && couponDialog.isVisible()) {
            couponDialog.dismiss();
        }
        couponDialog = new ApplyCouponDialog(new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object item) {
                // The picked coupon is applied or removed by applyCouponCode, depending on its
                // status.
                if (item != null) {
                    ListResponse data = (ListResponse) item;
                    applyCouponCode(data);
                }
            }
        });
        couponDialog.show(requireFragmentManager(), couponDialog.getTag());
    }

    /**
     * Copies the coupon and discount from the cart data into the fields and labels. The coupon row
     * shows only when a code exists, and the discount row only when the discount is above 0. It
     * ends by recomputing the totals.
     */
    @SuppressLint("SetTextI18n")
    private void setCouponValues() {
        String couponCode = Utils.getString(data.getCouponCode());
        couponId = Utils.getString(data.getCouponId());
        couponAmount = data.getCouponAmount();
        discountCost = Utils.getDouble(data.getDiscountAmount());

        boolean couponApplied = couponCode.length() > 0;
        boolean discountApplied = Utils.getDouble(data.getDiscountAmount()) > 0;

        rlCouponDiscount.setVisibility(couponApplied ? View.VISIBLE : View.GONE);
        rlDiscount.setVisibility(discountApplied ? View.VISIBLE : View.GONE);

        tvCouponAmount.setVisibility(couponApplied ? View.VISIBLE : View.GONE);
        tvApplyCoupon.setText(Utils.getString(getString(couponApplied ? R.string.edit : R.string.apply)));
        tvCouponCode.setText(Utils.getString(couponApplied ? couponCode.toUpperCase() : getString(R.string.select_offer_coupon)));
        tvCouponAmount.setText(getString(R.string.youSaved) + " " + currency + Utils.round(couponAmount) + "!");
        tvCouponDiscount.setText("-" + currency + Utils.round(couponAmount));
        tvDiscount.setText("-" + currency + Utils.round(discountCost));
        setGrandTotal();
    }

    /**
     * Rebuilds the applied gift card list on each recompute. giftCardCost is the sum of the full
     * card balances. The adapter receives totalPayment and provides appliedGiftCards, the per-card
     * amounts that are sent when paying.
     */
    private void setGiftCardValue() {
        giftCardCost = 0.0;
        for (ListResponse data : giftCards) {
            giftCardCost += Utils.getDouble(data.getBalance());
        }

        giftCardAdapter = new AdapterAppliedGiftCards(getActivity(), totalPayment, giftCards,
                new CallbackOnItemClick() {
                    @Override
                    public void onItemClick(Object item) {
                        // Clicking an applied card sends its id as remove_giftcard through
                        // apiCheckGiftCardBalance.
                        ListResponse data = (ListResponse) item;
                        for (int i = 0; i < giftCards.size(); i++) {
                            if (giftCards.get(i).getCode().equalsIgnoreCase(data.getCode())) {
                                apiCheckGiftCardBalance(giftCards.get(i));
                            }
                        }
                    }
                });
        rvAppliedGiftCard.setAdapter(giftCardAdapter);
        appliedGiftCards = giftCardAdapter.appliedGiftCards;
    }

    /**
     * Takes the first wallet only, because of the break, and then selects the first method whose
     * id matches the last used method id stored in preferences.
     */
    @SuppressLint("SetTextI18n")
    private void setPresetPaymentMethod() {
        for (ListResponse data : walletList) {
            walletEntry = data;
            walletBalance = Utils.getDouble(walletEntry.getBalance());
            if (walletBalance > 0) {
                tvWalletBalance.setText(getString(R.string.remainingBalance) + " "
                        + currency + Utils.round(walletBalance));
                setWalletValue();
            }
            break;
        }

        for (int i = 0; i < paymentMethods.size(); i++) {
            for (int j = 0; j < paymentMethods.get(i).getPaymentMethodList().size(); j++) {
                if (UserPreferences.getInstance().getLastPaymentMethodId().equalsIgnoreCase
                        (paymentMethods.get(i).getPaymentMethodList().get(j).getId())) {
                    setSelectedPayment(paymentMethods.get(i).getPaymentMethodList().get(j));
                    return;
                }
            }
        }
    }

    /**
     * Subtracts the whole wallet balance when the wallet is checked, so the result can go
     * negative. For example, 50 owed, 20 in gift cards and a 40 wallet give -10, and callers treat
     * <= 0 as nothing due.
     */
    Double getBalanceDue() {
        Double balance = totalPayment - giftCardCost;
        if (cbWallet.isChecked()) {
            balance -= walletBalance;
        }
        return balance;
    }

    /**
     * Click handler bound through raw resource ids. It hides the keyboard and toggles the gift
     * card entry form.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131363760, 2131362643, 2131362693})
    void showGiftCardForm() {
        hideKeyboard();
        groupGiftCard.setVisibility(groupGiftCard.isShown() ? View.GONE : View.VISIBLE);
    }

    /**
     * Validation stops at the first failure, in this order: nothing left to pay, card already
     * applied, empty card number, empty PIN. Only then is the card applied.
     */
    @OnClick(2131362121)
    void applyGiftCard() {
        if (getBalanceDue() <= 0)
            Utils.showToastWarning(getActivity(), getString(R.string.giftCardValidation));
        else if (isGiftCardApplied()) {
            Utils.showToastWarning(getActivity(), getString(R.string.giftCardAppliedValidation));
        } else if (etCardNo.getText().toString().trim().length() == 0) {
            Utils.showToastWarning(getActivity(), getString(R.string.cardNumberValidation));
        } else if (etPinNo.getText().toString().trim().length() == 0) {
            Utils.showToastWarning(getActivity(), getString(R.string.pinNumberValidation));
        } else apiCheckGiftCardBalance(null);
    }

    @OnClick(2131363804)
    @SuppressLint("SetTextI18n")
    void showMyGiftCards() {
        // The static listener set below fills the code and PIN fields when a card is picked in
        // MyGiftCardsActivity.
        Intent intent = new Intent(getActivity(), MyGiftCardsActivity.class);
        startActivity(intent);

        MyGiftCardsActivity.setUpListener(new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object item) {
                if (item != null) {
                    ListResponse data = (ListResponse) item;
                    etCardNo.setText(data.getCode());
                    etPinNo.setText(data.getPin());
                }
            }
        });
    }

    @OnClick(2131362597)
    void backPress() {
        getDialog().dismiss();
    }

    /**
     * The launcher is unregistered along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resultLauncher.unregister();
    }

    /**
     * Marks that the user wants to pay, so a tip and donation sync already in flight continues to
     * checkout when it succeeds. Otherwise it resends the sync with a loader, or goes straight to
     * checkout if the last sync succeeded.
     */
    @OnClick(2131363945)
    void payOrder() {
        isEnableProceed = true;
        if (isApiRunning) {
            showProgress();
        } else {
            if (!isSuccess) {
                apiProceed(true);
            } else checkoutProceed();
        }
    }

    /**
     * Chooses how to pay. With nothing due it pays with method and gateway "0". Otherwise it needs
     * an enabled method: online methods go to the gateway, "cod" sends request "5", any other
     * payment type sends request "6", and a method without a type shows a toast.
     */
    void checkoutProceed() {
        if (getBalanceDue() <= 0) {
            apiPayOrderPayment("0", "0");
        } else if (selectedPayment == null) {
            Utils.showToastWarning(getActivity(), getString(R.string.validationPaymentMethod));
        } else if (Utils.getInt(selectedPayment.getDisabled()) == 1) {
            return;
        } else {
            if (selectedPayment.getOnline() != null && selectedPayment.getOnline()) {
                apiPayOrderPayment(selectedPayment.getId(), selectedPayment.getPaymentGatewayId());
            } else if (selectedPayment.getPaymentType() != null) {
                String requestType = selectedPayment.getPaymentType().equalsIgnoreCase("cod") ? "5" : "6";
                apiService(requestType);
            } else
                Utils.showToastInfo(getActivity(), getString(R.string.paymentTypeReturnEmpty));
        }
    }

    /**
     * Shows the wallet PIN dialog, unless one is already visible, and passes it the callback that
     * continues the payment.
     */
    void authenticateWalletUser(CallbackRefresh callback) {
        if (walletPinDialog != null && walletPinDialog.isVisible()) {
            return;
        }
        walletPinDialog = new WalletPinDialog(callback);
        Utils.showDialog(getActivity(), walletPinDialog);
    }

    /*api calls*/
    private void apiCheckGiftCardBalance(ListResponse giftCardData) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("order_id", ApiData.getInstance().getOrderId());
        fields.put("code", etCardNo.getText().toString());
        fields.put("pin", etPinNo.getText().toString());
        if (giftCardData != null) {
            fields.put("remove_giftcard", giftCardData.getId());
        }

        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        ApiCalls.getInstance(getActivity()).apiCall
                (RestClient.get().checkDineInGiftCardBalance(fields), new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean success, Object data) {
                        try {
                            DetailResponse response = (DetailResponse) data;
                            if (success) {
                                ApiData.getInstance().setCartData(response);
                                ((CheckInTableNew) requireActivity()).setServerCartData(response, false);
                                // The fragment's data field is shadowed by the callback parameter,
                                // so the qualified name is needed.
                                CheckInCheckoutDialogOld.this.data = ApiData.getInstance().getCartData();
                                giftCards = CheckInCheckoutDialogOld.this.data.getGiftCardList();
                                etCardNo.setText("");
                                etPinNo.setText("");
                                setGrandTotal();
                                Utils.showToastSuccess(getActivity(), getString(giftCardData == null ? R.string.giftCardApplied : R.string.giftCardRemoved));
                                scrollView.scrollTo(0, scrollView.getBottom());
                            } else {
                                Utils.showToastError(getActivity(), response.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Clears the current selection before fetching, so a method from before a coupon change is not
     * kept. isActive null means the user asked to choose, so the selector opens once the list
     * arrives.
     */
    private void apiGetPaymentMethods(Boolean isActive) {
        paymentMethods.clear();
        selectedPayment = null;
        tvSelectedPayment.setText(getString(R.string.select_payment_option));
        ivPayment.setImageResource(R.drawable.ic_credit_card);

        Map<String, String> fields = new HashMap<>();
        fields.put("country_id", ApiData.getInstance().getCountryId());
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        fields.put("delivery_type", ORDER_TYPE.DINE_IN.getKey());
        fields.put("coupon_id", Utils.getString(couponId));
        // The "wallet" field asks for the user's wallets too. If the response has none, the
        // previous walletList is kept.
        fields.put("wallet", "1");

        ApiCalls.getInstance(CheckInCheckoutDialogOld.this).setEnableLoader(false)
                .apiCall(RestClient.get().getPaymentMethods(fields), new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean success, Object object) {
                        if (success) {
                            DetailResponse data = (DetailResponse) object;

                            ApiData.getInstance().setPaymentMethodImageBasePath(data.getPaymentMethodImageBasePath());
                            paymentMethods = data.getDataList();
                            if (data.getUserWalletList() != null) {
                                walletList = data.getUserWalletList();
                            }
                            setPresetPaymentMethod();
                            if (isActive == null) {
                                if (paymentMethods != null && !paymentMethods.isEmpty()) {
                                    showPaymentMethods();
                                } else {
                                    Utils.showToastInfo(getActivity(), getString(R.string.paymentTypeReturnEmpty));
                                }
                            }
                        }
                        // The loader is hidden whatever the result.
                        rlLoader.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sends the current tip, tip type and, when donation organizations exist, the first
     * organization with the donation amount. isApiRunning stays true until the response. A success
     * only continues to checkoutProceed when payOrder has set isEnableProceed.
     */
    private void apiProceed(boolean isProgress) {
        try {
            isSuccess = false;
            Log.e("calculatedTip Send", " " + tip + " " + tipType);
            HashMap<String, String> fields = new HashMap<>();
            fields.put("order_id", ApiData.getInstance().getOrderId());
            fields.put("tip", "" + tipValue);
            fields.put("tip_type", "" + tipType);
            if (data.getDonationList() != null && data.getDonationList().size() > 0) {
                fields.put("organization_id", data.getDonationList().get(0).getId());
                fields.put("donation_amount", "" + donation);
            }

            isApiRunning = true;
            ApiCalls.getInstance(CheckInCheckoutDialogOld.this).setEnableLoader(isProgress)
                    .apiCall(RestClient.get().updateTipDonation(fields), new CallbackOnResponse() {
                        @Override
                        public void onApiResponse(boolean success, Object object) {
                            if (success) {
                                // After the first successful sync, setDonationValues no longer
                                // checks the donation box by default.
                                UserPreferences.getInstance().setIsDonationActive(true);
                                DetailResponse data = (DetailResponse) object;
                                ApiData.getInstance().setCartData(data);
                                isSuccess = true;
                                if (isEnableProceed) {
                                    hideProgress();
                                    checkoutProceed();
                                }
                            } else if (isEnableProceed) {
                                hideProgress();
                            }
                            isApiRunning = false;
                        }
                    });
        } catch (Exception e) {
            Utils.showToastError(getActivity(), e.getMessage());
            // isApiRunning is cleared here too, so a failure while building the request does not
            // block payOrder.
            isApiRunning = false;
        }
    }

    @SuppressLint("SetTextI18n")
    private void apiUpdateOrganization(Map<String, String> fields) {
        ApiCalls.getInstance(CheckInCheckoutDialogOld.this).apiCall(RestClient.get()
                .setDefaultOrganization(fields), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean success, Object object) {
                if (success) {
                    try {
                        DetailResponse data = (DetailResponse) object;
                        ApiData.getInstance().setCartData(data);
                        CheckInCheckoutDialogOld.this.data = ApiData.getInstance().getCartData();
                        tvDonationTo.setText(" " + data.getDonationList().get(0).getName());
                        tvDonationDesc.setText(Utils.fromHtml(data.getDonationList().get(0).getDescription()));
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /**
     * Submits an offline payment with the given request code. While a donation is checked it only
     * shows a warning. A wallet that has not been PIN-checked is verified first, and the method is
     * then called again.
     */
    public void apiService(String requestType) {
        if (cbDonation.isChecked()) {
            Utils.showToastWarning(requireContext(), getString(R.string.donationInstruction));
        } else {
            if (((totalPayment - giftCardCost) > 0 && cbWallet.isChecked() && !walletAuthenticated)) {
                authenticateWalletUser(o -> {
                    walletAuthenticated = true;
                    apiService(requestType);
                });
                return;
            }
            // The request starts from AppController's fields map and adds the table, order and
            // restaurant ids.
            Map<String, String> fields = AppController.getInstance().getFields();
            fields.put("table_id", ((CheckInTableNew) requireActivity()).tableData.getTableId());
            fields.put("order_id", ApiData.getInstance().getOrderId());
            fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());

            if ((totalPayment - giftCardCost) > 0 && cbWallet.isChecked() && walletEntry != null) {
                fields.put("wallet_id", walletEntry.getWalletId() + "");
                fields.put("wallet_amount", tvPayViaWallet.getText().toString());
            }
            fields.put("request", requestType);
            // Gift cards are sent with indexed keys, for example gift_card_id[0][id] and
            // gift_card_id[0][amount].
            for (int i = 0; i < appliedGiftCards.size(); i++) {
                fields.put("gift_card_id[" + i + "][id]", "" + appliedGiftCards.get(i).getId());
                fields.put("gift_card_id[" + i + "][amount]", "" + appliedGiftCards.get(i).getAppliedGiftCost());
            }

            ApiCalls.getInstance(this).apiCall(RestClient.get().service(fields),
                    new CallbackOnResponse() {
                        @Override
                        public void onApiResponse(boolean success, Object data) {
                            if (success) {
                                try {
                                    // The method is remembered as the last used only when its id
                                    // is nonzero, so setPresetPaymentMethod can preselect it next
                                    // time.
                                    if (selectedPayment != null && Utils.getInt(selectedPayment.getId()) != 0)
                                        UserPreferences.getInstance().setLastPaymentMethodId(selectedPayment.getId());
                                    ((CheckInTableNew) requireActivity()).showPaymentStatusDialog(4);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * A coupon status of 0 applies the coupon, sending it as "id" along with its discount type.
     * Any other status removes it, sending it as "coupon_id". The table id is the merged table id
     * unless that is "0".
     */
    private void applyCouponCode(ListResponse data) {
        ListResponse tableData = ((CheckInTableNew) getActivity()).tableData;
        boolean isApply = Utils.getInt(data.getCouponStatus()) == 0;
        couponId = Utils.getString(data.getId());
        Map<String, String> fields = new HashMap<>();
        fields.put(isApply ? "id" : "coupon_id", couponId);
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        fields.put("delivery_type", ApiData.getInstance().getOrderType());
        fields.put("table_id", tableData.getMergedTablesId().equals("0") ?
                tableData.getTableId() : tableData.getMergedTablesId());
        fields.put("order_id", ApiData.getInstance().getOrderId());
        if (isApply) fields.put("discount_type", data.getDiscountType());

        rlLoader.setVisibility(View.VISIBLE);
        Call<DetailResponse> call = isApply ? RestClient.get().applyCoupon(fields) : RestClient.get().removeCoupon(fields);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(call,
                new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean success, Object data) {
                        try {
                            DetailResponse response = (DetailResponse) data;
                            if (success) {
                                ApiData.getInstance().setCartData(response);
                                ((CheckInTableNew) requireActivity()).setServerCartData(response, false);
                                CheckInCheckoutDialogOld.this.data = ApiData.getInstance().getCartData();
                                // After the coupon changes, the totals are refreshed and payment
                                // methods are fetched again for the new coupon, without opening
                                // the selector.
                                setCouponValues();
                                apiGetPaymentMethods(false);
                            } else {
                                Utils.showToastError(getActivity(), response.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        rlLoader.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Pays through the pay-order endpoint, asking for the wallet PIN first when the wallet is
     * used. A method id of "0" shows status dialog 1, and any other id opens the gateway page from
     * the response.
     */
    void apiPayOrderPayment(String paymentMethodId, String paymentGatewayId) {
        if ((totalPayment - giftCardCost) > 0 && cbWallet.isChecked() && !walletAuthenticated) {
            authenticateWalletUser(o -> {
                walletAuthenticated = true;
                apiPayOrderPayment(paymentMethodId, paymentGatewayId);
            });
            return;
        }

        Map<String, String> fields = AppController.getInstance().getFields();
        fields.put("order_id", ApiData.getInstance().getOrderId());
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());

        if ((totalPayment - giftCardCost) > 0 && cbWallet.isChecked() && walletEntry != null) {
            fields.put("wallet_id", walletEntry.getWalletId() + "");
            fields.put("wallet_amount", tvPayViaWallet.getText().toString());
        }
        fields.put("payment_method_id", paymentMethodId);
        fields.put("payment_gateway_id", paymentGatewayId);

        for (int i = 0; i < appliedGiftCards.size(); i++) {
            fields.put("gift_card_id[" + i + "][id]", "" + appliedGiftCards.get(i).getId());
            fields.put("gift_card_id[" + i + "][amount]", "" + appliedGiftCards.get(i).getAppliedGiftCost());
        }

        ApiCalls.getInstance(this).apiCall(RestClient.get().payOrderPayment(fields),
                new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean success, Object data) {
                        if (success) {
                            try {
                                PostResponse response = (PostResponse) data;
                                // The host's getUserCurrentLoc runs after every response,
                                // successful or not.
                                if (Utils.getInt(paymentMethodId) != 0) {
                                    ((CheckInTableNew) requireActivity()).showWebViewDialog(response, selectedPayment);
                                } else {
                                    ((CheckInTableNew) requireActivity()).showPaymentStatusDialog(1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        ((CheckInTableNew) getActivity()).getUserCurrentLoc();
                    }
                });
    }
}
