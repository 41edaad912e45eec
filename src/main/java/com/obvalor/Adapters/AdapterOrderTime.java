/*
 * Offers a single-choice list of either time slots or dates as radio buttons. The first
 * constructor takes time slot strings from a response. The second takes the keys of a date map and
 * sets dateMode, which switches the display formatting between time and date. Both constructors
 * report the preselected entry at once with the user flag false. Each tap reports the new index
 * with the flag true, then rebinds all rows so only the tapped radio stays checked.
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

import com.obvalor.CallbackListener.CallbackOnDateTime;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdapterOrderTime extends RecyclerView.Adapter<AdapterOrderTime.Holder> {
    private List<String> list = new ArrayList<>();
    /**
     * Index of the checked row; an index outside the list checks nothing and skips the initial
     * report.
     */
    int selectedIndex;
    CallbackOnDateTime dateTimeCallback;
    boolean dateMode;

    public AdapterOrderTime(Context context, ListResponse timeResponse, int selectedPosition, CallbackOnDateTime dateTimeCallback) {
        if (timeResponse != null) {
            list = timeResponse.getTimeslotList();
        }
        this.dateTimeCallback = dateTimeCallback;
        this.selectedIndex = selectedPosition;
        if (list.size() > selectedIndex) {
            // dateMode is still false here, so the initial report is a time selection.
            dateTimeCallback.onDateTime(selectedIndex, dateMode, false, list.get(selectedIndex));
        }

    }

    public AdapterOrderTime(Context context, Map<String, ListResponse> dateList, int selectedPosition, CallbackOnDateTime dateTimeCallback) {
        this.dateMode = true;
        this.selectedIndex = selectedPosition;
        this.dateTimeCallback = dateTimeCallback;
        // Dates follow the map's key iteration order, which decides both the row order and which
        // key the selected index refers to.
        list.addAll(dateList.keySet());
        if (list.size() > selectedIndex) {
            dateTimeCallback.onDateTime(selectedIndex, dateMode, false, list.get(selectedIndex));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final String item = list.get(position);
        // The raw string is formatted for display; the callback below still receives the raw
        // string, not the shown text.
        holder.radio.setText(dateMode ? DateTimeUtil.getAppDateFromDate(item) : DateTimeUtil.getAppTimeFromTime(item));
        holder.radio.setChecked(position == selectedIndex);
        holder.radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = position;
                dateTimeCallback.onDateTime(selectedIndex, dateMode, true, item);
                // A full rebind clears the check from the previously selected radio.
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_order_time, parent, false);
        return new Holder(view);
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
