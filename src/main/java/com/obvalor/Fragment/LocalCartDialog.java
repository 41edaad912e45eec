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

import com.obvalor.Adapters.AdapterLocalCart;
import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.R;
import com.obvalor.RoomDB.CartEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the cart lines of one menu item, one line per choice of options, so the
 * user picks which line to change. Quantity taps go to the host, which updates the cart and hands
 * the whole cart back through refresh.
 */
public class LocalCartDialog extends BaseBottomSheetDialog {

    @BindView(R.id.card_recycler_view)
    RecyclerView cardRecyclerView;
    @BindView(R.id.clSearch)
    ConstraintLayout clSearch;

    private List<CartEntity> cartItems = new ArrayList<>();
    private String itemId;
    private CallbackChangeQuantity changeQuantityCallback;
    private AdapterLocalCart adapter;

    public LocalCartDialog() {
    }

    @SuppressLint("ValidFragment")
    public LocalCartDialog(List<CartEntity> cartItems, String itemId, CallbackChangeQuantity changeQuantityCallback) {
        this.cartItems = cartItems;
        this.itemId = itemId;
        this.changeQuantityCallback = changeQuantityCallback;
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
        // Every line is the same menu item, so its name titles the sheet.
        if (!cartItems.isEmpty()) tvTitle.setText(cartItems.get(0).getName());
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdapterLocalCart(getActivity(), cartItems, changeQuantityCallback);
        cardRecyclerView.setAdapter(adapter);
    }

    /**
     * Takes the whole cart and keeps the lines of this item, matching ids without regard to case
     * as the hosts do. The sheet closes once none are left.
     */
    public void refresh(List<CartEntity> cart) {
        List<CartEntity> items = new ArrayList<>();
        for (CartEntity entity : cart) {
            if (entity.getItemId().equalsIgnoreCase(itemId)) {
                items.add(entity);
            }
        }
        cartItems = items;
        if (cartItems.isEmpty()) {
            dismiss();
            return;
        }
        adapter.refresh(cartItems);
    }
}
