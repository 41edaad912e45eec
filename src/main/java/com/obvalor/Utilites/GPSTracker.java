/*
 * Tracks the device position through LocationManager and turns it into an address, which it stores
 * in the ApiData singleton and hands to one-shot callbacks. The constructor calls refreshLocation,
 * which registers this object for updates and seeds the coordinates from the last known fix. Each
 * fix reaches onLocationChanged, which publishes the coordinates, answers a pending coordinate
 * callback and can start apiGetPlaceAddress. That method finds the current place with the Places
 * API, fills the address fields from Geocoder when it returns a result, and otherwise fetches the
 * place by id. Both routes end in saveData, which persists the result, then notifies and clears
 * whichever callbacks are pending. The address fields are shared and overwritten by every lookup,
 * so overlapping requests see each other's values.
 */
package com.obvalor.Utilites;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.obvalor.CallbackListener.CallBackPlaceAddress;
import com.obvalor.CallbackListener.CallbackCurrentAddress;
import com.obvalor.CallbackListener.CallbackCurrentLatLng;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GPSTracker implements LocationListener {

    /**
     * saveData persists a result when this is true or when ApiData has no saved location yet;
     * isGPSEnabled resets it to true.
     */
    boolean autoSave = true; // whether fetched addresses are saved
    /**
     * When true, a place fetched by id uses Places' formatted address; when false, it uses the
     * sublocality plus city built in the component loop. Only getPlaceAddress sets it to true.
     */
    boolean usePlaceAddress = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    Location location; // location
    /**
     * A latitude or longitude of exactly 0 is read as "no fix yet" by getCurrentAddress and both
     * getCurrentLatLng overloads.
     */
    double latitude; // latitude
    double longitude; // longitude
    private String address = "";
    private String city = "";
    private String state;
    private String country;
    private String shortCountry;
    private String postalCode;
    private String provider_info = "";
    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private final Context context; // need it to get location service

    // Declaring a Location Manager
    private LocationManager locationManager;
    private String placeId;
    /**
     * Geocoder may return up to this many matches, but only the first one is read.
     */
    int maxGeocoderResults = 10;
    CallBackPlaceAddress placeAddressCallback;
    CallbackCurrentLatLng currentLatLngCallback;
    CallbackCurrentAddress currentAddressCallback;
    /**
     * Starts at (0, 0) and is replaced by the coordinates of a place fetched by id; only
     * placeAddressCallback receives it.
     */
    LatLng placeLatLng = new LatLng(0, 0);
    /**
     * When true, onLocationChanged does not answer the coordinate callback, so it is answered from
     * saveData after the address lookup, or with FALSE if findCurrentPlace fails.
     */
    boolean currentLatLngOnly;

    private static final String TAG = GPSTracker.class.getName();

    boolean gpsEnabled = false;

    public GPSTracker(Context context) {
        this.context = context;
        refreshLocation();
    }

    /**
     * Fetches one place by id, asking for its address components, coordinates and formatted
     * address. city, state and postalCode are cleared first so values from an earlier lookup do
     * not leak in; country and shortCountry are only overwritten when a component supplies them.
     */
    private void apiGetGoogleAddressByPlaceId(String placeId) {

        // Create a new PlacesClient instance
        PlacesClient placesClient = Places.createClient(context);

        // Specify the fields to return.
        List<Place.Field> placeFields = new ArrayList<>();
        placeFields.add(Place.Field.ADDRESS_COMPONENTS);
        placeFields.add(Place.Field.LAT_LNG);
        placeFields.add(Place.Field.ADDRESS);

// Construct a request object, passing the place ID and fields array.
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(placeId, placeFields);

        placesClient.fetchPlace(request).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                FetchPlaceResponse response = task.getResult();
                Place place =null;
                if(response != null){
                    place = response.getPlace();
                    placeLatLng = place.getLatLng();
                }

                Timber.d(" %s", place.getAddressComponents());
                Timber.d(" %s", place.getLatLng());
                String addressNew = null;
                try {
                    String streetAddress = "";
                    city = "";
                    state = null;
                    postalCode = null;
                    // A later component of the same type overwrites an earlier one. For example,
                    // components sublocality_level_1 "Old Town", locality "Springfield" and
                    // administrative_area_level_1 "Ohio" give state "Ohio, " and, without
                    // usePlaceAddress, the address "Old Town,  Springfield".
                    for (int i = 0; i < place.getAddressComponents().asList().size(); i++) {
                        AddressComponent component = place.getAddressComponents().asList().get(i);
                        if (component.getTypes().contains("locality")) {
                            city = component.getName();
                        }
                        if (component.getTypes().contains("administrative_area_level_1")) {
                            state = component.getName() + ", ";
                        }
                        if (component.getTypes().contains("neighborhood")) {
                            String aptName = component.getName();
                        }

                        if (component.getTypes().contains("premise")) {
                            String doorNumber = component.getName();
                        }
                        if (component.getTypes().contains("subpremise")) {
                            String doorNumber = component.getName();
                        }

                        // The second-level area fills state only when no first-level area has been
                        // seen so far in the list.
                        if (!Utils.isNotEmpty(state) && component.getTypes().contains("administrative_area_level_2")) {
                            state = component.getName();
                        }
                        if (component.getTypes().contains("country")) {
                            country = component.getName();
                            shortCountry = component.getShortName();
                        }
                        if (component.getTypes().contains("postal_code")) {
                            postalCode = component.getName();
                        }
                        if (component.getTypes().contains("sublocality_level_1")) {
                            streetAddress = component.getName() + ", ";
                        }
                        if (streetAddress.length() == 0) {
                            if (component.getTypes().contains("sublocality_level_2")) {
                                String streetNumber = component.getName();

                            }
                        }
                    }
                    if (usePlaceAddress) {
                        addressNew = place.getAddress();
                    } else {
                        addressNew = streetAddress + " " + city;
                    }
                } catch (
                        Exception e) {
                    Timber.e(e);
                }
                // A null or empty result keeps the previous address, for example when parsing
                // threw.
                if (Utils.isNotEmpty(addressNew)) {
                    this.address = addressNew;
                }


                // With components, saveData builds the saved model from them through
                // Utils.getAddressModel; otherwise it builds it from the fields set above.
                if(place.getAddressComponents()!=null){
                    saveData(place.getAddressComponents().asList());
                }else{
                    saveData(null);
                }

            } else {
                // On failure the place callback is dropped without being called, and only a toast
                // shows the error.
                placeAddressCallback = null;

                Utils.showToastError(context, "" + task.getException().getMessage());
            }
        });



    }

    /**
     * Asks Places for the current place, takes the first likelihood's id and address, and then
     * resolves the full address.
     */
    private void apiGetPlaceAddress() {
        usePlaceAddress = false;

        // Create a new Places client instance
        PlacesClient placesClient = Places.createClient(context);

        // Use fields to define the data types to return.
        List<Place.Field> placeFields = new ArrayList<>();
        placeFields.add(Place.Field.ADDRESS);
        placeFields.add(Place.Field.ID);

// Use the builder to create a FindCurrentPlaceRequest.
        FindCurrentPlaceRequest request = FindCurrentPlaceRequest.newInstance(placeFields);

// Call findCurrentPlace and handle the response.

        com.google.android.gms.tasks.Task<FindCurrentPlaceResponse> placeResponse = placesClient.findCurrentPlace(request);

        placeResponse.addOnCompleteListener(task -> {
            String placeId = null;
            if (task.isSuccessful()) {
                FindCurrentPlaceResponse response = task.getResult();
                if (response.getPlaceLikelihoods().size() > 0) {
                    Timber.e("address %s", response.getPlaceLikelihoods().get(0).getPlace().getAddress());
                    Timber.e("place_id %s", response.getPlaceLikelihoods().get(0).getPlace().getId());
                    Timber.e(latitude + " " + longitude);
                    placeId = response.getPlaceLikelihoods().get(0).getPlace().getId();
                    address = response.getPlaceLikelihoods().get(0).getPlace().getAddress();
                }
            }

            // Without a place id nothing more happens, so any pending address or coordinate
            // callback stays set.
            if (Utils.isNotEmpty(placeId)) {
                setPlaceId(placeId);
                // When Geocoder returns a result it overwrites the Places address set above and
                // fills every address field, so saveData can build the model from those fields;
                // otherwise the place is fetched by id.
                if (isGeoCoderAvailable()) {
                    saveData(null);
                } else {
                    apiGetGoogleAddressByPlaceId(placeId);
                }
            }

        });

        // The failure listener informs only the coordinate callback, with FALSE; an address
        // callback stays pending.
        placeResponse.addOnFailureListener(e -> {
            Timber.e(" Error  %s", e.getMessage());
            if (currentLatLngCallback != null) {
                currentLatLngCallback.onCurrentLatLng(Boolean.FALSE, null);
            }
        });

    }

    /**
     * Persists the current fields, then answers each pending callback once and clears it. The
     * address callback receives the device coordinates, the place callback receives placeLatLng,
     * and the coordinate callback receives the model that was just stored as ApiData's current
     * address.
     */
    private void saveData(List<AddressComponent> addressComponents) {
        Timber.e("address " + address + " ");
        if (autoSave || !ApiData.getInstance().isAnyLocationSaved()) {
            if (addressComponents != null) {
                ApiData.getInstance().setSavedLocation(getLatLng(), address, placeId, Utils.getAddressModel(addressComponents));
            } else {
                ApiData.getInstance().setSavedAddressModel(new AddressModel(getLatLng(), address, city, state, country, shortCountry, postalCode, placeId));
            }

        }
        if (currentAddressCallback != null) {
            currentAddressCallback.onCurrentAddress(
                    new AddressModel(getLatLng(), address, city, state, country, shortCountry, postalCode, placeId)
            );
        }
        currentAddressCallback = null;
        if (placeAddressCallback != null) {
            placeAddressCallback.onPlaceAddress(new AddressModel(placeLatLng, address, city, state, country, shortCountry, postalCode, placeId));
            placeAddressCallback = null;
        }
        if (currentLatLngCallback != null) {
            AddressModel addressModel = new AddressModel(city, state, country, shortCountry, postalCode);
            addressModel.setPlaceId(getPlaceId());
            addressModel.setAddress(address);
            addressModel.setLatLng(getLatLng());

            ApiData.getInstance().setCurrentAddressModel(addressModel);
            currentLatLngCallback.onCurrentLatLng(Boolean.TRUE, ApiData.getInstance().getCurrentAddressModel());

        }

        currentLatLngCallback = null;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * With coordinates known, the lookup starts at once; otherwise the callback is kept, and the
     * next onLocationChanged starts the lookup because a callback is pending.
     */
    public void getCurrentAddress(CallbackCurrentAddress currentAddressCallback) {
        this.currentAddressCallback = currentAddressCallback;
        if (latitude != 0 && (longitude != 0)) {
            apiGetPlaceAddress();
        } else {
            refreshLocation();
        }

    }

    /**
     * With a fix, this answers at once with only the coordinates and does not keep the callback;
     * without one, the callback waits for onLocationChanged.
     */
    public void getCurrentLatLng(CallbackCurrentLatLng currentLatLngCallback) {
        this.usePlaceAddress = false;
        this.currentLatLngOnly = false;
        if (latitude == 0 || (longitude == 0)) {
            this.currentLatLngCallback = currentLatLngCallback;
            refreshLocation();
        } else {
            if (ApiData.getInstance().getCurrentAddressModel() == null) {
                ApiData.getInstance().setCurrentAddressModel(new AddressModel());
            }
            ApiData.getInstance().getCurrentAddressModel().setLatLng(getLatLng());
            currentLatLngCallback.onCurrentLatLng(Boolean.TRUE, ApiData.getInstance().getCurrentAddressModel());

        }
    }

    /**
     * With a fix and currentLatLngOnly false, this answers at once, starts a lookup and clears the
     * callback, so saveData does not call it again. With currentLatLngOnly true, the callback is
     * answered only after the lookup.
     */
    public void getCurrentLatLng(CallbackCurrentLatLng currentLatLngCallback, boolean currentLatLngOnly) {
        this.currentLatLngOnly = currentLatLngOnly;
        this.currentLatLngCallback = currentLatLngCallback;
        if (latitude == 0 || (longitude == 0)) {
            refreshLocation();
        } else {
            if (!currentLatLngOnly) {
                if (ApiData.getInstance().getCurrentAddressModel() == null) {
                    ApiData.getInstance().setCurrentAddressModel(new AddressModel());
                }
                ApiData.getInstance().getCurrentAddressModel().setLatLng(getLatLng());
                currentLatLngCallback.onCurrentLatLng(Boolean.TRUE, ApiData.getInstance().getCurrentAddressModel());
                apiGetPlaceAddress();
                this.currentLatLngCallback = null;
            } else {
                apiGetPlaceAddress();
            }
        }
    }


    public boolean getIsGPSTrackingEnabled() {

        return this.gpsTrackingEnabled;
    }

    /**
     * Set to true in refreshLocation when either provider is enabled, and never set back to false
     * in this class.
     */
    boolean gpsTrackingEnabled = false;

    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    /**
     * get latitude
     * */
    public double getLatitude(){
        // Refreshes the cached field from the latest Location; before any fix this returns 0.
        if(location != null){
            latitude = location.getLatitude();
        }
        // return latitude
        return latitude;
    }

    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }

        // return longitude
        return longitude;
    }

    /**
     * The result uses Places' formatted address and the place's own coordinates, not the device
     * position.
     */
    public void getPlaceAddress(final String placeId, CallBackPlaceAddress listener) {
        Timber.e(" asdf");
        placeAddressCallback = listener;
        usePlaceAddress = true;
        setPlaceId(placeId);
        apiGetGoogleAddressByPlaceId(placeId);
    }


    public String getPlaceId() {
        return placeId;
    }

    public String getState() {
        return state;
    }

    /**
     * Has the side effect of turning autoSave back on. When GPS was last seen as off, it registers
     * again before asking the LocationManager that refreshLocation obtains.
     */
    public boolean isGPSEnabled() {

        setAutoSave(true);
        if (!gpsEnabled) {
            refreshLocation();

        }
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gpsEnabled;
    }

    /**
     * Reverse-geocodes the cached coordinates in English and copies the first match into the
     * address fields. It returns false when there is no Location yet, no match, or the Geocoder
     * throws, for example when no geocoding backend is reachable.
     */
    public boolean isGeoCoderAvailable() {

        if (location != null) {
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            try {
                List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, maxGeocoderResults);
                if (fromLocation != null && fromLocation.size() > 0) {
                    Address userAddress = fromLocation.get(0);

                    address = userAddress.getAddressLine(0);
                    city = userAddress.getLocality();
                    state = userAddress.getAdminArea();
                    shortCountry = userAddress.getCountryCode();
                    postalCode = userAddress.getPostalCode();
                    country = userAddress.getCountryName();

                    return true;
                }
            } catch (Exception e) {
                Timber.e(
                        "Impossible to connect to Geocoder %s", e.getMessage());
            }
        }

        return false;
    }

    /**
     * Coordinates are written into ApiData's current model before any callback runs, creating the
     * model if it is absent, so callbacks read the new position.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        updateGPSCoordinates();
        if(ApiData.getInstance().getCurrentAddressModel()==null){
            ApiData.getInstance().setCurrentAddressModel(new AddressModel());
        }
        ApiData.getInstance().getCurrentAddressModel().setLatLng(getLatLng());
        if (currentLatLngCallback != null && !currentLatLngOnly) {
            currentLatLngCallback.onCurrentLatLng(Boolean.TRUE, ApiData.getInstance().getCurrentAddressModel());
            currentLatLngCallback = null;
        }
        // A lookup also runs when nothing has been saved yet, so the first fix fills the saved
        // location even with no caller waiting.
        if (currentAddressCallback != null || !ApiData.getInstance().isAnyLocationSaved()) {
            apiGetPlaceAddress();
        }
        Timber.e("gps location changed  ");

    }

    @Override
    public void onProviderDisabled(String provider) {
        Timber.e(" gps disabled");
    }

    @Override
    public void onProviderEnabled(String provider) {
        Timber.e(" gps enabled ");
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Timber.e("gps status changed  ");
    }

    /**
     * The network provider is preferred and GPS is used only when the network provider is off.
     * Updates need fine or coarse permission; without either, nothing is registered.
     */
    public void refreshLocation() {

        try {

            // Get Location Manager and check for GPS & Network location services
            locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);

            // Getting GPS status
            gpsEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isNetworkEnabled) {
                this.gpsTrackingEnabled = true;
                Timber.d("Application use GPS Service");
                provider_info = LocationManager.NETWORK_PROVIDER;

            } else if (gpsEnabled) { // Get location from GPS Service
                this.gpsTrackingEnabled = true;
                Timber.d("Application use Network State to get GPS coordinates");
                provider_info = LocationManager.GPS_PROVIDER;
            }
            if (!provider_info.isEmpty()) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // This overload delivers updates on the calling thread's Looper, so callers
                    // need one, as the main thread has.
                    locationManager.requestLocationUpdates(
                            provider_info,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    if (locationManager != null) {
                        // Seeds the coordinates from the last known fix; that fix does not go
                        // through onLocationChanged, so it starts no address lookup.
                        location = locationManager
                                .getLastKnownLocation(provider_info);

                        updateGPSCoordinates();
                    }
                }

            }

        } catch (Exception e) {
            // Errors, including a SecurityException from the location calls, are logged and
            // swallowed, leaving earlier coordinates in place.
            Timber.e(e, "Impossible to connect to LocationManager");
        }

    }

    /**
     * Only stops location updates; cached coordinates, address fields and pending callbacks are
     * kept.
     */
    public void removeUpdates() {

        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public void setAutoSave(boolean autoSave) {
        this.autoSave = autoSave;
    }


    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Stop using GPS listener Calling this function will stop using GPS in your
     * app
     * */
    public void stopUsingGPS(){
        if(locationManager != null){
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * A null Location leaves the previous coordinates, which stay 0 until the first fix.
     */
    public void updateGPSCoordinates() {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

}
