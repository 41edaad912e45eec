/*
 * Generic callback passing updated cart data to the receiver.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnCart<T> {
    void onUpdateCart(T cart);
}
