/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.api.account.user.User), which no
 * registry here serves: the account a UserLoginTask logs in with on the stand-in chat server
 * (com.applozic.mobicomkit.StandInChatServer).
 */
package com.applozic.mobicomkit.api.account.user;

public class User {

    /** How the chat server checks the password of a login. */
    public enum AuthenticationType {
        /** The chat server itself keeps and checks the password. */
        APPLOZIC((short) 1);

        private final Short value;

        AuthenticationType(Short value) {
            this.value = value;
        }

        public Short getValue() {
            return value;
        }
    }

    private String userId;
    private String displayName;
    private Short authenticationTypeId;
    private String password;
    private String imageLink;
    private String registrationId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Short getAuthenticationTypeId() {
        return authenticationTypeId;
    }

    public void setAuthenticationTypeId(Short authenticationTypeId) {
        this.authenticationTypeId = authenticationTypeId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    /** The push-notification (FCM) token of this device. */
    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
