/*
 * Callback reporting the chosen filter type by its int position.
 */
package com.obvalor.CallbackListener;

public interface CallBackOnFilterTypeSelect {
    void onFilterTypeSelected(int position);
}
