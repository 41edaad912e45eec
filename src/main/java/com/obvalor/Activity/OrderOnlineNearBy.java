/*
 * Lets the user choose delivery or takeaway for the restaurant held in ApiData and, for delivery,
 * a location, then opens OrderOnlineDetailLocal. A location comes from the saved address at start,
 * from GPS through getCurrentLoc, fetchRequestLocation and gpsSettingsLauncher, or from
 * SearchPlaceDialog through onSelectSearchPlace; each path stores it in deliveryAddressModel and
 * shows it in tvLocation. goToNext validates the choice: delivery first asks the server through
 * checkRestDelivery whether the restaurant delivers there, while takeaway goes straight on.
 * goToDetails hands the order type and address to the ApiData singleton before starting the next
 * screen.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackOnSearchPlace;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.SearchPlaceDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class OrderOnlineNearBy extends BaseActivity implements View.OnClickListener, CallbackOnSearchPlace {
    @BindView(R.id.ivProgress)
    ImageView ivProgress;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Set by getRestData from ApiData; while it stays empty, checkRestDelivery returns without
     * sending a request, so a delivery choice does nothing.
     */
    String restaurantId = "";
    @BindView(R.id.ivBasket)
    ImageView ivBasket;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.layoutAppBar)
    RelativeLayout layoutAppBar;
    @BindView(R.id.rbDelivery)
    RadioButton rbDelivery;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.ivLoc)
    ImageView ivLoc;
    @BindView(R.id.llDelivery)
    LinearLayout llDelivery;
    @BindView(R.id.rbTakeaway)
    RadioButton rbTakeaway;
    @BindView(R.id.cvCard)
    CardView cvCard;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    GPSTracker tracker;
    private SearchPlaceDialog autoCompleteDialog;
    /**
     * Null until a saved, GPS or searched location arrives; goToNext refuses delivery while it is
     * null, which protects the getters used in checkRestDelivery.
     */
    private AddressModel deliveryAddressModel;
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. When the user turns GPS on from the settings prompt
     * (RESULT_OK), getCurrentLoc runs again and fetchRequestLocation now finds GPS enabled; any
     * other result shows the need-location error.
     */
    ActivityResultLauncher<IntentSenderRequest> gpsSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
                @SuppressLint("NewApi")
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getCurrentLoc();
                    } else {
                        Utils.showToastError(context, context.getString(R.string.need_location));
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_type);
        // Must run before any @BindView field is touched below.
        ButterKnife.bind(this);
        tracker = new GPSTracker(this);
        tracker.setAutoSave(false);
        setTitle(getString(R.string.order_online));
        // The local overlay loader starts hidden and is shown only while checkRestDelivery waits
        // for the server.
        rlLoader.setVisibility(View.GONE);
        Utils.loadGifImage(ivProgress);

        // Preloads a previously saved location so delivery can proceed without picking one again.
        if (ApiData.getInstance().isAnyLocationSaved()) {
            tvLocation.setText(ApiData.getInstance().getSavedAddressModel().getAddress());
            deliveryAddressModel = ApiData.getInstance().getSavedAddressModel();
        }
        getRestData();
        rbTakeaway.setOnClickListener(this);
        rbDelivery.setOnClickListener(this);
    }

    /**
     * Sends the restaurant id plus the coordinates and address parts of deliveryAddressModel to
     * the delivery check; it is only reached from goToNext after the model was checked for null.
     * country_code receives the same short country value as short_country.
     */
    private void checkRestDelivery() {
        if (!Utils.isNotEmpty(restaurantId))
            return;
        Map request = new HashMap();
        request.put("restaurant_id", restaurantId);
        request.put("latitude", deliveryAddressModel.getLatLng().latitude + "");
        request.put("longitude", deliveryAddressModel.getLatLng().longitude + "");
        request.put("place_id", deliveryAddressModel.getPlaceId());
        request.put("city", deliveryAddressModel.getCity());
        request.put("state", deliveryAddressModel.getState());
        request.put("country", deliveryAddressModel.getCountry());
        request.put("short_country", deliveryAddressModel.getShortCountry());
        request.put("postal_code", deliveryAddressModel.getPostalCode());
        request.put("country_code", deliveryAddressModel.getShortCountry());
        rlLoader.setVisibility(View.VISIBLE);
        // The shared API loader is switched off so rlLoader alone covers the wait.
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().checkRestDelivery(request), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object object) {
                // An isDelivers of 1 continues as a delivery order; any other value shows the
                // server message and stays on this screen. A failed call (status false) only hides
                // the loader.
                if (status) {
                    try {
                        PostResponse response = (PostResponse) object;
                        if (response.getIsDelivers() == 1) {
                            goToDetails(ORDER_TYPE.DELIVERY.getKey());
                        } else {
                            Utils.showToastError(context, response.getMessage());
                        }
                    } catch (Exception e) {
                        // Reached if the response is not a PostResponse; the loader is hidden and
                        // no message is shown.
                        rlLoader.setVisibility(View.GONE);
                    }
                }
                // Runs after every response, so the overlay never stays up once the call returns.
                rlLoader.setVisibility(View.GONE);
            }

            @Override
            public void onReCallApi(boolean status) {
                CallbackOnResponse.super.onReCallApi(status);
            }
        });
    }

    /**
     * With GPS on, the current address is looked up asynchronously and replaces any earlier
     * choice; with GPS off, the enable prompt goes through gpsSettingsLauncher, whose OK result
     * restarts the flow from getCurrentLoc.
     */
    private void fetchRequestLocation() {
        if (tracker.isGPSEnabled()) {
            tracker.setAutoSave(false);
            // Progress stays visible until the address callback runs and calls hideProgress.
            showProgress();
            tracker.getCurrentAddress(addressModel -> {
                deliveryAddressModel = addressModel;
                tvLocation.setText(addressModel.getAddress());
                hideProgress();
            });
        } else permissionManagerNew.showGpsRequestNew(this, gpsSettingsLauncher);
    }

    @SuppressLint("SetTextI18n")
    private void getRestData() {
        // Both levels are null-checked; with no restaurant data the title is left unchanged and
        // restaurantId stays empty.
        if (ApiData.getInstance().getRestaurantData() != null && ApiData.getInstance().getRestaurantData().getRestaurantDetail() != null) {
            ListResponse rest = ApiData.getInstance().getRestaurantData().getRestaurantDetail().getData();
            tvTitle.setText("" + Utils.capitalize(Utils.getString(rest.getName())));
            restaurantId = rest.getId();
        }
    }

    private void goToDetails(String type) {
        // The address is stored even for takeaway, so the next screen sees whatever location was
        // last chosen, possibly null.
        ApiData.getInstance().setOrderType(type);
        ApiData.getInstance().setDeliveryAddressModel(deliveryAddressModel);
        startActivity(new Intent(context, OrderOnlineDetailLocal.class).putExtra("directOrder", true));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick(R.id.ivLoc)
    void getCurrentLoc() {
        // Acts only when every requested permission is granted; a denial leaves the current
        // location unchanged.
        permissionManagerNew.askLocationPermission(this, (requestCode, allGranted, deniedNeverAsk) -> {
            if (allGranted) {
                fetchRequestLocation();
            }
        });
    }

    /**
     * Location Auto complete handler
     **/
    @OnClick(R.id.tvLocation)
    void getManualLocation() {
        // A dialog still showing is dismissed first so a second one is not stacked on it; the
        // chosen place returns through onSelectSearchPlace.
        if (autoCompleteDialog != null && autoCompleteDialog.isVisible())
            autoCompleteDialog.dismiss();
        autoCompleteDialog = new SearchPlaceDialog(this);
        autoCompleteDialog.show(getSupportFragmentManager(),
                autoCompleteDialog.getTag());
    }

    @OnClick(R.id.tvSearch)
    void goToNext() {
        // With neither button checked only the warning is shown.
        if (rbDelivery.isChecked() || rbTakeaway.isChecked()) {
            if (rbDelivery.isChecked()) {
                if (deliveryAddressModel == null) {
                    Utils.showToastInfo(this, getString(R.string.select_your_location));
                    return;
                }
                checkRestDelivery();
            }
            // Because onClick keeps only one button checked, this branch and the delivery branch
            // never both run.
            if (rbTakeaway.isChecked())
                goToDetails(ORDER_TYPE.TAKEAWAY.getKey());
        } else
            Utils.showToastWarning(context, getString(R.string.pleaseSelectOrderType));
    }

    @Override
    public void onClick(View view) {
        // Each click sets both buttons explicitly, keeping at most one order type checked.
        switch (view.getId()) {
            case R.id.rbDelivery:
                rbDelivery.setChecked(true);
                rbTakeaway.setChecked(false);
                break;
            case R.id.rbTakeaway:
                rbTakeaway.setChecked(true);
                rbDelivery.setChecked(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GPS settings launcher together with the activity.
        gpsSettingsLauncher.unregister();
    }

    @SuppressLint("NewApi")
    @Override
    public void onSelectSearchPlace(Object object, boolean isFromCurrent) {
        // "Use current location" in the dialog goes through the permission and GPS path; otherwise
        // a new AddressModel is built with the place id, coordinates, city, state, country, short
        // country and postal code, the fields checkRestDelivery sends.
        if (isFromCurrent) {
            getCurrentLoc();
        } else {
            AddressModel addressModel = (AddressModel) object;
            deliveryAddressModel = new AddressModel(addressModel.getCity(), addressModel.getState(),
                    addressModel.getCountry(), addressModel.getShortCountry(), addressModel.getPostalCode());
            deliveryAddressModel.setPlaceId(addressModel.getPlaceId());
            deliveryAddressModel.setLatLng(addressModel.getLatLng());
            tvLocation.setText(addressModel.getAddress());
        }
    }
}
