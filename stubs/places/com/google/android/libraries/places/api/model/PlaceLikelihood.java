/*
 * Stand-in for com.google.android.libraries.places.api.model.PlaceLikelihood of the Places SDK
 * (the served Places 6.x has no current-place lookup). A place near the device and how likely the
 * device is there.
 */
package com.google.android.libraries.places.api.model;

public final class PlaceLikelihood {

    private final Place place;
    private final double likelihood;

    public PlaceLikelihood(Place place, double likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }

    public double getLikelihood() {
        return likelihood;
    }
}
