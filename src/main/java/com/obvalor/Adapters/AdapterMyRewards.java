/*
 * Lists discount rewards in a RecyclerView, one card for each entry of the list supplied at
 * construction, with no paging or click handling. Each card shows the code, a validity line with
 * from and to dates, the order types the reward applies to and the amount with its currency. A
 * used reward also gets an overlay and a stamp.
 */
package com.obvalor.Adapters;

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

import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.List;

public class AdapterMyRewards extends RecyclerView.Adapter<AdapterMyRewards.Holder> {

    Context context;
    /**
     * Read in place and not copied here, so rows the caller changes appear only after a notify
     * call on this adapter.
     */
    List<ListResponse> rewards;

    public AdapterMyRewards(Context context, List<ListResponse> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListResponse response = rewards.get(position);
        holder.tvRewardCode.setText(Utils.getString(response.getDiscountCode()));

        // Both dates go through DateTimeUtil and are joined by the localized "valid from" and "to"
        // strings with single spaces.
        holder.tvValidTill.setText(context.getString(R.string.validFrom) + " " + DateTimeUtil.getAppDateFromDate(response.getFromDate())
                + " " + context.getString(R.string.to) + " " + DateTimeUtil.getAppDateFromDate(response.getToDate()));

        // discountFor is a comma-separated list of digits. Each 1, 2 or 3 is replaced by its
        // localized label and each comma by " | ", so "1,3" becomes the delivery label, " | ",
        // then the dine-in label; other characters pass through unchanged.
        String tempStr = Utils.getString(response.getDiscountFor()).replace("1", context.getString(R.string.delivery))
                .replace("2", context.getString(R.string.takeaway)).replace("3", context.getString(R.string.dine_in))
                .replace(",", " | ");

        holder.tvValidFor.setText(context.getString(R.string.applicableFor) + " " + tempStr);
        holder.tvPrice.setText(Utils.getString(response.getCurrency()) + Utils.round(response.getAmount()));

        // Only an isUsed value that Utils.getInt reads as 1 counts as used.
        final boolean isUsed = Utils.getInt(response.getIsUsed()) == 1;

        // Both views are set on every bind, because recycled holders keep the previous row's
        // visibility. The overlay uses INVISIBLE and keeps its layout space, while the stamp uses
        // GONE and gives its space up.
        holder.viewOpacity.setVisibility(isUsed ? View.VISIBLE : View.INVISIBLE);
        holder.ivAppliedStamp.setVisibility(isUsed ? View.VISIBLE : View.GONE);

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_rewards, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRewardCode)
        TextView tvRewardCode;
        @BindView(R.id.tvValidTill)
        TextView tvValidTill;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvValidFor)
        TextView tvValidFor;
        @BindView(R.id.viewOpacity)
        View viewOpacity;
        @BindView(R.id.ivAppliedStamp)
        ImageView ivAppliedStamp;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
