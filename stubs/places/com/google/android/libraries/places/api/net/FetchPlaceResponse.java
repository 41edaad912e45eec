/*
 * Stand-in for com.google.android.libraries.places.api.net.FetchPlaceResponse of the Places SDK
 * (the served Places 6.x no longer has the calls this app makes).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {

    private final Place place;

    FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
