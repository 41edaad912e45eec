/*
 * Drives an in-app update through the Play Core library for a single screen. onCreate hides both
 * views, wires the store button and then checks for an update. A successful check either starts
 * the Play update flow, reveals the store button when no update is available, or asks the user to
 * install an update that has already been downloaded. While a download runs, the shared
 * install-state listener writes progress in megabytes into the progress text, and once it reports
 * DOWNLOADED it swaps that text for an install prompt. The listener is registered in
 * checkForUpdate and unregistered on install, stop and destroy, and the screen closes itself when
 * it resumes after any pause.
 */
package com.obvalor.Activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.obvalor.R
import com.obvalor.Utilites.Utils
import com.obvalor.databinding.ActivityAppUpdateBinding

class AppUpdateActivity : AppCompatActivity() {

    /**
     * Created in checkForUpdate during onCreate, so onStop and onDestroy can rely on it being
     * initialized.
     */
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var binding: ActivityAppUpdateBinding
    private lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    /**
     * Set by onPause and read by onResume, which then finishes the activity, so coming back from
     * the Play update screen or the store closes this screen.
     */
    var isActivityPause = false

    var installStateUpdatedListener: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(installState: InstallState) {
            try {
                if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                    val bytesDownloaded = installState.bytesDownloaded()
                    val totalBytesToDownload = installState.totalBytesToDownload()
                    // Show download progress in MB
                    val bytes = bytesDownloaded / 1024 / 1024
                    // Integer division truncates: 5,767,168 bytes becomes 5 MB, so the text
                    // advances only in whole megabytes and reads 0 MB until the first full
                    // megabyte arrives.
                    val totalBytes = totalBytesToDownload / 1024 / 1024
                    binding.tvProgress.visibility = View.VISIBLE
                    binding.tvProgress.text =
                        getString(R.string.appIsDownloading) + " $bytes MB / $totalBytes MB"
                }

                // Checked apart from DOWNLOADING, so a DOWNLOADED report goes straight to the
                // install prompt, which also hides the progress text.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    // After the update is downloaded, show the notification and request user confirmation to restart the app
                    showDialogForCompleteUpdate()

                } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                    // The listener removes itself once the install is done; it is the same
                    // instance that checkForUpdate registered.
                    appUpdateManager.unregisterListener(this)
                }
            } catch (ex: Exception) {
                // Any exception inside the callback is logged and swallowed, so a failed view
                // update does not escape the listener.
                Log.e("appUpdateError 2", "" + ex.message)
            }
        }
    }

    private fun checkForUpdate() {
        // Initialize the Google Play Core library manager
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registered before update info is requested, so progress from a flow that this check
        // starts is not missed.
        appUpdateManager.registerListener(installStateUpdatedListener)

        // Request app update information from Google Play
        appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Check if app update is available
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                startUpdateFlow(appUpdateInfo)
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
                binding.tvPositive.visibility = View.VISIBLE
            }
            // Evaluated regardless of availability, so an update that was downloaded earlier but
            // not yet installed still gets the install prompt.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showDialogForCompleteUpdate()
            }
        }
    }

    /**
     * Offers the same completeUpdate action as showDialogForCompleteUpdate, but as an indefinite
     * snackbar on the root view instead of a dialog.
     */
    private fun popupSnackBarForCompleteUpdate() {
        Snackbar.make(
            findViewById<View>(android.R.id.content).rootView,
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("Install") { appUpdateManager.completeUpdate() }
            .show()
    }

    private fun setUp() {
        binding.tvPositive.visibility = View.GONE
        binding.tvProgress.visibility = View.GONE
        // Tries the Play Store app through a market URI first and falls back to the web details
        // page when no activity can handle that URI.
        binding.tvPositive.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    /**
     * completeUpdate restarts the app to apply the downloaded update, so it runs only when the
     * user taps Install.
     */
    private fun showDialogForCompleteUpdate() {
        binding.tvProgress.visibility = View.GONE
        Utils.showInfo(
            this,
            "New App Version",
            "New app is ready!",
            "Install"
        ) { appUpdateManager.completeUpdate() }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // IMMEDIATE is used whenever Play allows it; otherwise FLEXIBLE is used, and its
            // background download is what feeds the install-state listener. 123 is the request
            // code that onActivityResult matches.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE,
                this,
                123
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 123 are handled; any result code other than OK or CANCELED
        // also shows an error toast.
        if (requestCode == 123) {
            when (resultCode) {
                Activity.RESULT_OK ->
                    // The update was successful
                    Log.e("Update", " success! Result Code: $resultCode")
                Activity.RESULT_CANCELED ->
                    // The update was canceled by the user
                    Log.e("Update", " canceled by user! Result Code: $resultCode")
                else -> {
                    // The update failed
                    Log.e("Update", " Failed! Result Code: $resultCode")
                    Utils.showToastError(this, "Update failed! Please try again")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
        checkForUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    override fun onPause() {
        super.onPause()
        isActivityPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isActivityPause) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistered on stop as well as on destroy, so progress callbacks stop once the screen
        // is no longer visible.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }
}
