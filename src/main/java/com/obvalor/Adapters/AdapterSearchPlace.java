/*
 * Shows address search results as rows of name and address, and reports the tapped AddressModel to
 * the callback. The list passed to the constructor or to updateList is stored by reference, so
 * edits the caller makes to it show after the next notify. Rows are inflated from
 * card_search_place, and Holder gets its two text views through ButterKnife.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallBackPlaceAddress;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.R;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchPlace extends RecyclerView.Adapter<AdapterSearchPlace.Holder> {
    private List<AddressModel> autoCompleteList = new ArrayList<>();
    private final CallBackPlaceAddress callBackPlaceAddress;

    /**
     * The context is not kept. The list must not be null because getItemCount calls size on it.
     */
    public AdapterSearchPlace(Context context, List<AddressModel> autoCompleteList, CallBackPlaceAddress callBackPlaceAddress) {
        this.autoCompleteList = autoCompleteList;
        this.callBackPlaceAddress = callBackPlaceAddress;
    }

    @Override
    public int getItemCount() {
        return autoCompleteList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final AddressModel address = autoCompleteList.get(position);
        holder.tvPlaceName.setText(Utils.getString(address.getName()));
        holder.tvPlaceAddress.setText(Utils.getString(address.getAddress()));

        // The listener captures this position's address, and each bind replaces the previous
        // listener, so a recycled row reports only its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, taps do nothing.
                if (null != callBackPlaceAddress)
                    callBackPlaceAddress.onPlaceAddress(address);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while inflating against
        // parent still applies its layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_search_place, parent, false));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPlaceName)
        TextView tvPlaceName;
        @BindView(R.id.tvPlaceAddress)
        TextView tvPlaceAddress;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateList(List<AddressModel> autoCompleteList) {
        this.autoCompleteList = autoCompleteList;
        // No diff is computed between the old and new lists, so every row is redrawn.
        notifyDataSetChanged();
    }

}
