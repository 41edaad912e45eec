/*
 * Shows the progress of one order, fetched by the order_id intent extra, as a step tracker, an
 * estimated time and a map. onCreate starts the status request and the async map load, and the two
 * can finish in either order. displayOrderInfo therefore stores the order in lastOrderModel, and
 * onMapReady replays it, since getOrderRouteData draws nothing while mMap is null. When the order
 * has a restaurant id and a nonzero delivery boy id, a Firebase child listener feeds
 * onDriverAdded, onDriverRemoved and onDriverUpdated, which keep driver markers keyed by driver
 * id. A push notification for the same order reloads the details or closes the screen, and
 * onDestroy detaches the Firebase listener.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.maps.android.SphericalUtil;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.FirebaseDriverListener;
import com.obvalor.CallbackListener.LatLngInterpolator;
import com.obvalor.Enums.ORDER_STATUS;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.WorkaroundMapFragment;
import com.obvalor.Helper.FirebaseEventListenerHelper;
import com.obvalor.Helper.GoogleMapHelper;
import com.obvalor.Helper.MarkerAnimationHelper;
import com.obvalor.Helper.MarkerCollection;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.Driver;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Response.RouteDirectionResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.DirectionsJSONParser;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback to receive the map from getMapAsync, and FirebaseDriverListener so
 * FirebaseEventListenerHelper can report driver changes back here.
 */
public class TrackOrderActivity extends BaseActivity implements OnMapReadyCallback, FirebaseDriverListener {

