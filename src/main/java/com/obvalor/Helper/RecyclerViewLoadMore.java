package com.obvalor.Helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to its last rows. After onLoadMore() it
 * stays quiet until setLoaded() is called, which callers do when the requested page has arrived,
 * so one scroll never sends the same page request twice.
 */
public abstract class RecyclerViewLoadMore extends RecyclerView.OnScrollListener {

    /**
     * How many rows before the end the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    private final LinearLayoutManager layoutManager;
    private boolean isLoading;

    public RecyclerViewLoadMore(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls count; the layout pass after a data change reports dy 0.
        if (dy <= 0 || isLoading)
            return;
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (totalItemCount > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount) {
            isLoading = true;
            onLoadMore();
        }
    }

    public void setLoaded() {
        isLoading = false;
    }

    public abstract void onLoadMore();
}
