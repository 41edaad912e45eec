/*
 * Drives the ordering screens under Robolectric against a backend whose data lists (users, orders,
 * delivery addresses, ratings, donations) the tests seed through BACKEND.data and read back after
 * each flow. Helpers open each screen the way the app does: restaurant page, then order online,
 * then the menu, basket, checkout and payment dialogs. They tap views, idle the main looper, and
 * wait on conditions where loading is asynchronous. State passes between screens through the
 * ApiData and UserPreferences singletons: restaurant id, order type, saved address, user id and
 * the order being tracked. The Room cart outlives each test, so every test starts by clearing it.
 */
package com.obvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.NewOrderDetails;
import com.obvalor.Activity.OrderOnlineDetailLocal;
import com.obvalor.Activity.TrackOrderActivity;
import com.obvalor.Fragment.MyOrdersFragment;
import com.obvalor.Fragment.OrderRatingDialog;
import android.widget.RatingBar;
import com.google.android.material.navigation.NavigationView;
import com.obvalor.Activity.OrderOnlineNearBy;
import com.obvalor.Activity.RestaurantDetailActivity;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.CommonListDialog;
import com.obvalor.Fragment.DateTimeDialog;
import com.obvalor.Fragment.DetailMenuFragmentLocal;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.UserResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Activity.WalletPinDialog;
import com.obvalor.Fragment.ApplyCouponDialog;
import com.obvalor.Fragment.AttributesDialog;
import com.obvalor.Fragment.AddNewAddressDialog;
import com.obvalor.Fragment.AddPhoneNumberDialog;
import com.obvalor.Fragment.DeliveryCartDialog;
import com.obvalor.Fragment.OrderCheckoutDialog;
import com.obvalor.Fragment.OrderPaymentStatusDialog;
import com.obvalor.Fragment.SelectPaymentDialog;
import com.obvalor.Fragment.WebviewDialog;
import android.net.Uri;
import android.webkit.WebView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.UserPreferences;
import com.google.gson.Gson;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Ordering online and my orders, against the stand-in backend's Le Petit Bistro (101) by the Eiffel Tower. */
public class OrderTest extends AppTest {

    /**
     * The delivery address the flows use; the first test expects restaurant 101 to accept it.
     */
    private static final LatLng PARIS = new LatLng(48.856614, 2.3522219);
    /**
     * An address restaurant 101 does not deliver to; the first test expects a refusal toast.
     */
    private static final LatLng VERSAILLES = new LatLng(48.8049, 2.1204);

    /** Each test starts with an empty cart: the app's Room database outlives a test's application. */
    @org.junit.Before
    public void emptyCart() throws Exception {
        // Clears the cart for both order types that keep one, since a cart saved by an earlier
        // test would change the item counts the tests assert.
        for (String type : List.of(ORDER_TYPE.DELIVERY.getKey(), ORDER_TYPE.TAKEAWAY.getKey())) {
            java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
            // Deletion runs asynchronously and reports back through the callback, so each type is
            // awaited before the next one starts.
            DatabaseHost.getInstance().deleteCartData(type, "106", () -> done.set(true));
            waitFor(done::get);
        }
    }

