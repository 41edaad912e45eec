/*
 * Lists discount offers in a RecyclerView from a list supplied at construction, one row per entry,
 * with no paging or clicks. Each row shows the title, the discount as a percentage or a currency
 * amount followed by a localized "off", the end date and the order types it applies to. The offer
 * code is shown only when the offer has one.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterOffers extends RecyclerView.Adapter<AdapterOffers.Holder> {

    private final Context mContext;
    /**
     * This initial empty list is always replaced by the constructor's argument.
     */
    private List<ListResponse> list = new ArrayList<>();

    public AdapterOffers(Context mContext, List<ListResponse> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListResponse response = list.get(position);
        holder.tvOfferName.setText(Utils.capitalize(response.getTitle()));

        // An offer counts as a percentage when discountType reads as 1 through Utils.getInt, or
        // when its text is "percentage" in any letter case.
        boolean isPercentage = Utils.getInt(response.getDiscountType()) == 1 || Utils.getString(response.getDiscountType()).toLowerCase().equalsIgnoreCase("percentage");
        // Example: an amount that rounds to 10 gives "10% " plus the off label. Otherwise the text
        // is the global currency from ApiData, then 10, a space and the off label; the offer
        // carries no currency of its own here.
        holder.tvOffer.setText((isPercentage ? Utils.round(response.getAmount()) + "% " : ApiData.getInstance().getCurrencyType() + Utils.round(response.getAmount()) + " ") + mContext.getString(R.string.off));
        holder.tvDate.setText(DateTimeUtil.getAppDateFromDate(response.getToDate()));

        // Uses the same digit-to-label substitution as the rewards list, so "2,3" becomes the
        // takeaway label, " | ", then the dine-in label.
        String tempStr = Utils.getString(response.getDiscountFor()).replace("1", mContext.getString(R.string.delivery))
                .replace("2", mContext.getString(R.string.takeaway)).replace("3", mContext.getString(R.string.dine_in))
                .replace(",", " | ");
        holder.tvDiscount.setText(Utils.capitalize(Utils.getString(tempStr)));

        // Both branches set visibility, so a recycled row that showed a code hides it when the
        // next offer has none.
        if (Utils.isNotEmpty(response.getDiscountCode())) {
            holder.tvOfferCode.setText(response.getDiscountCode());
            holder.tvOfferCode.setVisibility(View.VISIBLE);
        } else {
            holder.tvOfferCode.setVisibility(View.GONE);
        }

        Utils.isNotEmpty(response.getImage());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offers_row, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOfferName)
        TextView tvOfferName;
        @BindView(R.id.tvOffer)
        TextView tvOffer;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvOfferCode)
        TextView tvOfferCode;
        @BindView(R.id.ivDiscountType)
        ImageView ivDiscountType;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
