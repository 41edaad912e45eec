/*
 * Shows the days of the week for which the given map holds timings, and tracks one selected day.
 * The constructor sorts the map's keys, turns them into names from the days string array, selects
 * today's key when present and reports the selected key at once. A tap moves the selection,
 * reports the tapped key and redraws every row.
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

import com.obvalor.CallbackListener.CallBackOnDaySelect;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdapterDays extends RecyclerView.Adapter<AdapterDays.Holder> {

    Context context;
    /**
     * Map keys are kept as strings and sorted as text; for single-digit keys such as "1" to "7"
     * that equals number order.
     */
    List<String> dayKeys = new ArrayList<>();
    /**
     * Names are added in the order of the days array, one for each key that matches an array
     * position, so a key outside that range gets no name and no row.
     */
    List<String> dayNames = new ArrayList<>();
    CallBackOnDaySelect daySelectCallback;

    public int selectedPos = 0;
    public int todayDay = 0;

    public AdapterDays(Context context, LinkedHashMap<String, List<ListResponse>> dayTimingList, CallBackOnDaySelect daySelectCallback) {
        this.context = context;
        this.daySelectCallback = daySelectCallback;

        for (Map.Entry<String, List<ListResponse>> entry : dayTimingList.entrySet()) {
            dayKeys.add(entry.getKey());
        }
        Collections.sort(dayKeys);

        prepareDaysList();

        // Getting today's day from the calendar. Calendar counts from Sunday = 1,
        // the day keys count from Monday = 1, so Sunday becomes 7.
        Calendar calendar = Calendar.getInstance();
        todayDay = calendar.get(Calendar.DAY_OF_WEEK);
        // For example, Tuesday is 3 in Calendar and becomes 2.
        todayDay = (todayDay != Calendar.SUNDAY) ? todayDay - 1 : Calendar.SATURDAY;

        // Marking the position whose day key matches today.
        for (int i = 0; i < dayKeys.size(); i++) {
            // If no key matches today, selectedPos stays 0 and the first key is selected.
            if (Utils.getInt(dayKeys.get(i)) == todayDay) {
                selectedPos = i;
            }
        }

        // Selecting today's day by default.
        if (dayKeys.size() > 0)
            daySelectCallback.onDaySelect(dayKeys.get(selectedPos));

    }

    private void prepareDaysList() {

        // Collecting the names of the days present in the keys, in the order of the days string array
        String[] arr = context.getResources().getStringArray(R.array.days);
        for (int i = 0; i < arr.length; i++) {
            for (String s : dayKeys) {
                // For i = 0 this compares with "1", and for i = 6 with "7".
                if (s.equals(i + 1 + "")) { // day keys start from 1
                    dayNames.add(arr[i]);
                    break;
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        return dayNames.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvDay.setText(dayNames.get(position));
        // The selected row gets the app colour and every other row a transparent background.
        holder.tvDay.setBackgroundColor(selectedPos == position ? (context.getResources().getColor(R.color.appColor)) : context.getResources().getColor(R.color.transparent));

        // Text colour is only changed under theme 0; other themes keep the layout's colour.
        if (AppController.getInstance().getAppTheme() == 0)
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.tvDay.getContext(), (selectedPos == position) ? R.color.white : R.color.colorAppPrimaryText));

        holder.tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. notifyDataSetChanged() redraws
                // every row, which clears the highlight on the previously selected one.
                selectedPos = position;
                holder.tvDay.setBackgroundColor(context.getResources().getColor(R.color.appColor));
                daySelectCallback.onDaySelect(dayKeys.get(position));
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_days, parent, false));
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
