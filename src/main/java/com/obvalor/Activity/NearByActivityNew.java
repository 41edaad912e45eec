/*
 * Shows restaurants around a saved location in two modes held in a ViewFlipper: a Google map with
 * clustered markers and a radius circle, and a paged list. The location lives in ApiData's saved
 * address model and is set either by GPSTracker through getCurrentLoc or by the place search
 * dialog through onSelectSearchPlace. apiCall then requests both map and list data through
 * apiGetRestaurant, which builds its parameters from that location, the radius held in
 * AppController, the search text and the FilterModel. Map responses fill mapList and are redrawn
 * by setupMap, while list responses go through setAdapter, with pageIndex advanced by the scroll
 * load-more listener. The filter drawer, the cuisine strip and the search bar all lead back into
 * apiGetRestaurant, and isCurrentViewMap and pendingRefresh decide which mode is refreshed and
 * when.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.maps.android.clustering.ClusterManager;
import com.obvalor.Adapters.AdapterRestaurantCuisines;
import com.obvalor.Adapters.AdapterRestaurantList;
import com.obvalor.CallbackListener.CallBackOnFilterSelect;
import com.obvalor.CallbackListener.CallbackFilterApply;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackOnSearchPlace;
import com.obvalor.Fragment.CountDownDialog;
import com.obvalor.Fragment.FilterFragmentNew;
import com.obvalor.Fragment.SearchPlaceDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.GetterSetter.FilterModel;
import com.obvalor.Helper.MyClusterRenderer;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * This activity is used to display the Restaurants of nearby location
 */
public class NearByActivityNew extends BaseActivity implements CallbackFilterApply, OnMapReadyCallback, CallbackOnSearchPlace {

    /**
     * The end-side drawer that hosts the filter fragment; init locks it closed against swipes, so
     * it opens only through showFilters or closes after a successful response.
     */
    @BindView(R.id.layoutDrawer)
    DrawerLayout drawer;

    @BindView(R.id.rvNearby)
    RecyclerView rvNearBy;

    @BindView(R.id.progressLoader)
    ProgressBar progressLoader;

    @BindView(R.id.ivFilter)
    ImageView ivFilter;

    /**
     * Radius picker in kilometres, 0 to 50, whose value is mirrored into
     * AppController.getInstance().radius and sent as the "radius" parameter.
     */
    @BindView(R.id.seekBar)
    SeekBar sbRadius;

    /**
     * Shows the saved address; onStopTrackingTouch treats non-empty text here as proof that a
     * location has been chosen.
     */
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    @BindView(R.id.tvMapList)
    TextView tvMapList;

    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;

    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    @BindView(R.id.tvDistance)
    TextView tvDistance;

    /**
     * Shows the number of items in the last map response, counted before items without a latitude
     * are skipped.
     */
    @BindView(R.id.tvRestCount)
    TextView tvRestCount;

    /**
     * Visible only in map mode; onBackPressed reads its visibility to choose how the activity
     * closes.
     */
    @BindView(R.id.cvFilter)
    CardView rlFilter;

    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    @BindView(R.id.etRestName)
    EditText etRestName;

    @BindView(R.id.ivClear)
    ImageView ivClear;

    @BindView(R.id.appBar)
    AppBarLayout appBar;

    /**
     * Search bar that replaces appBar while search mode is on.
     */
    @BindView(R.id.cvSearch)
    LinearLayout cvSearch;

    @BindView(R.id.rvCuisines)
    RecyclerView rvCuisines;

