/*
 * Drives the logged-in app through Robolectric. Before each test, user 901's profile is stored in
 * UserPreferences. Each test then builds MainActivity, waits for the home page, and taps drawer
 * entries, tiles, dialogs and forms. It checks the page in R.id.main_content, the activities
 * started, and the backend rows afterwards. The helpers share one pattern: act on a view, then
 * either wait on a condition because backend answers arrive asynchronously, or idle the main
 * looper when the effect is only posted. Tests that change seeded rows, such as user fields or
 * notifications, do so before home(), so the app reads the edited values.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.obvalor.Activity.ComingSoon;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.RestaurantListActivity;
import com.obvalor.Activity.SplashActivity;
import com.obvalor.Fragment.AddNewAddressDialog;
import com.obvalor.Fragment.BookingsFragment;
import com.obvalor.Fragment.ChangePasswordDialog;
import com.obvalor.Fragment.DonationFragment;
import com.obvalor.Fragment.FavoriteFragment;
import com.obvalor.Fragment.GiftCardForm;
import com.obvalor.Fragment.HelpFragment;
import com.obvalor.Fragment.HomeFragment;
import com.obvalor.Fragment.HowItWorks;
import com.obvalor.Fragment.MyOrdersFragment;
import com.obvalor.Fragment.MyRewardsFragment;
import com.obvalor.Fragment.NotificationDialog;
import com.obvalor.Fragment.ProfileFragment;
import com.obvalor.Fragment.ReferAndEarnFragment;
import com.obvalor.Fragment.SearchCityDialog;
import com.obvalor.Fragment.SearchPlaceDialog;
import com.obvalor.Fragment.SelectDeliveryAddress;
import com.obvalor.Fragment.Settings;
import com.obvalor.Helper.DatePickDialog;
import com.obvalor.Response.UserResponse;
import com.obvalor.Utilites.UserPreferences;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;


import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home shell and the account pages of a logged-in user, on a tall phone
 * screen so that the placeholder app bars leave room for the lists.
 */
@Config(qualifiers = "w411dp-h1600dp")
public class ShellTest extends AppTest {

    /**
     * The backend's live row for user 901, not a copy. Tests set fields on it before launch and
     * read the app's saves back from it afterwards.
     */
    private Map<String, Object> user;

    /** Stores the seeded user's login as LoginActivity does with the profile a login answers. */
    @Before
    public void loggedIn() {
        List<Map<String, Object>> users = BACKEND.data("users");
        // get() throws if no row has id 901, so the seeded users must include it.
        user = users.stream().filter(u -> "901".equals(u.get("id"))).findFirst().get();
        // Copies the row so the edits below leave the backend's record intact. The password is
        // dropped and auth_token is moved under the X-Auth-Token key.
        Map<String, Object> profile = new LinkedHashMap<>(user);
        profile.remove("password");
        profile.put("X-Auth-Token", profile.remove("auth_token"));
        // Builds the UserResponse by round-tripping the map through JSON with Gson.
        UserPreferences.getInstance().saveProfile(new Gson().fromJson(new Gson().toJson(profile), UserResponse.class), true);
    }

