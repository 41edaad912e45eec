/*
 * Part of the stand-in for the Places SDK (the served Places 6.x no longer has the calls this app
 * makes): the places the stand-in knows, read once from the class-path resource
 * com/google/android/libraries/places/places.json (stubs/places/.../places.json). Each entry has
 * id, name, address, lat, lng and address components (name, shortName, types).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PlaceList {

    static final String RESOURCE = "com/google/android/libraries/places/places.json";

    private static List<Place> places;

    private PlaceList() {
    }

    /**
     * Unlike the Places SDK, which asks Google's servers on each request, every lookup of this
     * stub reads this one cached list; the first call parses the file, and a failed load leaves
     * places null, so the next call tries again.
     */
    static synchronized List<Place> get() throws IOException {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    private static List<Place> load() throws IOException {
        InputStream in = PlaceList.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IOException("Place list " + RESOURCE + " is not on the class path");
        }
        String json;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            json = out.toString("UTF-8");
        } finally {
            in.close();
        }
        try {
            JSONArray array = new JSONArray(json);
            List<Place> result = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                JSONArray comps = o.getJSONArray("components");
                List<AddressComponent> components = new ArrayList<>(comps.length());
                for (int j = 0; j < comps.length(); j++) {
                    JSONObject c = comps.getJSONObject(j);
                    JSONArray typesJson = c.getJSONArray("types");
                    List<String> types = new ArrayList<>(typesJson.length());
                    for (int k = 0; k < typesJson.length(); k++) {
                        types.add(typesJson.getString(k));
                    }
                    // A component without shortName takes its name as its short name.
                    components.add(new AddressComponent(c.getString("name"), c.optString("shortName", c.getString("name")), types));
                }
                result.add(new Place(o.getString("id"), o.getString("name"),
                        new LatLng(o.getDouble("lat"), o.getDouble("lng")), o.getString("address"),
                        new AddressComponents(components)));
            }
            return result;
        } catch (JSONException e) {
            throw new IOException("Place list " + RESOURCE + " is malformed: " + e.getMessage(), e);
        }
    }
}
