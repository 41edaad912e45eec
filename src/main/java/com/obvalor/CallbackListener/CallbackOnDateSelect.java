/*
 * Callback handing the receiver a selected date as a string.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnDateSelect {
    void setDate(String date);
}
