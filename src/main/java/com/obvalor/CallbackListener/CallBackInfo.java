/*
 * Single no-argument callback, named for clicking an info control.
 */
package com.obvalor.CallbackListener;

public interface CallBackInfo {
    void onClickInfo();
}
