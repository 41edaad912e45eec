/*
 * No-argument callback asking the receiver to refresh.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnRefresh {
    void onRefresh();
}
