/*
 * Pair of callbacks for the positive and the negative choice.
 */
package com.obvalor.CallbackListener;

public interface IPositiveNegativeListener {
    void onPositive();
    void onNegative();
}
