/*
 * Callback reporting the position chosen in a dialog.
 */
package com.obvalor.CallbackListener;

public interface CallbackOnDialog {
    void onSelect(int position);
}
