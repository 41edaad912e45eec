/*
 * Shows cart lines in a RecyclerView as one card per ListResponse, plus one extra blank slot after
 * the last card. Each card shows the name, quantity, unit and total price with the currency prefix
 * from ApiData, and the order time. It also holds a nested list of attributes drawn by
 * AdapterAttributes. An original price is shown struck through only when a per-item discount above
 * zero exists. Holder records the card's inflated padding once, so a recycled view that last
 * served as the blank slot can get its layout back.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterCart extends RecyclerView.Adapter<AdapterCart.Holder> {
    Context context;
    List<ListResponse> items = new ArrayList<>();


    public AdapterCart(Context context, List<ListResponse> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // One more than the data size, so position items.size() is a spacer. With 3 items,
        // positions 0 to 2 are cards and 3 is the spacer.
        return items.size() + 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The position equals items.size() only for the trailing spacer; every other position maps
        // to a real item.
        if (items.size() != position) {
            ListResponse item = items.get(position);
            holder.itemView.setVisibility(View.VISIBLE);
            // The same holder may have been used for the spacer, which set padding to 0,15,0,15
            // and hid the view, so both are restored before filling in data.
            holder.itemView.setPadding(holder.basePadding[0], holder.basePadding[1], holder.basePadding[2], holder.basePadding[3]);
            holder.tvName.setText(item.getFoodItemName());
            holder.tvTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getTotal_price()));
            holder.tvPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getPrice()));
            holder.tvQty.setText("" + item.getQuantity());
            holder.tvOrderTime.setText(context.getString(R.string.orderedOn) + " : " + DateTimeUtil.getAppTimeFromDateTime(item.getModifiedOn()));
            // A fresh layout manager and AdapterAttributes are set on every bind, so a recycled
            // card never keeps the previous item's attribute list.
            holder.recycler.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler.setAdapter(new AdapterAttributes(context, item.getAttributeNewList()));

            // The original price is hidden when it is null, when the discount string is empty, or
            // when Utils.getFloat of it is not above 0. For example, a discount of "0" hides it,
            // while "2.5" with an original price shows it.
            if (item.getOriginalPrice() == null || !Utils.isNotEmpty(item.getSingleItemDiscountValue()) || !(Utils.getFloat(item.getSingleItemDiscountValue()) > 0)) {
                holder.tvOriginalPrice.setVisibility(View.GONE);
            } else {
                holder.tvOriginalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getOriginalPrice()));
                holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE, so the spacer still occupies its padded space at the end
            // of the list while showing nothing.
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setPadding(0, 15, 0, 15);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_cart, parent, false);
        return new Holder(view);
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
        @BindView(R.id.tvOrderTime)
        TextView tvOrderTime;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        final int[] basePadding;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after inflation, before any bind changes the padding, so it holds the
            // layout's own values for later restoring.
            basePadding = new int[]{itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom()};
            // The strike-through is ORed into the existing paint flags once per holder and stays
            // set across recycling.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
