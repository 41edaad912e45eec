/*
 * Lets a customer rate each item of a finished order and, for delivery orders, the delivery
 * person, then submits the ratings. onViewCreated calls init only when an order was passed in.
 * init fills the restaurant and delivery panels and attaches AdapterOrderRating, which reports
 * each item's rating back through onChangedRating. Those ratings gather in ratingItemsMap. The
 * Done tap checks that the map has entries and posts them with the staff rating. On success it
 * closes this dialog and the DialogInterface given by the caller. Call buttons dial the restaurant
 * or delivery person when a phone number exists.
 */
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Adapters.AdapterOrderRating;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRateFood;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OrderRatingDialog extends BaseDialogFragment implements CallbackRateFood {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDeliveryBoyImg)
    ImageView ivDeliveryBoyImg;
    @BindView(R.id.tvDeliveryBoyName)
    TextView tvDeliveryBoyName;
    @BindView(R.id.tvRatingUser)
    TextView tvRatingUser;
    @BindView(R.id.appCompatRatingBar)
    AppCompatRatingBar appCompatRatingBar;
    @BindView(R.id.llDeliveryBoy)
    LinearLayout llDeliveryBoy;
    @BindView(R.id.ivRest)
    ImageView ivRest;
    @BindView(R.id.ivCallRest)
    ImageView ivCallRest;
    @BindView(R.id.tvRestaurant)
    TextView tvRestaurant;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rvFoodList)
    RecyclerView rvFoodList;
    @BindView(R.id.tvRateHeading)
    TextView tvRateHeading;
    @BindView(R.id.tvDeliveryBoyDesc)
    TextView tvDeliveryBoyDesc;
    @BindView(R.id.tvOrderMsg)
    TextView tvOrderMsg;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.llRating)
    LinearLayout llRating;
    @BindView(R.id.tvRating)
    TextView tvRating;

    private DetailResponse orderData;
    /**
     * Closed together with this dialog after a successful submit, so the screen that opened it
     * goes away too.
     */
    private DialogInterface dialogInterface;
    /**
     * Set only in init when the order has delivery details, and read later by callToDeliveryBy.
     */
    private ListResponse deliveryBoyDetails;
    /**
     * Maps order item id to rating text. onChangedRating keeps only non-zero ratings here.
     */
    private final HashMap<String, String> ratingItemsMap = new HashMap<>();

    public OrderRatingDialog() {

    }


    public OrderRatingDialog(DetailResponse orderData, DialogInterface dialog) {
        this.orderData = orderData;
        dialogInterface = dialog;
    }

    /**
     * Builds one flat form map, posts it through ApiCalls, and handles the reply on the callback.
     */
    private void apiRateFoodItem() {
        int counter = 0;
        Map<String, String> map = new HashMap<>();
        // Item entries get sequential indexes in HashMap iteration order, not list order. For
        // example {"11":"4.0","12":"3.5"} gives order_item_rating[0][order_item_id]=11,
        // order_item_rating[0][rating]=4.0, then the same keys with index 1 for item 12.
        for (Map.Entry<String, String> entry : ratingItemsMap.entrySet()) {
            map.put("order_item_rating[" + counter + "][order_item_id]", entry.getKey());
            map.put("order_item_rating[" + counter + "][rating]", entry.getValue());
            counter++;
        }
        map.put("order_id", orderData.getOrderId());
        if (ORDER_TYPE.isDelivery(orderData.getDeliveryType())) {
            // The staff rating is sent only for delivery orders, and it is sent even when the bar
            // was left at its starting value.
            map.put("staff_rating", String.valueOf(appCompatRatingBar.getRating()));
        }
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().rateFoodItems(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                try {
                   // Inside the try, so a failed cast or a null response ends up in the catch and
                   // only prints a stack trace.
                   DetailResponse resp = (DetailResponse) object;
                    if (isSuccess) {
                        Utils.showToastSuccess(getActivity(), resp.getMessage());
                        // The map is emptied only on success. After a failure the entered ratings
                        // stay, so Done can be tapped again.
                        ratingItemsMap.clear();
                        Dialog dialog = getDialog();
                        if (dialog != null) dialog.dismiss();
                        dialogInterface.dismiss();
                    } else {
                        // The server's message is shown and the dialog stays open.
                        Utils.showToastError(getActivity(), resp.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReCallApi(boolean shouldCall) {
                // Defers to the interface's default behaviour.
                CallbackOnResponse.super.onReCallApi(shouldCall);
            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // Passing this as the CallbackRateFood is what routes every item rating change into
        // onChangedRating.
        AdapterOrderRating adapter = new AdapterOrderRating(orderData, this);
        rvFoodList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFoodList.setAdapter(adapter);

        tvTitle.setText(Utils.getString(Utils.capitalize(getString(R.string.addRating))));
        tvRestaurant.setText(Utils.getString(Utils.capitalize(orderData.getOtherDetails().getRestaurantName())));
        tvAddress.setText(Utils.getRestaurantAddress(orderData.getOtherDetails()));
        // The address row is hidden when the formatted address comes back empty.
        tvAddress.setVisibility(tvAddress.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
        Utils.glide(getActivity(), orderData.getRestaurantImageBasePath() + orderData.getOtherDetails().getRestaurantLogo(), ivRest);
        llDeliveryBoy.setVisibility(ORDER_TYPE.isDelivery(orderData.getDeliveryType()) ? View.VISIBLE : View.GONE);
        // Dine-in orders show no message. Otherwise the text depends on the order type: the
        // delivery message for delivery orders, and the takeaway message for all other orders.
        tvOrderMsg.setVisibility(ORDER_TYPE.isDineIn(orderData.getDeliveryType())?View.GONE : View.VISIBLE);
        tvOrderMsg.setText(getString(ORDER_TYPE.isDelivery(orderData.getDeliveryType()) ? R.string.deliveryOdrSuccessMsg : R.string.takeawayOdrSuccessMsg));

        if (orderData.getDeliveryBoyDetails() != null) {
            deliveryBoyDetails = orderData.getDeliveryBoyDetails();
            tvDeliveryBoyName.setText(deliveryBoyDetails.getFirstName() + " " + deliveryBoyDetails.getLastName());
            // The average rating row appears only when the rating parses to a value above 0.
            llRating.setVisibility(Utils.getFloat(deliveryBoyDetails.getRating()) > 0 ? View.VISIBLE : View.GONE);
            tvRating.setText(deliveryBoyDetails.getRating());
            tvDeliveryBoyDesc.setText(DateTimeUtil.getCountOfDays(getActivity(), deliveryBoyDetails.getJoinDate()));
            Utils.glide(getActivity(), deliveryBoyDetails.getUserImagePath() + deliveryBoyDetails.getImage(), ivDeliveryBoyImg);
        }
    }

    @OnClick(R.id.tvDone)
    void SaveRating() {
        // At least one item needs a non-zero rating. The staff rating alone is not enough to
        // submit.
        if (ratingItemsMap.isEmpty()) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_add_rating));
            return;
        }
        apiRateFoodItem();
    }

    @OnClick(R.id.ivCallDeliveryBoy)
    void callToDeliveryBy() {
        // Returns without feedback when order data is missing, and also when the restaurant
        // details are missing, even though only the delivery person's phone is used.
        if (orderData == null || orderData.getOtherDetails() == null)
            return;
        if (deliveryBoyDetails != null && Utils.isNotEmpty(deliveryBoyDetails.getPhone())) {
            Utils.openDialer(deliveryBoyDetails.getPhone().trim(), getActivity());
        } else {
            Utils.showToastError(getActivity(), getString(R.string.contactInfoMissMsg));
        }

    }

    @OnClick(R.id.ivCallRest)
    void callToRestaurant() {
        if (orderData == null || orderData.getOtherDetails() == null)
            return;
        if (Utils.isNotEmpty(orderData.getOtherDetails().getPhone())) {
            Utils.openDialer(orderData.getOtherDetails().getPhone().trim(), getActivity());
        } else {
            // Restaurant lookups show an info toast, while the delivery person's case above shows
            // an error toast.
            Utils.showToastInfo(getActivity(), getString(R.string.contactInfoMissMsg));
        }

    }

    @OnClick(R.id.imgBack)
    void close() {
        // Throws NullPointerException if the fragment has no dialog at that moment.
        Objects.requireNonNull(getDialog()).dismiss();
    }

    @Override
    public void onChangedRating(Object object, String rating) {
        ListResponse foodData = (ListResponse) object;
        // A later rating for the same item replaces the earlier one.
        ratingItemsMap.put(foodData.getId(), rating);
        // A rating of 0 clears the item. For example, rating an item "3.0" and then "0" leaves no
        // entry for it, so it is neither counted by SaveRating nor sent.
        if (Utils.getFloat(rating) == 0) {
            ratingItemsMap.remove(foodData.getId());
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_rating, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Unlike OrderPlacedDialog, this dialog can be closed with back or an outside tap
            // without submitting anything.
            dialog.setCancelable(true);
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window fills the screen and its background is transparent, so only the layout's
            // own drawing shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-arg constructor, which the framework uses when recreating the fragment, leaves
        // orderData null, and a dialog with no order to rate closes.
        if (orderData != null)
            init();
        else
            dismiss();
    }

    @OnClick(R.id.llRateUs)
    void rateUsOnPlayStore() {
        // requireActivity throws if the fragment is no longer attached.
        Utils.rateUsOnPlayStore(requireActivity());
    }
}
