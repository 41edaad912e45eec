/*
 * Supplies category rows, each showing only the item's name, to list-style widgets, and uses the
 * same row for the drop-down. Rows are recycled through a holder kept in the view's tag. An
 * optional flag set at construction gives every row a transparent background and the primary text
 * color.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.List;

public class AdapterTicketCategories extends BaseAdapter {
    Context context;
    /**
     * Held by reference and read on each call, so the count and rows follow the caller's list once
     * the widget refreshes.
     */
    List<ListResponse> items;
    LayoutInflater inflater;
    boolean transparentRows;

    public AdapterTicketCategories(Context ctx, List<ListResponse> items, boolean transparentRows) {
        this.context = ctx;
        this.items = items;
        inflater = LayoutInflater.from(ctx);
        this.transparentRows = transparentRows;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids are stable only while the list order is unchanged.
        return i;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // Drop-down entries reuse the same row layout and holder logic as the selected view.
        return getView(position, view, viewGroup);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MyViewHolder mViewHolder;
        // A null view means nothing can be recycled. The new row's holder is stored as its tag, so
        // a reused row skips the id lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.card_cuisines, viewGroup, false);
            mViewHolder = new MyViewHolder(view);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) view.getTag();
        }
        mViewHolder.tvCuisines.setText(items.get(position).getName());
        // The colors are applied only when the flag is true and are never reset. Because the flag
        // is fixed for the adapter, all recycled rows still look the same.
        if (transparentRows) {
            mViewHolder.llRow.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            mViewHolder.tvCuisines.setTextColor(context.getResources().getColor(R.color.colorAppPrimaryText));
        }
        return view;
    }

    static class MyViewHolder {
        @BindView(R.id.cbCuisines)
        CheckBox cbCuisines;
        @BindView(R.id.tvHeading)
        TextView tvCuisines;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.llRow)
        LinearLayout llRow;

        public MyViewHolder(View item) {
            ButterKnife.bind(this, item);
            // Every row hides the checkbox and logo, leaving only the heading text visible.
            cbCuisines.setVisibility(View.GONE);
            ivLogo.setVisibility(View.GONE);
        }
    }
}
