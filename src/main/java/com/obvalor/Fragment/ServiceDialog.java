/*
 * Shows a bottom sheet of services in the shared list layout, with its search bar hidden. The
 * adapter is given no list, only a callback. A tap forwards the service to selectCallback and then
 * dismisses the sheet. Every dismissal, whether after a tap or by any other route, reaches
 * onDismiss, which notifies closeCallback.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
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

import com.obvalor.Adapters.AdapterService;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.R;

/**
 * Bottom sheet listing the dine-in services the restaurant offers (loaded into ApiData when the
 * table opens). A tapped service goes to the select callback and the sheet closes; however it
 * closes, the close callback is told.
 */
public class ServiceDialog extends BaseBottomSheetDialog {

    @BindView(R.id.card_recycler_view)
    RecyclerView cardRecyclerView;
    @BindView(R.id.clSearch)
    ConstraintLayout clSearch;

    /**
     * Optional. Every use checks for null, and a sheet built with the no-argument constructor
     * simply notifies no one.
     */
    private CallbackOnRefresh closeCallback;
    private CallbackRefresh selectCallback;

    public ServiceDialog() {
    }

    @SuppressLint("ValidFragment")
    public ServiceDialog(CallbackOnRefresh closeCallback, CallbackRefresh selectCallback) {
        this.closeCallback = closeCallback;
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
        tvTitle.setText(getString(R.string.help));
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // AdapterService receives only the context and this callback, so it gets its service
        // entries itself.
        cardRecyclerView.setAdapter(new AdapterService(getActivity(), new CallbackRefresh() {
            @Override
            public void onRefresh(Object service) {
                // This is null-checked, so a pick still closes the sheet even when no caller is
                // listening.
                if (selectCallback != null) selectCallback.onRefresh(service);
                // Dismissing here leads to onDismiss, so after a pick closeCallback runs too,
                // after selectCallback.
                dismiss();
            }
        }));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // super runs first. After that the caller hears once for each close, whether it was a
        // pick, a swipe or back.
        if (closeCallback != null) closeCallback.onRefresh();
    }
}
