/*
 * Generic callback passing a chosen search place and an isAdd flag.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnSearchPlace<T> {
    void onSelectSearchPlace(T address, boolean isAdd);
}
