/*
 * Stand-in for com.google.android.libraries.places.api.Places of the Places SDK (the served Places
 * 6.x has no Places.initialize). Keeps the API key and hands out clients that answer from the
 * place list in places.json.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null) {
            throw new NullPointerException("Application context must not be null.");
        }
        if (apiKey == null || apiKey.trim().isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(context);
    }
}
