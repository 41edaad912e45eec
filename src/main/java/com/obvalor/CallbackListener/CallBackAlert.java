/*
 * Callback reporting an alert, flagged as an outside alert or not.
 */
package com.obvalor.CallbackListener;

public interface CallBackAlert {
    void sendAlert(boolean isOutSideAlert);
}
