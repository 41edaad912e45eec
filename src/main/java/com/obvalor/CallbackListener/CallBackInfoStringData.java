/*
 * Callback that hands one info string to its receiver.
 */
package com.obvalor.CallbackListener;

public interface CallBackInfoStringData {
    void infoData(String info);
}
