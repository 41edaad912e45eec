/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.api.account.register.RegisterUserClientService), which no registry here
 * serves: account calls to the stand-in chat server (StandInChatServer) for the logged-in user.
 */
package com.applozic.mobicomkit.api.account.register;

import android.content.Context;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;

public class RegisterUserClientService {

    private final Context context;

    public RegisterUserClientService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Sends this device's new push token to the chat server for the logged-in user. */
    public RegistrationResponse updatePushNotificationId(String pushNotificationId) throws Exception {
        MobiComUserPreference preference = MobiComUserPreference.getInstance(context);
        preference.setDeviceRegistrationId(pushNotificationId);
        return StandInChatServer.get(context).updatePushToken(preference.getUserId(), pushNotificationId);
    }
}
