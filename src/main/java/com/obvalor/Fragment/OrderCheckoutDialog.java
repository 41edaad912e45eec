/*
 * Runs checkout as a dialog fragment: it reads the cart from ApiData, lets the user choose
 * address, time slot, tip, donation, coupon, gift cards, wallet and payment method, and then
 * submits the order. Most actions change a field such as tip, deliveryCost, couponAmount or
 * giftCardCost and then call setGrandTotal, which recomputes totalPayment, the gift card and
 * wallet shares, the transaction fee and the displayed totals from those fields. Server calls go
 * through ApiCalls and RestClient, and their callbacks write the shared fields back and hide the
 * rlLoader overlay. Timing and payment methods load when the dialog opens, plus the delivery check
 * when an address is set. paymentOptions runs the checks in order and hands off to apiPlaceOrder,
 * whose result goes to the host OrderOnlineDetailLocal activity.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.obvalor.Activity.MyGiftCardsActivity;
import com.obvalor.Activity.OrderOnlineDetailLocal;
import com.obvalor.Activity.OrganizationListActivity;
import com.obvalor.Activity.WalletPinDialog;
import com.obvalor.Adapters.AdapterAppliedGiftCards;
import com.obvalor.CallbackListener.CallbackOnActivityResult;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnPaymentGateway;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Enums.ADDRESS_TAG;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Response.RouteDirectionResponse;
import com.obvalor.Response.TimingResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.DirectionsJSONParser;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CallbackOnRefresh so the address dialogs it opens, which receive this instance, can
 * call back into onRefresh.
 */
public class OrderCheckoutDialog extends BaseDialogFragment implements CallbackOnRefresh {

