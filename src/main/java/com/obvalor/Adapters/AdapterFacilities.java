/*
 * Fills one item_facilities_row cell per string in the caller's list, writing the string into
 * tvName. getItemCount and onBindViewHolder both read that same list. If the caller changes the
 * list after construction, the new items appear only once the adapter is notified.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.databinding.ItemFacilitiesRowBinding;

import java.util.ArrayList;

/**
 * One cell per restaurant highlight, e.g. "Wifi" or "Parking", shown as given (callers split the
 * comma list without trimming). The row's icon is the one in item_facilities_row.
 */
public class AdapterFacilities extends RecyclerView.Adapter<AdapterFacilities.Holder> {
    Context context;
    /**
     * Kept as the caller's own reference and must not be null, because getItemCount calls size()
     * on it.
     */
    ArrayList<String> facilities;

    public AdapterFacilities(Context context, ArrayList<String> facilities) {
        this.context = context;
        this.facilities = facilities;
    }

    @Override
    public int getItemCount() {
        return facilities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvName.setText(facilities.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemFacilitiesRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder reaches tvName through the binding instead of calling
         * findViewById on every bind.
         */
        ItemFacilitiesRowBinding binding;

        public Holder(@NonNull ItemFacilitiesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