    /**
     * The map is the first child and the list the second: showListView calls showNext from map
     * mode and showMapView calls showPrevious from list mode.
     */
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    /**
     * Null means the next list response builds a fresh adapter instead of appending to this one.
     */
    private AdapterRestaurantList adapter;
    private LinearLayoutManager layoutManager;
    RecyclerViewLoadMore loadMoreListener;
    /**
     * isLoadMore is true when the last page came back full; isAvailable mirrors the response's
     * availability flag; isSearchEnable is on while the search bar is open; isRecordAvailable is
     * true when the last list page had items.
     */
    private boolean isLoadMore, isAvailable, isSearchEnable, isNearBy, isRecordAvailable;
    private GPSTracker tracker;
    private FilterModel filterModel;
    /**
     * One-based page number for list requests; resetAdapter puts it back to 1 and the load-more
     * listener increments it.
     */
    private int pageIndex = 1;
    /**
     * Page size sent as "limit"; a page holding exactly this many items is taken to mean more
     * pages may exist.
     */
    private final int limit = 20;
    /**
     * Current search text, kept in sync by the text watcher and sent as "restaurant_name" when not
     * empty.
     */
    private String restName;
    private SearchPlaceDialog autoCompleteDialog;
    /**
     * Rebuilt from scratch on every setupMap call, so it only ever holds the latest mapList.
     */
    ClusterManager<RestaurantResponse.AllRest> clusterManager;
    /**
     * Restaurant of the last clicked cluster item; the info window adapter renders and opens this
     * item, not the marker it receives.
     */
    private RestaurantResponse.AllRest restItem;
    private SupportMapFragment mapFragment;
    /**
     * Starts true because the map is the first child shown by the ViewFlipper.
     */
    private boolean isCurrentViewMap = true;
    private List<RestaurantResponse.AllRest> mapList = new ArrayList<>();
    private Circle mapCircle;
    FilterFragmentNew filterFragment;
    AdapterRestaurantCuisines cuisinesAdapter;
    /**
     * Stays null until onMapReady, so setupMap and drawCircle return early when data arrives
     * before the map.
     */
    private GoogleMap mMap;
    /**
     * Receives the result of the system dialog that asks to switch location on; on RESULT_OK the
     * location fetch is retried, otherwise an error toast is shown.
     */
    ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), result -> {

                if (result.getResultCode() == RESULT_OK) {
                    getCurrentLoc();
                } else {
                    Utils.showToastError(context, context.getString(R.string.need_location));
                }


            });

    /**
     * Empties both marker collections and the item set so that a rebuilt ClusterManager does not
     * leave old markers on the map; does nothing before the first map has been set up.
     */
    private void clearClusterCollection() {
        if (clusterManager != null) {
            clusterManager.getClusterMarkerCollection().clear();
            clusterManager.getMarkerCollection().clear();
            clusterManager.clearItems();
        }
    }

    /**
     * Resets the list to page one before emptying restName and the field; when the field held
     * text, clearing it also runs the text watcher, whose empty-text branch calls clearSearchText.
     */
    private void clearText() {
        resetAdapter();
        restName = "";
        etRestName.getText().clear();
    }

    /**
     * Draws the search radius around a point and zooms so the whole circle fits; radius arrives in
     * kilometres and is ignored while the map is not ready.
     */
    private void drawCircle(LatLng point, int radius) {

        if (mMap == null) {
            return;
        }

        //Remove any existing circle
        if (mapCircle != null) {
            // Only one radius circle is kept; the old one is removed before the new one is added.
            mapCircle.remove();
        }

        // Kilometres to metres, for example 5 becomes 5000, since CircleOptions.radius and
        // getZoomForMetersWide both work in metres.
        radius = radius * 1000;

        // Instantiating CircleOptions to draw a circle around the marker
        CircleOptions circleOptions = new CircleOptions();

        // Specifying the center of the circle
        circleOptions.center(point);

        // Radius of the circle
        circleOptions.radius(radius);

        // Border color of the circle
        circleOptions.strokeColor(context.getResources().getColor(R.color.appColor));

        // Fill color of the circle
        circleOptions.fillColor(getResources().getColor(R.color.colorMapCircle));

        // Border width of the circle
        circleOptions.strokeWidth(2);

        // Adding the circle to the GoogleMap
        mapCircle = mMap.addCircle(circleOptions);

        // Move camera to a zoom level that will hold the entire circle in the view
        if (mapFragment != null) {
            // The zoom comes from getZoomForMetersWide using the radius in metres and the width of
            // the map view, animated over 1000 ms.
            mMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(point, getZoomForMetersWide(point, radius)), 1000, null);
        }
    }


    /**
     * Sets up the filter first so filterModel exists before any request is built, then the list,
     * the drawer lock, the async map, the radius bar and the search listeners.
     */
    private void init() {
        tracker = new GPSTracker(this);
        initializeFilter();

        rvNearBy.setLayoutAnimation(Utils.getRecyclerViewAnimator(this));
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvNearBy.setLayoutManager(layoutManager);
        // When scrolling reaches the end, the next page is requested only if the previous page was
        // full; the map is left alone because map requests carry no paging.
        loadMoreListener = new RecyclerViewLoadMore(layoutManager) {
            @Override
            public void onLoadMore() {
                if (isLoadMore) {
                    pageIndex++;
                    apiGetRestaurant(false, false);
                }
            }
        };
        rvNearBy.addOnScrollListener(loadMoreListener);

        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, findViewById(R.id.layoutFilter));


        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Throws if the layout has no map fragment; otherwise onMapReady is called later on this
        // activity.
        Objects.requireNonNull(mapFragment).getMapAsync(this);

        setTitle(getString(isNearBy ? R.string.near_by : R.string.happy_hours));


        // Filter and search icons start hidden because the activity opens in map mode;
        // setToolbarOptions reveals them in list mode.
        ivFilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);


        sbRadius.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_OVER);
        sbRadius.setMax(50); //50 kilometers

        // The global radius is restored before the listener is attached in setRadius, so this
        // setProgress call does not trigger a request.
        sbRadius.setProgress(AppController.getInstance().radius);
        onViewModeChanged();
        setRadius();
        setupSearchListeners();
    }

    /**
     * Called back by FilterFragmentNew with the cuisine list; builds the horizontal cuisine strip,
     * and a selection there updates filterModel, applies it as a change only if any filter or sort
     * differs from the saved state, then refreshes the drawer fragment to show the same selection.
     */
    void setupCuisines(boolean isCache, Object obj) {
        DetailResponse response = (DetailResponse) obj;
        rvCuisines.setLayoutManager(new LinearLayoutManager(NearByActivityNew.this, LinearLayoutManager.HORIZONTAL, false));
        cuisinesAdapter = new AdapterRestaurantCuisines(context, response.getDataList(), filterModel, new CallBackOnFilterSelect() {
            @Override
            public void onFilterSelected(List<ListResponse> list) {
                filterModel.setCuisinesList(list);
                onFilterApply(filterModel, filterModel.isAnyFilterChange()
                        || filterModel.isAnySortChange());
                filterFragment.refresh();
            }
        });
        rvCuisines.setAdapter(cuisinesAdapter);
    }

    /**
     * Drops the adapter and returns to page one so the next list response starts a new list
     * instead of being appended.
     */
    private void resetAdapter() {
        adapter = null;
        rvNearBy.setAdapter(null);
        pageIndex = 1;
    }


    private void setAdapter(List<RestaurantResponse.AllRest> list) {
        if (loadMoreListener != null) {
            loadMoreListener.setLoaded();
        }
        // For example, 20 items give isLoadMore true and scrolling fetches page two, while 13
        // items give false and no further page is requested.
        isLoadMore = list.size() == limit;
        // Page one, or any page arriving without an adapter, builds a new adapter; later pages are
        // appended to the existing one.
        if (rvNearBy.getAdapter() == null || adapter == null || pageIndex == 1) {
            adapter = new AdapterRestaurantList(context, list, isLoadMore);
            rvNearBy.setAdapter(adapter);
        } else {
            adapter.addData(list, isLoadMore);
        }
    }


    /**
     * Shows the current radius and attaches the seek bar listener: every change updates the global
     * radius and the label, but a request is only sent when the user lets go of the thumb.
     */
    @SuppressLint("SetTextI18n")
    private void setRadius() {

        tvDistance.setText(sbRadius.getProgress() + " " + getString(R.string.km));
        sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                AppController.getInstance().radius = progress;

                //above 10, snap to steps of 5 (15, 20, ... 50)
                if (progress > 10) {
                    setRadiusRang(progress);
                } else {
                    // A radius of 0 is stored and shown as 1 km, so a request never carries radius
                    // 0.
                    if (AppController.getInstance().radius == 0) {
                        AppController.getInstance().radius = 1;
                        tvDistance.setText(1 + " " + getString(R.string.km));
                    } else {
                        tvDistance.setText(progress + " " + getString(R.string.km));
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is read again on release because snapping may have changed it after
                // the last drag event.
                AppController.getInstance().radius = seekBar.getProgress();

                if (AppController.getInstance().radius == 0) {
                    tvDistance.setText(1 + " " + getString(R.string.km));
                    AppController.getInstance().radius = 1;
                } else {
                    tvDistance.setText(seekBar.getProgress() + " " + getString(R.string.km));
                }

                // Without a location there is nothing to search around, so only a warning is
                // shown.
                if (tvLocation.getText().toString().length() > 0) {
                    apiCall(true);
                } else {
                    Utils.showToastWarning(context, getString(R.string.select_your_location));
                }

            }

        });

    }

    /**
     * Rounds values between 10 and 50 up to the next multiple of five, for example 33 becomes 35
     * and 46 becomes 50; exact multiples such as 35 are left unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void setRadiusRang(int progress) {
        if (progress > 10 && progress < 15) {
            sbRadius.setProgress(15);
        } else if (progress > 15 && progress < 20) {
            sbRadius.setProgress(20);
        } else if (progress > 20 && progress < 25) {
            sbRadius.setProgress(25);
        } else if (progress > 25 && progress < 30) {
            sbRadius.setProgress(30);
        } else if (progress > 30 && progress < 35) {
            sbRadius.setProgress(35);
        } else if (progress > 35 && progress < 40) {
            sbRadius.setProgress(40);
        } else if (progress > 40 && progress < 45) {
            sbRadius.setProgress(45);
        } else if (progress > 45 && progress < 50) {
            sbRadius.setProgress(50);
        }
        tvDistance.setText(sbRadius.getProgress() + " " + getString(R.string.km));
    }

    /**
     * Restores the app bar and hides the search bar; the list is cleared and fetched again only if
     * text was typed or search mode was on, and isSearchEnable is cleared first so replies to
     * searched requests still in flight are discarded.
     */
    @OnClick(2131363683)
    void closeSearch() {
        appBar.setVisibility(View.VISIBLE);
        cvSearch.setVisibility(View.GONE);
        ivClear.setVisibility(View.GONE);
        Utils.hideKeyBoard(etRestName);
        if (Utils.isNotEmpty(etRestName.getText().toString()) || isSearchEnable) {
            clearText();
            isSearchEnable = false;
            apiGetRestaurant(false, false);
        }

    }


    /**
     * Filter and search icons appear only when the service reports itself available and the last
     * list page returned records.
     */
    private void setToolbarOptions() {
        ivFilter.setVisibility(isAvailable && isRecordAvailable ? View.VISIBLE : View.GONE);
        ivSearch.setVisibility(isAvailable && isRecordAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the whole map from mapList each time: count label, clusters and info windows, or a
     * single current-location marker when the list is empty, and finally the radius circle.
     */
    @SuppressLint("SetTextI18n")
    private void setupMap() {
        if (mMap == null) {
            return;
        }


        tvRestCount.setText("" + mapList.size());

        //clear old items
        mMap.clear();
        clearClusterCollection();

        //add new data if available
        if (!mapList.isEmpty()) {
            clusterManager = new ClusterManager<>(context, mMap);

            for (int i = 0; i < mapList.size(); i++) {
                //skip items without a latitude
                if (Utils.isNotEmpty(mapList.get(i).getLatitude())) {
                    clusterManager.addItem(mapList.get(i));
                }
            }

            //Set custom info window adapter
            mMap.setInfoWindowAdapter(clusterManager.getMarkerManager());

            // Point the map's listeners at the listeners implemented by the cluster manager
            clusterManager.setRenderer(new MyClusterRenderer(context, mMap, clusterManager));
            clusterManager.cluster();
            mMap.setOnCameraIdleListener(clusterManager);
            mMap.setOnMarkerClickListener(clusterManager);
            clusterManager.getClusterMarkerCollection().setInfoWindowAdapter(new MyCustomAdapterForClusters());
            clusterManager.getMarkerCollection().setInfoWindowAdapter(new MyCustomAdapterForClusters());

            // Clicking a cluster zooms two levels in, rounded down, for example from 12.6 to 14,
            // and returns true so no info window opens.
            clusterManager.setOnClusterClickListener(cluster ->
            {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        cluster.getPosition(), (float) Math.floor(mMap.getCameraPosition().zoom + 2)), 200, null);

                return true;
            });

            // Remembers the clicked restaurant for the info window adapter; returning false lets
            // the map go on to show the info window.
            clusterManager.setOnClusterItemClickListener(rest -> {
                restItem = rest;
                return false;
            });
        } else {
            // With no restaurants only a marker at the saved location is shown.
            mMap.addMarker(new MarkerOptions().title(getString(R.string.youAreHere))
                    .position(ApiData.getInstance().getSavedAddressModel().getLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_curr_loc)));
        }
        drawCircle(ApiData.getInstance().getSavedAddressModel().getLatLng(), AppController.getInstance().radius);
    }


    /**
     * Blocks emoji input, keeps restName and the clear icon in step with the field, and registers
     * the callback that re-runs the list search for the typed text.
     */
    void setupSearchListeners() {
        try {
            etRestName.setFilters(new InputFilter[]{new Utils.EmojiExcludeFilter()});
            etRestName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An emptied field immediately clears the search and reloads the full list.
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

            // The callback does nothing unless search mode is on; otherwise it restarts the list
            // from page one with the current restName.
            Utils.getElasticSearchString(etRestName, 200, new CallbackOnRefresh() {
                @Override
                public void onRefresh() {
                    if (!isSearchEnable) {
                        return;
                    }
                    resetAdapter();
                    progressLoader.setVisibility(View.VISIBLE);
                    ivClear.setVisibility(View.GONE);
                    apiGetRestaurant(false, false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used both by the clear icon and by the text watcher when the field becomes empty; reloads
     * the list without a name filter.
     */
    @OnClick(R.id.ivClear)
    void clearSearchText() {
        clearText();
        ivClear.setVisibility(View.GONE);
        apiGetRestaurant(false, false);
    }

    void onViewModeChanged() {

    }

    /**
     * Flips to the list once; a list request is made only if no list has been loaded yet, so an
     * existing list and its scroll state are kept.
     */
    void showListView() {

        //if already in list mode
        if (!isCurrentViewMap) {
            return;
        }
        viewFlipper.showNext();
        isCurrentViewMap = false;

        if (Utils.isInternetAvailable(context)) {
            rlFilter.setVisibility(View.GONE);
            setToolbarOptions();
            onViewModeChanged();

            if (rvNearBy.getAdapter() == null && pageIndex == 1) {
                apiGetRestaurant(false, true);
            }
        }
    }

    /**
     * Flips back to the map, closes any open search and, if filters changed while the list was
     * showing, reloads the map data with them.
     */
    void showMapView() {
        //if already in map mode
        if (isCurrentViewMap) {
            return;
        }
        viewFlipper.showPrevious();
        isCurrentViewMap = true;
        closeSearch();
        if (Utils.isInternetAvailable(this)) {
            ivSearch.setVisibility(View.GONE);
            ivFilter.setVisibility(View.GONE);
            rlFilter.setVisibility(View.VISIBLE);
            onViewModeChanged();
        }
        if (pendingRefresh) {
            apiGetRestaurant(true, false);
            pendingRefresh = false;
        }
    }


    /**
     * Refreshes the saved address label and requests both map and list data, starting with the
     * mode on screen; resetAdapter runs just before the list request so it starts from page one.
     */
    public void apiCall(boolean showLoader) {

        tvLocation.setText(ApiData.getInstance().getSavedAddressModel().getAddress());
        if (isCurrentViewMap) {
            apiGetRestaurant(true, showLoader);
            resetAdapter();
            apiGetRestaurant(false, showLoader);
        } else {
            resetAdapter();
            apiGetRestaurant(false, showLoader);
            apiGetRestaurant(true, showLoader);
        }
    }


    /**
     * Builds the restaurant request for either the map, with all results flagged by "map_view", or
     * one list page, and applies the response to the matching view; nothing is sent without a
     * saved position.
     */
    public void apiGetRestaurant(boolean isMapView, boolean showLoader) {

        if (ApiData.getInstance().getSavedAddressModel().getLatLng() == null) {
            Utils.showToastWarning(context, getString(R.string.locationNotFetched));
            return;
        }
        tvNoDataFound.setText(getString(R.string.no_record_found));
        //To prevent list from opening after close search feature
        final boolean wasSearchEnabled = isSearchEnable;
        Map<String, String> params = new HashMap<>();

        params.put("user_id", UserPreferences.getInstance().getUserId());
        params.put("timezone", timeZone);
        params.put("latitude", "" + ApiData.getInstance().getSavedAddressModel().getLatLng().latitude);
        params.put("longitude", "" + ApiData.getInstance().getSavedAddressModel().getLatLng().longitude);

        //Save location details
        params.put("place_id", "" + ApiData.getInstance().getSavedAddressModel().getPlaceId());
        params.put("postal_code", "" + ApiData.getInstance().getSavedAddressModel().getPostalCode());
        params.put("country", "" + ApiData.getInstance().getSavedAddressModel().getCountry());
        params.put("country_code", "" + ApiData.getInstance().getSavedAddressModel().getShortCountry());
        params.put("city_name", Utils.getString(ApiData.getInstance().getSavedAddressModel().getCity()));
        params.put("state_name", Utils.getString(ApiData.getInstance().getSavedAddressModel().getState()));
        params.put("radius", "" + AppController.getInstance().radius);

        if (ActiveModule.isHappyHours()) {
            params.put("happy_hours", "1");
        }

        if (Utils.isNotEmpty(restName)) {
            params.put("restaurant_name", restName);
        }

        if (isMapView) {
            params.put("map_view", "1");
        } else {
            params.put("page_no", "" + pageIndex);
            params.put("limit", "" + limit);
        }


        //FILTERS
        if (filterModel != null) {
            String foodType = "", amenities = "", cuisineType = "";
            for (ListResponse model : filterModel.getFoodTypeList()) {
                // Selected ids are joined with commas, for example ids 3 and 7 give "3,7"; an
                // empty selection leaves the string empty and the parameter is omitted.
                foodType = foodType + (Utils.isNotEmpty(foodType) ? "," : "") + model.getId();
            }
            for (ListResponse model : filterModel.getFacilityList()) {
                amenities = amenities + (Utils.isNotEmpty(amenities) ? "," : "") + model.getId();
            }
            for (ListResponse model : filterModel.getCuisinesList()) {
                cuisineType = cuisineType + (Utils.isNotEmpty(cuisineType) ? "," : "") + model.getId();
            }

            if (Utils.isNotEmpty(amenities)) {
                params.put("filter_by_facilities", amenities);
                // The facility ids are sent under both keys.
                params.put("filter_by_name", amenities);
            }
            if (Utils.isNotEmpty(foodType)) {
                params.put("food_type", foodType);
            }
            if (Utils.isNotEmpty(cuisineType)) {
                params.put("restaurant_category_ids", cuisineType);
            }


            // Any selection in the status list asks only for open restaurants.
            if (filterModel.getRestaurantStatusList().size() != 0) {
                params.put("filter_by_is_restaurant_open", "1");
            }

            // Only the first selected sort option is used; no selection gives 0, which matches no
            // case and adds no sort parameter.
            int sortBy = filterModel.getSortByList().size() > 0 ? Utils.getInt(filterModel.getSortByList().get(0).getId()) : 0;

            switch (sortBy) {
                //alphabetically
                case 1:
                    params.put("sort_alphabatic", "asc");
                    break;

                //rating
                case 2:
                    params.put("sort_rating", "desc");
                    break;

                //minimum order low to high
                case 3:
                    params.put("sort_minimum_order_amount", "asc");
                    break;

                //minimum order high to low
                case 4:
                    params.put("sort_minimum_order_amount", "desc");
                    break;

                //offers near by
                case 5:
                    params.put("sort_offer", "desc");
                    break;
            }
        }

        ApiCalls.getInstance(this).setEnableLoader(showLoader).apiCall(RestClient.get().getAllRestaurants(params), new CallbackOnResponse() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                try {
                    // Drops a reply to a searched request when search mode has since been closed.
                    if (wasSearchEnabled && !isSearchEnable) {
                        return;
                    }
                    if (isSuccess) {
                        // A successful reply makes the current filters the saved ones and updates
                        // the cuisine strip to match.
                        if (filterModel != null) {
                            filterModel.setSavedFilters();
                            if (cuisinesAdapter != null) {
                                cuisinesAdapter.refreshList(filterModel);
                            }
                        }

                        if (drawer.isDrawerVisible(Gravity.END)) {
                            drawer.closeDrawer(Gravity.END);
                        }

                        RestaurantResponse response = (RestaurantResponse) object;
                        ApiData.getInstance().setResImgBasePath(response.getImageBasePath());
                        ApiData.getInstance().setServiceMessage(response.getServiceMessage());

                        if (isMapView) {
                            // A map response resets paging to page 1 only while no list has
                            // been loaded.
                            mapList = response.getAllRestList();
                            if (adapter == null) {
                                resetAdapter();
                            }
                            setupMap();
                        } else {
                            // A list reply also stores the distance unit, fills or extends the
                            // list, and records whether this page had any records for
                            // setToolbarOptions.
                            ApiData.getInstance().setDistanceIn(response.getRestaurantDistanceIn());
                            setAdapter(response.getAllRestList());
                            isRecordAvailable = response.getAllRestList().size() > 0;
                        }

                        // A missing availability flag is treated as available; any value other
                        // than 1 marks the service unavailable.
                        isAvailable = response.getIsAvailable() == null || Utils.getInt(response.getIsAvailable()) == 1;

                        // When unavailable, the reply's message replaces the no-data text and a
                        // countdown dialog repeats the same request when it finishes, but only if
                        // the reply matches the mode on screen; the map case returns here, before
                        // the shared tail below.
                        if (!isAvailable) {
                            tvNoDataFound.setText(response.getMessage());

                            // Show a countdown dialog that requests the restaurants again when it finishes
                            if (isMapView && isCurrentViewMap) {
                                CountDownDialog approachingFailureDialog = new CountDownDialog(response,
                                        () -> {
                                            apiGetRestaurant(isMapView, showLoader);
                                        });
                                approachingFailureDialog.show(getSupportFragmentManager(), approachingFailureDialog.getTag());
                                return;
                            } else if (!isMapView && !isCurrentViewMap) {
                                CountDownDialog approachingFailureDialog = new CountDownDialog(response,
                                        () -> {
                                            apiGetRestaurant(isMapView, showLoader);
                                        });
                                approachingFailureDialog.show(getSupportFragmentManager(), approachingFailureDialog.getTag());
                            }
                        }
                    }
                } catch (Exception e) {
                    progressLoader.setVisibility(View.GONE);
                }

                // The no-data panel follows the list's item count and is shown when no adapter
                // exists.
                if (!isMapView) {
                    rlNoDataFound.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }
                progressLoader.setVisibility(View.GONE);
                ivClear.setVisibility(etRestName.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReCallApi(boolean needApiRecall) {
                CallbackOnResponse.super.onReCallApi(needApiRecall);
            }
        });
    }


    /**
     * Turns on search mode, which the search callback and closeSearch both check, and swaps the
     * app bar for the search bar.
     */
    @OnClick(R.id.ivSearch)
    void goToSearch() {
        isSearchEnable = true;
        appBar.setVisibility(View.GONE);
        cvSearch.setVisibility(View.VISIBLE);
        Utils.showKeyboard(etRestName);
        etRestName.requestFocus();
    }


    /*
     * Toggles between map view and list view
     * */
    @OnClick(R.id.tvMapList)
    void changeViews() {
        tvMapList.setText(getString(!isCurrentViewMap ? R.string.list_view : R.string.map_view));
        if (!isCurrentViewMap) {
            showMapView();
        } else {
            showListView();
        }
    }


    /**
     * Asks for location permission; with GPS on it fetches the current address and then refreshes
     * both views, and with GPS off it shows the system request whose result returns through
     * intentSenderLauncher.
     */
    @SuppressLint("NewApi")
    void getCurrentLoc() {
        permissionManagerNew.askLocationPermission(this, (requestCode, isPermissionGranted, isDeniedPermanently) -> {
            if (isPermissionGranted) {
                if (tracker.isGPSEnabled()) {
                    NearByActivityNew.this.showProgress();
                    tracker.getCurrentAddress(addressModel -> {
                        NearByActivityNew.this.hideProgress();
                        apiCall(true);
                    });
                } else {
                    permissionManagerNew.showGpsRequestNew(context, intentSenderLauncher
                    );
                }
            }
        });
    }


    /**
     * Any open place search dialog is dismissed before a new one is shown, so only one is visible.
     */
    @OnClick({2131363793, 2131362873})
    void getManualLocation() {
        if (autoCompleteDialog != null && autoCompleteDialog.isVisible()) {
            autoCompleteDialog.dismiss();
        }
        autoCompleteDialog = new SearchPlaceDialog(this);
        autoCompleteDialog.show(getSupportFragmentManager(), autoCompleteDialog.getTag());
    }

    /**
     * Choosing current location goes through the GPS flow; any other choice is saved as the
     * address model and searched at once.
     */
    @Override
    public void onSelectSearchPlace(Object object, boolean isCurrentLocation) {
        if (isCurrentLocation) {
            getCurrentLoc();
        } else {
            ApiData.getInstance().setSavedAddressModel((AddressModel) object);
            apiCall(true);
        }
    }

    /**
     * Computes a zoom level from the map view's width, the equator length of 40075016 m, the
     * cosine of the latitude and 256-pixel tiles, taking log base 2; halving r raises the zoom by
     * one, and any exception falls back to zoom 11.
     */
    public Float getZoomForMetersWide(LatLng center, int r) {
        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int mapWidthDp = (int) (mapFragment.getView().getWidth() / dm.scaledDensity);
            double z = Math.log(mapWidthDp / dm.density * 4.0075016E07F * Math.cos(center.latitude * Math.PI / 180) / (r * 256.0)) / Math.log(2);
            return Float.parseFloat("" + z);
        } catch (Exception e) {

        }
        return 11f;
    }

    /**
     * Keeps the map and draws any data that arrived before it; if no address is saved yet, drawing
     * waits for the first map response.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // If user location not fetched
        if (ApiData.getInstance().getSavedAddressModel() == null) {
            return;
        }
        setupMap();

    }


    /**
     * Creates an empty FilterModel shared with the drawer fragment, places the fragment in
     * layoutFilter and passes setupCuisines as its cuisine callback.
     */
    public void initializeFilter() {
        filterModel = new FilterModel();
        filterFragment = new FilterFragmentNew(this, filterModel, this::setupCuisines);
        Utils.goToFragment(this, filterFragment, R.id.layoutFilter, false);

    }

    /**
     * From the list this returns to the map; from the map it closes the activity.
     */
    @OnClick(R.id.ivBack)
    void ivBack() {
        tvMapList.setText(getString(!isCurrentViewMap ? R.string.list_view : R.string.map_view));
        if (!isCurrentViewMap) {
            showMapView();
        } else {
            finish();
        }
    }

    /**
     * Back closes, in order of priority, the filter drawer, the search bar and list mode before it
     * leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerVisible(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else if (cvSearch.getVisibility() == View.VISIBLE) {
            closeSearch();
        } else if (!isCurrentViewMap) {
            showMapView();
        } else {
            if (rlFilter.getVisibility() == View.GONE) {
                super.onBackPressed();
            } else {
                finish();
            }
        }
    }


    /**
     * Toggles the end-side filter drawer.
     */
    @OnClick(R.id.ivFilter)
    public void showFilters() {

        if (drawer.isDrawerVisible(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            drawer.openDrawer(Gravity.END);
        }
    }

    /**
     * Views are bound before init because init uses them; a saved location is searched at once
     * without the loader, otherwise the current location is fetched first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        ButterKnife.bind(this);
        isNearBy = ActiveModule.isNearBy();
        init();
        if (ApiData.getInstance().isAnyLocationSaved()) {
            apiCall(false);
        } else {
            getCurrentLoc();
        }
    }

    /**
     * Set by onFilterApply when filters change; showMapView uses it to reload the map once and
     * then clears it.
     */
    boolean pendingRefresh;

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with the unregister call in onStop.
        AppController.registerMemoryListener(this);
    }

    /**
     * Changed filters reload the list from page one with the loader and mark the map for a reload
     * on its next display; unchanged filters only restore the saved selection and close the
     * drawer.
     */
    @Override
    public void onFilterApply(FilterModel filterModel, boolean hasChanged) {
        this.filterModel = filterModel;
        this.pendingRefresh = hasChanged;
        if (hasChanged) {
            resetAdapter();
            apiGetRestaurant(false, true);
        } else {
            try {
                // Unchanged filters are put back to their saved state, and the drawer is closed if
                // it is open.
                filterModel.setSavedFilters();
                if (drawer.isDrawerVisible(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                }
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (context != null) {
                AppController.unregisterMemoryListener(this);
            }
        } catch (Exception ignore) {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GPS resolution launcher registered with the activity.
        intentSenderLauncher.unregister();
    }


    /*
     * Info window adapter that shows the selected restaurant and opens it on info window click
     * */
    public class MyCustomAdapterForClusters implements GoogleMap.InfoWindowAdapter {

        /**
         * Returns contents built from restItem rather than the given marker, and null before any
         * item is clicked so the map falls back to its default window; since getInfoWindow returns
         * null, these contents sit inside the default frame.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View getInfoContents(@NotNull Marker marker) {
            if (restItem != null) {
                View v = LayoutInflater.from(context).inflate(R.layout.card_info_map, null, false);

                ImageView imageView = v.findViewById(R.id.imageView);
                TextView tvName = v.findViewById(R.id.tvName);
                TextView tvLocation = v.findViewById(R.id.tvLocation);

                tvName.setText(restItem.getName());
                String cityState = Utils.isNotEmpty(restItem.getCity()) ? ", " + restItem.getCity() : "";
                tvLocation.setText((Utils.isNotEmpty(restItem.getAddress()) ? restItem.getAddress() : "") + cityState);

                // The logo URL is the image base path from the last response joined with the
                // restaurant's logo path.
                Utils.glide(context, ApiData.getInstance().getResImgBasePath() + restItem.getLogo(), imageView);

                // The click handler is replaced each time contents are built; it does nothing for
                // a restaurant whose service is closed, opens the happy-hours detail in that
                // module, and otherwise opens the restaurant only when it is marked open.
                mMap.setOnInfoWindowClickListener(marker1 -> {
                    Intent intent = null;
                    if (Utils.getInt(restItem.getServiceClose()) == 1) {
                        return;
                    }
                    ApiData.getInstance().setRestaurantId(restItem.getId());

                    if (ActiveModule.isHappyHours()) {
                        intent = new Intent(context, HappyHoursDetail.class);
                    } else if (Utils.getInt(restItem.getIsRestaurantOpen()) == 1) {
                        intent = new Intent(context, RestaurantDetailActivity.class);
                        ApiData.getInstance().setActiveModule(ActiveModule.NEAR_BY.getKey());
                    }

                    if (intent != null) {
                        context.startActivity(intent);
                    }

                });

                return v;
            }
            return null;
        }

        @Override
        public View getInfoWindow(@NotNull Marker marker) {
            return null;
        }
    }


}
