/*
 * Works out which runtime permissions a feature still lacks, then either asks the user for them or
 * reports back at once when none are missing. It also checks the device's location settings
 * through Google Play services. Each ask method first stores the request code and callback on the
 * host fragment or activity through setPermissionValues. It then passes the missing permission
 * names to that host's multipleRequestLauncher, so the host can route the later result to the
 * stored callback. When nothing is missing, the callback is called at once with the request code,
 * true and false, and no launcher runs.
 */
package com.obvalor.Fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.obvalor.CallbackListener.CallbackOnPermission
import com.obvalor.Utilites.BaseActivity

import timber.log.Timber

/**
 * The constructor's context is used for every grant check, and in the one-argument
 * showGpsRequestNew for the Play services client. The fragment or activity passed to each ask
 * method is a separate object and is the one that receives the permission result.
 */
open class PermissionManagerNew(private val context: Context) {

    /**
     * REQUEST_CODE_LOCATION is the code askForMultiplePermissions hands to
     * ActivityCompat.requestPermissions. Its result therefore arrives in the activity's
     * onRequestPermissionsResult rather than through a CallbackOnPermission.
     */
    val REQUEST_CODE_LOCATION = 713
    val REQUEST_LOCATION_BARS = 722
    val REQUEST_LOCATION_PRE_ORDER = 732
    val REQUEST_LOCATION_FOOD_COURT = 723
    val REQUEST_CODE_CAMERA = 714
    val REQUEST_CODE_STORAGE = 715
    val REQUEST_CODE_CHECKIN = 716
    val REQUEST_GPS_CHECKIN = 717
    val REQUEST_GPS_CURRENT = 718
    val REQUEST_GPS_BARS = 720
    val REQUEST_GPS_PRE_ORDER = 731
    val REQUEST_GPS_FOOD_COURT = 721
    val REQUEST_CODE_GALLERY = 719


    /**
     * These are vars read by every list builder below, so reassigning one changes what is both
     * checked and requested across this instance.
     */
    var cameraPermission = Manifest.permission.CAMERA
    var readExternalStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE
    var writeExternalStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    var readFineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    var readCoarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
    var readContactPermission = Manifest.permission.READ_CONTACTS

    /**
     * Builds the list in a fixed order: camera, storage read, then storage write. Example: on API
     * 29 with nothing granted the list is CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE.
     * On API 33 with camera already granted it is READ_EXTERNAL_STORAGE alone.
     */
    private fun getCameraPermissions(): MutableList<String> {
        val permission = mutableListOf<String>()

        if (!hasPermission(cameraPermission)) {
            permission.add(cameraPermission)
        }

        if (!hasPermission(readExternalStoragePermission)) {
            permission.add(readExternalStoragePermission)
        }

        // Write storage is added only on API levels up to R, and only when it is not yet granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R && !hasPermission(writeExternalStoragePermission))
            permission.add(writeExternalStoragePermission)

        return permission
    }

    private fun getCheckInPermissions(isCheckInByNfc : Boolean): MutableList<String> {
        val permission = mutableListOf<String>()

        // NFC check-in leaves out the camera. Example: with nothing granted, true yields coarse
        // and fine location, while false yields camera, coarse and fine.
        if (!isCheckInByNfc) {
            if (!hasPermission(cameraPermission)) {
                permission.add(cameraPermission)
            }
        }

        if (!hasPermission(readCoarseLocationPermission)) {
            permission.add(readCoarseLocationPermission)
        }

        if (!hasPermission(readFineLocationPermission)) {
            permission.add(readFineLocationPermission)
        }

        return permission
    }

    private fun getContactPermissions(): MutableList<String> {
        val permission = mutableListOf<String>()

        if (!hasPermission(readContactPermission)) {
            permission.add(readContactPermission)
        }

        return permission
    }

    /**
     * Coarse and fine location are checked separately, so a user who granted only coarse location
     * is still asked for fine.
     */
    private fun getLocationPermissions(): MutableList<String> {
        val permission = mutableListOf<String>()

        if (!hasPermission(readCoarseLocationPermission)) {
            permission.add(readCoarseLocationPermission)
        }

        if (!hasPermission(readFineLocationPermission)) {
            permission.add(readFineLocationPermission)
        }
        return permission
    }


