/*
 * Shows reservations in a RecyclerView, one row per ListResponse. onCreateViewHolder inflates the
 * row layout into a DataHolder, whose view fields ButterKnife fills in. onBindViewHolder then
 * copies the restaurant name, address, party size, date, time, image and confirmation status of
 * the item at that position into the holder. The list is held by reference, so getItemCount and
 * binding read its current contents, and callers must notify the adapter after changing it.
 * Tapping the reason label or the arrow toggles the note text, and the share icon passes a URL to
 * Utils.shareApp.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ListResponse> bookData;
    private final Context context;

    public ReservationAdapter(Context context, List<ListResponse> bookData) {
        this.bookData = bookData;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.bookData.size();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataHolder) {
            DataHolder dataHolder = (DataHolder) holder;
            ListResponse model = bookData.get(position);
            dataHolder.tvRestaurant.setText(Utils.capitalize(model.getRestaurantName()));
            dataHolder.tvTime.setText(model.getBookingTime());
            dataHolder.tvDate.setText(DateTimeUtil.getAppDateFromDateTime(model.getBookingDate()));
            dataHolder.tvAddress.setText(Utils.getRestaurantAddress(model));
            // Hides the address line when Utils.getRestaurantAddress produced no text.
            dataHolder.tvAddress.setVisibility(dataHolder.tvAddress.getText().toString().length()==0?View.GONE:View.VISIBLE);
            // Party size followed by the localized word, for example 4 gives "4 " plus the persons
            // string.
            dataHolder.tvNoOfPerson.setText(model.getNoOfPersons() + " " + context.getString(R.string.persons));
            // The image path from the response is appended to the API image base path.
            Utils.glide(this.context, ApiData.getInstance().getImageBasePath() + model.getRestaurantImage(), dataHolder.ivRest);
            // Status text, status icon and reason group are reset first because holders are
            // recycled. Without this, a row with an empty isConfirm would show the previous row's
            // status.
            dataHolder.tvStatus.setText("");
            dataHolder.ivState.setImageDrawable(null);
            dataHolder.groupReason.setVisibility(View.GONE);

            // isConfirm must be a numeric string when present, because it is parsed as an int. 0
            // shows hold, 1 shows confirmed, 2 shows cancelled, and any other number leaves the
            // status blank.
            if (Utils.isNotEmpty(model.getIsConfirm())) {
                switch (Integer.parseInt(model.getIsConfirm())) {
                    case 0:
                        dataHolder.tvStatus.setText(context.getString(R.string.hold));
                        dataHolder.ivState.setImageResource(R.drawable.ic_in_progress);
                        break;
                    case 1:
                        dataHolder.tvStatus.setText(context.getString(R.string.confirmed));
                        dataHolder.ivState.setImageResource(R.drawable.ic_order_status);
                        break;
                    case 2:
                        dataHolder.tvStatus.setText(context.getString(R.string.cancelled));
                        dataHolder.ivState.setImageResource(R.drawable.ic_rejected);
                        break;
                }
                // Only a cancelled booking ("2") labels the note as a reason; every other status
                // labels it as a note. The group is shown only when posNote has text, so a
                // confirmed booking with an empty posNote shows no note row.
                String reason = model.getIsConfirm().equals("2") ? context.getString(R.string.reason) : context.getString(R.string.note);
                dataHolder.tvReason.setText(reason);
                dataHolder.tvReasonDes.setText(model.getPosNote());
                dataHolder.groupReason.setVisibility(Utils.isNotEmpty(model.getPosNote()) ? View.VISIBLE : View.GONE);

            }
            // The listener is replaced on every bind so that it captures this row's model, not the
            // model from an earlier use of the recycled holder. An empty short URL falls back to
            // the stored base URL.
            dataHolder.ivShare.setOnClickListener(v -> Utils.shareApp(context, Utils.isNotEmpty(model.getShortUrl()) ? model.getShortUrl() : UserPreferences.getInstance().getBaseUrl()));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. There is one view
        // type, so every holder is a DataHolder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_row, parent, false);

        return new DataHolder(itemView);
    }

    /**
     * Fields are package-private so the view-binding class can assign them.
     */
    public static class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRest)
        ImageView ivRest;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.tvRestHeading)
        TextView tvRestaurant;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvNoOfPerson)
        TextView tvNoOfPerson;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvReason)
        TextView tvReason;
        @BindView(R.id.tvReasonDes)
        TextView tvReasonDes;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.groupReason)
        Group groupReason;
        @BindView(R.id.ivState)
        ImageView ivState;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        public DataHolder(@NonNull View view) {
            super(view);
            // Fills the annotated fields and installs the showReason click handlers.
            ButterKnife.bind(this, view);
        }

        /**
         * Flips tvReasonDes between VISIBLE and GONE on each tap of the reason label or the arrow.
         */
        @OnClick({R.id.tvReason, R.id.ivArrow})
        void showReason() {
            tvReasonDes.setVisibility(tvReasonDes.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

    }
}
