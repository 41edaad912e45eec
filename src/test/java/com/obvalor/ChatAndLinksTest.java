/*
 * Drives the app's chat, contact sync, push notification, cart reminder and link flows end to end
 * under Robolectric. Each screen is built from the intent the app itself started, so the order of
 * steps follows the order in which the app opens screens. Helpers store a logged-in profile, take
 * the next started intent of a given class or action from the application's shadow, and find views
 * by text or by type in a window. Singletons such as UserPreferences and ApiData keep their values
 * between tests, so tests set the fields they read, and the cart test empties the Room delivery
 * cart before and after itself.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.applozic.mobicomkit.Applozic;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.obvalor.Activity.ComingSoon;
import com.obvalor.Activity.ContactSyncActivity;
import com.obvalor.Activity.CountDownActivity;
import com.obvalor.Activity.CovidCheckListActivity;
import com.obvalor.Activity.DeepLinkActivity;
import com.obvalor.Activity.LoginActivity;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.NewOrderDetails;
import com.obvalor.Activity.OrderOnlineDetailLocal;
import com.obvalor.Activity.RestaurantDetailActivity;
import com.obvalor.Activity.ScannerActivity;
import com.obvalor.Activity.SocialShareActivity;
import com.obvalor.Chat.CustomConversationActivity;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Helper.AppLifecycleHandler;
import com.obvalor.Helper.LocalNotificationBroadcast;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.UserResponse;
import com.obvalor.RoomDB.AppDatabase;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Services.FireMsgService;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.SocialShareUtils;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Chat, contacts, notifications and links. */
public class ChatAndLinksTest extends AppTest {

    /** Ann logs in: her profile stored the way LoginActivity stores a login. */
    private static void logIn() {
        // The profile is parsed from JSON with Gson, so it is read the way a response body would
        // be rather than built field by field.
        UserResponse ann = new Gson().fromJson("{\"id\":\"501\",\"encrypted_id\":\"u501\",\"first_name\":\"Ann\",\"last_name\":\"Lee\","
                + "\"email\":\"ann@example.com\",\"X-Auth-Token\":\"token-501\"}", UserResponse.class);
        UserPreferences.getInstance().saveProfile(ann, true);
    }

