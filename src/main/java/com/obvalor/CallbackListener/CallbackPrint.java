/*
 * Callback reporting the print result, whether it was sent to admin, and an id.
 */
package com.obvalor.CallbackListener;

public interface CallbackPrint {
    void onPrintResponse(boolean print,boolean sentToAdmin,String id);
}
