/*
 * Shows system notifications for incoming Firebase messages and hands chat messages to the chat
 * library. Each message is first stored in a field, and then getValue, getValueInt and
 * buildContentIntent read it, so they only make sense during onMessageReceived. The method drops
 * every message while the user is logged out. Otherwise it builds an order record from the data
 * map, broadcasts it locally under the action "myData" when the socket is not marked connected,
 * and posts a high-priority notification. New tokens are saved to preferences and registered with
 * the chat service.
 */
package com.obvalor.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.applozic.mobicomkit.api.notification.MobiComPushReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Chat.ChatServices;
import com.obvalor.Helper.AppLifecycleHandler;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;

import java.util.Map;
import java.util.Objects;

public class FireMsgService extends FirebaseMessagingService {
    /**
     * Order record built from the latest message's data; it is replaced on every non-chat message.
     */
    ListResponse orderData;
    RemoteMessage remoteMessage;
    /**
     * Used as the notification id and as the PendingIntent request code; it holds this starting
     * value only until the first non-chat message sets it.
     */
    int notificationId = 2891;
    /**
     * Set in onCreate, and onMessageReceived relies on it being set first.
     */
    private LocalBroadcastManager broadcaster;
    NotificationManager notificationManager;

    /**
     * From API 21 the separate small-icon drawable is used; older versions fall back to the
     * launcher icon.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_noti_app_icon : R.mipmap.ic_launcher;
    }

    /**
     * Returns null when the key is absent or when no message has been stored yet, because the
     * exception is swallowed.
     */
    private String getValue(String key) {
        try {
            return remoteMessage.getData().get(key);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns null for a missing key or text that is not an integer: "12" gives 12, while "abc" or
     * an absent key gives null.
     */
    private Integer getValueInt(String key) {
        try {
            return Integer.parseInt(remoteMessage.getData().get(key));
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns null while the app is visible, so tapping the notification then opens nothing. The
     * request code is this message's notificationId, so each notification keeps its own extras.
     */
    PendingIntent buildContentIntent() {
        if (AppLifecycleHandler.getInstance().isApplicationVisible())
            return null;
        Intent intent = new Intent(this, MainActivity.class);
        // The message's data goes along as extras, which MainActivity reads back on the tap.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet())
            intent.putExtra(entry.getKey(), entry.getValue());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    @Override
    public void onCreate() {
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The helper methods read this field, so it must be set before any of them runs.
        this.remoteMessage = remoteMessage;
        try {
            Intent intent = new Intent("myData");
            Log.e("FCMNotification", "data" + remoteMessage.getData());
            Log.e("FCMNotification", "Notidata" + remoteMessage.getNotification());
            // A logged-out user gets neither broadcasts nor notifications.
            if (!UserPreferences.getInstance().isLogIn()) {
                Log.e("FCMNotification", " Logout out");
                return;
            }
            try {
                // A chat message is processed asynchronously by the chat library, and only a bare
                // "myData" broadcast with no extras is sent. If this check throws, the message
                // falls through and is treated as an order notification.
                if (remoteMessage.getData().size() > 0 && MobiComPushReceiver.isMobiComPushNotification(remoteMessage.getData())) {
                    MobiComPushReceiver.processMessageAsync(this, remoteMessage.getData());
                    broadcaster.sendBroadcast(intent);
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            NotificationResponse notificationResponse = new NotificationResponse();
            orderData = new ListResponse();
            orderData.setTableId(getValue("table_id"));
            orderData.setTableNumber(getValue("table_number"));
            orderData.setDeliveryType(getValue("delivery_type"));
            orderData.setId(getValue("id"));
            orderData.setDate(getValue("date"));
            orderData.setTitle(getValue("title"));
            orderData.setMessage(getValue("message"));
            orderData.setNotifyType(getValue("type"));
            // Also stored globally in ApiData, so other code can read the type of the most recent
            // notification.
            ApiData.getInstance().setNotifyType(getValue("type"));
            // This puts the cart token into the table number. The check below writes it back to
            // table_number whenever that key is present, so cart_token_number only survives when
            // table_number is missing.
            orderData.setTableNumber(getValue("cart_token_number"));
            orderData.setOrderId(getValue("order_id"));
            orderData.setOrderNumber(getValue("order_number"));
            orderData.setIsConfirmByParent(getValue("confirmation"));
            orderData.setName(getValue("user_name"));
            orderData.setRestaurantId(getValue("restaurant_id"));
            orderData.setUserId(getValue("user_id"));
            orderData.setItemStatus(getValue("status"));
            if (remoteMessage.getData().get("table_number") != null)
                orderData.setTableNumber(getValue("table_number"));
            notificationResponse.setNotificationData(orderData);
            intent.putExtra("Data", notificationResponse);
            // The local broadcast carrying the order payload goes out only while the socket flag
            // is false.
            if (!AppController.getInstance().isSocketConnected)
                broadcaster.sendBroadcast(intent);

            // The app name doubles as the channel id and, below, as the channel's visible name.
            String NOTIFICATION_CHANNEL_ID = this.getString(R.string.app_name);
            Uri notifyAudio = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.dooth);
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            // A data-only message has no notification part, so its title and text come from the
            // data map instead.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = notification != null ? notification.getTitle() : getValue("title");
            String body = notification != null ? notification.getBody() : getValue("message");
            // Seconds since the epoch, cast to int: 1,234,567,890,123 ms becomes 1,234,567,890.
            // Two messages within the same second share an id, so the later one replaces the
            // earlier. This value must be set before buildContentIntent runs in the builder chain,
            // because that method uses it as its request code.
            notificationId = (int) (System.currentTimeMillis() / 1000L);
            mBuilder.setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSmallIcon(getNotificationIcon())
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(buildContentIntent())
                    .setOngoing(false)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setSound(notifyAudio);
            // On API 26 and later the channel's sound, lights and importance take the place of the
            // builder's priority, defaults and sound. Android keeps the settings of an existing
            // channel, so creating it again on every message does not change them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(this.getString(R.string.app_name), this.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();
                    notificationChannel.enableLights(true);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setLightColor(Color.BLUE);
                    notificationChannel.setSound(notifyAudio, audioAttributes);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            // notify with an id that is already showing replaces that notification instead of
            // adding a new one.
            if (notificationManager != null)
                notificationManager.notify(notificationId, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNewToken(String token) {
        // Each new token is saved locally and then registered with the chat service so chat pushes
        // reach this device.
        Log.e("deviceToken", "FireMsgService = > " + token);
        UserPreferences.getInstance().setDeviceToken(token);
        ChatServices.getInstance(getBaseContext()).registerFCMToken(token);
    }
}
