/*
 * Builds Google Maps camera moves and marker options for showing a driver on the map.
 */
package com.obvalor.Helper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obvalor.R;

public class GoogleMapHelper {

    private MarkerOptions getMarkerOptions(int drawable, LatLng latLng) {
        return new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(drawable))
                .position(latLng);

    }

    /**
     * Centres the camera on the given point at zoom 18 with a 25 degree tilt. Whoever holds the
     * map applies the returned update.
     */
    public CameraUpdate buildCameraUpdate(LatLng latLng) {
        CameraPosition position = new CameraPosition.Builder()
                .target(latLng)
                .tilt(25)
                .zoom(18)
                .build();
        return CameraUpdateFactory.newCameraPosition(position);
    }


    public MarkerOptions getDriverMarkerOptions(LatLng latLng) {
        MarkerOptions options = getMarkerOptions(R.drawable.ic_marker_driver, latLng);
        // A flat marker lies on the map surface and turns with it when the map rotates or tilts.
        options.flat(true);
        return options;
    }


}
