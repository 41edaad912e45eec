/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.api.account.user.MobiComUserPreference),
 * which no registry here serves: the chat user logged in on this device, kept in the app's
 * SharedPreferences (file "applozic_user_preference").
 */
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.content.SharedPreferences;

public class MobiComUserPreference {

    private static final String PREFS_NAME = "applozic_user_preference";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_DISPLAY_NAME = "display_name";
    private static final String KEY_DEVICE_REGISTRATION_ID = "device_registration_id";

    private static MobiComUserPreference instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private MobiComUserPreference(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MobiComUserPreference getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new MobiComUserPreference(context);
        }
        return instance;
    }

    /** True once a user has logged in on this device and not logged out. */
    public boolean isRegistered() {
        return getUserId() != null;
    }

    public String getUserId() {
        return prefs.getString(KEY_USER_ID, null);
    }

    public String getDisplayName() {
        return prefs.getString(KEY_DISPLAY_NAME, null);
    }

    public String getDeviceRegistrationId() {
        return prefs.getString(KEY_DEVICE_REGISTRATION_ID, null);
    }

    public void setDeviceRegistrationId(String deviceRegistrationId) {
        prefs.edit().putString(KEY_DEVICE_REGISTRATION_ID, deviceRegistrationId).apply();
    }

    /** Remembers user as the one logged in here. */
    public void setLoggedInUser(User user) {
        SharedPreferences.Editor editor = prefs.edit()
                .putString(KEY_USER_ID, user.getUserId())
                .putString(KEY_DISPLAY_NAME, user.getDisplayName());
        if (user.getRegistrationId() != null) {
            editor.putString(KEY_DEVICE_REGISTRATION_ID, user.getRegistrationId());
        }
        editor.apply();
    }

    /** Forgets the logged-in user; the device token stays, as it belongs to the device. */
    public void clearUser() {
        prefs.edit().remove(KEY_USER_ID).remove(KEY_DISPLAY_NAME).apply();
    }
}
