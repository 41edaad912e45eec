package com.obvalor.customPhotoPicker.utils

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

/**
 * Reads the device's photos, and videos unless excluded, from the media store for the picker's
 * gallery.
 */
object MediaConstants {

    /**
     * One row per photo or video, newest first, with its id, file path, media type, MIME type and
     * date added. Null when the media store cannot be read (for example without storage
     * permission).
     */
    @JvmStatic
    fun getImageVideoCursor(context: Context, excludeVideos: Boolean): Cursor? {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED
        )
        val selection: String
        val selectionArgs: Array<String>
        if (excludeVideos) {
            selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"
            selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
        } else {
            selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?"
            selectionArgs = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            )
        }
        return try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
        } catch (e: SecurityException) {
            null
        }
    }
}
