/*
 * Shows in-app notifications in a RecyclerView and passes a tapped notification to the callback.
 * While more pages are expected, a null entry at the end of the shared list is the loader:
 * getItemViewType maps it to the loader card. addData takes the last entry off, appends the next
 * page and adds a new loader if isLoadMore is still true. Taps on all rows are limited to one per
 * second by a shared timestamp.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackInAppNotification;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterNotification extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The initial empty list is replaced by the constructor's argument, which this adapter then
     * changes in place.
     */
    private List<ListResponse> list = new ArrayList<>();
    private final CallbackInAppNotification callback;
    private boolean isLoadMore;
    /**
     * elapsedRealtime of the last accepted tap on any row, so a tap on a different row within one
     * second is also ignored.
     */
    private long mLastClickTime = 0;

    /**
     * The context argument is not stored.
     */
    public AdapterNotification(Context context, List<ListResponse> list, boolean isLoadMore, CallbackInAppNotification callback) {
        this.isLoadMore = isLoadMore;
        this.callback = callback;
        this.list = list;
        addLoader();
    }

    public void addData(List<ListResponse> list, boolean isLoadMore) {
        // When the list is empty, the new page is dropped entirely and nothing is redrawn.
        if (this.list.size() == 0)
            return;

        // remove loader if api result has data
        this.list.remove(this.list.size() - 1);

        // update subsequent data load need to check
        this.isLoadMore = isLoadMore;

        // Example: 20 notifications plus the loader, then a page of 20 with isLoadMore true, gives
        // 40 notifications and one loader, 41 items in all.
        this.list.addAll(list);
        addLoader();
        notifyDataSetChanged();
    }

    /**
     * Public, so callers can append a loader too; it adds one only while isLoadMore is true.
     */
    public void addLoader() {
        if (!isLoadMore)
            return;
        list.add(null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position) == null ? BaseActivity.VIEW_LOADER : BaseActivity.VIEW_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the type check, so at loader positions this is null but goes unused.
        final ListResponse response = list.get(position);
        if (holder instanceof DataHolder) {
            DataHolder dataHolder = (DataHolder) holder;
            dataHolder.tvNotification.setText(Utils.capitalize(response.getTitle()));
            dataHolder.tvNotificationDesc.setText(response.getText());
            dataHolder.tvDate.setText(DateTimeUtil.getAppDateTime(response.getCreatedAt()));
            // equals is called on the read flag, so it must not be null; only the string "0" shows
            // the new badge, and any other value hides it.
            dataHolder.tvNew.setVisibility(response.getIsRead().equals("0") ? View.VISIBLE : View.GONE);
            dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a tap at 5.0 s after one accepted at 4.5 s is ignored; a tap at 5.6
                    // s is passed on and becomes the new reference.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    callback.onInAppNotificationClick(response);
                }
            });
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Uses the same mapping as getItemViewType: VIEW_ITEM gives a notification card and
        // VIEW_LOADER the loader card.
        if (viewType == BaseActivity.VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_notify, parent, false);
            return new DataHolder(view);
        } else if (viewType == BaseActivity.VIEW_LOADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_loader, parent, false);
            return new Loader(view);
        }
        return null;
    }

    public static class Loader extends RecyclerView.ViewHolder {
        Loader(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class DataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNotification)
        TextView tvNotification;
        @BindView(R.id.tvNotificationDesc)
        TextView tvNotificationDesc;
        @BindView(R.id.tvNew)
        TextView tvNew;
        @BindView(R.id.tvDate)
        TextView tvDate;

        DataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
