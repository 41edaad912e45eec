/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.listners.AlPushNotificationHandler),
 * which no registry here serves: the outcome of Applozic.registerForPushNotification.
 */
package com.applozic.mobicomkit.listners;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;

public interface AlPushNotificationHandler {

    void onSuccess(RegistrationResponse registrationResponse);

    void onFailure(RegistrationResponse registrationResponse, Exception exception);
}
