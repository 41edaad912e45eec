/*
 * Shows the cart as a bottom sheet. AdapterBasket lists the CartEntity items, and the sheet shows
 * the item count with subtotal, tax and total, then sends pending items to the server when the
 * order button is tapped. Items arrive through the constructor or refreshBasket, and that same
 * list object is shared with the adapter and with the stock check after a server reply. The
 * hosting activity must be a CheckInTableNew, since several methods cast getActivity() to it for
 * pending-item checks, request fields and cart updates. Prices are written into views bound in
 * onCreateView, so calculateOverallPrice only runs once the view exists.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvalor.Activity.CheckInTableNew;
import com.obvalor.Adapters.AdapterBasket;
import com.obvalor.CallbackListener.CallbackAddFoodNote;
import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BasketDialog extends BottomSheetDialogFragment {

    private final float overallPrice;
    @BindView(R.id.rvManageCart)
    RecyclerView rvCart;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.tvPlaceOrder)
    TextView tvPlaceOrder;

    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.tvSubtotal)
    TextView tvSubtotal;

    @BindView(R.id.tvTaxAmount)
    TextView tvTaxAmount;

    @BindView(R.id.progress)
    ProgressBar progress;

    private AdapterBasket adapter;
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Starts as an empty list so the count, price and request loops run over nothing when the
     * constructor receives null.
     */
    private List<CartEntity> cartList = new ArrayList<>();
    private CallbackChangeQuantity listener;

    /**
     * Running totals that setTaxAmount resets to zero on every recalculation, so nothing carries
     * over from an earlier list.
     */
    private Double totalAmount = 0.0;
    private Double subTotal = 0.0;
    private Double taxAmount = 0.0;
    CallbackAddFoodNote foodNoteCallback;

    public BasketDialog() {
        overallPrice = 0;
    }

    /**
     * Kept so a second tap on the order button does not stack another checkout sheet, and so close
     * and refreshBasket can reach the one that is showing.
     */
    CheckInCheckoutDialog checkoutDialog;

    @SuppressLint("ValidFragment")
    public BasketDialog(List<CartEntity> cartList, CallbackChangeQuantity listener, CallbackAddFoodNote foodNoteCallback) {
        overallPrice = 0;
        if (cartList != null) {
            this.cartList = cartList;
        }
        this.listener = listener;
        this.foodNoteCallback = foodNoteCallback;
    }

    @SuppressLint("ValidFragment")
    public BasketDialog(DetailResponse data, CallbackChangeQuantity listener, CallbackAddFoodNote foodNoteCallback) {
        overallPrice = 0;
    }

    /**
     * Adds up the quantity of every item, not the number of rows: quantities 2 and 3 give "(5)"
     * after the cart label. It then recalculates prices through setTaxAmount, and needs the
     * activity attached because it reads the label through getActivity().
     */
    @SuppressLint("SetTextI18n")
    private void calculateOverallPrice() {
        int totalItems = 0;
        for (int i = 0; i < cartList.size(); i++) {
            totalItems += Utils.getInt(cartList.get(i).getQuantity());
        }

        String count = "(" + totalItems + ")";
        tvCartCount.setText(" " + getActivity().getString(R.string.cart) + " " + count);
        setTaxAmount();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why the theme is applied in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so onCreateView can install its show listener and window flags; the framework
        // creates the dialog before it asks for the view, so the field is set by then.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_basket, container, false);
        ButterKnife.bind(this, view);

        // The sheet container only exists once the dialog is shown, so the behaviour is configured
        // in the show listener.
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setMeasureAllChildren(true);
            mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setSkipCollapsed(false);
            // With a peek height of zero and the expanded state, the sheet opens fully; dragging
            // it down to the collapsed state counts as closing, which calls close and also
            // dismisses any visible checkout sheet.
            mBehavior.setPeekHeight(0);
            mBehavior.setHideable(false);
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int newState) {
                    Log.d("bottom", "" + newState);
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        close();
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });
        });
        // Removes the dim so the screen behind the sheet stays at normal brightness.
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The button reads "place order" while any item is still pending and "proceed" otherwise;
        // apiAddToCart branches on the same check.
        tvPlaceOrder.setText(getString(((CheckInTableNew) getActivity()).isAnyPendingItem() ? R.string.place_order : R.string.proceed));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progress.setVisibility(View.GONE);
        // Looks up the same list view ButterKnife already bound, then gives it its animation,
        // layout manager and adapter.
        rvCart = view.findViewById(R.id.rvManageCart);
        rvCart.setLayoutAnimation(Utils.getDownToUpAnimation(getActivity()));
        rvCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list object, and quantity and note changes go out through the
        // two callbacks rather than through this class.
        adapter = new AdapterBasket(getActivity(), cartList, listener, foodNoteCallback);
        rvCart.setAdapter(adapter);

        // With an empty cart, the count and price views keep their layout text.
        if (!cartList.isEmpty()) {
            calculateOverallPrice();
        }
    }

    @OnClick(R.id.ivCart)
    void openCart() {
        ((CheckInTableNew) getActivity()).openCart();
        closeDialog();
    }

    @OnClick(R.id.tvPlaceOrder)
    void apiAddToCart() {
        // With nothing pending, the tap moves on to checkout instead of sending a request; a new
        // checkout sheet is shown only when none is added and visible.
        if (!((CheckInTableNew) requireActivity()).isAnyPendingItem()) {
            if (checkoutDialog == null || !checkoutDialog.isAdded() || !checkoutDialog.isVisible()) {
                checkoutDialog = new CheckInCheckoutDialog();
                checkoutDialog.show(getParentFragmentManager(), checkoutDialog.getTag());
            }
            return;
            
        }
        // An empty cart shows a message and stops before any request is built.
        if (cartList != null && cartList.isEmpty()) {
            Utils.showToastInfo(getActivity(), getActivity().getString(R.string.cartEmpty));
            return;
        }

        try {
            Map<String, String> map = ((CheckInTableNew) getActivity()).getFields();

            // The map starts with the activity's fields. Keys use each item's position in the full
            // list, so skipped items leave gaps: pending items at positions 0 and 2 produce
            // quantity[0] and quantity[2] but no quantity[1].
            for (int i = 0; i < cartList.size(); i++) {
                CartEntity cart = cartList.get(i);
                // An item with a null status is treated as not pending and is skipped.
                if ("pending".equals(cart.getItemStatus())) {
                    // The cart id and instructions are sent only when present, so an item without
                    // a cart id goes without a cart_item_id entry.
                    if (Utils.isNotEmpty(cart.getCartId()))
                        map.put("cart_item_id[" + i + "]", cart.getCartId());
                    map.put("food_item_name[" + i + "]", cart.getName());
                    map.put("food_item_id[" + i + "]", cart.getItemId());
                    map.put("quantity[" + i + "]", cart.getQuantity() + "");
                    if (Utils.isNotEmpty(cart.getInstructions()))
                        map.put("instructions[" + i + "]", cart.getInstructions());
                    StringBuilder idBuilder = new StringBuilder();
                    StringBuilder typeIdBuilder = new StringBuilder();

                    // Builds two parallel comma lists in the same order, one of attribute ids and
                    // one of their value ids: attributes with ids 4 and 7 give "4,7". Items
                    // without attributes send neither key.
                    for (int j = 0; j < cart.getAttributeList().size(); j++) {
                        idBuilder.append(j == 0 ? "" : ",").append(cart.getAttributeList().get(j).getId());
                        typeIdBuilder.append(j == 0 ? "" : ",").append(cart.getAttributeList().get(j).getAttributeValueId());
                    }
                    if (cart.getAttributeList().size() > 0) {
                        map.put("attribute_id[" + i + "]", idBuilder.toString());
                        map.put("attribute_value_id[" + i + "]", typeIdBuilder.toString());
                    }
                }


            }

            // Any exception while building the map or starting the call is logged, and a general
            // error toast is shown if the dialog is still attached.
            ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().addToCartItems(map), new BasketCallback(this));
        } catch (Exception e) {
            Utils.showLog("dineinplaceorder", e.getMessage());
            if (getActivity() != null) {
                Utils.showToastError(getActivity(), getString(R.string.somethingWentWrong));
            }
        }
    }

    /**
     * Handles the reply to the order request. The dialog is passed in explicitly, and each use of
     * its activity is null-checked or wrapped in a try block.
     */
    public static void handleAddToCartResult(BasketDialog basketDialog, boolean b, Object value) {
        DetailResponse response = (DetailResponse) value;
        // When the server reports removed items, the local cart is checked against the removed
        // list and the result handed to the activity. The method then returns whatever the status
        // flag was, so no order confirmation shows in that case.
        if (basketDialog.getActivity() != null && Utils.getInt(response.getItemRemoved()) == 1) {
            Utils.showToastInfo(basketDialog.getActivity(), basketDialog.getString(R.string.removeNotAvailableItems));
            DatabaseHost.getInstance().checkStock(ApiData.getInstance().getOrderType(), ApiData.getInstance().getRestaurantId(), basketDialog.cartList, response.getRemovedItems(), values -> {
                if (basketDialog.getActivity() != null) {
                    ((CheckInTableNew) basketDialog.getActivity()).setValues((List<CartEntity>) values);
                }

            });
            return;
        }
        // On success, the server cart replaces the activity's data, a confirmation dialog opens
        // for the current table, and this sheet closes after the delay in closeDialog. Failures
        // along the way are only logged.
        if (b) {
            try {
                ((CheckInTableNew) basketDialog.requireActivity()).setServerCartData(response, false);
                OrderPlacedDialog fragment = new OrderPlacedDialog(((CheckInTableNew) basketDialog.getActivity()).tableData);
                fragment.show(basketDialog.getParentFragmentManager(), "");
                basketDialog.closeDialog();
            } catch (Exception e) {
                Log.e("openDialog error", "" + e.getMessage());
            }
        }

    }

    /**
     * Stores the order id and cart data from a successful reply in ApiData. It shows the
     * confirmation and closes only when the activity reports no order items.
     */
    private void handlePlaceOrderResult(boolean status, Object response) {
        if (status) {
            try {
                DetailResponse data = (DetailResponse) response;

                ApiData.getInstance().setOrderId(data.getOrderId());

                ApiData.getInstance().setCartData(data);

                try {

                    if(!((CheckInTableNew) getActivity()).isAnyOrderItem()){
                        OrderPlacedDialog fragment = new OrderPlacedDialog(((CheckInTableNew) requireActivity()).tableData);
                        fragment.show(getParentFragmentManager(), "");
                        closeDialog();
                    }

                } catch (Exception e) {
                    Log.e("openDialog error", "" + e.getMessage());

                }

            } catch (Exception e) {
                Log.e("openDialog error", "" + e.getMessage());

            }
        }

    }


    /**
     * Prefixes each amount, after rounding through Utils.round, with the currency symbol from
     * ApiData.
     */
    @SuppressLint("SetTextI18n")
    private void setPrices() {

        tvSubtotal.setText(ApiData.getInstance().getCurrencyType() + Utils.round(subTotal));
        tvTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(totalAmount));
        tvTaxAmount.setText(ApiData.getInstance().getCurrencyType() + Utils.round(taxAmount));

    }


    private void setTaxAmount() {
        // An exception anywhere in the calculation skips setPrices, so the views keep their
        // previous amounts.
        try {

            // A tax method other than 1 or 2 adds nothing in the loop, so all three totals show as
            // zero.
            int taxMethod = Utils.getInt(ApiData.getInstance().getTableData().getTaxMethod());

            subTotal = 0.0;
            taxAmount = 0.0;
            totalAmount = 0.0;

            // Uses each item's line total as given, with no quantity multiplied in here.
            for (int i = 0; i < cartList.size(); i++) {

                double totalPrice = Utils.getDouble(cartList.get(i).getTotalPrice());
                double taxPercent = Utils.getDouble(cartList.get(i).getTaxPercent());


                // 1: tax is included in the price, 2: tax is added on top of it
                if (taxMethod == 1) {

                    // Backs the tax out of an inclusive price: 110 at 10 percent gives a base of
                    // 110 * 100 / 110 = 100 and a tax of 10, while the total stays 110.
                    double basePrice = (totalPrice * 100.0) / (100.0 + taxPercent);
                    subTotal += basePrice;
                    taxAmount += totalPrice - basePrice;
                    totalAmount += totalPrice;

                } else if (taxMethod == 2) {

                    // Adds tax on top: 100 at 10 percent gives a tax of 10, a subtotal of 100 and
                    // a total of 110.
                    double taxPrice = (taxPercent * totalPrice) / 100.0;
                    subTotal += totalPrice;
                    taxAmount += taxPrice;
                    totalAmount += totalPrice + taxPrice;
                }


            }

            setPrices();

        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    public void refreshBasket(DetailResponse cartData) {
    }

    /**
     * Swaps in the new list, refreshes the adapter, recomputes count, prices and button label, and
     * closes the sheet when the list is empty. A visible checkout sheet is reinitialised. The view
     * must exist, since this uses the adapter and the text views.
     */
    public void refreshBasket(List<CartEntity> cartData) {
        this.cartList = cartData;
        adapter.refresh(cartList);
        calculateOverallPrice();
        tvPlaceOrder.setText(getString(((CheckInTableNew) getActivity()).isAnyPendingItem()? R.string.place_order:R.string.proceed));
        if(cartList==null||cartList.size()==0){
            close();
        }
        if (checkoutDialog != null && checkoutDialog.isVisible()) {
            checkoutDialog.init();
        }


    }

    void closeDialog() {
        // Dismisses after 400 ms on the main thread rather than at once; an exception from
        // dismiss, such as one raised after the fragment state is saved, is printed instead of
        // thrown.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 400);

    }

    /**
     * Runs for the close icon, a tap on the main layout and a collapse of the sheet. It dismisses
     * the dialog at once, and the checkout sheet too if that is visible.
     */
    @OnClick({R.id.ivClose, R.id.layoutMain})
    void close() {
        bottomSheetDialog.dismiss();
        if (checkoutDialog != null && checkoutDialog.isVisible()) {
            checkoutDialog.dismiss();
        }
    }
}
