/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelNameUpdateTask), which no registry here
 * serves. The app only declares a listener of this task and never runs it, so only the listener
 * type is here.
 */
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

public class ApplozicChannelNameUpdateTask {

    public interface ChannelNameUpdateListener {
        void onSuccess(String response, Context context);

        void onFailure(String response, Exception e, Context context);
    }
}
