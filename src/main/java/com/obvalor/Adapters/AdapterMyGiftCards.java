/*
 * Lists gift cards with code, pin, amount and balance, and marks any card whose balance is zero as
 * used with an overlay and a stamp. The callback chooses the mode: with one, tapping a card with
 * balance passes it to the callback and the share button is hidden; without one, taps do nothing
 * and the share button sends the code and pin as text. Used cards can be neither picked nor
 * shared.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.List;

import static com.obvalor.Utilites.Utils.getDouble;
import static com.obvalor.Utilites.Utils.getString;
import static com.obvalor.Utilites.Utils.showToastWarning;

public class AdapterMyGiftCards extends RecyclerView.Adapter<AdapterMyGiftCards.Holder>{

    Context context;
    List<ListResponse> giftCards;
    CallbackOnItemClick itemClickCallback;

    public AdapterMyGiftCards(Context context, List<ListResponse> giftCards, CallbackOnItemClick itemClickCallback) {
        this.context= context;
        this.giftCards= giftCards;
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        return giftCards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int i) {

        // Code and pin are read once and captured by the share listener below.
        final ListResponse data = giftCards.get(i);
        final String cardNo = getString(data.getCode());
        final String pinNo = getString(data.getPin());

        holder.tvCardNo.setText(cardNo);
        // Currency is a plain prefix to the balance and amount values, with nothing between them.
        holder.tvBalance.setText(getString(data.getCurrency())+ getString(data.getBalance()));
        holder.tvGiftCardPrice.setText(getString(data.getCurrency())+ getString(data.getAmount()));
        holder.tvPinNo.setText(pinNo);

        // Only a balance of exactly zero counts as used; any other value keeps the card usable.
        final boolean isRedeemed = getDouble(data.getBalance()) == 0;

        // The overlay uses INVISIBLE and the stamp GONE, so the overlay's layout space stays even
        // when the card is usable.
        holder.viewOpacity.setVisibility(isRedeemed ? View.VISIBLE: View.INVISIBLE );
        holder.ivAppliedStamp.setVisibility(isRedeemed ? View.VISIBLE : View.GONE);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the row tap does nothing, since this mode is only for
                // sharing.
                if(itemClickCallback != null){
                     // Balance is checked again at tap time, and a used card shows a warning
                     // instead of being picked.
                     if(getDouble(data.getBalance()) == 0) {
                         showToastWarning(context, context.getString(R.string.noGiftBalance));
                     }else itemClickCallback.onItemClick(data);
                }
            }
        });

        holder.ivShareGiftCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used cards are never shared, even though the button may still be visible.
                if(isRedeemed) return;
                // The shared text is the share message, a blank line, then the card number line
                // and the pin line.
                String text = context.getString(R.string.giftCardShareMsg) +"\n\n" + context.getString(R.string.cardNumber_) +" "+cardNo +"\n"+context.getString(R.string.cardPin)+" "+ pinNo;
                Utils.shareTextUrl(context, text);
            }
        });

        // Share is offered only when rows are not selectable, so the two actions never appear
        // together.
        holder.ivShareGiftCard.setVisibility(itemClickCallback != null ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_card_row, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvGiftCardPrice)
        TextView tvGiftCardPrice;
        @BindView(R.id.tvCardNo)
        TextView tvCardNo;
        @BindView(R.id.tvPinNo)
        TextView tvPinNo;
        @BindView(R.id.tvBalance)
        TextView tvBalance;
        @BindView(R.id.rlGiftCard)
        RelativeLayout rlGiftCard;
        @BindView(R.id.viewOpacity)
        View viewOpacity;
        @BindView(R.id.ivAppliedStamp)
        ImageView ivAppliedStamp;
        @BindView(R.id.ivShareGiftCard)
        ImageView ivShareGiftCard;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The stamp starts hidden; every bind sets it again from the balance.
            ivAppliedStamp.setVisibility(View.GONE);
        }
    }
}
