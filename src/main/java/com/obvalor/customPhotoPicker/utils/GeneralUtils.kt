package com.obvalor.customPhotoPicker.utils

import android.content.Context
import android.view.View
import com.obvalor.databinding.ActivityPickerBinding

/**
 * Screen helpers of the picker.
 */
object GeneralUtils {

    /**
     * Cross-fades the picker while its gallery sheet is dragged: slideOffset runs from 0 (sheet
     * collapsed, the camera with its strip of recent media) to 1 (sheet covering the screen, the
     * full gallery under its top bar). selectedCount is how many items are picked; while any are,
     * the done button (constraintCheck) shows on the camera side. context is the picker screen.
     */
    @JvmStatic
    fun manipulateBottomSheetVisibility(
        context: Context,
        slideOffset: Float,
        binding: ActivityPickerBinding,
        selectedCount: Int
    ) {
        val camera = 1f - slideOffset

        binding.recyclerViewInstantMedia.alpha = camera
        binding.recyclerViewInstantMedia.visibility = if (camera == 0f) View.INVISIBLE else View.VISIBLE
        binding.imageViewArrowUp.alpha = camera
        binding.imageViewClick.alpha = camera
        binding.imageViewChangeCamera.alpha = camera
        binding.imageViewFlash.alpha = camera
        binding.constraintCheck.alpha = camera
        binding.constraintCheck.visibility =
            if (selectedCount > 0 && camera > 0f) View.VISIBLE else View.GONE

        binding.constraintBottomSheetTop.alpha = slideOffset
        binding.constraintBottomSheetTop.visibility =
            if (slideOffset == 0f) View.INVISIBLE else View.VISIBLE
        binding.recyclerViewBottomSheetMedia.alpha = slideOffset
    }
}
