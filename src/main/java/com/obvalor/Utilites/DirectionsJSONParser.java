package com.obvalor.Utilites;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a Google Directions result (routes, legs, steps, each step's encoded polyline) into one
 * point list per route. Each point is a map with "lat" and "lng" as text, which is what the map
 * screens read back to draw the route.
 */
public class DirectionsJSONParser {

    /**
     * Returns one list per route, holding the decoded points of all its legs and steps in order.
     * A malformed result gives the routes read so far.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {
            JSONArray jRoutes = jObject.getJSONArray("routes");
            for (int i = 0; i < jRoutes.length(); i++) {
                List<HashMap<String, String>> path = new ArrayList<>();
                JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
                for (int j = 0; j < jLegs.length(); j++) {
                    JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                        for (LatLng point : PolyUtil.decode(polyline)) {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString(point.latitude));
                            hm.put("lng", Double.toString(point.longitude));
                            path.add(hm);
                        }
                    }
                }
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return routes;
    }
}
