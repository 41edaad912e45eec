/*
 * Interpolates between two map coordinates. Spherical follows the great circle joining them, not a
 * straight line in degrees. It turns both points into unit vectors, blends them with weights
 * derived from the central angle, and converts the result back to latitude and longitude.
 */
package com.obvalor.CallbackListener;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * An interface for LatLng interpolators.
 */
public interface LatLngInterpolator {

    /**
     * Returns the point a given fraction of the way from a to b. The fraction must not be null,
     * because Spherical unboxes it.
     */
    LatLng interpolate(Float fraction, LatLng a, LatLng b);

    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(Float fraction, LatLng from, LatLng to) {
            Double fromLat = toRadians(from.latitude);
            Double fromLng = toRadians(from.longitude);
            Double toLat = toRadians(to.latitude);
            Double toLng = toRadians(to.longitude);
            Double cosFromLat = cos(fromLat);
            Double cosToLat = cos(toLat);

            // Computes Spherical interpolation coefficients.
            Double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            Double sinAngle = sin(angle);
            // A near-zero sine means the points coincide or are almost opposite. The weights below
            // would then divide by almost zero, so the start point is returned unchanged.
            if (sinAngle < 1E-6) {
                return from;
            }
            // Fraction 0 gives a = 1 and b = 0, so the result is from. At 0.5 both weights equal
            // sin(angle/2)/sin(angle), which is about 0.707 for a 90° angle.
            Double a = sin((1- fraction) * angle) / sinAngle;
            Double b = sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            Double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
            Double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
            Double z = a * sin(fromLat) + b * sin(toLat);

            // Converts interpolated vector back to polar.
            Double lat = atan2(z, sqrt(x * x + y * y));
            Double lng = atan2(y, x);
            return new LatLng(toDegrees(lat), toDegrees(lng));
        }

        /**
         * Returns the central angle in radians, between 0 and π.
         */
        private Double computeAngleBetween(Double fromLat, Double fromLng, Double toLat, Double toLng) {
            // Haversine's formula
            Double dLat = fromLat - toLat;
            Double dLng = fromLng - toLng;
            return 2 * asin(sqrt(pow(sin(dLat / 2),2) +
                    cos(fromLat) * cos(toLat) * pow(sin(dLng / 2),2)));
        }
    }
}
