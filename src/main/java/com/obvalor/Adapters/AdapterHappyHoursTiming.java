package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.List;

/**
 * The restaurant's happy hours as a timeline: one row per entry with its name, its description and
 * its time slots. The line above the first dot and the line below the last dot are hidden, so the
 * line only joins rows.
 */
public class AdapterHappyHoursTiming extends RecyclerView.Adapter<AdapterHappyHoursTiming.Holder> {
    Context context;
    List<ListResponse> happyHours;

    public AdapterHappyHoursTiming(Context context, List<ListResponse> happyHours) {
        this.context = context;
        this.happyHours = happyHours;
    }

    @Override
    public int getItemCount() {
        return happyHours.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListResponse happyHour = happyHours.get(position);
        holder.tvWeekDay.setText(happyHour.getName());

        // Slots are joined as "from - to" with ", " between them, e.g. "5:00 PM - 7:00 PM".
        StringBuilder timeSlots = new StringBuilder();
        if (happyHour.getTimingList() != null)
            for (ListResponse timing : happyHour.getTimingList()) {
                if (timeSlots.length() > 0) timeSlots.append(", ");
                timeSlots.append(DateTimeUtil.getAppTimeFromTime(timing.getFromTime())).append(" - ").append(DateTimeUtil.getAppTimeFromTime(timing.getToTime()));
            }
        // The description goes first and the slots on the next line; either may be missing.
        String description = happyHour.getDescription();
        holder.tvDesc.setText(Utils.isNotEmpty(description) && timeSlots.length() > 0 ? description + "\n" + timeSlots : description + timeSlots);
        holder.tvDesc.setVisibility(holder.tvDesc.getText().length() > 0 ? View.VISIBLE : View.GONE);

        holder.vw1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.vw2.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_happy_hours_timing, parent, false));
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvWeekDay;
        TextView tvDesc;
        View vw1;
        View vw2;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvWeekDay = itemView.findViewById(R.id.tvWeekDay);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            // vw1 is the line above the row's dot (vwCircle), vw2 the line below it.
            vw1 = itemView.findViewById(R.id.vw1);
            vw2 = itemView.findViewById(R.id.vw2);
        }
    }
}
