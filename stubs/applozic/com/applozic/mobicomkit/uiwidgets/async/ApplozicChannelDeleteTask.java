/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelDeleteTask), which no registry here
 * serves: deletes a group and its messages on the stand-in chat server (StandInChatServer) when the
 * logged-in user is its admin, in the background, and reports on the main thread.
 */
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicommons.people.channel.Channel;

public class ApplozicChannelDeleteTask {

    public interface TaskListener {
        void onSuccess(String response);

        void onFailure(String response, Exception e);

        /** Called after onSuccess or onFailure. */
        void onCompletion();
    }

    private final Context context;
    private final TaskListener listener;
    private final Channel channel;

    public ApplozicChannelDeleteTask(Context context, TaskListener listener, Channel channel) {
        this.context = context;
        this.listener = listener;
        this.channel = channel;
    }

    public void execute() {
        StandInChatServer.inBackground(() -> {
            try {
                String requester = MobiComUserPreference.getInstance(context).getUserId();
                StandInChatServer.get(context).deleteChannel(channel.getKey(), requester);
                StandInChatServer.onMainThread(() -> {
                    listener.onSuccess("success");
                    listener.onCompletion();
                });
            } catch (Exception e) {
                StandInChatServer.onMainThread(() -> {
                    listener.onFailure("error", e);
                    listener.onCompletion();
                });
            }
        });
    }
}
