/*
 * Gets the user's location, either from the device through GPSTracker or by picking a place in the
 * Places autocomplete screen, and then opens the screen chosen by moduleType and closes itself.
 * The device path checks the runtime permission first, then GPS, and if GPS is off it asks to turn
 * it on through settingsLauncher, whose OK result starts the device path again. The manual path's
 * result arrives in onActivityResultNew, which stores the picked place in ApiData before moving
 * on.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.obvalor.CallbackListener.CallbackOnActivityResult;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationActivity extends BaseActivity implements CallbackOnActivityResult {
    public static final String MODULE_TYPE = "moduleType";
    @BindView(R.id.tvManualLoc)
    TextView tvManualLoc;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.btnCurrentLoc)
    Button btnManualLoc;
    GPSTracker tracker;
    int moduleType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        // Places must be initialised with the API key before the autocomplete intent is built in
        // enterManualLocation.
        Places.initialize(this, getString(R.string.google_place_key));
        tvUserName.append(" " + UserPreferences.getInstance().getFirstName());
        // Holds a view id sent by the caller. The default 0 matches no case in openNextScreen, so
        // that screen only finishes.
        moduleType = getIntent().getIntExtra(MODULE_TYPE, 0);
        tracker = new GPSTracker(this);

    }

    @OnClick({R.id.btnCurrentLoc, R.id.ivCurrentLoc})
    void getCurrentLocation() {
        // Below Android M, location permission is granted at install, so the permission step is
        // skipped. If the user refuses, nothing further happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionManagerNew.askLocationPermission(this, (requestCode, isAllPermissionGranted, activityResult) -> {
                if (isAllPermissionGranted) {
                    fetchRequestLocation();
                }
            });
        } else {
            fetchRequestLocation();
        }
    }

    private void fetchRequestLocation() {
        if (tracker.isGPSEnabled()) {
            // The address result is not used here; the callback only ends the progress indicator
            // and moves on.
            tracker.setAutoSave(false);
            showProgress();
            tracker.getCurrentAddress(addressModel -> {
                hideProgress();
                openNextScreen();
            });
        } else {
            // With GPS off, the settings request's result comes back through settingsLauncher.
            permissionManagerNew.showGpsRequestNew(this, settingsLauncher);
        }
    }


    @OnClick(R.id.tvManualLoc)
    void enterManualLocation() {
        // These are the Place fields that onActivityResultNew reads. Places leaves fields that
        // were not asked for as null, so removing one here would break that read.
        List<Place.Field> fields = new ArrayList<>(Arrays.asList(
                Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS));

        Intent intent =
                new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(this);
        // The request code must match the check in onActivityResultNew.
        startActivityForResult(intent, REQUEST_MANUAL_LOCATION, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the GPS-settings launcher so its callback cannot reach a destroyed activity.
        settingsLauncher.unregister();
    }

    /**
     * Registered as a field initializer because AndroidX only accepts registration before the
     * activity is started.
     */
    ActivityResultLauncher<IntentSenderRequest> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult ac) {
                    if (ac.getResultCode() == RESULT_OK) {
                        fetchRequestLocation();
                    } else {
                        // Shown when the user refuses to turn on GPS; the location is not
                        // requested again until the user taps once more.
                        Utils.showToastError(context, context.getString(R.string.need_location));
                    }
                }
            });


    @Override
    public void onActivityResultNew(int reqCode, ActivityResult activityResult) {

        Intent data = activityResult.getData();
        // When the user cancels, the result matches neither branch, so nothing happens and the
        // screen stays open.
        if (activityResult.getResultCode() == RESULT_OK && reqCode == REQUEST_MANUAL_LOCATION) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            // Saves the coordinates, address text, place id and a structured address built from
            // the components.
            ApiData.getInstance().setSavedLocation(place.getLatLng(), place.getAddress(), place.getId(), Utils.getAddressModel(place.getAddressComponents().asList()));
            openNextScreen();
        } else if (activityResult.getResultCode() == AutocompleteActivity.RESULT_ERROR) {
            Status status = Autocomplete.getStatusFromIntent(data);
            Utils.showToastError(this.context, status.getStatusMessage());
        }
    }

    /**
     * Reservation and home delivery both open the restaurant list. Every path, including a
     * moduleType that matches no case, finishes this activity.
     */
    void openNextScreen() {
        Intent intent;
        switch (moduleType) {
            case R.id.ivReservation:
            case R.id.ivHomeDelivery:
                intent = new Intent(this, RestaurantListActivity.class);
                startActivity(intent);
                break;
            case R.id.ivNearby:
                intent = new Intent(this, NearByActivityNew.class);
                startActivity(intent);
                break;
            case R.id.ivSuperMarket:
                intent = new Intent(this, OrderOnline.class);
                startActivity(intent);
                break;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
