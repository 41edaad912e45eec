/*
 * Handles the end of a CameraX photo capture. On success it registers the saved file with the
 * media scanner and finishes the picker with a one-item PICKED_MEDIA_LIST holding the photo's URI
 * string. On failure it only logs, so the picker stays open.
 */
package com.obvalor.customPhotoPicker

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile

import java.io.File

class TakePhotoSavedCallback constructor(
    private val photoFile: File,
    private val picker: PickerOld
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // When savedUri is null, the URI of the known photo file is used instead.
        val uri = output.savedUri ?: Uri.fromFile(photoFile)
        val mUri: String = uri.toString()

        val msg = "Photo capture succeeded: $mUri"
        Log.d("Picker", msg)

        // toFile requires a file-scheme URI. The MIME type is looked up from the file extension
        // and is null for an unknown extension.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(uri.toFile().extension)
        // The scan runs asynchronously and its callback only logs, so the result below is returned
        // without waiting for it.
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


        // The caller receives a list even for a single photo, under the same key used for picked
        // media.
        val returnIntent = Intent()
        returnIntent.putExtra("PICKED_MEDIA_LIST", fileTypeList)
        picker.setResult(Activity.RESULT_OK, returnIntent)
        picker.finish()
    }

    override fun onError(exc: ImageCaptureException) {
        Log.e("Picker", "Photo capture failed: ${exc.message}", exc)
    }
}
