/*
 * Robolectric tests that drive the app's wallet, gift card and donation screens as a user would,
 * against a backend whose data lists (BACKEND.data) the tests seed beforehand and inspect
 * afterwards. Each test signs a user in with logIn, builds the home activity with home(), opens a
 * drawer entry, and then steps through dialogs and newly started activities with shown and next,
 * using waitFor until views settle. Payment pages are fetched and submitted over HTTP by the test
 * itself and then reported finished to the web view's client, because the Robolectric web view
 * only records the URLs it is asked to load. Assertions check both the text on screen and the
 * backend rows that result.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.obvalor.Activity.AddMoneyActivity;
import com.obvalor.Activity.CurrencyConversion;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.MyGiftCardsActivity;
import com.obvalor.Activity.MyQrCode;
import com.obvalor.Activity.OrganizationListActivity;
import com.obvalor.Activity.PassbookActivity;
import com.obvalor.Activity.WalletProfileActivity;
import com.obvalor.Activity.WalletPinDialog;
import com.obvalor.Activity.WalletScannerActivity;
import com.obvalor.Fragment.BuyGiftCardDialog;
import com.obvalor.Fragment.CommonListDialog;
import com.obvalor.Fragment.DonationFragment;
import com.obvalor.Fragment.GiftCardForm;
import com.obvalor.Fragment.GiftCardThanksDialog;
import com.obvalor.Fragment.MyGiftCardFragments;
import com.obvalor.Fragment.MyOrganizationsDialog;
import com.obvalor.Fragment.MyWalletFragment;
import com.obvalor.Fragment.OrganizationDetailsDialog;
import com.obvalor.Fragment.OrganizationFilter;
import com.obvalor.Fragment.OrganizationPlacesDialog;
import com.obvalor.Fragment.PaymentStatusDialog;
import com.obvalor.Fragment.ProfileFragment;
import com.obvalor.Fragment.SelectPaymentMethodDialog;
import com.obvalor.Fragment.UpdateWalletPinDialog;
import com.obvalor.Fragment.WalletThanksDialog;
import com.obvalor.Fragment.WebviewDialog;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.UserResponse;
import com.obvalor.Utilites.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The wallet, gift cards and donations of a signed-in user, from the drawer of the home shell. */
public class WalletTest extends AppTest {

    /** A user known to the backend, signed in on the device as LoginActivity leaves it after a login. */
    private static Map<String, Object> logIn(String id, String email, String walletPin) {
        // Any earlier row with the same id is removed first, so a repeated id never leaves two
        // users in the backend list.
        List<Map<String, Object>> users = BACKEND.data("users");
        users.removeIf(u -> id.equals(u.get("id")));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("first_name", "Wallet");
        user.put("last_name", "User" + id);
        user.put("email", email);
        user.put("is_email_verified", "1");
        user.put("city_id", "5");
        user.put("country", "United States");
        user.put("unique_code", "UC" + id);
        user.put("encrypted_id", "enc" + id);
        // Both token keys hold the same value, "token-" plus the id, e.g. "token-9101".
        user.put("X-Auth-Token", "token-" + id);
        user.put("auth_token", "token-" + id);
        // A null PIN gives a user who has no wallet PIN yet; aNewPinUnlocksTheWalletWithItsBalance
        // relies on this to set one.
        user.put("wallet_pin", walletPin);
        users.add(user);
        // Round-tripping the map through Gson turns its keys into a UserResponse without building
        // one field by field. Each call overwrites the saved profile, so when a test calls logIn
        // twice, the device is signed in as the second user.
        UserPreferences.getInstance().saveProfile(new Gson().fromJson(new Gson().toJson(user), UserResponse.class), true);
        UserPreferences.getInstance().setUserId(id);
        // The returned map is the row placed in the backend list, and tests read later backend
        // changes from it, such as wallet_pin or preferred_organization_id.
        return user;
    }

    /**
     * Kept in a field so tests can pause and resume the home screen later, which makes the wallet
     * reload its data.
     */
    private ActivityController<MainActivity> homeController;

