/*
 * Callback returning a computed time, distance and address, all as strings.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnCalculateDistance {
    void onCalculateDistance(final String time, String distance, String address);
}
