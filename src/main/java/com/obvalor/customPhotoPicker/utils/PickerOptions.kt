package com.obvalor.customPhotoPicker.utils

import java.io.Serializable

/**
 * What the picker screen may return, passed to it in the Intent under "PICKER_OPTIONS". Built as
 * PickerOptions.init().apply { setMaxCount(1); setMaxVideoDuration(10) }.
 */
class PickerOptions private constructor() : Serializable {

    /** How many items may be picked at once (at least 1). */
    var maxCount: Int = 1
        private set

    /** Longest video the camera records, in seconds. */
    var maxVideoDuration: Int = 10
        private set

    /** When true the gallery lists photos only. */
    var excludeVideos: Boolean = false

    fun setMaxCount(maxCount: Int): PickerOptions {
        this.maxCount = maxOf(1, maxCount)
        return this
    }

    fun setMaxVideoDuration(seconds: Int): PickerOptions {
        this.maxVideoDuration = seconds
        return this
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun init(): PickerOptions = PickerOptions()
    }
}
