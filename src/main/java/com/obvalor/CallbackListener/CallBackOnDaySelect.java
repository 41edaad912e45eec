/*
 * Callback passing a selected day to the receiver as a string.
 */
package com.obvalor.CallbackListener;

public interface CallBackOnDaySelect {
    void onDaySelect(String value);
}
