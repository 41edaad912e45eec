package com.obvalor.Helper;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver markers currently on the map. Each marker carries its driver id as its tag, and that
 * tag is how markers are found again.
 */
public class MarkerCollection {

    private final List<Marker> markers = new ArrayList<>();

    public void insertMarker(Marker marker) {
        markers.add(marker);
    }

    /**
     * The marker tagged with driverId, or null when that driver has none.
     */
    public Marker getMarker(String driverId) {
        for (Marker marker : markers) {
            if (driverId.equals(marker.getTag()))
                return marker;
        }
        return null;
    }

    /**
     * Takes the driver's marker off the map and out of the collection. Unknown ids do nothing.
     */
    public void removeMarker(String driverId) {
        Marker marker = getMarker(driverId);
        if (marker != null) {
            marker.remove();
            markers.remove(marker);
        }
    }
}
