/*
 * Generic callback passing local cart data together with an isCart flag.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnLocalCart<T> {
    void onUpdateLocalCart(boolean isCart,T cart);
}
