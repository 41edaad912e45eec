/*
 * Shows a single-choice list of options, each row a radio button labelled with the attribute value
 * plus a price line. selectedPosition marks the chosen row, starting at the first, and each
 * entry's added flag mirrors it. Binding the last row calls the click callback with null. A row
 * tap moves the selection and redraws every row.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterRadio extends RecyclerView.Adapter<AdapterRadio.ViewHolder> {
    public String categoryId;
    private List<ListResponse> list = new ArrayList<>();
    /**
     * Index into list; the first entry stays selected until a row is tapped.
     */
    int selectedPosition=0;

    CallbackOnItemClick itemClickCallback;

    public AdapterRadio(Context context, List<ListResponse> list, CallbackOnItemClick itemClickCallback) {
        this.list = list;
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(AdapterRadio.ViewHolder holder, int position) {
        ListResponse listResponse = list.get(position);
        holder.radio.setText(listResponse.getAttributeValue());
        // The text is "+ " then the currency type then the rounded price, with no space between
        // the last two.
        holder.tvPrice.setText("+ "+ApiData.getInstance().getCurrencyType() + Utils.round(listResponse.getPrice()));
        holder.radio.setChecked(position == selectedPosition);
        // Setting added during bind keeps the flag matching the radio for each row that is bound.
        listResponse.setAdded(position == selectedPosition);
        // Notify the listener once the last option has been bound
        if(position == list.size()-1) {
            // The callback must accept a null item. It runs each time the last row is bound, which
            // can happen many times as rows scroll or redraw.
            itemClickCallback.onItemClick(null);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every added flag is refreshed here, including rows that are off screen; rebinding
                // every row unchecks the old radio.
                selectedPosition = position;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setAdded(i == position);
                }
                notifyDataSetChanged();

            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.radio)
        RadioButton radio;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public AdapterRadio.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_radio, viewGroup, false);
        return new ViewHolder(view);
    }

}
