/*
 * Shows basket rows, each with name, unit, total and struck-through original prices, quantity, a
 * nested attribute list, an order status and a note. Plus, minus and note actions go to the
 * callbacks passed in, and changes come back through refresh(). The adapter keeps a per-position
 * expanded flag for long notes in isMore, so that array must stay as long as the list. The
 * constructor and refresh() size it, so lists should be replaced through refresh() and not by
 * assigning to cartItems.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackAddFoodNote;
import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.CallbackListener.CallbackOnSpannableClick;
import com.obvalor.Fragment.AddNoteDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterBasket extends RecyclerView.Adapter<AdapterBasket.Holder> {

    Context context;
    List<CartEntity> cartItems = new ArrayList<>();
    private final CallbackChangeQuantity listener;
    private final CallbackAddFoodNote addFoodNoteListener;
    /**
     * Only one add-note dialog is tracked across all rows, so opening it from another row
     * dismisses the one that is showing.
     */
    private AddNoteDialog addNoteDialog;
    /**
     * Indexed by adapter position. The flag for a row says whether its long note is expanded, and
     * every flag starts false.
     */
    private boolean[] isMore;

    public AdapterBasket(Context context, List<CartEntity> items, CallbackChangeQuantity listener, CallbackAddFoodNote addNoteListener) {
        this.context = context;
        this.cartItems = items;
        this.listener = listener;
        this.addFoodNoteListener = addNoteListener;
        isMore = new boolean[items.size()];
    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final CartEntity item = cartItems.get(position);
        holder.tvName.setText(item.getName());
        holder.tvTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getTotalPrice()));
        holder.tvPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getPrice()));
        // The original price shows only when it is non-null and the single-item discount is above
        // zero. Otherwise the row hides it.
        if (item.getOriginalPrice() != null && Utils.getDouble(item.getSingleItemDiscountValue()) > 0) {
            holder.tvOriginalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(item.getOriginalPrice()));
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
        } else
            holder.tvOriginalPrice.setVisibility(View.GONE);
        holder.tvQty.setText(item.getQuantity() + "");
        // Each bind builds a new layout manager and attributes adapter for the nested list of the
        // item's attributes.
        holder.recycler.setLayoutManager(new LinearLayoutManager(context));

        AdapterAttributes adapterAttributes = new AdapterAttributes(item.getAttributeList(), context);
        holder.recycler.setAdapter(adapterAttributes);
        holder.imgFoodType.setImageResource(Utils.getFoodTypeIcon(Utils.getInt(item.getFoodType())));
        // The icon is set even when the food type is null, but it is then hidden.
        holder.imgFoodType.setVisibility(item.getFoodType() != null ? View.VISIBLE : View.GONE);
        holder.tvItemRemoved.setVisibility(Utils.getInt(item.getItemRemoved()) == 1 ? View.VISIBLE : View.GONE);

        boolean isOrdered = false;
        // A null status counts as not ordered. Matching is case-insensitive, so "Ordered" also
        // counts.
        if (item.getItemStatus() != null)
            isOrdered = item.getItemStatus().toLowerCase().equals("ordered");
        // Ordered rows with cart source 2, added by someone other than "you", read "ordered by
        // <name> at <time>". Other ordered rows show the order source and the time. Rows that are
        // not ordered show their raw status string.
        holder.tvStatus.setText(isOrdered ?
                Utils.getInt(item.getCartFrom()) == 2 && !Utils.getString(item.getAddedBy()).equalsIgnoreCase("you") ?
                        context.getString(R.string.orderedBy) + " " + item.getAddedBy() + " " + context.getString(R.string.at) + " " + DateTimeUtil.getAppTimeFromDateTime(item.getModifiedOn()) :
                        Utils.getOrderFrom(context, item.getCartFrom()) + " " + DateTimeUtil.getAppTimeFromDateTime(item.getModifiedOn()) : item.getItemStatus());
        holder.tvStatus.setTextColor(ContextCompat.getColor(context, isOrdered ? R.color.green : R.color.softRed));
        // Plus becomes INVISIBLE and keeps its space, while minus becomes GONE and is removed from
        // the layout.
        holder.ivPlus.setVisibility(isOrdered ? View.INVISIBLE : View.VISIBLE);
        holder.ivMinus.setVisibility(isOrdered ? View.GONE : View.VISIBLE);

        // Final copy so the click listeners below can read the ordered state captured at bind
        // time.
        final boolean ordered = isOrdered;
        // Instructions and the pos note are joined with no separator. A null part adds nothing, as
        // long as getString maps it to an empty string.
        String note = Utils.getString(item.getInstructions()) + Utils.getString(item.getPosNote());


        try {
            // long notes are collapsible with read more / read less
            if (note.length() > 100) {
                // Notes over 100 characters are collapsible. A click stores the new expanded state
                // for this position and rebinds every row, so the text is redrawn collapsed or
                // expanded.
                Utils.setSpannableData(holder.tvNote, isMore[position], note, context.getString(R.string.readMore), context.getString(R.string.readLess), new CallbackOnSpannableClick() {
                    @Override
                    public void onSpannableClick(Object data) {
                        isMore[position] = (boolean) data;
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onTextClick() {

                    }
                });
            } else
                holder.tvNote.setText(note);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An ordered row with no note hides the whole note area. Remove shows only for an
        // unordered row with a note. The label reads Note when ordered, Add note when empty and
        // Edit note otherwise.
        boolean hasNote = note.length() > 0;
        holder.rlAddNote.setVisibility(!isOrdered || hasNote ? View.VISIBLE : View.GONE);
        holder.tvRemoveNote.setVisibility(hasNote && !isOrdered ? View.VISIBLE : View.INVISIBLE);
        holder.tvAddNote.setText(context.getString(isOrdered ? R.string.note : !hasNote ? R.string.addNote : R.string.editNote));
        holder.tvNote.setVisibility(hasNote ? View.VISIBLE : View.GONE);

        setViewClick(holder.tvAddNote, item, isOrdered);

        // Only the instructions are cleared, so any pos-note text remains in the note after the
        // callback.
        holder.tvRemoveNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addFoodNoteListener != null) {
                    item.setInstructions("");
                    addFoodNoteListener.onNoteAdded(item);
                }

            }
        });

        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the ordered state from the last bind, not the item's current status.
                if (!ordered)
                    listener.onChangeQuantity(item, false);
            }
        });

        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A removed item only shows the out-of-time warning, whether ordered or not. Only
                // a present, unordered item can grow.
                if (Utils.getInt(item.getItemRemoved()) == 1) {
                    Utils.showToastWarning(context, context.getString(R.string.outOfTimeMsg));
                } else if (!ordered)
                    listener.onChangeQuantity(item, true);
            }
        });
    }

    /**
     * The removed-item warning comes first, then ordered rows return silently. Otherwise any
     * visible dialog is closed and a new one opens for this cart item, reporting to the adapter's
     * note listener.
     */
    private void setViewClick(View view, CartEntity cart, boolean isOrdered) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.getInt(cart.getItemRemoved()) == 1) {
                    Utils.showToastWarning(context, context.getString(R.string.outOfTimeMsg));
                    return;
                }
                if (isOrdered)
                    return;
                if (addNoteDialog != null && addNoteDialog.isVisible())
                    addNoteDialog.dismiss();

                addNoteDialog = new AddNoteDialog(addFoodNoteListener, cart);
                Utils.showDialog(context, addNoteDialog);
            }
        });


    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_basket, parent, false);
        return new Holder(view);
    }

    /**
     * Flags are reset to false only when the size changes. With the same size, expanded states
     * stay with their positions even if the items behind them changed.
     */
    public void refresh(List<CartEntity> list) {
        this.cartItems = list;
        if (list != null && list.size() != isMore.length)
            isMore = new boolean[list.size()];
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvQty)
        TextView tvQty;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.ivMinus)
        ImageView ivMinus;
        @BindView(R.id.ivPlus)
        ImageView ivPlus;
        @BindView(R.id.ivAddNote)
        ImageView ivAddNote;
        @BindView(R.id.tvAddNote)
        TextView tvAddNote;
        @BindView(R.id.tvRemoveNote)
        TextView tvRemoveNote;
        @BindView(R.id.tvNote)
        TextView tvNote;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.imgFoodType)
        ImageView imgFoodType;
        @BindView(R.id.rlAddNote)
        RelativeLayout rlAddNote;
        @BindView(R.id.tvItemRemoved)
        TextView tvItemRemoved;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The strike-through flag is added once, when the holder is created, so recycled
            // holders keep it on every bind.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
