/*
 * No-argument callback asking the receiver to load more items.
 */
package com.obvalor.CallbackListener;

public interface OnLoadMoreListener {
    public void onLoadMore();
}