    /**
     * Pops the intent from the queue of started activities, so a second call returns the next one
     * or null. Tests that only need to know one was started use peekNextStartedActivity instead,
     * which leaves it queued.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AddressModel address(LatLng point, String city) {
        // The kind of place a search pick returns, used both as the saved address and as input to
        // onSelectSearchPlace.
        return new AddressModel(point, city + ", France", city, "Île-de-France", "France", "FR", "", "standin_" + city);
    }

    /** The text of the app's last toast (its own layout). */
    private static String toast() {
        // Relies on the app showing its toasts with a custom view that holds toast_text; a toast
        // without a custom view would have a null view here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void tap(View view) {
        // Runs the click listener at once; anything it posts to the main thread waits for the idle
        // below.
        view.performClick();
        // Drains the main looper so posted work, such as dialog transactions and adapter updates,
        // has run before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void lay(View view) {
        // Forces a measure and layout pass at a fixed 1080 by 4000 size. Views inside dialogs or
        // lists that are not laid out otherwise then bind their visible rows; rows beyond 4000
        // pixels stay unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling before the layout pass brings the position into the bound range, so
        // findViewByPosition can return its view; a position still outside that range gives null.
        list.scrollToPosition(position);
        lay(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The texts of a view id over a list's rows, in order. */
    private static List<String> shown(RecyclerView list, int id) {
        // Only attached children are read, so the list holds the rows that fit the forced
        // 4000-pixel height. Rows lacking the id, or with the view not VISIBLE, are skipped;
        // section headers drop out this way.
        lay(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null && text.getVisibility() == View.VISIBLE) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        // Searches only the activity's own fragment manager and returns the first match. A dialog
        // opened from a fragment's child manager is not found this way, which is why the language
        // list is read through menu.getChildFragmentManager.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Order online, as the restaurant page opens it. */
    private static OrderOnlineNearBy orderOnline(String restaurantId) throws Exception {
        // These three values are what the restaurant page reads when it starts: the restaurant to
        // load, the module, and dine-in as the starting order type. They must be set before the
        // activity is built.
        ApiData.getInstance().setRestaurantId(restaurantId);
        ApiData.getInstance().setActiveModule(ActiveModule.NEAR_BY.getKey());
        ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
        RestaurantDetailActivity page = Robolectric.buildActivity(RestaurantDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RestaurantDetailActivity.class)).setup().get();
        // The order online button only works once the restaurant has loaded, so the tap waits for
        // restaurantData.
        waitFor(() -> page.restaurantData != null);
        tap(page.findViewById(R.id.tvOrderOnline));
        // The intent the tap started is built into a real activity, so its extras reach the order
        // type screen as they would on a device.
        return Robolectric.buildActivity(OrderOnlineNearBy.class, nextStarted()).setup().get();
    }

    /** Signed in as LoginActivity leaves it: a user of the backend with a session, and the profile saved. */
    private static void logIn(String id) {
        // Any earlier user with the same id is removed first, so repeated sign-ins never leave two
        // backend records for one id.
        List<Map<String, Object>> users = BACKEND.data("users");
        users.removeIf(u -> id.equals(u.get("id")));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("first_name", "Olga");
        user.put("last_name", "Order");
        user.put("email", "olga" + id + "@example.com");
        user.put("auth_token", "token-" + id);
        users.add(user);
        // The saved profile carries the same token string the backend user holds as auth_token,
        // read here under the X-Auth-Token key.
        UserResponse profile = new Gson().fromJson("{\"id\":\"" + id + "\",\"first_name\":\"Olga\",\"last_name\":\"Order\","
                + "\"email\":\"olga" + id + "@example.com\",\"X-Auth-Token\":\"token-" + id + "\"}", UserResponse.class);
        UserPreferences.getInstance().saveProfile(profile, true);
        // The user id is set separately from the profile; later helpers and the checkout read it
        // from UserPreferences.
        UserPreferences.getInstance().setUserId(id);
    }

    /** A restaurant's menu screen, opened for delivery to the saved address. */
    private static OrderOnlineDetailLocal menuScreen(String restaurantId) throws Exception {
        // Paris is saved first so the delivery check on the next screen passes and the menu opens
        // for delivery.
        ApiData.getInstance().setSavedAddressModel(address(PARIS, "Paris"));
        OrderOnlineNearBy type = orderOnline(restaurantId);
        tap(type.findViewById(R.id.rbDelivery));
        tap(type.findViewById(R.id.tvSearch));
        // Peeks rather than pops, so nextStarted below still receives the intent.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderOnlineDetailLocal screen = Robolectric.buildActivity(OrderOnlineDetailLocal.class, nextStarted()).setup().get();
        // As a user does, wait for the screen's own loader to go: the saved cart is read then, before any tap.
        // The menu fragment holds another rlLoader, which findViewById finds first; this one sits beside rlMenu.
        ViewGroup column = (ViewGroup) screen.findViewById(R.id.rlMenu).getParent();
        // Scans the siblings of rlMenu by id; this relies on the screen's own loader being among
        // them.
        int at = 0;
        while (column.getChildAt(at).getId() != R.id.rlLoader) at++;
        View loader = column.getChildAt(at);
        // Waiting for GONE means the saved cart has been read, so counts such as tvItems reflect
        // what Room holds.
        waitFor(() -> loader.getVisibility() == View.GONE);
        return screen;
    }

    /** Delivery goes ahead only to an address the restaurant delivers to; takeaway needs none. */
    @Test
    public void deliveryIsCheckedAgainstTheAddress() throws Exception {
        // With Versailles saved, restaurant 101 must refuse delivery.
        ApiData.getInstance().setSavedAddressModel(address(VERSAILLES, "Versailles"));
        OrderOnlineNearBy type = orderOnline("101");
        assertEquals("Le Petit Bistro", ((TextView) type.findViewById(R.id.tvTitle)).getText().toString());
        tap(type.findViewById(R.id.rbDelivery));
        tap(type.findViewById(R.id.tvSearch));
        // The check is asynchronous; the toast is the signal it finished.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sorry, Le Petit Bistro does not deliver to this address", toast());
        // A refused address starts no activity, so the started queue is empty.
        assertEquals(null, nextStarted());

        // Picking Paris as a search result replaces the address the check uses, without reopening
        // the screen.
        type.onSelectSearchPlace(address(PARIS, "Paris"), false);
        tap(type.findViewById(R.id.tvSearch));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(OrderOnlineDetailLocal.class.getName(), nextStarted().getComponent().getClassName());
        // The order type stored in ApiData switches from the initial dine-in to delivery once the
        // screen opens.
        assertEquals(ORDER_TYPE.DELIVERY.getKey(), ApiData.getInstance().getOrderType());

        // Takeaway needs no address check, so this test expects the menu screen to start within
        // the tap, with no wait.
        tap(type.findViewById(R.id.rbTakeaway));
        tap(type.findViewById(R.id.tvSearch));
        assertEquals(OrderOnlineDetailLocal.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(ORDER_TYPE.TAKEAWAY.getKey(), ApiData.getInstance().getOrderType());
    }

    /** The menu by section, filtered to veg, searched, and translated. */
    @Test
    public void browseFilterSearchAndTranslateTheMenu() throws Exception {
        // Restaurant 101's menu, opened for delivery to Paris.
        OrderOnlineDetailLocal screen = menuScreen("101");
        DetailMenuFragmentLocal menu = shown(screen, DetailMenuFragmentLocal.class);
        RecyclerView items = menu.getView().findViewById(R.id.rvMenu);
        waitFor(() -> items.getAdapter() != null);
        // Both items show before any filter, in menu order.
        assertEquals(List.of("Onion soup", "Steak frites"), shown(items, R.id.tvName));

        ((SwitchCompat) menu.getView().findViewById(R.id.switchVeg)).setChecked(true);
        // Turning on the veg switch leaves only the soup, so the steak item must not be veg. The
        // list updates asynchronously, hence the wait.
        waitFor(() -> shown(items, R.id.tvName).equals(List.of("Onion soup")));
        ((SwitchCompat) menu.getView().findViewById(R.id.switchVeg)).setChecked(false);
        // Turning the switch off restores both rows.
        waitFor(() -> shown(items, R.id.tvName).size() == 2);

        // Search uses its own list, rvSearch, separate from rvMenu; the text typed below filters
        // it.
        tap(menu.getView().findViewById(R.id.ivSearchEnable));
        ((EditText) menu.getView().findViewById(R.id.etItemName)).setText("steak");
        // The match ignores case: "steak" finds the item whose name starts with a capital letter.
        assertEquals(List.of("Steak frites"), shown(menu.getView().findViewById(R.id.rvSearch), R.id.tvName));
        tap(menu.getView().findViewById(R.id.tvCloseSearch));

        tap(menu.getView().findViewById(R.id.ivTranslate));
        // The language list is a child of the menu fragment, and it is the only child fragment at
        // this point.
        CommonListDialog languages = (CommonListDialog) menu.getChildFragmentManager().getFragments().get(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = languages.getView().findViewById(R.id.card_recycler_view);
        // The row is picked by the position of its heading among the visible rows, so French must
        // be among the rows that fit the forced layout height.
        tap(row(list, shown(list, R.id.tvHeading).indexOf("French")));
        // After translation the menu rows show the French names from the backend, in the same
        // order.
        waitFor(() -> shown(items, R.id.tvName).equals(List.of("Soupe à l'oignon", "Entrecôte frites")));
        assertEquals("French", ((TextView) menu.getView().findViewById(R.id.tvSelectedLan)).getText().toString());
    }

    /** The local cart as Room keeps it. */
    @SuppressWarnings("unchecked")
    private static List<CartEntity> cart() throws Exception {
        // The cart is read through a callback; the AtomicReference makes the list the callback
        // sets visible to the test thread.
        AtomicReference<List<CartEntity>> list = new AtomicReference<>();
        DatabaseHost.getInstance().getCartList(data -> list.set((List<CartEntity>) data));
        // An empty cart still gives a non-null list, so this wait also ends when the cart is
        // empty.
        waitFor(() -> list.get() != null);
        return list.get();
    }

    /** The menu row of an item. */
    private static View item(OrderOnlineDetailLocal screen, String name) throws Exception {
        // Waits until the named item is among the visible rows, which covers both slow loading and
        // a late adapter.
        RecyclerView items = shown(screen, DetailMenuFragmentLocal.class).getView().findViewById(R.id.rvMenu);
        waitFor(() -> items.getAdapter() != null && shown(items, R.id.tvName).contains(name));
        // Rows with no tvName, such as headers, compare as an empty name and never match.
        for (int i = 0; i < items.getChildCount(); i++)
            if (name.equals(((TextView) items.getChildAt(i).findViewById(R.id.tvName) == null ? "" : ((TextView) items.getChildAt(i).findViewById(R.id.tvName)).getText().toString())))
                return items.getChildAt(i);
        // The wait above found the name among visible rows, so reaching here means the row was
        // unbound between the two reads; the error names the item.
        throw new AssertionError(name);
    }

    /** An item with options is picked in its dialog, a plain one straight away; the cart survives a restart. */
    @Test
    public void pickOptionsAndQuantityIntoTheCartKeptInRoom() throws Exception {
        // A signed-in user is needed for the cart to be kept.
        logIn("5101");
        OrderOnlineDetailLocal screen = menuScreen("106");
        // Margherita has options, so adding it opens the options dialog instead of adding it
        // straight away.
        tap(item(screen, "Margherita").findViewById(R.id.llAdd));
        AttributesDialog options = shown(screen, AttributesDialog.class);
        RecyclerView attributes = options.getView().findViewById(R.id.recycler);
        lay(attributes);
        // The first attribute group's own list of values, taken from the first bound row of the
        // outer list.
        RecyclerView sizes = attributes.getChildAt(0).findViewById(R.id.recycler);
        // Picks the second value of that first group.
        tap(row(sizes, 1));
        tap(options.getView().findViewById(R.id.ivPlus));
        // Quantity goes from 1 to 2 with one plus tap.
        assertEquals("2", ((TextView) options.getView().findViewById(R.id.tvQty)).getText().toString());
        // With quantity 2 the button shows €26, so the chosen value prices one pizza at €13.
        assertEquals("€26", ((Button) options.getView().findViewById(R.id.btnTotalPrice)).getText().toString());
        tap(options.getView().findViewById(R.id.btnTotalPrice));
        // The basket count reflects the quantity, 2, not the number of rows.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tvItems)).getText().toString().equals("(2)"));

        // Diavola has no options, so one tap adds it straight to the cart.
        tap(item(screen, "Diavola").findViewById(R.id.llAdd));
        // 2 Margherita and 1 Diavola give a count of 3.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tvItems)).getText().toString().equals("(3)"));
        List<CartEntity> rows = cart();
        // Room keeps one row per item and option choice, so the two Margherita share a row: 2 rows
        // for 3 items.
        assertEquals(2, rows.size());
        assertEquals("Margherita", rows.get(0).getName());
        assertEquals("2", rows.get(0).getQuantity());
        // The row stores the chosen option's value id alongside the quantity.
        assertEquals("612", rows.get(0).getAttributeValueId());
        // Finishing the screen drops it, so the next screen can only get the count from Room.
        screen.finish();

        OrderOnlineDetailLocal again = menuScreen("106");
        // The reopened screen shows the same count, read back from the database while its loader
        // was up.
        waitFor(() -> ((TextView) again.findViewById(R.id.tvItems)).getText().toString().equals("(3)"));
    }

    /** On a rotation the system recreates the screen and its open sheet, which has no item to show. */
    @Test
    public void anOpenOptionsSheetClosesWhenTheScreenIsRecreated() throws Exception {
        OrderOnlineDetailLocal screen = menuScreen("106");
        tap(item(screen, "Margherita").findViewById(R.id.llAdd));
        // Waits until the options sheet is actually attached before the screen is recreated.
        shown(screen, AttributesDialog.class);
        OrderOnlineDetailLocal again = recreated(screen);
        // After recreation no options sheet is left in the new activity's fragment manager.
        assertTrue(again.getSupportFragmentManager().getFragments().stream().noneMatch(AttributesDialog.class::isInstance));
    }

    /** The cart is checked for stock and the minimum order, then asks for a phone number and a delivery address. */
    @Test
    public void reviewTheCartAndProceedWithPhoneAndAddress() throws Exception {
        logIn("5102");
        OrderOnlineDetailLocal screen = menuScreen("106");
        // Both items add directly. The basket check later marks Lemonade as no longer available.
        tap(item(screen, "Diavola").findViewById(R.id.llAdd));
        tap(item(screen, "Lemonade").findViewById(R.id.llAdd));
        waitFor(() -> ((TextView) screen.findViewById(R.id.tvItems)).getText().toString().equals("(2)"));
        tap(screen.findViewById(R.id.llBasket));
        DeliveryCartDialog basket = shown(screen, DeliveryCartDialog.class);
        // Opening the basket runs a stock check that flags unavailable rows with item_removed "1"
        // in Room.
        waitFor(() -> cart().stream().anyMatch(row -> "1".equals(row.getItemRemoved())));
        assertEquals("Some items are not available any more", toast());
        // Only Lemonade is flagged; Diavola stays orderable.
        assertEquals("Lemonade", cart().stream().filter(row -> "1".equals(row.getItemRemoved())).findFirst().get().getName());
        // The minus control on the menu row removes the flagged item, leaving one Diavola.
        tap(item(screen, "Lemonade").findViewById(R.id.ivMinus));
        waitFor(() -> ((TextView) screen.findViewById(R.id.tvItems)).getText().toString().equals("(1)"));

        tap(basket.getView().findViewById(R.id.tvProceed));
        // One Diavola at €11 is below the €12 minimum, so proceeding is refused with a toast.
        assertEquals("The minimum order amount is €12", toast());
        // A second Diavola makes €22, above the minimum.
        tap(item(screen, "Diavola").findViewById(R.id.ivPlus));
        waitFor(() -> ((TextView) screen.findViewById(R.id.tvItems)).getText().toString().equals("(2)"));

        tap(basket.getView().findViewById(R.id.tvProceed));
        // This user has no phone yet, so proceeding asks for one first.
        AddPhoneNumberDialog phone = shown(screen, AddPhoneNumberDialog.class);
        // The basket as the backend synced it: prices include 10% tax, so €22 is €20 and €2 of tax.
        waitFor(() -> "€2".contentEquals(((TextView) basket.getView().findViewById(R.id.tvTax)).getText()));
        ((EditText) phone.getView().findViewById(R.id.etPhoneNo)).setText("612345678");
        // Submitting sends the phone to the backend; the dialog closes once the call returns.
        tap(phone.getView().findViewById(R.id.tvSubmit));
        waitFor(() -> !phone.isAdded());
        // With a phone saved but no delivery address, the address dialog opens next.
        AddNewAddressDialog newAddress = shown(screen, AddNewAddressDialog.class);
        // The backend user record now holds the phone typed above.
        assertEquals("612345678", BACKEND.<List<Map<String, Object>>>data("users").stream().filter(u -> "5102".equals(u.get("id"))).findFirst().get().get("phone"));
        // The map pick sets the location; house number and the rest of the address are typed in
        // below.
        newAddress.onSelectSearchPlace(address(PARIS, "Paris"), false);
        ((EditText) newAddress.getView().findViewById(R.id.etHouseNo)).setText("7");
        ((EditText) newAddress.getView().findViewById(R.id.etCompleteLoc)).setText("Rue de Rivoli, 3rd floor");
        tap(newAddress.getView().findViewById(R.id.tvSaveAddress));
        waitFor(() -> !newAddress.isAdded());
        // The saved address is also kept locally in UserPreferences, as the only entry.
        assertEquals(1, UserPreferences.getInstance().getDeliveryAddressList().size());

        // With phone and address both present, proceeding reaches checkout.
        tap(basket.getView().findViewById(R.id.tvProceed));
        shown(screen, OrderCheckoutDialog.class);
    }

    /** What the user does in the web view: submits the payment page's form. */
    private static void payOnThePage(WebviewDialog page) throws Exception {
        WebView webView = page.getView().findViewById(R.id.webView);
        // The page the dialog opened carries the transaction id as a query parameter.
        String url = shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(BACKEND.getBaseUrl() + "payment_page").openConnection();
        connection.setDoOutput(true);
        // Posts the form straight to the backend's payment page, the same request a user's submit
        // would send, with pay=1.
        connection.getOutputStream().write(("transaction_id=" + Uri.parse(url).getQueryParameter("transaction_id") + "&pay=1").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            // The response body confirms the backend accepted the payment.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Payment complete"));
        }
        // The shadow WebView does not run the page, so the finished callback is fired by hand with
        // the original URL. That lets the dialog's WebViewClient react as it would after the real
        // page loads.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
    }

    /** Signed in, with a phone and a saved address at home: two Diavola of Pizza Napoli go from the basket to the checkout. */
    private static OrderCheckoutDialog checkoutOfTwoPizzas(String userId) throws Exception {
        // With a phone already saved, the basket skips the phone dialog.
        UserPreferences.getInstance().setPhone("612345678");
        Map<String, Object> home = new LinkedHashMap<>(Map.of("id", userId + "-1", "user_id", userId, "house", "7", "complete_address", "Rue de Rivoli",
                "address", "Paris, France", "latitude", "48.8566", "longitude", "2.3522", "address_nick_name", "1"));
        // The address exists both in the backend and, below, as the selected address in
        // preferences, so the basket skips the address dialog too.
        BACKEND.<List<Map<String, Object>>>data("delivery_addresses").add(home);
        UserPreferences.getInstance().setSelectedDeliveryAddress(userId + "-1", "7 Rue de Rivoli", "1");
        OrderOnlineDetailLocal screen = menuScreen("106");
        tap(item(screen, "Diavola").findViewById(R.id.llAdd));
        // The second tap raises Diavola to quantity 2, which totals €22 and passes the €12
        // minimum.
        tap(item(screen, "Diavola").findViewById(R.id.ivPlus));
        waitFor(() -> ((TextView) screen.findViewById(R.id.tvItems)).getText().toString().equals("(2)"));
        tap(screen.findViewById(R.id.llBasket));
        // Proceed goes straight to checkout, since phone and address are already in place.
        tap(shown(screen, DeliveryCartDialog.class).getView().findViewById(R.id.tvProceed));
        OrderCheckoutDialog checkout = shown(screen, OrderCheckoutDialog.class);
        // Order now being checked is taken as the sign that checkout has finished loading.
        waitFor(() -> ((android.widget.Checkable) checkout.getView().findViewById(R.id.rbOrderNow)).isChecked());
        return checkout;
    }

    /** Check out for later (the last day offered, its second slot), pick the card method, place the order and pay it on the payment page. */
    @Test
    public void checkOutForLaterAndPayOnline() throws Exception {
        logIn("5103");
        OrderCheckoutDialog checkout = checkoutOfTwoPizzas("5103");
        OrderOnlineDetailLocal screen = (OrderOnlineDetailLocal) checkout.requireActivity();
        // Choosing order later opens the date and time picker.
        tap(checkout.getView().findViewById(R.id.rbOrderLater));
        DateTimeDialog later = shown(screen, DateTimeDialog.class);
        RecyclerView dates = later.getView().findViewById(R.id.rvDate);
        // The last date in the list, found through the adapter's count.
        tap(row(dates, dates.getAdapter().getItemCount() - 1).findViewById(R.id.radio));
        // The second time slot of that date.
        tap(row(later.getView().findViewById(R.id.rvTime), 1).findViewById(R.id.radio));
        tap(later.getView().findViewById(R.id.tvDone));
        tap(checkout.getView().findViewById(R.id.tvNext));
        tap(checkout.getView().findViewById(R.id.rlSelectPayment));
        SelectPaymentDialog methods = shown(screen, SelectPaymentDialog.class);
        RecyclerView groups = methods.getView().findViewById(R.id.card_recycler_view);
        lay(groups);
        tap(row(groups.getChildAt(0).findViewById(R.id.rvGateways), 0));
        // Choosing a gateway returns its name to the checkout.
        assertEquals("Visa / Mastercard", ((TextView) checkout.getView().findViewById(R.id.tvSelectedPayment)).getText().toString());
        // Submitting creates the order on the backend and opens the payment page, since the card
        // method pays online.
        tap(checkout.getView().findViewById(R.id.tvSubmit));

        WebviewDialog page = shown(screen, WebviewDialog.class);
        // The order exists before payment, found by the user id.
        Map<String, Object> order = BACKEND.<List<Map<String, Object>>>data("orders").stream().filter(o -> "5103".equals(o.get("user_id"))).findFirst().get();
        // Two Diavola at €11 make €22, plus €2.50 delivery: 24.5.
        assertEquals("24.5", order.get("grand_total"));
        // The later date and slot picked above arrive as two days ahead at 00:15.
        assertEquals(java.time.LocalDate.now().plusDays(2) + " 00:15:00", order.get("delivery_date_time"));
        payOnThePage(page);
        // After the page reports it finished, the status dialog checks the payment.
        OrderPaymentStatusDialog status = shown(screen, OrderPaymentStatusDialog.class);
        waitFor(() -> status.getView().findViewById(R.id.tvPaymentDone).getVisibility() == View.VISIBLE);
        // The paid order becomes the one ApiData tracks.
        assertEquals(order.get("order_id"), ApiData.getInstance().getTrackOrderId());
        // After payment the backend order carries status "1".
        assertEquals("1", order.get("order_status"));
        // A paid order clears the Room cart.
        waitFor(() -> cart().isEmpty());
        tap(status.getView().findViewById(R.id.tvPaymentDone));
        // Done opens the new order's details.
        assertEquals(NewOrderDetails.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * The coupon the order reaches (not the one it is too small for), a gift card, the wallet after its PIN and
     * the donation to the preferred organization pay the order without the payment page; its details show them.
     */
    @Test
    public void aCouponAGiftCardTheWalletAndADonationPayTheOrder() throws Exception {
        // The helper returns the backend's gift card and wallet records, so their balances can be
        // checked after payment: a card worth 10.00 and a wallet of 20.
        Map<String, Object>[] cardAndWallet = euroGiftCardAndWallet("5107", "GIFT5107", "4321", "10.00", 20);
        logIn("5107");
        // A preferred organization on the user brings a donation into checkout.
        BACKEND.<List<Map<String, Object>>>data("users").stream().filter(u -> "5107".equals(u.get("id"))).findFirst().get().put("preferred_organization_id", "3");
        OrderCheckoutDialog checkout = checkoutOfTwoPizzas("5107");
        OrderOnlineDetailLocal screen = (OrderOnlineDetailLocal) checkout.requireActivity();
        View view = checkout.getView();
        tap(view.findViewById(R.id.tvApplyCoupon));
        // The second coupon needs an order of €60 or more, so it is refused for this €22 order.
        tap(couponRow(screen, 1).findViewById(R.id.tvApply));
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("This coupon is for orders of €60 or more"));
        tap(view.findViewById(R.id.tvApplyCoupon));
        // The first coupon applies and takes €2.20 off.
        tap(couponRow(screen, 0).findViewById(R.id.tvApply));
        waitFor(() -> "-€2.20".contentEquals(((TextView) view.findViewById(R.id.tvDiscount)).getText()));

        applyGiftCard(view, "GIFT5107", "4321");
        // The wallet row stays offered after the gift card is applied, since the card covers only
        // part of the order.
        assertEquals(View.VISIBLE, view.findViewById(R.id.rlWallet).getVisibility());
        tap(view.findViewById(R.id.cbWallet));
        assertEquals("Clean Water Now", ((TextView) view.findViewById(R.id.tvDonationTo)).getText().toString());
        // €22 minus €2.20 coupon, plus €2.50 delivery and a €1 donation: €23.30.
        assertEquals("€23.30", ((TextView) view.findViewById(R.id.tvGrandTotal)).getText().toString());
        // The €10 gift card covers part of the total, so the wallet pays the remaining €23.30 -
        // €10 = €13.30.
        assertEquals("-€13.30", ((TextView) view.findViewById(R.id.tvPayViaWallet)).getText().toString());
        tap(view.findViewById(R.id.tvNext));
        tap(view.findViewById(R.id.tvSubmit));
        // Paying from the wallet requires its PIN before the order is placed.
        WalletPinDialog pin = shown(screen, WalletPinDialog.class);
        ((EditText) pin.getView().findViewById(R.id.etPinEntry)).setText("2580");
        tap(pin.getView().findViewById(R.id.tvConfirmCode));

        OrderPaymentStatusDialog status = shown(screen, OrderPaymentStatusDialog.class);
        waitFor(() -> status.getView().findViewById(R.id.tvPaymentDone).getVisibility() == View.VISIBLE);
        Map<String, Object> order = BACKEND.<List<Map<String, Object>>>data("orders").stream().filter(o -> "5107".equals(o.get("user_id"))).findFirst().get();
        // The grand total stored on the order matches the €23.30 shown at checkout.
        assertEquals("23.3", order.get("grand_total"));
        // The card is used up to its full €10, leaving "0.00".
        assertEquals("0.00", cardAndWallet[0].get("balance"));
        // The wallet drops from 20 by 13.30 to 6.7; it is stored as a number, not text like the
        // card balance.
        assertEquals(6.7, cardAndWallet[1].get("balance"));
        assertEquals("Order at Pizza Napoli", BACKEND.<List<Map<String, Object>>>data("wallet_transactions").get(0).get("text"));
        // The donation is recorded for organization 3 and this user.
        assertTrue(BACKEND.<List<Map<String, Object>>>data("donations").contains(Map.of("organization_id", "3", "user_id", "5107", "amount", 1.09)));
        tap(status.getView().findViewById(R.id.tvPaymentDone));
        NewOrderDetails details = Robolectric.buildActivity(NewOrderDetails.class, nextStarted()).setup().get();
        // The details screen waits for its data and then shows the coupon discount.
        waitFor(() -> "€2.20".contentEquals(((TextView) details.findViewById(R.id.tvCouponDiscount)).getText()));
        // The donation shows as €1, the amount added to the total above.
        assertEquals("€1", ((TextView) details.findViewById(R.id.tvDonationVal)).getText().toString());
    }

    /** With the wallet ticked, a gift card worth more than the order pays it alone: no wallet PIN, the wallet untouched. */
    @Test
    public void aGiftCardWorthMoreThanTheOrderPaysItAlone() throws Exception {
        // This time the card is worth 50.00, more than the €24.50 order.
        Map<String, Object>[] cardAndWallet = euroGiftCardAndWallet("5108", "GIFT5108", "8765", "50.00", 20);
        logIn("5108");
        OrderCheckoutDialog checkout = checkoutOfTwoPizzas("5108");
        OrderOnlineDetailLocal screen = (OrderOnlineDetailLocal) checkout.requireActivity();
        View view = checkout.getView();
        // The wallet is ticked before the card is applied, yet with the card covering everything
        // it is not charged.
        tap(view.findViewById(R.id.cbWallet));
        applyGiftCard(view, "GIFT5108", "8765");
        tap(view.findViewById(R.id.tvNext));
        // No PIN dialog appears: submitting goes straight to the payment status.
        tap(view.findViewById(R.id.tvSubmit));

        OrderPaymentStatusDialog status = shown(screen, OrderPaymentStatusDialog.class);
        waitFor(() -> status.getView().findViewById(R.id.tvPaymentDone).getVisibility() == View.VISIBLE);
        // €50 minus €24.50 leaves €25.50 on the card.
        assertEquals("25.50", cardAndWallet[0].get("balance"));
        // The wallet keeps its full 20.
        assertEquals(20.0, cardAndWallet[1].get("balance"));
    }

    /** A row of the coupons the checkout's coupon screen lists. */
    private static View couponRow(FragmentActivity screen, int position) throws Exception {
        // The coupons are listed by the apply coupon dialog in the activity's own fragment
        // manager.
        RecyclerView coupons = shown(screen, ApplyCouponDialog.class).getView().findViewById(R.id.rvCoupons);
        waitFor(() -> coupons.getAdapter() != null);
        return row(coupons, position);
    }

    /** My orders lists the order; its details show the items and totals, and call the restaurant. */
    @Test
    public void myOrdersAndAnOrdersDetails() throws Exception {
        logIn("5104");
        // One line of two Diavola at €11, the same lines the app would send.
        Map<String, Object> pizza = new LinkedHashMap<>(Map.of("food_item_id", "1062", "food_item_name", "Diavola", "quantity", "2", "price", "11",
                "tax_percent", "10", "food_type", "2", "attributes_new", List.of()));
        Map<String, Object> order = new LinkedHashMap<>(Map.of("order_id", "6501", "order_number", "OBV6501", "user_id", "5104", "restaurant_id", "106",
                "restaurant_name", "Pizza Napoli", "delivery_type", "1", "delivery_date_time", "2026-12-17 12:30:00", "items", List.of(pizza),
                "subtotal", "22", "delivery_charges", "2.5"));
        // The remaining fields go in a second call, since Map.of takes at most ten pairs.
        order.putAll(Map.of("tip", "0", "grand_total", "24.5", "order_status", "1", "created_on", "2026-12-17 11:40:00"));
        BACKEND.<List<Map<String, Object>>>data("orders").add(order);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens my orders through the drawer handler, just as choosing the menu item would.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_orders));
        MyOrdersFragment orders = shown(main, MyOrdersFragment.class);
        RecyclerView rows = orders.getView().findViewById(R.id.rv_order);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("Pizza Napoli"), shown(rows, R.id.tvRestName));
        // "24.5" is shown with two decimals.
        assertEquals(List.of("€24.50"), shown(rows, R.id.tvPayment));
        // Tapping the row starts the order details.
        tap(row(rows, 0));

        NewOrderDetails details = Robolectric.buildActivity(NewOrderDetails.class, nextStarted()).setup().get();
        RecyclerView items = details.findViewById(R.id.rvItems);
        waitFor(() -> items.getAdapter() != null);
        // One line item, for the single pizza line.
        assertEquals(1, items.getAdapter().getItemCount());
        assertEquals("€24.50", ((TextView) details.findViewById(R.id.tvTotalGrandVal)).getText().toString());
        // The phone shown is the restaurant's, from the backend.
        assertEquals("+33 1 42 72 00 06", ((TextView) details.findViewById(R.id.tvPhone)).getText().toString());
        tap(details.findViewById(R.id.tvPhone));
        // Tapping the phone opens the dialer with ACTION_DIAL rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
    }

    /** A delivered order's items and its delivery staff are rated from the order's details. */
    @Test
    public void rateADeliveredOrdersItemsAndDriver() throws Exception {
        logIn("5105");
        Map<String, Object> pizza = new LinkedHashMap<>(Map.of("food_item_id", "1062", "food_item_name", "Diavola", "quantity", "1", "price", "11",
                "tax_percent", "10", "food_type", "2", "attributes_new", List.of()));
        Map<String, Object> order = new LinkedHashMap<>(Map.of("order_id", "6502", "order_number", "OBV6502", "user_id", "5105", "restaurant_id", "106",
                "restaurant_name", "Pizza Napoli", "delivery_type", "1", "delivery_date_time", "2026-12-17 12:30:00", "items", List.of(pizza),
                "subtotal", "11", "delivery_charges", "2.5"));
        // Status "7" and a driver id are what this test expects to make the order rateable and the
        // driver named.
        order.putAll(Map.of("tip", "0", "grand_total", "13.5", "order_status", "7", "created_on", "2026-12-17 11:40:00", "driver_id", "61"));
        BACKEND.<List<Map<String, Object>>>data("orders").add(order);
        // The details screen loads the order that ApiData tracks; the "from" extra marks it as
        // opened from my orders.
        ApiData.getInstance().setTrackOrderId("6502");
        NewOrderDetails details = Robolectric.buildActivity(NewOrderDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), NewOrderDetails.class).putExtra("from", "myOrders")).setup().get();
        // The rate control appears only after the order has loaded.
        waitFor(() -> details.findViewById(R.id.tvRateUs).getVisibility() == View.VISIBLE);
        tap(details.findViewById(R.id.tvRateUs));

        OrderRatingDialog rating = shown(details, OrderRatingDialog.class);
        assertEquals("Marco Rossi", ((TextView) rating.getView().findViewById(R.id.tvDeliveryBoyName)).getText().toString());
        RecyclerView foods = rating.getView().findViewById(R.id.rvFoodList);
        lay(foods);
        ((RatingBar) foods.getChildAt(0).findViewById(R.id.appCompatRatingBar)).setRating(4);
        ((RatingBar) rating.getView().findViewById(R.id.appCompatRatingBar)).setRating(5);
        tap(rating.getView().findViewById(R.id.tvDone));
        waitFor(() -> order.containsKey("rating"));
        // The backend stores the item rating on the order, under the key shown.
        assertEquals(Map.of("6502-1", 4.0), order.get("rating"));
        // The driver's rating goes to a separate staff ratings list.
        assertEquals(5.0, BACKEND.<List<Map<String, Object>>>data("staff_ratings").get(0).get("rating"));
        // Once rated, the rate control is hidden.
        waitFor(() -> details.findViewById(R.id.tvRateUs).getVisibility() == View.GONE);
    }

