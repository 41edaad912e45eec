/*
 * Shows cuisines as toggleable chips and reports the current selection to a filter callback. Each
 * item's own added flag sets its highlighted background. Tapping a chip adds it to or removes it
 * from the selected list, flips its flag, redraws all rows and passes the whole list to the
 * callback. The selected list starts as whatever the filter model's getCuisinesList returns, and
 * refreshList swaps in a new one.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallBackOnFilterSelect;
import com.obvalor.GetterSetter.FilterModel;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterRestaurantCuisines extends RecyclerView.Adapter<AdapterRestaurantCuisines.Holder> {

    Context context;
    List<ListResponse> cuisines = new ArrayList<>();

    /**
     * Receives each toggle's add or remove and is passed whole to the callback; refreshList
     * replaces it.
     */
    private List<ListResponse> selectedList = new ArrayList<>();
    CallBackOnFilterSelect filterCallback;

    public AdapterRestaurantCuisines(Context context, List<ListResponse> cuisines, FilterModel filterModel, CallBackOnFilterSelect filter) {
        this.context = context;
        this.cuisines = cuisines;
        this.selectedList = filterModel.getCuisinesList();
        this.filterCallback = filter;
    }

    @Override
    public int getItemCount() {
        return cuisines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        ListResponse listResponse = cuisines.get(position);

        holder.tvDay.setBackground(ContextCompat.getDrawable(context, listResponse.isAdded() ? R.drawable.bg_tab_indicator
                : R.drawable.bg_fill_transparent));

        holder.tvDay.setText(listResponse.getName());

        // The listener captures the item bound at this position; rebinding the row sets a new
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whether to add or remove is decided by the item's flag, not by looking in the
                // list, so the flag and the list must agree.
                if (listResponse.isAdded()) {
                    selectedList.remove(listResponse);
                } else {
                    selectedList.add(listResponse);
                }

                listResponse.setAdded(!listResponse.isAdded());
                // Redraws every row so the tapped chip's background follows its new flag.
                notifyDataSetChanged();

                filterCallback.onFilterSelected(selectedList);
            }
        });

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_days, parent, false));
    }

    /**
     * Replaces only the selected list. Item flags are left as they are, and backgrounds still
     * follow those flags.
     */
    public void refreshList(FilterModel filterModel) {
        this.selectedList = filterModel.getCuisinesList();

        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDay)
        TextView tvDay;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