    private MainActivity home() throws Exception {
        // setup() takes the activity through create, start and resume. The helper then waits until
        // a fragment fills main_content, so drawer actions never run against an empty shell.
        homeController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = homeController.get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) != null);
        return main;
    }

    private static void drawer(MainActivity main, int item) throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu's item handler as a tap on that drawer entry
        // would. The 0 passes no flags.
        nav.getMenu().performIdentifierAction(item, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        // A one-element array lets the lambda store its result, because captured locals must be
        // effectively final.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Home, the drawer's wallet entry and the PIN: the wallet screen as the user reaches it. */
    private static MyWalletFragment openWallet(MainActivity main, String pin) throws Exception {
        drawer(main, R.id.nav_wallet);
        // The wallet entry first shows the PIN dialog. The wallet fragment appears only after the
        // correct PIN is confirmed.
        WalletPinDialog pinDialog = shown(main, WalletPinDialog.class);
        ((EditText) pinDialog.getView().findViewById(R.id.etPinEntry)).setText(pin);
        pinDialog.getView().findViewById(R.id.tvConfirmCode).performClick();
        MyWalletFragment wallet = shown(main, MyWalletFragment.class);
        RecyclerView balances = wallet.getView().findViewById(R.id.rvWalletBalance);
        // Waiting for both an item count and a laid-out child means getChildAt(0) is usable when
        // this returns.
        waitFor(() -> balances.getAdapter().getItemCount() > 0 && balances.getChildCount() > 0);
        return wallet;
    }

    /** The screen of this type the app starts next (permission requests may come between). */
    private static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // The loop stops at the first match, so intents after it stay queued for a later call.
            while (found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            return found[0] != null;
        });
        // Robolectric does not launch started activities by itself, so the screen is built from
        // the captured intent, with its extras, and set up here.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** What the user does in the web view: opens the payment page and submits its form. */
    private static void payOnThePage(String url) throws Exception {
        // A GET of the page, which must contain a form. On failure, the page text becomes the
        // assertion message.
        String page = http(url, null);
        assertTrue(page, page.contains("<form"));
        // The submit is posted to the backend's payment_page with the transaction_id read from the
        // page URL and pay=1. For example, ".../pay?transaction_id=42" posts
        // "transaction_id=42&pay=1".
        http(BACKEND.getBaseUrl() + "payment_page", "transaction_id=" + Uri.parse(url).getQueryParameter("transaction_id") + "&pay=1");
    }

    private static String http(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A null form means a plain GET. Writing a body after setDoOutput(true) makes
        // HttpURLConnection send a POST.
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request. For an error status, HttpURLConnection
        // throws an IOException here, which fails the test.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The web view reports a finished page, as it does after the payment page's form is submitted. */
    private static void pageFinished(WebviewDialog dialog) {
        WebView webView = dialog.getView().findViewById(R.id.webView);
        // The shadow web view fires no callbacks by itself, so the client's onPageFinished is
        // called directly with the last URL the dialog loaded.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
    }

    private static void tapRow(RecyclerView list, int position) throws Exception {
        // Rows outside the viewport have no view holder until the list scrolls to them, so the
        // wait after the scroll covers that.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aNewPinUnlocksTheWalletWithItsBalance() throws Exception {
        // With no PIN on record, the first PIN typed becomes the new one.
        logIn("9101", "pin.owner@example.com", null);
        MainActivity main = home();
        drawer(main, R.id.nav_wallet);
        WalletPinDialog pin = shown(main, WalletPinDialog.class);
        ((EditText) pin.getView().findViewById(R.id.etPinEntry)).setText("2468");
        pin.getView().findViewById(R.id.tvConfirmCode).performClick();
        MyWalletFragment wallet = shown(main, MyWalletFragment.class);
        RecyclerView balances = wallet.getView().findViewById(R.id.rvWalletBalance);
        // Exactly one balance row is expected, and no wallet was seeded, so the $0 row comes from
        // the backend or the app.
        waitFor(() -> balances.getAdapter().getItemCount() == 1 && balances.getChildCount() == 1);
        assertEquals("$0", ((TextView) balances.getChildAt(0).findViewById(R.id.tvWalletBalance)).getText().toString());
        assertEquals("2468", UserPreferences.getInstance().getWalletPin());
    }

    @Test
    public void aWrongPinKeepsTheWalletLockedAndForgotMailsANewOne() throws Exception {
        // The stored PIN is 3141, so typing 9999 below is wrong.
        logIn("9112", "forgetful@example.com", "3141");
        MainActivity main = home();
        drawer(main, R.id.nav_wallet);
        WalletPinDialog pin = shown(main, WalletPinDialog.class);
        EditText entry = pin.getView().findViewById(R.id.etPinEntry);
        entry.setText("9999");
        pin.getView().findViewById(R.id.tvConfirmCode).performClick();
        // A rejected PIN is shown by the entry being cleared while the dialog stays open.
        waitFor(() -> entry.getText().length() == 0);
        assertTrue(pin.isAdded());
        pin.getView().findViewById(R.id.tvForgotPin).performClick();
        // The test waits until the backend has logged a mail to this address before reading the
        // code from it.
        waitFor(() -> ((List<?>) BACKEND.data("wallet_mails")).stream().anyMatch(m -> "forgetful@example.com".equals(((Map<?, ?>) m).get("to"))));
        entry.setText(mailedCode("forgetful@example.com"));
        pin.getView().findViewById(R.id.tvConfirmCode).performClick();
        shown(main, MyWalletFragment.class);
    }

    /** From the wallet: add $20 by the first card method, up to the payment page it opens. */
    private static WebviewDialog topUpPage(MyWalletFragment wallet) throws Exception {
        wallet.getView().findViewById(R.id.rlAddMoney).performClick();
        AddMoneyActivity addMoney = next(AddMoneyActivity.class);
        // The amount is typed only after the include view is gone.
        waitFor(() -> addMoney.findViewById(R.id.include).getVisibility() == View.GONE);
        ((EditText) addMoney.findViewById(R.id.etAddMoney)).setText("20");
        addMoney.findViewById(R.id.rlSelectPayment).performClick();
        SelectPaymentMethodDialog methods = shown(addMoney, SelectPaymentMethodDialog.class);
        RecyclerView groups = methods.getView().findViewById(R.id.card_recycler_view);
        waitFor(() -> groups.getChildCount() > 0);
        // Gateways sit in a nested list inside each group row, hence the lookup inside the first
        // group's view.
        tapRow(groups.getChildAt(0).findViewById(R.id.rvGateways), 0);
        assertEquals("Visa / Mastercard", ((TextView) addMoney.findViewById(R.id.tvSelectedPayment)).getText().toString());
        addMoney.findViewById(R.id.btnPayNow).performClick();
        return shown(addMoney, WebviewDialog.class);
    }

    @Test
    public void moneyAddedThroughThePaymentPageShowsInTheWallet() throws Exception {
        logIn("9102", "top.up@example.com", "1357");
        MainActivity main = home();
        MyWalletFragment wallet = openWallet(main, "1357");
        WebviewDialog page = topUpPage(wallet);
        // The web view dialog belongs to AddMoneyActivity, so status dialogs are then looked up
        // there, not on home.
        AddMoneyActivity addMoney = (AddMoneyActivity) page.getActivity();
        String url = shadowOf((WebView) page.getView().findViewById(R.id.webView)).getLastLoadedUrl();
        payOnThePage(url);
        pageFinished(page);
        PaymentStatusDialog status = shown(addMoney, PaymentStatusDialog.class);
        waitFor(() -> status.getView().findViewById(R.id.tvPaymentDone).getVisibility() == View.VISIBLE);
        status.getView().findViewById(R.id.tvPaymentDone).performClick();
        // Tapping done on the status dialog closes the add-money screen.
        assertTrue(addMoney.isFinishing());
        // Back on the wallet screen, which reloads on resume.
        homeController.pause().resume();
        RecyclerView balances = wallet.getView().findViewById(R.id.rvWalletBalance);
        // The top-up of 20 shows as "$20" in the first balance row, and one recent entry, "Money
        // added", is expected.
        waitFor(() -> "$20".equals(((TextView) balances.getChildAt(0).findViewById(R.id.tvWalletBalance)).getText().toString()));
        RecyclerView recent = wallet.getView().findViewById(R.id.rvRecentActivity);
        waitFor(() -> recent.getChildCount() == 1);
        assertEquals("Money added", ((TextView) recent.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aPaymentPageLeftUnpaidAddsNothing() throws Exception {
        logIn("9113", "window.shopper@example.com", "2718");
        MainActivity main = home();
        MyWalletFragment wallet = openWallet(main, "2718");
        WebviewDialog page = topUpPage(wallet);
        AddMoneyActivity addMoney = (AddMoneyActivity) page.getActivity();
        // The page is reported finished without being paid, then cancelled, which brings up the
        // status dialog.
        pageFinished(page);
        page.getDialog().cancel();
        PaymentStatusDialog status = shown(addMoney, PaymentStatusDialog.class);
        // The status dialog asks the backend again near the end of its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        waitFor(() -> status.getView().findViewById(R.id.tvRetry).getVisibility() == View.VISIBLE);
        // balance returns -1 when no wallet row exists, so expecting 0 also requires that a wallet
        // row exists for this user.
        assertEquals(0, balance("9113", "1"), 0.001);
    }

    @Test
    public void moneyTypedToAnEmailReachesThatUsersWallet() throws Exception {
        // The receiver is created first and the sender second, so the device ends up signed in as
        // the sender while the receiver stays known to the backend.
        Map<String, Object> receiver = logIn("9104", "receiver@example.com", "4444");
        logIn("9103", "sender@example.com", "1212");
        walletWith("9103", 30);
        MainActivity main = home();
        MyWalletFragment wallet = openWallet(main, "1212");
        wallet.getView().findViewById(R.id.rlScan).performClick();
        WalletScannerActivity scanner = next(WalletScannerActivity.class);
        ((EditText) scanner.findViewById(R.id.etCode)).setText("receiver@example.com");
        scanner.findViewById(R.id.tvDone).performClick();
        // The typed e-mail is accepted and the scanner closes. Resuming home is what then starts
        // the send screen.
        assertTrue(scanner.isFinishing());
        homeController.pause().resume();
        AddMoneyActivity send = next(AddMoneyActivity.class);
        assertEquals("Wallet User9104", ((TextView) send.findViewById(R.id.tvName)).getText().toString());
        ((EditText) send.findViewById(R.id.etAddMoney)).setText("12.5");
        ((EditText) send.findViewById(R.id.etNote)).setText("Dinner");
        send.findViewById(R.id.btnPayNow).performClick();
        WalletPinDialog pin = shown(send, WalletPinDialog.class);
        ((EditText) pin.getView().findViewById(R.id.etPinEntry)).setText("1212");
        pin.getView().findViewById(R.id.tvConfirmCode).performClick();
        WalletThanksDialog thanks = shown(send, WalletThanksDialog.class);
        assertEquals("Wallet User9104", ((TextView) thanks.getView().findViewById(R.id.tvReceiver)).getText().toString());
        // The sender's 30 minus the 12.5 sent leaves 17.5. The receiver had no seeded wallet, so
        // the 12.5 asserted for them must sit in a row the backend created.
        assertEquals(17.5, balance("9103", "1"), 0.001);
        assertEquals(12.5, balance(receiver.get("id").toString(), "1"), 0.001);
    }

    @Test
    public void aScannedBusinessWalletQrIsPaidFromTheBalance() throws Exception {
        logIn("9114", "diner@example.com", "5050");
        walletWith("9114", 40);
        double before = businessBalance();
        MainActivity main = home();
        MyWalletFragment wallet = openWallet(main, "5050");
        wallet.getView().findViewById(R.id.rlScan).performClick();
        // peek reads the request without removing it, so receiveResult below can answer that same
        // intent.
        Intent scan = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(WalletScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner hands back what the camera read, as zxing's capture does.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "WBIZ7GREENGARDEN"));
        AddMoneyActivity send = next(AddMoneyActivity.class);
        assertEquals("Green Garden Bistro", ((TextView) send.findViewById(R.id.tvName)).getText().toString());
        ((EditText) send.findViewById(R.id.etAddMoney)).setText("15");
        send.findViewById(R.id.btnPayNow).performClick();
        WalletPinDialog pin = shown(send, WalletPinDialog.class);
        ((EditText) pin.getView().findViewById(R.id.etPinEntry)).setText("5050");
        pin.getView().findViewById(R.id.tvConfirmCode).performClick();
        shown(send, WalletThanksDialog.class);
        // 40 seeded minus 15 paid leaves 25, and the business balance rises by the same 15.
        assertEquals(25, balance("9114", "1"), 0.001);
        assertEquals(before + 15, businessBalance(), 0.001);
    }

    @Test
    public void partOfABalanceConvertsIntoAnotherCurrencyAfterThePin() throws Exception {
        logIn("9105", "traveller@example.com", "8080");
        walletWith("9105", 30);
        MainActivity main = home();
        MyWalletFragment wallet = openWallet(main, "8080");
        RecyclerView balances = wallet.getView().findViewById(R.id.rvWalletBalance);
        // The options icon on the first balance row opens the conversion screen.
        balances.getChildAt(0).findViewById(R.id.ivOptionsIcon).performClick();
        CurrencyConversion conversion = next(CurrencyConversion.class);
        // The amount is typed only once the country spinner has an adapter.
        waitFor(() -> ((Spinner) conversion.findViewById(R.id.spCountry)).getAdapter() != null);
        ((EditText) conversion.findViewById(R.id.etAmount)).setText("10");
        // The converted amount appears while typing, before submit. The PIN is asked only on
        // submit.
        waitFor(() -> "₹830".equals(((TextView) conversion.findViewById(R.id.tvConvertInto)).getText().toString()));
        conversion.findViewById(R.id.tvSubmit).performClick();
        WalletPinDialog pin = shown(conversion, WalletPinDialog.class);
        ((EditText) pin.getView().findViewById(R.id.etPinEntry)).setText("8080");
        pin.getView().findViewById(R.id.tvConfirmCode).performClick();
        waitFor(conversion::isFinishing);
        // 30 minus the 10 converted leaves 20 in country 1. Country 2 receives the 830 the screen
        // showed.
        assertEquals(20, balance("9105", "1"), 0.001);
        assertEquals(830, balance("9105", "2"), 0.001);
    }

    @Test
    public void theWalletProfileChangesThePin() throws Exception {
        Map<String, Object> user = logIn("9106", "saver@example.com", "1111");
        walletWith("9106", 0);
        MainActivity main = home();
        MyWalletFragment wallet = openWallet(main, "1111");
        wallet.getView().findViewById(R.id.rlProfile).performClick();
        WalletProfileActivity profile = next(WalletProfileActivity.class);
        assertEquals("saver@example.com", ((TextView) profile.findViewById(R.id.tvEmail)).getText().toString());
        profile.findViewById(R.id.layoutChangePin).performClick();
        UpdateWalletPinDialog change = shown(profile, UpdateWalletPinDialog.class);
        ((EditText) change.getView().findViewById(R.id.etCurrentPin)).setText("1111");
        ((EditText) change.getView().findViewById(R.id.etNewPin)).setText("2222");
        ((EditText) change.getView().findViewById(R.id.etConfirmPin)).setText("2222");
        change.getView().findViewById(R.id.btnSavePin).performClick();
        // A saved change closes the dialog, and the backend row read through the logIn map then
        // holds the new PIN.
        waitFor(() -> !change.isAdded());
        assertEquals("2222", user.get("wallet_pin"));
    }

    @Test
    public void myQrCodeFromTheProfileShowsMyCode() throws Exception {
        logIn("9107", "qr.owner@example.com", null);
        MainActivity main = home();
        drawer(main, R.id.nav_pro);
        ProfileFragment profile = shown(main, ProfileFragment.class);
        profile.getView().findViewById(R.id.ivQrCode).performClick();
        MyQrCode qr = next(MyQrCode.class);
        // The unique code is the one logIn seeds, "UC" plus the id.
        assertEquals("UC9107", ((TextView) qr.findViewById(R.id.tvUniqueCode)).getText().toString());
        // The code image is ready once a bitmap drawable is set on the view.
        waitFor(() -> ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void giftCardsBoughtForAnEmailAfterItsCodeArePaidOnThePageAndListed() throws Exception {
        // Signed in through Facebook, so the cards' e-mail is typed and confirmed with a mailed code.
        logIn("9108", "9108@facebook.com", null);
        MainActivity main = home();
        drawer(main, R.id.nav_buyGiftCard);
        GiftCardForm form = shown(main, GiftCardForm.class);
        // The country list opens on its own with the form. Its first row is picked before the
        // amounts load.
        CommonListDialog countries = shown(main, CommonListDialog.class);
        tapRow(countries.getView().findViewById(R.id.card_recycler_view), 0);
        Spinner amounts = form.getView().findViewById(R.id.spinnerAmount);
        waitFor(() -> amounts.getCount() == 3);
        // The second amount and second quantity are chosen. The later check of two listed cards at
        // $50.00 each matches the $100 total.
        amounts.setSelection(1);
        ((Spinner) form.getView().findViewById(R.id.spinnerQuantity)).setSelection(1);
        ((EditText) form.getView().findViewById(R.id.etEmail)).setText("friend@example.com");
        ((EditText) form.getView().findViewById(R.id.etPhoneNo)).setText("5550123");
        form.getView().findViewById(R.id.btnBuyNow).performClick();
        BuyGiftCardDialog buy = shown(main, BuyGiftCardDialog.class);
        assertEquals("$100", ((TextView) buy.getView().findViewById(R.id.tvPayment)).getText().toString());
        // As a user does, the payment methods are picked once they have loaded (a tap while they load only loads them again).
        waitFor(() -> buy.getView().findViewById(R.id.rlLoader).getVisibility() == View.GONE);
        buy.getView().findViewById(R.id.rlSelectPayment).performClick();
        SelectPaymentMethodDialog methods = shown(main, SelectPaymentMethodDialog.class);
        RecyclerView groups = methods.getView().findViewById(R.id.card_recycler_view);
        waitFor(() -> groups.getChildCount() > 0);
        tapRow(groups.getChildAt(0).findViewById(R.id.rvGateways), 0);
        ((EditText) buy.getView().findViewById(R.id.etOtp)).setText(mailedCode("friend@example.com"));
        buy.getView().findViewById(R.id.btnPayNow).performClick();
        WebviewDialog page = shown(main, WebviewDialog.class);
        payOnThePage(shadowOf((WebView) page.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        pageFinished(page);
        GiftCardThanksDialog thanks = shown(main, GiftCardThanksDialog.class);
        thanks.getView().findViewById(R.id.tvContinue).performClick();
        MyGiftCardFragments cards = shown(main, MyGiftCardFragments.class);
        RecyclerView list = cards.getView().findViewById(R.id.recycler);
        // The thanks dialog's continue leads to My gift cards, which must list both bought cards.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("$50.00", ((TextView) list.getChildAt(0).findViewById(R.id.tvBalance)).getText().toString());
    }

    @Test
    public void atCheckoutMyGiftCardsHandBackTheCardPickedButNotAUsedOne() throws Exception {
        logIn("9109", "cards@example.com", null);
        List<Map<String, Object>> cards = BACKEND.data("gift_cards");
        // Two cards are seeded, one used up and one with money left. charAt(0) gives the code and
        // PIN suffixes: "0.00" yields CODE0 and 770, and "25.00" yields CODE2 and 772.
        for (String balance : new String[]{"0.00", "25.00"}) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("id", "C9109-" + balance);
            card.put("user_id", "9109");
            card.put("code", "CODE" + balance.charAt(0));
            card.put("pin", "77" + balance.charAt(0));
            card.put("amount", "25.00");
            card.put("balance", balance);
            card.put("currency", "$");
            card.put("active", true);
            cards.add(card);
        }
        // As the checkout opens it: the form's listener first, then the screen.
        List<ListResponse> picked = new ArrayList<>();
        // The listener is static on the activity and must be set before the screen is built, since
        // it is what hands a picked card back.
        MyGiftCardsActivity.setUpListener(data -> picked.add((ListResponse) data));
        MyGiftCardsActivity screen = Robolectric.buildActivity(MyGiftCardsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        tapRow(list, 0);
        // Row 0 is the card with a 0.00 balance, and tapping it hands nothing back.
        assertTrue(picked.isEmpty());
        tapRow(list, 1);
        assertEquals("CODE2", picked.get(0).getCode());
        assertEquals("772", picked.get(0).getPin());
        // Picking a usable card hands it back once and closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anOrganizationFavouredFromItsDetailsIsInMyOrganizationsAndCanBePreferred() throws Exception {
        Map<String, Object> user = logIn("9110", "giver@example.com", null);
        MainActivity main = home();
        drawer(main, R.id.nav_donation);
        DonationFragment donation = shown(main, DonationFragment.class);
        donation.getView().findViewById(R.id.clAllOrg).performClick();
        OrganizationListActivity organizations = next(OrganizationListActivity.class);
        RecyclerView rows = organizations.findViewById(R.id.rvOrganizations);
        // Three organizations are expected. The first row's details name Food For All, with USD 20
        // donated.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.rlCard).performClick();
        OrganizationDetailsDialog details = shown(organizations, OrganizationDetailsDialog.class);
        assertEquals("Food For All", ((TextView) details.getView().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("USD 20", ((TextView) details.getView().findViewById(R.id.tvTotalDonateVal)).getText().toString());
        details.getView().findViewById(R.id.ivFav).performClick();
        // The favourite is confirmed through the backend's favourites list, not through the icon.
        waitFor(() -> ((List<?>) BACKEND.data("organization_favourites")).size() == 1);

        donation.getView().findViewById(R.id.clMyOrg).performClick();
        MyOrganizationsDialog mine = shown(main, MyOrganizationsDialog.class);
        RecyclerView myRows = mine.getView().findViewById(R.id.rvOrganizations);
        waitFor(() -> myRows.getAdapter() != null && myRows.getAdapter().getItemCount() == 1 && myRows.getChildCount() == 1);
        // The like icon in My organizations sets the user's preferred organization, which the
        // backend writes to the user row.
        myRows.getChildAt(0).findViewById(R.id.ivLike).performClick();
        waitFor(() -> "1".equals(user.get("preferred_organization_id")));
    }

    /** On a rotation the system recreates the list and the open details, which have no organization to show. */
    @Test
    public void openOrganizationDetailsCloseWhenTheScreenIsRecreated() throws Exception {
        logIn("9115", "turner@example.com", null);
        MainActivity main = home();
        drawer(main, R.id.nav_donation);
        shown(main, DonationFragment.class).getView().findViewById(R.id.clAllOrg).performClick();
        OrganizationListActivity organizations = next(OrganizationListActivity.class);
        RecyclerView rows = organizations.findViewById(R.id.rvOrganizations);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.rlCard).performClick();
        shown(organizations, OrganizationDetailsDialog.class);
        // recreated comes from the shared test base. After it runs, the recreated list must hold
        // no details dialog.
        OrganizationListActivity again = recreated(organizations);
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(OrganizationDetailsDialog.class::isInstance));
    }

    @Test
    public void theFilterPanelOffersCausesAndPlacesLevelByLevel() throws Exception {
        logIn("9111", "filter@example.com", null);
        MainActivity main = home();
        drawer(main, R.id.nav_donation);
        DonationFragment donation = shown(main, DonationFragment.class);
        donation.getView().findViewById(R.id.clAllOrg).performClick();
        OrganizationListActivity organizations = next(OrganizationListActivity.class);
        organizations.findViewById(R.id.tvFilter).performClick();
        OrganizationFilter filter = shown(organizations, OrganizationFilter.class);
        RecyclerView causes = filter.getView().findViewById(R.id.rvCauses);
        // The filter waits for its three causes before the place levels are used.
        waitFor(() -> causes.getAdapter() != null && causes.getAdapter().getItemCount() == 3);
        // Country, state and city are picked in this order, each through its own places dialog.
        String[][] picks = {{"tvSelectCountry", "United States"}, {"tvSelectState", "Illinois"}, {"tvSelectCity", "Chicago"}};
        for (String[] pick : picks) {
            // The view ids are given by name, so they are resolved with getIdentifier in the app's
            // package.
            TextView level = filter.getView().findViewById(organizations.getResources().getIdentifier(pick[0], "id", organizations.getPackageName()));
            level.performClick();
            OrganizationPlacesDialog places = shown(organizations, OrganizationPlacesDialog.class);
            RecyclerView list = places.getView().findViewById(R.id.card_recycler_view);
            waitFor(() -> list.getChildCount() > 0);
            // The first letters typed as a keyboard types them, capitalised.
            ((EditText) places.getView().findViewById(R.id.search)).setText(pick[1].substring(0, 3));
            // Typing filters the list. The test waits for items and for a finished layout before
            // reading the rows.
            waitFor(() -> list.getAdapter().getItemCount() > 0 && !list.isLayoutRequested());
            // Only the row whose heading equals the full name is clicked, e.g. "Chicago" among the
            // rows that match "Chi".
            for (int i = 0; i < list.getChildCount(); i++)
                if (pick[1].equals(((TextView) list.getChildAt(i).findViewById(R.id.tvHeading)).getText().toString()))
                    list.getChildAt(i).performClick();
            // A pick is done when the level shows the chosen name and its dialog has closed.
            waitFor(() -> pick[1].equals(level.getText().toString()) && !places.isAdded());
        }
    }

    /** The last code the backend mailed to the address, read as the user reads the e-mail. */
    private static String mailedCode(String email) {
        List<Map<String, Object>> mails = BACKEND.data("wallet_mails");
        String text = null;
        for (Map<String, Object> mail : mails) if (email.equals(mail.get("to"))) text = (String) mail.get("text");
        // The greedy pattern drops everything up to and including the last space, e.g. "Your code
        // is 4821" gives "4821". If no mail went to the address, text stays null and this line
        // throws.
        return text.replaceAll(".* ", "");
    }

    /** A wallet with money in dollars, as a user has after topping up. */
    private static void walletWith(String userId, double balance) {
        // Country 1 holds the dollar balance in these tests. Wallet id and QR value are built from
        // the user id.
        List<Map<String, Object>> wallets = BACKEND.data("wallets");
        Map<String, Object> wallet = new LinkedHashMap<>();
        wallet.put("wallet_id", "T" + userId);
        wallet.put("user_id", userId);
        wallet.put("country_id", "1");
        wallet.put("balance", balance);
        wallet.put("qr_code", "WQR" + userId);
        wallets.add(wallet);
    }

    /**
     * Returns -1 when the user has no wallet in that country.
     */
    private static double balance(String userId, String countryId) {
        List<Map<String, Object>> wallets = BACKEND.data("wallets");
        for (Map<String, Object> wallet : wallets)
            if (userId.equals(wallet.get("user_id")) && countryId.equals(wallet.get("country_id")))
                return ((Number) wallet.get("balance")).doubleValue();
        // -1 lets an assertion tell a missing wallet apart from a zero balance.
        return -1;
    }

    /** The seeded restaurant's wallet, which its wallet QR code pays into. */
    private static double businessBalance() {
        // The business wallet is found by restaurant_id 7. -1 means none is seeded.
        List<Map<String, Object>> wallets = BACKEND.data("wallets");
        for (Map<String, Object> wallet : wallets)
            if ("7".equals(wallet.get("restaurant_id"))) return ((Number) wallet.get("balance")).doubleValue();
        return -1;
    }
}
