/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.uiwidgets.async.AlChannelCreateAsyncTask), which no registry here serves:
 * creates a group on the stand-in chat server (StandInChatServer), with the logged-in user as its
 * admin, in the background, and reports on the main thread.
 */
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.people.ChannelInfo;
import com.applozic.mobicomkit.feed.ChannelFeedApiResponse;
import com.applozic.mobicommons.people.channel.Channel;

public class AlChannelCreateAsyncTask {

    public interface TaskListenerInterface {
        void onSuccess(Channel channel, Context context);

        void onFailure(ChannelFeedApiResponse channelFeedApiResponse, Context context);
    }

    private final Context context;
    private final ChannelInfo channelInfo;
    private final TaskListenerInterface listener;

    public AlChannelCreateAsyncTask(Context context, ChannelInfo channelInfo, TaskListenerInterface listener) {
        this.context = context;
        this.channelInfo = channelInfo;
        this.listener = listener;
    }

    public void execute() {
        StandInChatServer.inBackground(() -> {
            try {
                String creator = MobiComUserPreference.getInstance(context).getUserId();
                Channel channel = StandInChatServer.get(context).createChannel(channelInfo, creator);
                StandInChatServer.onMainThread(() -> listener.onSuccess(channel, context));
            } catch (Exception e) {
                ChannelFeedApiResponse response = new ChannelFeedApiResponse("error", e.getMessage());
                StandInChatServer.onMainThread(() -> listener.onFailure(response, context));
            }
        });
    }
}
