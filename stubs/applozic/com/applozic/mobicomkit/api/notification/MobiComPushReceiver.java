/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.api.notification.MobiComPushReceiver),
 * which no registry here serves: recognises and stores chat messages that reach this device as FCM
 * data messages. A chat push carries the key "applozic_message", whose value is the message as JSON
 * (see StandInChatServer.deliver); any other data message is not a chat push.
 */
package com.applozic.mobicomkit.api.notification;

import android.content.Context;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;

import java.util.Map;

public class MobiComPushReceiver {

    static final String KEY_MESSAGE = "applozic_message";

    public static boolean isMobiComPushNotification(Map<String, String> data) {
        return data.containsKey(KEY_MESSAGE);
    }

    /** Stores the pushed message for the logged-in user in the background. */
    public static void processMessageAsync(Context context, Map<String, String> data) {
        final Context appContext = context.getApplicationContext();
        final String json = data.get(KEY_MESSAGE);
        StandInChatServer.inBackground(() -> StandInChatServer.get(appContext)
                .deliver(json, MobiComUserPreference.getInstance(appContext).getUserId()));
    }
}
