/*
 * Callback giving the menu timer's direction, total time and dialog flag.
 */
package com.obvalor.CallbackListener;

public interface CallbackMenuTimer {
     void onMenuTime(boolean isForward, long totalTime, boolean showDialog);

}
