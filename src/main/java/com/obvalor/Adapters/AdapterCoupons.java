/*
 * Lists coupons inside the apply-coupon dialog, one row for each entry of the given list. Each
 * bind builds the row texts from the coupon, the dialog's strings and the currency from ApiData.
 * Tapping the apply or remove label first passes the coupon to the item-click callback, then
 * dismisses the dialog.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Fragment.ApplyCouponDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterCoupons extends RecyclerView.Adapter<AdapterCoupons.Holder> {

    /**
     * This is the caller's list itself, read as it stands on every bind.
     */
    List<ListResponse> coupons = new ArrayList<>();
    CallbackOnItemClick itemClickCallback;
    /**
     * The dialog fragment supplies every string and is the window dismissed after a tap.
     */
    ApplyCouponDialog dialog;

    public AdapterCoupons(ApplyCouponDialog dialog, List<ListResponse> coupons, CallbackOnItemClick itemClickCallback) {
        this.dialog = dialog;
        this.coupons = coupons;
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        //@formatter:off
        ListResponse response = coupons.get(position);
        String currencyCode = ApiData.getInstance().getCurrencyType();

        // The description goes on its own line under the title, and only when it is present.
        String des = Utils.isNotEmpty(response.getDescription()) ? "\n" + response.getDescription() : "";

        holder.tvTitle.setText(Utils.capitalize(response.getTitle()) + des);
        holder.tvCode.setText(Utils.capitalize(response.getDiscountCode()));
        holder.tvRestName.setText(response.getName());
        holder.tvInfo.setText(dialog.getString(R.string.onOrderAbove) + " " + response.getMinimumOrderAmount()
                + " " + dialog.getString(R.string.valid) + " " + response.getLimitPerUser() + " " +
                dialog.getString(R.string.timeOnly));
        // An empty title hides the whole view, including the description, since both share
        // tvTitle.
        holder.tvTitle.setVisibility(Utils.isNotEmpty(response.getTitle()) ? View.VISIBLE : View.GONE);

        // A coupon counts as a percentage coupon when its type is 1 as a number or "percentage" in
        // any case.
        boolean isPercentageDiscount = (Utils.getInt(response.getDiscountType()) == 1 || Utils.getString(response.getDiscountType()).toLowerCase().equalsIgnoreCase("percentage"));
        String discountText = dialog.getString(R.string.get) + " " + Utils.getInt(response.getAmount());

        // There are three discount lines. A percentage coupon with a cap above 0 shows the amount,
        // the up-to text and the rounded cap with currency. One without a cap shows the amount
        // with "% off". Any other coupon shows a flat currency amount with the off label.
        if (isPercentageDiscount && Utils.getDouble(response.getMaxDiscountAmountOnCoupon()) > 0) {
            holder.tvDiscountUpto.setText(discountText + dialog.getString(R.string.discountUpto) + " " + currencyCode + Utils.round(response.getMaxDiscountAmountOnCoupon()));
        } else if (isPercentageDiscount) {
            holder.tvDiscountUpto.setText(discountText + "% " + dialog.getString(R.string.off));
        } else {
            holder.tvDiscountUpto.setText(dialog.getText(R.string.get) + " " + currencyCode + Utils.getInt(response.getAmount()) + " " + dialog.getString(R.string.off));
        }

        // Status "1" shows the remove label; any other status shows apply.
        holder.tvApply.setText(response.getCouponStatus().equals("1") ? dialog.getResources().getString(R.string.remove) : dialog.getResources().getString(R.string.apply));

        holder.tvApply.setOnClickListener(v -> {
            // The callback runs first, so the choice is delivered before the dialog closes.
            itemClickCallback.onItemClick(response);
            dialog.getDialog().dismiss();
        });
    }

    @NotNull
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_row, parent, false);
        return new Holder(view);
    }


    static public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvCode)
        TextView tvCode;

        @BindView(R.id.tvRestName)
        TextView tvRestName;

        @BindView(R.id.tvInfo)
        TextView tvInfo;

        @BindView(R.id.tvApply)
        TextView tvApply;

        @BindView(R.id.tvDiscountUpto)
        TextView tvDiscountUpto;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
