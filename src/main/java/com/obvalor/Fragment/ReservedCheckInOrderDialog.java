/*
 * Shows a list of existing reserved orders and lets the user either pick one or start a new order,
 * reporting the choice to the caller through a single CallbackRefresh. Picking a row passes that
 * row's order id, while the start-new-order button passes the string "0". The dialog does not
 * close itself in either case.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.Adapters.AdapterReservedOrders;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.databinding.DialogReservedCheckinOrderBinding;

import java.util.List;

public class ReservedCheckInOrderDialog extends BaseDialogFragment {
    DialogReservedCheckinOrderBinding binding;

    private List<ListResponse> preOrderReservationList;
    /**
     * Null when the no-argument constructor is used, so every call on it is guarded.
     */
    private CallbackRefresh callbackOnRefresh;

    public ReservedCheckInOrderDialog() {
    }

    public ReservedCheckInOrderDialog(List<ListResponse> preOrderReservationList, CallbackRefresh callbackOnRefresh) {
        this.preOrderReservationList = preOrderReservationList;
        this.callbackOnRefresh = callbackOnRefresh;
    }
    void close() {
        getDialog().dismiss();
    }

    /**
     * Sends "0" in place of an order id.
     */
    void startNewOrder() {
        if (callbackOnRefresh != null) {
            callbackOnRefresh.onRefresh("0");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the binding's root becomes this dialog's view.
        binding = DialogReservedCheckinOrderBinding.inflate(inflater);
        return binding.getRoot();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.includeAppbar.tvTitle.setText(getString(R.string.reservedOrders));
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each adapter click delivers the row's ListResponse, whose order id is forwarded to the
        // callback.
        binding.rvOrder.setAdapter(new AdapterReservedOrders(getActivity(), preOrderReservationList, data -> {
            ListResponse listResponse = (ListResponse) data;
            if (callbackOnRefresh != null) {
                callbackOnRefresh.onRefresh(listResponse.getOrderId());
            }
        }));

        binding.includeAppbar.imgBack.setOnClickListener(view1 -> close());
        binding.tvStartNewOrder.setOnClickListener(view1 -> startNewOrder());
    }
}
