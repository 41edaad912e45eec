/*
 * Shows favorite restaurants as cards, with a null entry at the end of the list standing for a
 * loading row while more pages are expected. getItemViewType turns that null into the loader type,
 * onCreateViewHolder inflates the matching layout, and only data rows are filled in
 * onBindViewHolder. addData removes the old loading entry, appends the new page and adds a fresh
 * loading entry when more pages are expected. Tapping the heart hands the restaurant to the
 * callback, and tapping the card opens the restaurant details.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Activity.RestaurantDetailActivity;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.RestaurantResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterFavorite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private boolean isLoadMore;
    private final CallbackOnItemClick callbackOnItemClick;
    public List<RestaurantResponse.AllRest> favDataList = new ArrayList<>();

    public AdapterFavorite(Context context, List<RestaurantResponse.AllRest> tempFavList, CallbackOnItemClick callbackOnItemClick, boolean isLoadMore) {
        // The caller's list is stored without copying, so the null loading entry added next also
        // appears in that list.
        this.favDataList = tempFavList;
        this.context = context;
        this.callbackOnItemClick = callbackOnItemClick;
        this.isLoadMore = isLoadMore;
        addLoader();
    }

    private void addLoader() {
        // Adds the loading entry only when more data is expected. It is the only null this adapter
        // itself puts in the list.
        if (!isLoadMore) return;
        favDataList.add(null);
    }

    public void addData(List<RestaurantResponse.AllRest> newDataList, boolean isLoadMore) {
        // An empty page while more pages are expected leaves the list, the loading item and the
        // isLoadMore flag unchanged.
        if (newDataList.size() == 0 && isLoadMore) return;
        // Drops the last item when it is the null loading item appended by the previous load.
        if (!favDataList.isEmpty() && favDataList.get(favDataList.size() - 1) == null)
            favDataList.remove(favDataList.size() - 1);
        // Example: from [A, B, null], addData([C], false) removes the null, appends C and adds no
        // loader, giving [A, B, C]. addData([C], true) gives [A, B, C, null].
        this.isLoadMore = isLoadMore;
        favDataList.addAll(newDataList);
        addLoader();
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return favDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row; any other entry is a restaurant card.
        return favDataList.get(position) == null ? BaseActivity.VIEW_LOADER : BaseActivity.VIEW_ITEM;
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Loader rows need no data, so only DataHolder rows are bound.
        if (holder instanceof DataHolder) {
            DataHolder dataHolder = (DataHolder) holder;
            RestaurantResponse.AllRest data = favDataList.get(position);
            dataHolder.tvHeading.setText(Utils.capitalize(data.getName()));
            dataHolder.tvAddress.setText(Utils.getRestaurantAddress(data));
            dataHolder.tvRestType.setText(data.getFeatures());
            // The cuisine row is hidden when the features text is empty, even though that text is
            // set above either way.
            dataHolder.layoutCuisine.setVisibility(Utils.isNotEmpty(data.getFeatures()) ? View.VISIBLE : View.GONE);
            // The image address is the shared base path joined with the restaurant's logo value.
            Utils.glide(context, ApiData.getInstance().getResImgBasePath() + data.getLogo(), dataHolder.ivRest);
            dataHolder.ivFav.setOnClickListener(view -> {
                callbackOnItemClick.onItemClick(data);
            });
            dataHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, RestaurantDetailActivity.class);
                // The restaurant id, active module and dine-in order type are written to the
                // shared ApiData instance before the activity starts. The intent itself carries no
                // extras.
                ApiData.getInstance().setRestaurantId(data.getRestaurant_id());
                ApiData.getInstance().setActiveModule(ActiveModule.NEAR_BY.getKey());
                ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
                context.startActivity(intent);

            });

        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == BaseActivity.VIEW_ITEM) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_fav, parent, false);
            return new DataHolder(v);
        } else if (viewType == BaseActivity.VIEW_LOADER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_loader, parent, false);
            return new Loader(v);
        } else
            return null;
    }

    static class Loader extends RecyclerView.ViewHolder {
        public Loader(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFav)
        ImageView ivFav;
        @BindView(R.id.tvRestHeading)
        TextView tvHeading;
        @BindView(R.id.tvRestType)
        TextView tvRestType;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.ivRest)
        ImageView ivRest;
        @BindView(R.id.layoutCuisine)
        LinearLayout layoutCuisine;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
