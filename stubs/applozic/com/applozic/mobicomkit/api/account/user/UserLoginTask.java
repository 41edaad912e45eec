/*
 * Stand-in for the Applozic chat SDK (com.applozic.mobicomkit.api.account.user.UserLoginTask), which
 * no registry here serves: logs a user in on the stand-in chat server (StandInChatServer) in the
 * background, then remembers the user on this device and reports on the main thread.
 */
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;

public class UserLoginTask {

    public interface TaskListener {
        void onSuccess(RegistrationResponse registrationResponse, Context context);

        void onFailure(RegistrationResponse registrationResponse, Exception exception);
    }

    private final User user;
    private final TaskListener listener;
    private final Context context;

    public UserLoginTask(User user, TaskListener listener, Context context) {
        this.user = user;
        this.listener = listener;
        this.context = context;
    }

    public void execute() {
        StandInChatServer.inBackground(() -> {
            try {
                RegistrationResponse response = StandInChatServer.get(context).login(user);
                MobiComUserPreference.getInstance(context).setLoggedInUser(user);
                Applozic.setConnected(context, true);
                StandInChatServer.onMainThread(() -> listener.onSuccess(response, context));
            } catch (Exception e) {
                StandInChatServer.onMainThread(() -> listener.onFailure(new RegistrationResponse(e.getMessage()), e));
            }
        });
    }
}
