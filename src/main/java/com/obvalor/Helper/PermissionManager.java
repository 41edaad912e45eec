package com.obvalor.Helper;

import android.Manifest;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Grant checks for the activity passed in, plus the GPS settings prompt whose result comes back
 * to that activity's onActivityResult. Asking for permissions is done by PermissionManagerNew.
 */
public class PermissionManager {

    private final Activity activity;

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only the fine location grant is checked, not whether device location is switched on.
     */
    public boolean isLocationEnable() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Both location permissions that PermissionManagerNew asks for must be granted.
     */
    public boolean isLocationPermissionAllow() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The same storage permissions PermissionManagerNew asks for: read, and write up to API R.
     */
    public boolean areGalleryPermissionsAllow() {
        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
            return false;
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R || hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean askContactPermissionsAllow() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Checks the location settings for a high-accuracy request and, when the user can fix them,
     * shows the system dialog. Its result reaches the activity's onActivityResult with requestCode.
     */
    @SuppressWarnings("deprecation")
    public void showGpsRequest(int requestCode) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest)
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, requestCode);
                        } catch (IntentSender.SendIntentException sendEx) {
                            sendEx.printStackTrace();
                        }
                    }
                });
    }
}
