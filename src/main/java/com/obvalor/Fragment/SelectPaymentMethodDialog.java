/*
 * Shows a bottom sheet listing online payment groups in the shared list layout. The search bar is
 * hidden, and the groups go to AdapterOnlinePaymentMethod. Unlike SelectPaymentDialog, this sheet
 * puts its own callback between the adapter and the caller, so each pick is forwarded to the
 * caller and then the sheet dismisses itself.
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

import com.obvalor.Adapters.AdapterOnlinePaymentMethod;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the online payment groups with their methods. The picked method goes to the
 * caller's callback and the sheet closes itself.
 */
public class SelectPaymentMethodDialog extends BaseBottomSheetDialog {

    @BindView(R.id.card_recycler_view)
    RecyclerView cardRecyclerView;
    @BindView(R.id.clSearch)
    ConstraintLayout clSearch;

    /**
     * The empty default keeps the adapter's list non-null when the no-argument constructor is
     * used.
     */
    private List<ListResponse> paymentGroups = new ArrayList<>();
    /**
     * Set only by the two-argument constructor.
     */
    private CallbackRefresh selectCallback;

    public SelectPaymentMethodDialog() {
    }

    @SuppressLint("ValidFragment")
    public SelectPaymentMethodDialog(List<ListResponse> paymentGroups, CallbackRefresh selectCallback) {
        this.paymentGroups = paymentGroups;
        this.selectCallback = selectCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_common_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared list layout's search box is not used here.
        clSearch.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.selectPaymentMethod));
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter does not get the caller's callback directly. It gets this wrapper, so that
        // every pick also closes the sheet.
        cardRecyclerView.setAdapter(new AdapterOnlinePaymentMethod(getActivity(), paymentGroups, new CallbackRefresh() {
            @Override
            public void onRefresh(Object data) {
                // The caller receives the picked data before dismiss runs, while the sheet is
                // still attached.
                selectCallback.onRefresh(data);
                dismiss();
            }
        }));
    }
}
