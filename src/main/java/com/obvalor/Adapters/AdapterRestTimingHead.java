/*
 * Builds up to three order-type timing sections (dine-in, delivery, takeaway) from one restaurant
 * detail response. Each section shows as a row with a title, an open or closed icon and a nested
 * list of times. The constructor fills the section list once, in that fixed order, and skips any
 * type whose timing or timing data is null. Rows then read from that list by position, and each
 * bound row gets its own nested adapter for its section's times.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.RestaurantDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterRestTimingHead extends RecyclerView.Adapter<AdapterRestTimingHead.Holder> {

    /**
     * Holds the sections in dine-in, delivery, takeaway order, leaving out the ones skipped; its
     * size is the row count.
     */
    List<ListResponse> timingSections = new ArrayList<>();
    Context context;
    /**
     * Read once from the ApiData singleton in the constructor, so every row shows the same icon
     * and later changes are not seen.
     */
    boolean restaurantOpen;

    public AdapterRestTimingHead(Context context, RestaurantDetailResponse restaurantDetailResponse) {
        this.context = context;

        restaurantOpen = ApiData.getInstance().isRestaurantOpen();

        // Both the timing and its data must be present. For example, with only delivery data the
        // list has one entry, at position 0, titled with the delivery string.
        if (restaurantDetailResponse.getDineinTiming() != null && restaurantDetailResponse.getDineinTiming().getData() != null) {
            ListResponse listResponse = new ListResponse();

            listResponse.setTimingList(restaurantDetailResponse.getDineinTiming().getData().getRestaurantTimeList());
            listResponse.setOrderType(ORDER_TYPE.DINE_IN.getKey());
            listResponse.setTitle(context.getString(R.string.dineInTiming));
            listResponse.setName(restaurantDetailResponse.getDineinTiming().getData().getName());

            timingSections.add(listResponse);
        }

        if (restaurantDetailResponse.getDeliveryTiming() != null && restaurantDetailResponse.getDeliveryTiming().getData() != null) {
            ListResponse listResponse = new ListResponse();

            listResponse.setTimingList(restaurantDetailResponse.getDeliveryTiming().getData().getRestaurantTimeList());
            listResponse.setOrderType(ORDER_TYPE.DELIVERY.getKey());
            listResponse.setTitle(context.getString(R.string.deliveryTiming));
            listResponse.setName(restaurantDetailResponse.getDeliveryTiming().getData().getName());

            timingSections.add(listResponse);
        }

        if (restaurantDetailResponse.getTakeawayTiming() != null && restaurantDetailResponse.getTakeawayTiming().getData() != null) {
            ListResponse listResponse = new ListResponse();

            listResponse.setTimingList(restaurantDetailResponse.getTakeawayTiming().getData().getRestaurantTimeList());
            listResponse.setOrderType(ORDER_TYPE.TAKEAWAY.getKey());
            listResponse.setTitle(context.getString(R.string.pickup_timing));
            listResponse.setName(restaurantDetailResponse.getTakeawayTiming().getData().getName());

            timingSections.add(listResponse);
        }
    }

    @Override
    public int getItemCount() {
        return timingSections.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        ListResponse listResponse = timingSections.get(position);

        holder.tvType.setText(listResponse.getTitle());

        // The icon depends only on the shared open flag, not on the section at this position.
        holder.image.setImageResource(restaurantOpen ? R.drawable.open : R.drawable.ic_close);

        // A new nested adapter is set on every bind, so a recycled row drops the previous
        // section's times.
        holder.rvTiming.setAdapter(new AdapterRestTiming(context, listResponse));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_time_head, parent, false));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.rvTiming)
        RecyclerView rvTiming;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills tvType, image and rvTiming through the matching generated binding class before
            // any bind call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
