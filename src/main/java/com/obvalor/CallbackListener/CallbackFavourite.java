/*
 * Generic callback fired with the item whose favourite control was clicked.
 */
package com.obvalor.CallbackListener;

public interface CallbackFavourite<T> {
    void onFavClick(T listResponse);
}
