/*
 * Stand-in for androidx.camera.core.SurfaceRequest of CameraX camera-core (the served 1.5.3 needs
 * compileSdk 35 and has no androidx.camera.core.VideoCapture). A bound Preview asking its surface
 * provider to show the camera's frames at this resolution.
 */
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {

    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
