/*
 * Extends the Maps SDK's SupportMapFragment and registers itself through getMapAsync once its view
 * exists. onMapReady then reads the current restaurant from the ApiData singleton, adds a marker,
 * opens its info window and centres the camera there. The restaurant is read once, when the map
 * becomes ready.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obvalor.Network.ApiData;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.Utilites.Utils;

/**
 * Map tab of the restaurant page: a marker on the restaurant, named after it. Tapping the
 * marker's name opens the place in Google Maps for directions.
 */
public class MapFragment extends SupportMapFragment implements OnMapReadyCallback {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        RestaurantDetailResponse restaurantData = ApiData.getInstance().getRestaurantData();
        // Any missing level of the detail response leaves the map at its default view with no
        // marker.
        if (restaurantData == null || restaurantData.getRestaurantDetail() == null || restaurantData.getRestaurantDetail().getData() == null)
            return;
        ListResponse restaurant = restaurantData.getRestaurantDetail().getData();
        // Latitude and longitude go through Utils.getDouble before the LatLng is built.
        LatLng latLng = new LatLng(Utils.getDouble(restaurant.getLatitude()), Utils.getDouble(restaurant.getLongitude()));
        // showInfoWindow opens the name and address bubble at once, so the tap target is visible
        // without first tapping the marker.
        googleMap.addMarker(new MarkerOptions().position(latLng).title(restaurant.getName())
                .snippet(Utils.getRestaurantAddress(restaurant))).showInfoWindow();
        // Zoom level 15 on the Maps scale is street level.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        // The listener keeps the restaurant read in this call, so it still points there even if
        // ApiData changes later.
        googleMap.setOnInfoWindowClickListener(marker ->
                Utils.goToGMap(getActivity(), restaurant.getLatitude(), restaurant.getLongitude(), restaurant.getName()));
    }
}
