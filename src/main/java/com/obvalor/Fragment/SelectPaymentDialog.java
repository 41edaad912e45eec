/*
 * Shows a bottom sheet that lists the payment methods it is given, using the shared list layout.
 * onCreateView binds the views, and onViewCreated hides the search bar, sets the title and hands
 * the list and callback to AdapterPaymentMethod. The sheet never dismisses itself, so whatever the
 * adapter reports through the callback is left for the caller to handle.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterPaymentMethod;
import com.obvalor.CallbackListener.CallbackOnPaymentGateway;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the payment methods, each group with its gateways nested under it. A tap is
 * passed to the caller's callback as is; the caller keeps the choice and closes the sheet.
 */
public class SelectPaymentDialog extends BaseBottomSheetDialog {

    @BindView(R.id.card_recycler_view)
    RecyclerView cardRecyclerView;
    @BindView(R.id.clSearch)
    ConstraintLayout clSearch;

    /**
     * The empty default gives the adapter a non-null list when the no-argument constructor is
     * used.
     */
    private List<ListResponse> paymentMethods = new ArrayList<>();
    /**
     * Passed straight to the adapter, so it is null unless the two-argument constructor set it.
     */
    private CallbackOnPaymentGateway paymentGatewayCallback;

    public SelectPaymentDialog() {
    }

    @SuppressLint("ValidFragment")
    public SelectPaymentDialog(List<ListResponse> paymentMethods, CallbackOnPaymentGateway paymentGatewayCallback) {
        // The caller's list object itself is kept, not copied.
        this.paymentMethods = paymentMethods;
        this.paymentGatewayCallback = paymentGatewayCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_common_list, container, false);
        // Binding happens before onViewCreated, which uses clSearch and cardRecyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared list layout's search box is not used here.
        clSearch.setVisibility(View.GONE);
        // tvTitle is inherited from the base sheet, whose binding fills it.
        tvTitle.setText(getString(R.string.select_payment_option));
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cardRecyclerView.setAdapter(new AdapterPaymentMethod(getActivity(), paymentMethods, paymentGatewayCallback));
    }
}
