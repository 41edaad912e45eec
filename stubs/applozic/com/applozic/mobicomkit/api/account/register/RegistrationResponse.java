/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.api.account.register.RegistrationResponse), which no registry here
 * serves: the stand-in chat server's answer to a login or a push-token registration.
 */
package com.applozic.mobicomkit.api.account.register;

public class RegistrationResponse {

    private final String message;

    public RegistrationResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "RegistrationResponse{message='" + message + "'}";
    }
}
