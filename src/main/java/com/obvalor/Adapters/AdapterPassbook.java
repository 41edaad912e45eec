/*
 * Lists passbook transactions in a RecyclerView, showing a signed and coloured amount, text, an
 * optional note, a date and an image for each ListResponse. Paging relies on a null entry kept at
 * the end of items as a loader row. The paging constructor appends it, and addData removes the
 * last entry, appends the new page, and appends the null again while more pages are expected.
 * getItemViewType maps the null entry to VIEW_LOADER and every other entry to VIEW_ITEM, and
 * onCreateViewHolder inflates card_loader or card_passbook to match.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;

public class AdapterPassbook extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, shared by reference; a null entry stands for the loader row.
     */
    List<ListResponse> items;
    private final Context context;
    /**
     * True while more pages are expected; addLoader appends the null loader entry only when it is
     * set.
     */
    private boolean isLoadMore;

    /**
     * Set only by the constructor without paging.
     */
    boolean initialized;

    public AdapterPassbook(Context context, List<ListResponse> items) {
        this.context = context;
        this.items = items;
        initialized = true;
    }

    public AdapterPassbook(Context context, List<ListResponse> items, boolean isLoadMore) {
        this.context = context;
        this.items = items;
        this.isLoadMore = isLoadMore;
        // When isLoadMore is true the caller's own list gets a trailing null, so it grows by one.
        addLoader();
    }

    private void addLoader() {
        if (!isLoadMore) {
            return;
        }
        items.add(null);
    }

    public void addData(List<ListResponse> list, boolean loadMore) {
        // An empty page returns early while more pages are expected. The loader stays and
        // isLoadMore keeps its old value.
        if (list.size() == 0 && loadMore) {
            return;
        }
        // This last entry is expected to be the loader null. For example, 5 rows plus the loader
        // make 6 entries; removing gives 5, a page of 3 gives 8, and with loadMore true addLoader
        // makes 9.
        items.remove(items.size() - 1);
        isLoadMore = loadMore;
        items.addAll(list);

        addLoader();
        // The whole list is redrawn, because both the loader slot and the new rows change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The loader entry is told apart from real rows only by being null.
        if (items.get(position) == null) {
            return BaseActivity.VIEW_LOADER;
        }
        return BaseActivity.VIEW_ITEM;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Loader rows have no fields to fill, so only ItemHolder rows are bound.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = ((ItemHolder) holder);
            final ListResponse item = items.get(position);
            // isType is true only for amounts below zero; zero and positive amounts count as
            // credits.
            boolean isType = Utils.getDouble(item.getTransactionAmount()) < 0;

            itemHolder.tvAmount.setTextColor(context.getResources().getColor(isType ? R.color.appColor : R.color.colorGreenTic));

            itemHolder.tvName.setText(Utils.getString(item.getText()));

            itemHolder.tvNote.setVisibility(!Utils.isNotEmpty(item.getNote()) ? View.GONE : View.VISIBLE);
            // Java escape sequences in the note are unescaped, so a stored backslash followed by n
            // becomes a line break.
            itemHolder.tvNote.setText(StringEscapeUtils.unescapeJava(Utils.getString(item.getNote())));

            itemHolder.tvDate.setText(DateTimeUtil.getAppDateTime(item.getCreatedOn()));

            // The sign comes from isType, and any "-" in the rounded amount is stripped. For
            // example, -12.5 with symbol $ shows "-$" followed by the rounded magnitude.
            itemHolder.tvAmount.setText((isType ? "-" : "+") + Utils.getString(item.getCurrencySymbol()) + Utils.round(item.getTransactionAmount()).replace("-", ""));

            Utils.glide(context, item.getImage(), itemHolder.imageView);

            // The background is reset on every bind to the theme colour.
            itemHolder.layout.setBackgroundResource(R.color.colorAppTheme);


        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        if (viewType == BaseActivity.VIEW_ITEM) {
            final View viewAction = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_passbook, parent, false);
            return new ItemHolder(viewAction);
        }
        if (viewType == BaseActivity.VIEW_LOADER) {
            final View viewAction = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_loader, parent, false);
            return new Loader(viewAction);
        }

        return null;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvAmount)
        TextView tvAmount;

        @BindView(R.id.tvNote)
        TextView tvNote;

        @BindView(R.id.imageView)
        CircleImageView imageView;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.layout)
        LinearLayout layout;

        @BindView(R.id.cardView)
        CardView cardView;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SectionHolder extends RecyclerView.ViewHolder {
        public SectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loader row; it has no bound fields.
     */
    public static class Loader extends RecyclerView.ViewHolder {

        public Loader(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
