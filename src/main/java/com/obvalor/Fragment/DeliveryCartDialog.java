/*
 * Shows the delivery or pickup cart as a full-screen dialog with per-line items, subtotal, tax and
 * grand total, and drives checkout from it. The cart list comes in through the constructor or
 * refresh(list), and setTaxAmount turns it into the three totals that setPrices shows and
 * submitCart checks against the minimum order. submitCart posts the cart to the server, syncs the
 * local database from the reply and pushes the result to the host OrderOnlineDetailLocal activity.
 * When the user pressed proceed, it then moves through the phone, address and checkout dialogs in
 * that order.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Activity.OrderOnlineDetailLocal;
import com.obvalor.Adapters.AdapterDeliveryBasket;
import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryCartDialog extends BaseDialogFragment {

    @BindView(R.id.rvCartList)
    RecyclerView rvCartList;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.ivProgress)
    ImageView ivProgress;
    @BindView(R.id.tvItemTotal)
    TextView tvItemTotal;
    @BindView(R.id.tvTax)
    TextView tvTax;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.ivBasket)
    ImageView ivBasket;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    AdapterDeliveryBasket adapter;
    /**
     * The same list object is handed to the adapter in init, and refresh(list) replaces both
     * references together.
     */
    private List<CartEntity> cartList = new ArrayList<>();
    private CallbackChangeQuantity listener;
    /**
     * Read once at construction, so a change of order type while the dialog is open is not picked
     * up here.
     */
    private boolean isDelivery;
    private String restId;
    private SelectDeliveryAddress addressDialog;
    /**
     * Filled by setTaxAmount; submitCart compares it with the minimum order amount and stores it
     * as the cart amount.
     */
    private Double totalAmount = 0.0;
    private Double subTotal = 0.0;
    private Double taxAmount = 0.0;
    private OrderCheckoutDialog orderCheckoutDialog;
    private AddNewAddressDialog addNewAddressDialog;
    private AddPhoneNumberDialog addPhoneNumberDialog;

    public DeliveryCartDialog() {
    }

    @SuppressLint("ValidFragment")
    public DeliveryCartDialog(CallbackChangeQuantity listener) {
    }

    @SuppressLint("ValidFragment")
    public DeliveryCartDialog(List<CartEntity> cartList, CallbackChangeQuantity listener) {
        this.cartList = cartList;
        // Totals are assigned before setPrices runs, so they keep their values even when setPrices
        // throws here because the views are not bound yet and the catch swallows it.
        setTaxAmount(false);
        this.listener = listener;
        isDelivery = ORDER_TYPE.isDelivery();
    }

    /**
     * Adds up item quantities across all lines, stores them as a bracketed count and appends that
     * to the title; for example, lines with quantities 2 and 3 give "(5)". getActivity() is used,
     * so the fragment must be attached.
     */
    private void calculateOverallPrice() {
        int quantity = 0;
        for (int i = 0; i < cartList.size(); i++) {
            quantity = quantity + Utils.getInt(cartList.get(i).getQuantity());
        }

        String quantityString = "(" + quantity + ")";
        ApiData.getInstance().setDeliveryCartItems(quantityString);
        tvTitle.setText(" " + getActivity().getString(R.string.cart) + " " + ApiData.getInstance().getDeliveryCartItems());
    }

    private void init() {
        rlLoader.setVisibility(View.GONE);
        Utils.loadGifImage(ivProgress);
        tvTitle.setText(" " + getActivity().getString(R.string.cart));
        ivBasket.setVisibility(View.VISIBLE);
        rvCartList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCartList.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
        adapter = new AdapterDeliveryBasket(getActivity(), cartList, listener);
        rvCartList.setAdapter(adapter);

        // restId must be set before submitCart below, because the request's restaurant_id comes
        // from it.
        restId = ApiData.getInstance().getRestaurantId();
        calculateOverallPrice();
        setPrices();

        if (isDelivery) {
            UserPreferences.getInstance().getAllDeliveryAddress(restId);
        }

        // Passing true makes this a silent sync when the dialog opens: there are no toasts, no
        // loader and no dialog chain afterwards.
        submitCart(true);
    }

    @SuppressLint("SetTextI18n")
    private void setPrices() {
        tvItemTotal.setText(ApiData.getInstance().getCurrencyType() + Utils.round(subTotal));
        tvTotal.setText(ApiData.getInstance().getCurrencyType() + Utils.round(totalAmount));
        tvTax. setText(ApiData.getInstance().getCurrencyType() + Utils.round(taxAmount));
    }

    /**
     * Tax method 1 treats prices as tax-inclusive, and method 2 adds tax on top. With method 1, a
     * line of 110 at 10% gives a base of 11000 / 110 = 100, tax 10 and total 110. With method 2, a
     * line of 100 at 10% gives subtotal 100, tax 10 and total 110. Any other method leaves all
     * three totals at zero.
     */
    private void setTaxAmount(boolean isSetPrice) {
        try {
            int taxTypeId = Utils.getInt(ApiData.getInstance().getRestaurantData().getRestaurantDetail().getData().getTaxMethod());
            // Reset before summing so that repeated calls from refresh do not add onto the
            // previous totals.
            subTotal = 0.0;
            taxAmount = 0.0;
            totalAmount = 0.0;
            for (int i = 0; i < cartList.size(); i++) {
                double totalPrice = Utils.getDouble(cartList.get(i).getTotalPrice());
                double taxPercentage = Utils.getDouble(cartList.get(i).getTaxPercent());

                if (taxTypeId == 1) {
                    double priceOfTaxAmount = (totalPrice * 100.0) / (taxPercentage + 100.0);
                    subTotal = subTotal + priceOfTaxAmount;
                    taxAmount = taxAmount + (totalPrice - priceOfTaxAmount);
                    totalAmount += totalPrice;
                } else if (taxTypeId == 2) {
                    double priceOfTaxAmount = (taxPercentage * totalPrice) / 100.0;
                    subTotal = subTotal + totalPrice;
                    taxAmount = taxAmount + priceOfTaxAmount;
                    totalAmount = totalAmount + (totalPrice + priceOfTaxAmount);
                }
            }
            setPrices();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each show method returns early while its dialog is still visible, so a repeated tap does not
     * stack a second copy.
     */
    private void showAddNewAddressDialog() {
        if (addNewAddressDialog != null && addNewAddressDialog.isVisible()) return;
        addNewAddressDialog = new AddNewAddressDialog();
        addNewAddressDialog.show(getParentFragmentManager(), addNewAddressDialog.getTag());
    }

    private void showAddressTipDialog() {
        if (orderCheckoutDialog != null && orderCheckoutDialog.isVisible()) return;
        orderCheckoutDialog = new OrderCheckoutDialog();
        Utils.showDialog(getActivity(), orderCheckoutDialog);
    }

    private void showPhoneNumDialog() {
        if (addPhoneNumberDialog != null && addPhoneNumberDialog.isVisible()) return;
        // Once the phone number is saved, the callback continues the same flow into the address
        // step.
        addPhoneNumberDialog = new AddPhoneNumberDialog(new CallbackOnRefresh() {
            @Override
            public void onRefresh() {
                nextAddressStep();
            }
        });
        addPhoneNumberDialog.show(getParentFragmentManager(), addPhoneNumberDialog.getTag());
    }

    private void showSelectDeliverAddress() {
        if (addressDialog != null && addressDialog.isVisible()) return;
        addressDialog = new SelectDeliveryAddress();
        addressDialog.show(getParentFragmentManager(), addressDialog.getTag());
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        dismiss();
    }

    /**
     * isCalled is true for the automatic sync from init and false when the user taps proceed. Only
     * the latter shows warning toasts, shows the loader and continues to the phone and address
     * dialogs.
     */
    void submitCart(boolean isCalled) {
        // Stored before the early returns, so the shared cart amount stays current even when the
        // cart is empty or below the minimum.
        ApiData.getInstance().setCartAmount(Utils.round(totalAmount));

        if (cartList != null && cartList.isEmpty()) {
            if (!isCalled) {
                Utils.showToastWarning(getActivity(), getActivity().getString(R.string.cartEmpty));
            }
            return;
        }

        if (isDelivery) {
            // For delivery only, a total below the minimum order amount stops here. For example, a
            // minimum of 15 with a total of 12.5 returns without calling the server.
            if (Utils.getDouble(ApiData.getInstance().getMinOrderAmt()) > totalAmount) {
                if (!isCalled) {
                    Utils.showToastWarning(getActivity(), getString(R.string.minOrderAmountShouldBe) + " " + ApiData.getInstance().getCurrencyType() + Utils.round(ApiData.getInstance().getMinOrderAmt()));
                }
                return;
            }
        }

        try {
            Map<String, String> request = new HashMap<>();
            request.put("restaurant_id", restId);
            request.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());

            if (ActiveModule.isPreOrder()){
                request.put("pre_order", "1");
            }
            // Each cart line becomes index-suffixed form keys such as quantity[0] and
            // food_item_id[0]. cart_item_id is sent only for lines that already have a server cart
            // id.
            for (int i = 0; i < cartList.size(); i++) {
                final CartEntity entity = cartList.get(i);

                if (Utils.isNotEmpty(entity.getCartId())){
                    request.put("cart_item_id[" + i + "]", entity.getCartId());
                }

                request.put("food_item_name[" + i + "]", entity.getName());
                request.put("food_item_id[" + i + "]", entity.getItemId());
                request.put("quantity[" + i + "]",  entity.getQuantity() + "");
                StringBuilder attributeId = new StringBuilder();
                StringBuilder attributeValueId = new StringBuilder();
                // Attribute ids and their value ids are joined with commas in the same order. For
                // example, attributes 4 and 7 give "4,7", and a line without attributes sends
                // neither key.
                for (int j = 0; j < entity.getAttributeList().size(); j++) {
                    attributeId.append(j == 0 ? "" : ",").append(entity.getAttributeList().get(j).getId());
                    attributeValueId.append(j == 0 ? "" : ",").append(entity.getAttributeList().get(j).getAttributeValueId());
                }
                if (entity.getAttributeList().size() > 0) {
                    request.put("attribute_id[" + i + "]", attributeId.toString());
                    request.put("attribute_value_id[" + i + "]", attributeValueId.toString());
                }
            }
            ApiCalls.getInstance(getActivity()).setEnableLoader(!isCalled)
                    .apiCall(RestClient.get().addToCartItems(request), new CallbackOnResponse() {
                        @Override
                        public void onReCallApi(boolean isLoader) {
                            CallbackOnResponse.super.onReCallApi(isLoader);
                        }

                        @Override
                        public void onApiResponse(boolean isSuccess, Object object) {
                            DetailResponse response = (DetailResponse) object;
                            if (response == null) {
                                return;
                            }
                            // When the server reports removed items, the local cart is reconciled
                            // against the stock list and the activity is updated. The flow then
                            // stops, so the user sees the reduced cart before proceeding again.
                            if (Utils.getInt(response.getItemRemoved()) == 1) {
                                if (isAdded()) {
                                    Utils.showToastInfo(getActivity(), getString(R.string.removeNotAvailableItems));
                                }
                                DatabaseHost.getInstance().checkStock(ApiData.getInstance().getOrderType(), restId, cartList, response.getRemovedItems(), data -> {
                                    if (getActivity() != null) {
                                        ((OrderOnlineDetailLocal) getActivity()).setCartValues((List<CartEntity>) data);
                                    }
                                });
                                return;
                            }
                            // Syncing is skipped if the dialog was dismissed or detached while the
                            // request was in flight.
                            if (isSuccess && (getActivity() != null && isAdded() && isVisible())) {
                                DatabaseHost.getInstance().syncData(response.getDataList(), data -> {
                                    ApiData.getInstance().setCartData(response);
                                    ApiData.getInstance().setCountryId(response.getCountryId());
                                    if (getActivity() != null) {
                                        List<CartEntity> cartEntities = (List<CartEntity>) data;
                                        ((OrderOnlineDetailLocal) getActivity()).setCartValues(cartEntities);
                                        // The phone number is required before the address step;
                                        // the phone dialog's callback resumes with
                                        // nextAddressStep.
                                        if (!isCalled) {
                                            if (!Utils.isNotEmpty(UserPreferences.getInstance().getPhone())) {
                                                showPhoneNumDialog();
                                            } else {
                                                nextAddressStep();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For delivery without a chosen address id, this opens the address picker if saved addresses
     * exist and the new-address form otherwise. When an address is already chosen, or the order is
     * not delivery, it goes straight to the checkout dialog.
     */
    void nextAddressStep() {
        if (isDelivery) {
            if (!Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId())) {
                if (UserPreferences.getInstance().getDeliveryAddressList().size() > 0) {
                    showSelectDeliverAddress();
                } else {
                    showAddNewAddressDialog();
                }
            } else {
                showAddressTipDialog();
            }
        } else {
            showAddressTipDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delivery_cart, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.setCancelable(true);
            // Full-screen size with a transparent window background lets the inflated layout
            // supply its own background.
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick(R.id.tvProceed)
    void proceed() {
        submitCart(false);
    }

    public void refresh() {
    }

    /**
     * Recomputes totals and the item count for the new list and closes the dialog once the cart
     * becomes empty. adapter is set in init, so this must only be called after the view has been
     * created.
     */
    public void refresh(List<CartEntity> cartList) {
        this.cartList = cartList;
        adapter.refresh(cartList);
        setTaxAmount(true);
        calculateOverallPrice();
        if (this.cartList.isEmpty()) dismiss();
    }
}
