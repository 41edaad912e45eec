/*
 * Shows locally stored cart entries as numbered rows with name, unit price, total price, quantity
 * and a nested list of attributes. The plus and minus icons do not change anything themselves.
 * They pass the row's CartEntity and true or false to CallbackChangeQuantity, and the caller is
 * expected to hand a new list back through refresh. A row whose item status is "pending" shows the
 * add controls. Any other status shows the status text instead.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterLocalCart extends RecyclerView.Adapter<AdapterLocalCart.Holder> {

    /**
     * The empty list only stands until the constructor runs; after that, the caller's own list
     * object is kept, not a copy.
     */
    List<CartEntity> cartItems = new ArrayList<>();
    Context context;
    CallbackChangeQuantity changeQuantityCallback;

    public AdapterLocalCart(Context context, List<CartEntity> cartItems, CallbackChangeQuantity changeQuantityCallback) {
        this.context = context;
        this.cartItems = cartItems;
        this.changeQuantityCallback = changeQuantityCallback;
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CartEntity cartEntity = cartItems.get(position);
        // The row number is 1-based, so the first row shows "1"; the empty-string prefix turns the
        // int into text.
        holder.tvNum.setText("" + (position + 1));
        holder.tvName.setText(cartEntity.getName());
        // The literal-first equals means a null item status counts as not pending, which hides the
        // add controls and shows the status text.
        holder.layoutAdd.setVisibility("pending".equals(cartEntity.getItemStatus()) ? View.VISIBLE : View.GONE);
        holder.tvStatus.setVisibility("pending".equals(cartEntity.getItemStatus()) ? View.GONE : View.VISIBLE);

        // Prices are shown as the currency prefix from ApiData followed by the value after
        // Utils.round.
        holder.tvTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(cartEntity.getTotalPrice()));

        holder.tvPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(cartEntity.getPrice()));
        holder.tvQty.setText("" + cartEntity.getQuantity());

        // A new layout manager and attribute adapter are set on every bind, because a recycled
        // holder may still hold the previous item's attributes.
        holder.recycler.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler.setAdapter(new AdapterAttributes(cartEntity.getAttributeList(), context));
        // Each listener captures the entity from this bind; rebinding the holder replaces both
        // listeners with ones for the new entity.
        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeQuantityCallback.onChangeQuantity(cartEntity, true);
            }
        });
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeQuantityCallback.onChangeQuantity(cartEntity, false);
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_local_cart, parent, false);
        return new Holder(v);
    }


    /**
     * Swaps in the new list by reference and rebinds every row, which is how quantity changes made
     * through the callback become visible.
     */
    public void refresh(List<CartEntity> userCart) {
        this.cartItems = userCart;
        notifyDataSetChanged();
    }
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvQty)
        TextView tvQty;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;

        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.ivPlus)
        ImageView ivPlus;
        @BindView(R.id.ivMinus)
        ImageView ivMinus;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.layoutAdd)
        LinearLayout layoutAdd;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // OR-ing the strike-through flag keeps the paint flags already set. The view is hidden
            // here, and nothing in onBindViewHolder changes that.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setVisibility(View.GONE);
        }
    }
}
