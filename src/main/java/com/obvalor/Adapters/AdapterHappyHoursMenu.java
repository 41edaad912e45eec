/*
 * Lists happy-hours menu items with their name, description, prices, label and food-type icons,
 * and time slots. Long descriptions are shortened with a read more/read less link, and each
 * position's expanded state is kept in isMore. A tap on that link stores the new state and rebinds
 * every row. Prices take their currency prefix from the shared ApiData instance, and the original
 * price is shown struck through next to the sale price.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnSpannableClick;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterHappyHoursMenu extends RecyclerView.Adapter<AdapterHappyHoursMenu.Holder> {
    Context context;
    List<ListResponse> itemList = new ArrayList<>();
    /**
     * Holds one expand flag per item, sized when the adapter is built. The item list must not grow
     * afterwards, or a bind past the old size would index outside this array.
     */
    private final boolean[] isMore;

    public AdapterHappyHoursMenu(Context context, List<ListResponse> itemList) {
        this.context = context;
        this.itemList = itemList;
        isMore = new boolean[itemList.size()];
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final ListResponse response = itemList.get(position);
        // A serial number, when present, is put in front of the name as in "3. Name"; otherwise
        // the name stands alone.
        holder.tvName.setText((Utils.isNotEmpty(response.getSrNo()) ? response.getSrNo() + ". " : "") + response.getName());
        final String description = response.getDescription();
        // Only descriptions longer than 100 characters get the expandable text, and the
        // description must not be null here.
        if (description.length() > 100) {
            Utils.setSpannableData(holder.tvDescription, isMore[position], description, context.getString(R.string.readMore), context.getString(R.string.readLess), new CallbackOnSpannableClick() {
                @Override
                public void onTextClick() {
                }

                @Override
                public void onSpannableClick(Object value) {
                    // The link's callback hands back the new expanded state as a Boolean. It is
                    // stored for this position, and then all rows rebind.
                    isMore[position] = (Boolean) value;
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.tvDescription.setText(description);
        }
        // Visibility follows whatever text ended up in the view, so an empty description hides the
        // description view.
        holder.tvDescription.setVisibility(holder.tvDescription.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        holder.tvDiscountPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(response.getSalePrice()));
        holder.tvPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(response.getOriginalPrice()));
        // The struck-through original price is hidden when it parses to zero, which leaves only
        // the sale price showing.
        holder.tvPrice.setVisibility(Utils.getFloat(response.getOriginalPrice()) == 0 ? View.GONE : View.VISIBLE);
        Utils.glideLoadMenu(context, ApiData.getInstance().getImageBasePath() + response.getImage(), holder.ivFoodImg);
        if (Utils.isNotEmpty(response.getItemLabel())) {
            holder.ivMenuLabel.setImageResource(Utils.getMenuItemLabel(response.getItemLabel()));
            holder.ivMenuLabel.setVisibility(View.VISIBLE);
        } else {
            holder.ivMenuLabel.setVisibility(View.GONE);
        }
        // The icon is set only when a food type exists. The next line hides the view otherwise, so
        // a recycled row doesn't show an old icon.
        if (response.getFoodType() != null) {
            holder.ivFoodType.setImageResource(Utils.getFoodTypeIcon(Utils.getInt(response.getFoodType())));
        }
        holder.ivFoodType.setVisibility(response.getFoodType() != null ? View.VISIBLE : View.GONE);
        String timeSlots = "";
        // Builds a comma-separated list of slots, each written as from-to in the app's time
        // format; for example, two slots give "A-B, C-D", and no slots leave the text empty.
        for (int i = 0; i < response.getTimingList().size(); i++) {
            timeSlots = timeSlots + (Utils.isNotEmpty(timeSlots) ? ", " : "") + DateTimeUtil.getAppTimeFromTime(response.getTimingList().get(i).getFromTime()) + "-" + DateTimeUtil.getAppTimeFromTime(response.getTimingList().get(i).getToTime());
        }
        holder.tvTimings.setText(timeSlots);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_happy_hours_menu, viewGroup, false));
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivFoodImg)
        ImageView ivFoodImg;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivMenuLabel)
        ImageView ivMenuLabel;
        @BindView(R.id.ivFoodType)
        ImageView ivFoodType;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvTimings)
        TextView tvTimings;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvDiscountPrice)
        TextView tvDiscountPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Adding the strike-through flag to the existing paint flags keeps the other flags
            // set.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ivFoodImg.setVisibility(View.GONE);
        }
    }
}
