/*
 * Callback returning a selected date and time as two strings.
 */
package com.obvalor.CallbackListener;

public interface CallbackDateTime {
    void onSelectDateTime(String date, String time);
}
