/*
 * Stand-in for androidx.camera.core.VideoCapture of CameraX camera-core (absent from the served
 * 1.5.3, which also needs compileSdk 35). Records a video into a file. The stand-in has no sensor
 * and no video encoder: an unbound VideoCapture reports ERROR_INVALID_CAMERA when recording starts,
 * a bound one records until stopRecording() and then reports ERROR_ENCODER; no file is written.
 * Callbacks run on the given executor.
 */
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {

    public static final int ERROR_ENCODER = 1;
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;
    public static final int ERROR_INVALID_CAMERA = 5;

    private Executor executor;
    private OnVideoSavedCallback callback;

    private VideoCapture() {
    }

    public void startRecording(OutputFileOptions outputFileOptions, Executor executor, OnVideoSavedCallback callback) {
        if (getCamera() == null) {
            executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "Not bound to a Camera [" + this + "]", null));
            return;
        }
        if (this.callback != null) {
            executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS, "It is still in video recording!", null));
            return;
        }
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        OnVideoSavedCallback done = callback;
        Executor doneExecutor = executor;
        callback = null;
        executor = null;
        if (done != null) {
            doneExecutor.execute(() -> done.onError(ERROR_ENCODER, "No video encoder is available", null));
        }
    }

    /** Unbinding ends a recording the way stopRecording() does. */
    @Override
    void onUnbound() {
        stopRecording();
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        /** The Uri of the saved video. */
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}
