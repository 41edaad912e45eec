/*
 * Lets the user rate each food item of a review and reports every change as the item plus the
 * rating text. The order of steps in onBindViewHolder matters: the listener is detached, the saved
 * rating is applied, and only then is a new listener attached. Restoring a row therefore never
 * fires the callback.
 */
package com.obvalor.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackRateFood;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One rating bar per food item from the review details; ratings are passed out through the
 * callback and remembered here only to redraw recycled rows.
 */
public class AdapterOrderRating extends RecyclerView.Adapter<AdapterOrderRating.Holder> {
    private List<ListResponse> dataList = new ArrayList<>();
    private final CallbackRateFood callbackRateFood;
    /**
     * Keyed by adapter position, not by item; a position with no entry shows zero.
     */
    private final Map<Integer, Float> ratings = new HashMap<>();

    public AdapterOrderRating(DetailResponse reviewDetailsResponse, CallbackRateFood callbackRateFood) {
        this.callbackRateFood = callbackRateFood;
        // The review details object must be non-null, and its list is used as is.
        this.dataList = reviewDetailsResponse.getDataList();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food_rating_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ListResponse response = dataList.get(position);
        holder.tvName.setText(dataList.get(position).getFoodItemName());
        // Without this, setRating below would run the listener from the holder's previous bind,
        // storing and reporting the restored value under that older position.
        holder.appCompatRatingBar.setOnRatingBarChangeListener(null);
        Float saved = ratings.get(position);
        // Example: a rating of 3.5 saved for position 4 reappears when that row is rebound; a row
        // never rated shows 0.
        holder.appCompatRatingBar.setRating(saved != null ? saved : 0f);
        holder.appCompatRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            ratingBar.setRating(rating);
            ratings.put(position, rating);
            if (callbackRateFood != null) {
                // The rating is sent as float text, so 4 stars arrives as "4.0".
                callbackRateFood.onChangedRating(response, "" + rating);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.appCompatRatingBar)
        AppCompatRatingBar appCompatRatingBar;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
