/*
 * Stand-in for com.google.android.libraries.places.api.model.Place of the Places SDK (the served
 * Places 6.x has no getLatLng/getAddress or Field.LAT_LNG/ADDRESS). A place of places.json; only
 * the fields a request asked for are set, the others are null.
 */
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class Place implements Parcelable {

    /**
     * This stub's Field has only these four values, whereas the Places SDK's Place.Field has many
     * more, among them NAME.
     */
    public enum Field {
        ID,
        LAT_LNG,
        ADDRESS,
        ADDRESS_COMPONENTS
    }

    private final String id;
    private final String name;
    private final LatLng latLng;
    private final String address;
    private final AddressComponents addressComponents;

    /**
     * A public constructor builds this stub, while the Places SDK's Place is abstract and is made
     * with Place.builder().
     */
    public Place(String id, String name, LatLng latLng, String address, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.address = address;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", latLng=" + latLng + ", address=" + address
                + ", addressComponents=" + addressComponents + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(latLng != null ? 1 : 0);
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
        dest.writeString(address);
        dest.writeParcelable(addressComponents, flags);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            LatLng latLng = in.readInt() == 1 ? new LatLng(in.readDouble(), in.readDouble()) : null;
            String address = in.readString();
            AddressComponents components = in.readParcelable(AddressComponents.class.getClassLoader());
            return new Place(id, name, latLng, address, components);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
