package com.obvalor.customPhotoPicker

import android.database.Cursor

import com.obvalor.customPhotoPicker.utils.MediaConstants

/**
 * Loads the image and video cursor, leaving out videos when the picker options exclude them.
 */
internal object ImageVideoCursorLoader {

    /**
     * The cursor is nullable, so callers must handle a null result.
     */
    fun load(picker: PickerOld): Cursor? =
        MediaConstants.getImageVideoCursor(picker, picker.mPickerOptions.excludeVideos)
}
