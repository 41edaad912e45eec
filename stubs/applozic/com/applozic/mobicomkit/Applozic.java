/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.Applozic), which no registry here
 * serves: the SDK's entry points for the logged-in state, the live connection, push registration
 * and logout, against the stand-in chat server in this process (StandInChatServer).
 */
package com.applozic.mobicomkit;

import android.content.Context;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.listners.AlLogoutHandler;
import com.applozic.mobicomkit.listners.AlPushNotificationHandler;

public class Applozic {

    private static Applozic instance;

    private final Context context;
    /** True while this process holds a live connection to the chat server for the logged-in user. */
    private volatile boolean connected;

    private Applozic(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Applozic getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Applozic(context);
        }
        return instance;
    }

    /** Keeps this device's push token for the next login and push registration. */
    public void setDeviceRegistrationId(String registrationId) {
        MobiComUserPreference.getInstance(context).setDeviceRegistrationId(registrationId);
    }

    public static boolean isRegistered(Context context) {
        return MobiComUserPreference.getInstance(context).isRegistered();
    }

    public static boolean isConnected(Context context) {
        return getInstance(context).connected && isRegistered(context);
    }

    /** Marks the live connection of a successful login. */
    public static void setConnected(Context context, boolean isConnected) {
        getInstance(context).connected = isConnected;
    }

    /**
     * Connects the logged-in user to the chat server after checking that the server still knows
     * the account. The check is immediate here, so loadingMessage never needs showing.
     */
    public static void connectPublishWithVerifyToken(Context context, String loadingMessage) {
        MobiComUserPreference preference = MobiComUserPreference.getInstance(context);
        getInstance(context).connected = preference.isRegistered() && StandInChatServer.get(context).hasAccount(preference.getUserId());
    }

    /** Sends the device token to the chat server for the logged-in user. */
    public static void registerForPushNotification(Context context, String pushToken, AlPushNotificationHandler handler) {
        MobiComUserPreference preference = MobiComUserPreference.getInstance(context);
        try {
            preference.setDeviceRegistrationId(pushToken);
            RegistrationResponse response = StandInChatServer.get(context).updatePushToken(preference.getUserId(), pushToken);
            handler.onSuccess(response);
        } catch (Exception e) {
            handler.onFailure(new RegistrationResponse(e.getMessage()), e);
        }
    }

    /** Logs the user out: the server stops pushing to this device and the device forgets the user. */
    public static void logoutUser(Context context, AlLogoutHandler handler) {
        MobiComUserPreference preference = MobiComUserPreference.getInstance(context);
        StandInChatServer.get(context).logout(preference.getUserId());
        preference.clearUser();
        getInstance(context).connected = false;
        handler.onSuccess(context);
    }
}
