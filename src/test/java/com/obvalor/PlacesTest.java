/*
 * Drives the app's place-finding screens under Robolectric: home tiles, choosing a location,
 * restaurant lists with filters and search, a restaurant's page and its sections, favourites,
 * reviews and business claims. Each test first seeds state in the UserPreferences and ApiData
 * singletons. It then builds, by hand, each activity that a tap started, using the intent the
 * shadow application recorded. It waits for asynchronous answers before reading views. Tests that
 * write data also check the records the backend stored, through BACKEND.data.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.obvalor.Activity.AddReviewActivity;
import com.obvalor.Activity.HappyHoursDetail;
import com.obvalor.Activity.LocationActivity;
import com.obvalor.Activity.MainActivity;
import com.obvalor.Activity.NearByActivityNew;
import com.obvalor.Activity.OrderOnlineDetailLocal;
import com.obvalor.Activity.OrderOnlineNearBy;
import com.obvalor.Activity.RestaurantDetailActivity;
import com.obvalor.Activity.RestaurantListActivity;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.BusinessClaimDialog;
import com.obvalor.Fragment.CommonListDialog;
import com.obvalor.Fragment.CountDownDialog;
import com.obvalor.Fragment.FavoriteFragment;
import com.obvalor.Fragment.GalleryFragment;
import com.obvalor.Fragment.HappyHoursFragment;
import com.obvalor.Fragment.HomeFragment;
import com.obvalor.Fragment.ImageDialog;
import com.obvalor.Fragment.InformationFragmentNew;
import com.obvalor.Fragment.MapFragment;
import com.obvalor.Fragment.ReserveTableDialog;
import com.obvalor.Fragment.ReviewsFragment;
import com.obvalor.Fragment.SearchPlaceDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.UserResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.UserPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Finding places, against the stand-in backend's restaurants around Paris. */
public class PlacesTest extends AppTest {

    /**
     * The point used as the device's GPS fix and as a saved location; which of the two points is
     * saved decides which restaurants the lists show.
     */
    private static final LatLng PARIS = new LatLng(48.856614, 2.3522219);
    private static final LatLng EIFFEL_TOWER = new LatLng(48.8583701, 2.2944813);

