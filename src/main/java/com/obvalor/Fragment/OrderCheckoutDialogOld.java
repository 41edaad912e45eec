/*
 * Runs the cart checkout dialog. It reads the cart from the shared ApiData store and shows
 * subtotal, coupon, tip, donation, delivery charge, gift cards, wallet and transaction fee,
 * sending every change through setGrandTotal so the totals stay consistent. init starts
 * asynchronous requests for order timing and payment methods. Their callbacks fill timingMap, the
 * payment list and the wallet, then hide the shared rlLoader overlay. For delivery orders the
 * selected address is checked with the server, and the returned delivery cost feeds the total.
 * Placing an order builds a form map, may first ask for a wallet PIN, and passes the result to the
 * host OrderOnlineDetailLocal activity, which the dialog casts getActivity() to throughout.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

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
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnPaymentGateway;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Enums.ADDRESS_TAG;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.APIService;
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
 * The dialog passes itself as the CallbackOnRefresh to the address dialogs it opens. Its onRefresh
 * then re-checks the address and reloads timing.
 */
public class OrderCheckoutDialogOld extends BaseDialogFragment implements CallbackOnRefresh {
    /**
     * Holds two pages. proceedNext moves forward, backPress moves back, and isFlipped records
     * which page is showing.
     */
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tvCartAmount)
    TextView tvCartAmount;

    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvCouponAmount)
    TextView tvCouponAmount;
    @BindView(R.id.tvTipAmount)
    TextView tvTipAmount;
    @BindView(R.id.tvDeliveryCharges)
    TextView tvDeliveryCharges;
    @BindView(R.id.tvGrandTotal)
    TextView tvGrandTotal;
    @BindView(R.id.tvNoteDesc)
    TextView tvNoteDesc;
    @BindView(R.id.tvAddNote)
    TextView tvAddNote;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvAddress;
    @BindView(R.id.tvAddressTag)
    TextView tvAddressTag;
    @BindView(R.id.tvDeliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tvDeliveryTip)
    TextView tvDeliveryTip;
    @BindView(R.id.tvDonationDesc)
    TextView tvDonationDesc;
    @BindView(R.id.tvDonationAmount)
    TextView tvDonationAmount;
    @BindView(R.id.tvDonationVal)
    TextView tvDonationVal;
    @BindView(R.id.tvDonationTo)
    TextView tvDonationTo;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivDeliveryType)
    ImageView ivDeliveryType;
    @BindView(R.id.spNoOfPersons)
    AppCompatSpinner spNoOfPersons;
    @BindView(R.id.progressDelivery)
    ProgressBar progressDelivery;
    @BindView(R.id.clGiftCardForm)
    ConstraintLayout clGiftCardForm;
    @BindView(R.id.layoutDelivery)
    ConstraintLayout layoutDelivery;
    @BindView(R.id.clDonation)
    ConstraintLayout clDonation;
    @BindView(R.id.groupGiftCard)
    Group groupGiftCard;
    @BindView(R.id.layoutOrderType)
    LinearLayout layoutOrderType;
    @BindView(R.id.cbDonation)
    CheckBox cbDonation;
    @BindView(R.id.cbContactLess)
    CheckBox cbContactLess;
    @BindView(R.id.layoutContactLess)
    ConstraintLayout layoutContactLess;
    @BindView(R.id.groupChangeOrg)
    Group groupChangeOrg;
    @BindView(R.id.groupDelivery)
    Group groupDelivery;
    @BindView(R.id.rlSelectPayment)
    RelativeLayout rlSelectPayment;
    @BindView(R.id.rlCouponDiscount)
    RelativeLayout rlCouponDiscount;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.rlDeliveryCharges)
    RelativeLayout rlDeliveryCharges;
    @BindView(R.id.rlNoOfPersons)
    RelativeLayout rlNoOfPersons;
    @BindView(R.id.rbOrderNow)
    AppCompatCheckedTextView rbOrderNow;
    @BindView(R.id.rbOrderLater)
    AppCompatCheckedTextView rbOrderLater;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.ivPayment)
    ImageView ivPayment;
    @BindView(R.id.tvOrderNow)
    TextView tvOrderNow;
    @BindView(R.id.tvSelectedPayment)
    TextView tvSelectedPayment;
    @BindView(R.id.tvOrderNowTime)
    TextView tvOrderNowTime;
    @BindView(R.id.tvOrderLaterTime)
    TextView tvOrderLaterTime;
    @BindView(R.id.tvEstimateDistance)
    TextView tvEstimateDistance;
    @BindView(R.id.etTip)
    EditText etTip;
    @BindView(R.id.etCardNo)
    EditText etCardNo;
    @BindView(R.id.etPinNo)
    EditText etPinNo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvCouponCode)
    TextView tvCouponCode;
    @BindView(R.id.tvCurrency)
    TextView tvCurrency;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvApplyCoupon)
    TextView tvApplyCoupon;
    @BindView(R.id.tvAddTipTxt)
    TextView tvAddTipTxt;
    @BindView(R.id.tvAddNoteTxt)
    TextView tvAddNoteTxt;
    @BindView(R.id.tvChangeAddress)
    TextView tvChangeAddress;
    @BindView(R.id.tvTransactionFee)
    TextView tvServiceCharges;
    @BindView(R.id.rlTransactionFee)
    RelativeLayout rlTransactionFee;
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
    @BindView(R.id.rbNone)
    RadioButton rbNone;
    @BindView(R.id.rvAppliedGiftCard)
    RecyclerView rvAppliedGiftCard;
    @BindView(R.id.rlWallet)
    RelativeLayout rlWallet;
    @BindView(R.id.tvPayViaWallet)
    TextView tvPayViaWallet;
    @BindView(R.id.tvWalletBalance)
    TextView tvWalletBalance;
    @BindView(R.id.cbWallet)
    CheckBox cbWallet;
    @BindView(R.id.rlPaidBalance)
    RelativeLayout rlPaidBalance;
    ApplyCouponDialog applyCouponDialog;
    private SelectDeliveryAddress addressDialog;
    private AddNoteDialog addNoteDialog;
    private AddNewAddressDialog addNewAddressDialog;
    SelectPaymentDialog selectPaymentDialog;
    Unbinder unbinder;
    private DetailResponse cartData;
    /**
     * True while the second flipper page is shown. It decides whether back steps the flipper back
     * or dismisses the dialog.
     */
    private boolean isFlipped;
    DateTimeDialog dateTimeDialog;
    /**
     * Null until the timing request succeeds, and reset to null at the start of every timing
     * request. While it is null, isValid fails silently and the order-now and order-later handlers
     * fetch timing instead of acting.
     */
    Map<String, ListResponse> timingMap;
    /**
     * Filled either by selectEarliestTimeslot or by the date-time picker callback. They are sent
     * as delivery_date and delivery_time when the order is placed.
     */
    private String orderDate, orderTime;
    WalletPinDialog walletPinDialog;

    /**
     * Boxed running amounts. totalPayment is cart plus tip, donation and delivery, minus coupon.
     * serviceCharges is kept separate and added only for display and payment text.
     */
    private Double donation = 0.0, tip = 0.0, totalPayment = 0.0, serviceCharges = 0.0,
            transactionFixedFee = 0.0, transactionPercentFee = 0.0, walletBalance = 0.0;
    /**
     * deliveryCost is zeroed whenever the address changes and set again only when the server
     * confirms delivery. giftCardCost is the summed balance of every applied card.
     */
    private Double deliveryCost = 0.0, cartAmount = 0.0, couponAmount = 0.0, giftCardCost = 0.0;

    /**
     * Sent as coupon_id when payment methods are requested. It is refreshed from the cart in
     * setCouponValues.
     */
    private String couponId = "";
    private boolean isMapInit;
    private String currency, deliveryTime;
    private boolean isDelivery;
    private DonationTermsDialog dialogTerms;
    /**
     * Three states: null means the address has not been checked yet, true means deliverable, false
     * means not deliverable. paymentOptions starts a check and stops while it is null.
     */
    private Boolean isDeliverableAddress = null;
    LatLng destinationLatLng, originLatLng;
    /**
     * Set once the wallet PIN dialog reports success. After that, later calls to apiPlaceOrder
     * skip the PIN step.
     */
    boolean walletAuthorized;

    /**
     * Filled from the payment-method response. setPresetPaymentMethod reads only its first entry.
     */
    List<ListResponse> userWalletList = new ArrayList<>();
    List<ListResponse> paymentMethodList = new ArrayList<>(), appliedGiftList;
    List<ListResponse> giftCardList;
    /**
     * selectedPaymentMethod stays null until the user picks one or the last-used method is found.
     * userWallet is the first wallet returned.
     */
    ListResponse selectedPaymentMethod, userWallet;
    AdapterAppliedGiftCards appliedGiftCardsAdapter;
    GoogleMap googleMap;

    @SuppressLint("SetTextI18n")
    private void init() {
        // Both lists come from the host activity, so the cards applied here are the host's lists.
        // apiCheckGiftCardBalance adds to and removes from that same giftCardList.
        giftCardList = ((OrderOnlineDetailLocal) getActivity()).giftCardList;
        appliedGiftList = ((OrderOnlineDetailLocal) getActivity()).appliedGiftList;
        rlPaidBalance.setVisibility(View.GONE);
        rlWallet.setVisibility(View.GONE);
        // The card number field is plain text with capitals forced, both through the input type
        // and through the AllCaps filter.
        etCardNo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        etCardNo.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // The distance label is filled only for pre-order or takeaway, using the restaurant
        // distance and unit from ApiData.
        if (ActiveModule.isPreOrder() || ORDER_TYPE.isTakeaway()) {
            tvEstimateDistance.setText(getString(R.string.estimatedDistance) + " " + Utils.getDouble(ApiData.getInstance().getRestaurantDistance()) + " " + ApiData.getInstance().getDistanceIn());
        }
        // The tip box stays unfocusable until the custom tip button is chosen in setTipValues.
        Utils.disableEditTextFocus(etTip);
        isDelivery = ORDER_TYPE.isDelivery();
        currency = ApiData.getInstance().getCurrencyType();
        // The cart amount includes tax, for example a subtotal of 20 and tax of 1.6 give 21.6. Tip
        // percentages are also computed from this figure.
        cartAmount = Utils.getDouble(cartData.getSubtotal()) + Utils.getDouble(cartData.getTaxTotal());
        tvCartAmount.setText(currency + Utils.round(cartAmount));
        // Starts the total at the cart amount. It is recomputed in setGrandTotal before anything
        // relies on it.
        totalPayment = cartAmount;

        tvCurrency.setText(currency);
        // These sections start hidden and are shown later by the address check, the gift card
        // toggle, the wallet state, the fee state or the donation data.
        layoutDelivery.setVisibility(View.GONE);
        rlCouponDiscount.setVisibility(View.GONE);
        groupGiftCard.setVisibility(View.GONE);
        tvPayViaWallet.setVisibility(View.GONE);
        rlDeliveryCharges.setVisibility(View.GONE);
        rlTransactionFee.setVisibility(View.GONE);
        clDonation.setVisibility(View.GONE);
        groupDelivery.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
        layoutContactLess.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
        // The order-type switch is shown only for non-delivery orders outside the retail module.
        layoutOrderType.setVisibility(!isDelivery && !ActiveModule.isRetail() ? View.VISIBLE : View.GONE);
        rlNoOfPersons.setVisibility(ORDER_TYPE.isPreorderDineIn() && ActiveModule.isPreOrder() ? View.VISIBLE : View.GONE);

        ivDeliveryType.setImageResource(isDelivery ? R.drawable.ic_delivery_white : R.drawable.ic_basket_new);
        // setCouponValues ends by calling setGrandTotal, so the first full total is computed here.
        setCouponValues();
        if (isDelivery) updateDeliveryAddress();
        tvDeliveryTip.setVisibility(isDelivery ? View.VISIBLE : View.GONE);

        // Nearby or pre-order takeaway orders add the license plate hint to the note prompt.
        boolean isNearBy = (ActiveModule.isPreOrder() || ActiveModule.isNearBy()) && ORDER_TYPE.isTakeaway();
        String licensePlateStr = isNearBy ? getString(R.string.note_add_instructions) + getString(R.string.licensePlate) : getString(R.string.note_add_instructions);
        tvAddNoteTxt.setText(licensePlateStr);
        etTip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs when the box has text or the custom tip button is checked, so clearing the
                // box while custom is selected also recalculates. A null argument tells
                // setTipValues to read the tip from the box.
                if (etTip.getText().toString().trim().length() > 0 || rbCustom.isChecked())
                    setTipValues(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The donation and tip defaults are set before the requests, so the totals shown while
        // loading already include them.
        setDonationValues();
        initTipValues();
        // Passing true makes the timing callback select order-now once the slots arrive.
        apiGetRestaurantTiming(true);
        // Passing true keeps the loader overlay hidden and stops the callback from opening the
        // payment picker.
        apiGetPaymentMethods(true);
        setNoOfPersons();
    }

    /**
     * With saved addresses the picker opens; with none, the new-address form opens instead.
     */
    @OnClick(2131363677)
    void changeAddress() {
        if (UserPreferences.getInstance().getDeliveryAddressList().size() > 0) {
            showSelectDeliverAddress();
        } else {
            showAddNewAddressDialog();
        }
    }

    /**
     * Returns early if a picker is already visible, so one tap cannot stack two copies.
     */
    private void showSelectDeliverAddress() {
        if (addressDialog != null && addressDialog.isVisible()) return;
        addressDialog = new SelectDeliveryAddress(this);
        addressDialog.show(getParentFragmentManager(), addressDialog.getTag());
    }

    /**
     * Every address change clears the previous delivery result, so the old delivery cost or
     * deliverable flag never carries over to a new address.
     */
    private void updateDeliveryAddress() {
        try {
            layoutDelivery.setVisibility(View.VISIBLE);
            rlDeliveryCharges.setVisibility(View.GONE);
            groupDelivery.setVisibility(View.GONE);
            // Back to unchecked, so paymentOptions will not place an order until
            // apiCheckRestaurantDelivery has answered for this address.
            isDeliverableAddress = null;
            deliveryCost = 0.0;
            // An address is selected, so show it and ask the server whether it can be served.
            // Without one, only the button label changes.
            if (Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId())) {
                tvAddressTag.setText(ADDRESS_TAG.getValue(getActivity(), UserPreferences.getInstance().getAddressTag()));
                tvAddress.setText(UserPreferences.getInstance().getDeliveryAddress());
                groupDelivery.setVisibility(View.VISIBLE);
                tvChangeAddress.setText(getString(R.string.change_address));

                apiCheckRestaurantDelivery();
            } else {
                // The button label depends on whether any saved addresses exist, matching the
                // branch changeAddress takes.
                tvChangeAddress.setText(UserPreferences.getInstance().getDeliveryAddressList().size() > 0 ? getString(R.string.selectDeliveryAddress) : getString(R.string.add_new_address));

            }
            // Recomputes right away so the total drops the old delivery cost while the check is
            // pending.
            setGrandTotal();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showAddNewAddressDialog() {
        if (addNewAddressDialog != null && addNewAddressDialog.isVisible()) return;
        addNewAddressDialog = new AddNewAddressDialog(null, this);
        addNewAddressDialog.show(getParentFragmentManager(), addNewAddressDialog.getTag());
    }

    /**
     * Called after each payment-method response. It applies the first wallet and then restores the
     * payment method used last time, if it is still offered.
     */
    @SuppressLint("SetTextI18n")
    private void setPresetPaymentMethod() {
        // only the first wallet of the user is taken into account
        for (ListResponse response : userWalletList) {
            userWallet = response;
            walletBalance = Utils.getDouble(userWallet.getBalance());
            // A wallet with zero or negative balance is recorded but leaves the balance label
            // untouched. setWalletValue also hides the wallet row for it.
            if (walletBalance > 0) {
                tvWalletBalance.setText(getString(R.string.remainingBalance) + " " + currency + Utils.round(walletBalance));
                setWalletValue();
            }
            break;
        }
        // Searches every group's methods for the stored last-used id. The first match is selected
        // and the search stops; with no match, selectedPaymentMethod stays as the reset left it.
        for (int i = 0; i < paymentMethodList.size(); i++) {
            for (int j = 0; j < paymentMethodList.get(i).getPaymentMethodList().size(); j++) {
                if (UserPreferences.getInstance().getLastPaymentMethodId().equalsIgnoreCase(paymentMethodList.get(i).getPaymentMethodList().get(j).getId())) {
                    setSelectedPayment(paymentMethodList.get(i).getPaymentMethodList().get(j));
                    return;
                }
            }
        }
    }

    /**
     * Callback for the delivery check. The address is deliverable only when the response's
     * isDelivers equals 1.
     */
    void handleRestaurantDelivery(boolean isSuccess, Object object) {
        if (isSuccess) {
            try {
                PostResponse response = (PostResponse) object;
                isDeliverableAddress = response.getIsDelivers() == 1;
                if (isDeliverableAddress) {
                    // The server's cost and time are kept and used. showDeliveryStatus then
                    // recomputes the total with the cost.
                    deliveryCost = Utils.getDouble(response.getDeliveryCost());
                    deliveryTime = Utils.getString(response.getDeliveryTime());
                    rlDeliveryCharges.setVisibility(View.VISIBLE);
                    showDeliveryStatus(true);
                } else {
                    showDeliveryStatus(false);

                    // The warning is skipped while the address picker is open, so the user is not
                    // warned while still choosing.
                    if (addressDialog == null || !addressDialog.isVisible())
                        Utils.showToastWarning(getActivity(), getString(ActiveModule.isRetail() ? R.string.validAddressForStoreDelivery : R.string.pleaseSelectValidAddress));
                }
            } catch (Exception ignore) {
            }
        }
        // The loader is hidden whether the check succeeded or failed.
        hideLoader();
    }

    /**
     * Labels the tip buttons. rb1 and rb2 show the first two tip percentages from the cart, and
     * rb4 and rb5 show the first two fixed tip amounts.
     */
    @SuppressLint("SetTextI18n")
    void initTipValues() {
        //set tip values
        try {
            tvAddTipTxt.setText(getString(isDelivery ? R.string.wouldYouLikeToAddTipDelivery : R.string.add_tip));
            rbNone.setChecked(true);
            // Each label is the percentage plus a "%" sign. The tag keeps the raw percentage,
            // which setTipValues reads back.
            rb1.setText(cartData.getTipPercentageList().get(0) + "%");
            rb2.setText(cartData.getTipPercentageList().get(1) + "%");

            rb1.setTag(cartData.getTipPercentageList().get(0));
            rb2.setTag(cartData.getTipPercentageList().get(1));

            // Appends the tip amount in the currency, computed by Utils.getDiscountRate from the
            // cart amount and the percentage.
            rb1.append(" (" + currency + Utils.getDiscountRate(cartAmount + "", rb1.getTag().toString()) + ")");
            rb2.append(" (" + currency + Utils.getDiscountRate(cartAmount + "", rb2.getTag().toString()) + ")");
            // Resets the tip to zero and recomputes the total, so an earlier tip never survives
            // re-initialisation.
            setTipValues(rbNone);
        } catch (Exception ignore) {
            rbNone.setChecked(true);
        }

        // This block is separate from the first, so the fixed tips are still set when the
        // percentage labels fail, and the other way round.
        try {
            rb4.setText(currency + Utils.round(Utils.getDouble(cartData.getTipList().get(0))));
            rb5.setText(currency + Utils.round(Utils.getDouble(cartData.getTipList().get(1))));

            // The tag holds the rounded amount. setTipValues parses it as the tip for rb4 and rb5.
            rb4.setTag(Utils.round(Utils.getDouble(cartData.getTipList().get(0))));
            rb5.setTag(Utils.round(Utils.getDouble(cartData.getTipList().get(1))));
        } catch (Exception ignore) {
        }
    }

    /**
     * orderNow is a three-way switch: null only refreshes the slots, true applies order-now, and
     * false opens the date-time picker.
     */
    void handleRestaurantTiming(Boolean orderNow, boolean isSuccess, Object object) {
        try {
            TimingResponse timingResponse = (TimingResponse) object;
            if (isSuccess) {
                // Stores the slots, then pre-selects the earliest one before any order-now or
                // order-later action reads orderDate.
                timingMap = timingResponse.getTimeMap();
                selectEarliestTimeslot();

                if (orderNow != null) {
                    if (orderNow)
                        orderNowAction();
                    else orderLaterAction();
                }
            } else {
                // A null object means no parsed response, so there is no message to show.
                if (object != null) {
                    Utils.showToastWarning(getActivity(), timingResponse.getMessage());
                }
            }
        } catch (Exception ignore) {
        }
        // The loader is hidden after success, failure or a cast error.
        hideLoader();
    }

    /**
     * Builds a polyline from parsed route points, where each point map holds "lat" and "lng"
     * strings. It then zooms onto the destination.
     */
    private void drawPloyLine(List<List<HashMap<String, String>>> result) {
        PolylineOptions lineOptions = null;
        MarkerOptions markerOptions = new MarkerOptions();
        try {
            for (int i = 0; i < result.size(); i++) {
                ArrayList<LatLng> points = new ArrayList<>();
                // A new options object is made for each route, so only the last route in result
                // reaches addPolyline.
                lineOptions = new PolylineOptions();
                List<HashMap<String, String>> path = result.get(i);
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);
                    double lat = Utils.getDouble(point.get("lat"));
                    double lng = Utils.getDouble(point.get("lng"));
                    Log.d("latitude", lat + "");
                    LatLng position = new LatLng(lat, lng);
                    points.add(position);
                }
                lineOptions.addAll(points);
                lineOptions.width(3);
                lineOptions.color(getResources().getColor(R.color.appColor));
                lineOptions.geodesic(true);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("obvaLorLog", "err :" + ex.getMessage());
        }

        // lineOptions is still null when result is empty or the first route failed before being
        // created. In that case only the camera moves.
        if (lineOptions != null) googleMap.addPolyline(lineOptions);
        try {
            //movingCamera
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, 13));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Places an origin marker and a destination marker with the app icon, asks the directions
     * service for a route between them, and draws it when the answer arrives.
     */
    private void setMapRoute() {
        try {
            if (googleMap == null) return;
            googleMap.addMarker(new MarkerOptions().position(originLatLng));
            googleMap.addMarker(new MarkerOptions().position(destinationLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)));
            Map<String, String> params = new HashMap<>();
            // Coordinates are sent as "lat,lng" strings, the form the directions request uses for
            // origin and destination.
            params.put("origin", originLatLng.latitude + "," + originLatLng.longitude);
            params.put("destination", destinationLatLng.latitude + "," + destinationLatLng.longitude);
            RestClient.get().getGoogleDirection(params).enqueue(new Callback<RouteDirectionResponse>() {
                @Override
                public void onResponse(@NotNull Call<RouteDirectionResponse> call, Response<RouteDirectionResponse> response) {
                    if (response.body() != null) {
                        try {
                            RouteDirectionResponse directionMapObject = response.body().getData();
                            // Only an "OK" status is parsed. Any other status leaves just the two
                            // markers on the map.
                            if (directionMapObject.getStatus().equalsIgnoreCase("OK")) {
                                try {
                                    DirectionsJSONParser parser = new DirectionsJSONParser();
                                    ObjectMapper mapper = new ObjectMapper();

                                    // to convert Object to JSONObject
                                    JSONObject jsonObject = new JSONObject(mapper.writeValueAsString(directionMapObject));
                                    // Starts parsing data
                                    List<List<HashMap<String, String>>> routes = parser.parse(jsonObject);
                                    drawPloyLine(routes);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<RouteDirectionResponse> call, @NotNull Throwable t) {
                    Log.d("obvaLorLog", "error" + t.getMessage());
                }
            });
            //moving camera immediately
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destinationLatLng, 7));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title shows the cart label followed by the cart item count from ApiData.
        tvTitle.setText(getString(R.string.cart) + " " + ApiData.getInstance().getDeliveryCartItems());
        cartData = ApiData.getInstance().getCartData();
        // init reads cartData everywhere, so with no cart the dialog closes before init runs.
        if (cartData == null) {
            getDialog().dismiss();
            return;
        }
        init();
    }

    /**
     * The place-order action. It first resolves the delivery check, then validation, then chooses
     * between a free order and a paid order with the selected method.
     */
    @OnClick(2131363945)
    void paymentOptions() {
        if (isDelivery) {
            // The first tap only starts the delivery check. The user has to tap again once the
            // answer arrives.
            if (isDeliverableAddress == null) {
                apiCheckRestaurantDelivery();
                return;
            }
            if (!isDeliverableAddress) {
                Utils.showToastWarning(getActivity(), getString(ActiveModule.isRetail() ? R.string.validAddressForStoreDelivery : R.string.pleaseSelectValidAddress));
                return;
            }
        }
        if (!isValid()) return;
        if (ORDER_TYPE.isDelivery() && UserPreferences.getInstance().getDeliveryAddressId() == null) {
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectDeliveryAddress));
            return;
        }

        // When coupon, gift cards and wallet cover everything, the order goes out with "0" as both
        // the payment method id and the gateway id.
        if (getPayableAmount() <= 0) {
            apiPlaceOrder(false, "0", "0");
        } else {
            if (selectedPaymentMethod == null) {
                Utils.showToastWarning(getActivity(), getString(R.string.validationPaymentMethod));
                return;
            }
            // A disabled method silently blocks the order. setSelectedPayment already refuses to
            // select one.
            if (Utils.getInt(selectedPaymentMethod.getDisabled()) == 1) return;
            apiPlaceOrder(selectedPaymentMethod.getOnline(), selectedPaymentMethod.getId(), selectedPaymentMethod.getPaymentGatewayId());
        }
    }

    /**
     * A delivery order needs an address, timing must be loaded, and either order-now or
     * order-later must be chosen. Only a missing timingMap fails without a warning.
     */
    private boolean isValid() {
        if (isDelivery && !Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId())) {
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectDeliveryAddress));
            return false;
        }
        if (timingMap == null) return false;

        if (!rbOrderNow.isChecked() && !rbOrderLater.isChecked()) {
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectOrderTime));
            return false;
        }
        return true;
    }

    /**
     * Rebuilt on every total recomputation. It sums the full balance of each applied card and
     * hands the current totalPayment to a new adapter.
     */
    private void setGiftCardValue() {
        giftCardCost = 0.0;
        for (ListResponse response : giftCardList) {
            giftCardCost += Utils.getDouble(response.getBalance());
        }
        // The click callback finds the tapped card by case-insensitive code and requests its
        // removal by index.
        appliedGiftCardsAdapter = new AdapterAppliedGiftCards(getActivity(), totalPayment, giftCardList, new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object object) {
                ListResponse listResponse = (ListResponse) object;
                for (int i = 0; i < giftCardList.size(); i++) {
                    if (giftCardList.get(i).getCode().equalsIgnoreCase(listResponse.getCode()))
                        apiCheckGiftCardBalance(i);
                }
            }
        });
        rvAppliedGiftCard.setAdapter(appliedGiftCardsAdapter);
        // The adapter's list becomes appliedGiftList, and apiPlaceOrder sends it with the per-card
        // applied amounts.
        appliedGiftList = appliedGiftCardsAdapter.appliedGiftCards;
    }

    /**
     * Fills the persons spinner with "1" up to the restaurant's end value. A missing, zero or
     * negative value falls back to 99; an end value of 20, for example, gives "1" to "20".
     */
    private void setNoOfPersons() {
        List<String> list = new ArrayList<>();
        int numberEnd = 99;
        try {
            numberEnd = Utils.getInt(ApiData.getInstance().getRestaurantData().getRestaurantDetail().getData().getNoOfPersonsDropdownEndValue());
            if (numberEnd <= 0) numberEnd = 99;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        for (int i = 1; i <= numberEnd; i++) {
            list.add(String.valueOf(i).trim());
        }
        // The listener does nothing. The chosen value is read from the spinner only when the order
        // is placed.
        Utils.setSpinnerAdapter(requireContext(), spNoOfPersons, 0, list, v -> {
        });
    }

    /**
     * Also reached from the dialog's system back button through onCreateDialog. Back from the
     * second page returns to the first instead of closing.
     */
    @OnClick(2131362597)
    public void backPress() {
        hideKeyboard();
        if (isFlipped) {
            isFlipped = false;
            viewFlipper.showPrevious();
        } else {

            getDialog().dismiss();
        }
    }

    /**
     * Errors are ignored so the method can run when the activity or view is already gone.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        } catch (Exception ignore) {
        }
    }

    /**
     * Moves to the second page only when isValid passes, so a delivery address and an order time
     * must already be set.
     */
    @OnClick(2131363814)
    void proceedNext() {
        if (isValid()) {
            isFlipped = true;
            viewFlipper.showNext();
        }
    }

    /**
     * Opens the date-time picker. When slots are not loaded it fetches them with false, so the
     * timing callback calls back here.
     */
    @OnClick({2131363845, 2131363237, 2131363844})
    void orderLaterAction() {
        if (timingMap == null) {
            apiGetRestaurantTiming(false);
            return;
        }
        if (dateTimeDialog == null) {
            dateTimeDialog = new DateTimeDialog();
        }
        // The same picker instance is reused. Showing it while it is already added would add the
        // fragment twice, so that case returns.
        if (dateTimeDialog.isVisible() || dateTimeDialog.isAdded()) return;
        // Picking a date and time switches the choice to order-later and shows the formatted date
        // and time in the label.
        dateTimeDialog.updateTimeData(timingMap, (date, time) -> {
            rbOrderNow.setChecked(false);
            rbOrderLater.setChecked(true);
            orderDate = date;
            orderTime = time;
            tvOrderLaterTime.setText(DateTimeUtil.getAppDateFromDate(orderDate) + " " + DateTimeUtil.getAppTimeFromTime(orderTime));
        });
        dateTimeDialog.show(requireActivity().getSupportFragmentManager(), dateTimeDialog.getTag());
    }

    /**
     * Chooses order-now using the earliest slot. When slots are not loaded it fetches them with
     * true, so the callback calls back here.
     */
    @OnClick({2131363848, 2131363238, 2131363849})
    void orderNowAction() {
        if (timingMap == null) {
            apiGetRestaurantTiming(true);
            return;
        }
        // Alpha acts as the enabled flag: setOrderNowEnabled sets 1 when the earliest slot is
        // within 60 minutes and 0.5 otherwise.
        if (rbOrderNow.getAlpha() == 1) {
            // orderDate is non-null only when an earliest slot was found. Re-selecting it replaces
            // any later date the picker chose.
            if (orderDate != null) {
                selectEarliestTimeslot();
                rbOrderNow.setChecked(true);
                rbOrderLater.setChecked(false);
                tvOrderLaterTime.setText(getString(R.string.selectDateTime));
            } else
                Utils.showToastWarning(getActivity(), getString(R.string.timeNotAvailable));
        }
    }

    /**
     * One button toggles: with a note present it clears the note, otherwise it opens the note
     * editor.
     */
    @OnClick(2131363648)
    void addNote() {
        if (tvNoteDesc.getText().toString().length() > 0) {
            tvNoteDesc.setText("");
            tvAddNote.setText(getString(R.string.add));
        } else {
            editNote();
        }
    }

    /**
     * Closes any open coupon dialog and opens a new one. A chosen coupon is applied or removed
     * through applyCouponCode.
     */
    @OnClick({2131363660, 2131363697})
    void applyCode() {
        if (applyCouponDialog != null && applyCouponDialog.isVisible()) applyCouponDialog.dismiss();
        applyCouponDialog = new ApplyCouponDialog(new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object object) {
                if (object != null) applyCouponCode((ListResponse) object);
            }
        });
        applyCouponDialog.show(getParentFragmentManager(), applyCouponDialog.getTag());
    }

    /**
     * Opens the note editor with the current note. The callback sets the note text and the add or
     * remove label.
     */
    @OnClick({2131363823, 2131363649})
    void editNote() {

        if (addNoteDialog != null && addNoteDialog.isVisible()) return;
        addNoteDialog = new AddNoteDialog(new CallbackRefresh() {
            @Override
            public void onRefresh(Object object) {
                // A null result, as opposed to an empty string, leaves the note and the label
                // unchanged.
                if (object == null) return;
                tvAddNote.setText(object.toString().trim().length() == 0 ? getString(R.string.add) : getString(R.string.remove));
                tvNoteDesc.setText(object.toString().trim());
            }
        }, tvNoteDesc.getText().toString());
        addNoteDialog.show(getParentFragmentManager(), addNoteDialog.getTag());
    }

    /**
     * With no methods loaded, it fetches them with null, so the response callback reopens this
     * picker.
     */
    @OnClick(2131363326)
    void showPaymentMethods() {
        if (paymentMethodList == null || paymentMethodList.isEmpty()) {
            apiGetPaymentMethods(null);
            return;
        }
        if (selectPaymentDialog != null && selectPaymentDialog.isVisible()) return;
        selectPaymentDialog = new SelectPaymentDialog(paymentMethodList, new CallbackOnPaymentGateway() {
            @Override
            public void onClickPaymentGateway(ListResponse listResponse, String currency, Boolean isOnline) {
                if (listResponse != null)
                    setSelectedPayment(listResponse);
                else
                    Utils.showToastError(getActivity(), getString(R.string.paymentTypeReturnEmpty));

                selectPaymentDialog.dismiss();
            }
        });
        selectPaymentDialog.show(getParentFragmentManager(), selectPaymentDialog.getTag());
    }

    /**
     * Stores the chosen method and its per-user fees, then recomputes. A disabled method is
     * ignored and leaves the previous selection in place.
     */
    @SuppressLint("SetTextI18n")
    void setSelectedPayment(ListResponse paymentMethod) {
        if (Utils.getInt(paymentMethod.getDisabled()) == 1) return;
        selectedPaymentMethod = paymentMethod;
        tvSelectedPayment.setText(paymentMethod.getName());
        Utils.glide(getActivity(), ApiData.getInstance().getPaymentMethodImageBasePath() + paymentMethod.getImage(), ivPayment);

        //set user fee
        transactionFixedFee = Utils.getDouble(paymentMethod.getUserTransactionFeeFixed());
        transactionPercentFee = Utils.getDouble(paymentMethod.getUserTransactionFee());
        setGrandTotal();
    }

    /**
     * Called by the tip buttons with the tapped button, or by the tip box watcher with null. It
     * sets tip and recomputes the total.
     */
    @OnClick({2131363227, 2131363228, 2131363229, 2131363230, 2131363231, 2131363236})
    @SuppressLint("SetTextI18n")
    void setTipValues(RadioButton radioButton) {
        // Unchecks all six buttons and then checks the tapped one, making them act as a single
        // exclusive group.
        if (radioButton != null) {
            rbCustom.setText("");
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb4.setChecked(false);
            rb5.setChecked(false);
            rbCustom.setChecked(false);
            rbNone.setChecked(false);
            if (!radioButton.isChecked()) radioButton.setChecked(true);
        }
        try {
            if (radioButton != null) {
                // Clearing the box fires the watcher. The custom button was already re-checked
                // above, so for it the watcher immediately reads the empty box.
                etTip.setText("");
                Utils.disableEditTextFocus(etTip);
                hideKeyboard();
                switch (radioButton.getId()) {
                    case R.id.rbNone:
                        tip = 0.0;
                        break;
                    case R.id.rb1:
                    case R.id.rb2:
                        // A percentage tip is computed from the cart amount by
                        // Utils.getDiscountRate, the same way the button label was built in
                        // initTipValues.
                        tip = Utils.getDouble(Utils.getDiscountRate(cartAmount + "", radioButton.getTag().toString()));
                        Utils.getDouble(radioButton.getTag().toString());
                        break;
                    case R.id.rb4:
                    case R.id.rb5:
                        // A fixed tip is the rounded amount stored in the button's tag.
                        tip = Utils.getDouble(radioButton.getTag().toString());
                        Utils.getDouble(radioButton.getTag().toString());
                        break;
                    // Custom enables typing and opens the keyboard. The tip is whatever the box
                    // holds, and the watcher keeps it current.
                    case R.id.rbCustom:
                        Utils.enableEditTextFocus(etTip);
                        Utils.showKeyBoard(getActivity());
                        tip = Utils.getDouble(etTip.getText().toString());
                        Utils.getDouble(etTip.getText().toString());
                        break;
                    default:
                        break;
                }
            } else {
                // Watcher path: the tip comes from the box text, and the checked buttons are left
                // as they are.
                tip = Utils.getDouble(etTip.getText().toString());
                Utils.getDouble(etTip.getText().toString());
            }
            setGrandTotal();
        } catch (Exception ex) {
            Log.e("obvaLorLog", "tip Exp" + ex.getMessage());
        }
        tvCurrency.setText(currency);
    }

    @OnClick({2131363959, 2131362701})
    void termsCondition() {
        if (dialogTerms != null && dialogTerms.isVisible()) return;
        dialogTerms = new DonationTermsDialog();
        dialogTerms.show(getParentFragmentManager(), dialogTerms.getTag());
    }

    /**
     * Opens the organisation list with request code 333. The result is handled in
     * onActivityResult.
     */
    @OnClick({2131363679, 2131362657})
    void changeOrganization() {
        Intent intent = new Intent(getActivity(), OrganizationListActivity.class);
        intent.putExtra("from", "delivery");
        startActivityForResult(intent, 333);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 333 is handled. The "from" extra carries the chosen
        // organisation as JSON.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            String jsonData = data.getStringExtra("from");
            ListResponse response = new Gson().fromJson(jsonData, ListResponse.class);
            String organizationId = response.getId();
            //api update organization list
            Map<String, String> fields = ((OrderOnlineDetailLocal) getActivity()).getFields();
            fields.put("organization_id", organizationId);
            apiUpdateOrganization(fields);
        }
    }

    /**
     * Recomputes every amount shown. The order matters: gift card cost must exist before the
     * wallet split, and both before service charges, because each step reads the previous result.
     */
    @OnClick({2131363339, 2131364010, 2131363863, 2131362166, 2131362171})
    @SuppressLint("SetTextI18n")
    void setGrandTotal() {
        // For example, a cart of 21.6, tip of 2, checked donation of 1, delivery of 3 and coupon
        // of 5 give 22.6. An unchecked donation counts as 0.
        totalPayment = cartAmount + tip + (cbDonation.isChecked() ? donation : 0.0) + deliveryCost - couponAmount;
        tvDonationVal.setText(currency + Utils.round((cbDonation.isChecked() ? donation : 0.0)));
        tvTipAmount.setText(currency + Utils.round(tip));
        tvDeliveryCharges.setText(currency + Utils.round(deliveryCost));
        setGiftCardValue();
        setWalletValue();
        calculateServiceCharges();

        // The fee row appears only when something is left to pay and the selected method has a
        // percentage or fixed fee.
        rlTransactionFee.setVisibility(getPayableAmount() > 0 && (transactionPercentFee > 0.0 || transactionFixedFee > 0.0) ? View.VISIBLE : View.GONE);
        tvServiceCharges.setText(currency + Utils.round(serviceCharges));
        // The grand total adds service charges to totalPayment. The payment label below adds them
        // to the payable amount instead.
        tvGrandTotal.setText(currency + Utils.round(totalPayment + serviceCharges));
        rlSelectPayment.setVisibility(getPayableAmount() > 0 ? View.VISIBLE : View.GONE);


        tvPayment.setText(currency + Utils.round(getPayableAmount() + serviceCharges));

        // Scrolls to the bottom after a 50 ms delay, giving the layout changes above time to
        // apply.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }, 50);
    }

    /**
     * Splits the amount left after gift cards between the wallet and other payment, and updates
     * the wallet labels.
     */
    @SuppressLint("SetTextI18n")
    void setWalletValue() {
        // The wallet row shows only with a wallet, a positive balance and something still owed
        // after gift cards.
        rlWallet.setVisibility(userWallet != null && totalPayment - giftCardCost > 0 && Utils.getDouble(userWallet.getBalance()) > 0 ? View.VISIBLE : View.GONE);

        tvPayViaWallet.setVisibility(cbWallet.isChecked() ? View.VISIBLE : View.GONE);
        Double orderAmount = totalPayment - giftCardCost;
        // For example, a total of 30, gift cards of 10 and a balance of 15 give an order amount of
        // 20 and a wallet payment of 15. The remaining balance is max(0, -5) = 0 when checked and
        // 15 when unchecked.
        Double walletPayment =
                walletBalance >= orderAmount ? orderAmount : walletBalance;
        Double remainingBalance = (double) Math.max(0, cbWallet.isChecked() ? walletBalance - orderAmount : walletBalance);

        tvWalletBalance.setText(getString(R.string.remainingBalance)+" "+currency + Utils.round(remainingBalance));
        tvPayViaWallet.setText("-" + currency + Utils.round(walletPayment));
    }

    /**
     * Computes the user transaction fee so that the percentage also covers the fee itself, and
     * adds the fixed fee.
     */
    void calculateServiceCharges() {
        serviceCharges = 0.0;
        Double totalAmount, additionalAmount, transactionFee = transactionPercentFee;
        totalAmount = transactionFee;
        additionalAmount = transactionFee;
        // sums p + p*(p/100) + p*(p/100)^2 + ... over ten extra terms
        for (int i = 0; i < 10; i++) {
            additionalAmount = additionalAmount * transactionFee / 100;
            totalAmount = totalAmount + additionalAmount;
        }
        totalAmount = Utils.formatDouble(totalAmount, "0000");
        // Nothing is charged when payable is zero or less. With a rate of 3.0928, payable of 100
        // and fixed fee of 0.3, the fee is 3.0928 × 100.3 / 100 + 0.3 ≈ 3.402.
        if (getPayableAmount() > 0) {
            double transactionAmount = totalAmount * (getPayableAmount() + transactionFixedFee) / 100;
            serviceCharges = transactionAmount + transactionFixedFee;
        }
    }

    /**
     * Opens the saved gift cards screen and registers a static listener. A card picked there fills
     * the code and PIN boxes for applyGiftCard.
     */
    @OnClick(2131363804)
    void showMyGiftCards() {
        startActivity(new Intent(getActivity(), MyGiftCardsActivity.class));
        MyGiftCardsActivity.setUpListener(new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object object) {
                if (object != null) {
                    ListResponse listResponse = (ListResponse) object;
                    etCardNo.setText(listResponse.getCode());
                    etPinNo.setText(listResponse.getPin());
                }
            }
        });
    }

    /**
     * Validates in order: something left to pay, card not already applied, then non-empty code and
     * PIN. It then asks the server to add the card.
     */
    @OnClick(2131362121)
    void applyGiftCard() {
        if (getPayableAmount() <= 0) {
            Utils.showToastWarning(getActivity(), getString(R.string.giftCardValidation));
            return;
        }
        if (isGiftCardApplied()) {
            Utils.showToastWarning(getActivity(), getString(R.string.giftCardAppliedValidation));
            return;
        }
        if (etCardNo.getText().toString().trim().length() == 0) {
            Utils.showToastWarning(getActivity(), getString(R.string.cardNumberValidation));
            return;
        }
        if (etPinNo.getText().toString().trim().length() == 0) {
            Utils.showToastWarning(getActivity(), getString(R.string.pinNumberValidation));
            return;
        }
        // Index -1 tells apiCheckGiftCardBalance to add a card, not remove one.
        apiCheckGiftCardBalance(-1);
    }

    /**
     * Compares codes ignoring case and surrounding spaces in the typed code.
     */
    private boolean isGiftCardApplied() {
        for (ListResponse item : giftCardList) {
            if (item.getCode().equalsIgnoreCase(etCardNo.getText().toString().trim()))
                return true;
        }
        return false;
    }

    /**
     * Toggles the gift card form between shown and gone.
     */
    @OnClick({2131363760, 2131362643, 2131362693})
    void showGiftCardForm() {
        hideKeyboard();
        groupGiftCard.setVisibility(groupGiftCard.isShown() ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the server whether the restaurant delivers to the selected address.
     * handleRestaurantDelivery receives the answer.
     */
    private void apiCheckRestaurantDelivery() {
        if (!Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId())) {
            Utils.showToastWarning(getActivity(), getString(R.string.pleaseSelectDeliveryAddress));
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        fields.put("address_id", "" + UserPreferences.getInstance().getDeliveryAddressId());
        // The overlay is shown only when an earlier answer exists. A first check shows just the
        // small progress indicator next to the delivery time.
        rlLoader.setVisibility(isDeliverableAddress == null ? View.GONE : View.VISIBLE);
        // The indicator is tinted while the request runs. showDeliveryStatus clears the tint and
        // sets a tick or a cross.
        progressDelivery.setIndeterminateTintList(ContextCompat.getColorStateList(getActivity(), R.color.appColor));
        progressDelivery.setBackgroundResource(R.color.transparent);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().checkRestDelivery(fields), (isSuccess, object) -> handleRestaurantDelivery(isSuccess, object));

    }

    /**
     * Clears the current time choice before fetching slots, so a stale slot cannot be ordered
     * while new data loads.
     */
    private void apiGetRestaurantTiming(Boolean orderNow) {
        timingMap = null;
        rbOrderNow.setChecked(false);
        rbOrderLater.setChecked(false);
        setOrderNowEnabled(true);
        tvOrderLaterTime.setText(getString(R.string.selectDateTime));
        orderDate = null;
        orderTime = null;
        Map<String, String> fields = new HashMap<>();
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        // Asks the server for slots on future days as well, which the date-time picker offers.
        fields.put("future_day_record", "1");
        if (isDelivery) {
            // A delivery order without an address stops here, leaving timingMap null and the
            // loader hidden.
            if (!Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId())) return;
            fields.put("address_id", "" + UserPreferences.getInstance().getDeliveryAddressId());
        }
        fields.put("type", ApiData.getInstance().getOrderTypeForApi());
        rlLoader.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getOrderTiming(fields), (isSuccess, object) -> handleRestaurantTiming(orderNow, isSuccess, object));
    }

    /**
     * Reloads the payment methods and wallet. orderNow null opens the picker after loading, false
     * shows the overlay, and true keeps it hidden.
     */
    public void apiGetPaymentMethods(Boolean orderNow) {
        // Selection and fees are cleared and the total recomputed first, so no stale method fee
        // stays in the total while loading.
        paymentMethodList.clear();
        selectedPaymentMethod = null;
        transactionFixedFee = 0.0;
        transactionPercentFee = 0.0;
        setGrandTotal();
        tvSelectedPayment.setText(getString(R.string.select_payment_option));
        ivPayment.setImageResource(R.drawable.ic_credit_card);
        Map<String, String> fields = new HashMap<>();
        fields.put("country_id", ApiData.getInstance().getCountryId());
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        fields.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        fields.put("coupon_id", couponId);
        // "1" asks the server to include the user's wallets, which setPresetPaymentMethod reads.
        fields.put("wallet", "1");
        rlLoader.setVisibility(orderNow != null && orderNow ? View.GONE : View.VISIBLE);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getPaymentMethods(fields), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                if (isSuccess) {
                    try {
                        DetailResponse detailResponse = (DetailResponse) object;
                        ApiData.getInstance().setPaymentGatewayImageBasePath(detailResponse.getPaymentGatewayImageBasePath());
                        ApiData.getInstance().setPaymentMethodImageBasePath(detailResponse.getPaymentMethodImageBasePath());
                        // The list is replaced by the server's. A null result leaves
                        // showPaymentMethods fetching again next time.
                        paymentMethodList = detailResponse.getDataList();
                        if (detailResponse.getUserWalletList() != null) {
                            userWalletList = detailResponse.getUserWalletList();
                        }
                        setPresetPaymentMethod();
                        if (orderNow == null) {
                            if (paymentMethodList != null && !paymentMethodList.isEmpty()) {
                                showPaymentMethods();
                            } else {
                                Utils.showToastError(getActivity(), getString(R.string.paymentTypeReturnEmpty));
                            }
                        }

                    } catch (Exception ignore) {
                    }
                }
                hideLoader();
            }
        });
    }

    /**
     * Sends the order. Wallet use needs a PIN first. Online methods continue in the host's web
     * view, and other outcomes open the host's payment status dialog.
     */
    public void apiPlaceOrder(Boolean isOnline, String paymentMethodId, String paymentGatewayId) {
        // An offline method with real ids cannot be combined with a checked donation. The order is
        // stopped with the donation instruction.
        if (!isOnline && !paymentMethodId.equals("0") && !paymentGatewayId.equals("0") && cbDonation.isChecked()) {
            Utils.showToastWarning(requireContext(), getString(R.string.donationInstruction));
            return;
        }
        double payableAmount = (totalPayment - giftCardCost);
        // Asks for the PIN once. After success the callback calls this method again with
        // walletAuthorized set, so the order continues.
        if (payableAmount > 0 && cbWallet.isChecked() && !walletAuthorized) {
            authenticateWalletUser(new CallbackRefresh() {
                @Override
                public void onRefresh(Object object) {
                    walletAuthorized = true;
                    apiPlaceOrder(isOnline, paymentMethodId, paymentGatewayId);
                }
            });
            return;
        }
        // Starts from the shared field map in AppController, which may already hold common request
        // fields.
        Map<String, String> fields = AppController.getInstance().getFields();
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        fields.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());


        fields.put("delivery_time", orderTime);
        fields.put("delivery_date", orderDate);

        fields.put("payment_method_id", paymentMethodId);
        fields.put("payment_gateway_id", paymentGatewayId);
        fields.put("tip", tip + "");
        if (((totalPayment - giftCardCost) > 0) && cbWallet.isChecked() && userWallet != null) {
            fields.put("wallet_id", userWallet.getWalletId() + "");
            // The wallet amount sent is the displayed label text, including the leading minus and
            // the currency.
            fields.put("wallet_amount", tvPayViaWallet.getText().toString());
        }
        fields.put("remarks", tvNoteDesc.getText().toString() + "");

        // Each applied card is sent as an indexed pair of id and applied amount.
        for (int i = 0; i < appliedGiftList.size(); i++) {
            fields.put("gift_card_id[" + i + "][id]", appliedGiftList.get(i).getId() + "");
            fields.put("gift_card_id[" + i + "][amount]", appliedGiftList.get(i).getAppliedGiftCost() + "");
        }

        // Only the first donation entry is used. Its amount is sent as 0 when the checkbox is off.
        if (cartData.getDonationList() != null && cartData.getDonationList().size() > 0) {
            fields.put("organization_id", cartData.getDonationList().get(0).getId());
            fields.put("donation_amount", (cbDonation.isChecked() ? Utils.getDouble(cartData.getDonationList().get(0).getPrice()) : 0) + "");
        }
        if (ActiveModule.isPreOrder()) {
            fields.put("pre_order", "1");
            fields.put("pack_unpack", ORDER_TYPE.isTakeaway() ? "1" : "0");
            // The persons count is sent only for pre-order dine-in outside the food court module.
            if (!ActiveModule.isFoodCourt() && ORDER_TYPE.isPreorderDineIn())
                fields.put("no_of_persons", spNoOfPersons.getSelectedItem().toString().trim());
        }
        if (ORDER_TYPE.isDelivery()) {
            // The delivery cost comes from ApiData, not from the deliveryCost returned by the
            // address check.
            fields.put("delivery_cost", Utils.getString(ApiData.getInstance().getDeliveryCost()));
            fields.put("contactless_delivery", cbContactLess.isChecked() ? "1" : "0");
            fields.put("address_id", Utils.getString(UserPreferences.getInstance().getDeliveryAddressId()));
        }
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().placeOrder(fields), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                try {
                    DetailResponse response = (DetailResponse) object;
                    if (isSuccess) {
                        // An online payment hands the response and method to the host's web view.
                        // Nothing happens if the data list is empty.
                        if (isOnline) {
                            if (response.getDataList().size() > 0) {
                                OrderOnlineDetailLocal activity = (OrderOnlineDetailLocal) requireActivity();
                                activity.showWebViewDialog(response, selectedPaymentMethod);
                            }
                        } else {
                            //order place successful
                            String orderId = "";
                            String orderNumber = "";
                            // The order id comes from the top-level fields when present, otherwise
                            // from the first data entry.
                            if (Utils.isNotEmpty(response.getOrderId())) {
                                orderId = response.getOrderId();
                                orderNumber = response.getOrderNumber();
                            } else
                            if (response.getDataList().size() > 0) {
                                orderId = response.getDataList().get(0).getOrderId();
                                orderNumber = response.getDataList().get(0).getOrderNumber();
                            }
                            // Remembers a non-zero method id. setPresetPaymentMethod preselects it
                            // for the next checkout.
                            if (selectedPaymentMethod != null && Utils.getInt(selectedPaymentMethod.getId()) != 0)
                                UserPreferences.getInstance().setLastPaymentMethodId(selectedPaymentMethod.getId());

                            ApiData.getInstance().setTrackOrderId(orderId);
                            ApiData.getInstance().setTrackOrderNumber(orderNumber);
                            OrderOnlineDetailLocal activity = (OrderOnlineDetailLocal) requireActivity();
                            activity.showPaymentStatusDialog(2);
                            //payment status dialog
                        }
                    } else {
                        if (object != null) {
                            // On failure the error text comes from the first data entry.
                            Utils.showToastError(getActivity(), response.getDataList().get(0).getMessage());
                        }
                    }
                } catch (Exception ignore) {
                }
                ((OrderOnlineDetailLocal)getActivity()).getUserCurrentLoc();
            }
        });
    }

    /**
     * Saves the new default organisation. The response replaces the cart in ApiData and here, and
     * setDonationValues redraws the donation section from it.
     */
    private void apiUpdateOrganization(Map<String, String> fields) {
        ApiCalls.getInstance(this).apiCall(RestClient.get().setDefaultOrganization(fields), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                if (isSuccess) {
                    try {
                        DetailResponse response = (DetailResponse) object;
                        ApiData.getInstance().setCartData(response);
                        cartData = response;
                        setDonationValues();

                    } catch (Exception ignore) {
                    }
                }
            }
        });
    }

    /**
     * Shows the PIN dialog unless one is already visible. The callback runs only when the dialog
     * reports success.
     */
    void authenticateWalletUser(CallbackRefresh callbackRefresh) {
        if (walletPinDialog != null && walletPinDialog.isVisible()) return;
        walletPinDialog = new WalletPinDialog(callbackRefresh);
        Utils.showDialog(getActivity(), walletPinDialog);
    }

    /**
     * Adds the typed card when index is -1, otherwise removes the card at that index. Both use the
     * code and PIN currently in the boxes.
     */
    private void apiCheckGiftCardBalance(int index) {
        Map<String, String> fields = new HashMap<>();
        fields.put("code", etCardNo.getText().toString());
        fields.put("pin", etPinNo.getText().toString());
        fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        if (index != -1) {
            fields.put("remove_giftcard", giftCardList.get(index).getId());
        }
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().checkGiftCardBalance(fields), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                try {
                    PostResponse response = (PostResponse) object;
                    if (isSuccess) {
                        // An added card is appended only when the response carries card data. A
                        // removal drops the card by its list index.
                        if (index == -1) {
                            if (response.getData() != null)
                                giftCardList.add(response.getData());
                        } else {
                            giftCardList.remove(index);
                        }
                        // The updated list is saved and the boxes cleared. The recomputed total
                        // rebuilds the applied-card adapter from the new list.
                        UserPreferences.getInstance().saveGiftCardIdList(giftCardList);
                        etCardNo.setText("");
                        etPinNo.setText("");
                        setGrandTotal();
                        Utils.showToastSuccess(getActivity(), getString(index == -1 ? R.string.giftCardApplied : R.string.giftCardRemoved));
                        scrollView.scrollTo(0, scrollView.getBottom());
                    } else {
                        Utils.showToastError(getActivity(), response.getMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * The amount still owed after gift cards and, when checked, the wallet. For example 30 − 10 −
     * 15 = 5. It goes negative when they cover more, which is why callers test <= 0.
     */
    Double getPayableAmount() {
        Double payableAmount = (totalPayment - giftCardCost);
        if (cbWallet.isChecked()) payableAmount = payableAmount - walletBalance;
        return payableAmount;
    }

    /**
     * Applies or removes a coupon on the server. The response replaces the cart, then delivery and
     * payment methods are reloaded because both can depend on it.
     */
    private void applyCouponCode(ListResponse coupon) {
        // a coupon with status 0 is not applied yet, otherwise it gets removed
        boolean isApply = Utils.getInt(coupon.getCouponStatus()) == 0;
        couponId = Utils.getString(coupon.getId());
        Map<String, String> map = new HashMap<>();
        // Applying sends the coupon as "id" with its discount type. Removing sends it as
        // "coupon_id".
        map.put(isApply ? "id" : "coupon_id", couponId);
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        if (isApply) {
            map.put("discount_type", coupon.getDiscountType());
        }
        rlLoader.setVisibility(View.VISIBLE);
        APIService service = RestClient.get();
        Call<DetailResponse> call = isApply ? service.applyCoupon(map) : service.removeCoupon(map);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(call, new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                try {
                    DetailResponse response = (DetailResponse) object;
                    if (isSuccess) {
                        ApiData.getInstance().setCartData(response);
                        cartData = ApiData.getInstance().getCartData();
                        setCouponValues();
                        // The delivery check is repeated only when an address is selected,
                        // refreshing the cost after the cart changed.
                        if (isDelivery) {
                            if (Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId()))
                                apiCheckRestaurantDelivery();
                        }
                        // false shows the overlay during the reload without opening the picker.
                        // The previously selected method is cleared by the reload.
                        apiGetPaymentMethods(false);
                    } else {
                        Utils.showToastError(getActivity(), response.getMessage());
                    }
                } catch (Exception ignore) {
                }
                hideLoader();
            }
        });
    }

    /**
     * Takes the first date in the map's key order and its first slot as the default order time.
     * Order-now is enabled when that slot is less than 60 minutes away.
     */
    void selectEarliestTimeslot() {
        List<String> timeList = new ArrayList<>(timingMap.keySet());
        // With no dates, or no slots on the first date, orderDate stays null, and orderNowAction
        // then warns that no time is available.
        if (timingMap.size() > 0) {
            if (timingMap.get(timeList.get(0)).getTimeslotList() != null && timingMap.get(timeList.get(0)).getTimeslotList().size() > 0) {
                orderDate = timeList.get(0);
                orderTime = timingMap.get(orderDate).getTimeslotList().get(0);
                boolean isOrderNowEnable = Utils.getTimeDiffInMins(orderDate, orderTime) < 60;
                setOrderNowEnabled(isOrderNowEnable);
            }
        }
    }

    /**
     * Dims the three order-now views to 0.5 or restores them to 1. orderNowAction reads the
     * button's alpha as the enabled state.
     */
    void setOrderNowEnabled(boolean isEnabled) {
        tvOrderNowTime.setAlpha(isEnabled ? 1 : 0.5f);
        rbOrderNow.setAlpha(isEnabled ? 1 : 0.5f);
        tvOrderNow.setAlpha(isEnabled ? 1 : 0.5f);
    }

    /**
     * Reads the coupon from the cart. A non-empty code means a coupon is applied, which shows the
     * discount row and switches the button to edit.
     */
    @SuppressLint("SetTextI18n")
    void setCouponValues() {
        String couponCode = Utils.getString(cartData.getCouponCode());
        couponId = Utils.getString(cartData.getCouponId());
        couponAmount = cartData.getCouponAmount();
        boolean couponApplied = couponCode.length() > 0;
        rlDiscount.setVisibility(couponApplied ? View.VISIBLE : View.GONE);
        tvCouponAmount.setVisibility(!couponApplied ? View.GONE : View.VISIBLE);
        tvApplyCoupon.setText(Utils.getString(couponApplied ? getString(R.string.edit) : getString(R.string.apply)));
        tvCouponCode.setText(Utils.getString(couponApplied ? couponCode.toUpperCase() : getString(R.string.select_offer_coupon)));
        tvCouponAmount.setText(getString(R.string.youSaved) + " " + currency + Utils.round(couponAmount) + "!");
        tvDiscount.setText("-" + currency + Utils.round(couponAmount));
        setGrandTotal();
    }

    /**
     * Uses the first donation entry: it stores its price, fills the labels, pre-checks the
     * checkbox and shows the section. A null list throws and leaves the section hidden.
     */
    @SuppressLint("SetTextI18n")
    void setDonationValues() {
        try {
            //set donation label
            if (cartData.getDonationList().size() > 0) {
                donation = Utils.getDouble(cartData.getDonationList().get(0).getPrice());
                tvDonationDesc.setText(Utils.fromHtml(cartData.getDonationList().get(0).getDescription()));
                tvDonationAmount.setText(currency + Utils.round(donation));
                cbDonation.setChecked(cartData.getDonationList() != null && cartData.getDonationList().size() > 0);
                tvDonationTo.setText(cartData.getDonationList().get(0).getName());
                clDonation.setVisibility(View.VISIBLE);
                setGrandTotal();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Errors are ignored because callbacks may arrive after the views are unbound.
     */
    void hideLoader() {
        try {
            rlLoader.setVisibility(View.GONE);
        } catch (Exception ignore) {
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is routed to backPress, so the system back button steps the flipper back before
        // closing.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                backPress();
            }
        };
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. Callbacks arriving later reach views through
        // the guarded paths only.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Called after an address change. Timing is reloaded with true to keep order-now selected,
        // or with null just to refresh.
        updateDeliveryAddress();
        apiGetRestaurantTiming(rbOrderNow.isChecked() ? true : null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_checkout, container, false);
        // Binds every field annotated with BindView to the inflated layout. The handler and view
        // fields are usable only after this.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows the delivery time in minutes or "not available", replaces the spinner with a tick or a
     * cross, and recomputes the total with the delivery cost.
     */
    void showDeliveryStatus(boolean isDeliverable) {
        tvDeliveryTime.setText(isDeliverable ? Utils.getInt(deliveryTime) + " " + getString(R.string.mins) : getString(R.string.nA));
        progressDelivery.setBackgroundResource(isDeliverable ? R.drawable.ic_green_tick : R.drawable.ic_red_close);
        progressDelivery.setIndeterminateTintList(ContextCompat.getColorStateList(requireActivity(), R.color.transparent));
        setGrandTotal();
    }
}
