/*
 * Runs dine-in and reservation flows through the app's activities and dialogs, seeding and reading
 * BACKEND's lists of check-ins, table orders, users, pushes and bookings directly. Helpers seat
 * users, log them in, place the device at a GPS point and walk a seated user back to the table
 * screen. tap idles the main looper after every click, so work posted by the click runs before the
 * next step. shown, shownView, listOf and startedFrom wrap waitFor around fragment, view or intent
 * lookups, because most screens appear only after an asynchronous answer. Before each test the
 * check-ins and table orders are emptied, and afterwards the socket switch and the idle time go
 * back to 900 seconds.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.WebView;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.obvalor.Activity.CheckInTableNew;
import com.obvalor.Activity.CheckInWelcome;
import com.obvalor.Activity.CheckedInUsers;
import com.obvalor.Activity.WalletPinDialog;
import com.obvalor.Chat.CustomConversationActivity;
import com.obvalor.Activity.CovidCheckListActivity;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.ScannerActivity;
import com.obvalor.Activity.RestaurantDetailActivity;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.BasketDialog;
import com.obvalor.Fragment.BookingConfirmationDialog;
import com.obvalor.Fragment.OrderPlacedDialog;
import com.obvalor.Fragment.CheckInCheckoutDialog;
import com.obvalor.Fragment.OrderDetailDialog;
import com.obvalor.Fragment.OrderPaymentStatusDialog;
import com.obvalor.Fragment.SelectPaymentDialog;
import com.obvalor.Fragment.WebviewDialog;
import com.obvalor.Fragment.ServiceDialog;
import com.obvalor.Fragment.CheckListThanksDialog;
import com.obvalor.Fragment.HomeFragment;
import com.obvalor.Fragment.ReservationFragment;
import com.obvalor.Fragment.ScanRequestDialog;
import com.obvalor.Fragment.ReserveTableDialog;
import com.obvalor.Fragment.TermsConditionDialog;
import com.obvalor.Fragment.UserStillAliveDialog;
import com.obvalor.Helper.BookingDatePickerDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.UserResponse;
import com.obvalor.RoomDB.AppDatabase;
import com.obvalor.Services.FireMsgService;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Dining in and reservations, through the app's screens against the stand-in backend. */
public class DineInTest extends AppTest {

    /** Each test seats its own guests: no one is left at a table from an earlier test. */
    @Before
    public void emptyTables() {
        // The lists are cleared in place rather than replaced, so every later data(...) call sees
        // the same emptied objects.
        BACKEND.<List<Map<String, Object>>>data("check_ins").clear();
        BACKEND.<List<Map<String, Object>>>data("table_orders").clear();
    }

    /** The notification socket and the idle time at a table are as seeded again. */
    @After
    public void socketAndIdleTimeAsSeeded() throws Exception {
        // Tests that switch the socket off or set idle_seconds to 1 do not leak that setting into
        // later tests.
        BACKEND.notificationSocket(true);
        BACKEND.<Map<String, Object>>data("table_inactivity").put("idle_seconds", 900);
    }

    // ---------------------------------------------------------------- dining in

    /** A typed table code first asks for the health checklist; once answered, the scanned QR code checks in. */
    @Test
    public void aTableCodeChecksInAfterTheHealthChecklist() throws Exception {
        deviceAt(48.8600, 2.3400);
        // logIn both adds the user to BACKEND's users and stores the profile on this device.
        logIn("9303");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // The scan button is tapped only once a HomeFragment is attached.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));

        tap(main.findViewById(R.id.rlScan));
        // startedFrom repeats until MainActivity has started something, then returns that intent.
        Intent toScanner = startedFrom(main);
        assertEquals(ScannerActivity.class.getName(), toScanner.getComponent().getClassName());
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, toScanner).setup().get();
        ((EditText) scanner.findViewById(R.id.etCode)).setText("obv-102-t1");
        tap(scanner.findViewById(R.id.tvDone));
        assertTrue(scanner.isFinishing());
        // The checklist intent is looked for only after home has gone through pause and resume
        // following the scanner's close.
        home.pause().resume();

