/*
 * Stand-in for com.google.android.libraries.places.api.net.PlacesClient of the Places SDK (the
 * served Places 6.x has no findCurrentPlace and none of the old field names). Answers from the
 * place list in places.json (see PlaceList) instead of Google's servers; results come as completed
 * com.google.android.gms.tasks.Task objects, failures as ApiException.
 */
package com.google.android.libraries.places.api.net;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlacesClient {

    /** At most this many predictions or likelihoods are returned. */
    private static final int MAX_RESULTS = 5;
    /** Places farther than this from the device are not candidates for the current place. */
    private static final float CURRENT_PLACE_RADIUS_METERS = 25000f;

    private final Context context;

    /**
     * This stub is a class with a public constructor, whereas in the Places SDK PlacesClient is an
     * interface that Places.createClient returns.
     */
    public PlacesClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<Place> places;
        try {
            places = PlaceList.get();
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<String> terms = new ArrayList<>();
        for (String t : query.split("[\\s,]+")) {
            if (!t.isEmpty()) {
                terms.add(t);
            }
        }
        List<AutocompletePrediction> nameMatches = new ArrayList<>();
        List<AutocompletePrediction> otherMatches = new ArrayList<>();
        // A place matches only if every term begins some word of its name or address, so "par fr"
        // matches a place named "Paris" with the address "Paris, France"; places whose name starts
        // with the first term come first, while the Places SDK ranks its predictions on Google's
        // servers.
        if (!terms.isEmpty()) {
            for (Place place : places) {
                String text = (place.getName() + " " + place.getAddress()).toLowerCase(Locale.ROOT);
                if (!allTermsStartWords(text, terms)) {
                    continue;
                }
                AutocompletePrediction prediction = new AutocompletePrediction(place.getId(), place.getName(),
                        secondaryText(place), Collections.unmodifiableList(terms));
                if (place.getName().toLowerCase(Locale.ROOT).startsWith(terms.get(0))) {
                    nameMatches.add(prediction);
                } else {
                    otherMatches.add(prediction);
                }
            }
        }
        List<AutocompletePrediction> result = new ArrayList<>(nameMatches);
        result.addAll(otherMatches);
        if (result.size() > MAX_RESULTS) {
            result = result.subList(0, MAX_RESULTS);
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.unmodifiableList(new ArrayList<>(result))));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        List<Place> places;
        try {
            places = PlaceList.get();
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
        for (Place place : places) {
            if (place.getId().equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(withFields(place, request.getPlaceFields())));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                "NOT_FOUND: no place with id " + request.getPlaceId())));
    }

    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR,
                    "ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION is required")));
        }
        Location device = lastKnownLocation();
        if (device == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "The device location is unknown")));
        }
        List<Place> places;
        try {
            places = PlaceList.get();
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getMessage())));
        }
        List<Object[]> near = new ArrayList<>();
        for (Place place : places) {
            float[] distance = new float[1];
            Location.distanceBetween(device.getLatitude(), device.getLongitude(),
                    place.getLatLng().latitude, place.getLatLng().longitude, distance);
            if (distance[0] <= CURRENT_PLACE_RADIUS_METERS) {
                near.add(new Object[]{place, distance[0]});
            }
        }
        Collections.sort(near, (a, b) -> Float.compare((Float) a[1], (Float) b[1]));
        if (near.size() > MAX_RESULTS) {
            near = near.subList(0, MAX_RESULTS);
        }
        // The nearer a place, the likelier: weights 1 / (1 + distance / 500 m), scaled to sum to 1.
        double total = 0;
        double[] weights = new double[near.size()];
        for (int i = 0; i < near.size(); i++) {
            // The Places SDK's likelihoods come from Google's servers, but here they come from
            // distance alone: places 0 m and 500 m away get weights 1 and 0.5, a total of 1.5, and
            // so likelihoods of 2/3 and 1/3.
            weights[i] = 1.0 / (1.0 + (Float) near.get(i)[1] / 500.0);
            total += weights[i];
        }
        List<PlaceLikelihood> likelihoods = new ArrayList<>(near.size());
        for (int i = 0; i < near.size(); i++) {
            likelihoods.add(new PlaceLikelihood(withFields((Place) near.get(i)[0], request.getPlaceFields()), weights[i] / total));
        }
        return Tasks.forResult(new FindCurrentPlaceResponse(Collections.unmodifiableList(likelihoods)));
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private static boolean allTermsStartWords(String text, List<String> terms) {
        List<String> words = Arrays.asList(text.split("[^\\p{L}\\p{N}]+"));
        for (String term : terms) {
            String bare = term.replaceAll("[^\\p{L}\\p{N}]+", "");
            boolean found = bare.isEmpty();
            for (String word : words) {
                if (!bare.isEmpty() && word.startsWith(bare)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /** The address without the leading place name, e.g. "France" for "Paris, France". */
    private static String secondaryText(Place place) {
        String address = place.getAddress();
        String prefix = place.getName() + ", ";
        return address.startsWith(prefix) ? address.substring(prefix.length()) : address;
    }

    /** A copy of the place holding only the requested fields, as the Places API returns them. */
    static Place withFields(Place place, List<Place.Field> fields) {
        // The name is copied whatever the fields ask for, whereas the Places SDK leaves it null
        // unless Place.Field.NAME is requested.
        return new Place(
                fields.contains(Place.Field.ID) ? place.getId() : null,
                place.getName(),
                fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null,
                fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
                fields.contains(Place.Field.ADDRESS_COMPONENTS) ? place.getAddressComponents() : null);
    }
}
