/*
 * Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse of
 * the Places SDK (the served Places 6.x no longer has the calls this app makes).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public final class FindAutocompletePredictionsResponse {

    private final List<AutocompletePrediction> autocompletePredictions;

    FindAutocompletePredictionsResponse(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
