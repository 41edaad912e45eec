/*
 * Shows a searchable checklist of cuisines. filter() narrows the shown list by name. A row tap
 * flips its checkbox and copies the new state into the matching item of the full list by id.
 * setModelData() then gathers every checked cuisine and sends them through the filter callback
 * inside a FilterModel. Both lists hold the same item objects, so a checked state survives a new
 * search.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackFilterRefresh;
import com.obvalor.GetterSetter.FilterModel;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterCuisines extends RecyclerView.Adapter<AdapterCuisines.Holder> {

    List<ListResponse> filteredCuisines = new ArrayList<>();
    List<ListResponse> allCuisines = new ArrayList<>();

    Context context;
    CallbackFilterRefresh filterCallback;
    FilterModel filterModel;

    public AdapterCuisines(Context context,
                           List<ListResponse> loadedModelData,
                           CallbackFilterRefresh filterCallback,
                           FilterModel model) {
        // The caller's list is kept as the full set; the shown list starts as a separate list
        // holding the same items.
        this.allCuisines = loadedModelData;
        filteredCuisines.addAll(loadedModelData);
        this.context = context;
        this.filterCallback = filterCallback;
        this.filterModel = model;
    }

    /**
     * Case is ignored, and an empty query matches every name, so it shows the full set again; for
     * example "ind" keeps "Indian".
     */
    public void filter(String text) {
        filteredCuisines.clear();
        for (int i = 0; i < allCuisines.size(); i++) {
            if (allCuisines.get(i).getName().toLowerCase().contains(text.toLowerCase())) {
                filteredCuisines.add(allCuisines.get(i));
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return filteredCuisines.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.cbCuisines.setText(filteredCuisines.get(position).getName());
        // The checkbox state comes from the item, so a recycled row shows the right state.
        holder.cbCuisines.setChecked(filteredCuisines.get(position).isAdded());
        holder.cbCuisines.setTypeface(ResourcesCompat.getFont(context, R.font.raleway));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checkbox is flipped first, and its new state is then copied to the item.
                holder.cbCuisines.setChecked(!holder.cbCuisines.isChecked());
                for (int i = 0; i < allCuisines.size(); i++) {
                    // The position is the one captured at bind time, and only the first item with
                    // an equal id is updated.
                    if (allCuisines.get(i).getId().equals(filteredCuisines.get(position).getId())) {
                        allCuisines.get(i).setAdded(holder.cbCuisines.isChecked());
                        break;
                    }
                }
                setModelData();
            }
        });
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_cuisines, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHeading)
        TextView tvCuisines;

        @BindView(R.id.cbCuisines)
        CheckBox cbCuisines;

        @BindView(R.id.ivLogo)
        ImageView ivLogo;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the checkbox is shown; the logo and heading views stay hidden in every row.
            ivLogo.setVisibility(View.GONE);
            tvCuisines.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the checked items among all cuisines, including those hidden by the current search.
     */
    public void setModelData() {
        ArrayList<ListResponse> list = new ArrayList<>();
        for (int i = 0; i < allCuisines.size(); i++) {
            // A new FilterModel is made on each pass, so the one sent carries only the cuisines
            // list. With no cuisines at all, the model given to the constructor is sent instead.
            filterModel = new FilterModel();
            if (allCuisines.get(i).isAdded()) {
                list.add(allCuisines.get(i));
            }
        }
        filterModel.setCuisinesList(list);
        filterCallback.onFilterRefresh(filterModel);
    }
}
