package com.obvalor.customPhotoPicker

import android.content.Intent

import androidx.fragment.app.Fragment

import com.obvalor.customPhotoPicker.utils.PickerOptions

/**
 * Entry point of the photo and video picker. The caller starts the returned Intent for a result
 * and reads the picked items, as Uri strings, from the "PICKED_MEDIA_LIST" extra.
 */
object Picker {

    /**
     * An Intent for the picker screen carrying options under "PICKER_OPTIONS". The fragment must be
     * attached, since its activity is the Intent's context.
     */
    @JvmStatic
    fun startPicker(fragment: Fragment, options: PickerOptions): Intent {
        val intent = Intent(fragment.requireActivity(), PickerOld::class.java)
        intent.putExtra("PICKER_OPTIONS", options)
        // Same as the permission callbacks: the picker opens without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        return intent
    }
}
