package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each gift card applied to the order, splitting the remaining cost across cards in the
 * order they are bound. Cards that end up contributing a positive amount are collected in
 * appliedGiftCards.
 */
public class AdapterAppliedGiftCards extends RecyclerView.Adapter<AdapterAppliedGiftCards.Holder> {

    Context context;
    List<ListResponse> giftCardList = new ArrayList<>();
    public List<ListResponse> appliedGiftCards = new ArrayList<>();
    CallbackOnItemClick itemClickListener;

    /**
     * The cost to cover. Each card's share is worked out from the full balances of the cards
     * listed before it.
     */
    Double remainingCost = 0.0;


    public AdapterAppliedGiftCards(Context context, Double remainingCost, List<ListResponse> giftCards, CallbackOnItemClick itemClickListener) {
        this.context = context;
        this.remainingCost = remainingCost;
        this.giftCardList = giftCards;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return giftCardList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AdapterAppliedGiftCards.Holder holder, int position) {
        ListResponse giftCard = giftCardList.get(position);

        double balance = Utils.getDouble(giftCard.getBalance());
        double appliedPrice = 0.0;
        // For dine-in, the card's own amount is used as-is, and the remaining cost plays no part
        // in the applied price.
        if (ORDER_TYPE.isDineIn())
            appliedPrice = Utils.getDouble(giftCard.getAmount());
        else {
            // Uses the whole balance while the cost exceeds it, otherwise the leftover cost,
            // floored at zero. With a cost of 30 and balances 20 then 25: the first applies 20,
            // leaving 10. The second applies 10 with 15 left on the card, and any later card
            // applies 0.
            // The cost left is reduced by the full balance of each earlier card, so it goes
            // negative once it is covered.
            double costLeft = remainingCost;
            for (int i = 0; i < position; i++)
                costLeft -= Utils.getDouble(giftCardList.get(i).getBalance());
            if (costLeft > balance)
                appliedPrice = balance;
            else
                appliedPrice = Math.max(0.0, costLeft);
        }

        double remainingBalance = balance - appliedPrice;

        // Falls back to the app-wide currency when the card has none.
        String currency = Utils.isNotEmpty(giftCard.getCurrency()) ? giftCard.getCurrency() : ApiData.getInstance().getCurrencyType();
        holder.tvGiftCardAmount.setText("-" + currency + Utils.round(appliedPrice));
        holder.tvRemainingCost.setText(context.getString(R.string.remainingBalance) + " " + currency + Utils.round(remainingBalance));

        String cardNo = Utils.getString(giftCard.getCode());
        // Codes of four characters or fewer add nothing. Longer codes have their last four
        // appended to the text the view was inflated with.
        holder.tvCardNo.setText(holder.cardNoPrefix);
        if (cardNo.length() > 4)
            holder.tvCardNo.append(cardNo.substring(cardNo.length() - 4, cardNo.length()));

        // Only cards that contribute something are recorded. The cost is stored as the double's
        // string form, e.g. "20.0".
        if (appliedPrice > 0) {
            giftCard.setAppliedGiftCost(appliedPrice + "");
            if (!appliedGiftCards.contains(giftCard))
                appliedGiftCards.add(giftCard);
        }

        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(giftCard);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_applied_gift_card, parent, false);
        return new Holder(view);
    }


    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCardNo)
        TextView tvCardNo;
        @BindView(R.id.imgRemove)
        ImageView imgRemove;
        @BindView(R.id.tvGiftCardAmount)
        TextView tvGiftCardAmount;
        @BindView(R.id.tvRemainingCost)
        TextView tvRemainingCost;
        CharSequence cardNoPrefix;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cardNoPrefix = tvCardNo.getText();
        }
    }
}
