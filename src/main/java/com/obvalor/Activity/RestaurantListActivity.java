/*
 * Shows a paged list of restaurants or stores fetched from the server, with a search bar, a filter
 * drawer, a cuisine chip row and a location picker. onCreate binds the views and calls init, which
 * sets the screen up for the active module and order type. init then either resolves the device
 * location or loads the first page for the saved address. Every query goes through
 * apiGetRestaurant, which builds its parameters from pageIndex, restName, filterModel and an
 * address, and hands the rows to setAdapter. Any call that starts a new query calls resetAdapter
 * first, so the results replace the list instead of being appended to it.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obvalor.Adapters.AdapterRestaurantCuisines;
import com.obvalor.Adapters.AdapterRestaurantList;
import com.obvalor.CallbackListener.CallBackOnFilterSelect;
import com.obvalor.CallbackListener.CallbackFilterApply;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackOnSearchPlace;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.CountDownDialog;
import com.obvalor.Fragment.FilterFragmentNew;
import com.obvalor.Fragment.SearchPlaceDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.GetterSetter.FilterModel;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Helper.RecyclerViewLoadMore;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.RestaurantResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives filter choices from the filter fragment through onFilterApply and picked places from
 * SearchPlaceDialog through onSelectSearchPlace.
 */
