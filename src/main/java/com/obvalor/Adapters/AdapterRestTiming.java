/*
 * Shows one day's opening slots, one row each, with the slot's time range and a status: closing
 * soon, open now, opening soon or closed. Both constructors take the slot list and the day name
 * from the given ListResponse, and the second ignores its day argument. The status comes from
 * Utils.isRestaurantOpen and Utils.getTimeDiff applied to the slot times in 24-hour form.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterRestTiming extends RecyclerView.Adapter<AdapterRestTiming.Holder> {
    List<ListResponse> timingList = new ArrayList<>();
    /**
     * Put in front of every row's time range.
     */
    private final String dayName;
    Context context;

    public AdapterRestTiming( Context context, ListResponse list ) {
        this.context = context;
        // The slot list is taken by reference from the response, not copied.
        timingList = list.getTimingList();
        dayName = list.getName();
    }

    public AdapterRestTiming( Context context, ListResponse list, String day ) {
        this.context = context;
        this.timingList = list.getTimingList();
        this.dayName = list.getName();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView( R.id.tvDay )
        TextView tvDay;

        @BindView( R.id.tvRestStatus )
        TextView tvRestStatus;

        public Holder(@NonNull View itemView) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }
    }

    @Override
    public int getItemCount() {
        return timingList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull AdapterRestTiming.Holder holder, int i) {
        ListResponse timing = timingList.get( i );
        // Example: dayName "Monday" with a slot from 9:00 to 17:00 gives "Monday: 9:00 - 17:00",
        // in the form DateTimeUtil produces. A slot with no from time leaves the text empty.
        if (Utils.isNotEmpty( timing.getFromTime() )) {
            holder.tvDay.setText( dayName+": "+DateTimeUtil.getAppTimeFromTime( timing.getFromTime() ) + " - " + DateTimeUtil.getAppTimeFromTime( timing.getToTime() ) );
        } else {
            holder.tvDay.setText( "" );
        }

        // These conversions run even when the from time was empty.
        String fromTime = DateTimeUtil.getTimeIn24Sec( timing.getFromTime() );
        String toTime24 = DateTimeUtil.getTimeIn24Sec( timing.getToTime() );

            // There are four cases. If open, getTimeDiff on the closing time decides between
            // closing soon in red and open now in green. If not open, getTimeDiff on the opening
            // time decides between opening soon in white and closed in red.
            if (Utils.isRestaurantOpen( fromTime, toTime24 )) {
                if (Utils.getTimeDiff( toTime24 )) {
                    holder.tvRestStatus.setText( context.getString( R.string.closingSoon ) );
                    holder.tvRestStatus.setTextColor( this.context.getResources().getColor( R.color.red ) );
                } else {
                    holder.tvRestStatus.setText( context.getString( R.string.openNow ) );
                    holder.tvRestStatus.setTextColor( this.context.getResources().getColor( R.color.colorGreen ) );
                }
            } else {
                if (Utils.getTimeDiff( fromTime )) {
                    holder.tvRestStatus.setText( context.getString( R.string.openingSoon ) );
                    holder.tvRestStatus.setTextColor( this.context.getResources().getColor( R.color.white ) );
                } else {
                    holder.tvRestStatus.setText( context.getString( R.string.closed ) );
                    holder.tvRestStatus.setTextColor( this.context.getResources().getColor( R.color.red ) );
                }
            }

    }

    @NonNull
    @Override
    public AdapterRestTiming.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.card_time, viewGroup, false );
        return new Holder( view );
    }
}
