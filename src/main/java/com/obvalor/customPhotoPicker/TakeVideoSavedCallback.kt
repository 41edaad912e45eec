/*
 * Handles a saved CameraX video recording. It stops the picker's recording counter, registers the
 * file with the media scanner, and finishes the picker with a one-item PICKED_MEDIA_LIST holding
 * the video's URI string. The error callback has an empty body.
 */
package com.obvalor.customPhotoPicker

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.camera.core.VideoCapture
import androidx.core.net.toFile

import java.io.File

class TakeVideoSavedCallback constructor(
    private val videoFile: File,
    private val picker: PickerOld
) :
    VideoCapture.OnVideoSavedCallback {
    override fun onVideoSaved(output: VideoCapture.OutputFileResults) {
        val uri = output.savedUri ?: Uri.fromFile(videoFile)

        // Removes pending counter updates so the recording timer stops once the file is written.
        // The call is skipped if the handler is null.
        picker.mVideoCounterHandler?.removeCallbacks(picker.mVideoCounterRunnable)

        Log.d("Picker", "Video capture succeeded: $uri")
        // As with photos, toFile needs a file-scheme URI, and the MIME type comes from the file
        // extension.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(uri.toFile().extension)
        MediaScannerConnection.scanFile(
            picker,
            arrayOf(uri.toFile().absolutePath),
            arrayOf(mimeType)
        ) { _, uri1 ->
            Log.d(
                "Picker",
                "Image capture scanned into media store: $uri1"
            )
        }

        val fileTypeList: ArrayList<String> = ArrayList()

        fileTypeList.add(uri.toString())

        val returnIntent = Intent()
        returnIntent.putExtra("PICKED_MEDIA_LIST", fileTypeList)
        picker.setResult(Activity.RESULT_OK, returnIntent)
        picker.finish()
        // finish() only schedules the activity to close, so the picker object can still be updated
        // here.
        picker.isTakingVideo = false
    }

    /**
     * Nothing runs on error, so isTakingVideo and the counter callbacks keep their current state.
     */
    override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {

    }
}
