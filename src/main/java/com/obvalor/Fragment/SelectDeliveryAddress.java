package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.Adapters.AdapterAddressList;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.SelectDeliveryAddressBinding;

import java.util.List;
import java.util.Map;

/**
 * Bottom sheet listing the saved delivery addresses, with rows to edit, remove and add. While
 * ordering, tapping a deliverable row makes it the delivery address, tells the caller and closes.
 * From the profile the list is only managed, so rows show no delivery mark and a tap selects
 * nothing.
 */
public class SelectDeliveryAddress extends BaseBottomSheetDialog implements CallbackOnItemClick, CallbackOnRefresh {

    SelectDeliveryAddressBinding binding;
    private CallbackOnRefresh refreshListener;
    private boolean isFromProfile;
    private AddNewAddressDialog addNewAddressDialog;

    public SelectDeliveryAddress() {
    }

    @SuppressLint("ValidFragment")
    public SelectDeliveryAddress(CallbackOnRefresh refreshListener) {
        this.refreshListener = refreshListener;
    }

    @SuppressLint("ValidFragment")
    public SelectDeliveryAddress(boolean isFromProfile) {
        this.isFromProfile = isFromProfile;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SelectDeliveryAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.llAddAddress.setOnClickListener(v -> showAddNewAddress());
        binding.tvAddNewAddress.setOnClickListener(v -> showAddNewAddress());
        binding.ivPlus.setOnClickListener(v -> showAddNewAddress());
        // The stored list shows at once; the server's list, with its delivery marks for the
        // current restaurant, replaces it when it arrives.
        setAddressList(UserPreferences.getInstance().getDeliveryAddressList());
        apiGetAddressList();
    }

    private void apiGetAddressList() {
        Map<String, String> fields = AppController.getInstance().getFields();
        if (!isFromProfile && Utils.isNotEmpty(ApiData.getInstance().getRestaurantId())) {
            fields.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        }
        binding.progress.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().getPaymentAddress(fields), (isSuccess, response) -> {
            if (isSuccess) {
                try {
                    List<ListResponse> list = ((DetailResponse) response).getDataList();
                    UserPreferences.getInstance().setDeliveryAddressList(list);
                    setAddressList(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (binding != null) binding.progress.setVisibility(View.GONE);
        });
    }

    private void setAddressList(List<ListResponse> list) {
        if (binding == null || list == null) return;
        binding.rvAddressList.setAdapter(new AdapterAddressList(getActivity(), list, this, this, !isFromProfile));
    }

    private void showAddNewAddress() {
        if (addNewAddressDialog != null && addNewAddressDialog.isVisible()) return;
        addNewAddressDialog = new AddNewAddressDialog(this);
        addNewAddressDialog.show(getParentFragmentManager(), addNewAddressDialog.getTag());
    }

    /**
     * An address was added, edited or removed: the list is shown again from the stored one.
     */
    @Override
    public void onRefresh() {
        setAddressList(UserPreferences.getInstance().getDeliveryAddressList());
    }

    @Override
    public void onItemClick(Object data) {
        if (isFromProfile) return;
        ListResponse address = (ListResponse) data;
        // Saved with the same text and tag the checkout shows for the chosen address.
        UserPreferences.getInstance().setSelectedDeliveryAddress(address.getId(),
                Utils.getString(address.getHouse()) + Utils.getString(address.getComplete_address()) + Utils.getString(address.getAddress()),
                address.getAddress_nick_name());
        if (refreshListener != null) refreshListener.onRefresh();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