    /**
     * The fragment now in the main content container, or null if none. open() and the waits
     * compare its result by instance.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * Waits until any attached fragment is of the given type, not only the one in main_content, so
     * dialog fragments are found too. It then returns the first match.
     */
    private static <T extends Fragment> T find(MainActivity main, Class<T> type) throws Exception {
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /**
     * setup() runs create, start and resume. The home page appears after that, so callers get an
     * activity already showing HomeFragment.
     */
    private static MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shown(main) instanceof HomeFragment);
        return main;
    }

    /** Taps the drawer entry and waits for the page it opens. */
    private static Fragment open(MainActivity main, int item) throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The wait compares instances, so it ends as soon as any new fragment replaces this one.
        // An item that leaves the same fragment in place keeps it waiting.
        Fragment before = shown(main);
        nav.getMenu().performIdentifierAction(item, 0);
        waitFor(() -> shown(main) != before);
        return shown(main);
    }

    /** A tap, and the time until the next one (ButterKnife's clicks take one tap per frame). */
    private static void tap(View view) {
        view.performClick();
        // Runs the tasks queued on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next recorded startActivity intent, or null if there is none. Each call consumes
     * one, so the order of calls decides which intent a check sees.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeDrawerPagesTilesAndShortcuts() throws Exception {
        MainActivity main = home();
        // LinkedHashMap keeps insertion order, so the pages open in this sequence and home comes
        // last. Each entry differs from the one before it, as open() needs a new fragment.
        Map<Integer, Class<?>> pages = new LinkedHashMap<>();
        pages.put(R.id.nav_buyGiftCard, GiftCardForm.class);
        pages.put(R.id.nav_my_orders, MyOrdersFragment.class);
        pages.put(R.id.nav_favo, FavoriteFragment.class);
        pages.put(R.id.nav_reserv, BookingsFragment.class);
        pages.put(R.id.nav_donation, DonationFragment.class);
        pages.put(R.id.nav_pro, ProfileFragment.class);
        pages.put(R.id.nav_setting, Settings.class);
        pages.put(R.id.nav_help, HelpFragment.class);
        pages.put(R.id.nav_refer, ReferAndEarnFragment.class);
        pages.put(R.id.nav_rewards, MyRewardsFragment.class);
        pages.put(R.id.nav_home, HomeFragment.class);
        for (Map.Entry<Integer, Class<?>> page : pages.entrySet()) {
            assertEquals(page.getValue(), open(main, page.getKey()).getClass());
            // The heading bar is hidden only on the home page.
            assertEquals(page.getValue() == HomeFragment.class ? View.GONE : View.VISIBLE, main.findViewById(R.id.text_heading).getVisibility());
        }
        // Drops intents recorded by earlier steps, so the next one read is the About us launch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        // peek does not consume the intent, so nextStarted() below still returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The home tiles open their modules.
        tap(main.findViewById(R.id.llBars));
        // tap() already idled the looper, so the start is recorded without a wait.
        assertEquals(ComingSoon.class.getName(), nextStarted().getComponent().getClassName());
        tap(main.findViewById(R.id.rlGiftCards));
        waitFor(() -> shown(main) instanceof GiftCardForm);

        // Launcher shortcuts start the app at their page.
        Map<String, Class<?>> shortcuts = new LinkedHashMap<>();
        shortcuts.put("fav", FavoriteFragment.class);
        shortcuts.put("myOrders", MyOrdersFragment.class);
        shortcuts.put("home", HomeFragment.class);
        shortcuts.put("reservation", RestaurantListActivity.class);
        for (Map.Entry<String, Class<?>> shortcut : shortcuts.entrySet()) {
            // Each shortcut is a VIEW intent with the obvalor scheme and the key as host. The
            // splash screen forwards it, and the MainActivity it starts is built here from that
            // intent.
            Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("obvalor://" + shortcut.getKey()))).setup();
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            MainActivity started = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
            // Fragment shortcuts end on that page inside MainActivity. The reservation shortcut
            // starts another activity instead.
            if (Fragment.class.isAssignableFrom(shortcut.getValue())) {
                waitFor(() -> shortcut.getValue().isInstance(shown(started)));
            } else {
                // Reservations open their restaurant list (GPS is on), after the location permission request.
                Intent next = nextStarted();
                while (next.getComponent() == null) next = nextStarted();
                // The loop above skips component-less intents, such as the permission request,
                // until one names the activity started.
                assertEquals(shortcut.getValue().getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void notificationsBadgeListMarkAllReadAndTap() throws Exception {
        List<Map<String, Object>> notes = BACKEND.data("user_notifications");
        // Marks exactly two rows unread (ids 72 and 71) and every other row read, so the badge
        // must read 2.
        notes.forEach(note -> note.put("is_read", "72".equals(note.get("id")) || "71".equals(note.get("id")) ? "0" : "1"));
        MainActivity main = home();
        TextView badge = main.findViewById(R.id.tvNotification);
        // The count comes from the backend after home loads, hence the wait.
        waitFor(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        // A plain click with no idle; find() then waits for the dialog fragment to attach.
        main.findViewById(R.id.ivNotifications).performClick();
        NotificationDialog dialog = find(main, NotificationDialog.class);
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_notify);
        // Both counts must be 3. getChildCount counts only the rows laid out, which the tall
        // screen from @Config makes room for.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        // Opening the list marks every notification read.
        waitFor(() -> notes.stream().allMatch(note -> "1".equals(note.get("is_read"))));
        assertEquals(View.GONE, badge.getVisibility());
        // Newest first: the referral reward, then the booking.
        assertEquals("Referral reward", ((TextView) list.getChildAt(0).findViewById(R.id.tvNotification)).getText().toString());

        // A booking notification opens my reservations and closes the list.
        // (The list takes taps a second after the device's start.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Child 1 is the booking notification, by the newest-first order checked above.
        list.getChildAt(1).performClick();
        // Both the page change and the dialog's removal must happen.
        waitFor(() -> shown(main) instanceof BookingsFragment && !dialog.isAdded());
    }

    @Test
    public void settingsGhostModeChatPasswordChangePasswordPagesAndTheme() throws Exception {
        // Ghost mode starts off in the backend, so the switch click turns it on.
        user.put("ghost_mode", "0");
        MainActivity main = home();
        Settings settings = (Settings) open(main, R.id.nav_setting);
        View page = settings.requireView();

        page.findViewById(R.id.sbGhostMode).performClick();
        // The toggle must reach both the backend row and the preferences.
        waitFor(() -> "1".equals(user.get("ghost_mode")) && UserPreferences.getInstance().isGhostModeOn());
        page.findViewById(R.id.sbChatPswd).performClick();
        // Checked with no wait, so this setting must be stored during the click itself.
        assertTrue(UserPreferences.getInstance().isChatPasswordEnable());

        page.findViewById(R.id.layoutChangePassword).performClick();
        ChangePasswordDialog passwordDialog = find(main, ChangePasswordDialog.class);
        View form = passwordDialog.requireView();
        ((EditText) form.findViewById(R.id.etCurrentPassword)).setText((String) user.get("password"));
        ((EditText) form.findViewById(R.id.etNewPassword)).setText("meadow-77");
        ((EditText) form.findViewById(R.id.etConfirmPassword)).setText("meadow-77");
        // The current password typed above is the seeded one. Success writes the new one to the
        // backend row and removes the dialog.
        form.findViewById(R.id.btnSavePassword).performClick();
        waitFor(() -> "meadow-77".equals(user.get("password")) && !passwordDialog.isAdded());

        page.findViewById(R.id.layoutPrivacyPolicy).performClick();
        // The privacy page starts WebViewActivity, built here from the recorded intent to check
        // its title and the URL it loads.
        Intent privacy = nextStarted();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("https://www.appsite.example/privacy-policy", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.layoutFaQ).performClick();
        // For the FAQ only the link extra of the intent is checked; no activity is built.
        assertEquals("https://www.appsite.example/faqs", nextStarted().getStringExtra("link"));

        page.findViewById(R.id.layoutHowItWorks).performClick();
        HowItWorks howItWorks = find(main, HowItWorks.class);
        assertEquals(3, ((ViewPager2) howItWorks.requireView().findViewById(R.id.viewPager)).getAdapter().getItemCount());
        howItWorks.dismiss();

        // Switching the theme restarts the app's screens under it.
        int theme = UserPreferences.getInstance().getAppTheme();
        // The theme is a 0/1 value, so 1 - theme is the other one: from 0 the click must give 1,
        // and from 1 it must give 0.
        page.findViewById(R.id.sbWhite).performClick();
        assertEquals(1 - theme, UserPreferences.getInstance().getAppTheme());
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The old screen finishes while a new MainActivity is started under the new theme.
        assertTrue(main.isFinishing());
    }

    /** On a rotation the system recreates the walkthrough's pages, which show their pictures again. */
    @Test
    public void howItWorksShowsItsPicturesAgainWhenTheScreenIsRecreated() throws Exception {
        MainActivity main = home();
        open(main, R.id.nav_setting).requireView().findViewById(R.id.layoutHowItWorks).performClick();
        find(main, HowItWorks.class);
        // The dialog found on the old activity is not reused; the recreated activity's own
        // fragment manager is searched.
        MainActivity again = recreated(main);
        ImageView picture = find(again, HowItWorks.class).requireView().findViewById(R.id.image);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void helpRaisesATicketWithTheTypedMessage() throws Exception {
        MainActivity main = home();
        View page = open(main, R.id.nav_help).requireView();
        // The name field is prefilled from the profile as first and last name joined by one space.
        assertEquals(user.get("first_name") + " " + user.get("last_name"), ((EditText) page.findViewById(R.id.etUsername)).getText().toString());
        Spinner categories = page.findViewById(R.id.spinner);
        // Categories arrive from the backend; three are expected before one is picked.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 3);
        // The entry at position 1 is recorded on the ticket as category "2", as checked below.
        categories.setSelection(1);
        ((EditText) page.findViewById(R.id.etSubject)).setText("Refund");
        ((EditText) page.findViewById(R.id.etOrderId)).setText("5001");
        ((EditText) page.findViewById(R.id.etMessage)).setText("I was charged twice.");
        // Runs the work posted by the selection and text changes before the submit.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.btnSubmit).performClick();

        List<Map<String, Object>> tickets = BACKEND.data("support_tickets");
        // A cleared subject field shows the submit finished. Only after that is the last row of
        // tickets taken as the new ticket.
        waitFor(() -> ((EditText) page.findViewById(R.id.etSubject)).getText().length() == 0);
        Map<String, Object> ticket = tickets.get(tickets.size() - 1);
        assertEquals("2", ticket.get("category"));
        assertEquals("Refund", ticket.get("title"));
        // The order id and message are folded into the body as "Order ID:" and "Message:" lines.
        // The body itself is the failure message.
        assertTrue((String) ticket.get("body"), ((String) ticket.get("body")).contains("Order ID:5001\nMessage:I was charged twice."));
        assertEquals(0, ((EditText) page.findViewById(R.id.etMessage)).getText().length());
    }

    @Test
    public void referAndEarnSharesAShortLinkThatBringsTheReferralToTheApp() throws Exception {
        MainActivity main = home();
        View page = open(main, R.id.nav_refer).requireView();
        View share = page.findViewById(R.id.llRefer);
        // Sharing is tapped only once the entry is enabled and a referral URL is stored.
        waitFor(() -> share.isEnabled() && !UserPreferences.getInstance().getReferalUrl().isEmpty());
        assertEquals("Invite friends with your link. Each friend's first order earns you a reward.",
                ((TextView) page.findViewById(R.id.tvReferTermsCond)).getText().toString());
        assertEquals("They sign up and place an order", ((TextView) page.findViewById(R.id.tvTxtStep2)).getText().toString());
        share.performClick();
        Intent chooser = nextStarted();
        // The share goes through a chooser whose EXTRA_INTENT is the ACTION_SEND intent carrying
        // the link as text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shortLink = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("share.app.example", shortLink.getHost());
        // Opened on another phone, the short link (its host here is the backend) redirects to the referral link the app takes.
        HttpURLConnection opened = (HttpURLConnection) new URL(BACKEND.getBaseUrl() + shortLink.getLastPathSegment()).openConnection();
        // Redirects are not followed, so the Location header can be read.
        opened.setInstanceFollowRedirects(false);
        // Adds the BROWSABLE category as a browser would, so resolveActivity checks that the
        // manifest routes the link to SplashActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(opened.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        // Launching on that link stores the user's own referral code as the referrer.
        assertEquals(user.get("referral_code"), UserPreferences.getInstance().getReferedBy());
    }

    @Test
    public void myRewardsListsMineAndLeadsToReferAndEarn() throws Exception {
        MainActivity main = home();
        View page = open(main, R.id.nav_rewards).requireView();
        RecyclerView rewards = page.findViewById(R.id.rvRewards);
        // Row 0 is checked for code and amount, and row 1 for the applied stamp.
        waitFor(() -> rewards.getChildCount() == 2);
        assertEquals("REF-MIA-10", ((TextView) rewards.getChildAt(0).findViewById(R.id.tvRewardCode)).getText().toString());
        assertEquals("£10", ((TextView) rewards.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        // The used one carries the stamp.
        assertEquals(View.VISIBLE, rewards.getChildAt(1).findViewById(R.id.ivAppliedStamp).getVisibility());
        // The empty-state panel stays hidden when rewards exist.
        assertEquals(View.GONE, page.findViewById(R.id.llNoRewards).getVisibility());
        page.findViewById(R.id.llRefer).performClick();
        waitFor(() -> shown(main) instanceof ReferAndEarnFragment);
    }

    /**
     * Reaches the profile through the drawer header's user area, not the menu entry that open()
     * uses.
     */
    private static ProfileFragment profile(MainActivity main) throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.llUser).performClick();
        waitFor(() -> shown(main) instanceof ProfileFragment);
        return (ProfileFragment) shown(main);
    }

    @Test
    public void profileEditNameCityAndDateOfBirth() throws Exception {
        MainActivity main = home();
        ProfileFragment profile = profile(main);
        View page = profile.requireView();
        EditText firstName = page.findViewById(R.id.etFirstName);
        // Waits for the profile to load. Fields stay read-only until the edit link is tapped.
        waitFor(() -> user.get("first_name").equals(firstName.getText().toString()));
        assertFalse(firstName.isEnabled());
        page.findViewById(R.id.tvEditProfile).performClick();
        assertTrue(firstName.isEnabled());
        firstName.setText("Amelia");

        page.findViewById(R.id.tvAddress).performClick();
        SearchCityDialog cities = find(main, SearchCityDialog.class);
        ((EditText) cities.requireView().findViewById(R.id.etSearch)).setText("liv");
        RecyclerView found = cities.requireView().findViewById(R.id.card_recycler_view);
        // Typing "liv" must narrow the city list to a single match.
        waitFor(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        assertEquals("Liverpool", ((TextView) page.findViewById(R.id.tvAddress)).getText().toString());

        page.findViewById(R.id.tvDob).performClick();
        DatePickDialog dob = find(main, DatePickDialog.class);
        DatePickerDialog picker = (DatePickerDialog) dob.getDialog();
        // DatePickerDialog months are zero-based, so 5 is June: the date shows as 20-06-1991 and
        // is saved as 1991-06-20.
        picker.updateDate(1991, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted date-set callback so the field shows the new date.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20-06-1991", ((TextView) page.findViewById(R.id.tvDob)).getText().toString());

        page.findViewById(R.id.tvSaveProfile).performClick();
        // A complete profile starts the app's home again.
        waitFor(main::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Amelia", user.get("first_name"));
        // The picked city is saved by its id, 3, in both the backend row and the preferences.
        assertEquals("3", user.get("city_id"));
        assertEquals("1991-06-20", user.get("dob"));
        assertEquals("Amelia", UserPreferences.getInstance().getFirstName());
        assertEquals("3", UserPreferences.getInstance().getCityId());
    }

    @Test
    public void savingTheProfileKeepsTheDateOfBirth() throws Exception {
        // Seeded in year-month-day form, the date shows as 12-04-1990. A save that changes only
        // the phone must send it back as 1990-04-12.
        user.put("dob", "1990-04-12");
        MainActivity main = home();
        View page = profile(main).requireView();
        waitFor(() -> "12-04-1990".equals(((TextView) page.findViewById(R.id.tvDob)).getText().toString()));
        page.findViewById(R.id.tvEditProfile).performClick();
        ((EditText) page.findViewById(R.id.etPhoneNo)).setText("7700900456");
        page.findViewById(R.id.tvSaveProfile).performClick();
        waitFor(() -> "7700900456".equals(user.get("phone")));
        assertEquals("1990-04-12", user.get("dob"));
    }

    @Test
    public void aPhotoCroppedInACancelledEditIsNotSentWithTheNextSave() throws Exception {
        // The stored image before any edit; the save at the end must leave it unchanged.
        Object image = user.get("image");
        MainActivity main = home();
        View page = profile(main).requireView();
        // tap() is used for the edit, checkbox and close buttons, giving each click a frame before
        // the next one.
        tap(page.findViewById(R.id.tvEditProfile));
        // Granted before the checkbox tap, so the picker is started directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(page.findViewById(R.id.cbImageEdit));
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 320x240 PNG so the cropper has an image to decode.
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result returns the file's URI under PICKED_MEDIA_LIST, after which the app
        // starts the crop activity read next.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("PICKED_MEDIA_LIST", new ArrayList<>(List.of(Uri.fromFile(photo).toString()))));
        Intent toCrop = shadowOf(main).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).create().get();
        // Robolectric's ImageDecoder cannot read a file descriptor on SDK 35, so the preview gets the crop as a stream.
        Uri cropped = CropImage.getActivityResult(shadowOf(crop).getResultIntent()).getUri();
        byte[] jpeg = Files.readAllBytes(Paths.get(cropped.getPath()));
        // The file is removed while the result is delivered, so the preview reads the registered
        // stream. It is written back afterwards.
        Files.delete(Paths.get(cropped.getPath()));
        shadowOf(main.getContentResolver()).registerInputStream(cropped, new ByteArrayInputStream(jpeg));
        shadowOf(main).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Files.write(Paths.get(cropped.getPath()), jpeg);
        // After the crop the photo-edit box is checked.
        assertTrue(((CheckBox) page.findViewById(R.id.cbImageEdit)).isChecked());

        // Closing the edit drops the cropped photo. The next edit and save change only the phone.
        tap(main.ivClose);
        tap(page.findViewById(R.id.tvEditProfile));
        ((EditText) page.findViewById(R.id.etPhoneNo)).setText("7700900789");
        page.findViewById(R.id.tvSaveProfile).performClick();
        waitFor(() -> "7700900789".equals(user.get("phone")));
        assertEquals(image, user.get("image"));
    }

    @Test
    public void savedAddressesAddFromAPlaceSearchAndRemove() throws Exception {
        MainActivity main = home();
        View page = profile(main).requireView();
        page.findViewById(R.id.tvSavedDeliveryAddress).performClick();
        SelectDeliveryAddress addresses = find(main, SelectDeliveryAddress.class);
        RecyclerView rows = addresses.requireView().findViewById(R.id.rvAddressList);
        // The user starts with one saved address, tagged Home.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("Home", ((TextView) rows.getChildAt(0).findViewById(R.id.tvHead)).getText().toString());

        addresses.requireView().findViewById(R.id.tvAddNewAddress).performClick();
        AddNewAddressDialog add = find(main, AddNewAddressDialog.class);
        View form = add.requireView();
        // The location field opens a place search.
        form.findViewById(R.id.tvCurrentLoc).performClick();
        SearchPlaceDialog places = find(main, SearchPlaceDialog.class);
        ((EditText) places.requireView().findViewById(R.id.etRestName)).setText("London");
        RecyclerView predictions = places.requireView().findViewById(R.id.rvPlacesList);
        // Predictions for "London" arrive asynchronously.
        waitFor(() -> predictions.getChildCount() > 0);
        predictions.getChildAt(0).performClick();
        waitFor(() -> "London, UK".equals(((TextView) form.findViewById(R.id.tvCurrentLoc)).getText().toString()));
        ((EditText) form.findViewById(R.id.etHouseNo)).setText("221B");
        ((EditText) form.findViewById(R.id.etCompleteLoc)).setText("Baker Street");
        // tap() lets the Work tag selection be processed before the save.
        tap(form.findViewById(R.id.tvWorkTag));
        form.findViewById(R.id.tvSaveAddress).performClick();
        waitFor(() -> !add.isAdded() && rows.getChildCount() == 2);
        assertEquals("Work", ((TextView) rows.getChildAt(1).findViewById(R.id.tvHead)).getText().toString());
        // The new address becomes the delivery address, joined as house number, location, then
        // place, separated by commas.
        assertEquals("221B, Baker Street, London, UK", UserPreferences.getInstance().getDeliveryAddress());

        rows.getChildAt(1).findViewById(R.id.tvRemove).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation's positive button removes the row.
        waitFor(() -> rows.getChildCount() == 1);
        List<Map<String, Object>> stored = BACKEND.data("delivery_addresses");
        // Only one of this user's addresses remains in the backend.
        assertEquals(1, stored.stream().filter(a -> "901".equals(a.get("user_id"))).count());
    }
}
