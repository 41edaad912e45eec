/*
 * Generic callback asking the receiver to refresh with the given data.
 */
package com.obvalor.CallbackListener;

public interface CallbackRefresh<T> {
    void onRefresh(T data);
}