    /**
     * Robolectric launches nothing on its own; it queues the intents started, and this removes and
     * returns the oldest unread one, or null when none is queued, so each call consumes exactly
     * one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * setup runs create, start and resume; the wait for an attached HomeFragment is needed because
     * the home tiles the tests tap live inside that fragment.
     */
    private static MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));
        return main;
    }

    private static MainActivity homeAsGuest() throws Exception {
        // Set before home() so that MainActivity reads the guest flag during setup.
        UserPreferences.getInstance().setGuestUser(true);
        return home();
    }

    /** Logged in as LoginActivity leaves it: the profile the backend returned, saved. */
    private static void loggedInAs(String userId) {
        UserResponse profile = new Gson().fromJson("{\"id\":\"" + userId + "\",\"first_name\":\"Ava\",\"last_name\":\"Lee\","
                + "\"email\":\"ava" + userId + "@example.com\",\"X-Auth-Token\":\"token" + userId + "\"}", UserResponse.class);
        UserPreferences.getInstance().saveProfile(profile, true);
        UserPreferences.getInstance().setUserId(userId);
    }

    /** A location chosen earlier. */
    private static void locationSavedAt(LatLng point) {
        // With an address already saved, a module opens its list directly instead of first
        // starting LocationActivity, as aSearchedPlaceOpensTheModuleThere shows happens without
        // one.
        ApiData.getInstance().setSavedAddressModel(new AddressModel(point, "Paris, France", "Paris", "Île-de-France", "France", "FR", "", "standin_paris"));
    }

    /** A tap, and what the tap posts (ButterKnife takes no second tap before that has run). */
    private static void tap(View view) {
        // performClick only runs the listener; idling the main looper then runs whatever the
        // listener posted, so a following tap is not dropped.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void lay(View view) {
        // Robolectric does no real layout, so a RecyclerView binds no rows until it is measured
        // and laid out; a fixed 1080x4000 size is tall enough for the short lists these tests
        // read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll; the layout pass applies it, so
        // findViewByPosition can return the row's view, or null for a position past the adapter's
        // end.
        list.scrollToPosition(position);
        lay(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The restaurant names a list shows, in order. */
    private static List<String> shownNames(RecyclerView list) {
        // Laid out first so the children reflect the adapter's current data; only attached
        // children are read, and a child without tvRestHeading adds no name.
        lay(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvRestHeading);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * Waits until a fragment of the type is attached, then returns the first such fragment in the
     * manager's list; the wait guarantees that findFirst finds one.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** A restaurant page as the lists open it. */
    private static ActivityController<RestaurantDetailActivity> restaurantPage(String id) throws Exception {
        // The page takes its restaurant id, module and order type from ApiData, not from the
        // intent, so these must be set before setup.
        ApiData.getInstance().setRestaurantId(id);
        ApiData.getInstance().setActiveModule(ActiveModule.NEAR_BY.getKey());
        ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
        ActivityController<RestaurantDetailActivity> page = Robolectric.buildActivity(RestaurantDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RestaurantDetailActivity.class)).setup();
        // Waiting for menuPopup matters because section() taps into it; the controller is returned
        // so that a test can drive the lifecycle later, as readReviewsAndEditMine does.
        waitFor(() -> page.get().restaurantData != null && page.get().menuPopup != null);
        return page;
    }

    /** Opens a section of the page's overflow menu. */
    private static void section(RestaurantDetailActivity page, int item) throws Exception {
        tap(page.findViewById(R.id.ivMenuOptions));
        // The item is looked up in the popup's own content view, not in the activity, because the
        // overflow menu is a separate popup window.
        tap(page.menuPopup.getContentView().findViewById(item));
        // rlContainer turning visible marks that the section has been shown.
        waitFor(() -> page.findViewById(R.id.rlContainer).getVisibility() == View.VISIBLE);
    }

    /** With no location yet, a module first asks for one; a searched place opens the module there. */
    @Test
    public void aSearchedPlaceOpensTheModuleThere() throws Exception {
        MainActivity main = homeAsGuest();
        // Without a saved location, tapping the delivery tile starts LocationActivity rather than
        // the restaurant list.
        tap(main.findViewById(R.id.rlHomeDelivery));
        Intent toLocation = nextStarted();
        assertEquals(LocationActivity.class.getName(), toLocation.getComponent().getClassName());

        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, toLocation).setup().get();
        // The manual option starts the Places autocomplete screen; its intent is kept because the
        // result must be matched to it.
        tap(location.findViewById(R.id.tvManualLoc));
        Intent toSearch = nextStarted();
        Activity search = Robolectric.buildActivity(AutocompleteActivity.class, toSearch).setup().get();
        // The autocomplete layout is read by position: its first child is the query field and its
        // second is the list of predictions.
        ViewGroup root = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("eiffel");
        ListView predictions = (ListView) root.getChildAt(1);
        // Predictions load asynchronously; "eiffel" is expected to match exactly one place.
        waitFor(() -> predictions.getCount() == 1);
        predictions.performItemClick(null, 0, 0);
        waitFor(search::isFinishing);
        // Separately built activities exchange no results, so the search's result code and intent
        // are handed to LocationActivity by hand, keyed on the intent that launched the search.
        shadowOf(location).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // The postal code of the picked place shows that its address was saved.
        assertEquals("75007", ApiData.getInstance().getSavedAddressModel().getPostalCode());
        Intent toList = nextStarted();
        assertEquals(RestaurantListActivity.class.getName(), toList.getComponent().getClassName());
        RestaurantListActivity list = Robolectric.buildActivity(RestaurantListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvHomeDelivery);
        waitFor(() -> rows.getAdapter() != null);
        // With the location at that place, the list holds a single restaurant.
        assertEquals(List.of("Le Petit Bistro"), shownNames(rows));
    }

    /** Near by, located by GPS, as a list, narrowed to one cuisine. */
    @Test
    public void nearByFindsTheDeviceAndListsRestaurantsByCuisine() throws Exception {
        // Only GPS is enabled and the network provider is off, so the location can come only from
        // the simulated fix at PARIS, which is time-stamped now.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager gps = shadowOf(locationManager);
        gps.setLocationEnabled(true);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(PARIS.latitude);
        here.setLongitude(PARIS.longitude);
        here.setTime(System.currentTimeMillis());
        gps.simulateLocation(here);

        MainActivity main = homeAsGuest();
        tap(main.findViewById(R.id.llNearBy));
        Intent toNearBy = nextStarted();
        assertEquals(NearByActivityNew.class.getName(), toNearBy.getComponent().getClassName());
        NearByActivityNew nearBy = Robolectric.buildActivity(NearByActivityNew.class, toNearBy).setup().get();
        // NearByActivityNew turns the fix into an address and saves it; the country "France" shows
        // the fix was resolved.
        waitFor(() -> ApiData.getInstance().isAnyLocationSaved());
        assertEquals("France", ApiData.getInstance().getSavedAddressModel().getCountry());

        // tvMapList switches the screen from its map to the list view that holds rvNearby.
        tap(nearBy.findViewById(R.id.tvMapList));
        RecyclerView rows = nearBy.findViewById(R.id.rvNearby);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Near by lists four restaurants, Food Hall Paris among them, where the delivery list in
        // deliveryRestaurantsSortAndSearch shows only three.
        assertEquals(List.of("Pizza Napoli", "Green Bowl", "Sakura Sushi", "Food Hall Paris"), shownNames(rows));

        RecyclerView cuisines = nearBy.findViewById(R.id.rvCuisines);
        waitFor(() -> cuisines.getAdapter() != null);
        // Tapping the cuisine at position 1 narrows the list to the single restaurant serving it.
        tap(row(cuisines, 1));
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Sakura Sushi"), shownNames(rows));
    }

    /** Restaurants that deliver, sorted by name, then searched; a row opens the restaurant's menu. */
    @Test
    public void deliveryRestaurantsSortAndSearch() throws Exception {
        locationSavedAt(PARIS);
        MainActivity main = homeAsGuest();
        // A saved location lets the delivery tile open the restaurant list directly.
        tap(main.findViewById(R.id.rlHomeDelivery));
        RestaurantListActivity list = Robolectric.buildActivity(RestaurantListActivity.class, nextStarted()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvHomeDelivery);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("Pizza Napoli", "Green Bowl", "Sakura Sushi"), shownNames(rows));

        // The filter panel's sort option at position 1, once applied, orders the rows by name:
        // Green Bowl, Pizza Napoli, Sakura Sushi.
        tap(list.findViewById(R.id.ivFilter));
        RecyclerView sortBy = list.findViewById(R.id.rvFilterList);
        tap(row(sortBy, 1));
        tap(list.findViewById(R.id.btnApply));
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("Green Bowl", "Pizza Napoli", "Sakura Sushi"), shownNames(rows));

        tap(list.findViewById(R.id.ivSearch));
        ((EditText) list.findViewById(R.id.etRestName)).setText("sak");
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Sakura Sushi"), shownNames(rows));

        // A row tap stores the restaurant id in ApiData and starts its online menu,
        // OrderOnlineDetailLocal.
        tap(row(rows, 0).findViewById(R.id.layoutItem));
        assertEquals(OrderOnlineDetailLocal.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("102", ApiData.getInstance().getRestaurantId());
    }

    /** A place picked on the list that the service has not reached yet offers "notify me". */
    @Test
    public void aCityNotServedYetOffersNotifyMe() throws Exception {
        locationSavedAt(PARIS);
        MainActivity main = homeAsGuest();
        tap(main.findViewById(R.id.rlHomeDelivery));
        RestaurantListActivity list = Robolectric.buildActivity(RestaurantListActivity.class, nextStarted()).setup().get();
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rvHomeDelivery)).getAdapter() != null);

        // The location label opens SearchPlaceDialog inside the list activity.
        tap(list.findViewById(R.id.tvLocation));
        SearchPlaceDialog places = shown(list, SearchPlaceDialog.class);
        ((EditText) places.getView().findViewById(R.id.etRestName)).setText("london");
        RecyclerView predictions = places.getView().findViewById(R.id.rvPlacesList);
        // Waiting for the loader to hide as well as for rows means the tap lands on the final
        // predictions, not an earlier partial set.
        waitFor(() -> predictions.getAdapter().getItemCount() > 0 && places.getView().findViewById(R.id.progressLoader).getVisibility() == View.GONE);
        tap(row(predictions, 0));

        // London is outside the area served, so choosing it saves the address and shows
        // CountDownDialog instead of a list.
        CountDownDialog comingSoon = shown(list, CountDownDialog.class);
        assertEquals("London", ApiData.getInstance().getSavedAddressModel().getCity());
        assertEquals(51.5072, ApiData.getInstance().getSavedAddressModel().getLatLng().latitude, 0.001);
        assertEquals("Coming soon to London", ((TextView) comingSoon.getView().findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) comingSoon.getView().findViewById(R.id.etEmail)).setText("guest@example.com");
        // Notify closes the dialog once sent; the backend then holds the entered e-mail in
        // notify_me.
        tap(comingSoon.getView().findViewById(R.id.tvNotify));
        waitFor(() -> !comingSoon.isAdded());
        List<Map<String, Object>> notify = BACKEND.data("notify_me");
        assertTrue(notify.stream().anyMatch(n -> "guest@example.com".equals(n.get("email"))));
    }

    /** A restaurant's page: info and timings, offers, happy hours, gallery in full screen, map, booking and ordering. */
    @Test
    public void aRestaurantPageShowsItsSectionsAndOffersBookingAndOrdering() throws Exception {
        // Restaurant 101 is opened as the lists open it, with the near-by module and dine-in order
        // type.
        RestaurantDetailActivity page = restaurantPage("101").get();
        assertEquals("Le Petit Bistro", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());

        section(page, R.id.llInfo);
        InformationFragmentNew info = shown(page, InformationFragmentNew.class);
        assertEquals("A family bistro by the Eiffel Tower: French classics and a terrace.",
                ((TextView) info.getView().findViewById(R.id.tvDisc)).getText().toString());
        // Three timing rows are expected on the information section.
        assertEquals(3, ((RecyclerView) info.getView().findViewById(R.id.rvTiming)).getAdapter().getItemCount());

        section(page, R.id.llOffer);
        // rvOffers exists only once the offers section is inflated, so it is looked up through the
        // activity after the wait.
        waitFor(() -> page.findViewById(R.id.rvOffers) != null);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rvOffers)).getAdapter().getItemCount());

        section(page, R.id.llHappyHour);
        HappyHoursFragment happyHours = shown(page, HappyHoursFragment.class);
        assertEquals(3, ((RecyclerView) happyHours.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        section(page, R.id.llGallery);
        GalleryFragment gallery = shown(page, GalleryFragment.class);
        // Tapping the second image opens it full screen; the counter "2 of 2" gives its position
        // counted from one and the total.
        tap(row(gallery.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.imageView));
        ImageDialog image = shown(page, ImageDialog.class);
        assertEquals("2 of 2", ((TextView) image.getView().findViewById(R.id.tvNum)).getText().toString());
        // Dismissed so the dialog does not cover the controls the later steps tap.
        image.dismiss();

        section(page, R.id.llMap);
        shown(page, MapFragment.class);

        // Book table opens ReserveTableDialog in place, while order online starts
        // OrderOnlineNearBy.
        tap(page.findViewById(R.id.tvBookTable));
        shown(page, ReserveTableDialog.class);
        tap(page.findViewById(R.id.tvOrderOnline));
        assertEquals(OrderOnlineNearBy.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Happy-hour deals near by open a restaurant's happy-hour menu, by day and by time slot. */
    @Test
    public void happyHourDealsOpenTheMenuByDayAndSlot() throws Exception {
        // Saved at the Eiffel Tower, the deals list shows a single restaurant with happy hours.
        locationSavedAt(EIFFEL_TOWER);
        MainActivity main = homeAsGuest();
        tap(main.findViewById(R.id.rlDeals));
        NearByActivityNew deals = Robolectric.buildActivity(NearByActivityNew.class, nextStarted()).setup().get();
        tap(deals.findViewById(R.id.tvMapList));
        RecyclerView rows = deals.findViewById(R.id.rvNearby);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Le Petit Bistro"), shownNames(rows));
        // The row opens that restaurant's happy-hour menu in HappyHoursDetail.
        tap(row(rows, 0).findViewById(R.id.layoutItem));

        HappyHoursDetail menu = Robolectric.buildActivity(HappyHoursDetail.class, nextStarted()).setup().get();
        RecyclerView days = menu.findViewById(R.id.rvDays);
        waitFor(() -> days.getAdapter() != null);
        // Three days are offered; the day at position 1 is Friday, and selecting it shows its two
        // menu items.
        assertEquals(3, days.getAdapter().getItemCount());
        TextView friday = row(days, 1).findViewById(R.id.tvDay);
        assertEquals("Friday", friday.getText().toString());
        tap(friday);
        assertEquals(2, ((RecyclerView) menu.findViewById(R.id.rvMenu)).getAdapter().getItemCount());

        tap(menu.findViewById(R.id.ivFilter));
        CommonListDialog slots = shown(menu, CommonListDialog.class);
        RecyclerView slotRows = slots.getView().findViewById(R.id.card_recycler_view);
        // Choosing the slot at position 2 leaves only the days with that slot, here Friday alone.
        tap(row(slotRows, 2));
        waitFor(() -> days.getAdapter().getItemCount() == 1);
        assertEquals("Friday", ((TextView) row(days, 0).findViewById(R.id.tvDay)).getText().toString());

        // In the early slot, Friday's menu holds only what that slot serves.
        tap(menu.findViewById(R.id.ivFilter));
        tap(row(shown(menu, CommonListDialog.class).getView().findViewById(R.id.card_recycler_view), 1));
        // Waiting for three days confirms that the slot at position 1 has been applied before
        // Friday is read again.
        waitFor(() -> days.getAdapter().getItemCount() == 3);
        tap(row(days, 1).findViewById(R.id.tvDay));
        assertEquals(1, ((RecyclerView) menu.findViewById(R.id.rvMenu)).getAdapter().getItemCount());
    }

    /** Favourite a restaurant from its page, find it in my favourites, remove it there. */
    @Test
    public void favouriteFromThePageAndRemoveFromMyFavourites() throws Exception {
        // Favourites belong to a user, so a logged-in profile, 901, is needed.
        loggedInAs("901");
        RestaurantDetailActivity page = restaurantPage("102").get();
        tap(page.findViewById(R.id.ivFav));
        // The heart tap is confirmed by the page's data turning isFavourite to "1".
        waitFor(() -> "1".equals(page.restaurantData.getIsFavourite()));

        MainActivity main = home();
        // The navigation handler is called directly with the favourites item instead of opening
        // the drawer.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_favo));
        FavoriteFragment favourites = shown(main, FavoriteFragment.class);
        RecyclerView rows = favourites.getView().findViewById(R.id.rv_fav);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("Sakura Sushi"), shownNames(rows));

        // The heart on the favourites row removes it; with nothing left, tvNoHistory becomes
        // visible and the backend keeps no favourites for 901.
        tap(row(rows, 0).findViewById(R.id.ivFav));
        waitFor(() -> favourites.getView().findViewById(R.id.tvNoHistory).getVisibility() == View.VISIBLE);
        List<Map<String, Object>> stored = BACKEND.data("favourite_restaurants");
        assertTrue(stored.stream().noneMatch(f -> "901".equals(f.get("user_id"))));
    }

    /** Read a restaurant's reviews and edit mine; the list shows it changed. */
    @Test
    public void readReviewsAndEditMine() throws Exception {
        // User 501 already has a review on restaurant 101, which the edit screen loads.
        loggedInAs("501");
        ActivityController<RestaurantDetailActivity> controller = restaurantPage("101");
        RestaurantDetailActivity page = controller.get();
        section(page, R.id.llReviews);
        ReviewsFragment reviews = shown(page, ReviewsFragment.class);
        RecyclerView rows = reviews.getView().findViewById(R.id.rvReviews);
        // Two reviews are listed, with a shown rating of 4.5.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("4.5", ((TextView) reviews.getView().findViewById(R.id.tvRating)).getText().toString());

        // ivReview opens AddReviewActivity prefilled with the user's own review.
        tap(reviews.getView().findViewById(R.id.ivReview));
        AddReviewActivity edit = Robolectric.buildActivity(AddReviewActivity.class, nextStarted()).setup().get();
        EditText text = edit.findViewById(R.id.etReview);
        assertEquals("Lovely onion soup and a warm welcome.", text.getText().toString());
        ((RatingBar) edit.findViewById(R.id.appCompatRatingBar)).setRating(3);
        text.setText("Soup still lovely, service slower now.");
        tap(edit.findViewById(R.id.tvSubmitReview));
        waitFor(edit::isFinishing);

        // Pausing and resuming the page, as on return from the edit screen, makes the reviews
        // reload; the rating becomes 3.5 and the count stays 2, so the review was changed rather
        // than added.
        controller.pause().resume();
        waitFor(() -> "3.5".contentEquals(((TextView) reviews.getView().findViewById(R.id.tvRating)).getText()));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Soup still lovely, service slower now.", ((TextView) row(rows, 0).findViewById(R.id.tvReview)).getText().toString());
    }

    /** Claim an unclaimed restaurant as my business. */
    @Test
    public void claimABusiness() throws Exception {
        loggedInAs("903");
        RestaurantDetailActivity page = restaurantPage("101").get();
        // The claim icon is shown for restaurant 101, which has no owner yet.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivBusinessClaim).getVisibility());
        tap(page.findViewById(R.id.ivBusinessClaim));
        BusinessClaimDialog claim = shown(page, BusinessClaimDialog.class);
        // The claim form is prefilled with the saved profile's e-mail.
        assertEquals("ava903@example.com", ((EditText) claim.getView().findViewById(R.id.etEmail1)).getText().toString());
        ((EditText) claim.getView().findViewById(R.id.etPhoneNo)).setText("612345678");
        tap(claim.getView().findViewById(R.id.btnSave));
        // Saving closes the dialog; the backend then holds a claim that pairs user 903 with
        // restaurant 101.
        waitFor(() -> !claim.isAdded());
        List<Map<String, Object>> claims = BACKEND.data("business_claims");
        assertTrue(claims.stream().anyMatch(c -> "903".equals(c.get("user_id")) && "101".equals(c.get("restaurant_id"))));
    }
}
