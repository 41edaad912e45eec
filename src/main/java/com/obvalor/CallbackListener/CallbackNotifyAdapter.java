/*
 * Callback passing an adapter position for the receiver to update.
 */
package com.obvalor.CallbackListener;

public interface CallbackNotifyAdapter {
    public void updatePosition(int pos);
}
