/*
 * Stand-in for com.theartofdev.edmodo.cropper.CropImageView of android-image-cropper, which no
 * registry serves. The app only names its Guidelines option; the stand-in's crop has no crop window
 * to draw guidelines on, so the option has no effect.
 */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** When the crop window would show its guidelines. */
    public enum Guidelines {
        OFF
    }
}