    /** The next activity of the given class the app starts, skipping others it started before. */
    private static Intent started(Class<?> activity) throws Exception {
        // An AtomicReference carries the match out of the lambda, which can only capture
        // effectively final locals.
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            Intent next;
            // Drains the queue of started intents. Each getNextStartedActivity call removes one
            // intent, so intents of other classes are consumed and dropped. The loop ends on the
            // first match or an empty queue, and intents after the match stay queued for the next
            // lookup.
            while (found.get() == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Implicit intents have no component and are skipped, rather than failing on the
                // null.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) found.set(next);
            }
            // Returning false lets the condition be checked again, in case the app starts the
            // activity only after an asynchronous answer.
            return found.get() != null;
        });
        return found.get();
    }

    /** The next activity started with the given action, skipping others started before. */
    private static Intent started(String action) throws Exception {
        // Works like the class-based lookup but matches on the action. Because equals is called on
        // the given action, an intent with a null action never matches.
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            Intent next;
            while (found.get() == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) found.set(next);
            }
            return found.get() != null;
        });
        return found.get();
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches content descriptions as well as text and requires exactly one hit. An ambiguous
        // label, such as two views reading Send, fails with the text as the assertion message.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /**
     * A depth-first, pre-order search. It returns the root if it matches, otherwise the first
     * match found among the children in child order, or null when nothing matches.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A user logs in on the login screen and opens the chats from the home chat icon. */
    private static ActivityController<CustomConversationActivity> chatsOf(String email, String password) throws Exception {
        // Signs in through the real login screen, so the stored profile is set by the sign-in
        // click rather than written directly as logIn() does.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.tvSignin).performClick();
        // MainActivity is built from the intent the login screen started, so it keeps any extras
        // that intent carried.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        // The chat icon is clicked only once it is visible and Applozic also reports a connection
        // for this context.
        waitFor(() -> main.findViewById(R.id.ivChat).getVisibility() == View.VISIBLE && Applozic.isConnected(main));
        main.findViewById(R.id.ivChat).performClick();
        // Returns the controller rather than the activity, so callers can drive the chats screen
        // through pause and resume.
        return Robolectric.buildActivity(CustomConversationActivity.class, started(CustomConversationActivity.class)).setup();
    }

    /** Ana finds Mia by her unique code from the home chat icon and writes; Mia, logged in on the phone, answers; Ana sees it. Cara is found by her QR code. */
    @Test
    public void twoUsersChatBothWays() throws Exception {
        ActivityController<CustomConversationActivity> chats = chatsOf("ana.lima@mail.example", "secret123");
        // On this screen the broadcast menu item is what opens the scanner, as the next line shows
        // by fetching a ScannerActivity intent.
        shadowOf(chats.get()).clickMenuItem(R.id.broadcast);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, started(ScannerActivity.class)).setup().get();
        ((EditText) scanner.findViewById(R.id.etCode)).setText("MIA901");
        scanner.findViewById(R.id.tvDone).performClick();
        // The chats screen goes through pause and resume after the scanner closes, and only then
        // is the conversation intent looked for.
        chats.pause().resume();

        Intent withMia = started(CustomConversationActivity.class);
        // The typed code resolves to the user id e901, which is passed in the userId extra.
        assertEquals("e901", withMia.getStringExtra("userId"));
        // The decor view is used so the helpers search the whole window, including views added by
        // the conversation fragment.
        View screen = Robolectric.buildActivity(CustomConversationActivity.class, withMia).setup().get().getWindow().getDecorView();
        // The first EditText in the window is taken to be the message box.
        first(screen, EditText.class).setText("Table for two at eight?");
        withText(screen, "Send").performClick();

        // Cara's QR code, as her MyQrCode screen encodes it, scanned from the chats screen.
        shadowOf(chats.get()).clickMenuItem(R.id.broadcast);
        String caraQr = Utils.encryptMsg("{\"user_id\":\"u503\",\"user_name\":\"CaraDiaz\"}");
        // receiveResult hands the encrypted payload to the chats screen as a RESULT_OK answer to
        // the ScannerActivity intent it started for a result.
        shadowOf(chats.get()).receiveResult(started(ScannerActivity.class), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", caraQr));
        // The user_id field inside the payload, u503, becomes the conversation's userId.
        assertEquals("u503", started(CustomConversationActivity.class).getStringExtra("userId"));

        // Ana logs out; Mia opens her chat with Ana and answers.
        UserPreferences.getInstance().clearUserDetails();
        // Clearing the stored user first lets chatsOf sign the second account in on the same app
        // instance.
        View miasChats = chatsOf("mia.rossi@example.com", "garden42").get().getWindow().getDecorView();
        // The first RecyclerView in the window is the conversation list.
        RecyclerView conversations = first(miasChats, RecyclerView.class);
        // Exactly one conversation is expected: the one the first user's message created.
        waitFor(() -> conversations.getChildCount() == 1);
        conversations.getChildAt(0).performClick();
        // Opening the conversation replaces the list in the window. The wait is therefore for a
        // different first RecyclerView that holds the one message.
        waitFor(() -> first(miasChats, RecyclerView.class) != conversations && first(miasChats, RecyclerView.class).getChildCount() == 1);
        // withText asserts that the message appears exactly once.
        withText(miasChats, "Table for two at eight?");
        first(miasChats, EditText.class).setText("Yes, see you there");
        withText(miasChats, "Send").performClick();

        UserPreferences.getInstance().clearUserDetails();
        View anasChats = chatsOf("ana.lima@mail.example", "secret123").get().getWindow().getDecorView();
        // Back on the first account, its single conversation has to come up before the reply is
        // looked for.
        waitFor(() -> first(anasChats, RecyclerView.class).getChildCount() == 1);
        withText(anasChats, "Yes, see you there");
    }

    /** Locking the chat in Settings: a cancelled check of the device credential closes the chat. */
    @Test
    public void aLockedChatClosesWhenTheCredentialCheckIsCancelled() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        // The lock switch exists only after the settings screen has been attached, so the lookup
        // is repeated until it is non-null.
        waitFor(() -> main.findViewById(R.id.sbChatPswd) != null);
        main.findViewById(R.id.sbChatPswd).performClick();
        // The device is reported secure before the chat opens, and the chat makes its check when
        // it opens on the next lines.
        shadowOf((KeyguardManager) main.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);

        CustomConversationActivity chat = Robolectric.buildActivity(CustomConversationActivity.class).setup().get();
        // The credential check is started for a result, so it is read from the chat activity's own
        // shadow rather than from the application's.
        Intent check = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, check.getAction());
        // A cancelled result with no data is delivered, and the chat is then expected to be
        // finishing.
        shadowOf(chat).receiveResult(check, Activity.RESULT_CANCELED, null);
        assertTrue(chat.isFinishing());
    }

    /** The phone's contacts: Ben (a member, by e-mail) and Dan (not a member, by phone). */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                cursor.addRow(new Object[]{"1", "Ben"});
                cursor.addRow(new Object[]{"2", "Dan"});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI) && args[0].equals("1")) {
                cursor.addRow(new Object[]{"ben@example.com"});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) && args[0].equals("2")) {
                cursor.addRow(new Object[]{"+44 7700 900999"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not served: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** From the chat's contacts entry, sync the phone's contacts, chat with a member, invite the others. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void syncedContactsOpenAChatWithMembersAndInviteTheOthers() throws Exception {
        logIn();
        // Registers the provider under the contacts authority, so the app's ContactsContract
        // queries reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // READ_CONTACTS is granted up front, so no permission request comes between opening the
        // sync screen and the query.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CustomConversationActivity chats = Robolectric.buildActivity(CustomConversationActivity.class).setup().get();
        shadowOf(chats).clickMenuItem(R.id.applozicUserProfile);
        ContactSyncActivity sync = Robolectric.buildActivity(ContactSyncActivity.class, started(ContactSyncActivity.class)).setup().get();
        RecyclerView contacts = sync.findViewById(R.id.recycler);
        // Both contacts are expected as laid-out children. The test's h1000dp qualifier gives the
        // screen enough height for the RecyclerView to create both rows.
        waitFor(() -> contacts.getChildCount() == 2);

        // Row 0 is the member. The userId and the displayName come from the app's match of the
        // e-mail, not from the phone's contact name.
        contacts.getChildAt(0).performClick();
        Intent withBen = started(CustomConversationActivity.class);
        assertEquals("u502", withBen.getStringExtra("userId"));
        assertEquals("Ben Cole", withBen.getStringExtra("displayName"));
        contacts.getChildAt(1).findViewById(R.id.btnInvite).performClick();
        // The SMS intent is read directly from the queue. It has no component, so started(Class)
        // would skip it.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.fromParts("sms", "+44 7700 900999", null), sms.getData());

        sync.findViewById(R.id.btnInviteAll).performClick();
        waitFor(() -> BACKEND.data("invitations") != null);
        // Invite all records the non-member's number as the first invitation's address.
        assertEquals("+44 7700 900999", BACKEND.<List<Map<String, Object>>>data("invitations").get(0).get("address"));
    }

    /**
     * The app leaves the foreground. Robolectric keeps one sandbox for the whole run, so the app's
     * static visibility count also holds the activities that earlier tests left started.
     */
    private static void leaveTheApp(ActivityController<?>... shown) {
        // Each given activity is paused and stopped so its own callbacks run. The loop then calls
        // onActivityStopped with null until the handler no longer reports the app as visible.
        for (ActivityController<?> activity : shown) activity.pause().stop();
        while (AppLifecycleHandler.getInstance().isApplicationVisible()) AppLifecycleHandler.getInstance().onActivityStopped(null);
    }

    /**
     * Exactly one posted notification is required, so both a missing notification and an extra one
     * fail the test.
     */
    private static Notification onlyNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** A data-only push, as the backend sends them, shows its title and text as a notification too. */
    @Test
    public void aDataOnlyPushShowsAsANotification() throws Exception {
        logIn();
        // The push is delivered only after the app is out of the foreground.
        leaveTheApp();
        // Only data keys are set and there is no notification payload, so any notification shown
        // has to be built by the app from title and message.
        Map<String, String> data = Map.of("title", "Order dispatched", "message", "Your order 9002 is on its way", "type", "order_ord_6", "order_id", "9002");
        // setupService creates the service and calls onCreate before the message is handed to it.
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage.Builder("obvalor@fcm.googleapis.com").setData(data).build());

        Notification shown = onlyNotification();
        assertEquals("Order dispatched", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your order 9002 is on its way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** An order push that comes while the app is in the background; its tap opens the order. */
    @Test
    public void anOrderPushTappedFromTheBackgroundOpensTheOrder() throws Exception {
        logIn();
        leaveTheApp(Robolectric.buildActivity(MainActivity.class).setup());
        Bundle push = new Bundle();
        // gcm.n.e set to "1", together with the gcm.n.* title and body, makes RemoteMessage carry
        // a notification payload. This differs from the data-only push of the previous test.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Order dispatched");
        push.putString("gcm.n.body", "Your order 9001 is on its way");
        push.putString("type", "order_ord_6");
        push.putString("order_id", "9001");
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage(push));

        // getSavedIntent reads the intent wrapped in the notification's PendingIntent, which is
        // the intent a tap would fire.
        Intent tap = shadowOf(onlyNotification().contentIntent).getSavedIntent();
        Robolectric.buildActivity(MainActivity.class, tap).setup();
        started(NewOrderDetails.class);
        // The order id from the push ends up as ApiData's track order id once NewOrderDetails has
        // been started.
        assertEquals("9001", ApiData.getInstance().getTrackOrderId());
    }

    /** A delivery cart left behind reminds the user later, and the reminder reopens that menu. */
    @Test
    public void aCartLeftBehindRemindsAndReopensTheMenu() throws Exception {
        logIn();
        // The reminder case needs a delivery order type, the online-order module and a restaurant
        // id in ApiData. The id 7 is checked again after the tap.
        ApiData.getInstance().setOrderType(ORDER_TYPE.DELIVERY.getKey());
        ApiData.getInstance().setActiveModule(ActiveModule.ONLINE_ORDER.getKey());
        ApiData.getInstance().setRestaurantId("7");
        // The Room database outlives the test's Application, so the delivery cart starts and ends empty.
        DatabaseHost host = AppController.getInstance().databaseHost;
        // The cart is emptied before the insert, so the insert is the only delivery item.
        host.deleteCartData(ORDER_TYPE.DELIVERY.getKey());
        try {
            AtomicReference<Object> cart = new AtomicReference<>();
            // The time is read before the insert because the alarm is asserted at exactly this
            // moment plus four hours. Robolectric's SystemClock only moves when the looper is
            // idled for time, so the two readings agree.
            long added = SystemClock.elapsedRealtime();
            // The insert's callback stores its result in cart, and the wait below ends when that
            // value is non-null.
            host.insertCart(new ArrayList<>(), new Gson().fromJson("{\"id\":\"11\",\"name\":\"Pizza\",\"price\":\"8.5\"}", ListResponse.class), cart::set);
            waitFor(() -> cart.get() != null);
            leaveTheApp();

            AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).getNextScheduledAlarm();
            // Four hours is 4 × 60 × 60 × 1000 = 14,400,000 ms after the insert.
            assertEquals(added + 4 * 60 * 60 * 1000, reminder.getTriggerAtMs());
            // The receiver is called directly with the alarm's saved intent, instead of advancing
            // the clock until the alarm fires.
            new LocalNotificationBroadcast().onReceive(RuntimeEnvironment.getApplication(), shadowOf(reminder.operation).getSavedIntent());
            // The reminder is built, posted and re-armed on the database's one thread: wait for that thread to be done with it.
            AppDatabase.databaseExecutor.submit(() -> { }).get();

            // The restaurant id is cleared, so the later value of 7 can only come from the
            // notification's intent.
            ApiData.getInstance().setRestaurantId(null);
            Robolectric.buildActivity(MainActivity.class, shadowOf(onlyNotification().contentIntent).getSavedIntent()).setup();
            started(OrderOnlineDetailLocal.class);
            assertEquals("7", ApiData.getInstance().getRestaurantId());
        } finally {
            // This runs even when an assertion fails, so a leftover cart cannot reach later tests
            // that share the database.
            host.deleteCartData(ORDER_TYPE.DELIVERY.getKey());
        }
    }

    /** A restaurant's share link (its short_url), opened from outside the app, opens that restaurant. */
    @Test
    public void aShortLinkOpensItsRestaurant() throws Exception {
        logIn();
        // The link is the short_url of the first seeded restaurant.
        String link = (String) BACKEND.<List<Map<String, Object>>>data("restaurants").get(0).get("short_url");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the PackageManager tests the manifest's intent filter. The BROWSABLE
        // category must be declared there for DeepLinkActivity to match.
        ActivityInfo opener = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        assertEquals(DeepLinkActivity.class.getName(), opener.name);
        Robolectric.buildActivity(DeepLinkActivity.class, view).setup();
        // DeepLinkActivity hands over to MainActivity, which then opens the restaurant page.
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        started(RestaurantDetailActivity.class);
        assertEquals("101", ApiData.getInstance().getRestaurantId());
    }

    /** The COVID checklist link of a restaurant, opened where the phone knows its location, asks that restaurant's questions. */
    @Test
    public void aChecklistLinkAsksTheRestaurantsQuestions() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The location comes only as the network provider's last known fix; no location updates
        // are simulated.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(51.5072);
        here.setLongitude(-0.1276);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/restaurants/checklist/RST7-T4"))).setup();
        CovidCheckListActivity checklist = Robolectric.buildActivity(CovidCheckListActivity.class, started(CovidCheckListActivity.class)).setup().get();
        RecyclerView questions = checklist.findViewById(R.id.rvCheckList);
        // Two questions are listed for the restaurant behind the link's code, which ApiData then
        // holds as restaurant 102.
        assertEquals(2, questions.getAdapter().getItemCount());
        assertEquals("102", ApiData.getInstance().getRestaurantId());
    }

    /** The launch countdown takes the discount opt-in; at launch it opens home, whose Bars tile is coming soon. */
    @Test
    public void theCountdownTakesTheDiscountOptInAndHomeShowsWhatIsComingSoon() throws Exception {
        logIn();
        CountDownActivity countdown = Robolectric.buildActivity(CountDownActivity.class).setup().get();
        // The opt-in tap is sent to the backend, and the wait is for the discount_opt_ins list to
        // appear.
        countdown.findViewById(R.id.tvDiscount).performClick();
        waitFor(() -> BACKEND.data("discount_opt_ins") != null);
        Map<String, Object> optIn = BACKEND.<List<Map<String, Object>>>data("discount_opt_ins").get(0);
        // The user_id is the logged-in profile's id, and notify "1" records the opt-in.
        assertEquals("501", optIn.get("user_id"));
        assertEquals("1", optIn.get("notify"));

        // The launch date of the backend has passed, so the countdown ends at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
        // The countdown finishes once it has started MainActivity.
        assertTrue(countdown.isFinishing());
        waitFor(() -> main.findViewById(R.id.llBars) != null);
        main.findViewById(R.id.llBars).performClick();
        ComingSoon comingSoon = Robolectric.buildActivity(ComingSoon.class, started(ComingSoon.class)).setup().get();
        // The Bars tile opens ComingSoon, and its message is shown.
        assertEquals(View.VISIBLE, comingSoon.findViewById(R.id.tvComingSoonTxt).getVisibility());
    }
}
