/*
 * Binds each ListResponse attribute to a card_attribute row with a label and an optional price.
 * The label is the attribute's name, or its attribute_value when the name is empty. The price
 * shows as the currency type followed by the rounded price only when it is above zero. A null list
 * gives no rows at all.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the attributes chosen for one ordered food item, each with its extra price when it has
 * one. AdapterOrderDetailsItem passes either the new attribute list (named by name) or the older
 * one (named by attribute_value).
 */
public class AdapterOrderDetailsSubItem extends RecyclerView.Adapter<AdapterOrderDetailsSubItem.Holder> {
    Context context;
    /**
     * The empty list here is overwritten by the constructor argument, which may be null.
     */
    List<ListResponse> attributes = new ArrayList<>();

    public AdapterOrderDetailsSubItem(Context context, List<ListResponse> attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    @Override
    public int getItemCount() {
        // Treating null as zero rows means onBindViewHolder is never reached with a null list.
        return attributes == null ? 0 : attributes.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListResponse attribute = attributes.get(position);
        // For example, a name of "" with an attribute_value of "Large" shows "Large".
        holder.tvName.setText(Utils.isNotEmpty(attribute.getName()) ? attribute.getName() : Utils.getString(attribute.getAttributeValue()));
        // A price of "2.5" passes this test and shows as the currency type plus
        // Utils.round("2.5"). A price of "0" fails it.
        boolean hasPrice = Utils.getDouble(attribute.getPrice()) > 0;
        holder.tvPrice.setText(hasPrice ? ApiData.getInstance().getCurrencyType() + Utils.round(attribute.getPrice()) : "");
        // GONE rather than INVISIBLE, so a hidden price takes up no space in the row.
        holder.tvPrice.setVisibility(hasPrice ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_attribute, parent, false));
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
