package com.obvalor.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's get_google_direction reply. The outer object carries the directions under data,
 * and data has the Google Directions shape: status, then routes, legs, steps and each step's
 * polyline points. Callers write data back to JSON with Jackson for DirectionsJSONParser, so the
 * getters are what that JSON holds and must keep the Directions key names.
 */
public class RouteDirectionResponse {

    @Expose
    @SerializedName("data")
    private RouteDirectionResponse data;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("routes")
    private List<RoutesBean> routes = new ArrayList<>();

    public RouteDirectionResponse getData() {
        return data;
    }

    /**
     * "OK" when routes were found.
     */
    public String getStatus() {
        return status;
    }

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public static class RoutesBean {
        @Expose
        @SerializedName("legs")
        private List<LegsBean> legs = new ArrayList<>();

        public List<LegsBean> getLegs() {
            return legs;
        }
    }

    public static class LegsBean {
        @Expose
        @SerializedName("distance")
        private DistanceBean distance;
        @Expose
        @SerializedName("duration")
        private DurationBean duration;
        @Expose
        @SerializedName("steps")
        private List<StepsBean> steps = new ArrayList<>();

        public DistanceBean getDistance() {
            return distance;
        }

        public DurationBean getDuration() {
            return duration;
        }

        public List<StepsBean> getSteps() {
            return steps;
        }
    }

    /**
     * text is for display, e.g. "5.2 km".
     */
    public static class DistanceBean {
        @Expose
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }

    /**
     * text is for display, e.g. "12 mins" or "1 hour 5 mins"; Utils.getDistanceBTWLocation splits
     * it on spaces.
     */
    public static class DurationBean {
        @Expose
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }

    public static class StepsBean {
        @Expose
        @SerializedName("polyline")
        private PolylineBean polyline;

        public PolylineBean getPolyline() {
            return polyline;
        }
    }

    /**
     * points is the encoded polyline of one step.
     */
    public static class PolylineBean {
        @Expose
        @SerializedName("points")
        private String points;

        public String getPoints() {
            return points;
        }
    }
}