    /**
     * Follows the same storage rule as the camera list but without the camera entry: above API
     * level R, only the read permission can appear.
     */
    private fun getStoragePermissions(): MutableList<String> {
        val permission = mutableListOf<String>()

        if (!hasPermission(readExternalStoragePermission)) {
            permission.add(readExternalStoragePermission)
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R && !hasPermission(writeExternalStoragePermission))
            permission.add(writeExternalStoragePermission)


        return permission
    }

    private fun hasPermission(permission: String): Boolean {
        return try {
            val permissionCheck: Int = ContextCompat.checkSelfPermission(context, permission)
            (permissionCheck == PackageManager.PERMISSION_GRANTED)
        } catch (e: Exception) {
            // Any exception from the check counts as not granted, so that permission lands in the
            // request list instead of being skipped.
            false
        }
    }

    /**
     * If the fragment is null, the method returns without calling the callback, so the caller gets
     * no answer at all.
     */
    fun askLocationPermission(
        fragment: BaseFragment?,
        requestCode: Int,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (fragment == null) {
            return
        }

        // This must run before the launch, so the fragment already holds the code and callback
        // when the launcher result comes back.
        fragment.setPermissionValues(requestCode, callbackOnPermission)

        // The missing list is built once for this test and again for the launch; both builds read
        // the grant state at call time.
        if (getLocationPermissions().size > 0) {

            fragment.multipleRequestLauncher.launch(getLocationPermissions().toTypedArray())
        } else {
            // When nothing is missing, no dialog appears and the callback fires synchronously,
            // before this method returns.
            callbackOnPermission.onRequestPermissionResultNew(requestCode, true, false)
        }
    }


    /**
     * Storage variant for an activity. On newer API levels at most the read permission is
     * requested, per getStoragePermissions.
     */
    fun askStoragePermission(
        activity: BaseActivity?,
        requestCode: Int,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (activity == null) {
            return
        }

        activity.setPermissionValues(requestCode, callbackOnPermission)

        if (getStoragePermissions().size > 0) {
            activity.multipleRequestLauncher.launch(getStoragePermissions().toTypedArray())
        } else {
            callbackOnPermission.onRequestPermissionResultNew(requestCode, true, false)
        }
    }


     /**
      * Same flow as the fragment location request, except that the stored values and the launcher
      * belong to the BaseActivity.
      */
     fun askLocationPermission(
        activity: BaseActivity?,
        requestCode: Int,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (activity == null) {
            return
        }

        activity.setPermissionValues(requestCode, callbackOnPermission)

        if (getLocationPermissions().size > 0) {

            activity.multipleRequestLauncher.launch(getLocationPermissions().toTypedArray())

        } else {
            callbackOnPermission.onRequestPermissionResultNew(requestCode, true, false)
        }
    }


    /**
     * A non-null activity must be a BaseActivity, since the cast throws otherwise. The request
     * code is fixed at 0, both when stored and when the callback is called directly.
     */
    fun askLocationPermission(
        activity: Activity?,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (activity == null) {
            return
        }

        val baseActivity = (activity as BaseActivity)

        baseActivity.setPermissionValues(0, callbackOnPermission)

        if (getLocationPermissions().size > 0) {
            baseActivity.multipleRequestLauncher.launch(getLocationPermissions().toTypedArray())


        } else {
            callbackOnPermission.onRequestPermissionResultNew(0, true, false)
        }
    }


    /**
     * If READ_CONTACTS is already granted, the callback receives the caller's request code
     * directly.
     */
    fun askContactPermission(
        activity: BaseActivity?,
        requestCode: Int,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (activity == null) {
            return
        }

        activity.setPermissionValues(requestCode, callbackOnPermission)

        if (getContactPermissions().size > 0) {
            activity.multipleRequestLauncher.launch(getContactPermissions().toTypedArray())
        } else {
            callbackOnPermission.onRequestPermissionResultNew(requestCode, true, false)
        }
    }


