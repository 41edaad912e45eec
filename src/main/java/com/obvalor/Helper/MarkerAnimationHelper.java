/*
 * Moves a map marker smoothly from its current spot to a target over two seconds. The caller's
 * LatLngInterpolator supplies the path between the two points.
 */
package com.obvalor.Helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.obvalor.CallbackListener.LatLngInterpolator;

public class MarkerAnimationHelper {

    public void animateMarkerToGB(final Marker marker, final LatLng finalPosition,
                                  final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        // Frames are posted to the main looper, so the marker is updated on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Long start = SystemClock.uptimeMillis();
        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        final Float durationInMs = 2000f;
        handler.post(new Runnable() {
            Long elapsed;
            Float t;
            Float v;

            @Override
            public void run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                // Progress is the fraction of 2000 ms elapsed, so after 500 ms t is 0.25. The
                // easing curve slows the start and the end of the move.
                t = elapsed / durationInMs;
                v = interpolator.getInterpolation(t);
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));
                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

}
