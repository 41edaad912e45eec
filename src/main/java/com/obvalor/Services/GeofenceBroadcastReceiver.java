/*
 * Handles geofence broadcasts by rebuilding the GeofencingEvent from the Intent. If the event
 * reports an error, it logs the status text and stops. For enter or exit transitions it logs the
 * request ids of every geofence that fired, as one comma-separated line. Other transition types,
 * such as dwell, are ignored, and nothing is stored or forwarded.
 */
package com.obvalor.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Receives the geofence transitions that Play services location sends to the PendingIntent
 * registered in TestActivity, and logs which geofences were entered or left.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "GeofenceReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // A null event leaves nothing to read, so the broadcast is dropped.
        if (geofencingEvent == null)
            return;
        if (geofencingEvent.hasError()) {
            Log.e(TAG, GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode()));
            return;
        }

        int transition = geofencingEvent.getGeofenceTransition();
        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            StringBuilder ids = new StringBuilder();
            for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
                // Puts a separator before every id except the first, e.g. "home, office".
                if (ids.length() > 0) ids.append(", ");
                ids.append(geofence.getRequestId());
            }
            Log.d(TAG, (transition == Geofence.GEOFENCE_TRANSITION_ENTER ? "entered " : "exited ") + ids);
        }
    }
}