    /**
     * rlConfirm, rlProcess, rlReady and rlCollect are the step circles that highlightStep fills;
     * rlCancel is filled by setOrderCancel.
     */
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.rl_process)
    RelativeLayout rlProcess;
    @BindView(R.id.rl_ready)
    RelativeLayout rlReady;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;

    @BindView(R.id.iv1)
    ImageView stepIcon1;
    @BindView(R.id.iv2)
    ImageView stepIcon2;
    @BindView(R.id.iv3)
    ImageView stepIcon3;
    @BindView(R.id.iv4)
    ImageView stepIcon4;
    /**
     * stepIcon5 and stepIcon6 are tinted white by setOrderCancel so they stay readable on the
     * filled cancel circle.
     */
    @BindView(R.id.iv5)
    ImageView stepIcon5;
    @BindView(R.id.iv6)
    ImageView stepIcon6;

    @BindView(R.id.f1)
    FrameLayout frameStep1;
    @BindView(R.id.f2)
    FrameLayout frameStep2;
    @BindView(R.id.f5)
    FrameLayout frameStep5;

    /**
     * stepTitle7 to stepTitle9 get delivery or takeaway wording in displayOrderInfo; the layout
     * text stands until then.
     */
    @BindView(R.id.t7)
    TextView stepTitle7;
    @BindView(R.id.t8)
    TextView stepTitle8;
    @BindView(R.id.t9)
    TextView stepTitle9;
    @BindView(R.id.t10)
    TextView stepTitle10;

    @BindView(R.id.t11)
    TextView cancelTitle11;
    @BindView(R.id.t12)
    TextView cancelTitle12;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.tvItems)
    TextView tvItems;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * These step rows are hidden by setOrderCancel, leaving only rlOrderCancel visible for a
     * cancelled order.
     */
    @BindView(R.id.rlOrderReady)
    RelativeLayout rlOrderReady;

    @BindView(R.id.rlOrderConfirmed)
    RelativeLayout rlOrderConfirmed;

    @BindView(R.id.rlOrderProcessed)
    RelativeLayout rlOrderProcessed;

    @BindView(R.id.rlOrderCancel)
    RelativeLayout rlOrderCancel;

    @BindView(R.id.rlOrderCollected)
    RelativeLayout rlOrderCollected;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * stepLine1 to stepLine4 are the connectors between steps; highlightStep colours each one
     * together with its circle.
     */
    @BindView(R.id.v1)
    View stepLine1;
    @BindView(R.id.v2)
    View stepLine2;
    @BindView(R.id.v3)
    View stepLine3;
    @BindView(R.id.v4)
    View stepLine4;

    @BindView(R.id.layoutAppBar)
    RelativeLayout layoutAppBar;

    /**
     * llDetails stays hidden until an order arrives; llMap starts INVISIBLE and becomes VISIBLE or
     * GONE by delivery type.
     */
    @BindView(R.id.llDetails)
    LinearLayout llDetails;
    @BindView(R.id.llMap)
    RelativeLayout llMap;

    @BindView(R.id.cardDirection)
    CardView cardDirection;

    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    @BindView(R.id.rlEstimateTime)
    RelativeLayout rlEstimateTime;

    @BindView(R.id.tvEstimateTime)
    TextView tvEstimateTime;

    @BindView(R.id.tvEstimateDateTime)
    TextView tvEstimateDateTime;

    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.ivProgress)
    ImageView ivProgress;

    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;

    /**
     * Null until onMapReady runs; onDriverAdded and getOrderRouteData check it before drawing.
     */
    private GoogleMap mMap;

    /**
     * restLatLng comes from the order's latitude and longitude; userLatLng comes from the shipping
     * coordinates or the current address, and stays null or keeps an earlier value when neither is
     * set.
     */
    private LatLng userLatLng, restLatLng;

    public static boolean mMapIsTouched;

    /**
     * Combined in listenForDrivers into the Firebase path
     * YTW_Restaurant/<restaurant_id>/online_drivers.
     */
    String onlineDriversPath = "online_drivers";
    String restaurantNodePath = "YTW_Restaurant";


    private String orderId;

    /**
     * Kept after onCreate so onMapReady can attach the touch listener to it.
     */
    private WorkaroundMapFragment mapFragment;

    private GoogleMapHelper googleMapHelper;
    private MarkerCollection markerCollection;
    private MarkerAnimationHelper markerAnimationHelper;

    /**
     * Latest order from the API, kept so onMapReady can redraw it once the map exists.
     */
    private ListResponse lastOrderModel;
    /**
     * Stored as a pair so the same listener can be removed in listenForDrivers and onDestroy.
     */
    private DatabaseReference driversRef;
    private ChildEventListener driversListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_order);
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.track_order));
        rlOrderCancel.setVisibility(View.GONE);
        cardDirection.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the map's layout space while the order loads.
        llMap.setVisibility(View.INVISIBLE);
        Utils.loadGifImage(ivProgress);
        // The request starts before getMapAsync, so the response may arrive before mMap is set;
        // lastOrderModel covers that order of events.
        getOrderDetails();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Cached on the first callback, with -1 marking it as not yet read.
            private int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when expanded to minus the scroll range when fully
                // collapsed; with a range of 400, an offset of -400 sums to 0 and gives the opaque
                // toolbar colour, while any other offset keeps the translucent one.
                collapsingToolbar.setContentScrimColor(ContextCompat.getColor(TrackOrderActivity.this,
                        (verticalOffset + totalScrollRange == 0 ? R.color.colorToolbar : R.color.transparentBlack1)));
            }

        });


        // The cast requires the fragment at R.id.map in activity_track_order to be a
        // WorkaroundMapFragment.
        mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        googleMapHelper = new GoogleMapHelper();
        markerCollection = new MarkerCollection();
        markerAnimationHelper = new MarkerAnimationHelper();
    }

    /**
     * Null or empty text leaves the view unchanged; API 24 and above use the flagged fromHtml
     * overload, older versions the single-argument one.
     */
    public void setHtmlText(TextView txtView, String text) {
        if (Utils.isNotEmpty(text)) {
            txtView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(text));
        }
    }

    @OnClick(R.id.imgBack)
    void backPress() {
        finish();
    }

    @Override
    public void onDriverAdded(Driver driver) {
        // A driver reported before the map is ready gets no marker, so later updates for that
        // driver are dropped in onDriverUpdated.
        if (mMap == null) return;
        MarkerOptions options = googleMapHelper.getDriverMarkerOptions(new LatLng(driver.getLat(), driver.getLng()));
        Marker marker = mMap.addMarker(options);
        // The driver id is set as the tag so MarkerCollection can find and remove the marker by
        // id.
        marker.setTag(driver.getDriverId());
        markerCollection.insertMarker(marker);
    }

    @Override
    public void onDriverRemoved(Driver driver) {
        markerCollection.removeMarker(driver.getDriverId());
    }

    @Override
    public void onDriverUpdated(Driver driver) {
        Marker current = markerCollection.getMarker(driver.getDriverId());
        // Updates for drivers with no marker are ignored; otherwise the marker moves from its
        // current position along a spherical path.
        if (current == null) return;
        markerAnimationHelper.animateMarkerToGB(current, new LatLng(driver.getLat(), driver.getLng()), new LatLngInterpolator.Spherical());
    }

    /**
     * Sends the user id and order id, and shows this screen's rlLoader instead of the ApiCalls
     * loader, which is disabled.
     */
    private void getOrderStatus() {
        Map<String, String> request = new HashMap<>();
        request.put("user_id", UserPreferences.getInstance().getUserId());
        request.put("order_id", "" + orderId);
        this.rlLoader.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().trackOrderStatus(request), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object response) {
                if (isSuccess) {
                    try {
                        // A response of another type or a null data field throws here and is
                        // caught, so the screen keeps its previous state.
                        PostResponse pr = (PostResponse) response;
                        ListResponse orderModel = pr.getData();
                        displayOrderInfo(orderModel);
                    } catch (Exception e) {

                        rlLoader.setVisibility(View.GONE);
                    }
                }
                // Runs after success, failure or a caught exception, so the loader is hidden in
                // every outcome.
                rlLoader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs from the API callback and again from onMapReady, so one response can be applied twice;
     * listenForDrivers removes its old listener, so listeners do not pile up.
     */
    private void displayOrderInfo(ListResponse orderModel) {
        lastOrderModel = orderModel;
        if (orderModel == null) {
            llDetails.setVisibility(View.GONE);
            tvNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        llDetails.setVisibility(View.VISIBLE);
        // Driver tracking starts only when a restaurant id is present and the delivery boy id
        // converts to a nonzero number.
        if (Utils.isNotEmpty(orderModel.getRestaurantId()) && Utils.getInt(orderModel.getDeliveryBoyId())!=0) {
            listenForDrivers(Utils.getString(orderModel.getRestaurantId()), Utils.getString(orderModel.getDeliveryBoyId()));
        }

        String delivery_type = orderModel.getDeliveryType();
        String orderStatus = orderModel.getOrderStatus();
        // The map shows for delivery or takeaway and is hidden for any other type; only delivery
        // raises the app bar elevation.
        llMap.setVisibility(ORDER_TYPE.isDelivery(delivery_type) || (ORDER_TYPE.isTakeaway(delivery_type)) ? View.VISIBLE : View.GONE);
        appBarLayout.setElevation(ORDER_TYPE.isDelivery(delivery_type) ? 3 : 0);
        setHtmlText(tvItems, getString(R.string.items_html) + " : " + orderModel.getItemsQuantity());

        // Cancellation only switches the step rows; titles, estimate and map below are still
        // filled in.
        if (ORDER_STATUS.isOrderCancelled(orderStatus)) {
            setOrderCancel();
        }

        if (ORDER_TYPE.isDelivery(delivery_type)) {
            stepTitle7.setText(getString(R.string.order_dispatched));
            stepTitle8.setText(getString(R.string.your_order_has_been_dispatched));
            stepTitle9.setText(getString(R.string.order_delivered));
            setHtmlText(tvEstimateTime, getString(R.string.estimated_time_html));
        } else { //  takeaway
            stepTitle7.setText(getString(R.string.ready_to_pickup));
            stepTitle8.setText(getString(R.string.your_order_is_ready_to_pickup));
            stepTitle9.setText(getString(R.string.order_collected));
            setHtmlText(tvEstimateTime, getString(R.string.estimated_takeaway_time_html));
        }
        // The estimate shows the delivery date and time as converted by DateTimeUtil for either
        // order type.
        tvEstimateDateTime.setText(Utils.getString(DateTimeUtil.getAppDateTime(orderModel.getDeliveryDateTime())));
        // Returns without drawing while mMap is null; onMapReady calls this method again through
        // displayOrderInfo.
        getOrderRouteData(orderModel);

        // Steps are cumulative: each status also lights every earlier step. A dispatched or
        // ready-to-pickup order lights confirm, process and ready but not collect; delivered or
        // completed lights all four.
        if (ORDER_STATUS.isOrderConfirmed(orderStatus) || ORDER_STATUS.isOrderProcessed(orderStatus) || ORDER_STATUS.isOrderDispatched(orderStatus)
                || ORDER_STATUS.isOrderDelivered(orderStatus) || ORDER_STATUS.isOrderReadyToPickup(orderStatus) || ORDER_STATUS.isOrderCompleted(orderStatus)) {
            highlightStep(rlConfirm, stepLine1);
        }
        if (ORDER_STATUS.isOrderProcessed(orderStatus) || ORDER_STATUS.isOrderDispatched(orderStatus) || ORDER_STATUS.isOrderDelivered(orderStatus)
                || ORDER_STATUS.isOrderReadyToPickup(orderStatus) || ORDER_STATUS.isOrderCompleted(orderStatus)) {
            highlightStep(rlProcess, stepLine2);
        }
        if (ORDER_STATUS.isOrderDispatched(orderStatus) || ORDER_STATUS.isOrderDelivered(orderStatus) || ORDER_STATUS.isOrderReadyToPickup(orderStatus)
                || ORDER_STATUS.isOrderCompleted(orderStatus)) {
            highlightStep(rlReady, stepLine3);
        }
        if (ORDER_STATUS.isOrderDelivered(orderStatus) || ORDER_STATUS.isOrderCompleted(orderStatus)) {
            highlightStep(rlCollect, stepLine4);
        }
        // Only takeaway orders get the directions card, since the customer travels to the
        // restaurant.
        if (ORDER_TYPE.isTakeaway(delivery_type)) {
            cardDirection.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.cardDirection)
    void gotoNavigateMap() {
        // Builds a maps URL from user to restaurant, such as saddr=12.9,77.6&daddr=13.0,77.5; if
        // either point is still null the concatenation throws and the catch opens the plain maps
        // URL instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?" + "saddr="
                            + userLatLng.latitude + "," + userLatLng.longitude + "&daddr="
                            + restLatLng.latitude + "," + restLatLng.longitude));

            startActivity(intent);
        } catch (Exception e) {
            //to open the navigation.
            startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps")));
        }
    }

    /**
     * Clears the map and redraws a custom restaurant marker, a default user marker and a dashed
     * curve between them, then fits the camera to both points.
     */
    private void getOrderRouteData(ListResponse orderModel) {
        try {
            if (mMap == null) return;
            mMap.clear();
            restLatLng = new LatLng(Utils.getDouble(orderModel.getLatitude()), Utils.getDouble(orderModel.getLongitude()));
            // Shipping coordinates take priority; with none, the current address from ApiData is
            // used, and if that is null userLatLng keeps any earlier value.
            if (Utils.isNotEmpty(orderModel.getShippingLatitude())) {
                userLatLng = new LatLng(Utils.getDouble(orderModel.getShippingLatitude()), Utils.getDouble(orderModel.getShippingLongitude()));
            } else {
                if (ApiData.getInstance().getCurrentAddressModel() != null) {
                    userLatLng = ApiData.getInstance().getCurrentAddressModel().getLatLng();
                }
            }
            mMap.addMarker(new MarkerOptions().position(restLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(restLatLng);
            if (userLatLng != null) {
                mMap.addMarker(new MarkerOptions().position(userLatLng));
                showCurvedPolyline(userLatLng, restLatLng, 1.5);
                builder.include(userLatLng);
            }

            // Fits the camera to the bounds with 100 pixels of padding; with only the restaurant
            // included the bounds collapse to one point.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
            mMap.getUiSettings().setMapToolbarEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Any drawing error is logged and leaves whatever was already added to the map.
            Log.d("Exp", e.getMessage());
        }
    }

    /**
     * Asks the directions endpoint for a route from the restaurant to the user, so both restLatLng
     * and userLatLng must be set before calling.
     */
    private void getMapRoute() {
        Map<String, String> request = new HashMap<>();
        request.put("origin", restLatLng.latitude + "," + restLatLng.longitude);
        request.put("destination", userLatLng.latitude + "," + userLatLng.longitude);
        Call<RouteDirectionResponse> responseCall = RestClient.get().getGoogleDirection(request);
        responseCall.enqueue(new Callback<RouteDirectionResponse>() {
            @Override
            public void onResponse(Call<RouteDirectionResponse> call, Response<RouteDirectionResponse> response) {
                if (response.body() != null) {
                    try {
                        RouteDirectionResponse routeresponse = response.body().getData();
                        // Only a status of OK is parsed; any other status leaves the map
                        // unchanged.
                        if (routeresponse.getStatus().equalsIgnoreCase("OK")) {
                            try {
                                DirectionsJSONParser parser = new DirectionsJSONParser();
                                ObjectMapper objectMapper = new ObjectMapper();
                                // Jackson turns the response object back into a JSON string so it
                                // can become the org.json object that DirectionsJSONParser reads.
                                String jsonStr = objectMapper.writeValueAsString(routeresponse);
                                JSONObject jsonObject = new JSONObject(jsonStr);
                                // Starts parsing data
                                List<List<HashMap<String, String>>> routes = parser.parse(jsonObject);
                                drawPloyLine(routes);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<RouteDirectionResponse> call, Throwable t) {
                Log.d("obvaLorLog", "error" + t.getMessage());
            }
        });
    }

    /**
     * Each route is a list of point maps with lat and lng strings; every iteration replaces
     * lineOptions, so only the options built for the final route reach the map.
     */
    private void drawPloyLine(List<List<HashMap<String, String>>> routes) {
        ArrayList<LatLng> points;
        PolylineOptions lineOptions = null;
        MarkerOptions markerOptions = new MarkerOptions();

        // Traversing through all the routes
        try {
            for (int i = 0; i < routes.size(); i++) {
                points = new ArrayList<>();
                lineOptions = new PolylineOptions();

                // Fetching i-th route
                List<HashMap<String, String>> path = routes.get(i);

                // Fetching all the points in i-th route
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    double lat = Utils.getDouble(point.get("lat"));
                    double lng = Utils.getDouble(point.get("lng"));
                    Log.d("latitude", lat + "");
                    LatLng position = new LatLng(lat, lng);
                    points.add(position);
                }

                // Adding all the points in the route to LineOptions
                lineOptions.addAll(points);
                // A thin geodesic line in the app colour, separate from the thicker dashed curve
                // from showCurvedPolyline.
                lineOptions.width(3);
                lineOptions.color(getResources().getColor(R.color.appColor));
                lineOptions.geodesic(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("obvaLorLog", "err :" + e.getMessage());
        }

        // Drawing the last route's polyline in the Google Map
        if (lineOptions != null) {
            mMap.addPolyline(lineOptions);
        }
        try {
            // Centres on the user at zoom 13; a null userLatLng throws here and is caught.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 13f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the step circle and colours its connector; nothing in this class clears a highlight,
     * so steps lit earlier stay lit when the order is reloaded.
     */
    void highlightStep(RelativeLayout rl, View view) {
        rl.setBackground(getResources().getDrawable(R.drawable.circle_lg));
        view.setBackgroundColor(getResources().getColor(R.color.appColor));
    }

    /**
     * Hides the normal step rows, shows the cancel row, and tints its icons and titles white
     * against the filled circle.
     */
    private void setOrderCancel() {
        rlOrderCancel.setVisibility(View.VISIBLE);
        rlOrderConfirmed.setVisibility(View.GONE);
        rlOrderProcessed.setVisibility(View.GONE);
        rlOrderReady.setVisibility(View.GONE);
        rlOrderCollected.setVisibility(View.GONE);
        rlCancel.setBackground(getResources().getDrawable(R.drawable.circle_lg));
        stepIcon5.setColorFilter(getResources().getColor(R.color.white));
        stepIcon6.setColorFilter(getResources().getColor(R.color.white));
        cancelTitle11.setTextColor(getResources().getColor(R.color.white));
        cancelTitle12.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Rereads order_id from the launch intent each time and hides the details until the new
     * response arrives.
     */
    private void getOrderDetails() {
        orderId = getIntent().getStringExtra("order_id");
        llDetails.setVisibility(View.GONE);
        getOrderStatus();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // On a touch of the map, the collapsing toolbar's parents are asked not to intercept, so
        // map gestures are not taken as app bar scrolling.
        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                collapsingToolbar.requestDisallowInterceptTouchEvent(true);
            }
        });
        // Replays an order that arrived before the map, so its markers and curve are drawn now.
        if (lastOrderModel != null) displayOrderInfo(lastOrderModel);
    }

    @Override
    protected void onDestroy() {
        // driversListener is always set together with driversRef, so the removal gets the listener
        // that was added.
        if (driversRef != null) driversRef.removeEventListener(driversListener);
        super.onDestroy();
    }


    @Override
    public void onReceivePushNotification(NotificationResponse bean) {
        super.onReceivePushNotification(bean);
        try {
            // Notifications for other orders are ignored; an update reloads this order, and a
            // cancellation closes the screen. Both set ApiData's refresh flag first.
            if (bean.getNotificationData().getOrderId().equals(orderId)) {
                if (NotificationType.isAnyOrderUpdate()) {
                    ApiData.getInstance().setRefresh(true);
                    getOrderDetails();
                } else if (NotificationType.isAnyOrderCancel()) {
                    ApiData.getInstance().setRefresh(true);
                    finish();
                }
            }
        } catch (Exception e) {
            // Missing notification data throws inside the try and is caught, leaving the screen as
            // it was.
            e.printStackTrace();
        }
    }

    /**
     * Listens on the restaurant's online-driver node. FirebaseEventListenerHelper receives the
     * driver id and reports back through the FirebaseDriverListener callbacks. Each call replaces
     * the previous listener.
     */
    void listenForDrivers(String restaurant_id, String Driver_id) {
        // Detaches the old listener first, so repeated calls from displayOrderInfo keep only one
        // active listener.
        if (driversRef != null) driversRef.removeEventListener(driversListener);
        driversRef = FirebaseDatabase.getInstance()
                .getReference()
                .child(restaurantNodePath)
                .child(restaurant_id)
                .child(onlineDriversPath);
        // addChildEventListener returns the listener it was given, which is kept for later
        // removal.
        driversListener = driversRef.addChildEventListener(new FirebaseEventListenerHelper(this, Driver_id));


    }

    /**
     * @param src    source latlon
     * @param dest   destination latlon
     * @param factor rate of curvature
     */
    private void showCurvedPolyline(LatLng src, LatLng dest, double factor) {
        //Calculate distance and heading between two points
        double distance = SphericalUtil.computeDistanceBetween(src, dest);
        // The heading from source to destination sets the direction of the chord that the arc
        // spans.
        double heading = SphericalUtil.computeHeading(src, dest);

        //Midpoint position
        LatLng midPoint = SphericalUtil.computeOffset(src, distance * 0.5, heading);

        //Apply some mathematics to calculate position of the circle center
        double x = (1 - factor * factor) * distance * 0.5 / (2 * factor);
        // Places the circle center on the chord's perpendicular bisector. With half chord h and
        // factor f, x² + h² equals r², so both endpoints lie on the circle. For a 2000 m distance
        // and f = 1.5, x ≈ -416.7 m and r ≈ 1083.3 m; a negative x puts the center on the
        // heading-minus-90 side.
        double r = (1 + factor * factor) * distance * 0.5 / (2 * factor);

        LatLng circleCenter = SphericalUtil.computeOffset(midPoint, x, heading + 90.0);

        //Polyline options
        PolylineOptions options = new PolylineOptions();
        // Dash and gap lengths are in pixels, giving 15 px dashes separated by 10 px gaps.
        List<PatternItem> pattern = Arrays.<PatternItem>asList(new Dash(15), new Gap(10));

        //Calculate heading between circle center and two points
        double headingToSrc = SphericalUtil.computeHeading(circleCenter, src);
        double headingToDest = SphericalUtil.computeHeading(circleCenter, dest);

        //Calculate positions of points on circle border and add them to polyline options
        int numPoints = 100;
        // Normalising the sweep into the range from -180 to 180 keeps the arc on the short way
        // round the center; headings of 170 and -170 give a raw sweep of -340, which becomes +20.
        double sweep = headingToDest - headingToSrc;
        if (sweep > 180) sweep -= 360;
        else if (sweep < -180) sweep += 360;
        double step = sweep / numPoints;

        // Adds 100 points, stepping evenly from the source heading around the circle of radius r.
        for (int i = 0; i < numPoints; i++) {
            LatLng pi = SphericalUtil.computeOffset(circleCenter, r, headingToSrc + i * step);
            options.add(pi);
        }

        // Geodesic is off because the points already follow the computed arc.
        mMap.addPolyline(options.width(10).color(getResources().getColor(R.color.appColor)).geodesic(false).pattern(pattern));
    }
}
