/*
 * Stand-in for com.google.android.libraries.places.api.model.AddressComponents of the Places SDK
 * (the served Places 6.x no longer has the calls this app makes). The address parts of a place.
 */
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressComponents implements Parcelable {

    private final List<AddressComponent> components;

    /**
     * Code makes this stub with a public constructor, while the Places SDK's AddressComponents is
     * abstract and is made with AddressComponents.newInstance.
     */
    public AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(new ArrayList<>(components));
    }

    public List<AddressComponent> asList() {
        return components;
    }

    @Override
    public String toString() {
        return "AddressComponents{asList=" + components + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(components);
    }

    public static final Creator<AddressComponents> CREATOR = new Creator<AddressComponents>() {
        @Override
        public AddressComponents createFromParcel(Parcel in) {
            List<AddressComponent> list = new ArrayList<>();
            in.readTypedList(list, AddressComponent.CREATOR);
            return new AddressComponents(list);
        }

        @Override
        public AddressComponents[] newArray(int size) {
            return new AddressComponents[size];
        }
    };
}
