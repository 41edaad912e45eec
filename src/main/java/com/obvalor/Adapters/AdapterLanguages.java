/*
 * Shows a list of language names with a flag and a check mark on the selected row, and reports a
 * tap as a 1-based language id through CallbackRefresh. The starting mark comes from the language
 * id stored in UserPreferences. Names and flags are matched by position, so the list and the
 * TypedArray must be in the same order.
 */
package com.obvalor.Adapters;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.R;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.List;

public class AdapterLanguages extends RecyclerView.Adapter<AdapterLanguages.Holder> {

    /**
     * Zero-based row index of the marked language; it stays 0, marking the first row, when no
     * language id is stored.
     */
    private int selected = 0;
    private final List<String> langFullNameList;
    private final TypedArray countryFlag;
    private final CallbackRefresh listener;

    public AdapterLanguages(List<String> langFullNameList, TypedArray countryFlag, CallbackRefresh listener) {
        this.langFullNameList = langFullNameList;
        this.countryFlag = countryFlag;
        this.listener = listener;
        if (Utils.isNotEmpty(UserPreferences.getInstance().getLanguageId())) {
            // The stored id is 1-based, so an id of "3" marks row index 2; a non-numeric id makes
            // parseInt throw NumberFormatException.
            selected = Integer.parseInt(UserPreferences.getInstance().getLanguageId()) - 1;
        }
    }

    @Override
    public int getItemCount() {
        return langFullNameList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvLanguage.setText(langFullNameList.get(position));
        holder.ivSelection.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        // The -1 default is what getResourceId returns when the entry at this position has no
        // resource.
        holder.imgFlag.setImageResource(countryFlag.getResourceId(position, -1));

        // The tap stores the row as selected, reports position + 1 (the reverse of the minus one
        // in the constructor), then rebinds every row so the old mark is hidden and the new one
        // shown.
        holder.itemView.setOnClickListener(view -> {
            this.selected = position;
            listener.onRefresh(position + 1);
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lanugae_row, parent, false);
        return new Holder(v);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLanguage)
        TextView tvLanguage;
        @BindView(R.id.ivFlag)
        ImageView imgFlag;
        @BindView(R.id.ivSelection)
        ImageView ivSelection;


        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; a missing or mistyped view fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