    /**
     * An order being prepared shows its steps so far. (A dispatched order's driver is written to the
     * realtime database by the backend, but the app draws it with Google Maps' marker icons, which need
     * Play services and cannot be made under Robolectric.)
     */
    @Test
    public void trackAnOrdersSteps() throws Exception {
        logIn("5106");
        // The order's delivery address, linked by address_id below.
        BACKEND.<List<Map<String, Object>>>data("delivery_addresses").add(new LinkedHashMap<>(Map.of("id", "5106-1", "user_id", "5106",
                "house", "7", "complete_address", "Rue de Rivoli", "latitude", "48.8566", "longitude", "2.3522")));
        Map<String, Object> pizza = new LinkedHashMap<>(Map.of("food_item_id", "1062", "food_item_name", "Diavola", "quantity", "2", "price", "11"));
        // Status "4" is the stage this test expects to show only the first step as reached.
        BACKEND.<List<Map<String, Object>>>data("orders").add(new LinkedHashMap<>(Map.of("order_id", "6503", "order_number", "OBV6503",
                "user_id", "5106", "restaurant_id", "106", "delivery_type", "1", "delivery_date_time", "2026-12-17 12:30:00",
                "items", List.of(pizza), "address_id", "5106-1", "order_status", "4")));

        TrackOrderActivity track = Robolectric.buildActivity(TrackOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrackOrderActivity.class).putExtra("order_id", "6503")).setup().get();
        // The items line ends with the quantity, 2, once the order has loaded.
        waitFor(() -> ((TextView) track.findViewById(R.id.tvItems)).getText().toString().endsWith("2"));
        // The first step's background is the reached-step drawable.
        assertEquals(R.drawable.circle_lg, shadowOf(track.findViewById(R.id.rl_process).getBackground()).getCreatedFromResId());
        // The ready step has either no background or a different drawable, so it is not yet
        // marked.
        assertTrue(track.findViewById(R.id.rl_ready).getBackground() == null
                || shadowOf(track.findViewById(R.id.rl_ready).getBackground()).getCreatedFromResId() != R.drawable.circle_lg);
    }
}
