/*
 * Generic callback for a pick at a list position; isDate and isStartTime tell which value was
 * picked.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnDateTime<T> {
    public void onDateTime(int position, boolean isDate, boolean isStartTime, T modelData);
}
