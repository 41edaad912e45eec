/*
 * Shows restaurants as cards in a RecyclerView, with an optional loader row at the end for paging.
 * The adapter keeps its own list, in which a null entry at the end stands for the loader:
 * getItemViewType maps null to VIEW_LOADER, so onCreateViewHolder builds a Loader and
 * onBindViewHolder skips it. addData swaps that marker for the next page and adds it back if more
 * pages follow. sort reorders the list by the numeric id of the first chosen sort option. Tapping
 * a card writes the restaurant into the ApiData singleton before opening a detail screen chosen by
 * order type.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Activity.HappyHoursDetail;
import com.obvalor.Activity.OrderOnlineDetailLocal;
import com.obvalor.Activity.RestaurantDetailActivity;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.GetterSetter.FilterModel;
import com.obvalor.Helper.RestaurantSortingHelper.AlphabeticalComparator;
import com.obvalor.Helper.RestaurantSortingHelper.CustomRatingComparator;
import com.obvalor.Helper.RestaurantSortingHelper.DeliveryChargeComparator;
import com.obvalor.Helper.RestaurantSortingHelper.DeliveryTimeComparator;
import com.obvalor.Helper.RestaurantSortingHelper.HighPriceToLowComparator;
import com.obvalor.Helper.RestaurantSortingHelper.LowToHighPriceComparator;
import com.obvalor.Helper.RestaurantSortingHelper.MinOrderComparator;
import com.obvalor.Helper.RestaurantSortingHelper.OfferComparator;
import com.obvalor.Helper.RestaurantSortingHelper.RelevanceComparator;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.RestaurantResponse.AllRest;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterRestaurantList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list: addAll copies the caller's elements into it, so later changes to the
     * caller's list do not reach it. A null entry is the loader marker.
     */
    private final List<AllRest> restList = new ArrayList<>();
    Context context;
    /**
     * True when a loader marker should sit at the end of restList; each call to addData replaces
     * it.
     */
    private boolean isLoadMore;

    public AdapterRestaurantList(Context context, List<AllRest> restList, boolean isLoadMore) {
        this.context = context;
        this.restList.clear();
        this.restList.addAll(restList);
        this.isLoadMore = isLoadMore;
        // Called after the copy, so the marker lands after every restaurant.
        addLoader();
    }

    /**
     * Appends null as the loader marker only when more pages are expected.
     */
    private void addLoader() {
        if (!isLoadMore) return;
        restList.add(null);
    }

    /**
     * Each sortBy method sorts restList in place with one comparator and then redraws every row
     * through notifyDataSetChanged.
     */
    private void sortByAlphabetical() {
        Collections.sort(restList, new AlphabeticalComparator());
        notifyDataSetChanged();
    }

    private void sortByDeliveryTime() {
        Collections.sort(restList, new DeliveryTimeComparator());
        notifyDataSetChanged();
    }

    private void sortByHighCost() {
        Collections.sort(restList, new HighPriceToLowComparator());
        notifyDataSetChanged();
    }

    private void sortByLowerCost() {
        Collections.sort(restList, new LowToHighPriceComparator());
        notifyDataSetChanged();
    }

    private void sortByMinDeliveryCharge() {
        Collections.sort(restList, new DeliveryChargeComparator());
        notifyDataSetChanged();
    }

    private void sortByMinOrder() {
        Collections.sort(restList, new MinOrderComparator());
        notifyDataSetChanged();
    }

    private void sortByOffer() {
        Collections.sort(restList, new OfferComparator());
        notifyDataSetChanged();
    }

    private void sortByRating() {
        Collections.sort(restList, new CustomRatingComparator());
        notifyDataSetChanged();
    }

    private void sortByRelevance() {
        Collections.sort(restList, new RelevanceComparator());
        notifyDataSetChanged();
    }

    /**
     * Does nothing on an empty list. Otherwise it drops the last entry, which is the loader marker
     * when the previous call had isLoadMore set, then appends the new page and re-adds the marker
     * if needed. Example: [A, B, null] with addData([C], false) becomes [A, B], then [A, B, C],
     * with no marker, so 3 rows.
     */
    public void addData(List<AllRest> restList, boolean isLoadMore) {
        if (this.restList.size() == 0) return;
        this.restList.remove(this.restList.size() - 1);
        this.isLoadMore = isLoadMore;
        this.restList.addAll(restList);
        addLoader();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return restList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as the loader row; any other entry is a restaurant card.
        return restList.get(position) == null ? BaseActivity.VIEW_LOADER : BaseActivity.VIEW_ITEM;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader rows have nothing to bind, so only DataHolder rows are filled.
        if (holder instanceof DataHolder) {
            DataHolder dataHolder = (DataHolder) holder;
            AllRest rest = restList.get(position);
            // The view is shown only at the final position. While a loader marker is present, that
            // position holds the loader, so no card shows it.
            dataHolder.view.setVisibility(position == restList.size() - 1 ? View.VISIBLE : View.GONE);
            // The logo URL is the restaurant image base path from ApiData with the logo name
            // appended.
            Utils.glide(context, ApiData.getInstance().getResImgBasePath() + rest.getLogo(), dataHolder.ivRest);
            // The offer strip is hidden when the offers value reads as 0.
            dataHolder.layoutOffer.setVisibility(Utils.getInt(rest.getOffers()) == 0 ? View.GONE : View.VISIBLE);

            dataHolder.tvHeading.setText(Utils.capitalize(rest.getName()));
            dataHolder.tvAddress.setText(Utils.getRestaurantAddress(rest));
            dataHolder.tvRating.setText(rest.getRating());
            // The rating block is hidden when the rating reads as 0.
            dataHolder.llRating.setVisibility(Utils.getDouble(rest.getRating()) == 0 ? View.GONE : View.VISIBLE);
            // Builds text from the min string, ". ", the currency and the rounded minimum amount.
            dataHolder.tvMinOrder.setText(context.getString(R.string.min) + ". " + rest.getCurrencyType() + Utils.round(rest.getMinimumOrderAmount()));
            dataHolder.ivOrderType.setImageResource(ORDER_TYPE.isDelivery()?R.drawable.ic_min_delivery:R.drawable.ic_basket_new);
            // Delivery mode shows the delivery timing. Other modes show the preparation label and
            // the preparation timing. Both end with a space and the mins string.
            dataHolder.tvDeliveryTime.setText((ORDER_TYPE.isDelivery() ? rest.getDeliveryTiming() : context.getString(R.string.preparationTime) + " " + rest.getPreparationTiming()) + " " + context.getString(R.string.mins));
            dataHolder.llMinOrderAmount.setVisibility(ORDER_TYPE.isDelivery() ? View.VISIBLE : View.GONE);
            dataHolder.tvAvgCost.setText(rest.getCurrencyType() + Utils.getString(rest.getAverageCostForTwoPeople())+" "+context.getString(R.string.forTwo));
            dataHolder.llAvgCost.setVisibility(Utils.getInt(rest.getAverageCostForTwoPeople())==0?View.GONE:View.VISIBLE);
            dataHolder.tvRestType.setText(rest.getFeatures());
            dataHolder.tvRestType.setVisibility(Utils.isNotEmpty(rest.getFeatures()) ? View.VISIBLE : View.GONE);
            // isOpen is worked out from the open flag together with the next opening date and
            // time. isCurrentlyClosed is true only when serviceClose reads as 1.
            boolean isOpen = DateTimeUtil.isRestaurantOpen(rest.getIsRestaurantOpen(), rest.getNextOpeningDate(), rest.getNextOpeningTime());
            boolean isCurrentlyClosed = Utils.getInt(rest.getServiceClose()) == 1;

            // The dimming overlay is hidden only when the restaurant is open and its service is
            // not closed.
            dataHolder.viewOpacity.setVisibility(isOpen && !isCurrentlyClosed ? View.GONE : View.VISIBLE);
            dataHolder.tvTiming.setText(context.getString(isOpen ? R.string.open : R.string.closed));
            // tvTiming is visible only when the restaurant is closed, so the open text is set but
            // never shown.
            dataHolder.tvTiming.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            // This reads the raw isRestaurantOpen flag, not isOpen, so it can differ from tvTiming
            // and the overlay.
            dataHolder.layoutClose.setVisibility(Utils.getInt(rest.getIsRestaurantOpen()) == 1 ? View.GONE : View.VISIBLE);
            dataHolder.tvLockdown.setVisibility(isCurrentlyClosed ? View.VISIBLE : View.GONE);
            // The text is replaced only when a service message exists. Otherwise the TextView
            // keeps whatever it already held, which can be text from an earlier bind of this
            // recycled holder.
            if (Utils.isNotEmpty(ApiData.getInstance().getServiceMessage()))
                dataHolder.tvLockdown.setText(ApiData.getInstance().getServiceMessage());
            dataHolder.tvDistance.setText(Utils.formatDistance(rest.getRestaurantDistance()) + " " + ApiData.getInstance().getDistanceIn());
            dataHolder.tvOpenAt.setText(DateTimeUtil.getFormattedDate(context, rest.getNextOpeningDate() + " " + rest.getNextOpeningTime()));

            // Each bind sets a new listener that captures this row's rest, isOpen and
            // isCurrentlyClosed.
            dataHolder.layoutItem.setOnClickListener(v -> {
                // Taps on a row whose service is closed are ignored, and nothing is written to
                // ApiData.
                if (isCurrentlyClosed) return;
                // The id and distance go into the shared ApiData singleton before any screen
                // starts, for every open order type.
                ApiData.getInstance().setRestaurantId(rest.getId());
                ApiData.getInstance().setRestaurantDistance(rest.getRestaurantDistance());
                // Dine-in opens the happy hours screen when that module is active. Otherwise it
                // opens the restaurant detail screen, passing isClaimed as the "unverified" extra.
                if (ORDER_TYPE.isDineIn()) {
                    if (ActiveModule.isHappyHours()) {
                        this.context.startActivity(new Intent(this.context, HappyHoursDetail.class));
                    } else
                        this.context.startActivity(new Intent(this.context, RestaurantDetailActivity.class).putExtra("unverified", rest.getIsClaimed()));
                } else {
                    // Other order types also store the delivery timing, the minimum order and the
                    // computed open state before opening the online order screen.
                    ApiData.getInstance().setDeliveryTiming(rest.getDeliveryTiming());
                    ApiData.getInstance().setMinOrderAmt(rest.getMinimumOrderAmount());
                    ApiData.getInstance().setRestaurantOpen(isOpen);
                    context.startActivity(new Intent(this.context, OrderOnlineDetailLocal.class));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for a view type other than VIEW_ITEM or VIEW_LOADER.
        if (viewType == BaseActivity.VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_resturant_list, parent, false);
            return new DataHolder(view);
        } else if (viewType == BaseActivity.VIEW_LOADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_loader, parent, false);
            return new Loader(view);
        }
        return null;
    }

    /**
     * Returns without sorting when filterModel is null, when its sort list is empty or when the
     * first id is null. A non-numeric id makes Integer.parseInt throw NumberFormatException, and
     * ids outside 0 to 6 match no case and leave the order as it is. Example: id "4" sorts from
     * low to high cost.
     */
    public void sort(FilterModel filterModel) {
        if (filterModel == null || filterModel.getSortByList().size() == 0 || filterModel.getSortByList().get(0).getId() == null)
            return;
        int caseNumber = Integer.parseInt(filterModel.getSortByList().get(0).getId());
        switch (caseNumber) {
            case 0:
                sortByRelevance();
                break;
            case 1:
                sortByAlphabetical();
                break;
            case 2:
                sortByRating();
                break;
            case 3:
                sortByMinOrder();
                break;
            case 4:
                sortByLowerCost();
                break;
            case 5:
                sortByHighCost();
                break;
            case 6:
                sortByOffer();
                break;
        }
    }

    /**
     * Holds the loader row; its layout has no bound fields.
     */
    public static class Loader extends RecyclerView.ViewHolder {
        public Loader(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one restaurant card. ButterKnife.bind fills the annotated fields from the views with
     * the matching ids.
     */
    public static class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRest)
        ImageView ivRest;
        @BindView(R.id.tvRestHeading)
        TextView tvHeading;
        @BindView(R.id.tvRestType)
        TextView tvRestType;
        @BindView(R.id.tvMinOrder)
        TextView tvMinOrder;
        @BindView(R.id.tvDeliveryTime)
        TextView tvDeliveryTime;
        @BindView(R.id.tvRating)
        TextView tvRating;
        @BindView(R.id.ivOrderType)
        ImageView ivOrderType;
        @BindView(R.id.tvTiming)
        TextView tvTiming;
        @BindView(R.id.ivOffer)
        ImageView ivOffer;
        @BindView(R.id.ivRating)
        ImageView ivRating;
        @BindView(R.id.layoutDeliveryOption)
        LinearLayout layoutDeliveryOption;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.viewOpacity)
        View viewOpacity;
        @BindView(R.id.layoutItem)
        RelativeLayout layoutItem;
        @BindView(R.id.tvLockdown)
        TextView tvLockdown;
        @BindView(R.id.tvOpenAt)
        TextView tvOpenAt;
        @BindView(R.id.layoutClose)
        LinearLayout layoutClose;
        @BindView(R.id.cvCardItem)
        CardView cvCardItem;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvDistance)
        TextView tvDistance;
        @BindView(R.id.layoutOffer)
        LinearLayout layoutOffer;
        @BindView(R.id.llRating)
        LinearLayout llRating;
        @BindView(R.id.llMinOrderAmount)
        LinearLayout llMinOrderAmount;
        @BindView(R.id.tvAvgCost)
        TextView tvAvgCost;
        @BindView(R.id.llAvgCost)
        LinearLayout llAvgCost;
        @BindView(R.id.layoutAddress)
        LinearLayout layoutAddress;


        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // onBindViewHolder sets the address text but never changes this visibility, so the
            // address stays hidden.
            tvAddress.setVisibility(View.GONE);
        }
    }
}
