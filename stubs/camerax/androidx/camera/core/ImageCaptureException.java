/*
 * Stand-in for androidx.camera.core.ImageCaptureException of CameraX camera-core (the served 1.5.3
 * needs compileSdk 35 and has no androidx.camera.core.VideoCapture). Why a photo was not taken.
 */
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    /** One of ImageCapture.ERROR_*. */
    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
