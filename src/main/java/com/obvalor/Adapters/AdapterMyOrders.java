/*
 * Shows a paged list of past orders in a RecyclerView, and each row opens an order details screen.
 * The list passed in is shared with the caller and changed in place. While more pages are
 * expected, a null entry sits at its end; getItemViewType reports it as the loader type, so
 * onCreateViewHolder inflates a loader card instead of an order row. addData swaps that trailing
 * null for the next page, puts it back if more is still expected, and redraws everything.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Activity.NewOrderDetails;
import com.obvalor.Enums.ORDER_STATUS;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterMyOrders extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller: addLoader and addData add and remove entries here directly, so the
     * caller's list also holds the null loader.
     */
    private final List<ListResponse> historyData;
    private final Context context;
    /**
     * True while another page may follow; it decides whether a null loader entry stays at the end
     * of the list.
     */
    private boolean isLoadMore;

    public AdapterMyOrders(Context context, List<ListResponse> historyData, boolean isLoadMore) {
        this.context = context;
        this.historyData = historyData;
        this.isLoadMore = isLoadMore;
        addLoader();
    }

    /**
     * When no more pages are expected, nothing is appended, so the last row is a real order.
     */
    private void addLoader() {
        if (!isLoadMore)
            return;
        historyData.add(null);
    }

    /**
     * Takes the next page. An empty page that still expects more returns early, leaving the loader
     * in place. Otherwise a trailing loader entry is removed before the new rows and a fresh loader
     * are added.
     */
    public void addData(List<ListResponse> list, boolean isLoadMore) {

        if (list.size() == 0 && isLoadMore)
            return;

        // remove loader if present
        if (!historyData.isEmpty() && historyData.get(historyData.size() - 1) == null)
            historyData.remove(historyData.size() - 1);

        // update subsequent data load need to check
        this.isLoadMore = isLoadMore;

        // Example: 10 orders plus the loader, then a page of 5 with isLoadMore false, gives 15
        // items and no loader.
        historyData.addAll(list);
        addLoader();

        // Redraws every row, because both the loader removal and the appended rows shift
        // positions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return historyData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loader; any other entry is an order row.
        return historyData.get(position) == null ? BaseActivity.VIEW_LOADER : BaseActivity.VIEW_ITEM;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataHolder) {
            final DataHolder dataHolder = (DataHolder) holder;
            final ListResponse response = historyData.get(position);

            // A restaurantFor value of 5, as read by Utils.getInt, switches the type line to the
            // room number and the icon to the hotel room drawable.
            boolean isHotelRoom = Utils.getInt(response.getRestaurantFor()) == 5;

            dataHolder.tvRestName.setText(Utils.capitalize(response.getRestaurantName()));
            dataHolder.tvInvoice.setText(response.getInvoiceNumber());
            dataHolder.tvOdrDate.setText(DateTimeUtil.getAppDateTime(response.getCreatedOn()));
            // The currency string is followed directly by the rounded grand total, with no space
            // between them.
            dataHolder.tvPayment.setText(Utils.getString(response.getCurrencyType()) +
                    Utils.round(response.getGrandTotal()));

            // A delivery type of 1 passes the contactless delivery text to the order type label;
            // any other type passes the pack/unpack text.
            String tempMsg = Utils.getInt(response.getDeliveryType()) == 1 ?
                    response.getContactlessDelivery() :
                    response.getPackUnpack();

            dataHolder.tvOdrType.setText(isHotelRoom ? context.getString(R.string.roomNo) + Utils.getString(response.getTableNumber()) :
                    ORDER_TYPE.getOrderType(context, response.getDeliveryType(), tempMsg));
            // The icon lookup gets the pack/unpack value whatever the delivery type is, unlike the
            // label above.
            dataHolder.ivOdrType.setImageResource(isHotelRoom ? R.drawable.ic_hotel_room_icon : ORDER_TYPE.getOrderTypeIcon(response.getDeliveryType(), response.getPackUnpack()));

            dataHolder.tvOrderStatus.setText(ORDER_STATUS.getOrderStatus(context, response.getOrderStatus(), response.getOrderType()));
            dataHolder.ivDeliveryIcon.setImageResource(Utils.getOrderStatusIcon(response.getOrderStatus()));

            // The image URL is the shared restaurant image base path followed by this row's image
            // name.
            Utils.glide(context, ApiData.getInstance().getResImgBasePath() + response.getRestaurantImage(), dataHolder.ivRestLogo);

            // The order id is handed over through the ApiData singleton, not the intent; the
            // extras carry only the "from" marker.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, NewOrderDetails.class);
                ApiData.getInstance().setTrackOrderId(response.getOrderId());
                Bundle bundle = new Bundle();
                bundle.putString("from", "myOrders");
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Matches getItemViewType: VIEW_ITEM inflates an order row and VIEW_LOADER the loader
        // card.
        if (viewType == BaseActivity.VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_orders_row, parent, false);
            return new DataHolder(view);
        } else if (viewType == BaseActivity.VIEW_LOADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_loader, parent, false);
            return new Loader(view);
        }
        return null;
    }

    public static class Loader extends RecyclerView.ViewHolder {
        public Loader(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The binding class fills these package-visible fields when the constructor calls
     * ButterKnife.bind.
     */
    public static class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRestLogo)
        ImageView ivRestLogo;
        @BindView(R.id.ivDeliveryIcon)
        ImageView ivDeliveryIcon;
        @BindView(R.id.ivOdrType)
        ImageView ivOdrType;
        @BindView(R.id.tvOdrDate)
        TextView tvOdrDate;
        @BindView(R.id.tvRestName)
        TextView tvRestName;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvInvoice)
        TextView tvInvoice;
        @BindView(R.id.tvOdrType)
        TextView tvOdrType;
        @BindView(R.id.tvPayment)
        TextView tvPayment;

        public DataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
