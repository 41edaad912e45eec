/*
 * Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode of the
 * Places SDK (the served Places 6.x has no Autocomplete widget). How the search screen is shown.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /** The search screen fills the whole window. */
    FULLSCREEN
}
