/*
 * Wraps Applozic chat calls for restaurant tables: logging the current user in, keeping the push
 * token in sync, and finding, creating, opening or deleting a public group channel keyed by a
 * table id. Channel work is asynchronous: setupChannel asks getChannelInfo for the group, and a
 * ChannelSetupCallback hands the answer to onSetupChannelResult. That method either opens the
 * channel or calls createChannel, whose result reaches onOpenChannelResult through a
 * ChannelOpenCallback. deleteChannel uses the same lookup but ends in onDeleteChannelResult. Only
 * startChannel sets the shared takeOrder flag, and openConversation shows the chat only when it is
 * set, so setupChannel alone prepares the channel without opening a screen.
 */
package com.obvalor.Chat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.api.account.register.RegisterUserClientService;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.applozic.mobicomkit.api.people.ChannelInfo;
import com.applozic.mobicomkit.feed.ChannelFeedApiResponse;
import com.applozic.mobicomkit.uiwidgets.async.AlChannelCreateAsyncTask;
import com.applozic.mobicomkit.uiwidgets.async.AlGroupInformationAsyncTask;
import com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelDeleteTask;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.applozic.mobicommons.people.channel.Channel;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatServices {

    /**
     * Used for every Applozic task, string lookup and activity launch; getInstance builds a new
     * ChatServices on each call, so this context and the flags below belong to one caller's flow
     * only.
     */
    Context context;
    /**
     * Starts false; register sets it to true after the first failed login, so the retry uses the
     * alternative password and no further retry follows on this instance.
     */
    boolean usingAltPassword;
    // When true, openConversation launches ConversationActivity; otherwise it does nothing.
    boolean takeOrder;

    ChatServices(Context context) {
        this.context = context;
    }

    // Opens the existing channel, or creates it when the lookup failed.
    private void onSetupChannelResult(String channelKey, String channelName, List listField, boolean availability, Object data) {
        // The availability flag comes from getChannelInfo: true means data is the found Channel,
        // while on false data is the failure's Channel argument, which is ignored and replaced by
        // a newly created channel.
        if (availability) {
            openConversation((Channel) data);
        } else {
            // The same key, name and member list that drove the lookup are used to create the
            // group, so its client group id matches the key that was searched for.
            createChannel(channelKey, channelName, listField, new ChannelOpenCallback(this));
        }
    }

    // Opens the channel once it has been created.
    private void onOpenChannelResult(boolean availability, Object data) {
        // On failure data is a ChannelFeedApiResponse rather than a Channel, so the cast is done
        // only on success, and nothing is opened otherwise.
        if (availability) {
            openConversation((Channel) data);
        }
    }

    public void startChannel(ListResponse listResponse) {
        // Set before the lookup so that the eventual openConversation call actually launches the
        // screen; nothing resets it, so later channels on this instance open too.
        takeOrder = true;
        setupChannel(listResponse);
    }

    public void setupChannel(ListResponse listResponse) {
        // A merged table group takes precedence: when Utils.getInt of the merged id gives 0, the
        // table's own id becomes the key, for example a merged id giving 0 and table id "12"
        // yields "12", while a merged id "40" yields "40".
        String key = Utils.getInt(listResponse.getMergedTablesId()) == 0 ?
                listResponse.getTableId() :
                listResponse.getMergedTablesId();

        // The channel name is the localized table label, a space and the upper-cased table number,
        // so table number "a5" ends in "A5".
        String name = context.getString(R.string.tableNo) + " " + Utils.getString(listResponse.getTableNumber()).toUpperCase();

        // The restaurant id is preferred and the response's own id is the fallback; this id
        // becomes the only initial member if the channel must be created.
        String adminId = listResponse.getRestaurantId() != null ? listResponse.getRestaurantId() : listResponse.getId();

        List users = new ArrayList();
        users.add(adminId);

        // The callback stores key, name and members so that a failed lookup can create the channel
        // with exactly these values.
        com.obvalor.CallbackListener.CallbackOnResponse listener = new ChannelSetupCallback(this, key, name, users);
        getChannelInfo(key, listener);
    }

    private void changeChannelName() {

        com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelNameUpdateTask.ChannelNameUpdateListener channelNameUpdateListenerInterface = new com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelNameUpdateTask.ChannelNameUpdateListener() {

            @Override
            public void onSuccess(String response, Context context) {
                Log.i("ApplozicChannel","Name update:"+response);

            }

            @Override
            public void onFailure(String response, Exception e, Context context) {

            }
        };
    }

    public void leaveChannel() {

        com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelLeaveMember.ChannelLeaveMemberListener channelLeaveMemberListenerInterface = new com.applozic.mobicomkit.uiwidgets.async.ApplozicChannelLeaveMember.ChannelLeaveMemberListener() {
            @Override
            public void onSuccess(String response, Context context) {

                Log.i("ApplozicChannel","Leave member respone:"+response);

            }

            @Override
            public void onFailure(String response, Exception e, Context context) {

            }
        };
    }

    public void deleteChannel(String key) {

        // Deletion needs a Channel object, so the key is first resolved through getChannelInfo;
        // when that lookup fails nothing is deleted.
        com.obvalor.CallbackListener.CallbackOnResponse listener = new ChannelDeleteCallback(this);
        getChannelInfo(key, listener);
    }

    /**
     * One listener is shared by every delete task started from this instance, and it only logs the
     * outcome.
     */
    ApplozicChannelDeleteTask.TaskListener deleteListener = new ApplozicChannelDeleteTask.TaskListener() {
        @Override
        public void onSuccess(String response) {
            Log.i("ApplozicChannel","onSuccess: "+response);
        }

        @Override
        public void onFailure(String response, Exception e) {
            Log.i("ApplozicChannel","onFailure: "+e.getMessage());
        }

        @Override
        public void onCompletion() {
            Log.i("ApplozicChannel"," onCompletion");

        }
    };

    public void logout() {
        // Any exception thrown while starting the logout is printed rather than passed on to the
        // caller.
        try {
            Applozic.logoutUser(context, new com.applozic.mobicomkit.listners.AlLogoutHandler() {
                @Override
                public void onSuccess(Context context) {

                }

                @Override
                public void onFailure(Exception exception) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void register() {

        // At most two login attempts happen per instance: the first uses the main password and the
        // failure handler retries once with the alternative one.
        User user = new User();
        user.setUserId(UserPreferences.getInstance().getEncryptedUserId());//identifies the user uniquely
        user.setDisplayName(UserPreferences.getInstance().getFirstName() + " " + UserPreferences.getInstance().getLastName());//name shown in the chat
        user.setAuthenticationTypeId(User.AuthenticationType.APPLOZIC.getValue());  //password is verified by the Applozic server
        user.setPassword(usingAltPassword ? "<APPLOZIC_ALT_PASSWORD>" : "<APPLOZIC_PASSWORD>"); //the alternative password is tried after a failed login
        user.setImageLink(Utils.getString(UserPreferences.getInstance().getUserPhotoPath()));
        user.setRegistrationId(UserPreferences.getInstance().getDeviceToken()); //push notification token

        UserLoginTask.TaskListener listener = new UserLoginTask.TaskListener() {

            @Override
            public void onSuccess(RegistrationResponse registrationResponse, Context context) {

                // Push registration happens only after a successful login and uses the stored
                // device token; both outcomes are only logged.
                Applozic.registerForPushNotification(context, UserPreferences.getInstance().getDeviceToken(), new com.applozic.mobicomkit.listners.AlPushNotificationHandler() {
                    @Override
                    public void onSuccess(RegistrationResponse registrationResponse) {
                        Log.e("chatService", " Success");
                    }

                    @Override
                    public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                        Log.e("chatService", " Failed");
                    }
                });

            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                //on a failed registration, retry once with the alternative password
                Log.e("chatService", " Failed 2" + exception);
                // This check ends the recursion, because the second failure finds the flag already
                // set and stops.
                if (!usingAltPassword) {
                    usingAltPassword = true;
                    register();
                }
            }
        };

        new UserLoginTask(user, listener, context).execute();
    }

    public void registerFCMToken(String token) {

        // The token is always handed to Applozic locally, but it is sent to the server only when
        // the user is already registered; any exception from that update is printed and swallowed.
        Applozic.getInstance(context).setDeviceRegistrationId(token);

        if (MobiComUserPreference.getInstance(context).isRegistered()) {
            try {
                new RegisterUserClientService(context).updatePushNotificationId(token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a public group with the given members and sets channelKey as its client group id;
     * the listener receives (true, Channel) on success or (false, ChannelFeedApiResponse) on
     * failure.
     */
    private void createChannel(String channelKey, String channelName, List<String> listField, com.obvalor.CallbackListener.CallbackOnResponse listener) {

        AlChannelCreateAsyncTask.TaskListenerInterface taskListener = new AlChannelCreateAsyncTask.TaskListenerInterface() {

            @Override
            public void onSuccess(Channel channel, Context context) {
                listener.onApiResponse(true, channel);
            }

            @Override
            public void onFailure(ChannelFeedApiResponse channelFeedApiResponse, Context context) {
                listener.onApiResponse(false, channelFeedApiResponse);
            }
        };

        ChannelInfo channelInfo = new ChannelInfo(channelName, listField);
        channelInfo.setType(Channel.GroupType.PUBLIC.getValue().intValue());
        channelInfo.setImageUrl("");
        channelInfo.setClientGroupId(channelKey);

        new AlChannelCreateAsyncTask(context, channelInfo, taskListener).execute();
    }

    /**
     * Adapts the Applozic group lookup to CallbackOnResponse: success gives (true, Channel) and
     * failure gives (false, the Channel passed to onFailure), so callers read data as a channel
     * only on true.
     */
    private void getChannelInfo(String channelKey, com.obvalor.CallbackListener.CallbackOnResponse listener) {

        AlGroupInformationAsyncTask.GroupMemberListener listener1 = new AlGroupInformationAsyncTask.GroupMemberListener() {
            @Override
            public void onSuccess(Channel channel, Context context) {

                listener.onApiResponse(true, channel);

            }

            @Override
            public void onFailure(Channel channel, Exception e, Context context) {

                listener.onApiResponse(false, channel);

            }
        };

        new AlGroupInformationAsyncTask(context, channelKey, listener1).execute();
    }

    // Deletes the channel once its information has been fetched.
    private void onDeleteChannelResult(boolean availability, Object data) {
        if (availability) {
            Channel channel = (Channel) data;
            // The delete task runs with the fetched Channel and reports through the shared
            // deleteListener.
            new ApplozicChannelDeleteTask(context, deleteListener, channel).execute();
        }
    }

    public static ChatServices getInstance(Context context) {
        // This is not a singleton: each call returns a fresh object whose takeOrder and
        // usingAltPassword start false.
        return new ChatServices(context);
    }

    void openConversation(Channel channel) {
        // Without takeOrder the found or created channel is left unopened, which is the result for
        // plain setupChannel calls.
        if (!takeOrder) {
            return;
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        // The group key and name go in as extras, together with takeOrder set to true, for the
        // conversation screen to read.
        intent.putExtra("groupId", channel.getKey());
        intent.putExtra("groupName", channel.getName());
        intent.putExtra("takeOrder", true);

        context.startActivity(intent);
    }

    // Receives the channel lookup of setupChannel.
    static final class ChannelSetupCallback implements com.obvalor.CallbackListener.CallbackOnResponse {
        /**
         * A reference back to the instance that started the lookup, so its takeOrder flag and
         * context are the ones used when the result arrives.
         */
        private final ChatServices services;
        private final String channelKey;
        private final String channelName;
        private final List listField;

        ChannelSetupCallback(ChatServices services, String channelKey, String channelName, List listField) {
            this.services = services;
            this.channelKey = channelKey;
            this.channelName = channelName;
            this.listField = listField;
        }

        @Override
        public void onApiResponse(boolean availability, Object data) {
            // The result is forwarded unchanged; the stored key, name and members matter only when
            // the lookup failed.
            services.onSetupChannelResult(channelKey, channelName, listField, availability, data);
        }
    }

    // Receives the channel lookup of deleteChannel.
    static final class ChannelDeleteCallback implements com.obvalor.CallbackListener.CallbackOnResponse {
        private final ChatServices services;

        ChannelDeleteCallback(ChatServices services) {
            this.services = services;
        }

        @Override
        public void onApiResponse(boolean availability, Object data) {
            services.onDeleteChannelResult(availability, data);
        }
    }

    // Receives the result of createChannel.
    static final class ChannelOpenCallback implements com.obvalor.CallbackListener.CallbackOnResponse {
        private final ChatServices services;

        ChannelOpenCallback(ChatServices services) {
            this.services = services;
        }

        @Override
        public void onApiResponse(boolean availability, Object data) {
            services.onOpenChannelResult(availability, data);
        }
    }

}
