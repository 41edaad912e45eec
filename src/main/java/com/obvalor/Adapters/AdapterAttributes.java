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
import com.obvalor.RoomDB.CommonEntity;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the chosen attribute options of one cart line, one row each with its name and, when it
 * costs extra, its price. Local cart rows pass their stored CommonEntity list, server cart rows
 * their ListResponse attributes; both are read into the same name and price lists.
 */
public class AdapterAttributes extends RecyclerView.Adapter<AdapterAttributes.Holder> {

    Context context;
    List<String> names = new ArrayList<>();
    List<String> prices = new ArrayList<>();

    /**
     * Attributes of a local cart entry. A null list shows no rows.
     */
    public AdapterAttributes(List<CommonEntity> attributes, Context context) {
        this.context = context;
        if (attributes != null)
            for (CommonEntity attribute : attributes) {
                names.add(attribute.getName());
                prices.add(attribute.getPrice());
            }
    }

    /**
     * Attributes of a server cart line (attributes_new). A null list shows no rows.
     */
    public AdapterAttributes(Context context, List<ListResponse> attributes) {
        this.context = context;
        if (attributes != null)
            for (ListResponse attribute : attributes) {
                names.add(attribute.getName());
                prices.add(attribute.getPrice());
            }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvName.setText(Utils.getString(names.get(position)));
        // A free option (price 0, empty or not a number) shows its name only.
        boolean hasPrice = Utils.getDouble(prices.get(position)) > 0;
        holder.tvPrice.setText(hasPrice ? ApiData.getInstance().getCurrencyType() + Utils.round(prices.get(position)) : "");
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