        Intent toCheckList = startedFrom(main);
        assertEquals(CovidCheckListActivity.class.getName(), toCheckList.getComponent().getClassName());
        CovidCheckListActivity checkList = Robolectric.buildActivity(CovidCheckListActivity.class, toCheckList).setup().get();
        RecyclerView questions = checkList.findViewById(R.id.rvCheckList);
        // The adapter must hold exactly two questions for this restaurant.
        assertEquals(2, questions.getAdapter().getItemCount());
        // An answer changed from No to Yes counts as Yes.
        lay(questions);
        tap(questions.getChildAt(0).findViewById(R.id.rbNo));
        tap(questions.getChildAt(0).findViewById(R.id.rbYes));
        tap(checkList.findViewById(R.id.tvSubmit));
        // Submitting shows CheckListThanksDialog on the checklist screen.
        shown(checkList, CheckListThanksDialog.class);

        tap(main.findViewById(R.id.rlScan));
        Intent again = startedFrom(main);
        // The second scan is delivered to home as a RESULT_OK answer. Its SCAN_RESULT is a URL
        // that carries the table code in its code query parameter.
        shadowOf(main).receiveResult(again, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://obv.example/checkin?code=OBV-102-T1"));
        Intent toWelcome = startedFrom(main);
        assertEquals(CheckInWelcome.class.getName(), toWelcome.getComponent().getClassName());
        CheckInWelcome welcome = Robolectric.buildActivity(CheckInWelcome.class, toWelcome).setup().get();
        assertEquals("Sakura Sushi", ((TextView) welcome.findViewById(R.id.tvRestName)).getText().toString());
        // Only the end of the table label is compared.
        assertTrue(((TextView) welcome.findViewById(R.id.tvTableNo)).getText().toString().endsWith("TABLE 1"));
        // With check_ins emptied before the test, this user is the first at the table and the
        // order button shows. This contrasts with the guest case that follows.
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.clLetsOrder).getVisibility());
    }

    /** At a taken table the guest waits; the host accepts in the request dialog and the guest goes on to order. */
    @Test
    public void theHostLetsAGuestJoinTheTable() throws Exception {
        // These phones have no notification socket: the request and its answer reach the screens as pushes.
        BACKEND.notificationSocket(false);
        // The host row is put straight into check_ins, with is_host and is_confirm_by_parent both
        // set to "1".
        Map<String, Object> host = new LinkedHashMap<>();
        host.put("user_id", "9304");
        host.put("restaurant_id", "101");
        host.put("table_id", "1");
        host.put("is_host", "1");
        host.put("is_confirm_by_parent", "1");
        BACKEND.<List<Map<String, Object>>>data("check_ins").add(host);
        // Logging the host in first makes that user a row in BACKEND's users. The guest's login on
        // the next lines then makes the guest the stored profile.
        logIn("9304");
        deviceAt(48.8590, 2.2950);
        logIn("9305");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        tap(main.findViewById(R.id.rlScan));
        shadowOf(main).receiveResult(startedFrom(main), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "OBV-101-T1"));
        // The controller is kept so the waiting screen can be resumed later.
        ActivityController<CheckInWelcome> waiting = Robolectric.buildActivity(CheckInWelcome.class, startedFrom(main)).setup();
        assertEquals(View.VISIBLE, waiting.get().findViewById(R.id.tvRequestMsg).getVisibility());
        // The order button is INVISIBLE rather than GONE while the host has not answered.
        assertEquals(View.INVISIBLE, waiting.get().findViewById(R.id.clLetsOrder).getVisibility());
        // The waiting screen is sent to the background while the host's side runs in the same app.
        waiting.pause().stop();

        // The host's phone: the request arrives as a push and is accepted.
        logIn("9304");
        // The host's queued pushes, including the join request, are delivered. The request dialog
        // is then looked for on main, the screen still in front.
        pushesTo("9304");
        ScanRequestDialog request = shown(main, ScanRequestDialog.class);
        // The name is the guest's first_name and last_name as logIn built them, joined by a space.
        assertEquals("Dina Guest9305", ((TextView) request.getView().findViewById(R.id.tvUserName)).getText().toString());
        tap(request.getView().findViewById(R.id.btnAccept));
        // Acceptance is checked on the backend row: the guest's check-in gets is_confirm_by_parent
        // "1".
        waitFor(() -> "1".equals(BACKEND.<List<Map<String, Object>>>data("check_ins").stream()
                .filter(c -> "9305".equals(c.get("user_id"))).findFirst().get().get("is_confirm_by_parent")));

        // The guest's phone: the answer opens the table's menu.
        logIn("9305");
        home.pause().stop();
        // Home is stopped and the waiting screen resumed, so the answering push reaches the screen
        // in front.
        waiting.start().resume();
        pushesTo("9305");
        assertEquals(CheckInTableNew.class.getName(), startedFrom(waiting.get()).getComponent().getClassName());
    }

    /** Seated at a table, a dish goes from the menu through the basket to the kitchen, and a waiter is called. */
    @Test
    public void aDishGoesToTheKitchenAndAWaiterIsCalled() throws Exception {
        CheckInTableNew table = soupSentToTheKitchen("9306", "2");
        // The table order's first item is the dish the helper sent.
        assertEquals("Onion soup", ((List<Map<String, Object>>) tableOrder("2").get("items")).get(0).get("food_item_name"));

        tap(table.findViewById(R.id.fab));
        ServiceDialog services = shown(table, ServiceDialog.class);
        RecyclerView list = services.getView().findViewById(R.id.card_recycler_view);
        lay(list);
        // The first service row is the one tapped, and it has to record a call for table 2.
        tap(list.getChildAt(0));
        waitFor(() -> BACKEND.<List<Map<String, Object>>>data("service_calls").stream().anyMatch(c -> "2".equals(c.get("table_id"))));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from toast_text inside that view.
        assertEquals("A waiter is on the way to your table",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
    }

    /** At a shared table, a table-mate's order reaches the table's screen live through the notification socket, ahead of its push; prices show the restaurant's currency. */
    @Test
    public void aTableMatesOrderShowsLiveThroughTheSocket() throws Exception {
        seat("9311", "3");
        seat("9312", "3");
        // 9312 is logged in only so it exists in BACKEND's users. Logging 9311 in afterwards
        // leaves 9311 as this device's user.
        logIn("9312");
        logIn("9311");
        CheckInTableNew table = backAtTheTable();
        RecyclerView menu = table.findViewById(R.id.rvMenu);
        // A one-slot array lets the lambda hand back the row it found.
        View[] steak = new View[1];
        waitFor(() -> (steak[0] = rowNamed(menu, "Steak frites")) != null);
        assertEquals("€24", ((TextView) steak[0].findViewById(R.id.tvPrice)).getText().toString());
        // The socket has to be connected before the other phone orders, so that the update can
        // arrive through it.
        waitFor(() -> AppController.getInstance().isSocketConnected);

        // The table-mate's phone sends a steak to the kitchen.
        HttpURLConnection order = (HttpURLConnection) new URL(BACKEND.getBaseUrl()
                + "add_to_cart_batch_local?delivery_type=3&food_item_id%5B0%5D=1012&quantity%5B0%5D=1").openConnection();
        order.setRequestProperty("X-Auth-Token", "token-9312");
        assertEquals(200, order.getResponseCode());
        // The cart count fills in before any push is delivered, so the update reached the screen
        // through the socket alone.
        waitFor(() -> ((TextView) table.findViewById(R.id.tvCartCount)).length() > 0);
        // The pushes are delivered only after that, and then the bill is opened.
        pushesTo("9311");
        tap(table.findViewById(R.id.ivCart));
        View bill = shown(table, OrderDetailDialog.class).getView();
        RecyclerView items = bill.findViewById(R.id.rvItems);
        lay(items);
        assertEquals("Steak frites", ((TextView) items.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("€24", ((TextView) bill.findViewById(R.id.tvSubtotal)).getText().toString());
    }

    /** A guest idle at the table past the backend's idle time (short here) is asked on the table's screen, by a push alone, whether they are still there. */
    @Test
    public void anIdleGuestIsAskedWhetherStillAtTheTable() throws Exception {
        BACKEND.notificationSocket(false);
        seat("9313", "1");
        logIn("9313");
        CheckInTableNew table = backAtTheTable();
        // The wait confirms the socket is down, so the question can only come by push.
        waitFor(() -> !AppController.getInstance().isSocketConnected);
        // The idle time is shortened only after the guest is seated and on the table screen.
        BACKEND.<Map<String, Object>>data("table_inactivity").put("idle_seconds", 1);
        // pushArrives waits for the backend to send the push before delivering it.
        pushArrives("9313");
        UserStillAliveDialog question = shown(table, UserStillAliveDialog.class);
        assertEquals("You have been quiet at Table 1 for a while. Are you still at the table?",
                ((TextView) question.getView().findViewById(R.id.tvMessage)).getText().toString());
    }

    /** The table's bill is opened from the table, a 15% tip is picked and the bill is paid online; the table can then be left. */
    @Test
    public void theTableBillIsPaidWithATipOnline() throws Exception {
        CheckInTableNew table = soupSentToTheKitchen("9310", "2");
        Map<String, Object> order = tableOrder("2");
        // String.valueOf accepts the price whether the backend row stores it as a number or as a
        // string.
        double food = Double.parseDouble(String.valueOf(((List<Map<String, Object>>) order.get("items")).get(0).get("price")));
        CheckInCheckoutDialog bill = theBill(table);
        tap(bill.getView().findViewById(R.id.rb2));
        // A 10% percentage tip can already stand on the order, so the wait is for the 15% one to arrive.
        String fifteenPercent = String.valueOf(Math.round(food * 15) / 100.0);
        // tip_type "1" marks a percentage tip.
        waitFor(() -> "1".equals(order.get("tip_type")) && fifteenPercent.equals(order.get("tip")));
        assertEquals(fifteenPercent, order.get("tip"));
        tap(bill.getView().findViewById(R.id.rlSelectPayment));
        RecyclerView groups = shown(table, SelectPaymentDialog.class).getView().findViewById(R.id.card_recycler_view);
        lay(groups);
        // The payment options are nested: the first group's own RecyclerView holds the gateways,
        // so it is laid out before its first entry is tapped.
        RecyclerView cards = groups.getChildAt(0).findViewById(R.id.rvGateways);
        lay(cards);
        tap(cards.getChildAt(0));
        tap(bill.getView().findViewById(R.id.btnSubmit));

        WebviewDialog page = shown(table, WebviewDialog.class);
        WebView webView = page.getView().findViewById(R.id.webView);
        // The transaction id is read from the query of the URL the WebView was asked to load.
        String transaction = Uri.parse(shadowOf(webView).getLastLoadedUrl()).getQueryParameter("transaction_id");
        // The payment page is submitted directly over HTTP with pay=1, doing what the user would
        // do inside the page.
        HttpURLConnection submit = (HttpURLConnection) new URL(BACKEND.getBaseUrl() + "payment_page?transaction_id=" + transaction + "&pay=1").openConnection();
        assertEquals(200, submit.getResponseCode());
        // The shadow WebView loads nothing, so onPageFinished is called by hand with the last URL,
        // and the status dialog is looked for afterwards.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        OrderPaymentStatusDialog status = shown(table, OrderPaymentStatusDialog.class);
        waitFor(() -> status.getView().findViewById(R.id.tvPaymentDone).getVisibility() == View.VISIBLE);
        assertEquals("paid", order.get("status"));
        tap(status.getView().findViewById(R.id.tvPaymentDone));
        // Tapping done on the paid status closes the table screen.
        assertTrue(table.isFinishing());
    }

    /** A gift card and the wallet (after its PIN) settle the table's bill with its 10% tip, without the payment page. */
    @Test
    public void aGiftCardAndTheWalletSettleTheTableBill() throws Exception {
        // Element 0 is the gift card row and element 1 is the wallet row, as the balance checks at
        // the end read them.
        Map<String, Object>[] cardAndWallet = euroGiftCardAndWallet("9311", "GIFT9311", "1357", "5.00", 10);
        CheckInTableNew table = soupSentToTheKitchen("9311", "3");
        View bill = theBill(table).getView();
        applyGiftCard(bill, "GIFT9311", "1357");
        waitFor(() -> bill.findViewById(R.id.rlWallet).getVisibility() == View.VISIBLE);
        tap(bill.findViewById(R.id.cbWallet));
        // The bill is the €8 soup plus a 10% tip of 0.80, which makes 8.80. The €5.00 card leaves
        // 3.80 for the wallet to pay.
        assertEquals("-€3.80", ((TextView) bill.findViewById(R.id.tvPayViaWallet)).getText().toString());
        tap(bill.findViewById(R.id.btnSubmit));
        WalletPinDialog pin = shown(table, WalletPinDialog.class);
        ((EditText) pin.getView().findViewById(R.id.etPinEntry)).setText("2580");
        tap(pin.getView().findViewById(R.id.tvConfirmCode));

        OrderPaymentStatusDialog status = shown(table, OrderPaymentStatusDialog.class);
        // The status dialog asks the backend near the end of its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        waitFor(() -> status.getView().findViewById(R.id.tvPaymentDone).getVisibility() == View.VISIBLE);
        assertEquals("paid", tableOrder("3").get("status"));
        assertEquals("0.00", cardAndWallet[0].get("balance"));
        // The gift card is spent to "0.00" and the wallet falls from 10 to 10 − 3.80 = 6.2. The
        // card stores its balance as a string and the wallet as a number.
        assertEquals(6.2, cardAndWallet[1].get("balance"));
    }

    /** The others checked in are listed (not those in ghost mode), ghost mode is switched on, and a chat opens. */
    @Test
    public void othersCheckedInAreListedForAChat() throws Exception {
        seat("9307", "3");
        seat("9308", "1");
        seat("9309", "1");
        logIn("9309");
        // Ghost mode is set on the stored user row after that user's login, because a later logIn
        // of the same id would replace the row.
        BACKEND.<List<Map<String, Object>>>data("users").stream().filter(u -> "9309".equals(u.get("id"))).findFirst().get().put("ghost_mode", "1");
        logIn("9308");
        logIn("9307");
        CheckInTableNew table = backAtTheTable();
        tap(table.findViewById(R.id.ivMenuOptions));
        // The chat entry sits inside the table screen's popup, which is reached through its
        // menuPopup field.
        tap(table.menuPopup.getContentView().findViewById(R.id.llChat));
        CheckedInUsers users = Robolectric.buildActivity(CheckedInUsers.class, startedFrom(table)).setup().get();
        RecyclerView list = users.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null);
        lay(list);
        // Of the three seated users, only 9308 is listed: the viewer 9307 is not, and 9309 is in
        // ghost mode.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Dina Guest9308", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        tap(users.findViewById(R.id.cbGhostMode));
        waitFor(() -> UserPreferences.getInstance().isGhostModeOn());
        // Switching ghost mode on changes both the local preference and the viewer's row on the
        // backend.
        assertEquals("1", BACKEND.<List<Map<String, Object>>>data("users").stream().filter(u -> "9307".equals(u.get("id"))).findFirst().get().get("ghost_mode"));
        tap(list.getChildAt(0));
        Intent chat = startedFrom(users);
        assertEquals(CustomConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the other user's encrypted_id, which logIn sets to enc plus the id.
        assertEquals("enc9308", chat.getStringExtra("userId"));
    }

    // ---------------------------------------------------------------- reservations

    /** A table is reserved from a restaurant's page: day, time slot, guests, terms, confirmation. */
    @Test
    public void aTableIsReservedFromTheRestaurantPage() throws Exception {
        logIn("9301");
        RestaurantDetailActivity page = restaurantPage("101");
        tap(page.findViewById(R.id.tvBookTable));
        ReserveTableDialog form = shown(page, ReserveTableDialog.class);
        View view = form.getView();

        tap(view.findViewById(R.id.tvDate));
        BookingDatePickerDialog picker = shown(page, BookingDatePickerDialog.class);
        NumberPicker days = picker.getView().findViewById(R.id.numberPicker);
        days.setValue(1);
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with an old value of 0 and a new value of 1.
        shadowOf(days).getOnValueChangeListener().onValueChange(days, 0, 1);
        tap(picker.getView().findViewById(R.id.tvDone));
        Spinner times = view.findViewById(R.id.spinnerTime);
        waitFor(() -> times.getAdapter() != null);
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(tomorrow()),
                ((TextView) view.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("12:00 PM", times.getAdapter().getItem(0));
        // Selection 2 is the third slot. The first slot is 12:00 PM and the booking is saved as
        // 13:00:00, so the slots step by half an hour.
        times.setSelection(2);
        ((Spinner) view.findViewById(R.id.spinner)).setSelection(4);

        tap(view.findViewById(R.id.layoutTerms));
        TermsConditionDialog terms = shown(page, TermsConditionDialog.class);
        TextView text = terms.getView().findViewById(R.id.tvTerms);
        // The terms text arrives asynchronously, so the test waits for the phrase before
        // accepting.
        waitFor(() -> text.getText().toString().contains("15 minutes"));
        tap(terms.getView().findViewById(R.id.tvAccept));
        assertTrue(((CheckBox) view.findViewById(R.id.rbTerm)).isChecked());

        tap(view.findViewById(R.id.btnReserve));
        shown(page, BookingConfirmationDialog.class);
        List<Map<String, Object>> bookings = BACKEND.data("bookings");
        // The last booking is the one read, because bookings are not cleared between tests.
        Map<String, Object> booking = bookings.get(bookings.size() - 1);
        assertEquals("9301", booking.get("user_id"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow()), booking.get("booking_date"));
        assertEquals("13:00:00", booking.get("booking_time"));
        assertEquals("4", booking.get("no_of_persons"));
        // contact_phone is the phone number logIn stores.
        assertEquals("0612345678", booking.get("contact_phone"));
    }

    /** My reservations list the coming ones first and the past ones under history. */
    @Test
    public void myReservationsShowUpcomingAndPast() throws Exception {
        logIn("9302");
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow());
        // The status argument becomes is_confirm: "1" shows as confirmed and "2" as cancelled, as
        // the assertions below expect.
        booking("9302", "102", day, "19:30:00", "1");
        booking("9302", "101", "2020-05-01", "20:00:00", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_reserv, 0);

        ViewPager pager = shownView(main, ViewPager.class);
        // Type 2 is the upcoming page. Only the booking for tomorrow is listed there; the booking
        // on a fixed past day is not.
        RecyclerView upcoming = listOf(main, 2);
        View row = upcoming.getChildAt(0);
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertEquals("Sakura Sushi", ((TextView) row.findViewById(R.id.tvRestHeading)).getText().toString());
        // The booking's 19:30:00 is shown in 12-hour form as 07:30 PM.
        assertEquals("07:30 PM", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(main.getString(R.string.confirmed), ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());

        pager.setCurrentItem(1);
        // After the pager moves to page 1, the history page (type 3) holds only the past,
        // cancelled booking.
        RecyclerView past = listOf(main, 3);
        assertEquals(1, past.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.cancelled), ((TextView) past.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** A user seated at a table of Le Petit Bistro, with the host's consent. */
    private static void seat(String userId, String tableId) {
        // Both flags are "1", so each user seated this way counts as a host and is already
        // confirmed.
        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("user_id", userId);
        seat.put("restaurant_id", "101");
        seat.put("table_id", tableId);
        seat.put("is_host", "1");
        seat.put("is_confirm_by_parent", "1");
        BACKEND.<List<Map<String, Object>>>data("check_ins").add(seat);
    }

    /** Seated at a table, an onion soup goes from the menu through the basket to the kitchen. */
    private static CheckInTableNew soupSentToTheKitchen(String userId, String tableId) throws Exception {
        seat(userId, tableId);
        logIn(userId);
        // The cart held before the table opens is kept, so cartSynced can tell when a new answer
        // has replaced it.
        DetailResponse before = ApiData.getInstance().getCartData();
        CheckInTableNew table = backAtTheTable();
        RecyclerView menu = table.findViewById(R.id.rvMenu);
        View[] soup = new View[1];
        waitFor(() -> (soup[0] = rowNamed(menu, "Onion soup")) != null);
        // As a user does, the soup is added once the table's cart is read (the loader shows until then) and synced.
        cartSynced(before);
        tap(soup[0].findViewById(R.id.llAdd));
        // "(1)" on the cart count confirms the add before the basket is opened.
        waitFor(() -> "(1)".contentEquals(((TextView) table.findViewById(R.id.tvCartCount)).getText()));
        DetailResponse atTheBasket = ApiData.getInstance().getCartData();
        tap(table.findViewById(R.id.layoutBasket));
        View basket = shown(table, BasketDialog.class).getView();
        // The basket total is the one soup, €8.
        assertEquals("€8", ((TextView) basket.findViewById(R.id.tvTotalPrice)).getText().toString());
        // As it opens, the basket fetches the table's cart again (500 ms on); the order is placed once that is synced,
        // or the order's own sync of the cart interleaves with the fetch's.
        cartSynced(atTheBasket);
        tap(basket.findViewById(R.id.tvPlaceOrder));
        // The table's cart is kept in Room: it holds the order as the kitchen took it once written there.
        waitFor(() -> !table.isCartEmpty() && !table.isAnyPendingItem());
        shown(table, OrderPlacedDialog.class);
        return table;
    }

    /**
     * Waits until a fetch of the table's cart has answered (the cart ApiData holds is no longer the one given) and its
     * answer is synced into Room: a read, a delete, an insert and a read again on the database's thread, each queued by
     * the one before.
     */
    private static void cartSynced(DetailResponse before) throws Exception {
        // Compares references: any new answer object stored in ApiData ends the wait, even one
        // equal to the old cart.
        waitFor(() -> ApiData.getInstance().getCartData() != before);
        // Four empty tasks, one per step. On a single thread, each get() returns after everything
        // queued ahead of it. A step queued by the previous step therefore runs before the next
        // empty task, and four rounds cover the read, the delete, the insert and the final read.
        for (int task = 0; task < 4; task++) AppDatabase.databaseExecutor.submit(() -> { }).get();
    }

    /** The table's bill, opened from its order. */
    private static CheckInCheckoutDialog theBill(CheckInTableNew table) throws Exception {
        // The bill is reached in two taps: the cart icon opens the order, and its pay button opens
        // the checkout.
        tap(table.findViewById(R.id.ivCart));
        tap(shown(table, OrderDetailDialog.class).getView().findViewById(R.id.clPay));
        return shown(table, CheckInCheckoutDialog.class);
    }

    private static Map<String, Object> tableOrder(String tableId) {
        // findFirst().get() throws when the table has no order, which fails the test.
        return BACKEND.<List<Map<String, Object>>>data("table_orders").stream().filter(o -> tableId.equals(o.get("table_id"))).findFirst().get();
    }

    /** Check-in tapped on the home screen while seated: the table's screen opens again. */
    private static CheckInTableNew backAtTheTable() throws Exception {
        // The device is placed before the home screen opens, so the check-in tap has a location.
        deviceAt(48.8590, 2.2950);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        tap(main.findViewById(R.id.rlScan));
        Intent toTable = startedFrom(main);
        // A seated user's scan tap goes straight to the table screen, not to the scanner.
        assertEquals(CheckInTableNew.class.getName(), toTable.getComponent().getClassName());
        return Robolectric.buildActivity(CheckInTableNew.class, toTable).setup().get();
    }

    private static void lay(View view) {
        // An exact 1080 × 4000 px measure gives the RecyclerView room to create child views for
        // its rows without a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The menu row showing the dish. */
    private static View rowNamed(RecyclerView menu, String name) {
        // A null adapter returns null, so the caller's wait checks again.
        if (menu.getAdapter() == null) return null;
        lay(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.tvName);
            // contentEquals compares the text with the CharSequence, whatever its type.
            if (text != null && name.contentEquals(text.getText())) return menu.getChildAt(i);
        }
        return null;
    }

    /** Delivers the push messages the backend sent to a user, as Firebase hands them to the app. */
    @SuppressWarnings("unchecked")
    private static void pushesTo(String userId) {
        // One service instance handles every message delivered in this call.
        FireMsgService service = Robolectric.setupService(FireMsgService.class);
        List<Map<String, Object>> outbox = BACKEND.data("push_messages");
        // The loop iterates over a copy so that matching messages can be removed from the outbox
        // during it.
        for (Map<String, Object> message : new ArrayList<>(outbox)) {
            if (!userId.equals(message.get("user_id"))) continue;
            // Each message is removed before delivery, so a later call never delivers it again.
            outbox.remove(message);
            service.onMessageReceived(new RemoteMessage.Builder("obvalor@fcm.googleapis.com").setData((Map<String, String>) message.get("data")).build());
        }
        // Idling the main looper runs the UI work the pushes posted before the caller looks for
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The backend's push to a user, delivered once the backend has sent it. */
    private static void pushArrives(String userId) throws Exception {
        List<Map<String, Object>> outbox = BACKEND.data("push_messages");
        // Checks for up to 300 × 50 ms = 15 seconds. If no push has come by then, pushesTo
        // delivers nothing.
        for (int i = 0; i < 300; i++) {
            // The outbox is read while holding BACKEND's monitor.
            synchronized (BACKEND) {
                if (outbox.stream().anyMatch(m -> userId.equals(m.get("user_id")))) break;
            }
            Thread.sleep(50);
        }
        pushesTo(userId);
    }

    /** Camera and location allowed, and the device's GPS at the given point. */
    private static void deviceAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // Location services and the GPS provider are both switched on, so the app sees an enabled
        // provider.
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        gps.simulateLocation(here);
    }

    /** The next screen an activity opens, once the answers that lead to it have come. */
    private static Intent startedFrom(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        // The one-slot array returns the intent that ended the wait, since the lambda cannot
        // assign a local.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void logIn(String id) {
        List<Map<String, Object>> users = BACKEND.data("users");
        // Any older row with the same id is replaced, so users keeps one row per id. Fields put on
        // the old row, such as ghost_mode, are dropped.
        users.removeIf(u -> id.equals(u.get("id")));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("first_name", "Dina");
        user.put("last_name", "Guest" + id);
        user.put("email", "dina" + id + "@example.com");
        user.put("phone", "0612345678");
        user.put("country_code", "33");
        user.put("is_email_verified", "1");
        user.put("X-Auth-Token", "token-" + id);
        user.put("auth_token", "token-" + id);
        user.put("encrypted_id", "enc" + id);
        users.add(user);
        // The map is written to JSON and read back as a UserResponse, so the profile has the same
        // keys the backend row holds.
        UserPreferences.getInstance().saveProfile(new Gson().fromJson(new Gson().toJson(user), UserResponse.class), true);
        UserPreferences.getInstance().setUserId(id);
    }

    private static void booking(String userId, String restaurantId, String date, String time, String status) {
        List<Map<String, Object>> bookings = BACKEND.data("bookings");
        Map<String, Object> booking = new LinkedHashMap<>();
        // The id is one more than the list's size.
        booking.put("id", String.valueOf(bookings.size() + 1));
        booking.put("user_id", userId);
        booking.put("restaurant_id", restaurantId);
        booking.put("booking_date", date);
        booking.put("booking_time", time);
        booking.put("no_of_persons", "2");
        booking.put("is_confirm", status);
        booking.put("pos_note", "");
        bookings.add(booking);
    }

    private static java.util.Date tomorrow() {
        Calendar day = Calendar.getInstance();
        // Tomorrow in the device's default time zone. The tests format it in both the display and
        // the stored form.
        day.add(Calendar.DAY_OF_MONTH, 1);
        return day.getTime();
    }

    /** A restaurant page as the lists open it. */
    private static RestaurantDetailActivity restaurantPage(String id) throws Exception {
        // ApiData's restaurant, module and order type are set before the page opens.
        ApiData.getInstance().setRestaurantId(id);
        ApiData.getInstance().setActiveModule(ActiveModule.NEAR_BY.getKey());
        ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
        RestaurantDetailActivity page = Robolectric.buildActivity(RestaurantDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RestaurantDetailActivity.class)).setup().get();
        // The page counts as open once its restaurantData field is filled.
        waitFor(() -> page.restaurantData != null);
        return page;
    }

    /** The booking list of a ReservationFragment page (2 upcoming, 3 history), once loaded. */
    private static RecyclerView listOf(FragmentActivity activity, int type) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                for (Fragment page : f.getChildFragmentManager().getFragments())
                    if (page instanceof ReservationFragment && page.getView() != null && type == typeOf(page)) {
                        list[0] = page.getView().findViewById(R.id.rv_booking);
                    }
            if (list[0] == null || list[0].getAdapter() == null) return false;
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 4000);
            // The list counts as loaded only when every adapter item has a laid-out child view.
            return list[0].getChildCount() == list[0].getAdapter().getItemCount();
        });
        return list[0];
    }

    private static int typeOf(Fragment page) throws Exception {
        java.lang.reflect.Field type = ReservationFragment.class.getDeclaredField("type");
        // The field is private, so it is made accessible before it is read.
        type.setAccessible(true);
        return type.getInt(page);
    }

    private static <T extends View> T shownView(FragmentActivity activity, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f.getView() != null && find(f.getView(), type) != null) found[0] = find(f.getView(), type);
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** A tap, and what the tap posts (ButterKnife takes no second tap before that has run). */
    private static void tap(View view) {
        view.performClick();
        // Idling runs whatever the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
