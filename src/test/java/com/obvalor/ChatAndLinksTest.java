package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.applozic.mobicomkit.StandInChatServer;
import com.google.gson.Gson;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.Activity.ContactSyncActivity;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.ScannerActivity;
import com.obvalor.Chat.CustomConversationActivity;
import com.obvalor.Response.UserResponse;
import com.obvalor.Utilites.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** J51-J57: chat, contacts, sharing, notifications and links. */
public class ChatAndLinksTest extends AppTest {

    /** Ann logs in: her profile stored the way LoginActivity stores a login. */
    private static void logIn() {
        UserResponse ann = new Gson().fromJson("{\"id\":\"501\",\"encrypted_id\":\"u501\",\"first_name\":\"Ann\",\"last_name\":\"Lee\","
                + "\"email\":\"ann@example.com\",\"X-Auth-Token\":\"token-501\"}", UserResponse.class);
        UserPreferences.getInstance().saveProfile(ann, true);
    }

    /** The next activity of the given class the app starts, skipping others it started before. */
    private static Intent started(Class<?> activity) throws Exception {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            Intent next;
            while (found.get() == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) found.set(next);
            }
            return found.get() != null;
        });
        return found.get();
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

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

    /** J51: from the home chat icon, find Ben by his unique code and send him a message. */
    @Test
    public void aMemberFoundByUniqueCodeGetsAMessage() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.ivChat).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ivChat).performClick();
        ActivityController<CustomConversationActivity> chats = Robolectric.buildActivity(CustomConversationActivity.class, started(CustomConversationActivity.class)).setup();

        shadowOf(chats.get()).clickMenuItem(R.id.broadcast);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, started(ScannerActivity.class)).setup().get();
        ((EditText) scanner.findViewById(R.id.etCode)).setText("BEN502");
        scanner.findViewById(R.id.tvDone).performClick();
        chats.pause().resume();

        Intent withBen = started(CustomConversationActivity.class);
        assertEquals("u502", withBen.getStringExtra("userId"));
        CustomConversationActivity chat = Robolectric.buildActivity(CustomConversationActivity.class, withBen).setup().get();
        View screen = chat.getWindow().getDecorView();
        first(screen, EditText.class).setText("Table for two at eight?");
        withText(screen, "Send").performClick();
        StandInChatServer server = StandInChatServer.get(chat);
        assertEquals("Table for two at eight?", server.messages("u501", "u502", null).get(0).getMessage());
    }

    /** Locking the chat in Settings: a cancelled check of the device credential closes the chat. */
    @Test
    public void aLockedChatClosesWhenTheCredentialCheckIsCancelled() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        waitFor(() -> main.findViewById(R.id.sbChatPswd) != null);
        main.findViewById(R.id.sbChatPswd).performClick();
        shadowOf((KeyguardManager) main.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);

        CustomConversationActivity chat = Robolectric.buildActivity(CustomConversationActivity.class).setup().get();
        Intent check = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, check.getAction());
        shadowOf(chat).receiveResult(check, Activity.RESULT_CANCELED, null);
        assertTrue(chat.isFinishing());
    }

    /** The phone's contacts: Ben (a member, by e-mail) and Dan (not a member, by phone). */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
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

    /** J52: from the chat's contacts entry, sync the phone's contacts, chat with a member, invite the others. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void syncedContactsOpenAChatWithMembersAndInviteTheOthers() throws Exception {
        logIn();
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        CustomConversationActivity chats = Robolectric.buildActivity(CustomConversationActivity.class).setup().get();
        shadowOf(chats).clickMenuItem(R.id.applozicUserProfile);
        ContactSyncActivity sync = Robolectric.buildActivity(ContactSyncActivity.class, started(ContactSyncActivity.class)).setup().get();
        RecyclerView contacts = sync.findViewById(R.id.recycler);
        waitFor(() -> contacts.getChildCount() == 2);

        contacts.getChildAt(0).performClick();
        Intent withBen = started(CustomConversationActivity.class);
        assertEquals("u502", withBen.getStringExtra("userId"));
        assertEquals("Ben Cole", withBen.getStringExtra("displayName"));
        contacts.getChildAt(1).findViewById(R.id.btnInvite).performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.fromParts("sms", "+44 7700 900999", null), sms.getData());

        sync.findViewById(R.id.btnInviteAll).performClick();
        waitFor(() -> BACKEND.data("invitations") != null);
        assertEquals("+44 7700 900999", BACKEND.<List<Map<String, Object>>>data("invitations").get(0).get("address"));
    }
}
