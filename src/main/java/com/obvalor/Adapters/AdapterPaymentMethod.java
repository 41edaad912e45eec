/*
 * Shows payment methods as a RecyclerView list that can nest. A row whose item has its own payment
 * method list gets a child AdapterPaymentMethod, built from that item, in its inner RecyclerView.
 * Child adapters, made by the constructor that takes a ListResponse first, set isChild, inflate
 * card_payment_method_child, and also show a logo and a disabled message. Taps go to a
 * CallbackOnPaymentGateway that is passed in or, for the two-argument constructor, taken from the
 * context. The same callback is handed to each nested adapter, so one listener receives taps from
 * every level.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnPaymentGateway;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterPaymentMethod extends RecyclerView.Adapter<AdapterPaymentMethod.Holder> {
    Context context;
    /**
     * Stays empty when a constructor gets null items, so getItemCount then returns 0.
     */
    List<ListResponse> items = new ArrayList<>();
    /**
     * Recomputed from the item on every bind, and read again by the click listener when a row is
     * tapped.
     */
    boolean hasNestedList;
    boolean isChild;
    /**
     * Set only by the child constructor; the click handler uses it to tell child rows from
     * top-level ones.
     */
    ListResponse parentResponse;
    public ListResponse selected;
    CallbackOnPaymentGateway paymentGatewayCallback;


    public AdapterPaymentMethod(Context context, List<ListResponse> items) {
        this.context = context;
        // Without a callback argument, a context that implements the callback takes the taps.
        if (context instanceof CallbackOnPaymentGateway) paymentGatewayCallback = (CallbackOnPaymentGateway) context;
        if (items != null) {
            this.items = items;
        }
    }

    public AdapterPaymentMethod(Context context, List<ListResponse> items, CallbackOnPaymentGateway paymentGatewayCallback) {
        this.context = context;
        this.paymentGatewayCallback = paymentGatewayCallback;
        if (items != null) {
            this.items = items;
        }
    }

    public AdapterPaymentMethod(ListResponse items, Context context, CallbackOnPaymentGateway paymentGatewayCallback) {
        isChild = true;
        this.context = context;
        this.paymentGatewayCallback = paymentGatewayCallback;
        if (items != null) {
            this.parentResponse = items;
            // The rows are the parent item's own payment method list, kept by reference.
            this.items = items.getPaymentMethodList();
        }
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ListResponse item = items.get(position);
        holder.tvName.setText(item.getName());
        if (isChild) {
            // Only child rows load a logo and use tvMsg; because tvMsg is optional in the holder,
            // the child layout must contain it.
            Utils.glide(context, ApiData.getInstance().getPaymentMethodImageBasePath() + item.getImage(), holder.imageView);
            holder.tvMsg.setText(Utils.getString(item.getDisabledMessage()));
            // The message shows only when disabled parses to 1; any other value hides it.
            holder.tvMsg.setVisibility( (Utils.getInt(item.getDisabled()) == 1) ?View.VISIBLE :View.GONE);
        }

        // parent list
        hasNestedList = item.getPaymentMethodList() != null && item.getPaymentMethodList().size() > 0;
        // Nesting can repeat, because each child adapter applies the same check to its own rows.
        if (hasNestedList) {
            holder.recycler.setLayoutAnimation(Utils.getUpToDownAnimation(context));
            // A new layout manager and child adapter are set on every bind, so a reused holder
            // shows this row's children.
            holder.recycler.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler.setAdapter(new AdapterPaymentMethod(item, context, paymentGatewayCallback));
            Utils.setTextStyleBold(holder.tvName);
        } else {
            if (holder.recycler != null) {
                // Clearing the adapter keeps a recycled holder from showing an earlier row's
                // nested list; the null check covers layouts without rvGateways.
                holder.recycler.setAdapter(null);
            }
            // The typeface is reset to normal, because a recycled holder may have been made bold
            // for a parent row.
            holder.tvName.setTypeface(Typeface.create(holder.tvName.getTypeface(), Typeface.NORMAL));
        }

        // clicks listeners
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A list built without a callback only shows the methods.
                if (paymentGatewayCallback == null) return;
                // for nested list check
                if (hasNestedList || parentResponse == null) {
                    // Top-level rows reach the callback whatever their disabled value.
                    paymentGatewayCallback.onClickPaymentGateway(item, item.getPaymentGatewayId(), item.getOnline());
                } else {
                    // disabled item check
                    if (Utils.getInt(item.getDisabled()) == 1) {
                        return;
                    }
                    // A disabled child row returned above, so only enabled child rows reach the
                    // callback with their gateway id and online flag.
                    paymentGatewayCallback.onClickPaymentGateway(item, item.getPaymentGatewayId(), item.getOnline());
                }
            }
        });
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout follows isChild, so all rows of one adapter share one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate((isChild) ? R.layout.card_payment_method_child : R.layout.card_payment_method, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @Nullable
        @BindView(R.id.tvMsg)
        TextView tvMsg;

        @Nullable
        @BindView(R.id.rvGateways)
        RecyclerView recycler;

        @BindView(R.id.ivLogo)
        ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Required views throw here if missing; tvMsg and recycler may be left null.
            ButterKnife.bind(this, itemView);
        }
    }


}
