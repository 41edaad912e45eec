/*
 * Lists the items of an order. Each row shows the name with its quantity, the price with the
 * currency prefix, a food-type icon, and a nested list of attributes rendered by
 * AdapterOrderDetailsSubItem. The items list is the caller's own list, stored without a copy and
 * read on every bind.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterOrderDetailsItem extends RecyclerView.Adapter<AdapterOrderDetailsItem.Holder> {
    List<ListResponse> items = new ArrayList<>();
    Context context;
    /**
     * Reassigned on every bind to the current row's attributes; it only feeds the sub-adapter
     * built in that same call.
     */
    List<ListResponse> attributeList = new ArrayList<>();

    public AdapterOrderDetailsItem(Context context, List<ListResponse> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListResponse item = items.get(position);
        // The label is the item name followed by the quantity in parentheses.
        holder.tvItem.setText(Utils.getString(item.getFoodItemName()) + " (" + item.getQuantity() + ")");
        holder.rvAttrib.setLayoutManager(new LinearLayoutManager(context));

        // The new attribute list is used when it has any entries, otherwise the older list;
        // getAttributeNewList must not return null here.
        attributeList = item.getAttributeNewList().size() > 0 ? item.getAttributeNewList() : item.getAttributeList();

        // A fresh sub-adapter on each bind keeps a recycled row from showing another item's
        // attributes.
        AdapterOrderDetailsSubItem adapterOrderDetailsSubItem = new AdapterOrderDetailsSubItem(context, attributeList);
        holder.rvAttrib.setAdapter(adapterOrderDetailsSubItem);
        // The price text is the currency prefix joined directly to the rounded item price, with no
        // separator.
        holder.tvTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getItemPrice()));
        // The food type is converted to an int and mapped to its icon resource.
        holder.ivVeg.setImageResource(Utils.getFoodTypeIcon(Utils.getInt(item.getFoodType())));
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_history_detail_row, parent, false);

        return new Holder(view);
    }


    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivVeg)
        ImageView ivVeg;
        @BindView(R.id.tvItem)
        TextView tvItem;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;
        @BindView(R.id.rvAttrib)
        RecyclerView rvAttrib;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
