/*
 * Part of the stand-in for the Applozic chat SDK and its server (com.applozic.*), which no registry
 * here serves. This class plays the chat server: the accounts, groups (channels) and messages that
 * the SDK classes of this stand-in ask it for. It lives in this process and keeps its data in the
 * app's SharedPreferences (file "applozic_stand_in_server"), so chats outlast a restart. Messages for
 * a user on another device reach this one as an FCM data message handled by MobiComPushReceiver.
 * Work the SDK does asynchronously runs on one background thread (inBackground) and reports back on
 * the main thread (onMainThread).
 */
package com.applozic.mobicomkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.people.ChannelInfo;
import com.applozic.mobicommons.people.channel.Channel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInChatServer {

    private static final String PREFS_NAME = "applozic_stand_in_server";
    private static final String KEY_STATE = "state";

    private static StandInChatServer instance;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "applozic-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private static Handler mainHandler;

    private final Gson gson = new Gson();
    private final Context appContext;
    private final SharedPreferences prefs;
    private final State state;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    private StandInChatServer(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        State saved = gson.fromJson(prefs.getString(KEY_STATE, null), State.class);
        state = saved != null ? saved : new State();
    }

    /** The server of this application (a new Application, as in each Robolectric test, gets its own). */
    public static synchronized StandInChatServer get(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new StandInChatServer(context);
        }
        return instance;
    }

    /** Runs work on the chat's background thread, in the order given. */
    public static void inBackground(Runnable work) {
        WORKER.execute(work);
    }

    public static void onMainThread(Runnable work) {
        synchronized (StandInChatServer.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(work);
    }

    /** listener runs on the main thread after every change to the messages or groups. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    /**
     * Logs user in, creating the account on first login. For an account checked by the server
     * (AuthenticationType.APPLOZIC) a password other than the one it was created with is refused.
     */
    public synchronized RegistrationResponse login(User user) throws Exception {
        if (TextUtils.isEmpty(user.getUserId())) {
            throw new Exception("A user id is needed to log in");
        }
        Account account = state.users.get(user.getUserId());
        boolean created = account == null;
        if (created) {
            account = new Account();
            account.userId = user.getUserId();
            account.password = user.getPassword();
            state.users.put(account.userId, account);
        } else if (User.AuthenticationType.APPLOZIC.getValue().equals(user.getAuthenticationTypeId())
                && !TextUtils.equals(account.password, user.getPassword())) {
            throw new Exception("INVALID_PASSWORD");
        }
        if (user.getDisplayName() != null) {
            account.displayName = user.getDisplayName();
        }
        if (user.getImageLink() != null) {
            account.imageLink = user.getImageLink();
        }
        if (user.getRegistrationId() != null) {
            account.pushToken = user.getRegistrationId();
        }
        save();
        return new RegistrationResponse(created ? "REGISTERED" : "LOGGED_IN");
    }

    public synchronized boolean hasAccount(String userId) {
        return userId != null && state.users.containsKey(userId);
    }

    /** Stores the device token that pushes for userId are sent to. */
    public synchronized RegistrationResponse updatePushToken(String userId, String token) throws Exception {
        Account account = userId == null ? null : state.users.get(userId);
        if (account == null) {
            throw new Exception("No chat account for this device");
        }
        account.pushToken = token;
        save();
        return new RegistrationResponse("PUSH_NOTIFICATION_ID_UPDATED");
    }

    /** Forgets the device of userId, so no more pushes go to it. */
    public synchronized void logout(String userId) {
        Account account = userId == null ? null : state.users.get(userId);
        if (account != null) {
            account.pushToken = null;
            save();
        }
    }

    public synchronized Channel findChannel(String clientGroupId) {
        for (Channel channel : state.channels) {
            if (TextUtils.equals(channel.getClientGroupId(), clientGroupId)) {
                return channel;
            }
        }
        return null;
    }

    public synchronized Channel findChannel(Integer key) {
        for (Channel channel : state.channels) {
            if (channel.getKey().equals(key)) {
                return channel;
            }
        }
        return null;
    }

    /** Creates a group with the given members and creator, who becomes its admin and a member. */
    public synchronized Channel createChannel(ChannelInfo info, String creator) throws Exception {
        if (creator == null) {
            throw new Exception("Log in to create a group");
        }
        if (info.getClientGroupId() != null && findChannel(info.getClientGroupId()) != null) {
            throw new Exception("A group with client group id " + info.getClientGroupId() + " already exists");
        }
        List<String> members = new ArrayList<>();
        members.add(creator);
        for (String member : info.getGroupMemberList()) {
            if (member != null && !members.contains(member)) {
                members.add(member);
            }
        }
        Channel channel = new Channel(state.nextChannelKey++, info.getClientGroupId(), info.getGroupName(), creator,
                (short) info.getType(), info.getImageUrl(), members);
        state.channels.add(channel);
        save();
        notifyChanged();
        return channel;
    }

    /** Deletes a group and its messages; only its admin may. */
    public synchronized void deleteChannel(Integer key, String requester) throws Exception {
        Channel channel = findChannel(key);
        if (channel == null) {
            throw new Exception("No group " + key);
        }
        if (!TextUtils.equals(channel.getAdminKey(), requester)) {
            throw new Exception("Only the admin of a group may delete it");
        }
        state.channels.remove(channel);
        List<Message> kept = new ArrayList<>();
        for (Message message : state.messages) {
            if (!key.equals(message.groupId)) {
                kept.add(message);
            }
        }
        state.messages = kept;
        save();
        notifyChanged();
    }

    /**
     * Sends text from one user to another user (groupId null) or to a group; a sender who is not a
     * member of the group joins it by posting.
     */
    public synchronized Message send(String from, String fromName, String toUserId, String toName, Integer groupId, String text) throws Exception {
        if (from == null) {
            throw new Exception("Log in to send messages");
        }
        if (groupId != null) {
            Channel channel = findChannel(groupId);
            if (channel == null) {
                throw new Exception("No group " + groupId);
            }
            if (!channel.getMembers().contains(from)) {
                channel.getMembers().add(from);
            }
        } else if (TextUtils.isEmpty(toUserId)) {
            throw new Exception("No one to send the message to");
        }
        Message message = new Message();
        message.key = String.valueOf(state.nextMessageKey++);
        message.from = from;
        message.fromName = fromName;
        message.to = groupId == null ? toUserId : null;
        message.toName = groupId == null ? toName : null;
        message.groupId = groupId;
        message.message = text;
        message.createdAtTime = System.currentTimeMillis();
        message.readBy.add(from);
        state.messages.add(message);
        save();
        notifyChanged();
        return message;
    }

    /**
     * Stores a message that reached this device by push, unless it is already here. json holds the
     * message's fields: key, from, fromName, to (the receiving user, me when absent), toName (for a
     * group: its name), groupId, message and createdAtTime.
     */
    public synchronized void deliver(String json, String me) {
        Message message = gson.fromJson(json, Message.class);
        for (Message known : state.messages) {
            if (message.key != null && message.key.equals(known.key)) {
                return;
            }
        }
        if (message.key == null) {
            message.key = String.valueOf(state.nextMessageKey++);
        }
        if (message.groupId == null && message.to == null) {
            message.to = me;
        }
        if (message.createdAtTime == 0) {
            message.createdAtTime = System.currentTimeMillis();
        }
        if (message.readBy == null) {
            message.readBy = new ArrayList<>();
        }
        if (message.groupId != null && findChannel(message.groupId) == null) {
            List<String> members = new ArrayList<>();
            members.add(message.from);
            if (me != null && !me.equals(message.from)) {
                members.add(me);
            }
            state.channels.add(new Channel(message.groupId, null, message.toName, message.from,
                    Channel.GroupType.PUBLIC.getValue(), null, members));
            state.nextChannelKey = Math.max(state.nextChannelKey, message.groupId + 1);
        }
        state.messages.add(message);
        save();
        notifyChanged();
    }

    /** The messages of one conversation, oldest first. */
    public synchronized List<Message> messages(String me, String otherUserId, Integer groupId) {
        List<Message> found = new ArrayList<>();
        for (Message message : state.messages) {
            if (belongsTo(message, me, otherUserId, groupId)) {
                found.add(message);
            }
        }
        return found;
    }

    public synchronized void markRead(String me, String otherUserId, Integer groupId) {
        boolean changed = false;
        for (Message message : state.messages) {
            if (belongsTo(message, me, otherUserId, groupId) && !message.readBy.contains(me)) {
                message.readBy.add(me);
                changed = true;
            }
        }
        if (changed) {
            save();
            notifyChanged();
        }
    }

    public synchronized int unreadCount(String me) {
        int count = 0;
        for (Message message : state.messages) {
            if (isUnreadFor(message, me)) {
                count++;
            }
        }
        return count;
    }

    /** The conversations of me: one per person and one per group, latest message first. */
    public synchronized List<Conversation> conversations(String me) {
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        if (me == null) {
            return new ArrayList<>();
        }
        for (Channel channel : state.channels) {
            if (channel.getMembers().contains(me)) {
                conversations.put("g" + channel.getKey(), new Conversation(null, channel.getKey(), channel.getName()));
            }
        }
        for (Message message : state.messages) {
            Conversation conversation;
            if (message.groupId != null) {
                conversation = conversations.get("g" + message.groupId);
            } else if (me.equals(message.from) || me.equals(message.to)) {
                boolean mine = me.equals(message.from);
                String other = mine ? message.to : message.from;
                conversation = conversations.get("u" + other);
                if (conversation == null) {
                    conversation = new Conversation(other, null, null);
                    conversations.put("u" + other, conversation);
                }
                String name = mine ? message.toName : message.fromName;
                if (!TextUtils.isEmpty(name)) {
                    conversation.title = name;
                }
            } else {
                conversation = null;
            }
            if (conversation != null) {
                conversation.lastMessage = message;
                if (isUnreadFor(message, me)) {
                    conversation.unreadCount++;
                }
            }
        }
        List<Conversation> list = new ArrayList<>(conversations.values());
        for (Conversation conversation : list) {
            if (conversation.userId != null) {
                conversation.title = displayName(conversation.userId, conversation.title);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                long ta = a.lastMessage == null ? 0 : a.lastMessage.createdAtTime;
                long tb = b.lastMessage == null ? 0 : b.lastMessage.createdAtTime;
                return Long.compare(tb, ta);
            }
        });
        return list;
    }

    /** The name userId chose for the chat, else fallback, else the id itself. */
    public synchronized String displayName(String userId, String fallback) {
        Account account = userId == null ? null : state.users.get(userId);
        if (account != null && !TextUtils.isEmpty(account.displayName)) {
            return account.displayName;
        }
        return TextUtils.isEmpty(fallback) ? userId : fallback;
    }

    private boolean belongsTo(Message message, String me, String otherUserId, Integer groupId) {
        if (groupId != null) {
            return groupId.equals(message.groupId);
        }
        return message.groupId == null && me != null && otherUserId != null
                && ((me.equals(message.from) && otherUserId.equals(message.to))
                || (otherUserId.equals(message.from) && me.equals(message.to)));
    }

    private boolean isUnreadFor(Message message, String me) {
        if (me == null || me.equals(message.from) || message.readBy.contains(me)) {
            return false;
        }
        if (message.groupId != null) {
            Channel channel = findChannel(message.groupId);
            return channel != null && channel.getMembers().contains(me);
        }
        return me.equals(message.to);
    }

    private void save() {
        prefs.edit().putString(KEY_STATE, gson.toJson(state)).apply();
    }

    private void notifyChanged() {
        for (Runnable listener : changeListeners) {
            onMainThread(listener);
        }
    }

    /** One chat message. */
    public static final class Message {
        String key;
        String from;
        String fromName;
        /** The receiving user of a one-to-one message; null for a group message. */
        String to;
        /** The receiving user's name, or the group's name in a pushed group message. */
        String toName;
        Integer groupId;
        String message;
        long createdAtTime;
        List<String> readBy = new ArrayList<>();

        public String getFrom() {
            return from;
        }

        public String getFromName() {
            return fromName;
        }

        public String getMessage() {
            return message;
        }

        public long getCreatedAtTime() {
            return createdAtTime;
        }
    }

    /** One entry of the conversation list. */
    public static final class Conversation {
        final String userId;
        final Integer groupId;
        String title;
        Message lastMessage;
        int unreadCount;

        Conversation(String userId, Integer groupId, String title) {
            this.userId = userId;
            this.groupId = groupId;
            this.title = title;
        }

        public String getUserId() {
            return userId;
        }

        public Integer getGroupId() {
            return groupId;
        }

        public String getTitle() {
            return title;
        }

        public Message getLastMessage() {
            return lastMessage;
        }

        public int getUnreadCount() {
            return unreadCount;
        }
    }

    private static final class Account {
        String userId;
        String displayName;
        String password;
        String imageLink;
        String pushToken;
    }

    private static final class State {
        Map<String, Account> users = new LinkedHashMap<>();
        List<Channel> channels = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        int nextChannelKey = 1;
        long nextMessageKey = 1;
    }
}
