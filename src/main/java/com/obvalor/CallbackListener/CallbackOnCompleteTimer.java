/*
 * Callback fired when a timer completes, carrying the order id to track.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnCompleteTimer {
    void onCompleteTimer(int orderToTrackId);
}