    /**
     * A camera request also includes any missing storage entries, because getCameraPermissions
     * bundles them.
     */
    fun askCameraPermission(
        fragment: BaseFragment?,
        requestCode: Int,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (fragment == null) {
            return
        }

        fragment.setPermissionValues(requestCode, callbackOnPermission)

        if (getCameraPermissions().size > 0) {
            fragment.multipleRequestLauncher.launch(getCameraPermissions().toTypedArray())
        } else {
            callbackOnPermission.onRequestPermissionResultNew(requestCode, true, false)
        }
    }

    /**
     * Activity version of the fragment camera request, with the same list and the same
     * immediate-callback rule.
     */
    fun askCameraPermission(
        activity: BaseActivity?,
        requestCode: Int,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (activity == null) {
            return
        }

        activity.setPermissionValues(requestCode, callbackOnPermission)

        if (getCameraPermissions().size > 0) {
            activity.multipleRequestLauncher.launch(getCameraPermissions().toTypedArray())
        } else {
            callbackOnPermission.onRequestPermissionResultNew(requestCode, true, false)
        }
    }

    /**
     * Returns nothing; the outcome arrives only through the callback, either at once with true or
     * later through the fragment's launcher.
     */
    fun hasCheckInPermissions(
        fragment: BaseFragment?,
        isCheckInByNfc : Boolean,
        requestCode: Int,
        callbackOnPermission: CallbackOnPermission,
    ) {

        if (fragment == null) {
            return
        }

        fragment.setPermissionValues(requestCode, callbackOnPermission)

        // The same isCheckInByNfc value goes to both builds, so the launched list matches the one
        // just tested.
        if (getCheckInPermissions(isCheckInByNfc).size > 0) {
            fragment.multipleRequestLauncher.launch(getCheckInPermissions(isCheckInByNfc).toTypedArray())
        } else {
            callbackOnPermission.onRequestPermissionResultNew(requestCode, true, false)
        }
    }

    /**
     * Lists every missing camera, location and storage permission in the order camera, fine,
     * coarse, read, write. As elsewhere, write storage is limited to API levels up to R.
     */
    fun getMultiplePermissions(activity: Activity?): MutableList<String> {
        val permission = mutableListOf<String>()

        if (!hasPermission(cameraPermission)) {
            permission.add(cameraPermission)
        }

        if (!hasPermission(readFineLocationPermission)) {
            permission.add(readFineLocationPermission)
        }

        if (!hasPermission(readCoarseLocationPermission)) {
            permission.add(readCoarseLocationPermission)
        }

        if (!hasPermission(readExternalStoragePermission)) {
            permission.add(readExternalStoragePermission)
        }

        if (!hasPermission(writeExternalStoragePermission) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R)
        permission.add(writeExternalStoragePermission)

        return permission
    }

