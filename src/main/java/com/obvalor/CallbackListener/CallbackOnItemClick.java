/*
 * Generic callback passing the clicked item to the receiver.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnItemClick<T> {
    void onItemClick(T data);
}
