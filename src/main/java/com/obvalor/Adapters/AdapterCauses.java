/*
 * Shows a single-choice list of ListResponse names, each row with a checkbox that is ticked only
 * at the selected position. Tapping a row records its position, hands that item to the listener
 * and redraws the whole list so the previous tick clears. No row is selected until the first tap.
 * The Context passed to the constructor is not stored.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterCauses extends RecyclerView.Adapter<AdapterCauses.Holder> {
    List<ListResponse> items = new ArrayList<>();
    CallbackOnItemClick listener;
    /**
     * -1 matches no adapter position, so every checkbox starts unchecked.
     */
    int selectedPosition = -1;

    public AdapterCauses(Context context, List<ListResponse> items, CallbackOnItemClick listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterCauses.Holder holder, final int position) {
        ListResponse item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.checkbox.setChecked(selectedPosition == position);
        // The lambda captures the position from this bind. It is replaced on every rebind,
        // including the full refresh that each tap triggers.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            // The listener is called without a null check, so it must be supplied for taps to
            // work.
            listener.onItemClick(items.get(position));
            // A full refresh rebinds every row, which unticks the previously selected one and
            // ticks the new one.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public AdapterCauses.Holder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkbox_img_text_row, parent, false);
        return new Holder(itemView);
    }


    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.clItem)
        ConstraintLayout clItem;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public Holder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
