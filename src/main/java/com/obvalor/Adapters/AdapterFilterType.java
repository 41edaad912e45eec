/*
 * Shows the five filter categories as a vertical menu, highlights one of them, and reports taps to
 * a callback. The headings come from string resources in a fixed order, and subheadings set
 * through refresh appear under them by position. A tap stores the new selected position, tells the
 * callback, and then rebinds all rows so the highlight moves.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallBackOnFilterTypeSelect;
import com.obvalor.R;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterFilterType extends RecyclerView.Adapter<AdapterFilterType.Holder> {
    Context context;
    CallBackOnFilterTypeSelect callback;
    /**
     * This holds -1 only until the constructor sets it to 0, so the first heading starts
     * highlighted.
     */
    int selectedPosition = -1;
    /**
     * Keyed by row position; a position with no entry shows a blank subheading.
     */
    Map<Integer, String> subHeadings = new HashMap<>();
    List<String> headings = new ArrayList<>();

    public AdapterFilterType(Context context, CallBackOnFilterTypeSelect callback) {
        this.context = context;
        this.callback = callback;
        selectedPosition = 0;
        headings.add(context.getString(R.string.sort_by));
        headings.add(context.getString(R.string.by_facility));
        headings.add(context.getString(R.string.by_food));
        headings.add(context.getString(R.string.by_restaurant));
        headings.add(context.getString(R.string.by_cuisines));
    }

    @Override
    public int getItemCount() {
        return headings.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.tvHeading.setText(headings.get(position));
        // An absent or empty subheading is written as blank text, so a recycled row never keeps an
        // older subheading.
        holder.tvSubHeading.setText(Utils.isNotEmpty(subHeadings.get(position)) ? subHeadings.get(position) : "");
        // The selected row gets a tinted background and a coloured indicator, and every other row
        // gets transparent ones, which also resets recycled rows.
        holder.llItem.setBackgroundColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.placeHolderBgColor : R.color.transparent));
        holder.viewSelected.setBackgroundColor(context.getResources().getColor(selectedPosition == position ? R.color.appColor : R.color.transparent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, and the full rebind after each
                // tap keeps it current.
                selectedPosition = position;
                callback.onFilterTypeSelected(selectedPosition);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_filter_type, viewGroup, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvHeading)
        TextView tvHeading;
        @BindView(R.id.tvSubHeading)
        TextView tvSubHeading;
        @BindView(R.id.viewSelected)
        View viewSelected;
        @BindView(R.id.llItem)
        LinearLayout llItem;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Storing again under the same position replaces the earlier subheading, and all rows are
     * rebound to show it.
     */
    public void refresh(Integer pos,String subHeading){
        this.subHeadings.put(pos,subHeading);
        notifyDataSetChanged();
    }
}
