/*
 * Generic callback passing a changed rating together with a taxable total string.
 */
package com.obvalor.CallbackListener;

public interface CallbackRateFood<T> {
    void onChangedRating(T rating, String taxableTotal);
}
