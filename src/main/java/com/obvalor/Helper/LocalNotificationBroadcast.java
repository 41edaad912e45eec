/*
 * Reminds the user about an unfinished cart with a local notification that repeats every few
 * hours. scheduleNotification sets a wake-up alarm that later delivers a broadcast, carrying the
 * order type, to this receiver. onReceive looks up the cart rows for that type. While any exist
 * and the user has not marked the reminder as seen, it shows a notification when the app is in the
 * background and schedules the next alarm. The notification opens MainActivity with the module,
 * order type and restaurant of the first cart row. The order type, converted with Utils.getInt,
 * serves as both the alarm request code and the notification id.
 */
package com.obvalor.Helper;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obvalor.Activity.MainActivity;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.R;
import com.obvalor.RoomDB.CallbackOnDao;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.List;

public class LocalNotificationBroadcast extends BroadcastReceiver {
    public static String NOTIFICATION = "notification";
    public static String TYPE = "type";
    /**
     * With 4 hours and 3,600,000 ms per hour, each alarm fires 14,400,000 ms after it is set.
     */
    static int reminderIntervalHours = 4; // Change this to the desired reminder interval
    static long hourInMillis = 60 * 60 * 1000;
    /**
     * Set by onReceive and read by the database callback that onReceive starts.
     */
    String orderType;

    private static Notification getNotification(Context context, String activeModule, String orderType, String restaurantId) {
        // The app name serves as both the channel id and the channel name, so every reminder goes
        // to the same channel.
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.app_name);
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.digital_quick_tone);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);

        String title = context.getString(R.string.app_name);
        // orderType must not be null, since equals is called on it. Any key other than delivery or
        // takeaway is labelled dine-in.
        boolean canDelivery = orderType.equals(ORDER_TYPE.DELIVERY.getKey());
        boolean isTakeaway = orderType.equals(ORDER_TYPE.TAKEAWAY.getKey());
        String orderTypeTitle = canDelivery ? context.getString(R.string.delivery) : isTakeaway ? context.getString(R.string.takeaway) : context.getString(R.string.dine_in);
        orderTypeTitle = orderTypeTitle + " - " + context.getString(R.string.localNotificationInfo);
        builder.setContentText(orderTypeTitle)
                .setContentTitle(context.getString(R.string.dear) + " " + UserPreferences.getInstance().getFullName())
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_noti_app_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(getPendingIntent(context, activeModule, orderType, restaurantId))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(orderTypeTitle))
                .setColor(ContextCompat.getColor(context, R.color.darkGray))
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

        // Channels exist only from Android 8.0 (O). On older versions, the builder's priority and
        // defaults control how the notification appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    title,
                    NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(soundUri, audioAttributes);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        return builder.build();
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private static PendingIntent getPendingIntent(Context context, String activeModule, String orderType, String restaurantId) {
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("activeModule", activeModule);
        notificationIntent.putExtra("order_type", orderType);
        notificationIntent.putExtra("restaurantId", restaurantId);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code comes from the order type, so each order type has its own intent.
        // FLAG_ONE_SHOT lets the intent be sent only once.
        return PendingIntent.getActivity(context, Utils.getInt(orderType), notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void scheduleNotification(Context context, String type) {
        Intent localIntent = new Intent(context, LocalNotificationBroadcast.class);
        localIntent.putExtra(TYPE, type);

        // The type is the request code and FLAG_UPDATE_CURRENT is set, so a second call for the
        // same type replaces the pending alarm instead of adding another. Different types keep
        // separate alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                com.obvalor.Utilites.Utils.getInt(type),
                localIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        // Elapsed realtime counts time since boot, including sleep, so wall-clock changes do not
        // shift the 4-hour delay. The wakeup alarm type wakes the device to deliver the broadcast.
        long timeInMillis = SystemClock.elapsedRealtime();

        // Calculate the next reminder time
        timeInMillis += (reminderIntervalHours * hourInMillis);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeInMillis, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
         orderType = intent.getStringExtra(TYPE);

        // The lookup completes through a callback, so the notify and reschedule steps run only
        // after the cart rows arrive.
        DatabaseHost.getInstance(context).getCartListByOrderType(orderType, new CallbackOnDao() {
            @Override
            public void onDataAccess(Object data) {
                List<CartEntity> entities = (List<CartEntity>) data;

                // An empty cart or a seen flag ends the reminder chain, because no new alarm is
                // scheduled.
                if (entities != null && entities.size() > 0 && !UserPreferences.getInstance().isLocalNotificationSeen()) {
                    // When the app is visible, the notification is skipped but the next alarm is
                    // still set, so reminders resume later.
                    if (!AppLifecycleHandler.getInstance().isApplicationVisible()) {
                        // The order type is reused as the notification id, so a new reminder
                        // replaces an earlier one of the same type instead of stacking with it.
                        notificationManager.notify(com.obvalor.Utilites.Utils.getInt(orderType), getNotification(context, entities.get(0).getActiveModule(), orderType, entities.get(0).getRestaurantId()));
                    }
                    // Reschedule the next reminder
                    scheduleNotification(context, orderType);
                }
            }
        });
    }

}
