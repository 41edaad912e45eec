/*
 * Lists wallet balances, one row per entry, each with a label that includes the currency code and
 * an amount made from the currency symbol and the rounded balance. Tapping a row's options icon
 * opens the currency conversion screen with that row's position. Calling refreshWallet swaps in a
 * new list and redraws every row.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Activity.CurrencyConversion;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterWallet extends RecyclerView.Adapter<AdapterWallet.Holder> {
    Context context;
    /**
     * Kept by reference; refreshWallet replaces it with a new list.
     */
    List<ListResponse> wallets;

    public AdapterWallet(Context context, List<ListResponse> response) {
        this.context = context;
        this.wallets = response;
    }

    @Override
    public int getItemCount() {
        return wallets.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull final Holder holder, @SuppressLint("RecyclerView") final int position) {
        final ListResponse response = wallets.get(position);
        // For currency code USD, the label reads the walletBalance string followed by " (USD)".
        holder.tvWalletBalanceTxt.setText(context.getString(R.string.walletBalance) + " (" + response.getCurrencyCode() + ")");
        holder.tvWalletBalance.setText(Utils.getString(response.getCurrencySymbol()) + Utils.round(response.getBalance()));
        holder.ivOptionsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the row is bound and is sent as the "position" extra.
                // Moving rows without rebinding would send an older index.
                context.startActivity(new Intent(context, CurrencyConversion.class).putExtra("position", position));
            }
        });
    }

    @NotNull
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_wallet_balance, parent, false);
        return new Holder(view);
    }

    public void refreshWallet(List<ListResponse> responseList) {
        this.wallets = responseList;
        // Replaces the list and redraws every row, since no finer change notice is given.
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvWalletBalanceTxt)
        TextView tvWalletBalanceTxt;
        @BindView(R.id.tvWalletBalance)
        TextView tvWalletBalance;
        @BindView(R.id.ivOptionsIcon)
        ImageView ivOptionsIcon;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
