package com.obvalor.customPhotoPicker

/**
 * One row of the picker's gallery: a photo or video given by its content Uri, or, when headerDate
 * is set, the date header over that day's items in the bottom sheet. The instant strip and the
 * bottom sheet show the same objects, so a selection made in one is seen in the other.
 */
class MediaModel(
    val contentUrl: String,
    val isVideo: Boolean,
    val headerDate: String? = null
) {
    var isSelected: Boolean = false
}
