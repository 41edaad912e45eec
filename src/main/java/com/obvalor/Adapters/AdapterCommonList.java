/*
 * Backs the list inside CommonListDialog, showing either plain names or time ranges. It highlights
 * the row whose index equals ApiData's selected position and closes the dialog after a pick.
 * allItems keeps the full list, while displayedItems holds what is shown, and filter rebuilds
 * displayedItems by a case-insensitive name match. In time-range mode the constructor adds a
 * synthetic "All" entry at index 0 ahead of the real items.
 */
package com.obvalor.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Fragment.CommonListDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterCommonList extends RecyclerView.Adapter<AdapterCommonList.Holder> {

    CallbackOnItemClick listener;
    CommonListDialog dialog;
    boolean showNameOnly;
    List<ListResponse> allItems = new ArrayList<>();
    List<ListResponse> displayedItems = new ArrayList<>();

    public AdapterCommonList(CommonListDialog dialog, List<ListResponse> items, CallbackOnItemClick listener, boolean showNameOnly) {
        this.dialog = dialog;
        this.listener = listener;
        this.showNameOnly = showNameOnly;
        // The items are copied into the adapter's own list, so filtering changes neither the
        // caller's list nor allItems.
        this.allItems.addAll(items);
        if (!showNameOnly) {
            ListResponse obj = new ListResponse();
            // The synthetic entry has the "All" string as its from-time and an empty to-time. It
            // is added only to displayedItems, never to allItems.
            obj.setFromTime(dialog.getString(R.string.all));
            obj.setToTime("");
            displayedItems.add(obj);
        }
        displayedItems.addAll(items);
    }

    /**
     * An empty constraint restores every item; otherwise the name must contain it ignoring case,
     * so "pi" matches "Pizza" and "Spice". Because the "All" entry is not in allItems, it no
     * longer appears after any call here.
     */
    public void filter(CharSequence constraint) {
        displayedItems.clear();
        if (constraint.toString().length() > 0) {
            for (int i = 0; i < allItems.size(); i++) {
                // Every item's name must be non-null here, since toLowerCase is called on it
                // directly.
                if (allItems.get(i).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    displayedItems.add(allItems.get(i));
                }
            }
        } else {
            displayedItems.addAll(allItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final ListResponse item = displayedItems.get(position);
        // The selection is matched by index in displayedItems, so after filtering the highlight
        // stays on that index rather than following the item.
        holder.ivSelected.setVisibility(ApiData.getInstance().getSelectedPos() == position ? View.VISIBLE : View.GONE);
        holder.rlLayout.setBackgroundColor(ContextCompat.getColor(dialog.getActivity(), ApiData.getInstance().getSelectedPos() == position ? R.color.appColor : R.color.transparent));
        holder.tvHeading.setTextColor(ContextCompat.getColor(dialog.getActivity(), ApiData.getInstance().getSelectedPos() == position ? R.color.white : R.color.colorAppPrimaryText));
        if (showNameOnly) {
            holder.tvHeading.setText(item.getName());
        } else {
            // Only position 0 omits the " - " separator, which matches the "All" entry with its
            // empty to-time.
            holder.tvHeading.setText(DateTimeUtil.getAppTimeFromTime(item.getFromTime()) + (position != 0 ? " - " : "") + DateTimeUtil.getAppTimeFromTime(item.getToTime()));
        }
        holder.itemView.setOnClickListener(v -> {
            // The tapped index is stored on the item itself. The listener is then notified and the
            // dialog closed, each only if it is set.
            item.setSelectedPos(position);
            if (listener != null)
                listener.onItemClick(item);
            if (dialog != null)
                dialog.closeDialog();
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_row, parent, false);
        return new Holder(itemView);
    }


    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlLayout)
        RelativeLayout rlLayout;
        @BindView(R.id.ivSelected)
        ImageView ivSelected;
        @BindView(R.id.tvHeading)
        TextView tvHeading;

        public Holder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
