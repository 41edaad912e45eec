/*
 * Stand-in for the Applozic chat SDK
 * (com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService), which no registry here
 * serves: reads the logged-in user's messages kept by the stand-in chat server (StandInChatServer).
 */
package com.applozic.mobicomkit.api.conversation.database;

import android.content.Context;

import com.applozic.mobicomkit.StandInChatServer;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;

public class MessageDatabaseService {

    private final Context context;

    public MessageDatabaseService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Messages to the logged-in user, in all conversations, that the user hasn't opened yet. */
    public int getTotalUnreadCount() {
        return StandInChatServer.get(context).unreadCount(MobiComUserPreference.getInstance(context).getUserId());
    }
}
