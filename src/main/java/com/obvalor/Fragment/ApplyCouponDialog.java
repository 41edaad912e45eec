/*
 * Shows a full-screen, cancelable list of coupons for the current restaurant and order type. After
 * the view exists, init sets up the list and a loading GIF, then requests coupons without the
 * shared loader. The coupons response either fills the list through AdapterCoupons, which gets the
 * callback passed at construction, or shows the no-coupon text, and in both cases hides the
 * loader. The apply button sends the same parameters to the apply endpoint and dismisses the
 * dialog on success. Static methods that take the dialog forward results to its private handlers.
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

import com.obvalor.Adapters.AdapterCoupons;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class ApplyCouponDialog extends BaseDialogFragment {

    @BindView(R.id.rvCoupons)
    RecyclerView rvCoupons;

    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;

    @BindView(R.id.ivProgress)
    ImageView ivProgress;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvNoCouponFound)
    TextView tvNoCouponFound;

    private AdapterCoupons adapter;
    /**
     * Passed to the adapter together with the coupon list. It stays null when the no-argument
     * constructor is used, for example when the system recreates the fragment.
     */
    private CallbackOnItemClick callback;

    public ApplyCouponDialog() {

    }

    @SuppressLint("ValidFragment")
    public ApplyCouponDialog(CallbackOnItemClick callback) {
        this.callback = callback;
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        dismiss();
    }

    @OnClick(R.id.btnApply)
    void ApplyCouponCode() {
        apiApplyCoupon();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply_coupan, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts each time the view is created, so a recreated view requests its coupons
        // again.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void init() {
        ApiData.getInstance().getTableData();
        tvTitle.setText(getString(R.string.applyCoupon));
        rvCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCoupons.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
        rvCoupons.setHasFixedSize(true);
        tvNoCouponFound.setVisibility(View.GONE);
        Utils.loadGifImage(ivProgress);
        apiGetRestaurantCoupon();
    }

    private void apiGetRestaurantCoupon() {
        // The dialog shows its own loader layout, so the ApiCalls loader is switched off for this
        // call; the apply call below does not call setEnableLoader.
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getCoupons(getMapData()), new ApplyCouponCallback(this));
    }

    /**
     * Static entry points that take the dialog instance and pass the result to the matching
     * private handler.
     */
    public static void onCouponsResponse(ApplyCouponDialog parent, boolean success, Object data) {
        parent.handleCouponsResponse(success, data);
    }

    public static void onApplyCouponResponse(ApplyCouponDialog parent, boolean success, Object data) {
        parent.handleApplyCouponResponse(success, data);
    }

    private void handleApplyCouponResponse(boolean success, Object data) {
        if (success) {
            try {
                // If the dialog is already gone, the exception is only logged.
                getDialog().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleCouponsResponse(boolean success, Object data) {
        if (success) {
            try {
                DetailResponse model = (DetailResponse) data;
                // An empty list shows the no-coupon text instead of setting an adapter. A wrong
                // data type or a null list falls into the empty catch and leaves the list blank.
                if (model.getDataList().size() > 0) {
                    adapter = new AdapterCoupons(this, model.getDataList(), callback);
                    rvCoupons.setAdapter(adapter);
                } else {
                    tvNoCouponFound.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
        // Runs after success and failure alike, so the loader never stays visible once a response
        // arrives.
        hideLoader();
    }

    private void apiApplyCoupon() {
        ApiCalls.getInstance(this).apiCall(RestClient.get().applyCoupon(getMapData()), new ApplyCouponRetryCallback(this));
    }

    /**
     * Builds the parameters shared by both calls. Restaurant id and delivery type are always sent,
     * and order id only for dine-in orders. For example, dine-in gives three keys and any other
     * order type gives two.
     */
    private Map getMapData() {
        Map map = new HashMap();
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        if (ORDER_TYPE.isDineIn())
            map.put("order_id", ApiData.getInstance().getOrderId());
        return map;
    }

    /**
     * Any exception while hiding the loader is ignored.
     */
    void hideLoader() {
        try {
            rlLoader.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }
}
