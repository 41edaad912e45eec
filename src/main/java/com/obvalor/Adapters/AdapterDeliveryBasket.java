/*
 * Shows the cart entries as basket rows with quantity buttons, prices, attributes and an optional
 * note, followed by one invisible trailing row. Quantity taps go to the CallbackChangeQuantity
 * listener with the entity and a direction flag (true to increase), and this adapter does not
 * change the entity itself. A per-position boolean array remembers each long note's read-more
 * state. It is sized in the constructor, resized by refresh and read on every bind.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.CallbackListener.CallbackOnSpannableClick;
import com.obvalor.Fragment.AddNoteDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdapterDeliveryBasket extends RecyclerView.Adapter<AdapterDeliveryBasket.Holder> {

    Context context;
    private final CallbackChangeQuantity listener;
    private boolean isMore[];
    private AddNoteDialog addNoteDialog;
    private List<CartEntity> cartList = new ArrayList<>();

    public AdapterDeliveryBasket(Context context, List<CartEntity> cartList, CallbackChangeQuantity listener) {
        this.context = context;
        this.cartList = cartList;
        this.listener = listener;
        // Holds one read-more flag per cart row, indexed by adapter position. It is sized from
        // the initial list, and refresh resizes it to the new list.
        isMore = new boolean[cartList.size()];
    }

    @Override
    public int getItemCount() {
        // Adds one position past the last entry. onBindViewHolder fills nothing for it and makes
        // its row invisible, so the row still takes up space. With three entries the count is
        // four, and position 3 is the blank row.
        return cartList.size() + 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (position < cartList.size()) {
            CartEntity entity = cartList.get(position);

            holder.tvName.setText(entity.getName());
            holder.tvQty.setText(entity.getQuantity() + "");
            // A fresh layout manager and AdapterAttributes are attached on every bind, so a
            // recycled row never keeps the previous entry's attributes.
            holder.recycler.setLayoutManager(new LinearLayoutManager(context));
            holder.recycler.setAdapter(new AdapterAttributes(entity.getAttributeList(), context));
            holder.tvPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(entity.getPrice()));
            holder.imgFoodType.setImageResource(Utils.getFoodTypeIcon(Utils.getInt(entity.getFoodType())));
            holder.imgFoodType.setVisibility(entity.getFoodType() != null ? View.VISIBLE : View.GONE);
            holder.tvItemRemoved.setVisibility(Utils.getInt(entity.getItemRemoved()) == 1 ? View.VISIBLE : View.GONE);
            holder.recycler.setVisibility(entity.getAttributeList().size() == 0 ? View.GONE : View.VISIBLE);
            String initial_instruction = Utils.getString(entity.getInstructions());
            try {
                 // Notes longer than 100 characters go through Utils.setSpannableData with the
                 // row's stored flag and the read-more and read-less strings. A note of exactly
                 // 100 characters takes the plain setText branch instead.
                 if (initial_instruction.length() > 100) {
                     Utils.setSpannableData(holder.tvNote, isMore[position], initial_instruction, context.getString(R.string.readMore), context.getString(R.string.readLess), new CallbackOnSpannableClick() {
                         @Override
                         public void onSpannableClick(Object isMore) {
                             // The new state is saved by position and all rows are rebound, so the
                             // note is redrawn from the updated flag.
                             AdapterDeliveryBasket.this.isMore[position] = (boolean) isMore;
                             notifyDataSetChanged();
                         }

                         @Override
                         public void onTextClick() {

                         }
                     });
                } else {
                     holder.tvNote.setText(initial_instruction);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //check is note available or not
            boolean hasNote = initial_instruction.length() > 0;
            // INVISIBLE keeps the remove-note view's space in the layout while GONE collapses the
            // note text. An empty note therefore hides both, but only the note frees its space.
            holder.tvRemoveNote.setVisibility(hasNote ? View.VISIBLE : View.INVISIBLE);
            holder.tvNote.setVisibility(hasNote ? View.VISIBLE : View.GONE);
            holder.tvTotalPrice.setText(ApiData.getInstance().getCurrencyType() + Utils.round(entity.getTotalPrice()));
            holder.tvAddNote.setText(context.getString(hasNote ? R.string.editNote : R.string.addNote));

            //change quantity
            if (Utils.getInt(entity.getQuantity()) > 0) {
                holder.ivMinus.setOnClickListener(view ->
                        listener.onChangeQuantity(entity, false));
            } else {
                holder.ivMinus.setOnClickListener(null);
            }
            holder.ivPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Entries flagged as removed only show a warning toast, and the listener is
                    // never asked to increase them.
                    if (Utils.getInt(entity.getItemRemoved()) == 1) {
                        Utils.showToastWarning(context, context.getString(R.string.outOfTimeMsg));
                    } else {
                        listener.onChangeQuantity(entity, true);
                    }
                }
            });
        }

        holder.itemView.setVisibility(position == cartList.size() ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_basket, parent, false);
        return new Holder(v);

    }

    public void refresh(List<CartEntity> cartList) {
        this.cartList = cartList;
        // Arrays.copyOf keeps the flags of positions that still exist and pads new ones with
        // false. Flags for 3 rows resized to 5 keep the first 3 and add 2 false; resizing them to
        // 2 drops the third.
        isMore = Arrays.copyOf(isMore, cartList.size());
        notifyDataSetChanged();
    }


    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFoodType)
        ImageView imgFoodType;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvItemRemoved)
        TextView tvItemRemoved;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.ivMinus)
        ImageView ivMinus;
        @BindView(R.id.ivPlus)
        ImageView ivPlus;
        @BindView(R.id.tvQty)
        TextView tvQty;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivAddNote)
        ImageView ivAddNote;
        @BindView(R.id.tvAddNote)
        TextView tvAddNote;
        @BindView(R.id.tvRemoveNote)
        TextView tvRemoveNote;
        @BindView(R.id.tvNote)
        TextView tvNote;
        @BindView(R.id.rlAddNote)
        RelativeLayout rlAddNote;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These three views are hidden once per created holder and are never shown again by
            // this adapter.
            tvOriginalPrice.setVisibility(View.GONE);
            rlAddNote.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }
    }


}
