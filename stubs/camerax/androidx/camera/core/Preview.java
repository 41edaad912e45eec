/*
 * Stand-in for androidx.camera.core.Preview of CameraX camera-core (the served 1.5.3 needs
 * compileSdk 35 and has no androidx.camera.core.VideoCapture). The camera's live picture: once
 * bound and given a surface provider (e.g. PreviewView's), it asks the provider for a surface. The
 * stand-in has no frames to stream, so the provider shows an empty (black) picture.
 */
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {

    /** The resolution the stand-in's camera works at (VGA). */
    static final Size RESOLUTION = new Size(640, 480);

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null && getCamera() != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(RESOLUTION));
        }
    }

    @Override
    void onBound() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(RESOLUTION));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
