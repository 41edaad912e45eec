/*
 * Shows menu category titles with their item counts as a selectable list, drawing the selected row
 * in the primary color and the rest in dark gray. The constructor flattens a map of category name
 * to items into two parallel lists, and refresh replaces both. A tap moves selectedPos, redraws
 * all rows and then calls the refresh callback. The callback can read the new state because
 * selectedPos and titleList are public.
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

import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterShortMenu extends RecyclerView.Adapter<AdapterShortMenu.Holder> {
    Context context;
    /**
     * titleList and itemCounts are parallel: index i in each describes the same category.
     * itemCounts must be at least as long as titleList, since the row count comes from titleList.
     */
    public List<String> titleList = new ArrayList<>();
    List<String> itemCounts = new ArrayList<>();
    CallbackOnRefresh refreshCallback;

    /**
     * Index into titleList of the highlighted row. refresh does not reset it, so if a shorter list
     * leaves it past the end, no row is highlighted.
     */
    public int selectedPos = 0;

    @Override
    public int getItemCount() {
        return titleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.tvName.setText(titleList.get(position));
        holder.tvItemCount.setText(itemCounts.get(position));

        holder.tvName.setTextColor(ContextCompat.getColor(context, position == selectedPos ? R.color.colorPrimary : R.color.darkGray));
        holder.tvItemCount.setTextColor(ContextCompat.getColor(context, position == selectedPos ? R.color.colorPrimary : R.color.darkGray));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The full notify is needed so that the
                // previously selected row also loses its highlight.
                selectedPos = position;
                notifyDataSetChanged();
                // Runs after selectedPos is updated, so the callback sees the new selection.
                refreshCallback.onRefresh();
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_short_menu, parent, false);
        return new Holder(v);
    }


    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvItemCount)
        TextView tvItemCount;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public AdapterShortMenu(Context context, Map<String, List<ListResponse>> menuMap, CallbackOnRefresh refreshCallback) {
        selectedPos = 0;
        this.context = context;
        this.refreshCallback = refreshCallback;
        // Rows follow the map's iteration order: a LinkedHashMap keeps insertion order, while a
        // HashMap gives no set order. For example, an entry "Drinks" with 3 items adds "Drinks"
        // and "3".
        for (Map.Entry<String, List<ListResponse>> entry : menuMap.entrySet()) {
            titleList.add(entry.getKey());
            itemCounts.add("" + entry.getValue().size());
        }
    }


    /**
     * The two lists must match in length, because each row reads both at its position.
     */
    public void refresh(List<String> titleList, List<String> itemCounts) {
        this.titleList = titleList;
        this.itemCounts = itemCounts;
        notifyDataSetChanged();
    }
}
