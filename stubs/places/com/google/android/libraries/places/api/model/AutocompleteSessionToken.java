/*
 * Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken of the Places
 * SDK (the served Places 6.x no longer has the calls this app makes). Groups the queries of one
 * search session.
 */
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final String value;

    private AutocompleteSessionToken(String value) {
        this.value = value;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return value;
    }
}
