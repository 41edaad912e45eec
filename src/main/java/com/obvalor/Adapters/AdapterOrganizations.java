/*
 * Shows organizations in a RecyclerView, one card per ListResponse, with name, address, donation
 * total, a favourite heart and the first cause. onCreateViewHolder inflates
 * item_organizations_row, and ViewHolder binds its views through ButterKnife; onBindViewHolder
 * then fills them from items by position. The type string given at construction switches what a
 * card tap does. With a non-empty type, the tapped item goes back as JSON in the activity result
 * and the activity finishes. Otherwise itemClickCallback receives the item, and favouriteCallback
 * handles taps on the heart.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obvalor.CallbackListener.CallbackFavourite;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterOrganizations extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so the item
     * count and positions follow that list.
     */
    List<ListResponse> items = new ArrayList<>();
    CallbackOnItemClick itemClickCallback;
    CallbackFavourite favouriteCallback;
    /**
     * Picking mode switch, read on every bind.
     */
    private final String type;


    public AdapterOrganizations(Activity activity, List<ListResponse> items, CallbackOnItemClick itemClickCallback, String type, CallbackFavourite favouriteCallback) {
        this.activity = activity;
        this.items = items;
        this.itemClickCallback = itemClickCallback;
        this.type = type;
        this.favouriteCallback = favouriteCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ListResponse item = items.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(item.getName());

        viewHolder.tvAddress.setText(Utils.getRestaurantAddress(item));
        // The currency type and the total rounded by Utils.round are joined with one space.
        viewHolder.tvTotalDonateAmount.setText(item.getCurrencyType() + " " + Utils.round(item.getTotalDonations()));

        // The heart is tinted appColor only when isPreferred equals the string "1"; any other
        // value gives colorAppPrimaryImage. equals is called on that value, so it must not be
        // null.
        viewHolder.ivLike.setColorFilter(ContextCompat.getColor(activity,
                (item.getIsPreferred().equals("1")
                        ? R.color.appColor
                        : R.color.colorAppPrimaryImage)));

        // The logo is a relative path, so the organization image base path from ApiData is put in
        // front of it.
        Utils.glide(activity, ApiData.getInstance().getOrgImageBasePath() + item.getLogo(), viewHolder.ivLogo);

        // The cause views show only when the item has at least one cause; getCausesList must
        // return a list, not null.
        boolean isCause = item.getCausesList().size() > 0;

        if (isCause) {
            String more = "";
            // Extra causes are summarised as a count. For example, three causes give the first
            // cause's name followed directly by "2 " and the "more" string, with no separator
            // after the name.
            if (item.getCausesList().size() > 1) {
                more = item.getCausesList().size() - 1 + " " + activity.getString(R.string.more);
            }
            viewHolder.tvCausesVal.setText(item.getCausesList().get(0).getName() + more);
            Utils.glide(activity, ApiData.getInstance().getCauseBasePath() + item.getCausesList().get(0).getImage(), viewHolder.ivCause);
        } else {
            // Holders are reused, so the text is cleared here to drop a previous row's cause.
            viewHolder.tvCausesVal.setText("");
        }
        // The cause icon and label are hidden together with GONE, so they take no space when there
        // is no cause.
        viewHolder.ivCause.setVisibility(isCause ? View.VISIBLE : View.GONE);
        viewHolder.tvCauses.setVisibility(!isCause ? View.GONE : View.VISIBLE);

        // a non-empty type means the list is opened to pick an organization
        boolean select = Utils.isNotEmpty(type);

        // The heart gets a listener only outside picking mode, and a null favouriteCallback makes
        // a tap do nothing.
        if (!select) {
            viewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (favouriteCallback != null) {
                        favouriteCallback.onFavClick(item);
                    }
                }
            });
        }

        // The listener is set again on every bind, so it captures the item at this position.
        viewHolder.rlCard.setOnClickListener((view -> {
            if (select) {
                Intent intent = new Intent();
                // The whole item is serialized by Gson and returned under the "from" extra with
                // RESULT_OK, just before the activity closes.
                intent.putExtra("from", new Gson().toJson(item));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                // Outside picking mode itemClickCallback is called without a null check, so it
                // must be supplied in that mode.
                itemClickCallback.onItemClick(item);
            }

        }));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View viewAction = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organizations_row, parent, false);
        return new ViewHolder(viewAction);
    }

    /**
     * Holds the views of one row; its field names and ids must match the binding class that
     * ButterKnife.bind uses.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLogo)
        ImageView ivLogo;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.ivLoc)
        ImageView ivLoc;

        @BindView(R.id.tvAddress)
        TextView tvAddress;

        @BindView(R.id.ivLike)
        ImageView ivLike;

        @BindView(R.id.tvCausess)
        TextView tvCauses;

        @BindView(R.id.ivCause)
        ImageView ivCause;

        @BindView(R.id.tvCausesVal)
        TextView tvCausesVal;

        @BindView(R.id.tvTotalDonate)
        TextView tvTotalDonate;

        @BindView(R.id.tvTotalDonateAmount)
        TextView tvTotalDonateAmount;

        @BindView(R.id.rlCard)
        RelativeLayout rlCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, and throws here if a required view is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
