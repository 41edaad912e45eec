/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.uiwidgets.async.AlGroupInformationAsyncTask), which no registry here
 * serves: looks a group up on the stand-in chat server (StandInChatServer) by the app's client group
 * id, in the background, and reports on the main thread.
 */
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicommons.people.channel.Channel;

public class AlGroupInformationAsyncTask {

    public interface GroupMemberListener {
        void onSuccess(Channel channel, Context context);

        void onFailure(Channel channel, Exception e, Context context);
    }

    private final Context context;
    private final String clientGroupId;
    private final GroupMemberListener listener;

    public AlGroupInformationAsyncTask(Context context, String clientGroupId, GroupMemberListener listener) {
        this.context = context;
        this.clientGroupId = clientGroupId;
        this.listener = listener;
    }

    public void execute() {
        StandInChatServer.inBackground(() -> {
            Channel channel = StandInChatServer.get(context).findChannel(clientGroupId);
            if (channel != null) {
                StandInChatServer.onMainThread(() -> listener.onSuccess(channel, context));
            } else {
                Exception e = new Exception("No group with client group id " + clientGroupId);
                StandInChatServer.onMainThread(() -> listener.onFailure(null, e, context));
            }
        });
    }
}
