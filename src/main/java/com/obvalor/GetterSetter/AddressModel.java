package com.obvalor.GetterSetter;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place the user picked or was located at. Kept as the saved, current and delivery address in
 * ApiData, handed on through the place callbacks, and stored as JSON in the recent address list.
 */
public class AddressModel {

    private LatLng latLng;
    private String placeId;
    private String name;
    private String address;
    private String city;
    private String state;
    private String country;
    private String shortCountry;
    private String postalCode;

    public AddressModel() {
    }

    /**
     * An autocomplete row: name is the prediction's primary text and address its secondary text.
     */
    public AddressModel(String placeId, String name, String address) {
        this.placeId = placeId;
        this.name = name;
        this.address = address;
    }

    /**
     * Only the address components. Position, place id and address text are set afterwards.
     */
    public AddressModel(String city, String state, String country, String shortCountry, String postalCode) {
        this.city = city;
        this.state = state;
        this.country = country;
        this.shortCountry = shortCountry;
        this.postalCode = postalCode;
    }

    public AddressModel(LatLng latLng, String address, String city, String state, String country, String shortCountry, String postalCode, String placeId) {
        this.latLng = latLng;
        this.address = address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.shortCountry = shortCountry;
        this.postalCode = postalCode;
        this.placeId = placeId;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    /**
     * The country's short code, e.g. "IN", sent to the server as country_code.
     */
    public String getShortCountry() {
        return shortCountry;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
