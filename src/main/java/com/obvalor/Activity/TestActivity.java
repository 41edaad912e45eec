/*
 * Builds a circular geofence and hands it to the Play services geofencing client, with transitions
 * delivered as broadcasts to GeofenceBroadcastReceiver. getGeofencePendingIntent creates the
 * broadcast PendingIntent once and then reuses it. getGeofencingRequest wraps the current geofence
 * list. init builds the fence, adds it, and then issues a removal for the same PendingIntent.
 * onCreate only sets the layout.
 */
package com.obvalor.Activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.obvalor.R;
import com.obvalor.Services.GeofenceBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {
    PendingIntent geofencePendingIntent;
    /**
     * Accumulates fences: each init call appends one more, and getGeofencingRequest sends the
     * whole list.
     */
    List<Geofence> geofences = new ArrayList<>();

    private PendingIntent getGeofencePendingIntent() {
        // Reusing one PendingIntent lets removeGeofences match the fences registered with it.
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent for this receiver
        // and refreshes its extras if it is created again.
        geofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.
                FLAG_UPDATE_CURRENT);
        return geofencePendingIntent;
    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With an initial ENTER trigger, a fence the device is already inside reports an enter
        // event as soon as it is added.
        builder.setInitialTrigger(Geofence.GEOFENCE_TRANSITION_ENTER);
        builder.addGeofences(geofences);
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

    private void init() {
        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(this);
        // Request id 78, a 200-meter radius and a 5000 ms lifetime, reporting both enter and exit
        // transitions.
        geofences.add(new Geofence.Builder()
                .setRequestId("78")
                .setCircularRegion(4982314564.45,4984.6456,200)
                .setExpirationDuration(5000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());

        // Add and remove each return a Task that completes asynchronously. Their listeners are
        // tied to this activity, so they are dropped when the activity stops.
        geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                .addOnSuccessListener(this, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Geofences added
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failed to add geofences
                    }
                });
        // Removal targets every fence registered through this PendingIntent.
        geofencingClient.removeGeofences(getGeofencePendingIntent())
                .addOnSuccessListener(this, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Geofences removed
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failed to remove geofences
                    }
                });
    }
}
