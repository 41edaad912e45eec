/*
 * Lists user reviews, each with a name, rating, avatar, date and review text. Reviews longer than
 * 100 characters are cut short with a read-more or read-less link. The expanded state for each row
 * is kept in the isMore array by position. A tap on the link stores the new state and redraws
 * every row, so the text is rebuilt on the next bind.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnSpannableClick;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class AdapterReviews extends RecyclerView.Adapter<AdapterReviews.Holder> {
    List<ListResponse> responses = new ArrayList<>();
    Context context;
    /**
     * Holds the expanded state for each position, indexed by adapter position. Its length is fixed
     * at the list size when the adapter is constructed.
     */
    private final boolean[] isMore;

    public AdapterReviews(Context context, List<ListResponse> responses) {
        this.context = context;
        // Keeps the caller's list reference, not a copy, so getItemCount follows later changes the
        // caller makes to that list.
        this.responses = responses;
        isMore = new boolean[responses.size()];
    }

    @Override
    public int getItemCount() {
        return responses.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListResponse response = responses.get(position);
        // Joins the first and last names with a space after passing each through Utils.getString,
        // then capitalizes the result.
        holder.tvName.setText(Utils.capitalize(Utils.getString(response.getFirstName()) + " " + Utils.getString(response.getLastName())));
        // The rating string is parsed to a float for the RatingBar.
        holder.rbRating.setRating(Utils.getFloat(response.getRating()));
        Utils.glide(this.context,response.getImage(),holder.icPIc);
        // If either date is empty, tvDate is cleared. Equal dates show the plain date.
        // Differing dates show the edited label before the modified date.
        if (Utils.isNotEmpty(response.getCreatedOn()) && Utils.isNotEmpty(response.getModifiedOn())) {
            holder.tvDate.setText(response.getCreatedOn().equals(response.getModifiedOn()) ?
                    DateTimeUtil.getAppDateFromDateTime(response.getModifiedOn()) : context.getString(R.string.edited_on) + " "
                    + DateTimeUtil.getAppDateFromDateTime(response.getModifiedOn()));
        } else {
            holder.tvDate.setText("");
        }
        try {
            // unescapeJava turns escape sequences such as backslash-n into real characters. A null
            // review stays null, so length() throws, and the catch below leaves the text empty.
            String review = StringEscapeUtils.unescapeJava(response.getReviews());
            // The cutoff is 100 characters: a 150-character review gets the toggle link, while a
            // review of 100 characters or fewer is shown in full.
            if (review.length() > 100) {
                Utils.setSpannableData(holder.tvReview, isMore[position], review, context.getString(R.string.readMore), context.getString(R.string.readLess), new CallbackOnSpannableClick() {
                    @Override
                    public void onSpannableClick(Object data) {
                        // data holds the new expanded state. position is the one captured when
                        // this row was bound.
                        isMore[position] = (boolean) data;
                        // Redraws all rows, so this row is rebound with its updated isMore entry.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onTextClick() {

                    }
                });
            } else holder.tvReview.setText(review);
        } catch (Exception e) {
            // Any failure clears tvReview.
            e.printStackTrace();
            holder.tvReview.setText("");
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews_row, parent, false);
        return new Holder(view);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView icPIc;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvReview)
        TextView tvReview;
        @BindView(R.id.rbRating)
        RatingBar rbRating;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
