/*
 * Lists the donation types read from a string-array resource as radio rows, with at most one row
 * checked. The selected index lives in the adapter, and each bind recomputes the checked state
 * from it, so recycled rows cannot carry over a stale check.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdapterDonationsType extends RecyclerView.Adapter<AdapterDonationsType.Holder> {
    List<String> donationTypeList = new ArrayList<>();
    Context context;
    /**
     * -1 matches no position, so nothing is checked until a row is tapped.
     */
    int selectedPosition = -1;
    String donationTypes[];

    public AdapterDonationsType(Context context) {
        this.context = context;
        prepareList();

    }

    private void prepareList() {
        donationTypes = context.getResources().getStringArray(R.array.donationTypes);
        // Arrays.asList gives a fixed-size list over the resource array, so the row count is fixed
        // at construction.
        donationTypeList = Arrays.asList(donationTypes);
    }

    @Override
    public int getItemCount() {
        return donationTypeList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        holder.radio.setText(donationTypeList.get(i));
        holder.radio.setChecked(selectedPosition == i);
        // The lambda captures the bound position. Since every tap rebinds all rows, each captured
        // index matches its row's current position.
        holder.itemView.setOnClickListener(view -> {
            // Records the choice and rebinds, so only the tapped row shows checked.
            selectedPosition = i;
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donation_type_row, parent, false);
        return new Holder(v);

    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio)
        RadioButton radio;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
