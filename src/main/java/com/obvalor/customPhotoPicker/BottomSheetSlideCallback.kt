/*
 * Watches a bottom sheet being dragged and refreshes the picker's two media adapters when the
 * sheet passes fixed offset bands. It then passes every offset on for visibility handling. The two
 * shared boolean refs act as one-shot latches. The upper band (0.6 to 0.8, moving up) refreshes
 * the bottom adapter. The lower band (0.1 to 0.3, moving down) refreshes the instant adapter. Both
 * latches reset only when the sheet is fully open (1) or fully collapsed (0).
 */
package com.obvalor.customPhotoPicker

import android.util.Log
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvalor.customPhotoPicker.utils.GeneralUtils

import kotlin.jvm.internal.Ref

class BottomSheetSlideCallback constructor(
    private val bottomFlag: Ref.BooleanRef,
    private val instantFlag: Ref.BooleanRef,
    private val picker: PickerOld
) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    /**
     * Holds the last offset seen, which is compared with the new one to tell the drag direction.
     * It starts at 0, so the first positive offset counts as sliding up.
     */
    var oldOffSet: Float = 0f

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

        val isSlideUp = oldOffSet < slideOffset
        val isSlideDown = oldOffSet > slideOffset
        oldOffSet = slideOffset

        // The exact end positions re-arm both latches so the next drag through a band refreshes
        // again. The arrow is hidden only when the sheet is fully open.
        if (slideOffset == 1f) {
            bottomFlag.element = false
            instantFlag.element = false
            picker.mBinding.imageViewArrowUp.visibility = View.INVISIBLE
        } else if (slideOffset == 0f) {
            bottomFlag.element = false
            instantFlag.element = false
            picker.mBinding.imageViewArrowUp.visibility = View.VISIBLE
        }


        if (slideOffset > 0.6f && slideOffset < 0.8f) {

            if (!bottomFlag.element && isSlideUp) {
                Log.e("Picker", "onSlide 1: $slideOffset")
                picker.mBottomMediaAdapter?.notifyDataSetChanged()
                bottomFlag.element = true

                // Counts the selected gallery items so the adapter shows the current total. For
                // example, 3 of 10 items selected gives 3.
                var count = 0
                for (model in picker.galleryImageList) {
                    if (model.isSelected) {
                        count++
                    }
                }

                picker.mBottomMediaAdapter?.setImageCount(count)
            }

        } else if (slideOffset > 0.1f && slideOffset < 0.3f) {

            if (!instantFlag.element && isSlideDown) {
                Log.e("Picker", "onSlide 2: $slideOffset")

                picker.mInstantMediaAdapter?.notifyDataSetChanged()
                instantFlag.element = true

                var count = 0
                for (model in picker.galleryImageList) {
                    if (model.isSelected) {
                        count++
                    }
                }

                picker.mInstantMediaAdapter?.setImageCount(count)
                picker.mBinding.textViewImageCount.text = count.toString()


            }
        }

        // Uses the instant adapter's count when it is above zero, otherwise the bottom adapter's
        // count. Both adapters must be non-null here, or the !! throws.
        GeneralUtils.manipulateBottomSheetVisibility(
            picker,
            slideOffset,
            picker.mBinding,
            if (picker.mInstantMediaAdapter?.imageCount!! > 0) {
                picker.mInstantMediaAdapter?.imageCount!!
            } else {
                picker.mBottomMediaAdapter?.imageCount!!
            }
        )
    }
}