    //region Variables
    Unbinder unbinder;
    /**
     * Created on first use and reused, so orderLaterAction can check isAdded before showing it
     * again.
     */
    DateTimeDialog dateTimeDialog;
    ApplyCouponDialog applyCouponDialog;
    SelectPaymentDialog selectPaymentDialog;
    WalletPinDialog walletPinDialog;
    AdapterAppliedGiftCards appliedGiftCardsAdapter;
    /**
     * selectedPaymentMethod stays null until a method is picked or restored, and paymentOptions
     * refuses a payable order while it is null; walletMethod is the first entry of userWalletList.
     */
    ListResponse selectedPaymentMethod, walletMethod;
    /**
     * orderDate and orderTime are null until a time slot is chosen; orderDate is a key of timeMap
     * and orderTime one of its slots, and both are sent as delivery_date and delivery_time.
     */
    private String currency, deliveryTime, orderDate, orderTime;
    private boolean isDelivery, isFlipped, isMapInit;
    /**
     * Amounts that setGrandTotal combines; they start at zero so the first total equals cartAmount
     * until tip, donation, delivery or coupon values arrive.
     */
    private Double donation = 0.0, tip = 0.0, totalPayment = 0.0, serviceCharges = 0.0, transactionFixedFee = 0.0, transactionPercentFee = 0.0, walletBalance = 0.0,
            deliveryCost = 0.0, cartAmount = 0.0, couponAmount = 0.0, giftCardCost = 0.0;
    private String couponId = "";
    private DetailResponse cartData;
    private SelectDeliveryAddress addressDialog;
    private DonationTermsDialog dialogTerms;
    private AddNewAddressDialog addNewAddressDialog;
    private AddNoteDialog addNoteDialog;
    /**
     * giftCardList and appliedGiftList are taken by reference from the host activity in init, so
     * cards added or removed here are seen by the activity's giftCardList.
     */
    List<ListResponse> giftCardList, appliedGiftList, userWalletList = new ArrayList<>(), paymentMethodList = new ArrayList<>();
    /**
     * Origin and destination of the route that setMapRoute marks and requests directions for.
     */
    LatLng destinationLatLng, originLatLng;
    GoogleMap googleMap;
    /**
     * Null until a timing response arrives and reset to null at the start of each timing request;
     * isValid, orderNowAction and orderLaterAction treat null as not loaded yet.
     */
    Map<String, ListResponse> timeMap;
    /**
     * Three states: null means the selected address has not been checked, true or false is the
     * last server answer; paymentOptions starts a check on null.
     */
    private Boolean isDeliverableAddress = null;
    @BindView(R.id.tvAddressTag)
    TextView tvAddressTag;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvAddress;
    @BindView(R.id.progressDelivery)
    ProgressBar progressDelivery;
    @BindView(R.id.groupDelivery)
    Group groupDelivery;
    @BindView(R.id.layoutDelivery)
    ConstraintLayout layoutDelivery;
    @BindView(R.id.tvChangeAddress)
    TextView tvChangeAddress;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvCartAmount)
    TextView tvCartAmount;
    @BindView(R.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R.id.tvEstimateDistance)
    TextView tvEstimateDistance;
    @BindView(R.id.tvApplyCoupon)
    TextView tvApplyCoupon;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvGrandTotal)
    TextView tvGrandTotal;
    @BindView(R.id.tvCouponCode)
    TextView tvCouponCode;
    @BindView(R.id.tvCouponAmount)
    TextView tvCouponAmount;
    @BindView(R.id.tvAddNote)
    TextView tvAddNote;
    @BindView(R.id.tvNoteDesc)
    TextView tvNoteDesc;
    @BindView(R.id.tvAddNoteTxt)
    TextView tvAddNoteTxt;
    @BindView(R.id.tvTipAmount)
    TextView tvTipAmount;
    @BindView(R.id.tvAddTipTxt)
    TextView tvAddTipTxt;
    @BindView(R.id.tvDeliveryTip)
    TextView tvDeliveryTip;
    @BindView(R.id.tvDeliveryCharges)
    TextView tvDeliveryCharges;
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tvTransactionFee)
    TextView tvServiceCharges;
    @BindView(R.id.tvDonationAmount)
    TextView tvDonationAmount;
    @BindView(R.id.tvDonationDesc)
    TextView tvDonationDesc;
    @BindView(R.id.tvDonationVal)
    TextView tvDonationVal;
    @BindView(R.id.tvDonationTo)
    TextView tvDonationTo;
    @BindView(R.id.tvOrderNow)
    TextView tvOrderNow;
    @BindView(R.id.tvOrderLaterTime)
    TextView tvOrderLaterTime;
    @BindView(R.id.tvOrderNowTime)
    TextView tvOrderNowTime;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.ivPayment)
    ImageView ivPayment;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.rbCustom)
    RadioButton rbCustom;
    @BindView(R.id.etTip)
    EditText etTip;
    @BindView(R.id.cbDonation)
    CheckBox cbDonation;
    @BindView(R.id.cbContactLess)
    CheckBox cbContactLess;
    @BindView(R.id.cbWallet)
    CheckBox cbWallet;
    @BindView(R.id.rlPaidBalance)
    RelativeLayout rlPaidBalance;
    @BindView(R.id.rlSelectPayment)
    RelativeLayout rlSelectPayment;
    @BindView(R.id.rlDeliveryCharges)
    RelativeLayout rlDeliveryCharges;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.rlCouponDiscount)
    RelativeLayout rlCouponDiscount;
    @BindView(R.id.groupGiftCard)
    Group groupGiftCard;
    @BindView(R.id.tvPayViaWallet)
    TextView tvPayViaWallet;
    @BindView(R.id.rlTransactionFee)
    RelativeLayout rlTransactionFee;
    @BindView(R.id.clDonation)
    ConstraintLayout clDonation;
    @BindView(R.id.groupChangeOrg)
    Group groupChangeOrg;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.etCardNo)
    EditText etCardNo;
    @BindView(R.id.etPinNo)
    EditText etPinNo;
    @BindView(R.id.rvAppliedGiftCard)
    RecyclerView rvAppliedGiftCard;
    @BindView(R.id.rlWallet)
    RelativeLayout rlWallet;
    @BindView(R.id.tvWalletBalance)
    TextView tvWalletBalance;
    @BindView(R.id.tvSelectedPayment)
    TextView tvSelectedPayment;
    @BindView(R.id.rlNoOfPersons)
    RelativeLayout rlNoOfPersons;
    @BindView(R.id.spNoOfPersons)
    AppCompatSpinner spNoOfPersons;
    @BindView(R.id.layoutOrderType)
    LinearLayout layoutOrderType;
    @BindView(R.id.ivDeliveryType)
    ImageView ivDeliveryType;
    @BindView(R.id.layoutContactLess)
    ConstraintLayout layoutContactLess;
    @BindView(R.id.rbOrderLater)
    AppCompatCheckedTextView rbOrderLater;
    @BindView(R.id.rbOrderNow)
    AppCompatCheckedTextView rbOrderNow;
    @BindView(R.id.rbNone)
    RadioButton rbNone;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.clGiftCardForm)
    ConstraintLayout clGiftCardForm;
    //endregion

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The custom Dialog sends the system back key to backPress, so back first returns from the
        // second ViewFlipper page before closing the dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                backPress();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the annotated views and click handlers to this layout; the Unbinder is
        // released in onDestroyView.
        View root = inflater.inflate(R.layout.dialog_order_checkout, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTitle.setText(getString(R.string.cart) + " " + ApiData.getInstance().getDeliveryCartItems());
        // With no cart data the dialog closes at once; init reads cartData throughout and must not
        // run without it.
        if ((cartData = ApiData.getInstance().getCartData()) == null) {
            getDialog().dismiss();
            return;
        }
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //region Methods

    @SuppressLint("SetTextI18n")
    private void init() {
        // The gift card lists belong to the host activity, so this cast requires the dialog to be
        // shown from OrderOnlineDetailLocal.
        giftCardList = ((OrderOnlineDetailLocal) getActivity()).giftCardList;
        appliedGiftList = ((OrderOnlineDetailLocal) getActivity()).appliedGiftList;
        rlPaidBalance.setVisibility(View.GONE);
        rlWallet.setVisibility(View.GONE);

        // Upper-case input plus the AllCaps filter store typed codes in capitals; duplicate checks
        // compare case-insensitively anyway.
        etCardNo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        etCardNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The estimated distance line is filled only for pre-order or takeaway orders, using the
        // restaurant distance and unit from ApiData.
        if (ActiveModule.isPreOrder() || ORDER_TYPE.isTakeaway()) {
            tvEstimateDistance.setText(getString(R.string.estimatedDistance) + " " + Utils.getDouble(ApiData.getInstance().getRestaurantDistance()) + " " + ApiData.getInstance().getDistanceIn());
        }

        Utils.disableEditTextFocus(etTip);

        isDelivery = ORDER_TYPE.isDelivery();
        currency = ApiData.getInstance().getCurrencyType();
        // Cart amount is subtotal plus tax, for example subtotal 40.00 and tax 4.00 give 44.00;
        // tip percentages and the begin-checkout event also use this value.
        cartAmount = Utils.getDouble(cartData.getSubtotal()) + Utils.getDouble(cartData.getTaxTotal());
        tvCartAmount.setText(currency + Utils.round(cartAmount));
        totalPayment = cartAmount;
        tvCurrency.setText(currency);
        layoutDelivery.setVisibility(View.GONE);
        rlCouponDiscount.setVisibility(View.GONE);
        groupGiftCard.setVisibility(View.GONE);
        tvPayViaWallet.setVisibility(View.GONE);

        rlDeliveryCharges.setVisibility(View.GONE);
        rlTransactionFee.setVisibility(View.GONE);
        clDonation.setVisibility(View.GONE);

        groupDelivery.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
        layoutContactLess.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
        // The now-or-later order type block is for non-delivery orders outside retail; delivery
        // orders get the address and contactless blocks instead.
        layoutOrderType.setVisibility(!isDelivery && !ActiveModule.isRetail() ? View.VISIBLE : View.GONE);
        // The number-of-persons spinner is shown only for pre-order dine-in, matching the
        // no_of_persons field that apiPlaceOrder sends.
        rlNoOfPersons.setVisibility(ORDER_TYPE.isPreorderDineIn() && ActiveModule.isPreOrder() ? View.VISIBLE : View.GONE);

        ivDeliveryType.setImageResource(isDelivery ? R.drawable.ic_delivery_white : R.drawable.ic_basket_new);

        // Loads coupon code, id and amount from the cart before any total is drawn; couponId is
        // also sent when payment methods are requested.
        setCouponValues();

        if (isDelivery)
            updateDeliveryAddress();

        tvDeliveryTip.setVisibility(isDelivery ? View.VISIBLE : View.GONE);

        String hint = getString(R.string.note_add_instructions);
        // Pre-order or nearby takeaway orders extend the note hint with a license plate prompt.
        boolean noteLicensePlate = (ActiveModule.isPreOrder() || ActiveModule.isNearBy()) && ORDER_TYPE.isTakeaway();
        if (noteLicensePlate)
            hint += getString(R.string.licensePlate);
        tvAddNoteTxt.setText(hint);

        // Typing in the custom tip field recalculates the tip through setTipValues(null), which
        // reads the amount from the field.
        etTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs while text is present, or when the custom option is checked so clearing the
                // field brings the tip back to zero.
                if (etTip.getText().toString().trim().length() > 0 || rbCustom.isChecked())
                    setTipValues(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Donation, tip, timing and payment methods each end up calling setGrandTotal, so the
        // totals are redrawn as each value arrives.
        setDonationValues();

        initTipValues();

        // Passing true makes the timing callback run orderNowAction, which picks the default slot
        // as soon as times are loaded.
        apiGetRestaurantTiming(true);

        // true loads methods quietly: no loader overlay and no selection dialog after loading.
        apiGetPaymentMethods(true);

        setNoOfPersons();

        // The begin-checkout event reports the cart amount without tip, donation, delivery or
        // coupon.
        FirebaseEvents.getInstance(getActivity()).saveEventBeginCheckout(cartAmount);
    }

    /**
     * True when the typed card code, trimmed, matches the code of any card already in
     * giftCardList, ignoring case.
     */
    private boolean isGiftCardApplied() {
        for (ListResponse list : giftCardList) {
            if (list.getCode().equalsIgnoreCase(etCardNo.getText().toString().trim()))
                return true;
        }
        return false;
    }

    /**
     * Checks run in order: a delivery order needs a saved address id (otherwise a warning), then
     * loaded timing, then a chosen now or later option.
     */
    private boolean isValid() {
        if (isDelivery && !Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId()))
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectDeliveryAddress));
        else if (timeMap == null) {
            // Timing not loaded yet gives false with no warning; the loader or a later load covers
            // this case.
            return false;
        } else if (rbOrderNow.isChecked() || rbOrderLater.isChecked()) {
            return true;
        } else {
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectOrderTime));
        }
        return false;
    }

    /**
     * Picks the first date key in the map's iteration order and its first slot as the default
     * order time.
     */
    void selectDefaultTimeslot() {
        List<String> dateList = new ArrayList<>(timeMap.keySet());
        // With no dates, or no slots on the first date, orderDate stays as it was, and
        // orderNowAction then warns that no time is available.
        if (timeMap.size() > 0) {
            if (timeMap.get(dateList.get(0)).getTimeslotList() != null && timeMap.get(dateList.get(0)).getTimeslotList().size() > 0) {
                orderDate = dateList.get(0);
                orderTime = timeMap.get(orderDate).getTimeslotList().get(0);

                // Now-ordering is allowed only if the first slot starts within an hour; for
                // example a slot 90 minutes away gives minDiff 90, dims the options, and
                // orderNowAction ignores taps.
                long minDiff = Utils.getTimeDiffInMins(orderDate, orderTime);
                setOrderOptionsEnabled(minDiff < 60);

            }
        }
    }

    /**
     * Alpha is the enabled flag here: orderNowAction proceeds only when rbOrderNow's alpha is
     * exactly 1.0.
     */
    void setOrderOptionsEnabled(boolean enabled) {
        tvOrderNowTime.setAlpha(enabled ? 1 : 0.5f);
        rbOrderNow.setAlpha(enabled ? 1 : 0.5f);

        tvOrderNow.setAlpha(enabled ? 1 : 0.5f);
    }

    /**
     * Redraws the address block from UserPreferences and restarts the delivery check, with three
     * cases: an address id is set, saved addresses exist but none is chosen, or there are none and
     * the user is asked to add one.
     */
    private void updateDeliveryAddress() {
        try {
            layoutDelivery.setVisibility(View.VISIBLE);
            rlDeliveryCharges.setVisibility(View.GONE);
            groupDelivery.setVisibility(View.GONE);

            // Clearing the previous answer and cost removes delivery charges from the total until
            // apiCheckRestaurantDelivery returns for the current address.
            isDeliverableAddress = null;
            deliveryCost = 0.0;

            if (Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId())) {
                tvAddressTag.setText(ADDRESS_TAG.getValue(getActivity(), UserPreferences.getInstance().getAddressTag()));
                tvAddress.setText(UserPreferences.getInstance().getDeliveryAddress());

                groupDelivery.setVisibility(View.VISIBLE);
                tvChangeAddress.setText(getString(R.string.change_address));

                // Only an address with an id can be checked; the other two cases just change the
                // link text that changeAddress acts on.
                apiCheckRestaurantDelivery();
            } else if (UserPreferences.getInstance().getDeliveryAddressList().size() > 0) {
                tvChangeAddress.setText(getString(R.string.selectDeliveryAddress));
            } else
                tvChangeAddress.setText(getString(R.string.add_new_address));

            // Redrawn here so the zeroed delivery cost shows even when no check is started.
            setGrandTotal();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isNow chooses the follow-up after timing loads: true runs orderNowAction, false runs
     * orderLaterAction, null only stores the map and the default slot.
     */
    void handleTimingResponse(Boolean isNow, boolean status, Object data) {
        try {
            TimingResponse model = (TimingResponse) data;
            if (status) {
                // Storing the map before orderNowAction or orderLaterAction matters, because both
                // call apiGetRestaurantTiming again while timeMap is null.
                timeMap = model.getTimeMap();
                selectDefaultTimeslot();

                if (isNow != null)
                    if (isNow) {
                        orderNowAction();
                    } else {
                        orderLaterAction();
                    }

            } else if (data != null) {
                // A failed response with a body shows its message; a failure without data shows
                // nothing, and any cast error is swallowed.
                Utils.showToastWarning(getActivity(), model.getMessage());
            }
        } catch (Exception e) {
        }
        // Reached on success and failure alike, so the overlay shown by apiGetRestaurantTiming is
        // removed either way.
        hideLoader();
    }

    /**
     * Stores whether the restaurant delivers to the selected address and, if so, its cost and
     * time, then redraws the status icon and totals.
     */
    void handleDeliveryResponse(boolean status, Object data) {

        if (status) {
            try {
                PostResponse model = (PostResponse) data;

                // isDelivers equal to 1 means deliverable; any other value, including 0, marks the
                // address as not deliverable.
                isDeliverableAddress = model.getIsDelivers() == 1;
                if (isDeliverableAddress) {
                    // Only a deliverable address sets deliveryCost; otherwise it stays at the zero
                    // set in updateDeliveryAddress.
                    deliveryCost = Utils.getDouble(model.getDeliveryCost());
                    deliveryTime = Utils.getString(model.getDeliveryTime());

                    rlDeliveryCharges.setVisibility(View.VISIBLE);
                    updateDeliveryStatus(true);
                } else {
                    updateDeliveryStatus(false);

                    // The warning is skipped while the address picker is visible, since the user
                    // is still choosing there.
                    if (addressDialog == null || !addressDialog.isVisible())
                        Utils.showToastWarning(getActivity(), getString(ActiveModule.isRetail() ? R.string.validAddressForStoreDelivery : R.string.pleaseSelectValidAddress));
                }
            } catch (Exception e) {
            }
        }
        // Runs whether or not the call succeeded, matching the overlay that
        // apiCheckRestaurantDelivery may show.
        hideLoader();
    }

    /**
     * Turns progressDelivery into a result icon: a tick and minutes on success, a cross and "N/A"
     * on failure; apiCheckRestaurantDelivery switches it back to a spinner.
     */
    void updateDeliveryStatus(boolean isSuccess) {
        tvDeliveryTime.setText(isSuccess ? (Utils.getInt(deliveryTime) + " " + getString(R.string.mins)) : getString(R.string.nA));
        // Progress bar background carries the icon, and the transparent tint below hides the
        // spinner drawn on top of it.
        progressDelivery.setBackgroundResource(isSuccess ? R.drawable.ic_green_tick : R.drawable.ic_red_close);
        // requireActivity throws if the fragment is detached when the response arrives; the
        // caller's catch absorbs it.
        progressDelivery.setIndeterminateTintList(ContextCompat.getColorStateList(requireActivity(), R.color.transparent));

        setGrandTotal();
    }

    /**
     * index -1 adds the card typed in the form; any other index removes giftCardList's card at
     * that position, whose id is sent as remove_giftcard with the form fields.
     */
    private void apiCheckGiftCardBalance(int index) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("code", etCardNo.getText().toString());
        requestMap.put("pin", etPinNo.getText().toString());
        requestMap.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        // For removal, the code and pin fields are still sent as they currently stand in the form.
        if (index != -1)
            requestMap.put("remove_giftcard", giftCardList.get(index).getId());

        // ApiCalls.getInstance receives the activity here, unlike the other calls, which pass this
        // fragment.
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().checkGiftCardBalance(requestMap), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object data) {
                try {
                    PostResponse model = (PostResponse) data;

                    if (status) {

                        // Only an add with data in the response changes the list; a remove deletes
                        // the entry by position, so the list must not change between the tap and
                        // the response.
                        if (index == -1) {
                            if (model.getData() != null)
                                giftCardList.add(model.getData());
                        } else
                            giftCardList.remove(index);
                        // The updated list is saved to UserPreferences so it outlives this dialog.
                        UserPreferences.getInstance().saveGiftCardIdList(giftCardList);

                        etCardNo.setText("");
                        etPinNo.setText("");

                        // Rebuilds the totals, which recreates the gift card adapter from the
                        // changed list.
                        setGrandTotal();
                        Utils.showToastSuccess(getActivity(), getString(index == -1 ? R.string.giftCardApplied : R.string.giftCardRemoved));
                        scrollView.scrollTo(0, scrollView.getBottom());
                    } else
                        Utils.showToastError(getActivity(), model.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sums the balances of all applied cards into giftCardCost and rebuilds the list adapter; for
     * example balances 20.00 and 15.00 give 35.00.
     */
    private void setGiftCardValue() {
        // Reset before summing, since this runs on every setGrandTotal.
        giftCardCost = 0.0;
        for (ListResponse list : giftCardList)
            giftCardCost += Utils.getDouble(list.getBalance());

        // The adapter gets the current totalPayment, so its view of each card's share is only as
        // fresh as the last setGrandTotal.
        appliedGiftCardsAdapter = new AdapterAppliedGiftCards(getActivity(), totalPayment, giftCardList, new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object data) {
                ListResponse model = (ListResponse) data;
                // A remove tap is matched back to positions by code, ignoring case, and each match
                // starts its own removal request.
                for (int i = 0; i < giftCardList.size(); i++)
                    if (giftCardList.get(i).getCode().equalsIgnoreCase(model.getCode()))
                        apiCheckGiftCardBalance(i);
            }
        });
        rvAppliedGiftCard.setAdapter(appliedGiftCardsAdapter);
        // The adapter's own list of applied cards replaces appliedGiftList; apiPlaceOrder reads
        // each card's id and applied amount from it.
        appliedGiftList = appliedGiftCardsAdapter.appliedGiftCards;
    }

    private void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    void hideLoader() {
        try {
            rlLoader.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Fills the two percentage tip buttons from the cart's tip percentage list and the two
     * fixed-amount buttons from its tip list, with "None" selected at first.
     */
    @SuppressLint("SetTextI18n")
    void initTipValues() {
        try {
            tvAddTipTxt.setText(getString(isDelivery ? R.string.wouldYouLikeToAddTipDelivery : R.string.add_tip));

            // Checked before the labels are set so that if the percentage list is short or
            // missing, the catch below still leaves None selected.
            rbNone.setChecked(true);

            // The tag keeps the raw percentage so setTipValues can compute the tip from cartAmount
            // later.
            rb1.setText(cartData.getTipPercentageList().get(0) + "%");
            rb2.setText(cartData.getTipPercentageList().get(1) + "%");
            rb1.setTag(cartData.getTipPercentageList().get(0));
            rb2.setTag(cartData.getTipPercentageList().get(1));

            // Each label adds the money amount from Utils.getDiscountRate on cartAmount and the
            // percentage, in brackets.
            rb1.append(" (" + currency + Utils.getDiscountRate(cartAmount + "", rb1.getTag().toString()) + ")");
            rb2.append(" (" + currency + Utils.getDiscountRate(cartAmount + "", rb2.getTag().toString()) + ")");
            // Applying None sets tip to 0.0 and draws the totals once with no tip.
            setTipValues(rbNone);
        } catch (Exception e) {
            // Reached when the percentage list lacks two entries; the fixed-amount block below
            // still runs on its own.
            rbNone.setChecked(true);
        }
        try {
            // Fixed tips are shown rounded, and the tag keeps the same rounded value, which
            // setTipValues parses as the tip.
            rb4.setText(currency + Utils.round(Utils.getDouble(cartData.getTipList().get(0))));
            rb5.setText(currency + Utils.round(Utils.getDouble(cartData.getTipList().get(1))));
            rb4.setTag(Utils.round(Utils.getDouble(cartData.getTipList().get(0))));
            rb5.setTag(Utils.round(Utils.getDouble(cartData.getTipList().get(1))));
        } catch (Exception e) {
        }
    }

    /**
     * Reads coupon code, id and amount from cartData and switches the coupon row between "apply"
     * and "edit" based on whether a code is present.
     */
    @SuppressLint("SetTextI18n")
    void setCouponValues() {
        String couponCode = Utils.getString(cartData.getCouponCode());
        couponId = Utils.getString(cartData.getCouponId());
        couponAmount = cartData.getCouponAmount();

        // An applied coupon is detected from a non-empty code only; couponAmount is used in totals
        // either way.
        boolean isCouponApplied = couponCode.length() > 0;

        rlDiscount.setVisibility(isCouponApplied ? View.VISIBLE : View.GONE);
        tvCouponAmount.setVisibility(isCouponApplied ? View.VISIBLE : View.GONE);

        tvApplyCoupon.setText(Utils.getString(isCouponApplied ? getString(R.string.edit) : getString(R.string.apply)));
        tvCouponCode.setText(Utils.getString(isCouponApplied ? couponCode.toUpperCase() : getString(R.string.select_offer_coupon)));
        tvCouponAmount.setText(getString(R.string.youSaved) + " " + currency + Utils.round(couponAmount) + "!");

        tvDiscount.setText("-" + currency + Utils.round(couponAmount));

        setGrandTotal();
    }

    /**
     * Uses only the first donation entry: its price becomes donation, the checkbox starts checked
     * and the block is shown.
     */
    @SuppressLint("SetTextI18n")
    void setDonationValues() {
        try {
            // With an empty list the block keeps its earlier visibility; a null list throws and
            // the catch leaves everything unchanged.
            if (cartData.getDonationList().size() > 0) {
                donation = Utils.getDouble(cartData.getDonationList().get(0).getPrice());
                tvDonationDesc.setText(Utils.fromHtml(cartData.getDonationList().get(0).getDescription()));
                tvDonationAmount.setText(currency + Utils.round(donation));

                // The list was already found non-empty above, so this sets the checkbox to
                // checked.
                cbDonation.setChecked(cartData.getDonationList() != null && cartData.getDonationList().size() > 0);
                tvDonationTo.setText(cartData.getDonationList().get(0).getName());
                clDonation.setVisibility(View.VISIBLE);
                setGrandTotal();

            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the persons spinner with "1" up to the restaurant's end value, or up to "99" when that
     * value is missing, zero or negative; for example 12 gives twelve entries.
     */
    private void setNoOfPersons() {
        List<String> numList = new ArrayList<>();

        // Default upper bound used when the restaurant detail chain throws or gives no positive
        // number.
        int maxValue = 99;
        try {
            int endValue = Utils.getInt(ApiData.getInstance().getRestaurantData().getRestaurantDetail().getData().getNoOfPersonsDropdownEndValue());
            if (endValue > 0)
                maxValue = endValue;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Entries start at 1, so position 0 is one person, the default selection.
        for (int i = 1; i <= maxValue; i++)
            numList.add(String.valueOf(i).trim());
        Utils.setSpinnerAdapter(requireContext(), spNoOfPersons, 0, numList, o -> {
        });
    }

    /**
     * Clears the chosen time, requests the restaurant's timing and passes isNow on to
     * handleTimingResponse to pick the follow-up action.
     */
    private void apiGetRestaurantTiming(final Boolean isNow) {
        // timeMap, both options and the stored date and time are reset first, so nothing from the
        // last address or order type survives the reload.
        timeMap = null;
        rbOrderNow.setChecked(false);
        rbOrderLater.setChecked(false);
        setOrderOptionsEnabled(true);
        tvOrderLaterTime.setText(getString(R.string.selectDateTime));
        orderDate = null;
        orderTime = null;

        Map<String, String> map = new HashMap<>();
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("future_day_record", "1");

        // Delivery timing needs an address id; without one the method returns with timeMap null
        // and no request, and isValid then fails.
        if (isDelivery) {
            if (Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId()))
                map.put("address_id", UserPreferences.getInstance().getDeliveryAddressId() + "");
            else
                return;
        }
        map.put("type", ApiData.getInstance().getOrderTypeForApi());

        // The overlay is shown here and hidden in handleTimingResponse.
        rlLoader.setVisibility(View.VISIBLE);

        Call<TimingResponse> call = RestClient.get().getOrderTiming(map);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(call, new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean b, Object o) {
                handleTimingResponse(isNow, b, o);
            }
        });
    }

    /**
     * Asks the server whether the restaurant delivers to the saved address; handleDeliveryResponse
     * stores the answer and cost.
     */
    private void apiCheckRestaurantDelivery() {
        if (!Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId())) {
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectDeliveryAddress));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("address_id", UserPreferences.getInstance().getDeliveryAddressId() + "");

        // The full overlay appears only when an earlier answer exists; right after
        // updateDeliveryAddress clears it to null, only the inline spinner runs.
        rlLoader.setVisibility(isDeliverableAddress != null ? View.VISIBLE : View.GONE);
        // Puts progressDelivery back into spinner mode, undoing the icon state from
        // updateDeliveryStatus.
        progressDelivery.setIndeterminateTintList(ContextCompat.getColorStateList(getActivity(), R.color.appColor));
        progressDelivery.setBackgroundResource(R.color.transparent);

        Call<PostResponse> call = RestClient.get().checkRestDelivery(map);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(call, (status, data) -> handleDeliveryResponse(status, data));
    }

    /**
     * Turns parsed direction routes, each a list of point maps with "lat" and "lng" keys, into
     * polyline options and draws them.
     */
    private void drawPloyLine(List<List<HashMap<String, String>>> result) {
        ArrayList<LatLng> points;
        MarkerOptions markerOptions = new MarkerOptions();

        // Stays null when there are no routes, in which case nothing is drawn.
        PolylineOptions lineOptions = null;

        try {
            for (int i = 0; i < result.size(); i++) {
                points = new ArrayList<LatLng>();
                lineOptions = new PolylineOptions();
                List<HashMap<String, String>> path = result.get(i);

                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    double lat = Utils.getDouble(point.get("lat"));
                    double lng = Utils.getDouble(point.get("lng"));

                    Log.d("latitude", "" + lat);

                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }

                // A new options object is made for each route, so only the last route's options
                // reach addPolyline below.
                lineOptions.addAll(points);
                lineOptions.width(3);
                lineOptions.color(getResources().getColor(R.color.appColor));
                lineOptions.geodesic(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("obvaLorLog", "err :" + e.getMessage());
        }

        // Drawing polyline in the Google Map
        if (lineOptions != null) {
            // Requires googleMap to be set; setMapRoute returns early when it is null, so that
            // route request is not made.
            googleMap.addPolyline(lineOptions);
        }

        try {
            // Zooms to level 13 on the destination once the route is drawn, closer than the level
            // 7 view setMapRoute sets at the start.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, 13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show is three-state: true loads quietly, false shows the overlay, and null also shows the
     * overlay and then opens the method picker or reports an empty list.
     */
    public void apiGetPaymentMethods(Boolean show) {
        // Selection and fees are cleared and the totals redrawn first, so no stale transaction fee
        // shows while methods reload.
        paymentMethodList.clear();
        selectedPaymentMethod = null;
        transactionFixedFee = 0.0;
        transactionPercentFee = 0.0;
        setGrandTotal();
        tvSelectedPayment.setText(getString(R.string.select_payment_option));
        ivPayment.setImageResource(R.drawable.ic_credit_card);

        Map<String, String> map = new HashMap<>();
        map.put("country_id", ApiData.getInstance().getCountryId());
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        map.put("coupon_id", couponId);
        map.put("wallet", "1");

        // The overlay is hidden for true and shown for false or null.
        rlLoader.setVisibility(show != null && show ? View.GONE : View.VISIBLE);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getPaymentMethods(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean b, Object o) {
                if (b) {
                    try {
                        DetailResponse model = (DetailResponse) o;
                        ApiData.getInstance().setPaymentGatewayImageBasePath(model.getPaymentGatewayImageBasePath());
                        ApiData.getInstance().setPaymentMethodImageBasePath(model.getPaymentMethodImageBasePath());

                        // Replaces the list from the response; the wallet list is replaced only
                        // when the response carries one.
                        paymentMethodList = model.getDataList();
                        if (model.getUserWalletList() != null)
                            userWalletList = model.getUserWalletList();

                        setPresetPaymentMethod();
                        // Only the null case comes from the user tapping the payment selector with
                        // an empty list, so only then does loading go on to open the picker.
                        if (show == null) {
                            if (paymentMethodList == null || paymentMethodList.isEmpty()) {
                                Utils.showToastError(getActivity(), getString(R.string.paymentTypeReturnEmpty));
                            } else
                                showPaymentMethods();
                        }

                    } catch (Exception e) {

                    }
                }
                hideLoader();
            }
        });
    }

    /**
     * Shows the first wallet's balance when it is positive, then restores the last used payment
     * method if one with the saved id is found.
     */
    @SuppressLint("SetTextI18n")
    private void setPresetPaymentMethod() {
        // The loop stops after the first wallet, so walletMethod and walletBalance come from
        // userWalletList's first entry only.
        for (ListResponse method : userWalletList) {
            walletMethod = method;
            walletBalance = Utils.getDouble(walletMethod.getBalance());
            if (walletBalance > 0) {
                tvWalletBalance.setText(getString(R.string.remainingBalance) + " " + currency + Utils.round(walletBalance));
                setWalletValue();
            }
            // Runs even when the balance is zero; walletMethod is still set, and setWalletValue
            // keeps rlWallet hidden for a zero balance.
            break;
        }
        // Methods are grouped, so each group's inner list is searched against the saved id,
        // ignoring case.
        for (int i = 0; i < paymentMethodList.size(); i++) {
            for (int j = 0; j < paymentMethodList.get(i).getPaymentMethodList().size(); j++) {
                if (UserPreferences.getInstance().getLastPaymentMethodId().equalsIgnoreCase(paymentMethodList.get(i).getPaymentMethodList().get(j).getId())) {
                    // The first match ends the search; setSelectedPayment ignores it if it is
                    // disabled, leaving no selection.
                    setSelectedPayment(paymentMethodList.get(i).getPaymentMethodList().get(j));
                    return;
                }
            }
        }
    }

    /**
     * Opens the address picker unless one is already visible, passing this dialog as the refresh
     * callback.
     */
    private void showSelectDeliverAddress() {
        if (addressDialog != null && addressDialog.isVisible())
            return;
        addressDialog = new SelectDeliveryAddress(this);
        addressDialog.show(getParentFragmentManager(), addressDialog.getTag());
    }

    private void showAddNewAddressDialog() {
        if (addNewAddressDialog != null && addNewAddressDialog.isVisible())
            return;
        addNewAddressDialog = new AddNewAddressDialog(null, this);
        addNewAddressDialog.show(getParentFragmentManager(), addNewAddressDialog.getTag());
    }

    /**
     * Sets the chosen donation organization on the server; the response is the updated cart, which
     * replaces cartData here and in ApiData.
     */
    private void apiUpdateOrganization(Map<String, String> map) {
        Call<DetailResponse> call = RestClient.get().setDefaultOrganization(map);
        ApiCalls.getInstance(this).apiCall(call, new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean b, Object o) {
                if (b) {
                    try {
                        DetailResponse model = (DetailResponse) o;
                        // The donation values are redrawn from the new cart, which also recomputes
                        // the grand total.
                        ApiData.getInstance().setCartData(model);
                        cartData = model;
                        setDonationValues();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Marks origin and destination on the map and requests directions between them; drawPloyLine
     * draws the result when it arrives.
     */
    private void setMapRoute() {
        try {
            if (googleMap == null)
                return;

            // Both coordinates must be set before this runs; a null position throws and the catch
            // below ends the method.
            MarkerOptions startMarker = new MarkerOptions();
            startMarker.position(originLatLng);
            googleMap.addMarker(startMarker);

            MarkerOptions endMarker = new MarkerOptions();
            endMarker.position(destinationLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
            googleMap.addMarker(endMarker);

            Map<String, String> params = new HashMap<String, String>();
            params.put("origin", originLatLng.latitude + "," + originLatLng.longitude);
            params.put("destination", destinationLatLng.latitude + "," + destinationLatLng.longitude);

            // Origin and destination are sent as "lat,lng" strings.
            Call<RouteDirectionResponse> call = RestClient.get().getGoogleDirection(params);
            call.enqueue(new Callback<RouteDirectionResponse>() {
                @Override
                public void onResponse(@NotNull Call<RouteDirectionResponse> call, Response<RouteDirectionResponse> response) {
                    if (response.body() != null) {
                        try {
                            RouteDirectionResponse direction = response.body().getData();
                            // The route is drawn only when the direction status is "OK", compared
                            // ignoring case.
                            if (direction.getStatus().equalsIgnoreCase("OK")) {
                                try {
                                    DirectionsJSONParser parser = new DirectionsJSONParser();
                                    ObjectMapper objectMapper = new ObjectMapper();
                                    // The response object is turned back into JSON text with
                                    // Jackson so DirectionsJSONParser can read it as a JSONObject.
                                    String jsonStr = objectMapper.writeValueAsString(direction);
                                    JSONObject json = new JSONObject(jsonStr);
                                    List<List<HashMap<String, String>>> routes = parser.parse(json);

                                    drawPloyLine(routes);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<RouteDirectionResponse> call, @NotNull Throwable t) {
                    Log.d("obvaLorLog", "error" + t.getMessage());
                }
            });

            // Runs right after the request is queued, before any route arrives; drawPloyLine moves
            // the camera again later.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, 7));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the order with the given online flag, method id and gateway id, the pair being
     * "0","0" when nothing is left to pay; it may first ask for the wallet PIN and then call
     * itself again.
     */
    public void apiPlaceOrder(final Boolean isOnline, final String paymentMethodId, final String paymentGatewayId) {
        // An offline order with a real method and gateway cannot include a donation; the user is
        // warned and nothing is sent.
        if (!isOnline && !paymentMethodId.equals("0") && !paymentGatewayId.equals("0") && cbDonation.isChecked()) {
            Utils.showToastWarning(requireContext(), getString(R.string.donationInstruction));
            return;
        }
        // When an amount remains after gift cards and the wallet is ticked, the PIN dialog runs
        // first; its callback sets walletAuthenticated and repeats this call with the same
        // arguments.
        if (totalPayment - giftCardCost > 0 && cbWallet.isChecked() && !walletAuthenticated) {
            // Once set, the flag is not cleared anywhere in this class, so later attempts in the
            // same dialog skip the PIN prompt.
            authenticateWalletUser(o -> {
                walletAuthenticated = true;
                apiPlaceOrder(isOnline, paymentMethodId, paymentGatewayId);
            });
            return;
        }

        // Starts from the app's common request fields from AppController and adds the order fields
        // to that map.
        Map<String, String> map = AppController.getInstance().getFields();
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        map.put("delivery_time", orderTime);
        map.put("delivery_date", orderDate);
        map.put("payment_method_id", paymentMethodId);
        map.put("payment_gateway_id", paymentGatewayId);
        map.put("tip", tip + "");

        // Wallet fields go only when the wallet is ticked, money remains after gift cards and a
        // wallet method was loaded; the amount is the text setWalletValue put in tvPayViaWallet.
        if (totalPayment - giftCardCost > 0 && cbWallet.isChecked() && walletMethod != null) {
            map.put("wallet_id", walletMethod.getWalletId() + "");
            map.put("wallet_amount", tvPayViaWallet.getText().toString());
        }

        map.put("remarks", tvNoteDesc.getText().toString() + "");

        // Each applied card becomes an indexed pair, for example gift_card_id[0][id] and
        // gift_card_id[0][amount] for the first card.
        for (int i = 0; i < appliedGiftList.size(); i++) {
            map.put("gift_card_id[" + i + "][id]", appliedGiftList.get(i).getId() + "");
            map.put("gift_card_id[" + i + "][amount]", appliedGiftList.get(i).getAppliedGiftCost() + "");
        }

        // With a donation entry, the organization id is sent every time and the amount is 0.0 when
        // the box is unticked.
        if (cartData.getDonationList() != null && cartData.getDonationList().size() > 0) {
            map.put("organization_id", cartData.getDonationList().get(0).getId());
            map.put("donation_amount", (cbDonation.isChecked() ? Utils.getDouble(cartData.getDonationList().get(0).getPrice()) : 0.0) + "");
        }

        // Pre-orders send pack_unpack 1 for takeaway, otherwise 0; the persons count is added for
        // dine-in outside the food court module.
        if (ActiveModule.isPreOrder()) {
            map.put("pre_order", "1");
            map.put("pack_unpack", ORDER_TYPE.isTakeaway() ? "1" : "0");
            if (!ActiveModule.isFoodCourt() && ORDER_TYPE.isPreorderDineIn())
                map.put("no_of_persons", spNoOfPersons.getSelectedItem().toString().trim() + "");
        }

        // Delivery orders add delivery cost from ApiData, the contactless choice as 1 or 0, and
        // the saved address id.
        if (ORDER_TYPE.isDelivery()) {
            map.put("delivery_cost", Utils.getString(ApiData.getInstance().getDeliveryCost()));
            map.put("contactless_delivery", cbContactLess.isChecked() ? "1" : "0");
            map.put("address_id", Utils.getString(UserPreferences.getInstance().getDeliveryAddressId()));

        }

        // The response decides the next screen: online payments open the host activity's web view,
        // while other orders store tracking ids and open the payment status dialog.
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().placeOrder(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean b, Object o) {
                try {
                    DetailResponse model = (DetailResponse) o;

                    if (b) {
                        // Online payment needs at least one data item in the response; with none,
                        // the callback ends without opening the web view.
                        if (isOnline) {
                            if (model.getDataList().size() > 0) {
                                ((OrderOnlineDetailLocal) requireActivity()).showWebViewDialog(model, selectedPaymentMethod);
                            }
                        } else {
                            String orderId = "", orderNumber = "";

                            // The order id comes from the top level of the response when present,
                            // otherwise from the first data item.
                            if (Utils.isNotEmpty(model.getOrderId())) {
                                orderId = model.getOrderId();
                                orderNumber = model.getOrderNumber();
                            } else if (model.getDataList().size() > 0) {
                                orderId = model.getDataList().get(0).getOrderId();
                                orderNumber = model.getDataList().get(0).getOrderNumber();
                            }

                            // A method id of 0 is not remembered, so the zero-payment path does
                            // not overwrite the saved last payment method.
                            if (selectedPaymentMethod != null && Utils.getInt(selectedPaymentMethod.getId()) != 0)
                                UserPreferences.getInstance().setLastPaymentMethodId(selectedPaymentMethod.getId());

                            ApiData.getInstance().setTrackOrderId(orderId);
                            ApiData.getInstance().setTrackOrderNumber(orderNumber);
                            ((OrderOnlineDetailLocal) requireActivity()).showPaymentStatusDialog(2);
                        }
                    } else if (o != null) {
                        Utils.showToastError(getActivity(), model.getDataList().get(0).getMessage());
                    }
                } catch (Exception e) {

                }
                ((OrderOnlineDetailLocal) getActivity()).getUserCurrentLoc();
            }
        });
    }

    /**
     * Set to true after a successful PIN entry so the repeated apiPlaceOrder call passes the
     * wallet check.
     */
    boolean walletAuthenticated;

    /**
     * Shows the wallet PIN dialog unless one is already visible; the callback runs after the PIN
     * is accepted by WalletPinDialog.
     */
    void authenticateWalletUser(CallbackRefresh callback) {
        if (walletPinDialog != null && walletPinDialog.isVisible())
            return;
        walletPinDialog = new WalletPinDialog(callback);
        Utils.showDialog(getActivity(), walletPinDialog);
    }
    //endregion

    //region Buttons

    @OnClick(R.id.tvAddNote)
    void addNote() {
        // The same link removes an existing note and opens the editor when there is none.
        if (tvNoteDesc.getText().toString().length() > 0) {
            tvNoteDesc.setText("");
            tvAddNote.setText(getString(R.string.add));
        } else
            editNote();
    }

    /**
     * A visible coupon dialog is dismissed and a new one is created, so each tap starts with a
     * fresh picker.
     */
    @OnClick({R.id.tvApplyCoupon, R.id.tvCouponCode})
    void applyCode() {
        if (applyCouponDialog != null && applyCouponDialog.isVisible())
            applyCouponDialog.dismiss();

        // A null result means the picker closed without a choice and is ignored.
        applyCouponDialog = new ApplyCouponDialog(new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object data) {
                if (data != null)
                    applyCouponCode((ListResponse) data);
            }
        });
        applyCouponDialog.show(getParentFragmentManager(), applyCouponDialog.getTag());
    }

    /**
     * Applies or removes a coupon depending on its status, then reloads the cart, coupon values,
     * delivery check and payment methods.
     */
    private void applyCouponCode(ListResponse code) {
        // Status 0 means the coupon is not applied yet, so this tap applies it; any other status
        // removes it.
        boolean isAppliedAction = Utils.getInt(code.getCouponStatus()) == 0;
        couponId = Utils.getString(code.getId());
        Map<String, String> map = new HashMap<>();
        // Apply sends the id as "id" with discount_type, remove sends it as "coupon_id", matching
        // the two endpoints chosen below.
        map.put(isAppliedAction ? "id" : "coupon_id", couponId);
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());

        if (isAppliedAction)
            map.put("discount_type", code.getDiscountType());

        rlLoader.setVisibility(View.VISIBLE);
        // couponId is updated before the call, so the payment method reload after success sends
        // the new id.
        Call<DetailResponse> call = isAppliedAction ? RestClient.get().applyCoupon(map) : RestClient.get().removeCoupon(map);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(call, new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean b, Object o) {
                try {
                    DetailResponse model = (DetailResponse) o;
                    if (b) {
                        ApiData.getInstance().setCartData(model);
                        cartData = ApiData.getInstance().getCartData();
                        setCouponValues();
                        // Delivery is checked again when a delivery address exists, and payment
                        // methods reload because the request carries the coupon id.
                        if (isDelivery && Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId()))
                            apiCheckRestaurantDelivery();
                        // false shows the overlay for this reload but does not open the method
                        // picker.
                        apiGetPaymentMethods(false);
                    } else
                        Utils.showToastError(getActivity(), model.getMessage());
                } catch (Exception e) {
                }
                hideLoader();
            }
        });

    }

    /**
     * With saved addresses the picker opens; with none the add-address dialog opens instead.
     */
    @OnClick(R.id.tvChangeAddress)
    void changeAddress() {
        if (UserPreferences.getInstance().getDeliveryAddressList().size() > 0)
            showSelectDeliverAddress();
        else
            showAddNewAddressDialog();
    }

    /**
     * Opens the organization list and, on a result, reads the chosen organization as JSON from the
     * "from" extra.
     */
    @OnClick({2131363679, 2131362657})
    void changeOrganization() {
        Intent intent = new Intent(getActivity(), OrganizationListActivity.class);
        intent.putExtra("from", "delivery");
        // Uses the base class's startActivityForResult with a result callback; only RESULT_OK is
        // handled.
        startActivityForResult(intent, 1234, new CallbackOnActivityResult() {
            @Override
            public void onActivityResultNew(int requestCode, ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String itemData = "";
                    if (data != null)
                        itemData = data.getStringExtra("from");

                    // Gson turns the extra back into a ListResponse; only a result with a
                    // non-empty id leads to the update request.
                    ListResponse selectedAddress = new Gson().fromJson(itemData, ListResponse.class);
                    if (selectedAddress != null && Utils.isNotEmpty(selectedAddress.getId())) {
                        String orgId = selectedAddress.getId();
                        Map<String, String> map = ((OrderOnlineDetailLocal) getActivity()).getFields();
                        map.put("organization_id", orgId);
                        apiUpdateOrganization(map);
                    }
                }
            }
        });
    }

    /**
     * Opens the note editor with the current note text unless an editor is already visible.
     */
    @OnClick({2131363823, 2131363649})
    void editNote() {
        if (addNoteDialog != null && addNoteDialog.isVisible())
            return;
        addNoteDialog = new AddNoteDialog(new CallbackRefresh() {
            @Override
            public void onRefresh(Object data) {
                // A null result means the editor was cancelled, so the current note stays.
                if (data == null)
                    return;
                tvAddNote.setText(data.toString().trim().length() == 0 ? getString(R.string.add) : getString(R.string.remove));
                tvNoteDesc.setText(data.toString().trim());
            }
        }, tvNoteDesc.getText().toString());
        addNoteDialog.show(getParentFragmentManager(), addNoteDialog.getTag());
    }

    /**
     * Runs the checks before paying: the delivery address state, then isValid, then the payable
     * amount and payment method.
     */
    @OnClick(2131363945)
    void paymentOptions() {

        // For delivery, an unchecked address starts the check and the user must tap again; a known
        // undeliverable address gives a warning.
        if (isDelivery) {
            if (isDeliverableAddress == null) {
                apiCheckRestaurantDelivery();
                return;
            } else if (!isDeliverableAddress) {
                Utils.showToastWarning(getActivity(), getString(ActiveModule.isRetail() ? R.string.validAddressForStoreDelivery : R.string.pleaseSelectValidAddress));
                return;
            }
        }

        if (!isValid())
            return;

        if (!ORDER_TYPE.isDelivery() || UserPreferences.getInstance().getDeliveryAddressId() != null) {
            // Nothing left to pay after gift cards and wallet, for example total 40.00 with 30.00
            // in cards and 15.00 in the wallet gives -5.00, so the order goes out with method and
            // gateway "0".
            if (getPayableAmount() <= 0) {
                apiPlaceOrder(false, "0", "0");
            } else if (selectedPaymentMethod == null) {
                // A payable order with no method gives a warning; a method marked disabled (1)
                // does nothing.
                Utils.showToastWarning(getActivity(), getString(R.string.validationPaymentMethod));
            } else if (Utils.getInt(selectedPaymentMethod.getDisabled()) != 1) {
                // The online flag, method id and gateway id all come from the selected method.
                apiPlaceOrder(selectedPaymentMethod.getOnline(), selectedPaymentMethod.getId(), selectedPaymentMethod.getPaymentGatewayId());
            }
        } else
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectDeliveryAddress));
    }

    /**
     * Opens the date-time picker on the loaded timing; a tap before timing loads starts the
     * request with false, so the picker opens once timing arrives.
     */
    @OnClick({R.id.rbOrderLater, R.id.tvOrderLaterTime, R.id.tvOrderLater})
    void orderLaterAction() {
        // Timing still missing, so it is loaded first and handleTimingResponse calls this method
        // again.
        if (timeMap == null) {
            apiGetRestaurantTiming(false);
            return;
        }
        if (dateTimeDialog == null)
            dateTimeDialog = new DateTimeDialog();

        // The reused picker is shown only once at a time.
        if (dateTimeDialog.isVisible() || dateTimeDialog.isAdded())
            return;

        // The picker callback checks "later", stores the chosen date and time and shows them in
        // the app's date and time format.
        dateTimeDialog.updateTimeData(timeMap, (date, time) -> {
            rbOrderNow.setChecked(false);
            rbOrderLater.setChecked(true);

            orderDate = date;
            orderTime = time;

            tvOrderLaterTime.setText(DateTimeUtil.getAppDateFromDate(orderDate) + " " + DateTimeUtil.getAppTimeFromTime(orderTime));
        });

        dateTimeDialog.show(requireActivity().getSupportFragmentManager(), dateTimeDialog.getTag());
    }

    /**
     * Selects the first available slot as the order time; before timing loads it starts the
     * request with true, so this runs again once timing arrives.
     */
    @OnClick({R.id.rbOrderNow, R.id.tvOrderNowTime, R.id.tvOrderNow})
    void orderNowAction() {
        if (timeMap == null) {
            apiGetRestaurantTiming(true);
            return;
        }
        // Dimmed by setOrderOptionsEnabled when the first slot is an hour or more away, in which
        // case the tap is ignored.
        if (rbOrderNow.getAlpha() != 1.0f)
            return;
        // A date is set only if selectDefaultTimeslot found a slot; the call here resets any time
        // picked through "later" to the default slot.
        if (orderDate != null) {
            selectDefaultTimeslot();
            rbOrderNow.setChecked(true);
            rbOrderLater.setChecked(false);
            tvOrderLaterTime.setText(getString(R.string.selectDateTime));
        } else {
            Utils.showToastWarning(getActivity(), getString(R.string.timeNotAvailable));
        }
    }

    /**
     * The ViewFlipper's second page can be reached only after isValid passes; isFlipped records
     * that for backPress.
     */
    @OnClick(2131363814)
    void proceedNext() {
        if (isValid()) {
            isFlipped = true;
            viewFlipper.showNext();
        }
    }

    /**
     * Back from the second page flips to the first; from the first it closes the dialog.
     */
    @OnClick(2131362597)
    public void backPress() {
        hideKeyboard();
        // isFlipped must match the flipper's page, since it decides between showPrevious and
        // closing.
        if (isFlipped) {
            isFlipped = false;
            viewFlipper.showPrevious();
        } else
            getDialog().dismiss();
    }

    /**
     * Toggles the gift card form; isShown is true only if the group's parents are visible too.
     */
    @OnClick({2131363760, 2131362643, 2131362693})
    void showGiftCardForm() {
        hideKeyboard();
        groupGiftCard.setVisibility(groupGiftCard.isShown() ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks, in order, that money remains, that the code is new, and that card and pin are
     * filled, then requests the balance as a new card.
     */
    @OnClick(2131362121)
    void applyGiftCard() {
        // Uses the payable amount after gift cards and any ticked wallet, so a fully covered order
        // takes no more cards.
        if (getPayableAmount() <= 0.0) {
            Utils.showToastWarning(getActivity(), getString(R.string.giftCardValidation));
            return;
        }
        // Duplicate codes are refused, ignoring case.
        if (isGiftCardApplied()) {
            Utils.showToastWarning(getActivity(), getString(R.string.giftCardAppliedValidation));
            return;
        }
        if (etCardNo.getText().toString().trim().length() == 0)
            Utils.showToastWarning(getActivity(), getString(R.string.cardNumberValidation));
        else if (etPinNo.getText().toString().trim().length() == 0) {
            Utils.showToastWarning(getActivity(), getString(R.string.pinNumberValidation));
        } else {
            apiCheckGiftCardBalance(-1);
        }
    }

    /**
     * Opens the donation terms unless they are already visible.
     */
    @OnClick({2131363959, 2131362701})
    void termsCondition() {

        if (dialogTerms != null && dialogTerms.isVisible())
            return;
        dialogTerms = new DonationTermsDialog();
        dialogTerms.show(getParentFragmentManager(), dialogTerms.getTag());
    }

    /**
     * Opens the method picker, or loads the methods first when the list is empty.
     */
    @OnClick(2131363326)
    void showPaymentMethods() {
        // Loading with null makes apiGetPaymentMethods open the picker once the methods arrive.
        if (paymentMethodList == null || paymentMethodList.isEmpty()) {
            apiGetPaymentMethods(null);
            return;
        }

        if (selectPaymentDialog != null && selectPaymentDialog.isVisible())
            return;

        // The chosen method is applied through setSelectedPayment, which skips disabled ones; the
        // picker closes either way.
        selectPaymentDialog = new SelectPaymentDialog(paymentMethodList, new CallbackOnPaymentGateway() {
            @Override
            public void onClickPaymentGateway(ListResponse paymentMethod, String paymentGatewayandler, Boolean isStripeFlow) {
                if (paymentMethod != null)
                    setSelectedPayment(paymentMethod);
                else
                    Utils.showToastError(getActivity(), getString(R.string.paymentTypeReturnEmpty));
                selectPaymentDialog.dismiss();
            }
        });
        selectPaymentDialog.show(getParentFragmentManager(), selectPaymentDialog.getTag());
    }

    /**
     * Opens the saved gift cards screen and registers a static listener that fills in the chosen
     * card's code and pin.
     */
    @OnClick(2131363804)
    void showMyGiftCards() {
        startActivity(new Intent(getActivity(), MyGiftCardsActivity.class));
        // The listener is set after the activity starts; a card chosen there fills the form but
        // does not apply it.
        MyGiftCardsActivity.setUpListener(new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object data) {
                if (data != null) {
                    etCardNo.setText(((ListResponse) data).getCode());
                    etPinNo.setText(((ListResponse) data).getPin());
                }
            }
        });
    }
    //endregion

    //region Callbacks
    @Override
    public void onRefresh() {
        // Reloads the address block and timing after an address change.
        updateDeliveryAddress();
        // Keeps "now" if it was checked, otherwise passes null so the reload does not open the
        // later picker by itself.
        apiGetRestaurantTiming(rbOrderNow.isChecked() ? true : null);
    }

    /**
     * With a button, makes it the only checked tip option and computes the tip from it; with null,
     * reads a custom tip from etTip. It ends by redrawing the totals.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.rb1, R.id.rb2, R.id.rb4, R.id.rb5, R.id.rbCustom, R.id.rbNone})
    void setTipValues(RadioButton rb) {
        // All options are unchecked and the chosen one checked by hand, since the buttons are
        // handled here and not as one group.
        if (rb != null) {
            rbCustom.setText("");
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb4.setChecked(false);
            rb5.setChecked(false);
            rbCustom.setChecked(false);
            rbNone.setChecked(false);
            if (!rb.isChecked())
                rb.setChecked(true);
        }
        try {
            if (rb != null) {
                // Clearing the field fires the TextWatcher; when rbCustom is checked that nested
                // call computes a zero tip before the switch below runs.
                etTip.setText("");
                Utils.disableEditTextFocus(etTip);
                hideKeyboard();
                // Chooses the tip by button id: none is 0.0, percentage buttons use their tag on
                // cartAmount, fixed buttons parse their tag, and custom reads the field.
                switch (rb.getId()) {
                    case R.id.rbNone:
                        tip = 0.0;
                        break;
                    case R.id.rb1:
                    case R.id.rb2:
                        // The percentage tip goes through the same Utils.getDiscountRate as the
                        // button label, so the shown and charged amounts match.
                        tip = Utils.getDouble(Utils.getDiscountRate(cartAmount + "", rb.getTag().toString()));
                        Utils.getDouble(rb.getTag().toString());
                        break;
                    case R.id.rb4:
                    case R.id.rb5:
                        tip = Utils.getDouble(rb.getTag().toString());
                        Utils.getDouble(rb.getTag().toString());
                        break;
                    case R.id.rbCustom:
                        // Custom unlocks the field and opens the keyboard; the tip stays at the
                        // field's value until the user types.
                        Utils.enableEditTextFocus(etTip);
                        Utils.showKeyBoard(getActivity());
                        tip = Utils.getDouble(etTip.getText().toString());
                        Utils.getDouble(etTip.getText().toString());
                        break;
                }
            } else {
                // Called from the TextWatcher while the user types a custom tip.
                tip = Utils.getDouble(etTip.getText().toString());
                Utils.getDouble(etTip.getText().toString());
            }
            // The exception log below runs only on failure, and the currency label is reset in
            // both cases.
            setGrandTotal();

        } catch (Exception e) {
            Log.e("obvaLorLog", "tip Exp" + e.getMessage());
        }
        tvCurrency.setText(currency);
    }

    /**
     * Selects a method unless it is marked disabled (1), showing its name and icon and taking its
     * fixed and percentage user transaction fees.
     */
    void setSelectedPayment(ListResponse paymentMethod) {
        // A disabled method leaves the previous selection and fees unchanged.
        if (Utils.getInt(paymentMethod.getDisabled()) != 1) {
            selectedPaymentMethod = paymentMethod;
            tvSelectedPayment.setText(paymentMethod.getName());
            Utils.glide(getActivity(), ApiData.getInstance().getPaymentMethodImageBasePath() + paymentMethod.getImage(), ivPayment);

            // The fees feed calculateServiceCharges through the setGrandTotal call that follows.
            transactionFixedFee = Utils.getDouble(paymentMethod.getUserTransactionFeeFixed());
            transactionPercentFee = Utils.getDouble(paymentMethod.getUserTransactionFee());
            setGrandTotal();
        }

    }

    /**
     * Amount left after gift cards, and after the whole wallet balance when the wallet is ticked;
     * it can be negative, which callers treat like zero.
     */
    Double getPayableAmount() {
        Double value = totalPayment - giftCardCost;
        // The full balance is subtracted here, while setWalletValue shows only the part actually
        // used.
        if (cbWallet.isChecked()) {
            value = value - walletBalance;
        }
        return value;
    }


    /**
     * Shows the wallet row, how much the wallet covers and what stays in it, from walletBalance
     * and the amount left after gift cards.
     */
    @SuppressLint("SetTextI18n")
    void setWalletValue() {
        // The row is visible only with a loaded wallet, a positive balance and money left after
        // gift cards.
        rlWallet.setVisibility(walletMethod != null && (totalPayment - giftCardCost) > 0 && Utils.getDouble(walletMethod.getBalance()) > 0
                ? View.VISIBLE : View.GONE);
        tvPayViaWallet.setVisibility(cbWallet.isChecked() ? View.VISIBLE : View.GONE);

        Double total = totalPayment - giftCardCost;
        // Wallet use is the smaller of balance and remaining total; for example balance 15.00 and
        // total 10.00 use 10.00.
        Double usedWallet = walletBalance >= total ? total : walletBalance;

        // With the wallet ticked, the remaining balance is balance minus total, floored at zero,
        // so 15.00 and 10.00 show 5.00; unticked it shows the full balance.
        Double walletRemaining = Math.max(0.0, cbWallet.isChecked() ? walletBalance - total : walletBalance);
        tvWalletBalance.setText(getString(R.string.remainingBalance) + " " + currency + Utils.round(walletRemaining));


        tvPayViaWallet.setText("-" + currency + Utils.round(usedWallet));
    }

    /**
     * Computes the transaction fee for the payable amount from the selected method's fixed and
     * percentage fees; nothing is charged when nothing is payable.
     */
    void calculateServiceCharges() {
        serviceCharges = 0.0;
        Double fixed = transactionFixedFee;
        Double percent = transactionPercentFee;

        // the percentage is compounded so that the fee also covers itself
        Double x = transactionPercentFee;
        // Ten rounds of the series; for 2 percent the steps add 0.04, 0.0008, 0.000016 and so on,
        // giving about 2.0408 before Utils.formatDouble.
        for (int i = 0; i < 10; i++) {
            x = x * transactionPercentFee / 100;
            percent = percent + x;
        }
        percent = Utils.formatDouble(percent, "0000");

        // The percentage applies to payable amount plus the fixed fee; for example payable 100.00,
        // fixed 0.30 and about 2.0408 percent give 0.30 + 100.30 × 2.0408 / 100, about 2.35.
        if (getPayableAmount() > 0)
            serviceCharges = fixed + ((getPayableAmount() + fixed) * percent / 100);

    }

    /**
     * Central recalculation that every change of tip, donation, coupon, delivery, gift card,
     * wallet or payment method goes through; some views also call it directly on click.
     */
    @SuppressLint({"SetTextI18n"})
    @OnClick({2131363339, 2131364010, 2131363863, 2131362166, 2131362171})
    void setGrandTotal() {
        // Total before gift cards, wallet and fees; for example cart 50.00, tip 5.00, ticked
        // donation 2.00, delivery 3.00 and coupon 10.00 give 50.00.
        totalPayment = cartAmount + tip + (cbDonation.isChecked() ? donation : 0.0) + deliveryCost - couponAmount;

        tvDonationVal.setText(currency + Utils.round((cbDonation.isChecked() ? donation : 0.0)));

        tvTipAmount.setText(currency + Utils.round(tip));

        tvDeliveryCharges.setText(currency + Utils.round(deliveryCost));

        // Gift card cost is needed before the wallet values, and both before the fee, because each
        // step reads the results of the one before.
        setGiftCardValue();
        setWalletValue();

        // Fee is computed from the payable amount, and the row is shown only when something is
        // payable and the method has a fee.
        calculateServiceCharges();
        rlTransactionFee.setVisibility(getPayableAmount() > 0 && (transactionPercentFee > 0 || transactionFixedFee > 0) ? View.VISIBLE : View.GONE);
        tvServiceCharges.setText(currency + Utils.round(serviceCharges));

        // Grand total shows totalPayment plus the fee, before gift cards and wallet are taken off.
        tvGrandTotal.setText(currency + Utils.round(totalPayment + serviceCharges));

        // The payment selector and the amount to pay, payable plus fee, matter only while money
        // remains after gift cards and wallet.
        rlSelectPayment.setVisibility(getPayableAmount() > 0 ? View.VISIBLE : View.GONE);
        tvPayment.setText(currency + Utils.round(getPayableAmount() + serviceCharges));


    }
    //endregion

}