public class RestaurantListActivity extends BaseActivity implements CallbackFilterApply, CallbackOnSearchPlace {
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rvHomeDelivery)
    RecyclerView rvHomeDelivery;
    @BindView(R.id.rvCuisines)
    RecyclerView rvCuisines;

    @BindView(R.id.layoutDrawer)
    DrawerLayout drawer;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.cvLocation)
    CardView cvLocation;
    @BindView(R.id.llAddressSelection)
    LinearLayout llAddressSelection;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.cvSearch)
    LinearLayout cvSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;

    @BindView(R.id.shimmerViewContainer)
    ShimmerFrameLayout shimmerViewContainer;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.etRestName)
    EditText etRestName;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    /**
     * The same instance is shared with the filter fragment and the cuisine chip adapter, so a
     * selection made in either one is visible here without copying.
     */
    public FilterModel filterModel;
    /**
     * Page size; a response with exactly this many rows means another page may exist, and it
     * matches the hard-coded "10" sent to the server.
     */
    private final int limit = 10;
    /**
     * One-based page number; the scroll listener increments it and resetAdapter sets it back to 1,
     * and setAdapter appends rows only when it is not 1.
     */
    private int pageIndex = 1;
    private AdapterRestaurantList adapter;

    private SearchPlaceDialog autoCompleteDialog;


    /**
     * Holds the current search text; it is updated on every keystroke, so each request, load-more
     * pages included, sends whatever is typed at that moment.
     */
    private String restName;
    private RecyclerViewLoadMore loadMore;

    /**
     * Set from the last successful response, where a missing availability value counts as
     * available; the toolbar icons depend on it.
     */
    private boolean isAvailable;
    /**
     * True only when the last page was full; for example, 10 rows gives true and 7 rows gives
     * false, which stops further load-more requests.
     */
    private boolean isLoadMore;

    GPSTracker tracker;

    /**
     * Turned on by goToSearch and off by closeSearch; it gates the search callback and lets stale
     * search responses be dropped.
     */
    private boolean isSearchEnable;

    FilterFragmentNew filterFragment;
    /**
     * Stays null until the filter fragment's callback delivers the cuisine data, so every use of
     * it is null-checked.
     */
    AdapterRestaurantCuisines cuisinesAdapter;

    /**
     * The adapter is reset before the text is cleared, so pageIndex is back at 1 before anything
     * triggers a new request.
     */
    private void clearText() {
        resetAdapter();
        restName = "";
        etRestName.getText().clear();
    }

    /**
     * Shows the saved address in both labels and loads the first page without the blocking loader,
     * relying on the shimmer instead.
     */
    private void getRestaurantApiCall() {
        tvAddress.setText(ApiData.getInstance().getSavedAddressModel().getAddress());
        tvLocation.setText(ApiData.getInstance().getSavedAddressModel().getAddress());

        apiGetRestaurant(false);
    }

    /**
     * Configures the views for the active module and order type, then starts the first load and
     * attaches the paging and pull-to-refresh listeners.
     */
    private void init() {
        tracker = new GPSTracker(this);


        setTitle(getString(ActiveModule.isPreOrder() ? R.string.pre_order : ActiveModule.isRetail() ? R.string.store :
                ActiveModule.isFoodCourt() ? R.string.food_court : R.string.restaurants));

        // Locks the filter drawer so it cannot be opened by swiping; only the filter icon opens
        // it, through openDrawer.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, findViewById(R.id.layoutFilter));
        rvHomeDelivery.setLayoutManager(new LinearLayoutManager(this));

        setupSearchField();

        initializeFilter();

        startShimmerLoader();
        ivFilter.setVisibility(ActiveModule.isRetail() ? View.GONE : View.VISIBLE);
        ivMap.setImageResource(ORDER_TYPE.isDelivery() ? R.drawable.ic_delivery_white : R.drawable.ic_map_location);
        cvLocation.setVisibility(View.GONE);
        tvLocation.setVisibility(ActiveModule.isFoodCourt() ? View.GONE : View.VISIBLE);
        view.setVisibility(ActiveModule.isFoodCourt() ? View.GONE : View.VISIBLE);
        tvLocation.setClickable(!ActiveModule.isFoodCourt());
        llAddressSelection.setClickable(!ActiveModule.isFoodCourt());

        // Dine-in, delivery and pre-order need a location, so when none is saved the list waits
        // for the device address; otherwise the saved address is used at once.
        if ((ORDER_TYPE.isDineIn() || ORDER_TYPE.isDelivery() || ActiveModule.isPreOrder()) &&
                !ApiData.getInstance().isAnyLocationSaved()) {
            getCurrentLoc();
        } else {
            getRestaurantApiCall();
        }

        rvHomeDelivery.setLayoutAnimation(Utils.getRecyclerViewAnimator(this));
        // Replaces the layout manager set earlier, because the load-more listener must watch the
        // same instance the list actually uses.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHomeDelivery.setLayoutManager(layoutManager);

        loadMore = new RecyclerViewLoadMore(layoutManager) {
            @Override
            public void onLoadMore() {
                // Requests the next page only after a full page, so a short last page ends paging.
                if (isLoadMore) {
                    pageIndex++;
                    apiGetRestaurant(false);
                }
            }
        };
        rvHomeDelivery.addOnScrollListener(loadMore);

        // A pull starts again from page 1 and keeps the current search text and filters.
        swipeRefresh.setOnRefreshListener(() -> {
            startShimmerLoader();
            resetAdapter();
            apiGetRestaurant(false);
        });
    }

    /**
     * Builds or extends the list. For example, page 1 returns 10 rows and creates a new adapter
     * with more expected; page 2 returns 4 rows, which are appended and end paging.
     */
    private void setAdapter(List<RestaurantResponse.AllRest> dataList) {
        if (loadMore != null) {
            // Clears the listener's in-progress state so that the next scroll to the end can
            // trigger another page.
            loadMore.setLoaded();
        }

        isLoadMore = dataList.size() == limit;

        // Appends only when an adapter is attached and this is not the first page; after
        // resetAdapter both are null, so a fresh adapter replaces the list.
        if (adapter != null && rvHomeDelivery.getAdapter() != null && pageIndex != 1) {
            adapter.addData(dataList, isLoadMore);
        } else {
            adapter = new AdapterRestaurantList(this, dataList, isLoadMore);
            rvHomeDelivery.setAdapter(adapter);
        }
    }

    private void setToolbarOptions() {

    }

    /**
     * The filter and search icons appear only when the service is available and the response being
     * handled has at least one row; retail always hides the filter icon.
     */
    private void setToolbarOptions(RestaurantResponse response) {
        if (ActiveModule.isRetail()) {
            ivFilter.setVisibility(View.GONE);
        } else {
            ivFilter.setVisibility(isAvailable && (response != null && response.getAllRestList().size() > 0) ? View.VISIBLE : View.GONE);
        }
        ivSearch.setVisibility(isAvailable && (response != null && response.getAllRestList().size() > 0) ? View.VISIBLE : View.GONE);
    }

    private void startShimmerLoader() {
        shimmerViewContainer.startShimmer();
        shimmerViewContainer.setVisibility(View.VISIBLE);
    }

    private void stopShimmerLoader() {
        shimmerViewContainer.stopShimmer();
        shimmerViewContainer.setVisibility(View.GONE);
    }

    /**
     * Any exception while setting up the field is printed and swallowed, which can leave the field
     * only partly configured.
     */
    void setupSearchField() {
        try {
            //Set Search Field Filter
            etRestName.setFilters(new InputFilter[]{new Utils.EmojiExcludeFilter()});
            etRestName.setHint(ActiveModule.isRetail() ? getString(R.string.searchItemStore) :
                    ActiveModule.isFoodCourt() ? getString(R.string.searchFavFoodCourt) : getString(R.string.searchFavFoodRest));

            etRestName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Emptying the field reloads the unfiltered list through clearSearchText,
                    // showing the loader.
                    if (s.toString().length() == 0) {
                        clearSearchText();
                    }

                    restName = s.toString();
                    ivClear.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            etRestName.setFilters(new InputFilter[]{new Utils.EmojiExcludeFilter()});
            // The callback registered here with 700 does nothing outside search mode; otherwise it
            // starts a fresh first-page search with the shimmer and the progress bar shown.
            Utils.getElasticSearchString(etRestName, 700, () -> {
                if (!isSearchEnable) return;
                resetAdapter();
                progressLoader.setVisibility(View.VISIBLE);
                ivClear.setVisibility(View.GONE);
                startShimmerLoader();
                apiGetRestaurant(false);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * isLoader only controls ApiCalls' loader; the response handler uses the same flag when it
     * offers a retry.
     */
    public void apiGetRestaurant(boolean isLoader) {
        // Captures the search mode at request time so the response can tell whether the search was
        // closed in the meantime.
        final boolean isSearchEnable = this.isSearchEnable;
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserPreferences.getInstance().getUserId());
        params.put("timezone", timeZone);
        params.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        params.put("page_no", "" + pageIndex);
        params.put("limit", "10");//limit = 10

        if (Utils.isNotEmpty(restName))
            params.put("restaurant_name", restName);

        params.put("pre_order", ActiveModule.isPreOrder() ? "1" : "0");

        if (ORDER_TYPE.isTakeaway()) {
            params.put("food_court", ActiveModule.isFoodCourt() ? "1" : "0");
            params.put("bar_only", ActiveModule.isBars() ? "1" : "0");
        }

        // Reservation is checked first, so it wins over pre-order: reservation sends 20, pre-order
        // sends 5, and every other module sends the app-wide radius.
        params.put("radius", ActiveModule.isReservation() ? "20" : ActiveModule.isPreOrder() ? "5" : AppController.getInstance().radius + "");

        // Food court and bars search around the current address; every other module searches
        // around the saved one.
        final AddressModel currentAddressModel;
        if (ActiveModule.isFoodCourt() || ActiveModule.isBars())
            currentAddressModel = ApiData.getInstance().getCurrentAddressModel();
        else
            currentAddressModel = ApiData.getInstance().getSavedAddressModel();

        params.put("latitude", currentAddressModel.getLatLng().latitude + "");
        params.put("longitude", currentAddressModel.getLatLng().longitude + "");
        params.put("place_id", currentAddressModel.getPlaceId());
        params.put("postal_code", Utils.getString(currentAddressModel.getPostalCode()));
        params.put("country", Utils.getString(currentAddressModel.getCountry()));
        params.put("country_code", Utils.getString(currentAddressModel.getShortCountry()));
        params.put("city_name", Utils.getString(currentAddressModel.getCity()));
        params.put("state_name", Utils.getString(currentAddressModel.getState()));

        if (ActiveModule.isRetail())
            params.put("restaurant_for", "4");//restaurant_for = 4

        if (ActiveModule.isReservation())
            params.put("reservation_only", "1");


        // Each selection list is joined into comma-separated ids; for example, ids 3 and 7 become
        // "3,7", and an empty list adds no parameter.
        if (filterModel != null) {

            String foodTypeId = "";
            for (ListResponse model : filterModel.getFoodTypeList())
                foodTypeId += (Utils.isNotEmpty(foodTypeId) ? "," : "") + model.getId();

            String facilityId = "";
            for (ListResponse model : filterModel.getFacilityList())
                facilityId += (Utils.isNotEmpty(facilityId) ? "," : "") + model.getId();

            String restaurantCuisineIds = "";
            for (ListResponse model : filterModel.getCuisinesList())
                restaurantCuisineIds += (Utils.isNotEmpty(restaurantCuisineIds) ? "," : "") + model.getId();


            if (Utils.isNotEmpty(facilityId)) {
                // The same facility ids are sent under two keys.
                params.put("filter_by_facilities", facilityId);
                params.put("filter_by_name", facilityId);
            }

            if (Utils.isNotEmpty(foodTypeId))
                params.put("food_type", foodTypeId);


            if (Utils.isNotEmpty(restaurantCuisineIds))
                params.put("restaurant_category_ids", restaurantCuisineIds);

            // Any entry in the status list, whatever it is, sends the open-only flag.
            if (filterModel.getRestaurantStatusList().size() != 0)
                params.put("filter_by_is_restaurant_open", "1");

            // Only the first sort entry counts; an empty list maps to 0, and 0 or any id above 5
            // sends no sort parameter.
            switch (filterModel.getSortByList().size() > 0 ? Utils.getInt(filterModel.getSortByList().get(0).getId()) : 0) {
                case 1:
                    params.put("sort_alphabatic", "asc");
                    break;
                case 2:
                    params.put("sort_rating", "desc");
                    break;
                case 3:
                    params.put("sort_minimum_order_amount", "asc");
                    break;
                case 4:
                    params.put("sort_minimum_order_amount", "desc");
                    break;
                case 5:
                    params.put("sort_offer", "desc");
                    break;
            }

        }

        // Logs an analytics event for every request, load-more pages included.
        FirebaseEvents.getInstance(context).saveEventRestaurants(currentAddressModel);

        ApiCalls.getInstance(this).setEnableLoader(isLoader).apiCall(RestClient.get().getAllRestaurants(params), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                try {

                    // Drop results of a search request that finished after the search was closed
                    if (isSearchEnable && !RestaurantListActivity.this.isSearchEnable) return;

                    if (isSuccess) {
                        // Marks the filters as saved only after the server accepts them, then
                        // redraws the chips so they match.
                        if (filterModel != null) {
                            filterModel.setSavedFilters();
                            if (cuisinesAdapter != null)
                                cuisinesAdapter.refreshList(filterModel);
                        }

                        if (drawer.isDrawerVisible(Gravity.END)) {
                            drawer.closeDrawer(Gravity.END);
                        }

                        RestaurantResponse response = (RestaurantResponse) object;
                        // A missing value or 1 means available; any other value shows the
                        // countdown dialog instead of rows.
                        isAvailable = response.getIsAvailable() == null || Utils.getInt(response.getIsAvailable()) == 1;

                        if (isAvailable) {
                            ApiData.getInstance().setResImgBasePath(response.getImageBasePath());
                            ApiData.getInstance().setDistanceIn(response.getRestaurantDistanceIn());
                            ApiData.getInstance().setServiceMessage(response.getServiceMessage());
                            setAdapter(response.getAllRestList());
                        } else {
                            // The dialog receives a retry that repeats this request with the same
                            // loader flag and the current page and filters.
                            CountDownDialog countDownDialog = new CountDownDialog(response, () -> apiGetRestaurant(isLoader));
                            countDownDialog.show(getSupportFragmentManager(), countDownDialog.getTag());
                        }

                        tvNoDataFound.setText(response.getMessage());
                        setToolbarOptions(response);
                        progressLoader.setVisibility(View.GONE);
                        ivClear.setVisibility(etRestName.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
                        // The empty state depends on what the adapter holds, not on this page
                        // alone, so an empty later page keeps the earlier rows on screen.
                        rlNoDataFound.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both success and failure, unless the response was dropped above.
                swipeRefresh.setRefreshing(false);
                stopShimmerLoader();
            }

            @Override
            public void onReCallApi(boolean isRetry) {
                CallbackOnResponse.super.onReCallApi(isRetry);
            }
        });
    }

    /**
     * Only stops the animation; visibility is kept, so onResume can tell whether loading was still
     * shown.
     */
    @Override
    protected void onPause() {
        shimmerViewContainer.stopShimmer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shimmerViewContainer.getVisibility() == View.VISIBLE) {
            shimmerViewContainer.startShimmer();
        }
        // Clears the stored gift card list every time the screen returns to the foreground.
        UserPreferences.getInstance().removeGiftCardList();
    }

    @OnClick(R.id.ivFilter)
    public void showFilters() {
        if (drawer.isDrawerVisible(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            drawer.openDrawer(Gravity.END);
        }
    }

    /**
     * Reloads the unfiltered list with the loader.
     */
    @OnClick(R.id.ivClear)
    void clearSearchText() {
        clearText();
        ivClear.setVisibility(View.GONE);
        apiGetRestaurant(true);
    }

    /**
     * Turns on search mode and swaps the app bar for the search bar with the keyboard open;
     * results come from the search callback set in setupSearchField.
     */
    @OnClick(R.id.ivSearch)
    void goToSearch() {
        isSearchEnable = true;
        appBar.setVisibility(View.GONE);
        cvSearch.setVisibility(View.VISIBLE);
        Utils.showKeyboard(etRestName);
        etRestName.requestFocus();
    }

    /**
     * Search mode is turned off before the text is cleared, so the search callback ignores the
     * change; a reload happens only if text was typed.
     */
    @OnClick(R.id.ivCloseSearch)
    void closeSearch() {
        appBar.setVisibility(View.VISIBLE);
        cvSearch.setVisibility(View.GONE);
        ivClear.setVisibility(View.GONE);
        Utils.hideKeyBoard(etRestName);
        this.isSearchEnable = false;

        if (Utils.isNotEmpty(etRestName.getText().toString())) {
            clearText();
            apiGetRestaurant(true);
        }
    }

    /**
     * Dismisses any visible picker before showing a new one, so two are never stacked; the choice
     * comes back through onSelectSearchPlace.
     */
    @OnClick({R.id.tvLocation, R.id.llAddressSelection, R.id.ivMap})
    void getManualLocation() {
        if (autoCompleteDialog != null && autoCompleteDialog.isVisible()) {
            autoCompleteDialog.dismiss();
        }
        autoCompleteDialog = new SearchPlaceDialog(this);
        autoCompleteDialog.show(getSupportFragmentManager(), autoCompleteDialog.getTag());
    }

    /**
     * When GPS is on, resolves the current address, shows it in both labels and restarts the list
     * from page 1; otherwise it asks for GPS through gpsSettingsLauncher, whose OK result calls
     * this method again.
     */
    @OnClick(R.id.cvLocation)
    @SuppressLint("NewApi")
    void getCurrentLoc() {
        permissionManagerNew.askLocationPermission(this, (requestCode, isGranted, isNeverAsk) -> {
            if (tracker.isGPSEnabled()) {
                showProgress();
                tracker.getCurrentAddress(addressModel -> {
                    tvLocation.setText(addressModel.getAddress());
                    tvAddress.setText(addressModel.getAddress());
                    hideProgress();
                    resetAdapter();
                    apiGetRestaurant(true);
                });
            } else {
                permissionManagerNew.showGpsRequestNew(context, gpsSettingsLauncher);
            }
        });
    }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity starts.
     */
    ActivityResultLauncher<IntentSenderRequest> gpsSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        getCurrentLoc();
                    } else {
                        Utils.showToastError(context, context.getString(R.string.need_location));
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_list);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gpsSettingsLauncher.unregister();
    }

    /**
     * Back closes the drawer first, then search mode, and only then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerVisible(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else if (isSearchEnable) {
            closeSearch();
        } else {
            finish();
        }
    }

    @Override
    public void onSelectSearchPlace(Object object, boolean isCurrentLoc) {
        if (isCurrentLoc) {
            getCurrentLoc();
        } else {
            // Stores the picked address globally, so later requests use it; food court and bars
            // still search around the current address instead.
            ApiData.getInstance().setSavedAddressModel((AddressModel) object);
            tvLocation.setText(ApiData.getInstance().getSavedAddressModel().getAddress());
            tvAddress.setText(ApiData.getInstance().getSavedAddressModel().getAddress());
            Log.d("obvaLorLog", "postal" + ApiData.getInstance().getSavedAddressModel().getPostalCode());
            resetAdapter();
            apiGetRestaurant(true);
        }
    }

    @Override
    public void onFilterApply(FilterModel filterModel, boolean isApiCall) {
        // Keeps the fragment's model, which is the instance the next request will read.
        this.filterModel = filterModel;
        // Without an API call the choices are only marked as saved, and the panel is closed if it
        // is open.
        if (isApiCall) {
            resetAdapter();
            apiGetRestaurant(true);
        } else {
            filterModel.setSavedFilters();
            if (drawer.isDrawerVisible(Gravity.END)) {
                drawer.closeDrawer(Gravity.END);
            }
        }
    }

    /**
     * All three resets are needed together; with the adapter null and pageIndex 1, the next
     * setAdapter builds a new list instead of appending to the old one.
     */
    void resetAdapter() {
        adapter = null;
        rvHomeDelivery.setAdapter(null);
        pageIndex = 1;
    }


    /**
     * Creates the shared filter model and places the filter fragment in the drawer; the chip row
     * is built only when the fragment's callback delivers its list data.
     */
    public void initializeFilter() {
        filterModel = new FilterModel();
        filterFragment = new FilterFragmentNew(RestaurantListActivity.this, filterModel, new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                DetailResponse response = (DetailResponse) object;
                rvCuisines.setLayoutManager(new LinearLayoutManager(RestaurantListActivity.this, RecyclerView.HORIZONTAL, false));
                cuisinesAdapter = new AdapterRestaurantCuisines(context, response.getDataList(), filterModel, new CallBackOnFilterSelect() {
                    @Override
                    public void onFilterSelected(List<ListResponse> selectedList) {
                        filterModel.setCuisinesList(selectedList);
                        // A chip tap requests new results only when a filter or sort setting has
                        // changed; otherwise it just marks the choices as saved.
                        onFilterApply(filterModel, filterModel.isAnyFilterChange() || filterModel.isAnySortChange());
                        // Refreshes the fragment so the drawer shows the cuisine choice made from
                        // the chip row.
                        filterFragment.refresh();
                    }
                });
                rvCuisines.setAdapter(cuisinesAdapter);
            }

            @Override
            public void onReCallApi(boolean isRetry) {
                CallbackOnResponse.super.onReCallApi(isRetry);
            }
        });
        Utils.goToFragment(RestaurantListActivity.this, filterFragment, R.id.layoutFilter, false);
    }
}
