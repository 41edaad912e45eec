/*
 * Shows payment methods in two levels, using one adapter class in two modes. The top-level
 * instance from the first constructor inflates group rows, and a row whose item has its own
 * payment method list gets a nested instance from the gift-card constructor that shows that list
 * as child rows. A tap on a child row records its position and the parent id, then calls the
 * callback the top level supplied. That callback pushes the same pair into every registered child
 * adapter through refresh, then reports the tapped item through CallbackRefresh. Because every
 * child adapter holds the same pair, a row matches only in the group whose parent id equals
 * selectedId.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnGiftCard;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterOnlinePaymentMethod extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays the empty default when the first constructor gets null or the second gets a null
     * response.
     */
    List<ListResponse> paymentMethodList = new ArrayList<>();
    Context context;
    CallbackRefresh refreshCallback;
    /**
     * Nested adapters created while binding group rows; refreshChildren walks this list to push a
     * new selection into every group.
     */
    List<AdapterOnlinePaymentMethod> childAdapters = new ArrayList<>();
    ListResponse parentResponse;
    /**
     * Chooses the row layout and holder type in onCreateViewHolder; only the gift-card constructor
     * sets it.
     */
    boolean giftCardMode;
    CallbackOnGiftCard giftCardCallback;
    /**
     * Selected row within a child adapter, and the id of the group it belongs to; -1 matches no
     * position, so nothing counts as selected until a tap.
     */
    int selectedPosition = -1;
    int selectedId = 0;

    public AdapterOnlinePaymentMethod(Context context, List<ListResponse> paymentMethodList, CallbackRefresh callback) {
        this.context = context;
        this.refreshCallback = callback;
        if (paymentMethodList != null) {
            this.paymentMethodList = paymentMethodList;
        }
    }

    public ListResponse selected;

    /**
     * Child-mode constructor: the rows are the nested payment method list of response, and
     * response is kept as parentResponse to supply the group id on tap.
     */
    public AdapterOnlinePaymentMethod(ListResponse response, Context context, CallbackOnGiftCard callback) {
        this.giftCardMode = true;
        this.context = context;
        this.giftCardCallback = callback;
        if (response != null) {
            parentResponse = response;
            paymentMethodList = response.getPaymentMethodList();
        }

    }

    /**
     * Sends the tapped (position, id) pair to all child adapters; each one rebinds and marks a row
     * only if its own parent id equals id.
     */
    void refreshChildren(int position, int id) {
        for (int i = 0; i < childAdapters.size(); i++) {
            childAdapters.get(i).refresh(position, id);
        }
    }

    @Override
    public int getItemCount() {
        return paymentMethodList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListResponse response = paymentMethodList.get(position);
        if (holder instanceof Holder) {
            Holder viewHolder = (Holder) holder;
            // A row counts as a group only when its item has a non-empty nested list; null and
            // empty lists both take the plain branch.
            boolean isChild = response.getPaymentMethodList() != null && response.getPaymentMethodList().size() > 0;
            viewHolder.tvName.setText(response.getName());

            if (isChild) {
                viewHolder.recycler.setLayoutAnimation(Utils.getUpToDownAnimation(context));
                viewHolder.recycler.setLayoutManager(new LinearLayoutManager(context));
                // The callback closes over this top-level adapter, so a tap in any group refreshes
                // all groups before the selection is reported upward.
                AdapterOnlinePaymentMethod childAdapter = new AdapterOnlinePaymentMethod(response, context, new CallbackOnGiftCard() {
                    @Override
                    public void onClickGiftCard(ListResponse response, int position, int id) {
                        refreshChildren(position, id);
                        refreshCallback.onRefresh(response);
                    }
                });
                viewHolder.recycler.setAdapter(childAdapter);
                childAdapters.add(childAdapter);


                Utils.setTextStyleBold(viewHolder.tvName);

            } else {
                // Recycled holders can still carry a nested adapter from a group row, so plain
                // rows remove it and reset the bold style below.
                viewHolder.recycler.setAdapter(null);
                viewHolder.tvName.setTypeface(Typeface.create(viewHolder.tvName.getTypeface(), Typeface.NORMAL));
            }
        } else {


            ChildHolder viewHolder = (ChildHolder) holder;
            viewHolder.tvName.setText(response.getName());
            // Logo URL is the API's payment-method image base path followed by the item's image
            // name.
            Utils.glide(context, ApiData.getInstance().getPaymentMethodImageBasePath() + response.getImage(), viewHolder.ivLogo);
            // Example: after a tap on row 2 of group 7, every child adapter holds (2, 7), and only
            // the adapter whose parent id is 7 picks the green tick for row 2.
            viewHolder.imageView.setImageResource(selectedPosition == position && selectedId == Utils.getInt(parentResponse.getId()) ? R.drawable.ic_selected_tick_green : R.drawable.ic_selected_tick);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored when this adapter has no parent response.
                    if (parentResponse != null) {
                        selectedPosition = position;
                        selectedId = Utils.getInt(parentResponse.getId());

                        giftCardCallback.onClickGiftCard(response, selectedPosition, selectedId);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted: a gift-card-mode adapter uses the child layout for every row,
        // and a top-level adapter uses the group layout.
        if (giftCardMode) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_gift_payment_method_child, parent, false);
            return new ChildHolder(view);

        } else {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_payment_method, parent, false);
            return new Holder(view);
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.rvGateways)
        RecyclerView recycler;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public static class ChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.imageView)
        ImageView imageView;

        public ChildHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tick view starts hidden; onBindViewHolder sets its drawable but never changes
            // its visibility.
            imageView.setVisibility(View.GONE);

        }
    }

    /**
     * Stores the broadcast selection and rebinds all rows so the tick drawable follows it.
     */
    public void refresh(int position, int id) {
        selectedPosition = position;
        selectedId = id;
        notifyDataSetChanged();

    }

}
