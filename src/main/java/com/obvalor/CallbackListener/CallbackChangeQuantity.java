/*
 * Generic callback passing an item, with isPlus telling increase from decrease.
 */
package com.obvalor.CallbackListener;

public interface CallbackChangeQuantity<T> {
    void onChangeQuantity(T data, boolean isPlus);
}