    /**
     * Reports only whether ACCESS_FINE_LOCATION is granted to the activity. The !! throws on a
     * null activity.
     */
    @SuppressLint("MissingPermission")
    fun isLocationEnable(activity: Activity?): Boolean {
        return ContextCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the same set that getMultiplePermissions lists, but directly through ActivityCompat
     * and without registering any callback.
     */
    fun askForMultiplePermissions(activity: Activity?) {

        val permissions = mutableListOf<String>()

        if (!hasPermission(cameraPermission)) {
            permissions.add(cameraPermission)
        }

        if (!hasPermission(readFineLocationPermission)) {
            permissions.add(readFineLocationPermission)
        }

        if (!hasPermission(readCoarseLocationPermission)) {
            permissions.add(readCoarseLocationPermission)
        }

        if (!hasPermission(readExternalStoragePermission)) {
            permissions.add(readExternalStoragePermission)
        }

        if (!hasPermission(writeExternalStoragePermission) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R)
            permissions.add(writeExternalStoragePermission)

        // When everything is already granted, nothing is requested and no result of any kind is
        // delivered.
        if (permissions.isNotEmpty())
            ActivityCompat.requestPermissions(
                activity!!,
                permissions.toTypedArray(),
                REQUEST_CODE_LOCATION
            )


    }


    /**
     * Asks Play services whether the current settings can serve a high-accuracy request. If they
     * cannot but the user can fix them, the system resolution dialog is shown through the
     * launcher.
     */
    @SuppressLint("MissingPermission")
    fun showGpsRequestNew(
        activity :  Context,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {

        // The request asks for updates every 10000 ms, never faster than every 5000 ms. It only
        // describes the need being checked, since no updates are requested here.
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(activity)

        val task: Task<LocationSettingsResponse> =
            client.checkLocationSettings(builder.build())

        // On success, the method only logs; nothing reaches the launcher or any callback.
        task.addOnSuccessListener { response ->
            val locationSettingsStates = response.locationSettingsStates
            locationSettingsStates?.let {

                // A when expression stops at its first true condition, so at most one line is
                // logged per success, picked in the listed order.
                when {
                    locationSettingsStates.isBlePresent -> {
                        Timber.e("isBlePresent ${locationSettingsStates.isBlePresent}")
                    }
                    locationSettingsStates.isBleUsable -> {
                        Timber.e("isBleUsable ${locationSettingsStates.isBleUsable}")
                    }
                    locationSettingsStates.isGpsPresent -> {
                        Timber.e("isGpsPresent ${locationSettingsStates.isGpsPresent}")
                    }
                    locationSettingsStates.isGpsUsable -> {
                        Timber.e("isGpsUsable ${locationSettingsStates.isBlePresent}")
                    }
                    locationSettingsStates.isNetworkLocationPresent -> {
                        Timber.e("isNetworkLocPresent ${locationSettingsStates.isBlePresent}")
                    }
                    locationSettingsStates.isLocationPresent -> {
                        Timber.e("isLocationPresent ${locationSettingsStates.isBlePresent}")
                    }
                    locationSettingsStates.isLocationUsable -> {
                        Timber.e("isLocationUsable ${locationSettingsStates.isBlePresent}")
                    }
                    locationSettingsStates.isNetworkLocationUsable -> {
                        Timber.e("isNetworkLocUsable ${locationSettingsStates.isBlePresent}")
                    }
                }

            }
        }

        // Only ResolvableApiException failures are acted on; every other failure ends silently.
        task.addOnFailureListener { execption ->
            if (execption is ResolvableApiException){
                try {
                    val exception: ResolvableApiException = execption
                    // The dialog's result goes to whatever callback the launcher was registered
                    // with, not to this class.
                    activityResultLauncher.launch(
                        IntentSenderRequest.Builder(
                            exception.resolution
                        ).build())
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }

        }
    }

    /**
     * Performs the same settings check with the constructor's context and setAlwaysShow enabled,
     * handled in a single completion listener. The method is open, so subclasses can replace it.
     */
    open fun showGpsRequestNew(
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {

        var googleApiClient: GoogleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .build()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // The client connects here and is disconnected first thing in the completion listener,
        // whatever the outcome.
        googleApiClient.connect()

        val locationRequest = com.google.android.gms.location.LocationRequest.create()
        locationRequest.priority = Priority.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        val result = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        result.addOnCompleteListener { task ->
            googleApiClient.disconnect()
            try {
                // A failed check is rethrown here as ApiException, which sends it into the status
                // switch below. A successful check does nothing further.
                val response = task.getResult(ApiException::class.java)
            } catch (ex: ApiException) {
                when (ex.statusCode) {
                    // Only this status leads to a dialog. Any failure of the cast or of the launch
                    // is caught and logged.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val resolvableApiException = ex as ResolvableApiException
                            activityResultLauncher.launch(
                                IntentSenderRequest.Builder(
                                    resolvableApiException.resolution
                                ).build())
                            return@addOnCompleteListener
                        } catch (e: java.lang.Exception) {
                            Log.i("Fine", "error :" + e.message)
                            Log.i("Fine", "PendingIntent unable to execute request.")
                            return@addOnCompleteListener
                        }
                    }

                    // This status, and any status not listed, ends with no action.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
                }
            }
        }
    }

}
